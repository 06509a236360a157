/*
 * Shows the first-login down-payment screen. The seek bar position is turned into an amount and
 * sent to the presenter, and the answer in getMes opens TwoActivity. The activity registers with
 * EventBus in onCreate and unregisters in onDestroy. While registered, it closes itself when an
 * IsfInshBean with back "back" is posted, as OnlyCheckHobby does after saving.
 */
package com.example.housinginformation.zfh_android.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.OnClick;

import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.base.basemvp.view.act.BaseMvpActivity;
import com.example.housinginformation.zfh_android.bean.IsfInshBean;
import com.example.housinginformation.zfh_android.contract.OneActivityContract;
import com.example.housinginformation.zfh_android.presenter.OnePresenter;
import com.example.housinginformation.zfh_android.weidth.SeekBarIndicated;
import com.tendcloud.tenddata.TCAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OneActivity extends BaseMvpActivity<OnePresenter> implements OneActivityContract.View {
    SeekBarIndicated mSeek;
    /**
     * Holds the last mapped amount; it starts at 0 and is sent as is when the progress is outside
     * the mapped range.
     */
    int payMent;

    @OnClick(R.id.ss)
    public void seek(){
        // Maps progress to an amount. 0–12 step by 5 (0..60), 13–26 add 10 each above 60
        // (70..200), and 27–32 add 50 each above 200 (250..500). For example, 20 gives
        // 60+8*10=140. Progress outside 0–32 keeps the previous amount.
        int i = mSeek.getProgress();
        for (int j = 0; j < 33; j++) {
            if (i == j){
                if (j<= 12){
                    payMent = j*5;
                }else if (j > 12 &&  j <=26){
                    payMent = 60+(j-12)*10;
                }else {
                    payMent = 200+(j-26)*50;
                }
                break;
            }
        }
        // The amount is sent as a decimal string, for example "140"; the presenter answers through
        // getMes.
        mPresenter.getMsg( payMent+"");

    }


    @Override
    public void initView(Bundle savedInstanceState) {
        TCAgent.onPageStart(this, "第一次登录首付");
        super.initView(savedInstanceState);
        mSeek = (SeekBarIndicated)findViewById(R.id.downpay);
        mSeek.setValue(5);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_one;
    }


    @Override
    public OnePresenter createPresenter() {
        return new OnePresenter();
    }



    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void failure(String content) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(IsfInshBean test) {
        if (test.getBack().equals("back")){
            this.finish();
        }
    }

    @Override
    public void getMes(String payMent) {
        startActivity(TwoActivity.class);


    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here pairs with the unregister in onDestroy, so events are only delivered
        // while the activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        TCAgent.onPageEnd(this, "第一次登录首付");
        super.onDestroy();
        EventBus.getDefault().unregister(this);


    }
}
