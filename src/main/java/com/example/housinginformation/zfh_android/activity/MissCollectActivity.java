/*
 * Lists CollectionHouseBean entries and lets the user clear removed ones through a confirm dialog.
 * initView asks the presenter for the list and binds an adapter over mlist. The presenter answers
 * through getLoginHouseList, which shows the count and swaps the adapter's contents. The clear
 * button opens a dialog whose ok() calls the presenter's clear(). The reply arrives in getmsg,
 * which closes the dialog and requests the list again, so the count and rows refresh.
 */
package com.example.housinginformation.zfh_android.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.housinginformation.zfh_android.Dialog.CancelOrOkDialog;
import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.adapter.MIssCollectAdapter;
import com.example.housinginformation.zfh_android.base.basemvp.view.act.BaseMvpActivity;
import com.example.housinginformation.zfh_android.bean.CollectionHouseBean;
import com.example.housinginformation.zfh_android.contract.MissCollectContract;
import com.example.housinginformation.zfh_android.presenter.MissContractPresenter;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.List;

public class MissCollectActivity extends BaseMvpActivity<MissContractPresenter> implements MissCollectContract.View {

    @BindView(R.id.miss_collect_rc)
    RecyclerView recyclerViewMissCollect;

    @BindView(R.id.num)
    TextView tvNum;

    List<CollectionHouseBean> mlist = new ArrayList<>();

    MIssCollectAdapter mIssCollectAdapter;

    @OnClick(R.id.clear)
    public void showDialog() {
        showClear();
    }

    @OnClick(R.id.tool_back)
    public void back() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TCAgent.onPageEnd(this, "错过的心仪房源");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        TCAgent.onPageStart(this, "错过的心仪房源");
        super.initView(savedInstanceState);
        // The adapter below is created over mlist, which getLoginHouseList later replaces.
        mPresenter.collection();
        // 设置适配器
        mIssCollectAdapter = new MIssCollectAdapter(this, R.layout.fragment_islogin_item, mlist);
        recyclerViewMissCollect.setAdapter(mIssCollectAdapter);
        recyclerViewMissCollect.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_miss_collect;
    }

    @Override
    public MissContractPresenter createPresenter() {
        return new MissContractPresenter();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void failure(String errorResponse) {

    }

    @Override
    public void getLoginHouseList(List<CollectionHouseBean> loginRecommentBeans) {
        // The count uses the new list's size; for example, three entries show "共3个房源".
        tvNum.setText("共" + loginRecommentBeans.size() + "个房源");
        // removeAll runs before mlist.clear() because clearing first would empty the collection
        // passed to it; mlist then points to the new list.
        mIssCollectAdapter.removeAll(mlist);
        mlist.clear();
        mlist = loginRecommentBeans;
        mIssCollectAdapter.addAll(mlist);
        mIssCollectAdapter.notifyDataSetChanged();

    }

    CancelOrOkDialog cancelOrOkDialog;
    @Override
    public void getmsg(String s) {
        // Relies on cancelOrOkDialog having been created by showClear before the presenter
        // replies.
        cancelOrOkDialog.cancel();
        mPresenter.collection();
    }
    public void showClear() {
        // ok() starts the presenter's clear before running the dialog's default ok behaviour.
        cancelOrOkDialog = new CancelOrOkDialog(this,"清空已下架房源") {
            @Override
            public void ok() {
               MissCollectActivity.this.mPresenter.clear();
                super.ok();
            }

            @Override
            public void cancel() {
                super.cancel();
            }
        };
        cancelOrOkDialog.show();
    }

}
