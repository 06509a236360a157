/*
 * Feedback screen. The user types text, a counter shows its current length, and the set button
 * passes the text to Ideapresenter. The presenter's reply arrives in getMsg, which shows it as a
 * toast and closes the screen. TCAgent page tracking is opened in initView and closed in onDestroy
 * under the same page name.
 */
package com.example.housinginformation.zfh_android.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.base.basemvp.view.act.BaseMvpActivity;
import com.example.housinginformation.zfh_android.contract.FeedIdeaContract;
import com.example.housinginformation.zfh_android.presenter.Ideapresenter;
import com.tendcloud.tenddata.TCAgent;

public class FeedBackActivity extends BaseMvpActivity<Ideapresenter> implements FeedIdeaContract.View {
    @BindView(R.id.input_feedback)
    EditText etPutIdea;

    @BindView(R.id.num)
    TextView tvNum;

    @OnClick(R.id.tool_back)
    public void back(){
        finish();
    }

    @OnClick(R.id.set)
    public void setIde() {
        // The text is passed as it stands, so an empty field sends an empty string; nothing here
        // checks length.
        mPresenter.setIdea(etPutIdea.getText().toString());
    }

    @Override
    protected void onDestroy() {
        // Matches the onPageStart in initView; both use the same page name so the visit is
        // recorded as one page.
        TCAgent.onPageEnd(this, "反馈");
        super.onDestroy();

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_feed_back;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        TCAgent.onPageStart(this, "反馈");
        super.initView(savedInstanceState);
        // Only afterTextChanged acts; the other two callbacks are required by TextWatcher and left
        // empty.
        etPutIdea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the whole field after each edit: typing a third character shows 3, and
                // clearing the field shows 0.
                tvNum.setText(etPutIdea.getText().length() + "");
            }
        });
    }

    @Override
    public Ideapresenter createPresenter() {
        return new Ideapresenter();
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
    public void getMsg(String msg) {
        // The message is not inspected; any reply toasts and closes the screen.
        toast(msg);
        finish();
    }


}
