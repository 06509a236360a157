/*
 * Shows a paged list of houses for the id passed in the launching intent, mixed with one ad and
 * category data that the adapter receives together through setData. The presenter loads pages and
 * reports back through getSerchIdDatas, failure, collection and getmsg. The ad and categories are
 * fetched directly over HTTP with RxJava, and their subscriptions are kept in a
 * CompositeDisposable that onDestroy disposes. Adapter callbacks handle favouriting, opening a
 * house, sending a chosen answer and following ads. Sending an answer reloads everything from page
 * 1. A favourite result shows a popup for about three seconds, and its button either reverses the
 * favourite or opens the home screen.
 */
package com.example.housinginformation.zfh_android.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.adapter.SameSchoolHouseAdapter;
import com.example.housinginformation.zfh_android.api.HoursApi;
import com.example.housinginformation.zfh_android.base.basemvp.view.act.BaseMvpActivity;
import com.example.housinginformation.zfh_android.base.net.Http;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.HoursAdBean;
import com.example.housinginformation.zfh_android.bean.HoursCategoryBean;
import com.example.housinginformation.zfh_android.bean.SerchIdCommityBean;
import com.example.housinginformation.zfh_android.contract.SameSchooliActivityContract;
import com.example.housinginformation.zfh_android.presenter.SameSchoolPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SameSchooliActivity extends BaseMvpActivity<SameSchoolPresenter> implements SameSchooliActivityContract.View {
    @BindView(R.id.house_rc)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.isSuccess)
    TextView tvSuccess;
    @BindView(R.id.go_next)
    TextView goNext;
    @BindView(R.id.ll_popu)
    RelativeLayout ll_popu;
    @BindView(R.id.to_serch)
    TextView tvSerch;
    SameSchoolHouseAdapter adapter;
    /**
     * The adapter is given this list in initView. Pages are appended to it and getmsg empties it
     * in place, so the field is never reassigned.
     */
    List<SerchIdCommityBean.HouseListBean> listBeans = new ArrayList<>();
    /**
     * Page number counting from 1, sent as a string. It is raised before each load-more request
     * and lowered again in failure() if that request fails.
     */
    int pageNum = 1;
    int pageSize = 10;
    ImageView imageView;
    /**
     * houseId and image are set by the favourite callback and reused by collection() and the undo
     * button, so they always refer to the last item tapped.
     */
    String houseId;
    ImageView image;
    /**
     * Only the latest popup timer is kept, for cancelling in onDestroy.
     */
    CountDownTimer timer;
    /**
     * These hold the latest category and ad results. Either may still be null when the other
     * arrives, and both are always passed to setData together.
     */
    private HoursCategoryBean categoryBeanHttpResultData;
    private HoursAdBean adData;
    private final CompositeDisposable disposables = new CompositeDisposable();

    static {
        //刷新头的提示文字
        ClassicsHeader.REFRESH_HEADER_PULLDOWN = "下拉可以刷新";
        // These are static fields of ClassicsHeader, so once this class loads the texts apply to
        // every ClassicsHeader in the process.
        ClassicsHeader.REFRESH_HEADER_REFRESHING = "正在刷新...";
        ClassicsHeader.REFRESH_HEADER_LOADING = "正在加载...";
        ClassicsHeader.REFRESH_HEADER_RELEASE = "释放立即刷新";
        ClassicsHeader.REFRESH_HEADER_FINISH = "刷新完成";
        ClassicsHeader.REFRESH_HEADER_FAILED = "刷新失败";
        ClassicsHeader.REFRESH_HEADER_LASTTIME = "上次更新 M-d HH:mm";
    }

    @OnClick(R.id.to_serch)
    public void start() {
        startActivity(SerchFragmentToActivity.class);
    }

    @OnClick(R.id.tool_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.go_next)
    public void goNext() {
        // The popup button reads "撤销" only after an un-favourite result, so pressing it sends
        // collect for the same houseId again. Any other label opens the home screen.
        if (goNext.getText().toString().equals("撤销")) {
            mPresenter.collect(houseId);
        } else {
            Intent intent = new Intent(this, HomeActivity.class);
            int flag = 3;
            // CLEAR_TOP with SINGLE_TOP reuses an existing HomeActivity and removes the screens
            // above it instead of stacking a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("flag", flag);
            startActivity(intent);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Without extras there is no id, so nothing is requested, but the listeners below are
        // still set up.
        if (getIntent().getExtras() != null) {
            mPresenter.getSerchIdDatas(getIntent().getExtras().getString("id"), "" + pageNum, "" + pageSize, "");
           /*广告*/
            getAdData();
           /*分类*/
            getCategoryData();
        }

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // For example, if the request for page 3 fails, failure() puts pageNum back to 2,
                // so the next load-more asks for page 3 again.
                pageNum++;
                mPresenter.getSerchIdDatas(getIntent().getExtras().getString("id"), "" + pageNum, "" + pageSize, "");

            }
        });
        // The ad and category callbacks are delivered on the main thread after initView returns,
        // so the adapter exists by the time they use it.
        adapter = new SameSchoolHouseAdapter(this, listBeans);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setListner(new SameSchoolHouseAdapter.ItemOclicer() {
            @Override
            public void setListnew(String id, boolean iscollect, ImageView imageView) {
                houseId = id;
                image = imageView;
                // collection() later uses the saved image to swap this item's icon.
                mPresenter.collect(houseId);
            }
        });

        adapter.setstartListner(new SameSchoolHouseAdapter.HouseItemOnclick() {
            @Override
            public void setStarListner(String id, boolean xin) {
                // xin picks the screen: true opens NewActivity and false opens OldActivity, each
                // with the id under the key "id".
                if (xin) {
                    Bundle bundle=new Bundle();
                    bundle.putString("id",id);
                    startActivity(NewActivity.class,bundle);

                } else {
                    Bundle bundle=new Bundle();
                    bundle.putString("id",id);
                    startActivity(OldActivity.class,bundle);
                }

            }
        });
        adapter.setRoomChoseItemOnclick(new SameSchoolHouseAdapter.RoomChoseItemOnclick() {
            @Override
            public void setRoomChoseListner(String question, String values) {
                Log.i("q", question);
                Log.i("v", values);
                // The presenter receives values before question. Its reply arrives in getmsg,
                // which reloads the list.
                mPresenter.getmsg(values, question);
            }
        });

        // This setListner overload takes the ad callback. tagget chooses the handling, and only
        // "native" and "html" lead to a new screen.
        adapter.setListner(new SameSchoolHouseAdapter.AdItemOnclick() {

            @Override
            public void setItemOnclick(String tagget,String type,String id,String h5) {
                if (tagget.equals("normal")) {

                }
                if (tagget.equals("native")) {
                    if(type.equals("1")){
                        Bundle bundle =new Bundle();
                        // The piece after the first "=" becomes the id, so "id=42" yields "42".
                        // Type "1" opens OldActivity; any other type opens NewActivity.
                        String [] houseid=id.split("=");
                        bundle.putString("id",houseid[1]);
                        startActivity(OldActivity.class,bundle);
                    }else{
                        Bundle bundle =new Bundle();
                        String [] houseid=id.split("=");
                        bundle.putString("id",houseid[1]);
                        startActivity(NewActivity.class,bundle);
                    }
                }
                if (tagget.equals("html")) {
                    Bundle bundle =new Bundle();
                    bundle.putString("web",h5);
                    startActivity(WebActivity.class,bundle);
                }
            }
        });
    }


    //获取广告，暂时只有第一条
    private void getAdData() {
        // The request runs on the io scheduler and is delivered on the main thread, so onNext may
        // touch the adapter.
        Http.get().apiService(HoursApi.class).getHoursAd(3)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<List<HoursAdBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is kept so onDestroy can dispose it if the screen
                        // closes first.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<List<HoursAdBean>> listHttpResult) {
                        // Only the first ad is used. A null or empty list leaves adData and the
                        // adapter as they were.
                        if (listHttpResult.getData() != null && !listHttpResult.getData().isEmpty()) {
                            adData = listHttpResult.getData().get(0);
                            adapter.setData(listBeans, categoryBeanHttpResultData, adData);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /*获取分类数据*/
    private void getCategoryData() {
        Http.get().apiService(HoursApi.class).getHoursCategory()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<HoursCategoryBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<HoursCategoryBean> hoursCategoryBeanHttpResult) {
                        if (hoursCategoryBeanHttpResult != null) {
                            categoryBeanHttpResultData = hoursCategoryBeanHttpResult.getData();
                            adapter.setData(listBeans, categoryBeanHttpResultData, adData);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Disposing first stops both HTTP callbacks from reaching the adapter after the screen
        // closes. Cancelling the timer keeps onFinish from running on a destroyed screen.
        disposables.dispose();
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_same_schooli;
    }

    @Override
    public SameSchoolPresenter createPresenter() {
        return new SameSchoolPresenter();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void failure(String msg) {
        // Only a failed load-more is rolled back: the page number returns to the last loaded page
        // and the footer stops loading. Other failures leave the state unchanged.
        if (refreshLayout.isLoading()) {
            pageNum--;
            refreshLayout.finishLoadmore();
        }
    }

    @Override
    public void getSerchIdDatas(SerchIdCommityBean serchIdCommityBean) {
        title.setText(serchIdCommityBean.getName());
        desc.setText(serchIdCommityBean.getSubtitle());
        // An empty page marks the end, so load-more stops. The page is still appended and the
        // footer is closed.
        if (serchIdCommityBean.getHouseList().size() <= 0) {
            refreshLayout.setNoMoreData(true);
        }
        listBeans.addAll(serchIdCommityBean.getHouseList());
        adapter.notifyDataSetChanged();
        refreshLayout.finishLoadmore();
    }

    @Override
    public void collection(String code, String msg, boolean isCollectin) {
        if (ll_popu.getVisibility() == View.GONE) {
            // A timer starts only while the popup is hidden, so results that arrive while it is
            // showing just update the icon below. The first tick fires at start, showing the popup
            // at once, and onFinish hides it about 3000 ms later.
            timer = new CountDownTimer(3000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    ll_popu.setVisibility(View.VISIBLE);
                    // A true result sets the button to "查看"; a false result sets "撤销", which
                    // goNext treats as undo.
                    if (isCollectin) {
                        tvSuccess.setText("收藏到“心仪房源”");
                        goNext.setText("查看");
                        Drawable btnDrawable = getResources().getDrawable(R.drawable.common_icon_collection_s);
                        image.setBackgroundDrawable(btnDrawable);
                        ll_popu.setVisibility(View.VISIBLE);
                    } else {
                        Drawable btnDrawable = getResources().getDrawable(R.drawable.common_icon_collection_n);
                        image.setBackgroundDrawable(btnDrawable);
                        tvSuccess.setText("取消收藏");
                        goNext.setText("撤销");
                        ll_popu.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFinish() {
                    ll_popu.setVisibility(View.GONE);
                }
            }.start();

        }
        // The icon is also set here so it changes even when the popup was already showing and no
        // new timer started.
        if (isCollectin) {
            Drawable btnDrawable = getResources().getDrawable(R.drawable.common_icon_collection_s);
            image.setBackgroundDrawable(btnDrawable);
        } else {
            Drawable btnDrawable = getResources().getDrawable(R.drawable.common_icon_collection_n);
            image.setBackgroundDrawable(btnDrawable);
        }
    }

    @Override
    public void getmsg(String msg) {
        toast(msg);
        // After an answer is sent, the list restarts at page 1 and the ad and categories are
        // fetched again.
        pageNum = 1;
        // Clearing the end-of-data flag lets load-more work again after the list had reached its
        // end.
        refreshLayout.setNoMoreData(false);
        // Removing the list from itself empties it in place, keeping the same object the adapter
        // was given.
        listBeans.removeAll(listBeans);
        mPresenter.getSerchIdDatas(getIntent().getExtras().getString("id"), "" + pageNum, "" + pageSize, "");
   /*广告*/
        getAdData();
           /*分类*/
        getCategoryData();


    }
}
