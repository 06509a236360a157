/*
 * Shows one image enlarged, loaded through Picasso from the string passed under the extra "head";
 * the back button closes the screen. The presenter's loading and failure callbacks do nothing
 * here.
 */
package com.example.housinginformation.zfh_android.activity;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.base.basemvp.view.act.BaseMvpActivity;
import com.example.housinginformation.zfh_android.contract.HeadContract;
import com.example.housinginformation.zfh_android.presenter.HeadPresenter;
import com.squareup.picasso.Picasso;

/**
 * 放大头像页
 */
public class HeadActivity extends BaseMvpActivity<HeadPresenter> implements HeadContract.View {


    @BindView(R.id.head)
    ImageView headImage;

    @OnClick(R.id.tool_back)
    public void back(){
        finish();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_head;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Without extras, nothing is loaded and the image view keeps whatever the layout gives it.
        if (getIntent().getExtras()!=null){
            // Picasso loads asynchronously and fills headImage when the image is ready.
            Picasso.with(this).load(getIntent().getExtras().getString("head")).into(headImage);
        }
    }

    @Override
    public HeadPresenter createPresenter() {
        return new HeadPresenter();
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
}
