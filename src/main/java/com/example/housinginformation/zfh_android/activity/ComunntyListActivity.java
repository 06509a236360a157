/*
 * Shows the communities the user follows and, when that list is empty, a list of recommended
 * communities, both drawn by CommityListAdapter in vertical RecyclerViews. onResume asks the
 * presenter for both lists, and the presenter answers through getData and getRecommentData, which
 * replace each adapter's contents. A follow tap on a recommended item, or a confirmed unfollow on
 * a followed item, passes the item id to the presenter's isCollect. The haveCollect field records
 * which of the two started the request, so the isCollect callback can react differently. Tapping
 * an item body opens ComuityDealitsActivity with the id under the "id" key.
 */
package com.example.housinginformation.zfh_android.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.housinginformation.zfh_android.Dialog.CancelOrOkDialog;
import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.adapter.CommityListAdapter;
import com.example.housinginformation.zfh_android.base.basemvp.view.act.BaseMvpActivity;
import com.example.housinginformation.zfh_android.bean.CommityListBean;
import com.example.housinginformation.zfh_android.contract.CommutyListContract;
import com.example.housinginformation.zfh_android.presenter.CommutyListPresenter;
import com.example.housinginformation.zfh_android.utils.KeyWordUtil;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.List;

public class ComunntyListActivity extends BaseMvpActivity<CommutyListPresenter> implements CommutyListContract.View {
    @BindView(R.id.not_focused)
    TextView notFocused;
    @BindView(R.id.guanzhu)
    RecyclerView focuseRecycle;
    @BindView(R.id.rc_recommend)
    RecyclerView reRecommend;
    @BindView(R.id.icon)
    TextView icon;
    @BindView(R.id.commity_size)
    TextView listSize;
    CommityListAdapter commityListAdapter;
    CommityListAdapter commityRecommentListAdapter;
    List<CommityListBean> commityListBeans = new ArrayList<>();
    List<CommityListBean> commityRecommentListBeans = new ArrayList<>();
    CancelOrOkDialog cancelOrOkDialog;
    /**
     * standId keeps the id of the last recommended item whose follow control was tapped; isCollect
     * forwards it to LoginActivity under "standid" when the server answers with code 40010.
     */
    String standId, standPostion;
    /**
     * Position of the followed row whose unfollow was confirmed, captured from the adapter
     * callback.
     */
    int index;
    /**
     * 0 before any collect request, 1 after a follow tap in the recommended list, 2 after a
     * confirmed unfollow; it is never reset, so the latest request decides which branch of
     * isCollect runs.
     */
    int haveCollect = 0;

    @OnClick(R.id.tool_back)
    public void back() {
        finish();
    }

    @Override
    protected void onDestroy() {
        TCAgent.onPageEnd(this, "小区关注列表");//统计页面
        super.onDestroy();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        TCAgent.onPageStart(this, "小区关注列表");//统计页面
        super.initView(savedInstanceState);
        // Both adapters start on the activity's list fields; getData and getRecommentData later
        // reassign those fields and move the contents across with removeAll and addAll.
        commityListAdapter = new CommityListAdapter(this, R.layout.commuity_item, commityListBeans);
        commityRecommentListAdapter = new CommityListAdapter(this, R.layout.commuity_item, commityRecommentListBeans);
        // Following from the recommended list sends the request at once, with no confirmation
        // dialog.
        commityRecommentListAdapter.setListner(new CommityListAdapter.ItemOnclick() {
            @Override
            public void Onclick(String id, TextView status, int postion) {
                standId = id;
                haveCollect = 1;
                mPresenter.isCollect(id);
            }
        });
        commityRecommentListAdapter.setItemOnclickJump(new CommityListAdapter.ItemOnclickJump() {
            @Override
            public void setListner(String id) {
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                startActivity(ComuityDealitsActivity.class, bundle);
            }
        });
        commityListAdapter.setItemOnclickJump(new CommityListAdapter.ItemOnclickJump() {
            @Override
            public void setListner(String id) {
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                startActivity(ComuityDealitsActivity.class, bundle);
            }
        });
        // Unfollowing only sends the request once the user confirms the dialog; the id and row
        // position come from the tapped row.
        commityListAdapter.setListner(new CommityListAdapter.ItemOnclick() {
            @Override
            public void Onclick(String id, TextView status, int postion) {
                cancelOrOkDialog = new CancelOrOkDialog(ComunntyListActivity.this, "取消关注该小区") {
                    @Override
                    public void ok() {
                        index = postion;
                        haveCollect = 2;
                        mPresenter.isCollect(id);
                        // The dialog is also dismissed in isCollect when the server answers.
                        super.ok();
                    }

                    @Override
                    public void cancel() {
                        super.cancel();
                    }
                };
                cancelOrOkDialog.show();
            }
        });
        focuseRecycle.setAdapter(commityListAdapter);
        focuseRecycle.setLayoutManager(new LinearLayoutManager(this));
        reRecommend.setAdapter(commityRecommentListAdapter);
        reRecommend.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public int getLayoutResId() {
        // Besides returning the layout, lets content draw behind the status bar and asks for dark
        // status bar icons.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        return R.layout.activity_comunnty_list;
    }

    @Override
    public CommutyListPresenter createPresenter() {
        return new CommutyListPresenter();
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
    public void getData(List<CommityListBean> listBeans) {
        // The old entries are removed before the field is reassigned, so the adapter holds only
        // the new list; for example 3 followed items followed by a reply of 2 leaves 2 rows.
        commityListAdapter.removeAll(commityListBeans);
        commityListBeans = listBeans;
        commityListAdapter.addAll(commityListBeans);
        commityListAdapter.notifyDataSetChanged();
        // With followed items the recommendation views are hidden and the title reads "共N个小区",
        // with the count string passed to KeyWordUtil as the keyword together with tab_color; 4
        // items gives "共4个小区" with "4" as the keyword.
        if (commityListBeans.size() > 0) {
            reRecommend.setVisibility(View.GONE);
            icon.setVisibility(View.GONE);
            notFocused.setText(KeyWordUtil.matcherSearchTitle(getResources().getColor(R.color.tab_color),"共"+commityListBeans.size()+"个小区",""+commityListBeans.size()));
        } else {
            // With no followed items the empty prompt and recommendation list are shown, and
            // recommendations are requested again.
            reRecommend.setVisibility(View.VISIBLE);
            icon.setVisibility(View.VISIBLE);
            notFocused.setVisibility(View.VISIBLE);
            notFocused.setText("您尚未关注任何小区");
            mPresenter.getRecommetData();
        }
    }

    @Override
    public void getRecommentData(List<CommityListBean> listBeans) {
        commityRecommentListAdapter.removeAll(commityRecommentListBeans);
        commityRecommentListBeans = listBeans;
        commityRecommentListAdapter.addAll(commityRecommentListBeans);
        commityRecommentListAdapter.notifyDataSetChanged();
    }

    @Override
    public void isCollect(String msg, String code) {
        // Every reply is toasted and any open unfollow dialog is closed, whichever request
        // produced it.
        toast(msg);
        if (cancelOrOkDialog != null)
            cancelOrOkDialog.dismiss();
        if (haveCollect == 1) {
            // On 40010 the user goes to login carrying the tapped id; any other code reloads the
            // followed list so the new follow shows up.
            if (code.equals("40010")) {//判断是否登录
                Bundle bundle = new Bundle();
                bundle.putString("standid", standId);
                startActivity(LoginActivity.class, bundle);
            } else {
                mPresenter.getData();
            }
        }
        if (haveCollect == 2) {//取消关注
            // The size check and the adapter check below use the list and adapter contents as they
            // stand when this callback runs.
            mPresenter.getData();
            if (commityListBeans.size() < 1) {
                notFocused.setText("您尚未关注任何小区");
                reRecommend.setVisibility(View.VISIBLE);
                icon.setVisibility(View.VISIBLE);
                notFocused.setVisibility(View.VISIBLE);
                notFocused.setText("您尚未关注任何小区");
                mPresenter.getRecommetData();
            }
            if(commityListAdapter.get(0)==null){
                commityRecommentListAdapter.notifyDataSetChanged();
                icon.setVisibility(View.VISIBLE);
                notFocused.setVisibility(View.VISIBLE);
                reRecommend.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onResume() {
        // Both lists are requested on every resume, so coming back from login or the details
        // screen refreshes them.
        mPresenter.getRecommetData();
        mPresenter.getData();
        super.onResume();
    }
}
