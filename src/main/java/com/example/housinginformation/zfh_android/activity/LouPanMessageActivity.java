/*
 * Shows one property's basic details in 21 labelled text views. initView passes the id from the
 * intent extras to LouPanMessagePresenter. The getNewHouse callback then copies values from the
 * returned NewHouseBean into data1 to data21. TCAgent page-start and page-end calls in initView
 * and onDestroy bracket the visit for analytics. The remaining contract callbacks are empty.
 */
package com.example.housinginformation.zfh_android.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.base.basemvp.view.act.BaseMvpActivity;
import com.example.housinginformation.zfh_android.bean.H5AppBean;
import com.example.housinginformation.zfh_android.bean.NewHouseBean;
import com.example.housinginformation.zfh_android.contract.NewHouseContract;
import com.example.housinginformation.zfh_android.presenter.LouPanMessagePresenter;
import com.tendcloud.tenddata.TCAgent;

public class LouPanMessageActivity extends BaseMvpActivity<LouPanMessagePresenter> implements NewHouseContract.View {
  /**
   * Each dataN view is written only in getNewHouse; until then they keep whatever text the layout
   * gives them.
   */
  @BindView(R.id.data1)
  TextView data1;
  @BindView(R.id.data2)
  TextView data2;
  @BindView(R.id.data3)
  TextView data3;
  @BindView(R.id.data5)
  TextView data5;
  @BindView(R.id.data4)
  TextView data4;
  @BindView(R.id.data6)
  TextView data6;
  @BindView(R.id.data7)
  TextView data7;
  @BindView(R.id.data8)
  TextView data8;
  @BindView(R.id.data9)
  TextView data9;
  @BindView(R.id.data10)
  TextView data10;
  @BindView(R.id.data11)
  TextView data11;
  @BindView(R.id.data12)
  TextView data12;
  @BindView(R.id.data13)
  TextView data13;
  @BindView(R.id.data14)
  TextView data14;
  @BindView(R.id.data15)
  TextView data15;
  @BindView(R.id.data16)
  TextView data16;
  @BindView(R.id.data17)
  TextView data17;
  @BindView(R.id.data18)
  TextView data18;
  @BindView(R.id.data19)
  TextView data19;
  @BindView(R.id.data20)
  TextView data20;
  @BindView(R.id.data21)
  TextView data21;
  @OnClick(R.id.tool_back)
  public void backs(){
    finish();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    TCAgent.onPageEnd(this,"楼盘基本信息");
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    TCAgent.onPageStart(this,"楼盘基本信息");
    super.initView(savedInstanceState);
    // Without extras nothing is requested, and the fields keep their layout text.
    if(getIntent().getExtras()!=null){
      Log.i("Tag", getIntent().getExtras().getString("id"));
      mPresenter.getNewHouse(getIntent().getExtras().getString("id"));
    }
  }

  @Override
  public int getLayoutResId() {
    return R.layout.activity_lou_pan_message;
  }

  private Object Tag;
  @Override
  public LouPanMessagePresenter createPresenter() {
    return new LouPanMessagePresenter();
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
    // Project name, sale status and decoration type come from the top-level bean; every other
    // value is read from getLoupan().
    data1.setText(newHouseBean.getProjectName());
    data2.setText(newHouseBean.getLoupan().getAddress());
    data3.setText(newHouseBean.getLoupan().getUseType());
    data4.setText(newHouseBean.getLoupan().getBuildType());
    data5.setText(newHouseBean.getLoupan().getDevelopers());
    // The unit price gets a per-square-metre suffix, so 12000 is shown as "12000元/㎡".
    data6.setText(newHouseBean.getLoupan().getUnitPrice()+"元/㎡");
    data7.setText(newHouseBean.getSaleStatus());
    data8.setText(newHouseBean.getLoupan().getPreferential());
    data9.setText(newHouseBean.getLoupan().getOpenDate());
    data10.setText(newHouseBean.getLoupan().getRecentDate());
    data11.setText(newHouseBean.getLoupan().getUseType());
    data12.setText(newHouseBean.getLoupan().getPropertyYear());
    // This field shows a fixed "暂无" instead of a value from the bean.
    data13.setText("暂无");
    data14.setText(newHouseBean.getLoupan().getLicense());
    data15.setText(newHouseBean.getLoupan().getPropertyCompany());
    data16.setText(newHouseBean.getLoupan().getPropertyFee());
    // Water, power, heating and gas are joined with single spaces into one line, such as "a b c d"
    // for four values.
    data17.setText(newHouseBean.getLoupan().getHydro()+" "+newHouseBean.getLoupan().getPower()+" "+newHouseBean.getLoupan().getHeating()+" "+newHouseBean.getLoupan().getGas());
    data18.setText(newHouseBean.getLoupan().getGreenRate());
    data19.setText(newHouseBean.getLoupan().getNumParking());
    data20.setText(newHouseBean.getLoupan().getPlotRate());
    data21.setText(newHouseBean.getDecorationType());
  }
  /**
   * Collection and share callbacks from NewHouseContract.View have no effect on this screen.
   */
  @Override
  public void collection(String code, String msg, boolean isCollectin) {

  }

    @Override
    public void getH5AppShare(H5AppBean h5AppBean) {

    }
}
