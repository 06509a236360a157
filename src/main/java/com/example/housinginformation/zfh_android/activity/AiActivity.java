/*
 * Lets the user answer a tree of purchase-restriction questions and shows the resulting
 * restriction and down-payment ratio. The presenter delivers the question tree to getData. getData
 * keeps it in mList, flattens the reachable questions into list through recursive, joins the
 * selected values and question ids into comma strings and requests a result, which arrives in
 * getDataResult. Tapping an option re-marks the tree with changeOpId and repeats the same
 * flattening and request. Saving sends the current strings through the presenter, and getSavaData
 * then posts a Buylimit event and closes the screen.
 */
package com.example.housinginformation.zfh_android.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.adapter.AiLimitAdapter;
import com.example.housinginformation.zfh_android.base.basemvp.view.act.BaseMvpActivity;
import com.example.housinginformation.zfh_android.bean.BuyLimitSavaBean;
import com.example.housinginformation.zfh_android.bean.Buylimit;
import com.example.housinginformation.zfh_android.bean.BuylimitBean;
import com.example.housinginformation.zfh_android.contract.AiFenxiContract;
import com.example.housinginformation.zfh_android.presenter.AiFenxiPresenter;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AiActivity extends BaseMvpActivity<AiFenxiPresenter> implements AiFenxiContract.View {

    @BindView(R.id.rc_buylimit)
    RecyclerView recycleviewLimit;
    @BindView(R.id.downpayment)
    TextView downPayment;
    @BindView(R.id.rate)
    TextView rata;

    AiLimitAdapter aiLimitAdapter;
    boolean flags;
    /**
     * chooise holds the comma-joined values of every selected option in list; ids holds the
     * comma-joined ids of every question in list, in the same order.
     */
    String chooise = "";
    String ids = "";
    /**
     * status and type become 1 on save and 0 after an option tap; back() finishes the screen in
     * both cases.
     */
    int status = 1;
    int type = 1;

    @OnClick(R.id.sava)
    public void sava() {
        status = 1;
        type = 1;
        Log.i(chooise, chooise);
        Log.i(ids, ids);
        mPresenter.SavaData(chooise, ids);
    }

    @OnClick(R.id.tool_back)
    public void back() {
        if (status == 1 && type == 1) {
            finish();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        TCAgent.onPageEnd(this, "ai小鲸来帮你");
        super.onDestroy();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The same page label is passed to onPageEnd in onDestroy, so the analytics start and end
        // pair up.
        TCAgent.onPageStart(this, "ai小鲸来帮你");
        // The tree arrives later in getData; the adapter is built here over list while it is still
        // empty, and recursive fills that same list object later.
        mPresenter.getData();
        Log.e("asdfgas", "" + list.size());
        aiLimitAdapter = new AiLimitAdapter(this, R.layout.ai_recycleview, list);
        recycleviewLimit.setAdapter(aiLimitAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleviewLimit.setLayoutManager(linearLayoutManager);
        aiLimitAdapter.setListner(new AiLimitAdapter.ItemOnclickListner() {

            @Override
            public void setListner(boolean flag, String opId, String mId) {

                // An option tap marks the screen as changed since the last save.
                type = 0;
                status = 0;
                AiActivity.this.flags = flag;
                // list must be cleared first because recursive only appends, and a new selection
                // can open or close branches.
                list.clear();
                changeOpId(opId, mId, mList);
                recursive(mList);
                // Both strings are rebuilt from scratch for the new selection.
                chooise = "";
                ids = "";
                for (int i = 0; i < list.size(); i++) {
                    for (int j = 0; j < list.get(i).getOptions().size(); j++) {
                        if (list.get(i).getOptions().get(j).isDefSelect()) {
                            chooise = chooise + list.get(i).getOptions().get(j).getValues() + ",";
                        }
                    }
                }
                // Dropping the trailing comma needs at least one selected option in list, e.g.
                // values "1" and "3" give "1,3," and then "1,3".
                chooise = chooise.substring(0, chooise.length() - 1);
                for (int i = 0; i < list.size(); i++) {
                    ids = ids + list.get(i).getId() + ",";
                }
                ids = ids.substring(0, ids.length() - 1);
                mPresenter.getItemData(chooise, ids);
                aiLimitAdapter.notifyDataSetChanged();
            }
        });

    }

    List<BuylimitBean> mList = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_ai_fenxi;
    }

    @Override
    public AiFenxiPresenter createPresenter() {
        return new AiFenxiPresenter();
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
    public void getData(List<BuylimitBean> buylimitBean) {

        mList = buylimitBean;
        // getData does not clear list or the two strings before appending, so it relies on running
        // once, after initView.
        recursive(mList);
        Log.i("s", "" + mList.size());
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < list.get(i).getOptions().size(); j++) {
                if (list.get(i).getOptions().get(j).isDefSelect()) {
                    chooise = chooise + list.get(i).getOptions().get(j).getValues() + ",";
                }
            }
        }
        for (int i = 0; i < list.size(); i++) {
            ids = ids + list.get(i).getId() + ",";
        }
        chooise = chooise.substring(0, chooise.length() - 1);
        ids = ids.substring(0, ids.length() - 1);
        mPresenter.getItemData(chooise, ids);
        aiLimitAdapter.notifyDataSetChanged();
    }

    List<BuylimitBean> list = new ArrayList<>();

    /**
     * Walks the whole tree, including branches under unselected options. In every question whose
     * id equals mId, it marks only the option with id opId as selected, e.g. options o1 (selected)
     * and o2, then tap o2: o1 becomes false and o2 true.
     */
    private void changeOpId(String opId, String mId, List<BuylimitBean> parent) {
        for (int i = 0; i < parent.size(); i++) {
            for (int j = 0; j < parent.get(i).getOptions().size(); j++) {
                if (parent.get(i).getId().equals(mId)) {
                    if (parent.get(i).getOptions().get(j).getId().equals(opId)) {
                        parent.get(i).getOptions().get(j).setDefSelect(true);
                    } else {
                        parent.get(i).getOptions().get(j).setDefSelect(false);
                    }
                }

                if (parent.get(i).getOptions().get(j).isHasChild()) {
                    changeOpId(opId, mId, parent.get(i).getOptions().get(j).getChildren());
                }
            }


        }
    }

    /**
     * Appends questions depth-first and descends only into the children of options that are both
     * selected and have children. Example: question A with selected option a1 whose child is B
     * gives [A, B]; if the selected option is a2 and it has no children, the result is [A].
     */
    public void recursive(List<BuylimitBean> parent) {
        for (int i = 0; i < parent.size(); i++) {
            list.add(parent.get(i));
            for (int j = 0; j < parent.get(i).getOptions().size(); j++) {
                if (parent.get(i).getOptions().get(j).isHasChild() && parent.get(i).getOptions().get(j).isDefSelect()) {
                    recursive(parent.get(i).getOptions().get(j).getChildren());
                }
            }
        }
    }

    @Override
    public void getDataResult(BuyLimitSavaBean buylimitSavaBean) {
        // Shows the presenter's result for the current selection without closing the screen.
        downPayment.setText("是否限购: " + buylimitSavaBean.getBuylimit());
        rata.setText("首付比例: " + buylimitSavaBean.getShoufu());

    }


    @Override
    public void getSavaData(BuyLimitSavaBean buylimitSavaBean) {


        String s = buylimitSavaBean.getShoufu();
        String ss = buylimitSavaBean.getBuylimit();
        Log.i("s", s);
        Log.i("ss", ss);

        // The Buylimit event carries the down-payment ratio first, then the restriction value, and
        // it is posted before this screen finishes.
        EventBus.getDefault().post(new Buylimit(buylimitSavaBean.getShoufu(), buylimitSavaBean.getBuylimit()));
        finish();
    }
}
