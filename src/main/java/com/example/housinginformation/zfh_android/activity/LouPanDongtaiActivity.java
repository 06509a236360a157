/*
 * Lists the news entries (dongtais) of one property in a vertical RecyclerView. initView asks
 * LoupandongtaiPresenter for the NewHouseBean of the id passed in the intent extras. It also
 * attaches a DongtaiAdapters built over an empty list. The presenter's getNewHouse callback then
 * hands the bean's dongtais list to that adapter. Every other NewHouseActivityContract.View
 * callback does nothing on this screen.
 */
package com.example.housinginformation.zfh_android.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.adapter.DongtaiAdapters;
import com.example.housinginformation.zfh_android.base.basemvp.view.act.BaseMvpActivity;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.AdvantageBean;
import com.example.housinginformation.zfh_android.bean.H5AppBean;
import com.example.housinginformation.zfh_android.bean.IsLoginResult;
import com.example.housinginformation.zfh_android.bean.IsReciverBean;
import com.example.housinginformation.zfh_android.bean.NewHouseBean;
import com.example.housinginformation.zfh_android.bean.NewSameHouseBean;
import com.example.housinginformation.zfh_android.bean.ReciverBean;
import com.example.housinginformation.zfh_android.contract.NewHouseActivityContract;
import com.example.housinginformation.zfh_android.presenter.LoupandongtaiPresenter;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.List;

public class LouPanDongtaiActivity extends BaseMvpActivity<LoupandongtaiPresenter> implements NewHouseActivityContract.View {
  @OnClick(R.id.tool_back)
  public void back(){
    finish();
  }
  @BindView(R.id.rcdongtai)
  RecyclerView recyclerViewdt;
  DongtaiAdapters dongtaiAdapters;
  /**
   * Starts empty and is handed to the adapter at construction, so the list shows no rows until
   * getNewHouse runs.
   */
  List<NewHouseBean.LoupanBean.DongtaisBean> list = new ArrayList<>();
  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Ends the "楼盘动态" analytics page that initView starts.
    TCAgent.onPageEnd(this,"楼盘动态");
  }
  @Override
  public void initView(Bundle savedInstanceState) {
    TCAgent.onPageStart(this,"楼盘动态");
    super.initView(savedInstanceState);
    // Without extras no request is made, and the list stays empty.
    if(getIntent().getExtras()!=null){
      mPresenter.getNewHouse(getIntent().getExtras().getString("id"));
    }
    // getNewHouse calls addAll on this adapter, so the adapter must exist before any response is
    // handled.
    dongtaiAdapters=new DongtaiAdapters(this,R.layout.dongtais_item,list);
    recyclerViewdt.setAdapter(dongtaiAdapters);
    recyclerViewdt.setLayoutManager(new LinearLayoutManager(this));

  }

  @Override
  public int getLayoutResId() {
    return R.layout.activity_lou_pan_dongtai;
  }

  @Override
  public LoupandongtaiPresenter createPresenter() {
    return new LoupandongtaiPresenter();
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void failure(String msg) {

  }

  @Override
  public void getNewHouse(NewHouseBean newHouseBean) {
    // The field is reassigned to the response's list, which is no longer the list object the
    // adapter was built with. The rows reach the adapter only through addAll.
    list=newHouseBean.getLoupan().getDongtais();
    dongtaiAdapters.addAll(list);
  }

  @Override
  public void getNewSameHouse(List<NewSameHouseBean> list) {

  }

  @Override
  public void collection(String code, String msg, boolean isCollectin) {

  }

  @Override
  public void iscollection(String code) {

  }

  @Override
  public void isLogin(IsLoginResult isLogin) {

  }

  @Override
  public void getPhone(HttpResult httpResult) {

  }

  @Override
  public void getisReciver(IsReciverBean isReciverBean) {

  }

  @Override
  public void getReciver(ReciverBean reciverBean, String msg) {

  }

  @Override
  public void getH5AppShare(H5AppBean h5AppBean) {

  }

  @Override
  public void getAdData(List<AdvantageBean> list) {

  }
}
