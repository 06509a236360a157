/*
 * Lets the user set a down-payment budget on a SeekBarIndicated whose steps follow a piecewise
 * scale. initView places the thumb from the "rata" extra. The ss button converts the thumb
 * position to an amount and passes it to the presenter. When getMes reports back, an
 * IsfInshBean("back") event is posted and the screen closes. Back asks for confirmation only when
 * the chosen amount differs from the starting one.
 */
package com.example.housinginformation.zfh_android.activity;

import android.os.Bundle;

import butterknife.OnClick;

import com.example.housinginformation.zfh_android.Dialog.OkDialog;
import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.base.basemvp.view.act.BaseMvpActivity;
import com.example.housinginformation.zfh_android.bean.IsfInshBean;
import com.example.housinginformation.zfh_android.contract.DownPaymentContract;
import com.example.housinginformation.zfh_android.presenter.DownPayMentPresenter;
import com.example.housinginformation.zfh_android.weidth.SeekBarIndicated;
import com.tendcloud.tenddata.TCAgent;

import org.greenrobot.eventbus.EventBus;

public class DownPayMent extends BaseMvpActivity<DownPayMentPresenter> implements DownPaymentContract.View {

    @OnClick(R.id.tool_back)
    public void back() {
        // Steps 0 to 11 go by 5 up to 55, steps 12 to 26 go by 10 from 60 to 200, and later steps
        // go by 50; for example step 15 gives 90 and step 27 gives 250.
        int s = mSeek.getProgress();
        if (s <= 11)
            payMent = s * 5;
        if (s > 11 && s <= 26)
            payMent = ((s - 11) * 10 + 50);
        if (s > 26)
            payMent = ((s - 26) * 50 + 200);
        // rata is the starting amount from the intent; if it is unchanged, the screen closes
        // without a prompt.
        if (rata != payMent) {
            cancelOrOkDialog = new OkDialog(DownPayMent.this, "放弃保存？") {
                @Override
                public void ok() {
                    DownPayMent.this.finish();
                }

                @Override
                public void cancel() {
                    super.cancel();
                }
            };
            cancelOrOkDialog.show();
        } else {
            finish();
        }

    }

    @OnClick(R.id.ss)
    public void seek() {
        // Same step-to-amount mapping as back(); the result goes to the presenter as a decimal
        // string.
        int s = mSeek.getProgress();
        if (s <= 11)
            payMent = s * 5;
        if (s > 11 && s <= 26)
            payMent = ((s - 11) * 10 + 50);
        if (s > 26)
            payMent = ((s - 26) * 50 + 200);
        mPresenter.getMsg("" + payMent);
    }

    OkDialog cancelOrOkDialog;
    @Override
    public int getLayoutResId() {
        return R.layout.activity_down_pay_ment;
    }

    @Override
    public DownPayMentPresenter createPresenter() {
        return new DownPayMentPresenter();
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
    int value;
    int payMent;
    SeekBarIndicated mSeek;
    @Override
    protected void onDestroy() {
        TCAgent.onPageEnd(this, "首付预算");//统计页面
        super.onDestroy();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        TCAgent.onPageStart(this, "首付预算");//统计页面
        super.initView(savedInstanceState);
        mSeek = (SeekBarIndicated) findViewById(R.id.downpay);
        // Without extras, value stays 0 and the thumb starts at the first step.
        if (getIntent().getExtras() != null) {
            rata = getIntent().getExtras().getInt("rata");
            // Maps the amount to a thumb index: 20 gives 3, 100 gives 15, 300 gives 26, and
            // anything above 500 gives 31.
            if (rata <= 50)
                value = (rata / 5 - 1);
            if (rata > 50 && rata <= 200)
                value = ((rata - 50) / 10) + 11 - 1;
            if (rata > 200 && rata <= 500)
                value = ((rata - 200)/ 50) + 26 - 1;
            if (rata > 500)
               value=31;
        }
        mSeek.setValue(value);
    }
    int rata;
    @Override
    public void getMes(String msg) {
        // Runs after the presenter reports the save; subscribers to IsfInshBean hear about it
        // before this screen finishes.
        EventBus.getDefault().post(new IsfInshBean("back"));
        finish();
    }
}
