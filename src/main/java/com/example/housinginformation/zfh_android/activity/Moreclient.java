/*
 * Shows a horizontal strip of entries with a vertical detail list below it. initView reads an "id"
 * extra and passes it to the presenter's getData. The view-side getData callback receives a list
 * of MoreBean entries. That callback either reveals the noHava message, or binds the strip to all
 * entries and the detail list to the first entry's data list. After that, each tap on a strip item
 * swaps the detail list to that entry's data. Page start and end are reported to TCAgent under the
 * same page name in initView and onDestroy.
 */
package com.example.housinginformation.zfh_android.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.adapter.ClinchAdapter;
import com.example.housinginformation.zfh_android.adapter.MoreClintAdater;
import com.example.housinginformation.zfh_android.adapter.MoreTitleAdapter;
import com.example.housinginformation.zfh_android.base.basemvp.view.act.BaseMvpActivity;
import com.example.housinginformation.zfh_android.bean.MoreBean;
import com.example.housinginformation.zfh_android.contract.MoreClientContract;
import com.example.housinginformation.zfh_android.presenter.MorePresenter;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.List;

public class Moreclient extends BaseMvpActivity<MorePresenter> implements MoreClientContract.View {
    /**
     * Horizontal strip with one item per MoreBean entry; a tap on an item decides which entry's
     * data list recDesc shows.
     */
    @BindView(R.id.title)
    RecyclerView mRecyclerView;
    /**
     * Vertical detail list, given a new MoreClintAdater whenever the chosen entry changes.
     */
    @BindView(R.id.desc)
    RecyclerView recDesc;
    /**
     * Empty-state text, made visible when there is nothing to show and hidden when a tapped entry
     * has data.
     */
    @BindView(R.id.no_hava)
    TextView noHava;
    List<MoreBean> mMoreBeanList = new ArrayList<>();
    MoreTitleAdapter mMoreTitleAdapter;

    @OnClick(R.id.tool_back)
    public void back() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the same page name string as onPageStart in initView so the two tracking calls pair
        // up.
        TCAgent.onPageEnd(this, "成交记录");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        TCAgent.onPageStart(this, "成交记录");
        super.initView(savedInstanceState);
        // Without extras no request is made and both lists stay without adapters; a missing "id"
        // key makes getString return null, which is passed on as is.
        if (getIntent().getExtras() != null) {
            String id = getIntent().getExtras().getString("id");
            mPresenter.getData(id);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_moreclient;
    }

    @Override
    public MorePresenter createPresenter() {
        return new MorePresenter();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void failure(String failure) {

    }

    ClinchAdapter clinchAdapter;

    /**
     * Expects a non-null list; an empty one only reveals noHava and leaves both RecyclerViews
     * without adapters.
     */
    @Override
    public void getData(final List<MoreBean> moreBeanList) {
        if (moreBeanList.isEmpty()) {
            noHava.setVisibility(View.VISIBLE);
            return;
        }
        // Only when every entry has a null or empty data list is noHava shown and nothing bound.
        boolean hasData = false;
        for (MoreBean mMoreBean : moreBeanList) {
            if (mMoreBean.getDataList() != null && mMoreBean.getDataList().size() > 0) {
                hasData = true;
            }
        }
        if (!hasData) {
            noHava.setVisibility(View.VISIBLE);
            return;
        }
        // Created on every call, so a later getData replaces the strip's adapter and its click
        // listener.
        mMoreTitleAdapter = new MoreTitleAdapter(this, moreBeanList);
        mRecyclerView.setAdapter(mMoreTitleAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Horizontal orientation lays the entries out side by side.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        recDesc.setLayoutManager(new LinearLayoutManager(this));
        // The detail list starts on entry 0; the check above only needs some entry to have data,
        // so entry 0's list may itself be null or empty here.
        recDesc.setAdapter(new MoreClintAdater(this, R.layout.clinch_items, moreBeanList.get(0).getDataList()));
        mMoreTitleAdapter.setOnItemClickLitener(new MoreTitleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                recDesc.setLayoutManager(new LinearLayoutManager(Moreclient.this));
                // position indexes moreBeanList directly, matching the strip adapter built from
                // the same list; tapping the third strip item shows moreBeanList.get(2)'s data
                // list.
                List<MoreBean.DataListBean> datalist = moreBeanList.get(position).getDataList();
                // A tapped entry with data shows it and hides noHava; a null or empty one gets an
                // adapter over null and shows noHava, so the previous entry's rows do not stay on
                // screen.
                if (datalist != null && datalist.size() > 0) {
                    recDesc.setAdapter(new MoreClintAdater(Moreclient.this, R.layout.clinch_items, moreBeanList.get(position).getDataList()));
                    noHava.setVisibility(View.GONE);
                } else {
                    recDesc.setAdapter(new MoreClintAdater(Moreclient.this, R.layout.clinch_items, null));
                    noHava.setVisibility(View.VISIBLE);
                }
            }
        });
    }
    boolean isFram;
}
