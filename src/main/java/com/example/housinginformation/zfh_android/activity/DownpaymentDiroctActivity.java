/*
 * Lets the user choose a purchase-restriction status (xg, 0 or 1) and a minimum down-payment ratio
 * (dirocet, 3, 5, 7 or 10) by highlighting one of two toggle views and one of four buttons. The
 * initial selection comes from the presenter's getUserHouse callback. A Buylimit EventBus event
 * from elsewhere can also change it. sava passes xg and dirocet to the presenter, and getMsg then
 * posts IsfInshBean("back") and closes. Each selection handler sets flagss, which back() checks to
 * decide whether to ask before leaving.
 */
package com.example.housinginformation.zfh_android.activity;

import android.annotation.TargetApi;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.content.res.ResourcesCompat;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.housinginformation.zfh_android.Dialog.AifenxiDialog;
import com.example.housinginformation.zfh_android.Dialog.OkDialog;
import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.base.basemvp.view.act.BaseMvpActivity;
import com.example.housinginformation.zfh_android.bean.Buylimit;
import com.example.housinginformation.zfh_android.bean.IsfInshBean;
import com.example.housinginformation.zfh_android.bean.UserHouseBean;
import com.example.housinginformation.zfh_android.contract.DownpaymentDiroctContrract;
import com.example.housinginformation.zfh_android.presenter.DownPaymenDirocetPresenter;
import com.tendcloud.tenddata.TCAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DownpaymentDiroctActivity extends BaseMvpActivity<DownPaymenDirocetPresenter> implements DownpaymentDiroctContrract.View {
    @BindView(R.id.button1)
    TextView button1;
    @BindView(R.id.button2)
    TextView button2;
    @BindView(R.id.button3)
    TextView button3;
    @BindView(R.id.button4)
    TextView button4;
    @BindView(R.id.xiangou)
    TextView xiangou;
    @BindView(R.id.buxiangou)
    TextView tvbuxiangou;
    AifenxiDialog cancelOrOkDialog;
    Drawable drawable, drawable1, drawable2, drawable3, drawable4, drawablegray;
    /**
     * xg is 0 for the buxiangou toggle and 1 for the xiangou toggle; dirocet holds the ratio tied
     * to the highlighted button, and both are sent as they are by sava.
     */
    int xg, dirocet;
    /**
     * Counts selection clicks; initView resets it to 0.
     */
    int staus = 0;
    /**
     * True once a selection is changed after the server values were applied; getUserHouse clears
     * it after its own calls so they do not count as edits.
     */
    boolean flagss = false;
    OkDialog okDialog;

    @OnClick(R.id.tool_back)
    public void back() {
        // Unsaved changes bring up a "放弃保存？" dialog whose ok closes the screen; otherwise the
        // screen closes at once.
        if (flagss) {
            okDialog = new OkDialog(DownpaymentDiroctActivity.this, "放弃保存？") {
                @Override
                public void ok() {
                    DownpaymentDiroctActivity.this.finish();
                    super.ok();
                }

                @Override
                public void cancel() {
                    super.cancel();
                }
            };
            okDialog.show();
        } else
            finish();
    }

    @OnClick(R.id.check)
    public void startCheck() {
        startActivity(AiActivity.class);
    }

    @OnClick(R.id.sava)
    public void sava() {
        // Until the user or the server changes them, these are the initView defaults of 0 and 3.
        mPresenter.sava(xg, dirocet);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @OnClick(R.id.buxiangou)
    public void check1() {
        // Selects the buxiangou toggle with drawable3 and white text, and resets xiangou to
        // drawable2 with black text.
        staus++;
        flagss = true;
        tvbuxiangou.setBackground(drawable3);
        tvbuxiangou.setTextColor(getResources().getColor(R.color.white));
        xiangou.setBackground(drawable2);
        xiangou.setTextColor(getResources().getColor(R.color.black));
        xg = 0;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @OnClick(R.id.xiangou)
    public void getCheck2() {
        // Mirror of check1: xiangou is highlighted with drawable4 and buxiangou goes back to
        // drawable1.
        staus++;
        flagss = true;
        tvbuxiangou.setBackground(drawable1);
        tvbuxiangou.setTextColor(getResources().getColor(R.color.black));
        xiangou.setBackground(drawable4);
        xiangou.setTextColor(getResources().getColor(R.color.white));
        xg = 1;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @OnClick(R.id.button1)
    public void check3() {
        // Button1 stands for ratio 3; the two middle buttons are reset to the gray shape and
        // button4 to drawable2, its own unselected background.
        staus++;
        flagss = true;
        button1.setBackground(drawable3);
        button1.setTextColor(getResources().getColor(R.color.white));
        button2.setTextColor(getResources().getColor(R.color.black));
        button2.setBackground(drawablegray);
        button3.setTextColor(getResources().getColor(R.color.black));
        button3.setBackground(drawablegray);
        button4.setTextColor(getResources().getColor(R.color.black));
        button4.setBackground(drawable2);
        dirocet = 3;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @OnClick(R.id.button2)
    public void check4() {
        staus++;
        flagss = true;
        // Middle buttons use the shared blue shape when selected, and button1 and button4 go back
        // to their edge backgrounds.
        button2.setBackground(drawable);
        button2.setTextColor(getResources().getColor(R.color.white));
        button1.setTextColor(getResources().getColor(R.color.black));
        button1.setBackground(drawable1);
        button3.setTextColor(getResources().getColor(R.color.black));
        button3.setBackground(drawablegray);
        button4.setTextColor(getResources().getColor(R.color.black));
        button4.setBackground(drawable2);
        dirocet = 5;

    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @OnClick(R.id.button3)
    public void check5() {
        staus++;
        flagss = true;
        button3.setBackground(drawable);
        button3.setTextColor(getResources().getColor(R.color.white));
        button1.setTextColor(getResources().getColor(R.color.black));
        button1.setBackground(drawable1);
        button2.setTextColor(getResources().getColor(R.color.black));
        button2.setBackground(drawablegray);
        button4.setTextColor(getResources().getColor(R.color.black));
        button4.setBackground(drawable2);
        dirocet = 7;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @OnClick(R.id.button4)
    public void check6() {
        staus++;
        flagss = true;
        // Button4 stands for ratio 10 and uses drawable4 when selected.
        button4.setBackground(drawable4);
        button4.setTextColor(getResources().getColor(R.color.white));
        button1.setTextColor(getResources().getColor(R.color.black));
        button1.setBackground(drawable1);
        button2.setTextColor(getResources().getColor(R.color.black));
        button2.setBackground(drawablegray);
        button3.setTextColor(getResources().getColor(R.color.black));
        button3.setBackground(drawablegray);
        dirocet = 10;

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_downpayment_diroct;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void initView(Bundle savedInstanceState) {
        TCAgent.onPageStart(this, "首付比例");//统计页面
        super.initView(savedInstanceState);
        staus = 0;
        flagss = false;
        // The drawables loaded below are the ones that getUserHouse applies through the check
        // methods.
        mPresenter.getUserHouse();
        drawable1 = ResourcesCompat.getDrawable(getResources(), R.drawable.downpayment1, null);
        drawable2 = ResourcesCompat.getDrawable(getResources(), R.drawable.downpament2, null);
        drawable3 = ResourcesCompat.getDrawable(getResources(), R.drawable.downpayment33, null);
        drawable4 = ResourcesCompat.getDrawable(getResources(), R.drawable.downpayment4, null);
        drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ll_shape_blue_color, null);
        // Default look: buxiangou and button1 highlighted, matching xg 0 and dirocet 3 set just
        // below.
        tvbuxiangou.setBackground(drawable3);
        tvbuxiangou.setTextColor(getResources().getColor(R.color.white));
        drawablegray = ResourcesCompat.getDrawable(getResources(), R.drawable.ll_shape_gray, null);
        button1.setBackground(drawable3);
        button1.setTextColor(getResources().getColor(R.color.white));
        xg = 0;
        dirocet = 3;
    }

    @Override
    public DownPaymenDirocetPresenter createPresenter() {
        return new DownPaymenDirocetPresenter();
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
        EventBus.getDefault().post(new IsfInshBean("back"));
        finish();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void getUserHouse(UserHouseBean userHouseBean) {
        // Server values are applied by calling the same click handlers, with flagss cleared after
        // each so they are not taken as edits; a ratio of 3, 5 or 7 picks its button, and any
        // other value, such as 10 or 0, picks button4 with dirocet 10.
        if (!userHouseBean.isBuylimit()) {
            check1();
            flagss = false;
        } else {
            getCheck2();
            flagss = false;
        }
        if (userHouseBean.getDownRatio() == 3) {
            check3();
            flagss = false;
        } else if (userHouseBean.getDownRatio() == 5) {
            check4();
            flagss = false;
        } else if (userHouseBean.getDownRatio() == 7) {
            check5();
            flagss = false;
        } else {
            check6();
            flagss = false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so Buylimit events reach onMessageEvent
        // only while the activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TCAgent.onPageEnd(this, "首付比例");//统计页面
        EventBus.getDefault().unregister(this);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Buylimit reciver) {
        // "不限购" selects buxiangou, and "禁止购买" or "禁贷" selects xiangou; any other text leaves the
        // restriction unchanged.
        if (reciver.getXg().equals("不限购")) {
            check1();
        }
        if (reciver.getXg().equals("禁止购买") || reciver.getXg().equals("禁贷")) {
            getCheck2();
        }
        // "最低首付比例3成", "5成" and "7成" select ratios 3, 5 and 7, and "禁止购买" or "禁贷" select button4
        // with ratio 10.
        if (reciver.getRata().equals( "最低首付比例3成") ) {
            check3();
        }
        if (reciver.getRata().equals( "最低首付比例5成")){
            check4();
        }
        if (reciver.getRata().equals( "最低首付比例7成") ){
            check5();
        }
        if (reciver.getRata().equals("禁止购买") || reciver.getRata().equals("禁贷")) {
            check6();
        }
        // Marked as an unsaved change, so leaving without saving brings up the confirmation
        // dialog.
        flagss = true;
    }
}
