/*
 * Lets the user subscribe an email address, change it, or cancel the subscription, while
 * EmailPresenter makes the server calls. initView asks the presenter for the current state, and
 * getEmail fills the screen from the reply. The submit button stays disabled until the typed text
 * passes checkEmail. A successful save or cancel comes back through setEmail or deletEmail, which
 * show the message and close the screen; cancelling first goes through a confirmation dialog.
 */
package com.example.housinginformation.zfh_android.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.housinginformation.zfh_android.Dialog.CancelOrOkDialog;
import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.base.basemvp.view.act.BaseMvpActivity;
import com.example.housinginformation.zfh_android.bean.GetEmailBean;
import com.example.housinginformation.zfh_android.contract.EmailContract;
import com.example.housinginformation.zfh_android.presenter.EmailPresenter;
import com.example.housinginformation.zfh_android.utils.KeyWordUtil;
import com.tendcloud.tenddata.TCAgent;

public class SubscribeEmailActivity extends BaseMvpActivity<EmailPresenter> implements EmailContract.View {
    @BindView(R.id.postvalue)
    TextView addEmail;
    @BindView(R.id.postvalue1)
    TextView deletEmail;

    @BindView(R.id.input_email)
    EditText inpuEmail;
    @BindView(R.id.title_message)
    TextView titleMsg;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_subscribe_email;
    }

    @Override
    public EmailPresenter createPresenter() {
        return new EmailPresenter();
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
    protected void onDestroy() {
        super.onDestroy();
        TCAgent.onPageEnd(this, "订阅邮箱");

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        TCAgent.onPageStart(this, "订阅邮箱");

        super.initView(savedInstanceState);
        // The reply arrives later in getEmail; until then the submit button below stays disabled
        // and gray.
        mPresenter.getEmai();
        addEmail.setBackground(getResources().getDrawable(R.drawable.shapegray));
        addEmail.setEnabled(false);
        addEmail.setClickable(false);
        /**
         * 邮箱格式正确时才可提交
         */
        inpuEmail.addTextChangedListener(new TextWatcher() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Runs after every edit, including the setText call in getEmail, and works out the
            // button state from the full text rather than from the change alone. setBackground
            // here needs API 16, which is why the RequiresApi annotation is there.
            @Override
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            public void afterTextChanged(Editable s) {
                //在这里判断输入框内容是否正确
                if (checkEmail(inpuEmail.getText().toString())) {
                    addEmail.setBackground(getResources().getDrawable(R.drawable.bluecolor_shape));
                    addEmail.setEnabled(true);
                    addEmail.setClickable(true);
                    addEmail.setTextColor(getResources().getColor(R.color.white));
                } else {
                    addEmail.setBackground(getResources().getDrawable(R.drawable.shapegray));
                    addEmail.setEnabled(false);
                    addEmail.setClickable(false);
                    addEmail.setTextColor(getResources().getColor(R.color.black));
                }
            }
        });

    }

    @Override
    public void getEmail(GetEmailBean getEmailBean) {
        if (getEmailBean.isSubscribe()) {
            titleMsg.setText(KeyWordUtil.matcherSearchTitle(getResources().getColor(R.color.basegreen), "已订阅AI小鲸推荐房源服务", "AI小鲸"));
            addEmail.setText("更换邮箱");
            deletEmail.setText("取消订阅");
            // setText fires the watcher, which would enable the button for a valid stored address.
            // The lines after it disable the button again, so they must stay after this call to
            // keep the button off until the user edits the address.
            inpuEmail.setText(getEmailBean.getEmail());
            addEmail.setEnabled(false);
            addEmail.setClickable(false);
            addEmail.setBackground(getResources().getDrawable(R.drawable.shapegray));
            addEmail.setTextColor(getResources().getColor(R.color.black));
            deletEmail.setVisibility(View.VISIBLE);
        } else {
            // Reuses the title text already in the layout instead of the fixed string used in the
            // subscribed branch.
            titleMsg.setText(KeyWordUtil.matcherSearchTitle(getResources().getColor(R.color.basegreen), titleMsg.getText().toString(), "AI小鲸"));
            addEmail.setTextColor(getResources().getColor(R.color.black));
            deletEmail.setVisibility(View.GONE);

        }

    }

    @Override
    public void setEmail(String msg) {
        toast(msg);
        finish();
    }

    @Override
    public void deletEmail(String msg) {
        toast(msg);
        finish();

    }

    CancelOrOkDialog cancelOrOkDialog;


    public void showDialog() {
        // ok asks the presenter to delete before the dialog's own ok handling runs; the result
        // comes back through deletEmail, which closes the screen.
        cancelOrOkDialog = new CancelOrOkDialog(this, "取消订阅") {
            @Override
            public void ok() {
                mPresenter.deleteEmail();
                super.ok();
            }

            @Override
            public void cancel() {
                super.cancel();
            }
        };

        cancelOrOkDialog.show();
    }

    @OnClick(R.id.postvalue)
    public void setEmail() {
        // This can only run while checkEmail accepts the current text, since the watcher disables
        // the button otherwise; the presenter replies through setEmail(String).
        mPresenter.setEmai(inpuEmail.getText().toString());
    }

    @OnClick(R.id.postvalue1)
    public void deletEmali() {
        showDialog();
    }

    @OnClick(R.id.tool_back)
    public void back() {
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
