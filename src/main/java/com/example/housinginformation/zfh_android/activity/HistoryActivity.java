/*
 * Browsing-history screen. initView hooks a HistoryAdapter to the RecyclerView and asks the
 * presenter for history. getHistory fills the adapter, toggles the empty-state view and totals the
 * listings across all groups. Tapping a row's collect icon stores that row's id and icon and sends
 * the id to the presenter. The presenter's reply in collection shows a popup for about three
 * seconds, restyles the stored icon, and sets the popup button either to view or to undo. The
 * popup button then resends the stored id or opens HomeActivity, and onDestroy cancels any running
 * popup timer.
 */
package com.example.housinginformation.zfh_android.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.RequiresApi;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.adapter.HistoryAdapter;
import com.example.housinginformation.zfh_android.base.basemvp.view.act.BaseMvpActivity;
import com.example.housinginformation.zfh_android.bean.HistoryBean;
import com.example.housinginformation.zfh_android.contract.HistoryActivityContract;
import com.example.housinginformation.zfh_android.presenter.HistoryActivityPresenter;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.List;

/***
 * 浏览历史
 */
public class HistoryActivity extends BaseMvpActivity<HistoryActivityPresenter> implements HistoryActivityContract.View {

    @BindView(R.id.size)
    TextView tvSize;

    @BindView(R.id.rc_history)
    RecyclerView rcHistory;

    @BindView(R.id.no_hava)
    LinearLayout noHave;
    @BindView(R.id.ll_popu)
    RelativeLayout relativeLayout;

    HistoryAdapter historyAdapter;

    /**
     * Running total of listings, added to in getHistory and shown in tvSize.
     */
    int listSize=0;

    @BindView(R.id.go_next)
    TextView goNext;
    @BindView(R.id.isSuccess)
    TextView issuccess;
    /**
     * Icon of the most recently tapped row; restyled in collection once the presenter replies.
     */
    ImageView imageViews;

    /**
     * Id of the most recently tapped row; goNext sends it again when the button reads 撤销.
     */
    String allId;
    /**
     * Hides the popup; stays null until the first collection reply while the popup is hidden.
     */
    CountDownTimer timer;
    List<HistoryBean> list=new ArrayList<>();


    @OnClick(R.id.tool_back)
    public void back(){
        finish();
    }
    @OnClick(R.id.tool_back1)
    public void backs(){
        finish();
    }

    //看房子页
    @OnClick(R.id.check_house)
    public void check(){
        // SINGLE_TOP with CLEAR_TOP reuses a HomeActivity already in the task and closes every
        // activity above it, this one included.
        Intent intent = new Intent(HistoryActivity.this, HomeActivity.class);
        int flag=0;
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP//或Activity栈内已经存在该Activity实例就不创建新的该Activity实例，并且把打开新Activity之上的旧Activity实例关闭；
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("flag",flag);//为区分消息页和看房子界面
        startActivity(intent);
    }

    @OnClick(R.id.go_next)
    public void goNext(){
        // The label is set in collection: 撤销 after a false result, so pressing resends allId. Any
        // other label, such as 查看 after a true result, opens HomeActivity with flag 3 instead of
        // the 0 used by check.
        if (goNext.getText().toString().equals("撤销")){
            mPresenter.collection(allId);
        }else {
            int flag=3;
            Intent intent = new Intent(HistoryActivity.this, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP//或Activity栈内已经存在该Activity实例就不创建新的该Activity实例，并且把打开新Activity之上的旧Activity实例关闭；
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("flag",flag);//为区分消息页和看房子界面
            startActivity(intent);
        }


    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_history;
    }

    @Override
    protected void onDestroy() {
        TCAgent.onPageEnd(this, "浏览历史");
        // Null when no popup was ever shown, so it is only cancelled if created.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }


    @Override
    public void initView(Bundle savedInstanceState) {

        super.initView(savedInstanceState);
        TCAgent.onPageStart(this, "浏览历史");
        super.initView(savedInstanceState);
        // The adapter is built over the current list object; getHistory later feeds it data
        // through addAll.
        historyAdapter=new HistoryAdapter(this, R.layout.history_item, list);
        rcHistory.setLayoutManager(new LinearLayoutManager(this));
        rcHistory.setAdapter(historyAdapter);

        // The id and icon are stored before the request so that collection and the undo button act
        // on the same row.
        historyAdapter.setListner(new HistoryAdapter.ItemOnclick() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void ItemOnclic(String id, ImageView imageView, boolean iscollect, int listsize) {
                allId=id;
                imageViews=imageView;
                mPresenter.collection(id);
            }
        });

        mPresenter.getHisrory();
    }

    @Override
    public HistoryActivityPresenter createPresenter() {
        return new HistoryActivityPresenter();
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
    public void getHistory(List<HistoryBean> historyBean) {
        // An empty result shows the empty-state view and leaves the count text unchanged.
        if (historyBean.size()<1){
            noHave.setVisibility(View.VISIBLE);
        }else {
            noHave.setVisibility(View.GONE);
            list=historyBean;
            historyAdapter.addAll(list);
            // Adds the size of each group's dataList: groups holding 3 and 2 listings make
            // listSize 5.
            for (int i = 0; i < historyBean.size(); i++) {
                for (int j = 0; j < historyBean.get(i).getDataList().size(); j++) {
                    listSize++;
                }
            }
            tvSize.setText("一共看过"+listSize+"个房源");
        }
    }

    /**
     * Needed because View.setBackground, used below, requires API 16.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void collection(String code, String msg, boolean isCollectin) {
        toast(msg);
        // A new countdown starts only while the popup is hidden, so a second tap during the three
        // seconds keeps the running timer.
        if (relativeLayout.getVisibility()==View.GONE){
            // Runs 3000 ms with a tick every 1000 ms. onTick fires right after start, so the popup
            // appears at once, and onFinish hides it about three seconds later.
            timer= new CountDownTimer(3000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    relativeLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFinish() {
                    // onTick has made the popup visible, so in practice this branch hides it.
                    if (relativeLayout.getVisibility()==View.VISIBLE){
                        relativeLayout.setVisibility(View.GONE);
                    }else {
                        relativeLayout.setVisibility(View.VISIBLE);
                    }

                }
            }.start();
        }

        //设置弹窗文字以及按钮文字
        if (isCollectin){
            // On a true result the icon shows the selected drawable, and the button reads 查看,
            // which goNext treats as navigation.
            Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.common_icon_collection_s, null);
            imageViews.setBackground(drawable);
            goNext.setText("查看");
            issuccess.setText("收藏到“心仪房源”");
        }else {
            // On a false result the icon reverts to the unselected drawable, and the button reads
            // 撤销, so the next press resends allId.
            Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.common_icon_collection_n, null);
            imageViews.setBackground(drawable);
            goNext.setText("撤销");
            issuccess.setText("取消成功");
        }
    }
}
