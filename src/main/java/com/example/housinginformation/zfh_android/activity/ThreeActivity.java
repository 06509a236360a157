/*
 * Collects an optional email address and saves it through ThreeActivityPresenter. Tapping submit
 * with an empty field skips saving, posts an IsfInshBean("back") event on the default EventBus and
 * closes the screen. A well-formed address goes to the presenter, whose reply arrives in getMsg
 * and closes the screen with the same event. Any other input only shows a toast.
 */
package com.example.housinginformation.zfh_android.activity;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.base.basemvp.view.act.BaseMvpActivity;
import com.example.housinginformation.zfh_android.bean.IsfInshBean;
import com.example.housinginformation.zfh_android.contract.ThreeActivityContract;
import com.example.housinginformation.zfh_android.presenter.ThreeActivityPresenter;
import com.tendcloud.tenddata.TCAgent;

import org.greenrobot.eventbus.EventBus;

public class ThreeActivity extends BaseMvpActivity<ThreeActivityPresenter> implements ThreeActivityContract.View {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_three;
    }

    @Override
    public ThreeActivityPresenter createPresenter() {
        return new ThreeActivityPresenter();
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

    @BindView(R.id.input_email)
    EditText inpuEmail;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TCAgent.onPageEnd(this, "登录第三步");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        TCAgent.onPageStart(this, "登录第三步");

        super.initView(savedInstanceState);

    }

    @OnClick(R.id.tool_back)
    public void back() {

        finish();
    }

    @OnClick(R.id.postvalue)
    public void setEmail() {
        // An empty field is treated as skipping this step, not as an error.
        if (inpuEmail.getText().toString().length() > 0) {
            if (checkEmail(inpuEmail.getText().toString())) {
                mPresenter.sava(inpuEmail.getText().toString());
            } else {
                toast("请填写正确的邮箱");
            }
        } else {
            // Subscribers get the same event as after a successful save in getMsg.
            EventBus.getDefault().post(new IsfInshBean("back"));
            finish();
        }
    }

    @Override
    public void getMsg(String msg) {
        // Shows whatever message the presenter passes and closes whatever its content.
        toast(msg);
        EventBus.getDefault().post(new IsfInshBean("back"));

        finish();
    }

    /**
     * 检查邮箱
     *
     * @param email 邮箱
     * @return 返回true 或false
     */
    private Boolean checkEmail(String email) {
        /**
         * 正确邮箱的正则表达式
         */
        String emailrRegex = "^[a-z0-9A-Z]+[-|a-z0-9A-Z._]+@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-z]{2,}$";
        if (email.matches(emailrRegex)) {
            return true;
        } else {
            return false;
        }
    }
}
