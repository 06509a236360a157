/*
 * Screen where the user picks one of two toggle options and one of four button options, then
 * submits both choices through the presenter. Each click handler restyles its group, giving the
 * chosen view the blue drawable with white text and the others the gray drawable with black text.
 * It also records the choice in xg or dirocet. initView applies the default look and values, and
 * sava sends the two ints as strings. EventBus delivers a Buylimit that preselects options through
 * the same handlers, and an IsfInshBean that can close the screen.
 */
package com.example.housinginformation.zfh_android.activity;

import android.annotation.TargetApi;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.content.res.ResourcesCompat;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.base.basemvp.view.act.BaseMvpActivity;
import com.example.housinginformation.zfh_android.bean.Buylimit;
import com.example.housinginformation.zfh_android.bean.IsfInshBean;
import com.example.housinginformation.zfh_android.contract.TwoActivityContract;
import com.example.housinginformation.zfh_android.presenter.TwoActivityPresenter;
import com.tendcloud.tenddata.TCAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TwoActivity extends BaseMvpActivity<TwoActivityPresenter> implements TwoActivityContract.View {
    @BindView(R.id.buxiangou)
    TextView tvbuxiangou;
    @BindView(R.id.xiangou)
    TextView xiangou;

    @BindView(R.id.button1)
    TextView button1;
    @BindView(R.id.button2)
    TextView button2;
    @BindView(R.id.button3)
    TextView button3;
    @BindView(R.id.button4)
    TextView button4;
/**
 * xg holds the toggle choice (0 or 1) and dirocet the chosen button's value (3, 5, 7 or 10);
 * initView sets their defaults and sava sends them.
 */
int xg, dirocet;
    /**
     * drawable is the selected background and drawable1 the unselected one; both are loaded in
     * initView, and every check method uses them, so a handler run before initView would apply
     * null backgrounds.
     */
    Drawable drawable,drawable1;

    @OnClick(R.id.help)
    public void startActivity() {
        startActivity(AiActivity.class);
    }
    @OnClick(R.id.sava)
    public void sava(){
        // Both values go as decimal strings; the default state sends "0" and "3", while choosing
        // the second toggle and button3 sends "1" and "7".
        mPresenter.sava(xg+"",dirocet+"");
    }
   @OnClick(R.id.tool_back)
   public void back(){
        finish();
   }
    /**
     * Lets another part of the app close this screen by posting an IsfInshBean whose back value
     * equals "back"; any other value is ignored, and MAIN delivery keeps finish() on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(IsfInshBean testBean) {
        if (testBean.getBack().equals("back")){
            finish();
        }

    }
    /**
     * View.setBackground(Drawable) exists only from API 16, hence the JELLY_BEAN annotation on
     * each check method; both toggles are restyled on every call, so repeated clicks leave the
     * same state.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @OnClick(R.id.buxiangou)
    public void check1(){
        tvbuxiangou.setBackground(drawable);
        tvbuxiangou.setTextColor(getResources().getColor(R.color.white));

        xiangou.setBackground(drawable1);
        xiangou.setTextColor(getResources().getColor(R.color.black));
        xg = 0;
    }
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @OnClick(R.id.xiangou)
    public void getCheck2() {
        tvbuxiangou.setBackground(drawable1);
        tvbuxiangou.setTextColor(getResources().getColor(R.color.black));

        xiangou.setBackground(drawable);
        xiangou.setTextColor(getResources().getColor(R.color.white));
        xg=1;
    }

    /**
     * The four buttons form one single-choice group: the clicked one gets the selected style, the
     * other three the unselected one, and dirocet takes that button's value (3 here, then 5, 7 and
     * 10 for button2 to button4).
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @OnClick(R.id.button1)
    public void check3() {
        button1.setBackground(drawable);
        button1.setTextColor(getResources().getColor(R.color.white));

        button2.setTextColor(getResources().getColor(R.color.black));
        button2.setBackground(drawable1);
        button3.setTextColor(getResources().getColor(R.color.black));
        button3.setBackground(drawable1);
        button4.setTextColor(getResources().getColor(R.color.black));
        button4.setBackground(drawable1);
        dirocet = 3;


    }
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @OnClick(R.id.button2)
    public void check4() {
        button2.setBackground(drawable);
        button2.setTextColor(getResources().getColor(R.color.white));

        button1.setTextColor(getResources().getColor(R.color.black));
        button1.setBackground(drawable1);
        button3.setTextColor(getResources().getColor(R.color.black));
        button3.setBackground(drawable1);
        button4.setTextColor(getResources().getColor(R.color.black));
        button4.setBackground(drawable1);
        dirocet = 5;

    }
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @OnClick(R.id.button3)
    public void check5() {
        button3.setBackground(drawable);
        button3.setTextColor(getResources().getColor(R.color.white));

        button1.setTextColor(getResources().getColor(R.color.black));
        button1.setBackground(drawable1);
        button2.setTextColor(getResources().getColor(R.color.black));
        button2.setBackground(drawable1);
        button4.setTextColor(getResources().getColor(R.color.black));
        button4.setBackground(drawable1);
        dirocet = 7;

    }
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @OnClick(R.id.button4)
    public void check6() {
        button4.setBackground(drawable);
        button4.setTextColor(getResources().getColor(R.color.white));

        button1.setTextColor(getResources().getColor(R.color.black));
        button1.setBackground(drawable1);
        button2.setTextColor(getResources().getColor(R.color.black));
        button2.setBackground(drawable1);
        button3.setTextColor(getResources().getColor(R.color.black));
        button3.setBackground(drawable1);
        dirocet = 10;

    }
    @Override
    public int getLayoutResId() {
        return R.layout.activity_two;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The page start is recorded before the base setup; onDestroy ends the page with the same
        // label, so the two strings must stay equal.
        TCAgent.onPageStart(TwoActivity.this, "登录第二步");
        super.initView(savedInstanceState);
        drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ll_shape_blue_color, null);
        // Default look: the first toggle and button1 are selected, matching xg = 0 and dirocet = 3
        // below; the other views keep their layout backgrounds until a click restyles them.
        tvbuxiangou.setBackground(drawable);
        tvbuxiangou.setTextColor(getResources().getColor(R.color.white));
        drawable1 = ResourcesCompat.getDrawable(getResources(), R.drawable.ll_shape_gray, null);
        button1.setBackground(drawable);
        button1.setTextColor(getResources().getColor(R.color.white));

        xg = 0;
        dirocet = 3;
    }

    @Override
    public TwoActivityPresenter createPresenter() {
        return new TwoActivityPresenter();
    }

    /**
     * Contract callback for the save result; the message text is ignored and ThreeActivity is
     * opened.
     */
    @Override
    public void getMsg(String msgs) {
        startActivity(ThreeActivity.class);

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Failures reported here are not shown, so the screen simply stays as it is.
     */
    @Override
    public void failure(String e) {

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy limits both @Subscribe methods to the
        // activity's lifetime; without the unregister the default bus would keep the finished
        // activity referenced.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TCAgent.onPageEnd(this, "登录第二步");
        EventBus.getDefault().unregister(this);
    }

    /**
     * Maps the received texts onto the handlers a click would run, so the styling and xg/dirocet
     * stay in step. Matching is exact, and a text that matches no branch leaves that group
     * unchanged. For example, an xg text of "禁贷" runs getCheck2 (xg = 1), and a rata text of
     * "最低首付比例5成" runs check4 (dirocet = 5).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onMessageEvent(Buylimit reciver) {
        Log.i("ss","sss");
       if (reciver.getXg().equals("不限购")){
            check1();
       }
        if (reciver.getXg().equals("禁止购买")|| reciver.getXg().equals("禁贷")){
            getCheck2();
        }
        if (reciver.getRata().equals("最低首付比例3成")){
            check3();
        }
        if (reciver.getRata().equals("最低首付比例5成")){
            check4();
        }
        if (reciver.getRata().equals("最低首付比例7成")){
            check5();
        }
        if (reciver.getRata().equals("禁止购买")|| reciver.getRata().equals("禁贷")){
            check6();
        }
    }


}
