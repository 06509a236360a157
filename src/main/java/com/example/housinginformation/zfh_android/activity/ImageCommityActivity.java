/*
 * Shows the photos of one listing in a vertical list and opens a banner dialog at the tapped
 * photo. initView reads the id extra and asks the presenter to load, then sets up the adapter. The
 * presenter later calls getData, which appends the photos to the adapter and their target strings
 * to picUrl, the list the dialog pages through. Page start and end are reported to TCAgent under
 * the same page name. Every contract callback except getData is empty.
 */
package com.example.housinginformation.zfh_android.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.housinginformation.zfh_android.Dialog.GoodsDetailsBannerDialog;
import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.adapter.CommityImageAdapter;
import com.example.housinginformation.zfh_android.base.basemvp.view.act.BaseMvpActivity;
import com.example.housinginformation.zfh_android.bean.CommityBean;
import com.example.housinginformation.zfh_android.bean.CommityRecommentBean;
import com.example.housinginformation.zfh_android.bean.H5AppBean;
import com.example.housinginformation.zfh_android.bean.IsLoginResult;
import com.example.housinginformation.zfh_android.contract.CommityDealitsContract;
import com.example.housinginformation.zfh_android.presenter.CommityImagePresenter;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.List;

public class ImageCommityActivity extends BaseMvpActivity<CommityImagePresenter> implements CommityDealitsContract.View {
    @Override
    protected void onDestroy() {
        TCAgent.onPageEnd(this, "新房查看图片");
        super.onDestroy();
    }
 @BindView(R.id.imageRc)
 RecyclerView imageRc;
    /**
     * Adapter over the photo list; it shows nothing until getData adds the loaded photos.
     */
    CommityImageAdapter oldHousImageAdapter;
    List<CommityBean.PhotosBean>list=new ArrayList<>();
    /**
     * Holds one target string per photo, in adapter order, so a position from the adapter's click
     * selects the same photo in the dialog. It only grows, so a second getData call appends after
     * the first batch.
     */
    List<String> picUrl=new ArrayList<>();
    @OnClick(R.id.tool_back)
    public void backs() {
        finish();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        TCAgent.onPageStart(this, "新房查看图片");
        super.initView(savedInstanceState);
        // Without extras no load is requested and the list stays empty, but the adapter is still
        // set up below.
        if(getIntent().getExtras()!=null){

            String id=getIntent().getExtras().getString("id");
            mPresenter.getData(id);
        }
        oldHousImageAdapter=new CommityImageAdapter(this,R.layout.old_image_item,list);
        imageRc.setLayoutManager(new LinearLayoutManager(this));
        imageRc.setAdapter(oldHousImageAdapter);

        oldHousImageAdapter.setListner(new CommityImageAdapter.setOnclick() {
            @Override
            public void setListner(String url, int pos) {
                // The dialog receives the whole picUrl list and uses pos as its starting index.
                new GoodsDetailsBannerDialog(ImageCommityActivity.this, picUrl, pos).show();
            }
        });
    }
    @Override
    public int getLayoutResId() {
        return R.layout.activity_image_commity;
    }

    @Override
    public CommityImagePresenter createPresenter() {
        return new CommityImagePresenter();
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
    public void getData(CommityBean commityBean) {
        list=commityBean.getPhotos();
        oldHousImageAdapter.addAll(list);
        // Copies each photo's target in order. For example, three photos fill picUrl indices 0 to
        // 2, matching adapter positions 0 to 2 when the adapter started empty.
        for (int i=0;i<list.size();i++){
            picUrl.add(list.get(i).getTarget());
        }
    }

    @Override
    public void collectStand(String code, String msg, boolean falg) {

    }

    @Override
    public void collectHouse(String code, String msg, boolean falg) {

    }

    @Override
    public void getRecommentde(CommityRecommentBean recommentList) {

    }

    @Override
    public void collection(String code, String msg, boolean isCollectin) {

    }

    @Override
    public void getLoginMsg(IsLoginResult isLogin) {

    }

    @Override
    public void getH5AppShare(H5AppBean h5AppBean) {

    }
}
