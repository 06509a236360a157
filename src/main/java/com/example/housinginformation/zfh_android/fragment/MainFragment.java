/*
 * Home tab fragment that switches between two layouts: a logged-out layout with category sections
 * and a banner, and a logged-in layout with its own banner and a paged recommendation list. Every
 * resume or unhide rereads the saved city and asks the presenter for the login state, and that
 * reply decides which layout shows. A change from logged out to logged in loads page 1. The paging
 * state (page, noMore, batch) is shared by the scroll listener, the swap-batch button and
 * getIsLoginRecommend, which reads each reply against it. Collect taps go through collect(), and
 * the reply shows a three-second popup and updates the tapped icon.
 */
package com.example.housinginformation.zfh_android.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.activity.AdressGPSActivity;
import com.example.housinginformation.zfh_android.activity.LoginActivity;
import com.example.housinginformation.zfh_android.activity.NewActivity;
import com.example.housinginformation.zfh_android.activity.OldActivity;
import com.example.housinginformation.zfh_android.activity.SerchActivity;
import com.example.housinginformation.zfh_android.activity.StartActivitys;
import com.example.housinginformation.zfh_android.activity.WebActivity;
import com.example.housinginformation.zfh_android.adapter.IsLoginRecommentAdapter;
import com.example.housinginformation.zfh_android.adapter.MainHousAdapter;
import com.example.housinginformation.zfh_android.base.basemvp.view.frg.BaseMvpFragment;
import com.example.housinginformation.zfh_android.bean.ActivitySendBean;
import com.example.housinginformation.zfh_android.bean.AdvantageBean;
import com.example.housinginformation.zfh_android.bean.CityList;
import com.example.housinginformation.zfh_android.bean.IsLoginResult;
import com.example.housinginformation.zfh_android.bean.IsLoginResultRecomment;
import com.example.housinginformation.zfh_android.bean.LoginRecommentBean;
import com.example.housinginformation.zfh_android.bean.ReciverFragmentBeanAi1;
import com.example.housinginformation.zfh_android.bean.UserSavaBean;
import com.example.housinginformation.zfh_android.contract.MainFragmentCotract;
import com.example.housinginformation.zfh_android.presenter.MianFragmentPresenter;
import com.example.housinginformation.zfh_android.utils.UserTools;
import com.jude.rollviewpager.OnItemClickListener;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Home feed tab. Logged out it shows the category sections (nested_one); logged in it shows the
 * personal recommendations, paged as the list is scrolled to its end (nested_two).
 */
public class MainFragment extends BaseMvpFragment<MianFragmentPresenter> implements MainFragmentCotract.View {
    @BindView(R.id.adress)
    TextView tvAdress;
    @BindView(R.id.bg_white)
    RelativeLayout relativeLayout;
    @BindView(R.id.adress_null)
    TextView tvAdressNUll;
    @BindView(R.id.is_login_main_banner)
    RollPagerView isLoginBanner;
    @BindView(R.id.main_banner)
    RollPagerView rollPagerView;
    @BindView(R.id.main_hous_item)
    RecyclerView mainHoseRc;
    @BindView(R.id.relativelayout2)
    RelativeLayout relativeLayout2;
    @BindView(R.id.rc_islogin_recomment)
    RecyclerView recyclerIslogin;
    @BindView(R.id.ll_isLogin)
    FrameLayout loginFarmlayout;
    @BindView(R.id.ll_new_house)
    LinearLayout mLinearLayout;
    @BindView(R.id.aizhushou)
    ImageView mAi;
    @BindView(R.id.isSuccess)
    TextView isSussess;
    @BindView(R.id.ll_popu)
    RelativeLayout llPoou;
    @BindView(R.id.nested_two)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.nested_one)
    NestedScrollView mNestedScrollViewone;
    @BindView(R.id.fl_containers)
    LinearLayout fl_container;
    @BindView(R.id.fl_containers2)
    LinearLayout fl_container2;
    @BindView(R.id.go_next)
    TextView goNext;
    @BindView(R.id.serch)
    ImageView logingSerch;
    @BindView(R.id.serch_islogin)
    ImageView isLoginSerch;
    @BindView(R.id.check_adress)
    LinearLayout ll_adress;

    /**
     * Page id sent with the assistant reply in onMessageEvent.
     */
    String pageId = "pgid20190700";
    /**
     * Chosen anew in each onMessageEvent call, depending on whether a user is stored.
     */
    String evtid = "";
    /**
     * Page of the logged-in recommendations; 1-based, 10 houses a page.
     */
    int page = 1;
    /**
     * Set once a page comes back empty. It stops the scroll listener from requesting more until
     * firstPage or refrech clears it.
     */
    boolean noMore;
    /**
     * Set while the page that "换一批" asked for is on its way; it takes the list's place.
     */
    boolean batch;
    /**
     * Login state from the last reply. A change from false to true triggers firstPage, and
     * showCity reloads page 1 on a city change only while this is true.
     */
    boolean logined;
    /**
     * The city the feed was loaded for; another city reloads it.
     */
    String city;
    /**
     * Id and icon of the last collect tap, reused by collection() and the undo button.
     */
    String allId;
    View images;
    /**
     * Kept so onDestroy can cancel a popup countdown that is still running.
     */
    CountDownTimer timer;
    MainHousAdapter mainHousAdapter;
    IsLoginRecommentAdapter isLoginRecommentAdapter;
    /**
     * Backing list of the logged-out section adapter.
     */
    List<LoginRecommentBean> loginRecommentBeans = new ArrayList<>();
    List<IsLoginResultRecomment.ContentBean> contentBeans = new ArrayList<>();
    /**
     * Ads shared by both banners. Only a non-empty getAdvatage reply replaces this list, and click
     * positions index into it.
     */
    List<AdvantageBean> advantageBeans = new ArrayList<>();
    private OnJumpClickListener1 onJumpClickListener;

    public MainFragment() {
    }

    /**
     * Implemented by the host activity. The popup button calls onJumpcolle when it is not in undo
     * mode.
     */
    public interface OnJumpClickListener1 {
        void onJumpcolle();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement OnJumpClickListener1, or this cast throws
        // ClassCastException on attach.
        onJumpClickListener = (OnJumpClickListener1) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from create to destroy, so assistant events still arrive while the
        // fragment is hidden.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Cancelled so the countdown callbacks stop once the fragment is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
        TCAgent.onPageEnd(getActivity(), "首页");
        EventBus.getDefault().unregister(this);
    }

    @Override
    public MianFragmentPresenter createPresenter() {
        return new MianFragmentPresenter();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_main;
    }

    @Override
    public void fetchData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The analytics page start here is paired with the onPageEnd call in onDestroy.
        TCAgent.onPageStart(getActivity(), "首页");
        super.initView(savedInstanceState);
        mainHousAdapter = new MainHousAdapter(getActivity(), R.layout.main_hous_item, loginRecommentBeans);
        mainHoseRc.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Nested scrolling is off in both lists so that drags scroll the enclosing
        // NestedScrollView, whose position the paging check reads.
        mainHoseRc.setNestedScrollingEnabled(false);
        mainHoseRc.setAdapter(mainHousAdapter);
        mainHousAdapter.setLishen(new MainHousAdapter.ItemONClickLishen() {
            @Override
            public void itemOnclick(String s, View view, boolean isCollection, boolean isXin) {
                // The two flags are ignored; collect acts only on the id and the tapped view.
                collect(s, view);
            }
        });
        // "More" opens the category's recommendation list, as the assistant's buttons do.
        mainHousAdapter.setLishen1(new MainHousAdapter.ItemONClickLishen1() {
            @Override
            public void itemOnclick(String s) {
                Bundle bundle = new Bundle();
                bundle.putString("check", "check");
                bundle.putString("id", s);
                startActivity(StartActivitys.class, bundle);
            }
        });

        isLoginRecommentAdapter = new IsLoginRecommentAdapter(getActivity(), R.layout.fragment_islogin_item, contentBeans);
        recyclerIslogin.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerIslogin.setNestedScrollingEnabled(false);
        recyclerIslogin.setAdapter(isLoginRecommentAdapter);
        isLoginRecommentAdapter.setLishen(new IsLoginRecommentAdapter.ItemONClickLishen() {
            @Override
            public void itemOnclick(String s, View view, boolean isCollection) {
                collect(s, view);
            }
        });
        // The next page is asked for when the list is scrolled to its end.
        mNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fires only on a downward scroll that reaches the bottom. For example, with
                // content 3000 px tall and a 1000 px viewport, any downward change that brings
                // scrollY to 2000 or more asks for the next page.
                if (!noMore && scrollY > oldScrollY
                        && scrollY >= v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    page++;
                    // The page size of 10 is the same one that firstPage and refrech use.
                    mPresenter.getIsLoginRecomment(page, 10);
                }
            }
        });
        rollPagerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Both banners index the same advantageBeans list, so a position maps to the ad
                // that was drawn there.
                openAd(advantageBeans.get(position));
            }
        });
        isLoginBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                openAd(advantageBeans.get(position));
            }
        });
        // Sections and ads load once per view creation, while the login check runs on every
        // resume.
        mPresenter.getLoginRecommet();
        mPresenter.getAdVatager(2);
    }

    @Override
    public void onResume() {
        super.onResume();
        // showCity runs first so that a city change reloads with the current logined flag. The
        // login reply then calls firstPage only on a change from logged out to logged in, which
        // avoids a duplicate page-1 request.
        showCity();
        mPresenter.getIsLogin();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onResume does not run when a fragment is only shown again inside its activity, so the
        // same refresh runs here.
        if (!hidden) {
            showCity();
            mPresenter.getIsLogin();
        }
    }

    /**
     * Shows the city picked in AdressGPSActivity, or a prompt to pick one.
     */
    private void showCity() {
        UserSavaBean userSavaBean = UserTools.getUserAdress(getActivity());
        // A null bean or null city maps to "", so now is never null. For example, a saved city of
        // "A" followed by a saved city of "B" makes city differ from now and triggers a reload.
        String now = userSavaBean != null && userSavaBean.getCity() != null ? userSavaBean.getCity() : "";
        // city is null only before the first call, so the first showCity just records the city;
        // initView has already loaded the sections.
        if (city != null && !city.equals(now)) {
            mPresenter.getLoginRecommet();
            if (logined) {
                firstPage();
            }
        }
        city = now;
        // An empty saved city shows the prompt, the same as a missing one.
        if (userSavaBean != null && userSavaBean.getCity() != null && !userSavaBean.getCity().equals("")) {
            tvAdress.setText(userSavaBean.getCity());
            tvAdressNUll.setText(userSavaBean.getCity());
        } else {
            tvAdress.setText(R.string.main_no_city);
            tvAdressNUll.setText(R.string.main_no_city);
        }
    }

    /**
     * Saving needs a login; a logged-out user logs in first and the house is saved after it.
     */
    private void collect(String id, View view) {
        if (UserTools.getUserTool(getActivity()) == null) {
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            startActivity(LoginActivity.class, bundle);
            return;
        }
        allId = id;
        images = view;
        // The same presenter call both saves and, from goNext, undoes; the reply's collectSuceess
        // flag tells which one happened.
        mPresenter.collection(id);
    }

    private void openAd(AdvantageBean advantageBean) {
        // getTargetType() must be non-null here. Target types other than "native" and "html" open
        // nothing.
        if (advantageBean.getTargetType().equals("native")) {
            // params reads "id=<house id>"; target 2 is a new house.
            Bundle bundle = new Bundle();
            // Takes the text after the first '=', so "id=123" gives "123". A params value with no
            // '=' throws ArrayIndexOutOfBoundsException.
            bundle.putString("id", advantageBean.getParams().split("=")[1]);
            if (advantageBean.getTarget() == 2) {
                startActivity(NewActivity.class, bundle);
            } else {
                startActivity(OldActivity.class, bundle);
            }
        }
        if (advantageBean.getTargetType().equals("html")) {
            Bundle bundle = new Bundle();
            bundle.putString("web", advantageBean.getTargetUrl());
            startActivity(WebActivity.class, bundle);
        }
    }

    @OnClick(R.id.adress_null)
    public void checkAdressnull() {
        startActivity(AdressGPSActivity.class);
    }

    @OnClick(R.id.check_adress)
    public void checkAdress() {
        startActivity(AdressGPSActivity.class);
    }

    @OnClick(R.id.serch)
    public void serchs() {
        startActivity(SerchActivity.class);
    }

    @OnClick(R.id.serch_islogin)
    public void startSerchActivity() {
        startActivity(SerchActivity.class);
    }

    @OnClick(R.id.ll_change)
    public void reFrech() {
        mPresenter.reFrech();
    }

    @OnClick(R.id.ll_login)
    public void satrtLogin() {
        startActivity(LoginActivity.class);
    }

    @OnClick(R.id.go_next)
    public void goNext() {
        // The popup button doubles as undo, and the text that collection() last set picks the
        // action. "撤销" repeats the collect call on allId; any other text asks the host to jump.
        if (goNext.getText().toString().equals("撤销")) {
            mPresenter.collection(allId);
        } else {
            if (onJumpClickListener != null) {
                onJumpClickListener.onJumpcolle();
            }
        }
    }

    /**
     * Reply to the assistant button of HomeActivity: the panel of this page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ActivitySendBean testBean) {
        // evtid20190701 is used when no user is stored and evtid20190702 otherwise. The post is
        // sticky, so a subscriber that registers later still receives the last one.
        if (UserTools.getUserTool(getActivity()) == null) {
            evtid = "evtid20190701";
        } else {
            evtid = "evtid20190702";
        }
        EventBus.getDefault().postSticky(new ReciverFragmentBeanAi1(evtid, pageId, null));
    }

    @Override
    public void isLogin(IsLoginResult isHttpResult) {
        // Hides the logged-out header and scroll view and shows the logged-in ones.
        if (isHttpResult.isLogined()) {
            relativeLayout.setVisibility(View.GONE);
            mNestedScrollViewone.setVisibility(View.GONE);
            relativeLayout2.setVisibility(View.VISIBLE);
            loginFarmlayout.setVisibility(View.VISIBLE);
            // Only a change from logged out loads page 1, so returning to the tab keeps the pages
            // already loaded.
            if (!logined) {
                firstPage();
            }
            logined = true;
        } else {
            // A logged-out reply is handled the same way as a failed check.
            isLoginFlase("");
        }
    }

    @Override
    public void isLoginFlase(String isHttpResult) {
        // Clearing the flag makes the next successful check load page 1 again.
        logined = false;
        relativeLayout2.setVisibility(View.GONE);
        loginFarmlayout.setVisibility(View.GONE);
        relativeLayout.setVisibility(View.VISIBLE);
        mNestedScrollViewone.setVisibility(View.VISIBLE);
    }

    @Override
    public void getmsg(String isHttpResult) {
        toast(isHttpResult);
    }

    @Override
    public void getLoginHouseList(List<LoginRecommentBean> result) {
        // Each reply replaces the whole section list.
        mainHousAdapter.clear();
        mainHousAdapter.addAll(result);
    }

    @Override
    public void getLoginHouseFail(String result) {

    }

    @Override
    public void getCityListSuccess(List<CityList> result) {

    }

    @Override
    public void getAdvatage(List<AdvantageBean> result) {
        // A null or empty reply keeps the previous ads and banner adapters.
        if (result == null || result.isEmpty()) {
            return;
        }
        advantageBeans = result;
        // Each banner gets its own adapter instance, but both read the same list.
        rollPagerView.setAdapter(new rollViewpagerAdapter());
        isLoginBanner.setAdapter(new rollViewpagerAdapter());
    }

    @Override
    public void getIsLoginRecommend(IsLoginResultRecomment result) {
        boolean empty = result.getContent() == null || result.getContent().isEmpty();
        // Batches move through page 2, 3 and so on. If the batch request for page 4 comes back
        // empty, the list wraps to page 1 instead of going blank. The page > 1 check stops this
        // from repeating when page 1 itself is empty.
        if (batch && empty && page > 1) {
            // Past the last batch: the first one again.
            firstPage();
            return;
        }
        // Page-1 and batch replies replace the list; replies to scroll paging append to it.
        if (page == 1 || batch) {
            isLoginRecommentAdapter.clear();
        }
        // batch applies only to the first reply after it was set.
        batch = false;
        if (empty) {
            // An empty page ends paging until firstPage or refrech clears noMore.
            noMore = true;
            return;
        }
        isLoginRecommentAdapter.addAll(result.getContent());
    }

    /**
     * A new login or city starts the recommendations again from page 1.
     */
    private void firstPage() {
        // batch is left as it is, since a page-1 reply clears the list anyway.
        page = 1;
        noMore = false;
        mPresenter.getIsLoginRecomment(page, 10);
    }

    /**
     * "换一批": the next page takes the list's place.
     */
    @Override
    public void refrech() {
        // For example, on page 3 the button asks for page 4 and that reply replaces the list.
        // noMore is cleared so scrolling can page on from there.
        batch = true;
        page++;
        noMore = false;
        mPresenter.getIsLoginRecomment(page, 10);
    }

    @Override
    public void collection(String com_id, String collectionID, boolean collectSuceess) {
        // Any code other than "0" stops here without touching the popup; "40010" and "40004" also
        // open LoginActivity.
        if (!com_id.equals("0")) {
            if (com_id.equals("40010") || com_id.equals("40004")) {
                startActivity(LoginActivity.class);
            }
            return;
        }
        // A new timer starts only while the popup is hidden, so taps within the three seconds do
        // not extend it. The first onTick runs right after start and shows the popup, and onFinish
        // hides it after 3000 ms.
        if (llPoou.getVisibility() == View.GONE) {
            timer = new CountDownTimer(3000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    llPoou.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFinish() {
                    // Guards against the bound view having been cleared before the countdown ends.
                    if (llPoou != null) {
                        llPoou.setVisibility(View.GONE);
                    }
                }
            }.start();
        }
        Drawable drawable;
        // A false flag means the house is now not collected: the button offers undo and the icon
        // switches to common_icon_collection_n. A true flag offers "查看" and switches the icon to
        // common_icon_collection_s.
        if (!collectSuceess) {
            goNext.setText("撤销");
            isSussess.setText("取消收藏");
            drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.common_icon_collection_n, null);
        } else {
            goNext.setText("查看");
            isSussess.setText("收藏到“心仪房源”");
            drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.common_icon_collection_s, null);
        }
        // images stays null until the first collect tap in this fragment.
        if (images != null) {
            images.setBackground(drawable);
        }
    }

    private class rollViewpagerAdapter extends StaticPagerAdapter {
        @Override
        public View getView(ViewGroup container, int position) {
            ImageView view = new ImageView(container.getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Each page loads the image of the ad at the same position, center-cropped to fill the
            // banner.
            Glide.with(getActivity()).load(advantageBeans.get(position).getImageUrl()).into(view);
            return view;
        }

        @Override
        public int getCount() {
            return advantageBeans.size();
        }
    }
}
