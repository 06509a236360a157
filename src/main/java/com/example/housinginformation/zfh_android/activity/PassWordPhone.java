/*
 * Shows a screen with a back button and a login button, and keeps the login button visible only
 * while the user is not logged in. The presenter's getLogin() is asked during setup and again on
 * every resume, and its answer comes back through getMsg(), which shows or hides the button.
 * Asking again on resume updates the button after the user returns from the login screen. TCAgent
 * page timing starts in initView and ends in onDestroy under the same page name.
 */
package com.example.housinginformation.zfh_android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.base.basemvp.view.act.BaseMvpActivity;
import com.example.housinginformation.zfh_android.contract.PassWordPhoneContract;
import com.example.housinginformation.zfh_android.presenter.PassWordPresenter;
import com.tendcloud.tenddata.TCAgent;

public class PassWordPhone extends BaseMvpActivity<PassWordPresenter> implements PassWordPhoneContract.View {

    @BindView(R.id.use_phone)
    Button usePhone;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TCAgent.onPageEnd(this, "加密电话");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        TCAgent.onPageStart(this, "加密电话");
        super.initView(savedInstanceState);
        mPresenter.getLogin();//判断登陆按钮加不加

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_pass_word_phone;
    }

    @Override
    public PassWordPresenter createPresenter() {
        return new PassWordPresenter();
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
    public void getMsg(boolean isLogin) {
        // A logged-in user gets GONE, so the button also gives up its layout space; otherwise it
        // is made visible again.
        if (isLogin) {
            usePhone.setVisibility(View.GONE);
        } else{
            usePhone.setVisibility(View.VISIBLE);

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getLogin();//判断登陆按钮加不加


    }

    @OnClick(R.id.tool_back)
    public void back() {
        finish();
    }

    //登陆
    @OnClick(R.id.use_phone)
    public void startLogin() {
        startActivity(LoginActivity.class);
    }
}
