/*
 * Searches communities by keyword with paged results and, for logged-in users, shows and clears
 * their search history. initView first asks the presenter for the login state; isLogin then
 * requests history, which getHisotryData shows capped at 10 entries. Each non-empty keyword resets
 * to page 1 and rebuilds the result adapter; getData replaces the results for page 1 or appends
 * the later pages that load-more fetches. failure rolls the page number back when a load-more
 * fails, and the delete button asks for confirmation in a dialog before the presenter clears the
 * history. Tapping a history or result entry opens ComuityDealitsActivity with that entry's id.
 */
package com.example.housinginformation.zfh_android.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.housinginformation.zfh_android.Dialog.CancelOrOkDialog;
import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.adapter.SerchHistoryAdapter;
import com.example.housinginformation.zfh_android.adapter.SerchResultAdapter;
import com.example.housinginformation.zfh_android.base.basemvp.view.act.BaseMvpActivity;
import com.example.housinginformation.zfh_android.bean.CommitySerchResult;
import com.example.housinginformation.zfh_android.bean.IsLoginResult;
import com.example.housinginformation.zfh_android.bean.SerchResultBean;
import com.example.housinginformation.zfh_android.contract.SerchActivityContract;
import com.example.housinginformation.zfh_android.presenter.SerchActivityPresenter;
import com.example.housinginformation.zfh_android.weidth.AutoLineFeedLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tendcloud.tenddata.TCAgent;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class SerchActivity extends BaseMvpActivity<SerchActivityPresenter> implements SerchActivityContract.View {
    @BindView(R.id.edit_serch)
    EditText editSerch;
    @BindView(R.id.cancle)
    ImageView imgCancle;
    @BindView(R.id.tv_hava)
    LinearLayout tvHava;
    @BindView(R.id.serch_rc)
    RecyclerView serchRc;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_hava)
    LinearLayout llHava;
    @BindView(R.id.rc_serch_history)
    RecyclerView rcSerchhistory;
    /**
     * Bound once in initView over serchResultBeanLists; getDeletedMsg clears it through that same
     * list.
     */
    SerchHistoryAdapter serchHistoryAdapter;
    /**
     * Null until a non-empty keyword is typed, then rebuilt on every keyword change.
     */
    SerchResultAdapter mSerchResultAdapter;
    String desc;
    CancelOrOkDialog cancelOrOkDialog;
    @OnClick(R.id.cancle)
    public void cancle(){
        // Clearing the text runs the empty branch of afterTextChanged, which hides the results and
        // shows the history again.
        editSerch.setText("");
    }
    @OnClick(R.id.tool_back)
    public void back(){
        finish();
    }
    List<SerchResultBean> serchResultBeanLists = new ArrayList<>();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TCAgent.onPageEnd(this, "搜索");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        TCAgent.onPageStart(this, "搜索");
        super.initView(savedInstanceState);
        // History is fetched only after isLogin confirms a logged-in user.
        mPresenter.getIsLogin();


        editSerch.setHint("请输入关键字找小区");
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is advanced before the request; failure steps it back if this load-more
                // fails.
                pageNum++;
                mPresenter.getSerchData(editSerch.getText().toString(), pageNum, pageSize);

            }
        });
        serchHistoryAdapter = new SerchHistoryAdapter(SerchActivity.this, R.layout.serch_history_item, serchResultBeanLists);
        rcSerchhistory.setAdapter(serchHistoryAdapter);
        rcSerchhistory.setLayoutManager(new AutoLineFeedLayoutManager());
        serchHistoryAdapter.setListner(new SerchHistoryAdapter.ItemOnClick() {
            @Override
            public void setListner(String id) {
                Bundle bundle = new Bundle();
                // The details screen gets the community id under the key "id"; result taps use the
                // same key.
                bundle.putString("id", id);
                startActivity(ComuityDealitsActivity.class, bundle);
            }
        });
        editSerch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change of the keyword builds a new result adapter over the current result
                // list and asks page 1 of the new keyword.
                if (editSerch.getText().toString().length() > 0) {
                    String SerchDesc = editSerch.getText().toString();
                    imgCancle.setVisibility(View.VISIBLE);
                    try {
                        byte[] b1 = SerchDesc.getBytes("UTF-8");
                        // The UTF-8 round trip returns the same text; the checked
                        // UnsupportedEncodingException is why this sits in a try block.
                        String decs = new String(b1, "UTF-8");
                        llHava.setVisibility(View.GONE);
                        mSerchResultAdapter = null;
                        // Resetting to page 1 before the request makes getData treat the reply as
                        // a replacement instead of an append. Example: after page 3 has loaded, a
                        // new keyword sets pageNum to 1, so its results replace the old ones.
                        pageNum = 1;
                        mPresenter.getSerchData(decs, pageNum, pageSize);
                        // The adapter starts with the current result list object; getData removes
                        // those items and adds the new ones.
                        mSerchResultAdapter = new SerchResultAdapter(SerchActivity.this, R.layout.serch_result_item, mCommitySerchResultList, editSerch.getText().toString());
                        mSerchResultAdapter.setItemOnclick(new SerchResultAdapter.ItemOnclick() {
                            @Override
                            public void setOnclic(String id) {

                                Bundle bundle = new Bundle();
                                bundle.putString("id", id);
                                startActivity(ComuityDealitsActivity.class, bundle);

                            }
                        });
                        serchRc.setLayoutManager(new LinearLayoutManager(SerchActivity.this));
                        serchRc.setAdapter(mSerchResultAdapter);
                        serchRc.setVisibility(View.VISIBLE);
                        // tvHava is shown while the reply is pending; getData hides it again when
                        // the results are non-empty.
                        tvHava.setVisibility(View.VISIBLE);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Empty text hides the results and the clear icon and shows the history panel.
                    imgCancle.setVisibility(View.GONE);
                    serchRc.setVisibility(View.GONE);
                    llHava.setVisibility(View.VISIBLE);
                    tvHava.setVisibility(View.GONE);
                }
                if (editSerch.getText().toString().isEmpty() || editSerch.getText().toString().equals("")) {
                    tvHava.setVisibility(View.GONE);
                    rcSerchhistory.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_serch;
    }

    @Override
    public SerchActivityPresenter createPresenter() {
        return new SerchActivityPresenter();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void failure(String msg) {
        // Only a failed load-more rolls back; a failed page-1 search leaves pageNum at 1. Example:
        // if loading page 3 fails, pageNum returns to 2, and the next load-more asks for page 3
        // again.
        if (refreshLayout.isLoading()) {
            pageNum--;
            refreshLayout.finishLoadmore();
        }
    }

    /**
     * Result items for page 1; each page-1 reply replaces this reference instead of copying into
     * it.
     */
    List<CommitySerchResult> mCommitySerchResultList = new ArrayList<>();
    /**
     * Page number to request, counted from 1; every keyword change resets it to 1.
     */
    int pageNum = 1;
    /**
     * Fixed page size sent with every search request.
     */
    int pageSize = 10;

    /**
     * Replaces the shown results with the new list for page 1 and appends later pages to them.
     * For page 1, non-empty results show the list; an empty
     * result shows tvHava in its place. History is hidden in both cases.
     */
    @Override
    public void getData(List<CommitySerchResult> commitySerchResultList) {
        Log.d("e", editSerch.getText().toString());
        // mSerchResultAdapter is null until a keyword has been typed, so a load-more before that
        // only stops the spinner.
        if (mSerchResultAdapter == null) {
            refreshLayout.finishLoadmore();
            return;
        }
        // Any page after the first is appended to what the adapter already shows, and the
        // visibility set for page 1 stays as it was.
        if (pageNum > 1) {
            mSerchResultAdapter.addAll(commitySerchResultList);
            mSerchResultAdapter.notifyDataSetChanged();
            refreshLayout.finishLoadmore();
            return;
        }
        // Removing the old items before the field is repointed clears the previous keyword's
        // results from the adapter.
        mSerchResultAdapter.removeAll(mCommitySerchResultList);
        mCommitySerchResultList = commitySerchResultList;

        if (mCommitySerchResultList.size() > 0) {
            serchRc.setVisibility(View.VISIBLE);
            tvHava.setVisibility(View.GONE);
            rcSerchhistory.setVisibility(View.GONE);

        } else {
            serchRc.setVisibility(View.GONE);
            tvHava.setVisibility(View.VISIBLE);
            rcSerchhistory.setVisibility(View.GONE);

        }

        mSerchResultAdapter.addAll(mCommitySerchResultList);
        mSerchResultAdapter.notifyDataSetChanged();
        refreshLayout.finishLoadmore();
    }

    @Override
    public void getHisotryData(List<SerchResultBean> resultBeanList) {
        List<SerchResultBean> list = resultBeanList;
        // At most 10 history entries are shown. Example: 15 entries become indices 0 to 9 through
        // a subList view.
        if (resultBeanList.size() > 10) {
            list = resultBeanList.subList(0, 10);
        }

        serchHistoryAdapter.addAll(list);
        refreshLayout.finishLoadmore();
    }

    @Override
    public void isLogin(IsLoginResult isLogin) {
        if (isLogin.isLogined()) {
            mPresenter.getHistoryData();
        }
    }

    @Override
    public void getDeletedMsg(String msg) {
        toast(msg);
        // serchResultBeanLists is the list the history adapter was built on, so removing its items
        // clears the shown history.
        serchHistoryAdapter.removeAll(serchResultBeanLists);
        serchHistoryAdapter.notifyDataSetChanged();
        // The dialog exists only once delete was pressed; this closes it after the presenter
        // replies.
        if (cancelOrOkDialog != null) {
            cancelOrOkDialog.cancel();
        }
    }

    @OnClick(R.id.deleted)
    public void deleted() {
        showDialog();

    }

    public void showDialog() {
        // ok asks the presenter to delete all history; the reply arrives in getDeletedMsg, which
        // also cancels the dialog.
        cancelOrOkDialog = new CancelOrOkDialog(this, "删除所有搜索记录") {
            @Override
            public void ok() {
                mPresenter.getDeleted();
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
