/*
 * Lets a logged-in user search communities by name, and shows earlier searches as tags. On start
 * it asks the presenter whether the user is logged in. The isLogin callback either opens
 * LoginActivity or requests the history, which getHisotryData shows capped at ten entries. Each
 * text change that leaves the box non-empty resets paging, installs a new result adapter and
 * requests page 1. Load-more requests the next page, getData replaces or appends results depending
 * on pageNum, and failure rolls pageNum back. Clearing the history goes through a confirmation
 * dialog, the presenter and then getDeletedMsg.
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
import com.example.housinginformation.zfh_android.adapter.SercToFragmentrhResultAdapter;
import com.example.housinginformation.zfh_android.adapter.SerchHistoryAdapter;
import com.example.housinginformation.zfh_android.base.basemvp.view.act.BaseMvpActivity;
import com.example.housinginformation.zfh_android.bean.CommitySerchResult;
import com.example.housinginformation.zfh_android.bean.IsLoginResult;
import com.example.housinginformation.zfh_android.bean.SerchResultBean;
import com.example.housinginformation.zfh_android.contract.SerchActivityContract;
import com.example.housinginformation.zfh_android.presenter.SerchFragmentToActivityPresenter;
import com.example.housinginformation.zfh_android.weidth.AutoLineFeedLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class SerchFragmentToActivity extends BaseMvpActivity<SerchFragmentToActivityPresenter> implements SerchActivityContract.View {
    @BindView(R.id.serch_rc)
    RecyclerView serchRc;
    @BindView(R.id.edit_serch)
    EditText editSerch;
    @BindView(R.id.rc_serch_history)
    RecyclerView rcSerchhistory;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_hava)
    LinearLayout llHava;
    @BindView(R.id.tv_hava)
    LinearLayout tvHava;
    @BindView(R.id.cancle)
    ImageView imgCancle;
    /**
     * pageNum starts at 1 and load-more advances it. Typing asks for page 1 with size 10 and sets
     * pageNum back to 1.
     */
    int pageNum = 1;
    int pageSize = 10;
    /**
     * Passed to the history adapter at construction; getDeletedMsg removes its entries from that
     * adapter.
     */
    List<SerchResultBean> serchResultBeanLists = new ArrayList<>();
    SercToFragmentrhResultAdapter mSerchResultAdapter;
    SerchHistoryAdapter serchHistoryAdapter;
    /**
     * Holds the latest page-1 result list. getData removes its items from the adapter and then
     * replaces this reference, and each adapter built on typing starts from whatever list this
     * holds at that moment.
     */
    List<CommitySerchResult> mCommitySerchResultList = new ArrayList<>();

    /**
     * The dialog most recently built by showDialog, kept so getDeletedMsg can close it. It stays
     * null until the delete button is first pressed.
     */
    CancelOrOkDialog cancelOrOkDialog;

    @OnClick(R.id.cancle)
    public void cancle() {
        // Setting empty text runs afterTextChanged, which hides the cancel icon and the results
        // and shows the history list again.
        editSerch.setText("");
    }


    @OnClick(R.id.tool_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.delete)
    public void deleted() {
        // Only asks for confirmation; the deletion request is sent from the dialog's ok.
        showDialog();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_serch;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // The login check comes first, and history is requested only from the isLogin callback.
        mPresenter.getIsLogin();
        editSerch.setHint("请输入小区名称搜索房源");

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Example: pageNum 1 becomes 2 and page 2 is requested for the current text.
                // getData then appends, because pageNum is above 1, and failure sets it back to 1.
                pageNum++;
                mPresenter.getSerchData(editSerch.getText().toString(), pageNum, pageSize);
            }
        });

        serchHistoryAdapter = new SerchHistoryAdapter(this, R.layout.serch_history_item, serchResultBeanLists);
        rcSerchhistory.setAdapter(serchHistoryAdapter);
        rcSerchhistory.setLayoutManager(new AutoLineFeedLayoutManager());
        //历史tag点击监听
        serchHistoryAdapter.setListner(new SerchHistoryAdapter.ItemOnClick() {
            @Override
            public void setListner(String id) {

                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                startActivity(SameSchooliActivity.class, bundle);
            }
        });

        //搜索框输入监听
        editSerch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The cancel icon is shown only while the box holds text.
                if (!editSerch.getText().toString().equals("")) {
                    imgCancle.setVisibility(View.VISIBLE);
                } else {
                    imgCancle.setVisibility(View.GONE);
                }
                if (editSerch.getText().toString().length() > 0) {
                    String SerchDesc = editSerch.getText().toString();
                    try {
                        // Encodes the text to UTF-8 and decodes it back. UTF-8 is a charset every
                        // Java platform must support, so the catch below is not expected to run
                        // for it.
                        byte[] b1 = SerchDesc.getBytes("UTF-8");

                        String decs = new String(b1, "UTF-8");

                        llHava.setVisibility(View.GONE);
                        // pageNum is reset before the request, so the response is treated as page
                        // 1 and replaces the list instead of being appended to it.
                        mSerchResultAdapter = null;
                        pageNum = 1;
                        mPresenter.getSerchData(decs, 1, 10);
                        // Each change builds a new layout manager and adapter. The adapter
                        // receives the current text and the current mCommitySerchResultList, and
                        // its item clicks open SameSchooliActivity with the item's id.
                        serchRc.setLayoutManager(new LinearLayoutManager(SerchFragmentToActivity.this));
                        mSerchResultAdapter = new SercToFragmentrhResultAdapter(getBaseContext(), R.layout.serch_result_item, mCommitySerchResultList,  editSerch.getText().toString());
                        serchRc.setAdapter(mSerchResultAdapter);
                        serchRc.setVisibility(View.VISIBLE);
                        tvHava.setVisibility(View.VISIBLE);
                        mSerchResultAdapter.setItemOnclick(new SercToFragmentrhResultAdapter.ItemOnclick() {
                            @Override
                            public void setOnclic(String id) {
                                Bundle bundle = new Bundle();
                                bundle.putString("id", id);
                                startActivity(SameSchooliActivity.class, bundle);
                            }
                        });
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                } else {
                    // Empty text hides the results and shows llHava again.
                    serchRc.setVisibility(View.GONE);
                    llHava.setVisibility(View.VISIBLE);
                    tvHava.setVisibility(View.GONE);
                }
                // When the box is empty, tvHava is also hidden and the history list is shown.
                if (editSerch.getText().toString().isEmpty() || editSerch.getText().toString().equals("")) {
                    tvHava.setVisibility(View.GONE);
                    rcSerchhistory.setVisibility(View.VISIBLE);
                }

            }
        });


    }

    @Override
    public SerchFragmentToActivityPresenter createPresenter() {
        return new SerchFragmentToActivityPresenter();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void failure(String msg) {
        // Rolls back only when a load-more is in progress. Example: pageNum 3 becomes 2, so the
        // next load-more asks for page 3 again. A failed page-1 request leaves pageNum unchanged.
        if (refreshLayout.isLoading()) {
            pageNum--;
            refreshLayout.finishLoadmore();
        }
    }

    /**
     * Replaces the shown results with a page-1 list and appends later pages. A non-empty list shows results; an empty one
     * shows the tvHava panel. History stays hidden either way.
     */
    @Override
    public void getData(List<CommitySerchResult> commitySerchResultList) {
        Log.d("e", editSerch.getText().toString());
        // Stops the load-more spinner before the early return below, so it also ends when the box
        // was cleared meanwhile.
        refreshLayout.finishLoadmore();
        // A response that arrives after the box was cleared is dropped, so results do not reappear
        // over the history list.
        if (editSerch.getText().toString().isEmpty()) {
            return;
        }
        // Later pages only append to the adapter and leave the visibility of the views as it is.
        if (pageNum > 1) {
            mSerchResultAdapter.addAll(commitySerchResultList);
            mSerchResultAdapter.notifyDataSetChanged();
            return;
        }
        // Removes the previous page-1 items before taking the new list, so repeated typing does
        // not pile results up.
        mSerchResultAdapter.removeAll(mCommitySerchResultList);
        mCommitySerchResultList = commitySerchResultList;
        if (mCommitySerchResultList.size()>0) {
            serchRc.setVisibility(View.VISIBLE);
            tvHava.setVisibility(View.GONE);
            rcSerchhistory.setVisibility(View.GONE);
        }else {
            serchRc.setVisibility(View.GONE);
            tvHava.setVisibility(View.VISIBLE);
            rcSerchhistory.setVisibility(View.GONE);
        }

        mSerchResultAdapter.addAll(mCommitySerchResultList);
        mSerchResultAdapter.notifyDataSetChanged();


    }

    @Override
    public void getHisotryData(List<SerchResultBean> resultBeanList) {

        // Keeps only the first ten entries; for example, 15 entries are cut to indexes 0 to 9.
        // subList returns a view of the list passed in.
        if (resultBeanList.size() > 10) {
            resultBeanList = resultBeanList.subList(0, 10);
        }
        // addAll appends to whatever the adapter already holds.
        serchHistoryAdapter.addAll(resultBeanList);


        refreshLayout.finishLoadmore();
    }

    @Override
    public void isLogin(IsLoginResult isLogin) {
        // A user who is not logged in is sent to LoginActivity and no history is requested.
        if (!isLogin.isLogined()) {
            startActivity(LoginActivity.class);
        } else {
            mPresenter.getHistoryData();
        }
    }

    @Override
    public void getDeletedMsg(String msg) {
        toast(msg);
        // After the server message is shown, the history tags are removed from the adapter and the
        // open dialog, if any, is closed.
        serchHistoryAdapter.removeAll(serchResultBeanLists);
        serchHistoryAdapter.notifyDataSetChanged();
        if (cancelOrOkDialog != null) {
            cancelOrOkDialog.cancel();
        }

    }

    public void showDialog() {
        // ok sends the delete request before running the dialog's own ok, and the reply arrives in
        // getDeletedMsg.
        cancelOrOkDialog = new CancelOrOkDialog(this, "删除所有搜索记录") {
            @Override
            public void ok() {

                mPresenter.getDeleted();
                super.ok();
            }


            @Override
            public void cancel() {
                // cancel only defers to the dialog's default behaviour.
                super.cancel();
            }
        };
        cancelOrOkDialog.show();

    }


}
