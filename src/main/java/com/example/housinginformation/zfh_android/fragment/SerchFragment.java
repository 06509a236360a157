/*
 * Shows a paged list of recommended houses and, once a district and block are picked from a
 * dropdown popup, a separate paged district search list; only one of the two containers is visible
 * at a time. The field seerch records which list is active (1 for recommendations, 2 for district
 * search), so the shared load-more listener advances serchPage or quyuPage, and failure() rolls
 * that page back. Presenter callbacks append results to listBeans or serchlistBeans and notify the
 * adapters, while category and ad requests made directly through Http feed extra data into each
 * adapter. EventBus events carry cid changes and finish requests, and the fragment answers with
 * sticky posts of evtid, pgid and cid. When one container scrolls out of view, a floating image is
 * animated once along a curve built by setPath.
 */
package com.example.housinginformation.zfh_android.fragment;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.housinginformation.zfh_android.AnimatorPath.AnimatorPath;
import com.example.housinginformation.zfh_android.AnimatorPath.PathEvaluator;
import com.example.housinginformation.zfh_android.AnimatorPath.PathPoint;
import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.activity.CheckHouseActivty;
import com.example.housinginformation.zfh_android.activity.FeedBackActivity;
import com.example.housinginformation.zfh_android.activity.LoginActivity;
import com.example.housinginformation.zfh_android.activity.NewActivity;
import com.example.housinginformation.zfh_android.activity.OldActivity;
import com.example.housinginformation.zfh_android.activity.SerchFragmentToActivity;
import com.example.housinginformation.zfh_android.activity.WebActivity;
import com.example.housinginformation.zfh_android.adapter.CityDescAdapter;
import com.example.housinginformation.zfh_android.adapter.MyAdapter;
import com.example.housinginformation.zfh_android.adapter.RecommendHoursListAdapter;
import com.example.housinginformation.zfh_android.adapter.SerchHouseAdapter;
import com.example.housinginformation.zfh_android.adapter.TitleCityAdapter;
import com.example.housinginformation.zfh_android.adapter.UserTypeAdapter;
import com.example.housinginformation.zfh_android.api.HoursApi;
import com.example.housinginformation.zfh_android.base.basemvp.view.frg.BaseMvpFragment;
import com.example.housinginformation.zfh_android.base.net.Http;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.BUGBean;
import com.example.housinginformation.zfh_android.bean.CityListBean;
import com.example.housinginformation.zfh_android.bean.FinishFragmentBean;
import com.example.housinginformation.zfh_android.bean.FinishFragmentBeans;
import com.example.housinginformation.zfh_android.bean.FragmentSendBean;
import com.example.housinginformation.zfh_android.bean.HoursAdBean;
import com.example.housinginformation.zfh_android.bean.HoursCategoryBean;
import com.example.housinginformation.zfh_android.bean.MoreHouseBean;
import com.example.housinginformation.zfh_android.bean.PastBugBean;
import com.example.housinginformation.zfh_android.bean.ReciverFragmentBeanAi2;
import com.example.housinginformation.zfh_android.bean.SendCid;
import com.example.housinginformation.zfh_android.bean.SerchHouseBean;
import com.example.housinginformation.zfh_android.bean.SerchIdCommityBean;
import com.example.housinginformation.zfh_android.bean.SetDefel;
import com.example.housinginformation.zfh_android.bean.UserTypeBean;
import com.example.housinginformation.zfh_android.bean.onMseeageBean;
import com.example.housinginformation.zfh_android.contract.SerchFragmentContract;
import com.example.housinginformation.zfh_android.presenter.SerchFragmentPresenter;
import com.example.housinginformation.zfh_android.utils.ActivityStatusBarUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tendcloud.tenddata.TCAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The load-more handling that actually runs is the anonymous listener that initView registers on
 * refreshLayout; the class's own onLoadmore override has an empty body.
 */
public class SerchFragment extends BaseMvpFragment<SerchFragmentPresenter> implements SerchFragmentContract.View, OnLoadmoreListener {
    /**
     * Panel that collection() shows after a collect or uncollect and hides again through a
     * three-second CountDownTimer.
     */
    @BindView(R.id.ll_popu)
    RelativeLayout llPoou;
/**
 * Floating image that startAnimatorPath moves along path when fl_container scrolls fully out of
 * view.
 */
@BindView(R.id.aizhushou)
ImageView mAi;
    //请判断下滑到的位置
    @BindView(R.id.nested_one)
    NestedScrollView mNestedScrollViewone;
    /**
     * Out-parameter reused by getLocalVisibleRect on every scroll event; initViews sets it to the
     * screen bounds first.
     */
    private Rect mRect;
    @BindView(R.id.fl_containers2)
    LinearLayout fl_container;

    private static final String TAG = "SerchFragment";
    @BindView(R.id.rc_serch)
    RecyclerView serchRecyclerView;
    /**
     * Sent with every getData request. Several handlers overwrite it with another literal before
     * requesting, and onResume resets it to this starting value.
     */
    String evtid = "evtid20190700";
    /**
     * Sent with every getData request and onMseeageBean post; nothing in this class changes it.
     */
    String pgid = "pgid20190702";
    /**
     * Static, so every instance of this fragment shares one cid. It is set from the "id" argument
     * in onCreate, from SendCid events and from reason-panel buttons, and it is sent with all
     * recommendation and reason requests.
     */
    static String cid = "";
    @BindView(R.id.rc_house)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rc_recomments)
    LinearLayout linearLayout;
    @BindView(R.id.rc_serch_recomments)
    LinearLayout linearLayout2;
    @BindView(R.id.eventRc)
    RecyclerView eventRc;
    /**
     * 1-based page of the recommendation list: incremented by load-more, decremented by failure()
     * during a load, and reset to 1 whenever that list is cleared.
     */
    int serchPage = 1;
    /**
     * 1-based page of the district search list, following the same rules as serchPage but for
     * seerch == 2.
     */
    int quyuPage = 1;
    /**
     * Defaults to 0; with 0 the load-more listener requests nothing. Room-choice handlers and
     * getDatas set it to 1, block selections set it to 2.
     */
    int seerch;
    /**
     * Block key passed to getSerchHouse; it is set only when a block is tapped in the popup, and
     * load-more and getmsg reuse it.
     */
    String block;
    String questionid;
    String valuesid;
    /**
     * Heart icon of the item whose collect button was tapped last; collection() changes its
     * background, so an item tap must come before the result arrives.
     */
    ImageView images;
    /**
     * These two list objects are handed to the adapters in initView and are only cleared and
     * appended in place here, never replaced.
     */
    List<MoreHouseBean.HouseListBean> listBeans = new ArrayList<>();
    List<SerchHouseBean.HouseListBean> serchlistBeans = new ArrayList<>();

    static {
        // Static header labels are set once when the class loads and apply to every ClassicsHeader
        // in the app, not only this fragment's.
        ClassicsHeader.REFRESH_HEADER_PULLDOWN = "下拉可以刷新";
        ClassicsHeader.REFRESH_HEADER_REFRESHING = "正在刷新...";
        ClassicsHeader.REFRESH_HEADER_LOADING = "正在加载...";
        ClassicsHeader.REFRESH_HEADER_RELEASE = "释放立即刷新";
        ClassicsHeader.REFRESH_HEADER_FINISH = "刷新完成";
        ClassicsHeader.REFRESH_HEADER_FAILED = "刷新失败";
        ClassicsHeader.REFRESH_HEADER_LASTTIME = "上次更新 M-d HH:mm";
    }

    private MyAdapter adapter;
    @BindView(R.id.xuqiu)
    TextView tvXQ;

    @BindView(R.id.adress_check)
    TextView adressCheck;

    @BindView(R.id.go_next)
    TextView goNext;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.loadmore)
    TextView tvLoad;

    @BindView(R.id.xj_desc)
    TextView xjDesc;

    UserTypeAdapter userTypeAdapter;

    @BindView(R.id.titles)
    TextView tvTitles;
    @BindView(R.id.descs)
    TextView tvDescs;


    @BindView(R.id.desc)
    TextView tvDesc;
    @BindView(R.id.footer)
    ClassicsFooter footer;

    SerchHouseAdapter serchHouseAdapter;

    /**
     * Host activity cast in onAttach; goNext uses it to ask the host to jump to the collection
     * screen.
     */
    private MainFragment.OnJumpClickListener1 onJumpClickListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity does not implement
        // MainFragment.OnJumpClickListener1.
        onJumpClickListener = (MainFragment.OnJumpClickListener1) context;
    }

    @OnClick(R.id.go_next)
    public void goNext() {
        // collection() sets the button text to "撤销" after an uncollect; tapping it then sends the
        // collection request again for isCollectionId, and any other text hands control to the
        // host.
        if (goNext.getText().toString().equals("撤销")) {
            mPresenter.collection(isCollectionId);
        } else {
            if (onJumpClickListener != null) {
                onJumpClickListener.onJumpcolle();
            }
        }

    }

    /**
     * Category data for the recommendation list (first) and the district search list (second),
     * kept apart so each adapter gets its own.
     */
    private HoursCategoryBean categoryBeanHttpResultData;
    private HoursCategoryBean categoryBeanHttpResultData2;
    /**
     * Hide timer for llPoou created by collection(); onDestroy cancels it so onFinish does not run
     * after the fragment is gone.
     */
    CountDownTimer timer;
    CountDownTimer timers;
    @BindView(R.id.isSuccess)
    TextView isSussess;
    @OnClick(R.id.backs)
    public void backs() {
        // Posts a BUGBean with "back" to whichever subscriber handles it.
        EventBus.getDefault().post(new BUGBean("back"));
    }

    @OnClick(R.id.rc_serchs)
    public void startSerch() {
        // startActivity(Class) is inherited from the base fragment and opens the search screen.
        startActivity(SerchFragmentToActivity.class);
    }

    @OnClick(R.id.quyu)
    public void start() {
        // Highlights tvXQ and greys out the address button, the reverse of show_adress, then
        // reloads the reason panel with a different evtid.
        tvXQ.setBackground(getResources().getDrawable(R.drawable.bluecolor_shape));
        tvXQ.setTextColor(getResources().getColor(R.color.white));

        adressCheck.setBackground(getResources().getDrawable(R.drawable.serch_target));
        adressCheck.setTextColor(getResources().getColor(R.color.bugcolor));

        evtid="evtid20190704";
        mPresenter.getData(evtid, pgid, cid);
    }

    //显示popu
    @OnClick(R.id.adress_check)
    public void show_adress() {
        // Highlights the address button and greys out tvXQ before opening the district popup.
        adressCheck.setBackground(getResources().getDrawable(R.drawable.bluecolor_shape));
        adressCheck.setTextColor(getResources().getColor(R.color.white));

        tvXQ.setBackground(getResources().getDrawable(R.drawable.serch_target));
        tvXQ.setTextColor(getResources().getColor(R.color.bugcolor));

        showAdress();
    }

    private View view;
    RecyclerView lifeRecycleview;
    RecyclerView rightRecycleview;
    TitleCityAdapter titleCityAdapter;


    CityDescAdapter cityDescAdapter;


    /**
     * cid is stored under "id" so onCreate can copy it into the static cid after the fragment is
     * recreated from its arguments.
     */
    public static SerchFragment newInstance(String cid) {
        SerchFragment fragment = new SerchFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", cid);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Non-null only while the popup is open; the dismiss listener sets it back to null.
     */
    PopupWindow popupWindow = null;

    //搜索popu
    public void showAdress() {
        // Inflates a new popup on every call. Any exception while building or showing it is caught
        // and only printed, so the screen stays without a popup.
        try {
            view = (LayoutInflater.from(getActivity()).inflate(R.layout.adress_popu_widow, null));
            lifeRecycleview =  view
                    .findViewById(R.id.firt_city_name);
            // This assignment points the recyclerView field at the popup's last_name list, so
            // after the first call it no longer refers to the rc_house list.
            recyclerView = view
                    .findViewById(R.id.last_name);
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Focusable plus outside-touchable lets a touch outside the popup or the back key
            // dismiss it, which fires the dismiss listener.
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            int[] location = new int[2];
            adressCheck.getLocationOnScreen(location);
            popupWindow.setAnimationStyle(R.style.style_pop_animation);
            // 设置popWindow的显示和消失动画

            popupWindow.showAsDropDown(adressCheck);
            // Both lists must be assigned before getCityList is requested, because the presenter's
            // result lands in getCityList(List), which fills these two views.
            lifeRecycleview =  view
                    .findViewById(R.id.firt_city_name);
            rightRecycleview =  view
                    .findViewById(R.id.last_name);
            // Asynchronous; the popup is shown first and the district lists fill in when the
            // result arrives.
            mPresenter.getCityList();
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            popupWindow = null;
                            // Resets the host window's alpha to fully opaque when the popup
                            // closes.
                            backgroundAlpha((float) 1);
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Writes the alpha (0.0 to 1.0) into the host window's attributes; needs getActivity() to be
     * non-null, so it only works while attached.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate and unregistering in onDestroy means events are delivered even
        // while the fragment is hidden or paused, unless a handler checks isResumed itself.
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            cid = bundle.getString("id");
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FinishFragmentBeans reciver) {

        // Posts SetDefel before finishing the host activity; the FinishFragmentBean handler
        // further down finishes without that post.
        EventBus.getDefault().post(new SetDefel());
        getActivity().finish();
    }

    @Override
    public void onDestroy() {
        //提交到后台
        TCAgent.onPageEnd(getActivity(), "推荐列表");
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FragmentSendBean testBean) {
        // Only the list of the screen in front answers: every answer toggles the panel. These are
        // sticky posts, so a subscriber that registers later still receives the latest evtid, pgid and cid.
        if (!isResumed()) {
            return;
        }
        EventBus.getDefault().postSticky(new ReciverFragmentBeanAi2(evtid, pgid, cid));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PastBugBean testBean) {
        // Unlike the FragmentSendBean handler, this one answers even when the fragment is not
        // resumed.
        EventBus.getDefault().postSticky(new ReciverFragmentBeanAi2(evtid, pgid, cid));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SendCid testBean) {

        // This clears the no-more-data flag before reloading so load-more works again. serchPage
        // is reset and listBeans is cleared, so the new cid starts again at page 1.
        refreshLayout.setNoMoreData(false);
        cid = testBean.getCid();
        serchPage = 1;
        listBeans.removeAll(listBeans);
        // Reloads categories, ads, page 1 of the recommendation list and the reason panel for the
        // new cid.
        getCategoryData();
        getAdData();
        mPresenter.getDatas(cid, serchPage, 10);
        mPresenter.getData(evtid, pgid, cid);
    }

    @Override
    public int getLayoutResId() {

            // Besides returning the layout, this call sets up the status bar as a side effect.
            // Above API 22 the layout runs under a transparent bar with dark icons; otherwise a
            // utility paints the bar white. The second condition is the complement of the first,
            // so exactly one branch runs.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                int  mFlagAddFullscreen = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                getActivity().getWindow()
                        .getDecorView()
                        .setSystemUiVisibility(mFlagAddFullscreen);
                getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
            } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {

                ActivityStatusBarUtils.setStatusBarColor(getActivity(), getResources().getColor(R.color.white));

            }

        return R.layout.activity_serch_fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        //推荐列表时间
        TCAgent.onPageStart(getActivity(), "推荐列表");

        // Category and ad requests start before adapter is assigned further down; their results
        // come back later on the main thread, where they call adapter.setData.
        getCategoryData();
        getAdData();
        mPresenter.getData(evtid, pgid, cid);
        //处理第一个，我们再屏幕坐标系的固定点
        WindowManager windowManager = (WindowManager)getActivity().getSystemService(Context.WINDOW_SERVICE);
        // Display size in pixels, read through the deprecated getters; setPath uses it to compute
        // the curve's end point.
        partnerX = windowManager.getDefaultDisplay().getWidth();
        partnerY = windowManager.getDefaultDisplay().getHeight();


        Point point = new Point();
        windowManager.getDefaultDisplay().getSize(point);
        // mScreenHeight and mScreenWeight must be set before initViews, which builds mRect from
        // them.
        mScreenHeight = point.y;
        mScreenWeight = point.x;
        initViews();
        // Builds the animation path once; the scroll listener set up in initViews uses it later.
        setPath();


        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Advances the counter of the list that is active. failure() undoes the increment
                // if the request fails, so the next pull asks for the same page again.
                if (seerch == 1) {
                    serchPage++;
                    mPresenter.getDatas(cid, serchPage, 10);

                    // Retries missing extras as the list grows: with fewer than 5 items and no
                    // categories yet, categories are fetched again; with 6 or 7 items and no ad
                    // yet, the ad is fetched again. At exactly 5 items neither retry runs.
                    if (listBeans.size() < 5 && categoryBeanHttpResultData == null) {
                        getCategoryData();
                    }

                    if (listBeans.size() > 5 && listBeans.size() < 8) {
                        if (adData == null) {
                            getAdData();
                        }
                    }
                } else if (seerch == 2) {
                    quyuPage++;
                    // Requests the next district page for the current district and block; the page
                    // number is sent as a string.
                    mPresenter.getSerchHouse(districtpy, quyuPage + "", block, "10");
                }

            }
        });

        // Plain post, not sticky: only subscribers registered at this moment receive evtid, pgid
        // and cid.
        EventBus.getDefault().post(new onMseeageBean(evtid, pgid, cid));
        // First page of recommendations; getDatas appends the result to listBeans.
        mPresenter.getDatas(cid, serchPage, 10);
        adapter = new MyAdapter(getContext(), listBeans);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        recyclerView.setHasFixedSize(true);
        // Nested scrolling is off so the outer NestedScrollView does all the scrolling and the
        // list lays out at full height inside it.
        recyclerView.setNestedScrollingEnabled(false);


        // Remembers the tapped item's id and heart icon before requesting, because collection()
        // uses both when the result comes back.
        adapter.setListner(new RecommendHoursListAdapter.ItemOclicer() {
            @Override
            public void setListnew(String id, boolean iscollect, ImageView imageView) {
                images = imageView;

                isCollectionId = id;
                mPresenter.collection(id);

            }

        });
        //跳转到当前个page
        adapter.setstartListner(new RecommendHoursListAdapter.HouseItemOnclick() {

            @Override
            public void setStarListner(String id, boolean xin) {
                // xin selects the detail screen: true opens NewActivity, false opens OldActivity,
                // both with the id under "id".
                if (xin) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    startActivity(NewActivity.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    startActivity(OldActivity.class, bundle);
                }

            }
        });
        adapter.setRoomChoseItemOnclick(new RecommendHoursListAdapter.RoomChoseItemOnclick() {
            @Override
            public void setRoomChoseListner(String question, String values) {
                // Marks the recommendation list as active so getmsg, which runs after this
                // request, reloads that list.
                seerch = 1;
                questionid = question;
                valuesid = values;
                mPresenter.getmsg(values, question);
            }
        });
        adapter.setListner(new RecommendHoursListAdapter.AdItemOnclick() {
            @Override
            public void setItemOnclick(String tagget, String type, String id, String h5) {
                //点击广告标签时
                tagget.equals("normal");
                // For "native" ads the house id is the text after the first '='; for example
                // "id=123" passes "123". An id without '=' makes arr[1] throw
                // ArrayIndexOutOfBoundsException. Type "1" opens OldActivity, any other type opens
                // NewActivity.
                if (tagget.equals("native")) {
                    if (type.equals("1")) {
                        Bundle bundle = new Bundle();
                        Log.i("", id);
                        String[] arr = id.split("=");
                        bundle.putString("id", arr[1]);
                        startActivity(OldActivity.class, bundle);

                    } else {
                        Bundle bundle = new Bundle();
                        Log.i("", id);
                        String[] arr = id.split("=");
                        bundle.putString("id", arr[1]);
                        startActivity(NewActivity.class, bundle);
                    }
                }
                // "html" ads open WebActivity with the h5 address under the key "web"; a tag can
                // match only one of "native" or "html".
                if (tagget.equals("html")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("web", h5);
                    startActivity(WebActivity.class, bundle);
                }
            }
        });


        // Second list for district search results, with the same collect, open and ad handling as
        // the recommendation list but with seerch set to 2.
        serchHouseAdapter = new SerchHouseAdapter(getContext(), serchlistBeans);
        serchRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        serchRecyclerView.setAdapter(serchHouseAdapter);
        serchHouseAdapter.setListner(new SerchHouseAdapter.ItemOclicer() {
            @Override
            public void setListnew(String id, boolean iscollect, ImageView imageView) {
                images = imageView;

                isCollectionId = id;
                mPresenter.collection(id);

            }

        });
        //跳转到当前个page
        serchHouseAdapter.setstartListner(new SerchHouseAdapter.HouseItemOnclick() {

            @Override
            public void setStarListner(String id, boolean xin) {
                if (xin) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    startActivity(NewActivity.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    startActivity(OldActivity.class, bundle);
                }

            }
        });
        serchHouseAdapter.setRoomChoseItemOnclick(new SerchHouseAdapter.RoomChoseItemOnclick() {
            @Override
            public void setRoomChoseListner(String question, String values) {
                // Marks the district list as active so getmsg reloads the current district and
                // block from page 1.
                seerch = 2;
                questionid = question;
                valuesid = values;
                mPresenter.getmsg(values, question);

            }
        });
        serchHouseAdapter.setListner(new SerchHouseAdapter.AdItemOnclick() {
            @Override
            public void setItemOnclick(String tagget, String type, String id, String h5) {
                tagget.equals("normal");
                // Same id rule as the recommendation ads: the part after the first '=' is sent as
                // the house id.
                if (tagget.equals("native")) {

                    if (type.equals("1")) {
                        Bundle bundle = new Bundle();
                        String[] houseid = id.split("=");
                        bundle.putString("id", houseid[1]);
                        startActivity(OldActivity.class, bundle);

                    } else {
                        Bundle bundle = new Bundle();
                        String[] houseid = id.split("=");
                        bundle.putString("id", houseid[1]);
                        startActivity(NewActivity.class, bundle);
                    }
                }
                if (tagget.equals("html")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("web", h5);
                    startActivity(WebActivity.class, bundle);
                }
            }
        });
    }

    /**
     * Fetches categories directly through Http rather than the presenter, with the network call on
     * the io scheduler and the result on the main thread. Errors are ignored, so
     * categoryBeanHttpResultData stays null and the load-more listener may retry.
     */
    private void getCategoryData() {
        Http.get()
                .apiService(HoursApi.class)
                .getHoursCategory()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<HoursCategoryBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<HoursCategoryBean> hoursCategoryBeanHttpResult) {
                        categoryBeanHttpResultData = hoursCategoryBeanHttpResult.getData();
                        // Passes the current list and ad together with the new categories, so
                        // whichever of the two extras arrives last, the adapter ends up with both.
                        adapter.setData(listBeans, categoryBeanHttpResultData, adData);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same request as getCategoryData, but the result goes to the district search adapter; this
     * path calls setData and does not call notifyDataSetChanged itself.
     */
    private void getCategoryData2() {
        Http.get()
                .apiService(HoursApi.class)
                .getHoursCategory()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<HoursCategoryBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<HoursCategoryBean> hoursCategoryBeanHttpResult) {
                        categoryBeanHttpResultData2 = hoursCategoryBeanHttpResult.getData();
                        serchHouseAdapter.setData(serchlistBeans, categoryBeanHttpResultData2, adData2);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FinishFragmentBean reciver) {

        // Finishes the host activity without posting SetDefel.
        getActivity().finish();
    }

    /**
     * First ad of the latest non-empty ad response for each list.
     */
    private HoursAdBean adData;
    private HoursAdBean adData2;

    /**
     * The argument 3 is passed to getHoursAd as given; only the first element of the returned list
     * is used.
     */
    private void getAdData() {
        Http.get()
                .apiService(HoursApi.class)
                .getHoursAd(3)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<List<HoursAdBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<List<HoursAdBean>> listHttpResult) {
                        // A null or empty response returns early and keeps the previous adData.
                        if (listHttpResult.getData() == null || listHttpResult.getData().isEmpty()) {
                            return;
                        }
                        adData = listHttpResult.getData().get(0);
                        adapter.setData(listBeans, categoryBeanHttpResultData, adData);
                        adapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Ad request for the district search adapter; like getCategoryData2 it only calls setData.
     */
    private void getAdData2() {
        Http.get()
                .apiService(HoursApi.class)
                .getHoursAd(3)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<List<HoursAdBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<List<HoursAdBean>> listHttpResult) {
                        if (listHttpResult.getData() == null || listHttpResult.getData().isEmpty()) {
                            return;
                        }
                        adData2 = listHttpResult.getData().get(0);
                        serchHouseAdapter.setData(serchlistBeans, categoryBeanHttpResultData2, adData2);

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
    public SerchFragmentPresenter createPresenter() {
        return new SerchFragmentPresenter();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Only a failure during load-more rolls back, and only the counter of the active list: for
     * example serchPage 3 fails and drops back to 2, so the next pull requests 3 again. Failures
     * outside loading leave the counters and the footer alone.
     */
    @Override
    public void failure(String msg) {
        if (refreshLayout.isLoading()) {
            if (seerch == 1) {
                serchPage--;
            } else if (seerch == 2) {
                quyuPage--;
            }
            refreshLayout.finishLoadmore();
        }
    }

    @Override
    public void fetchData() {

    }


    /**
     * District key sent with every district search; getCityList sets it to the first district and
     * a district tap changes it.
     */
    String districtpy;

    List<CityListBean.BlocksBean> list = new ArrayList<>();

    /**
     * Builds the two-level district picker inside the open popup. cityListList must hold at least
     * one entry, because get(0) throws IndexOutOfBoundsException on an empty list.
     */
    @Override
    public void getCityList(List<CityListBean> cityListList) {

        titleCityAdapter = new TitleCityAdapter(getActivity(), cityListList);

        lifeRecycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        lifeRecycleview.setAdapter(titleCityAdapter);

//默认第一个显示
        districtpy = cityListList.get(0).getPingyin();
        list = cityListList.get(0).getBlocks();
        cityDescAdapter = new CityDescAdapter(getActivity(), R.layout.city_title_item, list);
        rightRecycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        rightRecycleview.setAdapter(cityDescAdapter);

        //回调接口
        cityDescAdapter.setListner(new CityDescAdapter.ItemonClick() {
            @Override
            public void setLisener(String py, String name, int potion) {
                refreshLayout.setNoMoreData(false);
                serchlistBeans.removeAll(serchlistBeans);
                if (potion != 1)
                    adressCheck.setText(name);
                seerch = 2;
                mPresenter.getSerchHouse(districtpy, quyuPage + "", py, "10");
                getAdData2();
                getCategoryData2();
            }
        });
        //点击第一个列表的显示
        titleCityAdapter.setOnItemClickLitener(new TitleCityAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int postion_, String district, String names) {
                districtpy = district;
                cityDescAdapter = new CityDescAdapter(getActivity(), R.layout.city_title_item, cityListList.get(postion_).getBlocks());
                rightRecycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
                rightRecycleview.setAdapter(cityDescAdapter);
                //选择第二个item时
                cityDescAdapter.setListner(new CityDescAdapter.ItemonClick() {
                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                    @Override
                    public void setLisener(String py, String name, int po) {
                        // Clearing no-more-data lets load-more run again after the previous block
                        // reached its end.
                        refreshLayout.setNoMoreData(false);
                        // A new block starts again at page 1.
                        quyuPage = 1;
                            block = py;

                        seerch = 2;
                        getAdData2();
                        getCategoryData2();
                        // Resets the reason panel to the starting evtid while the district list is
                        // shown.
                        evtid="evtid20190700";
                        mPresenter.getData(evtid, pgid, cid);
                        //清楚列表数据
                        serchlistBeans.removeAll(serchlistBeans);
                            // Position 0 labels the button with the district name (names), any
                            // other position with the block name; for example the first entry
                            // under a district shows the district.
                            if (po == 0) {
                                adressCheck.setText(names);
                                adressCheck.setBackground(getResources().getDrawable(R.drawable.bluecolor_shape));
                                adressCheck.setTextColor(getResources().getColor(R.color.white));

                            } else {
                                adressCheck.setText(name);
                                adressCheck.setBackground(getResources().getDrawable(R.drawable.bluecolor_shape));
                                adressCheck.setTextColor(getResources().getColor(R.color.white));
                            }
                        mPresenter.getSerchHouse(districtpy, quyuPage + "", block, "10");

                        // Dismissing runs the dismiss listener, which sets popupWindow to null.
                        popupWindow.dismiss();
                    }
                });
                cityDescAdapter.notifyDataSetChanged();
            }
        });
        // Handler for blocks of the default first district. It clears list, the blocks list passed
        // to the right adapter, before requesting page 1 and closing the popup.
        cityDescAdapter.setListner(new CityDescAdapter.ItemonClick() {
            @Override
            public void setLisener(String py, String name, int potion) {
                serchlistBeans.removeAll(serchlistBeans);
                refreshLayout.setNoMoreData(false);
                quyuPage = 1;
                seerch = 2;
                getAdData2();
                getCategoryData2();
                block = py;
                adressCheck.setText(name);
                list.removeAll(list);
                mPresenter.getSerchHouse(districtpy, quyuPage + "", block, "10");
                popupWindow.dismiss();
            }
        });

    }

    //查询一级结果
    @Override
    public void getDatas(MoreHouseBean moreHouseBean) {
        // Each recommendation result makes this list the active one, so later load-more pulls page
        // serchPage.
        seerch = 1;

        // An empty page marks the end so the footer stops asking; items that are not empty are
        // appended below.
        if(moreHouseBean.getHouseList().isEmpty()){
            refreshLayout.setNoMoreData(true);
        }
        if (moreHouseBean != null) {
            // Shows the recommendation container and hides the district container; getSerchHouse
            // does the opposite.
            linearLayout.setVisibility(View.VISIBLE);
            linearLayout2.setVisibility(View.GONE);
            title.setText(moreHouseBean.getName());
            tvDesc.setText(moreHouseBean.getSubtitle());
            listBeans.addAll(moreHouseBean.getHouseList());
            adapter.notifyDataSetChanged();
            refreshLayout.finishLoadmore();

        }
    }


    //理由
    @Override
    public void getData(UserTypeBean userTypeBean) {
        // Builds a new UserTypeAdapter for the reason panel on every result and clears
        // no-more-data.
        refreshLayout.setNoMoreData(false);
        xjDesc.setText(userTypeBean.getTitle());
        userTypeAdapter = new UserTypeAdapter(getActivity(), userTypeBean.getItems());
        eventRc.setAdapter(userTypeAdapter);
        eventRc.setLayoutManager(new LinearLayoutManager(getActivity()));

        userTypeAdapter.notifyDataSetChanged();
        userTypeAdapter.setLishen(new UserTypeAdapter.ItemOnClickListner() {
            @Override
            public void itemOclick(String id, String cids) {
                // Button ids decide the action: btn201901 clears the list and opens
                // CheckHouseActivty with cids; btn201902 stores cids and opens login; btn201903
                // reloads with cids only if a cid is already set; btn201904 opens feedback;
                // btn201905 reloads with cids unconditionally.
                if (id.equals("btn201901")) {
                    listBeans.removeAll(listBeans);
                    Bundle bundle = new Bundle();
                    bundle.putString("cid", cids);
                    startActivity(CheckHouseActivty.class, bundle);
                }
                if (id.equals("btn201902")) {
                    cid = cids;
                    startActivity(LoginActivity.class);
                }
                //重新推荐
                if (id.equals("btn201903")) {
                    if (cid != null && !cid.equals("")) {
                        cid = cids;
                        listBeans.removeAll(listBeans);
                        serchlistBeans.removeAll(serchlistBeans);
                        mPresenter.getData(evtid, pgid, cid);
                        // The reload starts again at page 1 after both lists are cleared, so the
                        // new cid's results do not mix with old ones.
                        serchPage = 1;
                        mPresenter.getDatas(cid, serchPage, 10);
                    }
                }
                if (id.equals("btn201904")) {
                    startActivity(FeedBackActivity.class);
                }
                if (id.equals("btn201905")) {
                    cid = cids;
                    listBeans.removeAll(listBeans);
                    serchlistBeans.removeAll(serchlistBeans);
                    mPresenter.getData(evtid, pgid, cid);
                    serchPage = 1;
                    mPresenter.getDatas(cid, serchPage, 10);
                }
            }
        });

    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void collection(String code, String msg, boolean isCollectin) {
        // A new three-second timer starts only when the panel is hidden. The 1000 ms ticks keep it
        // visible and onFinish hides it; if the panel is already showing, the running timer hides
        // it.
        if (llPoou.getVisibility() == View.GONE) {
            timer = new CountDownTimer(3000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    llPoou.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFinish() {
                    if (llPoou != null) {
                        llPoou.setVisibility(View.GONE);
                    }
                }
            }.start();
        }
        // isCollectin false means the item is now uncollected: the button offers "撤销" and the
        // heart uses the empty icon. True offers "查看" and uses the filled icon.
        if (isCollectin == false) {
            goNext.setText("撤销");
            isSussess.setText("取消成功");

            Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.common_icon_collection_n, null);
            images.setBackground(drawable);

        } else {
            goNext.setText("查看");
            isSussess.setText("收藏到“心仪房源”");
            Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.common_icon_collection_s, null);
            images.setBackground(drawable);
        }

        if (!isCollectin) {
            Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.common_icon_collection_n, null);
            images.setBackground(drawable);

        } else {
            Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.common_icon_collection_s, null);
            images.setBackground(drawable);
        }

        // Each entry of listBeans whose id equals isCollectionId gets its collect flag set to the
        // result; serchlistBeans is not scanned.
        for (int i = 0; i < listBeans.size(); i++) {
            if (listBeans.get(i).getId().equals(isCollectionId)) {
                if (isCollectin) {
                    listBeans.get(i).setCollect(true);
                }
                else {
                    listBeans.get(i).setCollect(false);
                }
            }
        }
    }

    /**
     * Id of the item last tapped for collecting; goNext sends it again when the button reads "撤销".
     */
    String isCollectionId;


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }

    @Override
    public void getSerchIdDatas(SerchIdCommityBean serchIdCommityBean) {

    }

    /**
     * Swaps to the district container and appends the page to serchlistBeans. An empty first page
     * falls back to the recommendations: evtid changes, listBeans is cleared, and page 1 for cid
     * is requested, whose getDatas result shows the recommendation container again. An empty later
     * page only stops the footer.
     */
    @Override
    public void getSerchHouse(SerchHouseBean serchHouseBean) {

        tvTitles.setText(serchHouseBean.getName());
        tvDescs.setText(serchHouseBean.getSubtitle());
        if(serchHouseBean.getHouseList().isEmpty()){
            refreshLayout.setNoMoreData(true);
        }

        linearLayout.setVisibility(View.GONE);
        linearLayout2.setVisibility(View.VISIBLE);
            serchlistBeans.addAll(serchHouseBean.getHouseList());
        serchHouseAdapter.notifyDataSetChanged();
        refreshLayout.finishLoadmore();
        if(serchHouseBean.getHouseList().isEmpty()){
            if(quyuPage==1){
                evtid="evtid20190703";
                mPresenter.getData(evtid, pgid, cid);
                listBeans.removeAll(listBeans);
                serchPage = 1;
                mPresenter.getDatas(cid, serchPage, 10);

            }
            else {
                refreshLayout.finishLoadmore();
            }
        }

    }

    @Override
    public void getmsg(String msg) {
        // toast is inherited from the base fragment and shows the server message first.
        toast(msg);
        // seerch was set by the room-choice handler. Each branch clears its list and requests
        // page 1 again (branch 2 of the current district and block).
        if (seerch == 1) {
            serchPage = 1;
            listBeans.removeAll(listBeans);
            mPresenter.getData(evtid, pgid, cid);
            mPresenter.getDatas(cid, serchPage, 10);
            getCategoryData();
            getAdData();
        } else if (seerch == 2) {
            getCategoryData2();
            getAdData2();
            serchlistBeans.removeAll(serchlistBeans);
            quyuPage = 1;
            mPresenter.getSerchHouse(districtpy, "1", block, "10");
        }
    }


    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {


    }
    @Override
    public void onResume() {
        super.onResume();
        // Every resume with a non-empty cid resets evtid to its starting value and refreshes the
        // reason panel, which drops evtid changes made elsewhere.
        if(cid!=null&&!cid.equals("")){
            evtid = "evtid20190700";
            mPresenter.getData(evtid, pgid,cid);
        }
    }
    private AnimatorPath path;
    private void initViews() {
        // Screen-sized rectangle; getLocalVisibleRect overwrites it on each scroll.
        mRect = new Rect(0, 0, mScreenWeight, mScreenHeight);
        //滑动监听，判断小人是否移动
        mNestedScrollViewone.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    }
        });

        // NestedScrollView holds a single scroll listener, so this one replaces the empty listener
        // set just above.
        mNestedScrollViewone.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // getLocalVisibleRect is true while any part of fl_container is on screen. Once it
                // is fully off screen and anmial is still below 2, the image is shown and
                // animated.
                if (fl_container.getLocalVisibleRect(mRect)) {

                    if (isReady) {
                        isReady = false;
                    }
                } else {
                    if(anmial<2){
                        mAi.setVisibility(View.VISIBLE);
                        startAnimatorPath(mAi,"fab",path);
                    }
                }
            }
        });
    }
/**
 * Starts at 1 and startAnimatorPath increments it, so the check anmial < 2 lets the animation run
 * once per fragment instance.
 */
int anmial=1;
    private void startAnimatorPath(View view,String name,AnimatorPath path) {
        anmial++;
        // ObjectAnimator finds setFab by reflection from the property name "fab" and feeds it
        // PathPoint values that PathEvaluator computes between the path's points.
        final ObjectAnimator anim = ObjectAnimator.ofObject(this, name, new PathEvaluator(), path.getPoints().toArray());

        anim.setInterpolator(new DecelerateInterpolator());
        anim.setDuration(1400);
        anim.start();
    }
    /**
     * Must stay public and match the property name "fab" used in startAnimatorPath, or the
     * animator cannot find it. The offsets are translations from the image's laid-out position.
     */
    public void setFab(PathPoint newLoc) {
        mAi.setTranslationX(newLoc.mX);
        mAi.setTranslationY(newLoc.mY);
    }
    private int mScreenHeight;
    private int mScreenWeight;
    private boolean isReady;
    /**
     * Screen width and height in pixels, set in initView and read only by setPath.
     */
    int partnerX;

    int partnerY;

    /**
     * The curve starts at the image's own position (0,0); its last pair comes from the screen
     * size. For example, width 1080 and height 1920 give -(1080/8*3+80) = -(135*3+80) = -485 and
     * 1920, with integer division.
     */
    public void setPath() {
        path = new AnimatorPath();
        path.moveTo(0,0);
        //不堆成贝塞尔
        path.secondBesselCurveTo(-600,-200,-(partnerX/8*3+80), partnerY);
    }}
