/*
 * Shows the detail screen of one new-house listing. It reads an "id" extra and asks the presenter
 * for the listing, similar listings, login state, reservation state, an ad and share data, filling
 * the views as each View callback arrives. getNewHouse is the hub: it stores the coordinates, ids
 * and photo list that the map, banner, picture dialog and reservation later read, so those parts
 * only work after it has run. Plain fields carry the flows: status, houseIdd and views tell
 * collection() which heart to repaint, gongNeng steers isLogin(), and datass with timestatus carry
 * the visit slot. Every lifecycle call is forwarded to the AMap MapView.
 */
package com.example.housinginformation.zfh_android.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.PersistableBundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.housinginformation.zfh_android.Dialog.CancelOrOkDialog;
import com.example.housinginformation.zfh_android.Dialog.LoadingDialog;
import com.example.housinginformation.zfh_android.Dialog.ShowImageDialoge;
import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.adapter.ActivityDongtaiAdapter;
import com.example.housinginformation.zfh_android.adapter.NewHouseAdapter;
import com.example.housinginformation.zfh_android.adapter.NewHouseTagAdapter;
import com.example.housinginformation.zfh_android.adapter.NewHouseTypeAdapter;
import com.example.housinginformation.zfh_android.adapter.RoomAdapter;
import com.example.housinginformation.zfh_android.base.basemvp.view.act.BaseMvpActivity;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.AdvantageBean;
import com.example.housinginformation.zfh_android.bean.H5AppBean;
import com.example.housinginformation.zfh_android.bean.ImageBean;
import com.example.housinginformation.zfh_android.bean.IsLoginResult;
import com.example.housinginformation.zfh_android.bean.IsReciverBean;
import com.example.housinginformation.zfh_android.bean.NewHouseBean;
import com.example.housinginformation.zfh_android.bean.NewSameHouseBean;
import com.example.housinginformation.zfh_android.bean.ReciverBean;
import com.example.housinginformation.zfh_android.bean.SelectImageBean;
import com.example.housinginformation.zfh_android.contract.NewHouseActivityContract;
import com.example.housinginformation.zfh_android.presenter.NewActiivityPresenter;
import com.example.housinginformation.zfh_android.utils.ActivityStatusBarUtils;
import com.example.housinginformation.zfh_android.utils.BitmapUtils;
import com.example.housinginformation.zfh_android.utils.KeyWordUtil;
import com.example.housinginformation.zfh_android.utils.UserTools;
import com.example.housinginformation.zfh_android.utils.WeChatShareUtil;
import com.example.housinginformation.zfh_android.weidth.AutoLineFeedLayoutManager;
import com.example.housinginformation.zfh_android.weidth.CustomCircleProgressBar;
import com.jude.rollviewpager.OnItemClickListener;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.squareup.picasso.Picasso;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tendcloud.tenddata.TCAgent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 新房详情页
 */
public class NewActivity extends BaseMvpActivity<NewActiivityPresenter> implements NewHouseActivityContract.View, GeocodeSearch.OnGeocodeSearchListener, EasyPermissions.PermissionCallbacks {
    /**
     * Lists the rooms of whichever house type is selected in rcHouseType; its contents are swapped
     * by the type-click listener set up in getNewHouse.
     */
    @BindView(R.id.rc_house_new)
    RecyclerView houseRc;
    /**
     * Backed by houseList; the list reference it holds must stay in step with houseList so that
     * removeAll(houseList) in the type-click listener clears exactly what was added before.
     */
    RoomAdapter roomAdapter;
    /**
     * Shows at most the first two dynamics entries of the listing; the full list is reached
     * through startDongtai.
     */
    ActivityDongtaiAdapter dongTaiAdapter;
    /**
     * Built in initView as the full screen size, then handed to getLocalVisibleRect on every
     * scroll, which overwrites it with the banner's visible part; only the boolean result of that
     * call is used.
     */
    private Rect mRect;
    @BindView(R.id.house_banner)
    RollPagerView rollPagerView;
    @BindView(R.id.loupan_adress)
    TextView loupanAdress;
    @BindView(R.id.tv_hxfx)
    TextView hxfx;
    @BindView(R.id.tv_reson)
    TextView resons;
    @BindView(R.id.tv_orientation)
    TextView tvOrientation;
    @BindView(R.id.rc_house_type)
    RecyclerView rcHouseType;
    @BindView(R.id.ll_total)
    RelativeLayout relativeLayout;
    NewHouseAdapter newHouseAdapter;
    String imageUrl;
    private boolean isReady;
    @BindView(R.id.rc_dongtai)
    RecyclerView rcDongtai;
    /**
     * Replaced wholesale by the house types of each getNewHouse response and handed to a freshly
     * built NewHouseTypeAdapter.
     */
    List<NewHouseBean.LoupanBean.HouseTypeBean> houstypeList = new ArrayList<>();
    @BindView(R.id.rc_tage)
    RecyclerView rcTage;
    @BindView(R.id.newhouse)
    RecyclerView rcNewHouse;
    NewHouseTagAdapter newHouseTagAdapter;
    @BindView(R.id.worth)
    TextView tvWorth;
    /**
     * Holds the DataListBean list currently shown by roomAdapter; it starts as the first house
     * type's list and is reassigned to the tapped type's list.
     */
    List<NewHouseBean.LoupanBean.HouseTypeBean.DataListBean> houseList = new ArrayList<>();
    @BindView(R.id.last_time)
    TextView lastTime;
    NewHouseTypeAdapter newHouseTypeAdapter;
    /**
     * Reassigned from the response in getNewHouse; only its first two entries reach
     * dongTaiAdapter.
     */
    List<NewHouseBean.LoupanBean.DongtaisBean> dongtaisBeanList = new ArrayList<>();
    /**
     * This ring always shows the larger of the two cost totals at full progress;
     * customCircleProgressBar1 shows the smaller one against the same maximum.
     */
    @BindView(R.id.max_progress)
    CustomCircleProgressBar customCircleProgressBar;
    @BindView(R.id.max_progress1)
    CustomCircleProgressBar customCircleProgressBar1;
    @BindView(R.id.price_sunitprice)
    TextView peicesubitpricer;
    @BindView(R.id.price_unitprice)
    TextView peice_pricer;
    @BindView(R.id.is_collect)
    ImageView imageView;
    @BindView(R.id.ll_popu)
    RelativeLayout ll_popu;
    @BindView(R.id.between_price)
    TextView betweenPrice;
    @BindView(R.id.price_add)
    TextView priceAdd;
    @BindView(R.id.price_resons)
    TextView priceReason;
    @BindView(R.id.new_house_data1)
    TextView newHouseData1;
    @BindView(R.id.new_house_data2)
    TextView newHouseData2;
    @BindView(R.id.new_house_data3)
    TextView newHouseData3;
    @BindView(R.id.new_house_data4)
    TextView newHouseData4;
    @BindView(R.id.new_house_data5)
    TextView newHouseData5;
    @BindView(R.id.new_house_data6)
    TextView newHouseData6;
    @BindView(R.id.newhouse_total)
    TextView newHouseTotal;
    @BindView(R.id.old_house_data1)
    TextView oldHouseData1;
    @BindView(R.id.old_house_data2)
    TextView oldHouseData2;
    @BindView(R.id.old_house_data3)
    TextView oldHouseData3;
    @BindView(R.id.old_house_data4)
    TextView oldHouseData4;
    @BindView(R.id.old_house_data5)
    TextView oldHouseData5;
    @BindView(R.id.old_house_data6)
    TextView oldHouseData6;
    @BindView(R.id.oldhouse_total)
    TextView oldHouseTotal;
    @BindView(R.id.area)
    TextView area;
    @BindView(R.id.message)
    LinearLayout llmessage;
    @BindView(R.id.ll_nohava)
    TextView tvNo;
    @BindView(R.id.text_success)
    TextView tetSuccess;
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.center_adress)
    TextView centerAdress;
    @BindView(R.id.adress_icon)
    ImageView imageViewicon;
    MyLocationStyle myLocationStyle;
    private AMap aMap;
    private CameraUpdate mUpdata;
    private UiSettings mUiSettings;
    @BindView(R.id.share_wechat)
    ImageView imageShare;
    /**
     * Taken from the listing's Longlat by splitting on a comma: x is the first part and y the
     * second, and the map builds LatLng(y, x), so y is used as latitude and x as longitude. Both
     * stay null until getNewHouse runs.
     */
    String x, y;
    @BindView(R.id.community)
    TextView community;
    @BindView(R.id.go_next)
    TextView goNext;
    CountDownTimer timer;
    /**
     * collections mirrors the favorite state of the main listing so the scroll listener can
     * repaint the heart icon; isOnLine picks between the info block and the offline notice.
     */
    boolean collections, isOnLine;
    String ids;//详情页传值
    /**
     * The listing id returned by the server, used for the phone, favorite and project-page
     * requests; ids is the id passed in through the intent.
     */
    String houseid;
    /**
     * 1 when the main heart was tapped, 2 when a similar-house heart was tapped; collection() and
     * iscollection() use it to decide which icon to repaint and which id to pass to the login
     * screen.
     */
    int status;
    Dialog mShareDialog;
    Dialog mLookDialog;
    @BindView(R.id.title_adress)
    TextView titleAdress;
    @BindView(R.id.title_desc)
    TextView titleDesc;
    @BindView(R.id.unit_price)
    TextView unitPrice;
    @BindView(R.id.total_price)
    TextView totalPrice;
    /**
     * Set to 3 by the reservation dialog's post button and otherwise left at 0 in this class;
     * isLogin() submits the reservation only when it is 3 and reopens the dialog when it is 1.
     */
    int gongNeng;
    /**
     * Created in initShareDialog; chektime() writes to both, so it must only run after the
     * reservation dialog has been built.
     */
    TextView morning, afternoon;
    /**
     * Stays null until the reservation dialog is built, which is why getisReciver checks it before
     * writing the reserved date.
     */
    TextView time;
    /**
     * The visit date as "year.month.day" without zero padding; set only when the picked date
     * passes the 30-day check, so it is null if the user submits without a valid pick.
     */
    String datass;
    /**
     * 1 for the morning slot, 2 for the afternoon slot; it is sent to the reservation request as
     * the string "1" or "2".
     */
    int timestatus = 1;
    String type;
    CancelOrOkDialog cancelOrOkDialog;
    String adress = "";
    private int mScreenHeight;
    private int mScreenWeight;
    /**
     * Dismissed and cleared in getisReciver; the null check there means a missing dialog is simply
     * skipped.
     */
    LoadingDialog loadingDialog;
    CancelOrOkDialog mCancelOrOkDialog;
    /**
     * Backing list for newHouseAdapter, which shows similar listings in a horizontal row.
     */
    List<NewSameHouseBean> newHouslist = new ArrayList<>();
    private String App_id = "YOUR_WECHAT_APP_ID";
    /**
     * Created once in register(); the null check keeps a second registration from happening.
     */
    private IWXAPI api;
    /**
     * Thumbnail downloaded for the WeChat share; when it comes back null the share is not sent.
     */
    Bitmap bitmap;
    private static final String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS};
    /**
     * The heart ImageView of the similar listing last tapped; collection() repaints it whenever
     * status is not 1.
     */
    ImageView views;
    /**
     * 0 when the share_wechat button is pressed and 1 when ll_pyq is pressed; passed unchanged to
     * WeChatShareUtil.shareUrl as the share target.
     */
    int flag;
    @BindView(R.id.llgongs)
    LinearLayout llGone;
    /**
     * Id of the similar listing whose heart was tapped, forwarded to the login screen when
     * iscollection() reports "40010" with status 2.
     */
    String sameHouseId;
    /**
     * Id sent with the most recent favorite request; collection() compares it to ids to decide
     * whether the main heart also changes, and goNext() resends it to undo.
     */
    String houseIdd;
    ImageBean imageBean;
    /**
     * Same value as houseid, copied from the response; the reservation request in isLogin() sends
     * this one.
     */
    String housIds;
    /**
     * Flat list of every picture across all photo groups, in group order; the banner adapter
     * counts and loads from it and the banner click indexes it. It is null until getNewHouse
     * builds it.
     */
    List<SelectImageBean> selectImageBeans;
    int k;
    String ImageUrls;
    @BindView(R.id.adress_coummity)
    TextView adressCoummity;
    /**
     * The listing address passed as "name" to the map screen.
     */
    String adressName;
    @BindView(R.id.isSuccess)
    TextView tvSuccess;

    /**
     * The button label is the state: collection() sets "撤销" after a favorite is removed, and then
     * a tap resends the favorite request for houseIdd with status left as it was, so the same
     * heart is repainted. Any other label opens HomeActivity with flag 3; CLEAR_TOP with
     * SINGLE_TOP closes activities above an existing HomeActivity and reuses that instance.
     */
    @OnClick(R.id.go_next)
    public void goNext() {
        if (goNext.getText().toString().equals("撤销")) {
            mPresenter.collection(houseIdd);
        } else {
            int flag = 3;
            Intent intent = new Intent(NewActivity.this, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("flag", flag);
            startActivity(intent);
        }
    }

    /**
     * One of three click targets that open the same map screen; x, y and adressName are still null
     * if the listing has not loaded yet.
     */
    @OnClick(R.id.worth)
    public void startMap() {
        Bundle bundle = new Bundle();
        bundle.putString("x", x);
        bundle.putString("y", y);
        bundle.putString("name", adressName);
        startActivity(MapAcyivity.class, bundle);
    }

    @OnClick(R.id.ll_helps)
    public void startHelp() {
        startActivity(PassWordPhone.class);
    }


    @BindView(R.id.look_house)
    TextView lookHouse;

    /**
     * The number comes back asynchronously in getPhone(), which opens the dialer.
     */
    @OnClick(R.id.call)
    public void call() {
        mPresenter.getPhone(houseid, "true");
    }

    @OnClick(R.id.tool_back)
    public void back() {
        finish();
    }

    @BindView(R.id.image_ad)
    ImageView imagead;

    /**
     * Uses houseid from the server response rather than the intent id, so it carries null until
     * getNewHouse has run.
     */
    @OnClick(R.id.llloupan)
    public void startLoupan() {
        Bundle bundle = new Bundle();
        bundle.putString("id", houseid);
        startActivity(LouPanMessageActivity.class, bundle);
    }

    @OnClick(R.id.llx)
    public void startA() {
        Bundle bundle = new Bundle();
        bundle.putString("x", x);
        bundle.putString("y", y);
        bundle.putString("name", adressName);
        startActivity(MapAcyivity.class, bundle);
    }

    @OnClick(R.id.tv_resons)
    public void startMaps() {
        Bundle bundle = new Bundle();
        bundle.putString("x", x);
        bundle.putString("y", y);
        bundle.putString("name", adressName);
        startActivity(MapAcyivity.class, bundle);
    }

    @OnClick(R.id.llxiangqingdongtai)
    public void startDongtai() {
        Bundle bundle = new Bundle();
        bundle.putString("id", houseid);
        startActivity(LouPanDongtaiActivity.class, bundle);
    }

    /**
     * Three outcomes: no user object opens login; a user with a user code opens the reservation
     * dialog; a user object without a code does nothing.
     */
    @OnClick(R.id.lookhouse)
    public void showPopuwindow() {
        if (UserTools.getUserTool(this) != null) {
            if (UserTools.getUserTool(this).getUserCode() != null) {
                showDialog();
            }
        } else {
            startActivity(LoginActivity.class);
        }
    }

    /**
     * Marks the request as belonging to the main listing so collection() repaints imageView and
     * updates collections, and so goNext() can resend the same id.
     */
    @OnClick(R.id.is_collect)
    public void isCollect() {
        status = 1;
        houseIdd = houseid;
        mPresenter.collection(houseid);
    }

    @OnClick(R.id.share_wechat)
    public void share() {
        showDialog1();
    }

    /**
     * Sets up views and adapters and fires the first requests; the data-driven parts wait for
     * getNewHouse.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        // Starts TCAgent page tracking for this screen; onDestroy ends it with the same page name.
        TCAgent.onPageStart(this, "新房");
        // Lets content draw under the status bar with dark status icons, the same flags
        // getLayoutResId sets on API 23 and above.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // The display size is read once here and only used to build mRect.
        Point point = new Point();
        WindowManager wm = (WindowManager) this.getSystemService(
                Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getSize(point);
        mScreenHeight = point.y;
        mScreenWeight = point.x;
        mRect = new Rect(0, 0, mScreenWeight, mScreenHeight);
        // The title bar starts fully transparent (alpha 0) so the banner shows through.
        relativeLayout.setBackgroundColor(Color.argb(0, 255, 255, 255));
        // Keeps the title bar in step with the scroll: at the very top it goes transparent with
        // white back and share icons; once the banner has left the screen it goes opaque white
        // with dark icons.
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY == 0) {
                    relativeLayout.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    // The heart is only repainted when the listing is a favorite; the unfilled
                    // heart is not redrawn here because its image is the same in both title-bar
                    // states.
                    if (collections) {
                        Resources resources = getResources();
                        @SuppressLint("UseCompatLoadingForDrawables")
                        Drawable drawable = resources.getDrawable(R.drawable.common_icon_collection_s);
                        imageView.setBackgroundDrawable(drawable);
                        Resources resources1 = getResources();
                        @SuppressLint("UseCompatLoadingForDrawables")
                        Drawable drawable1 = resources1.getDrawable(R.drawable.common_nav_ic_back_white);
                        imageBack.setBackgroundDrawable(drawable1);
                        Resources resources2 = getResources();
                        @SuppressLint("UseCompatLoadingForDrawables")
                        Drawable drawable2 = resources2.getDrawable(R.drawable.common_icon_share_white);
                        imageShare.setBackgroundDrawable(drawable2);
                    } else {
                        Resources resources = getResources();
                        @SuppressLint("UseCompatLoadingForDrawables")
                        Drawable drawable = resources.getDrawable(R.drawable.common_nav_ic_back_white);
                        imageBack.setBackgroundDrawable(drawable);
                        Resources resources1 = getResources();
                        @SuppressLint("UseCompatLoadingForDrawables")
                        Drawable drawable1 = resources1.getDrawable(R.drawable.common_icon_share_white);
                        imageShare.setBackgroundDrawable(drawable1);
                    }
                }
                // getLocalVisibleRect returns true while any part of the banner is on screen, so
                // the opaque style only applies after it has scrolled fully away.
                if (rollPagerView.getLocalVisibleRect(mRect)) {
                    if (isReady) {
                        isReady = false;
                    }
                } else {
                    // 轮播图滑出屏幕后，标题栏改为白底深色图标
                    relativeLayout.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    if (collections) {
                        Resources resources = getResources();
                        @SuppressLint("UseCompatLoadingForDrawables")
                        Drawable drawable = resources.getDrawable(R.drawable.common_icon_collection_s);
                        imageView.setBackgroundDrawable(drawable);
                        Resources resources1 = getResources();
                        @SuppressLint("UseCompatLoadingForDrawables")
                        Drawable drawable1 = resources1.getDrawable(R.drawable.common_nav_ic_back_black);
                        imageBack.setBackgroundDrawable(drawable1);
                        Resources resources2 = getResources();
                        @SuppressLint("UseCompatLoadingForDrawables")
                        Drawable drawable2 = resources2.getDrawable(R.drawable.common_nav_ic_share);
                        imageShare.setBackgroundDrawable(drawable2);
                    } else {
                        Resources resources = getResources();
                        @SuppressLint("UseCompatLoadingForDrawables")
                        Drawable drawable = resources.getDrawable(R.drawable.common_nav_ic_back_black);
                        imageBack.setBackgroundDrawable(drawable);
                        Resources resources1 = getResources();
                        @SuppressLint("UseCompatLoadingForDrawables")
                        Drawable drawable1 = resources1.getDrawable(R.drawable.common_nav_ic_share);
                        imageShare.setBackgroundDrawable(drawable1);
                    }
                }
            }
        });
        mPresenter.getNewSameHouse(ids);
        // The answer arrives in isLogin(); with gongNeng still 0 it only refreshes the reservation
        // state when the user is logged in.
        mPresenter.getIsLogin();
        // The ad list arrives in getAdData(), which shows and wires only its first element.
        mPresenter.getAdData(5);
        // Built on the initial empty tag list; getNewHouse swaps the contents through removeAll
        // and addAll.
        newHouseTagAdapter = new NewHouseTagAdapter(this, R.layout.tag_new_house_item, tagsBeanXXList);
        rcTage.setAdapter(newHouseTagAdapter);
        rcTage.setLayoutManager(new AutoLineFeedLayoutManager());
        // Finds parP by scanning every photo group: the break only leaves the inner loop, so parP
        // ends as the last group holding more than i pictures. Example: groups of 3 and 2
        // pictures, i = 1, matches in both groups, so parP becomes 1. The dialog then opens on the
        // i-th entry of the flat list.
        rollPagerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                Log.i("ss", "" + typeList.size());
                for (int k = 0; k < typeList.size(); k++) {
                    for (int j = 0; j < typeList.get(k).getPics().size(); j++) {
                        if (i == j) {
                            parP = k;
                            break;

                        }
                    }
                }
                ShowImageDialoge showImageDialoge = new ShowImageDialoge(NewActivity.this, typeList, selectImageBeans, selectImageBeans.get(i), true, houseid);
                showImageDialoge.show();
            }
        });
        // The detail request is only made when an "id" extra exists; without it the screen keeps
        // its empty layout.
        if (getIntent().getStringExtra("id") != null) {
            ids = getIntent().getStringExtra("id");
            mPresenter.getNewHouse(ids);
            mPresenter.getNewSameHouse(ids);
        }
        newHouseAdapter = new NewHouseAdapter(this, R.layout.new_house_samehouse, newHouslist);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcNewHouse.setAdapter(newHouseAdapter);
        rcNewHouse.setLayoutManager(layoutManager);
        // A heart tap on a similar listing records status 2 and the tapped view before the
        // request, so the reply in collection() knows which icon to repaint.
        newHouseAdapter.setLishen(new NewHouseAdapter.ItemONClickLishen() {
            @Override
            public void itemOnclick(String id, View view, boolean isColleection) {
                status = 2;
                views = (ImageView) view;
                houseIdd = id;
                sameHouseId = id;
                mPresenter.collection(id);

            }
        });
        rollPagerView.setHintView(null);
        roomAdapter = new RoomAdapter(this, R.layout.room_item, houseList);
        houseRc.setAdapter(roomAdapter);
        houseRc.setLayoutManager(new LinearLayoutManager(this));
        dongTaiAdapter = new ActivityDongtaiAdapter(this, R.layout.dongtais_items, dongtaisBeanList);
        rcDongtai.setAdapter(dongTaiAdapter);
        rcDongtai.setLayoutManager(new LinearLayoutManager(this));


        // MapView needs the saved state before getMap() is called in init(); the lifecycle
        // overrides below keep forwarding the remaining calls.
        mapView.onCreate(savedInstanceState);// 必须要写
    }

    /**
     * Runs before the layout is set: API 23 and above gets a transparent status bar with dark
     * icons, older versions get a white bar through ActivityStatusBarUtils. The else branch is
     * reached for every version of 22 or below.
     */
    @Override
    public int getLayoutResId() {
        if (Build.VERSION.SDK_INT > 22) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT <= 22) {
            ActivityStatusBarUtils.setStatusBarColor(NewActivity.this, getResources().getColor(R.color.white));
        }
        return R.layout.activity_new;
    }

    @Override
    public NewActiivityPresenter createPresenter() {
        return new NewActiivityPresenter();
    }

    /**
     * Loading state and failure messages cause no on-screen change in this activity.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void failure(String msg) {
    }

    List<NewHouseBean.TagsBeanXX> tagsBeanXXList = new ArrayList<>();

    /**
     * Fills the whole screen from one listing response and stores the fields other methods depend
     * on: houseid, housIds, x, y, adressName, typeList, selectImageBeans and collections.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void getNewHouse(NewHouseBean newHouseBean) {
        collections = newHouseBean.isCollect();
        // The old tags are removed before the list is replaced, so a repeated response does not
        // add its tags a second time.
        newHouseTagAdapter.removeAll(tagsBeanXXList);
        tagsBeanXXList = newHouseBean.getTags();
        newHouseTagAdapter.addAll(tagsBeanXXList);
        newHouseTagAdapter.notifyDataSetChanged();
        adressName = newHouseBean.getLoupan().getAddress();
        isOnLine = newHouseBean.isOnline();
        // Offline listings hide the message block and the llgongs row and show the tvNo notice
        // instead.
        if (isOnLine) {
            llmessage.setVisibility(View.VISIBLE);
            tvNo.setVisibility(View.GONE);
        } else {
            llmessage.setVisibility(View.GONE);
            tvNo.setVisibility(View.VISIBLE);
            llGone.setVisibility(View.GONE);
        }
        if (newHouseBean.isCollect()) {
            Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.common_icon_collection_s, null);
            imageView.setBackground(drawable);
        } else {
            Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.common_icon_collection_n, null);
            imageView.setBackground(drawable);
        }
        houseid = newHouseBean.getId();
        // Expects "first,second" with a comma; a value without one yields a single element and
        // reading s[1] throws ArrayIndexOutOfBoundsException. Example: "120.1,30.2" gives x
        // "120.1" and y "30.2", later used as LatLng(30.2, 120.1).
        String[] s = newHouseBean.getLoupan().getLonglat().split(",");
        if (s[0] != null) {
            x = s[0];

        }
        if (s[1] != null) {
            y = s[1];
        }
        Log.i("ho", houseid);
        // Must run after x and y are set because it parses them; its null check on aMap means only
        // the first response positions the map and adds the marker.
        init();
        // The headline totals are cast to int, which truncates: 123.9 is shown as "123万".
        peice_pricer.setText((int) newHouseBean.getAnalysis().getCost().getXinf().getTotal() + "万");
        peicesubitpricer.setText((int) newHouseBean.getAnalysis().getCost().getEsf().getTotal() + "万");
        housIds = newHouseBean.getId();


        community.setText(newHouseBean.getProjectName());

        this.titleAdress.setText(newHouseBean.getProjectName() + "·" + newHouseBean.getLoupan().getRegions().getBlockName());
        this.titleDesc.setText(newHouseBean.getHouseType() + ",建面" + (int) newHouseBean.getArea() + "㎡," + newHouseBean.getOrientation() + "朝向");
        this.totalPrice.setText((int) newHouseBean.getTotalPrice() + "万/套");
        this.unitPrice.setText("均价" + (int) newHouseBean.getUnitPrice() + "元/㎡");
        this.lastTime.setText("最近更新时间：" + newHouseBean.getLastTime());
        this.resons.setText(newHouseBean.getAnalysis().getReason());
        // Flattens the photo groups: each entry records its group index, its running position in
        // the flat list and the picture URL. Example: groups with 2 and 1 pictures give (0,0),
        // (0,1), (1,2).
        selectImageBeans = new ArrayList<>();
        typeList = newHouseBean.getLoupan().getPhotos();
        for (int i = 0; i < newHouseBean.getLoupan().getPhotos().size(); i++) {
            for (int j = 0; j < newHouseBean.getLoupan().getPhotos().get(i).getPics().size(); j++) {
                selectImageBeans.add(new SelectImageBean(i, selectImageBeans.size(), newHouseBean.getLoupan().getPhotos().get(i).getPics().get(j).getTarget()));
            }

        }
        tvSize.setText("共" + selectImageBeans.size() + "张");
        // Whichever total is larger becomes the maximum of both rings, so the first ring is full
        // and the second is partial. The new-house value is always drawn in water_blue and the
        // second-hand one in sky_blue. Example: 150.8 and 120.9 truncate to 150 and 120, the text
        // reports 30, and ring two shows 120 of 150. Equal totals take the second branch and
        // report 0.
        if (newHouseBean.getAnalysis().getCost().getXinf().getTotal() > newHouseBean.getAnalysis().getCost().getEsf().getTotal()) {
            this.priceReason.setText("购买该房源的首次置业成本，比相同总价的二手房多" + ((int) newHouseBean.getAnalysis().getCost().getXinf().getTotal() - (int) newHouseBean.getAnalysis().getCost().getEsf().getTotal()) + "万元,下图为参考数据");
            customCircleProgressBar.setMaxProgress((int) newHouseBean.getAnalysis().getCost().getXinf().getTotal());
            customCircleProgressBar1.setMaxProgress((int) newHouseBean.getAnalysis().getCost().getXinf().getTotal());
            customCircleProgressBar.setProgress((int) newHouseBean.getAnalysis().getCost().getXinf().getTotal());
            customCircleProgressBar1.setProgress((int) newHouseBean.getAnalysis().getCost().getEsf().getTotal());
            customCircleProgressBar.setInsideColor(Color.WHITE);
            customCircleProgressBar1.setInsideColor(Color.WHITE);
            customCircleProgressBar.setOutsideColor(getResources().getColor(R.color.water_blue));
            customCircleProgressBar1.setOutsideColor(getResources().getColor(R.color.sky_blue));
            betweenPrice.setText("多约");
            priceAdd.setText((int) newHouseBean.getAnalysis().getCost().getXinf().getTotal() - (int) newHouseBean.getAnalysis().getCost().getEsf().getTotal() + "万");

        } else {
            this.priceReason.setText("购买该房源的首次置业成本，比相同总价的二手房少" + ((int) newHouseBean.getAnalysis().getCost().getEsf().getTotal() - (int) newHouseBean.getAnalysis().getCost().getXinf().getTotal()) + "万元,下图为参考数据");
            customCircleProgressBar.setMaxProgress((int) newHouseBean.getAnalysis().getCost().getEsf().getTotal());
            customCircleProgressBar1.setMaxProgress((int) newHouseBean.getAnalysis().getCost().getEsf().getTotal());
            customCircleProgressBar.setProgress((int) newHouseBean.getAnalysis().getCost().getEsf().getTotal());
            customCircleProgressBar1.setProgress((int) newHouseBean.getAnalysis().getCost().getXinf().getTotal());
            customCircleProgressBar.setInsideColor(Color.WHITE);
            customCircleProgressBar1.setInsideColor(Color.WHITE);
            customCircleProgressBar.setOutsideColor(getResources().getColor(R.color.sky_blue));
            customCircleProgressBar1.setOutsideColor(getResources().getColor(R.color.water_blue));
            betweenPrice.setText("少约");
            priceAdd.setText((int) newHouseBean.getAnalysis().getCost().getEsf().getTotal() - (int) newHouseBean.getAnalysis().getCost().getXinf().getTotal() + "万");

        }

        this.tvWorth.setText(newHouseBean.getAnalysis().getWorth());
        // The cost breakdown is written as the getters return it, without the int cast used for
        // the headline figures.
        this.newHouseData1.setText("¥" + newHouseBean.getAnalysis().getCost().getXinf().getDownpay());
        this.newHouseData2.setText("¥" + newHouseBean.getAnalysis().getCost().getXinf().getDeedt());
        this.newHouseData3.setText("¥" + newHouseBean.getAnalysis().getCost().getXinf().getVat());
        this.newHouseData4.setText("¥" + newHouseBean.getAnalysis().getCost().getXinf().getTax());
        this.newHouseData5.setText("¥" + newHouseBean.getAnalysis().getCost().getXinf().getRedt());
        this.newHouseData6.setText("¥" + newHouseBean.getAnalysis().getCost().getXinf().getAgcfee());
        this.newHouseTotal.setText("¥" + newHouseBean.getAnalysis().getCost().getXinf().getTotal());
        this.oldHouseData1.setText("¥" + newHouseBean.getAnalysis().getCost().getEsf().getDownpay());
        this.oldHouseData2.setText("¥" + newHouseBean.getAnalysis().getCost().getEsf().getDeedt());
        this.oldHouseData3.setText("¥" + newHouseBean.getAnalysis().getCost().getEsf().getVat());
        this.oldHouseData4.setText("¥" + newHouseBean.getAnalysis().getCost().getEsf().getTax());
        this.oldHouseData5.setText("¥" + newHouseBean.getAnalysis().getCost().getEsf().getRedt());
        this.oldHouseData6.setText("¥" + newHouseBean.getAnalysis().getCost().getEsf().getAgcfee());
        oldHouseTotal.setText("¥" + newHouseBean.getAnalysis().getCost().getEsf().getTotal());
        this.area.setText(newHouseBean.getArea() + "㎡");


        // Has to follow the selectImageBeans build above, because the banner adapter's count and
        // images read that list.
        rollPagerViewSet();
        tvOrientation.setText(newHouseBean.getOrientation());
        hxfx.setText(newHouseBean.getHxfx());
        houstypeList = newHouseBean.getLoupan().getHouseType();

        // A new adapter and layout manager are created on every response rather than refilling the
        // existing adapter.
        newHouseTypeAdapter = new NewHouseTypeAdapter(this, houstypeList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcHouseType.setAdapter(newHouseTypeAdapter);
        rcHouseType.setLayoutManager(linearLayoutManager);
        // The first house type's rooms are shown by default; with no house types the room list
        // stays empty.
        if (newHouseBean.getLoupan().getHouseType().size() > 0) {
            houseList = newHouseBean.getLoupan().getHouseType().get(0).getDataList();
            roomAdapter.addAll(houseList);
        }
        // The index from the adapter selects a house type of this response; the old rooms are
        // removed first so the list shows only the tapped type.
        newHouseTypeAdapter.setOnItemClickLitener(new NewHouseTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int id) {
                roomAdapter.removeAll(houseList);
                houseList = new ArrayList<>();
                houseList = newHouseBean.getLoupan().getHouseType().get(id).getDataList();

                roomAdapter.addAll(houseList);
                roomAdapter.notifyDataSetChanged();
            }
        });

        loupanAdress.setText("楼盘位置：" + newHouseBean.getLoupan().getRegions().getCity() + newHouseBean.getLoupan().getRegions().getDistrict() + "—" + newHouseBean.getLoupan().getAddress());
        adress = newHouseBean.getLoupan().getRegions().getCity() + newHouseBean.getLoupan().getRegions().getDistrict() + newHouseBean.getLoupan().getLicense();
        // An empty tip or centre address leaves the layout's default text in place; the getters
        // must not return null, since equals() is called on their results.
        if (!newHouseBean.getAnalysis().getCenterTip().equals("")) {
            this.adressCoummity.setText(newHouseBean.getAnalysis().getCenterTip());
        }
        if (!newHouseBean.getAnalysis().getCenterAddr().equals("")) {
            this.centerAdress.setText(newHouseBean.getAnalysis().getCenterAddr());
        }
        // When both the centre address and driving time exist they are joined, and KeyWordUtil
        // returns the text with the address part coloured in tab_color.
        if (!newHouseBean.getAnalysis().getCenterAddr().equals("") && !newHouseBean.getAnalysis().getDrivingTime().equals("")) {
            this.centerAdress.setText(newHouseBean.getAnalysis().getCenterAddr() + newHouseBean.getAnalysis().getDrivingTime());
            KeyWordUtil.matcherSearchTitle(this.getResources().getColor(R.color.tab_color), this.centerAdress.getText().toString(), newHouseBean.getAnalysis().getCenterAddr());
            this.centerAdress.setText(KeyWordUtil.matcherSearchTitle(this.getResources().getColor(R.color.tab_color), this.centerAdress.getText().toString(), newHouseBean.getAnalysis().getCenterAddr()));
        }
        String s1 = newHouseBean.getAnalysis().getCenterAddr();
        Log.i("s", s1);
        // The location icon is hidden whenever there is no centre address text to sit beside.
        if (newHouseBean.getAnalysis().getCenterAddr().equals("")) {
            imageViewicon.setVisibility(View.GONE);
        }
        if (newHouseBean.getAnalysis().getCenterAddr().isEmpty()) {
            imageViewicon.setVisibility(View.GONE);
        }

        loupandata1.setText(newHouseBean.getProjectName());
        loupandata2.setText(newHouseBean.getLoupan().getAddress());
        loupandata3.setText(newHouseBean.getLoupan().getUseType());
        loupandata4.setText(newHouseBean.getLoupan().getBuildType());
        // Only the first two dynamics are shown; a list of 5 adds entries 0 and 1, and 2 or fewer
        // are added as they are.
        dongtaisBeanList = newHouseBean.getLoupan().getDongtais();
        if (dongtaisBeanList.size() <= 2) {
            dongTaiAdapter.addAll(dongtaisBeanList);
        } else {
            dongTaiAdapter.add(dongtaisBeanList.get(0));
            dongTaiAdapter.add(dongtaisBeanList.get(1));
        }
    }

    /**
     * The incoming items are removed from the adapter and then appended before the refresh.
     */
    @Override
    public void getNewSameHouse(List<NewSameHouseBean> list) {
        newHouseAdapter.removeAll(list);
        newHouseAdapter.addAll(list);
        newHouseAdapter.notifyDataSetChanged();
    }

    /**
     * Called after each favorite request, whichever heart started it.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void collection(String code, String msg, boolean iscollection) {
        // Shows the ll_popu notice for about three seconds: onTick keeps it visible each second
        // and onFinish hides it. A new timer only starts while the notice is hidden, so quick
        // repeat taps do not stack timers.
        if (ll_popu.getVisibility() == View.GONE) {
            timer = new CountDownTimer(3000, 1000) {

                @Override
                public void onTick(long l) {

                    ll_popu.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFinish() {
                    ll_popu.setVisibility(View.GONE);
                }
            }.start();
        }
        if (iscollection) {
            // collections follows only the main listing: a main-heart request, or a
            // similar-listing request whose id equals ids.
            if (status == 1 || (houseIdd != null && houseIdd.equals(ids))) {
                collections = true;
            }
           // These labels drive goNext(): "查看" opens the home screen, while "撤销" resends the
           // favorite request.
           tvSuccess.setText("收藏到“心仪房源”");
           goNext.setText("查看");
        } else {
            if (status == 1 || (houseIdd != null && houseIdd.equals(ids))) {
                collections = false;
            }
            tvSuccess.setText("取消收藏");
            goNext.setText("撤销");
        }

        // status 1 repaints the main heart; otherwise the tapped similar-listing heart is
        // repainted, and the main heart too when that listing has the same id as this page. An
        // undo from goNext() keeps the earlier status and houseIdd, so it repaints the same icon.
        if (status == 1) {
            if (iscollection) {
                Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.common_icon_collection_s, null);
                imageView.setBackground(drawable);
            } else {
                Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.common_icon_collection_n, null);
                imageView.setBackground(drawable);
            }
        } else {
            if (iscollection) {
                Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.common_icon_collection_s, null);
                views.setBackground(drawable);
            } else {
                Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.common_icon_collection_n, null);
                views.setBackground(drawable);
            }

            if (houseIdd != null && houseIdd.equals(ids)) {
                if (iscollection) {
                    Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.common_icon_collection_s, null);
                    imageView.setBackground(drawable);
                } else {
                    Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.common_icon_collection_n, null);
                    imageView.setBackground(drawable);
                }

            }

        }

    }

    /**
     * Only the code "40010" is handled here: it opens login with the id of the listing whose heart
     * was tapped, chosen by status; other codes are ignored.
     */
    @Override
    public void iscollection(String code) {
        if (code.equals("40010")) {
            if (status == 1) {
                Bundle bundle = new Bundle();
                bundle.putString("id", ids);
                startActivity(LoginActivity.class, bundle);
            } else if (status == 2) {
                Bundle bundle = new Bundle();
                bundle.putString("id", sameHouseId);
                startActivity(LoginActivity.class, bundle);
            }

        }
    }

    /**
     * When logged in, the reservation state is refreshed, then gongNeng 1 reopens the dialog and
     * gongNeng 3 submits the visit with housIds, datass and timestatus. When not logged in, no
     * screen is opened by this method.
     */
    @Override
    public void isLogin(IsLoginResult isLoginResult) {
        if (isLoginResult.isLogined()) {
            mPresenter.getIsReciver(ids);
            if (gongNeng == 1) {
                showDialog();
            } else if (gongNeng == 3) {
                mPresenter.getReciver(housIds, datass, "" + timestatus);
            }
        } else {
            if (gongNeng == 1 || gongNeng == 3) {

            } else {
                Bundle bundle = new Bundle();
                bundle.putString("id", ids);
            }
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and leaves the call to the user.
     */
    @Override
    public void getPhone(HttpResult httpResult) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + httpResult.getData());
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Updates the reserve button label and, once the dialog exists, shows either the reserved date
     * on a blue background or the prompt on gray; then it closes any loading dialog.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void getisReciver(IsReciverBean isReciverBean) {
        if (!isReciverBean.isReserve()) {
            this.lookHouse.setText("预约看房");
        } else {
            this.lookHouse.setText("已预约");
        }
        if (time != null) {
            if (isReciverBean.getDate() != null) {
                time.setText(isReciverBean.getDate());
                time.setTextColor(getResources().getColor(R.color.white));
                Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ll_shape_blue_color, null);
                time.setBackground(drawable);
            } else {
                time.setTextColor(getResources().getColor(R.color.black));
                time.setText("请选择看房时间");
                Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ll_shap_color_gray, null);
                time.setBackground(drawable);
            }

        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }

    }

    /**
     * After a reservation succeeds, the state is refreshed, the dialog is closed and a success
     * line is shown for about three seconds with the phone number coloured by KeyWordUtil.
     * Clearing timer in onFinish lets onDestroy skip cancelling a finished timer.
     */
    @Override
    public void getReciver(ReciverBean reciverBean, String msg) {
        toast(msg);
        mPresenter.getIsReciver(ids);
        if (mLookDialog != null) {
            mLookDialog.dismiss();

        }
        tetSuccess.setText("预约成功,示例客服将用电话0000_12345678与您联系");
        timer = new CountDownTimer(3000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                tetSuccess.setVisibility(View.VISIBLE);
                KeyWordUtil.matcherSearchTitle(NewActivity.this.getResources().getColor(R.color.tab_color), tetSuccess.getText().toString(), "0000_12345678");
                tetSuccess.setText(KeyWordUtil.matcherSearchTitle(NewActivity.this.getResources().getColor(R.color.tab_color), tetSuccess.getText().toString(), "0000_12345678"));
            }

            @Override
            public void onFinish() {
                tetSuccess.setVisibility(View.GONE);

                timer = null;
            }
        }.start();
    }

    CountDownTimer timers;
    List<ImageBean> imageBeanList = new ArrayList<>();
    /**
     * The listing's photo groups, replaced in getNewHouse and passed to the picture dialog on a
     * banner click.
     */
    List<NewHouseBean.LoupanBean.PhotosBean> typeList = new ArrayList<>();
    List<NewHouseBean.LoupanBean.PhotosBean.PicsBean> bannerList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the WeChat API for this activity as soon as it is created.
        register(this);
    }

    /**
     * createWXAPI's third argument turns on signature checking; registerApp must run before any
     * share is sent through this API.
     */
    public void register(Context mContext) {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(mContext, App_id, true);//App_id替换成自己的
            api.registerApp(App_id);
        }
    }

    /**
     * The share is sent by WeChatShareUtil with the thumbnail from BitmapUtils.returnBitMap and
     * the target in flag; when the download gives null, nothing is shared.
     */
    @Override
    public void getH5AppShare(H5AppBean h5AppBean) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = h5AppBean.getLink();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = h5AppBean.getTitle();
        msg.description = h5AppBean.getContent();
        bitmap = BitmapUtils.returnBitMap(h5AppBean.getImgsrc());
        if (bitmap != null) {
            WeChatShareUtil.getInstance(this).shareUrl(h5AppBean.getLink(), h5AppBean.getTitle(), bitmap, h5AppBean.getTitle(), flag);

        }

    }

    /**
     * Uses only the first ad; an empty list makes get(0) throw IndexOutOfBoundsException. The
     * image is loaded with Picasso and a click is routed by targetType.
     */
    @Override
    public void getAdData(List<AdvantageBean> advantage) {
        ImageUrls = advantage.get(0).getImageUrl();
        Picasso.with(NewActivity.this).load(ImageUrls).into(imagead);
        imagead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "normal" ads do nothing on click; "native" opens a listing, "html" opens
                // targetUrl in WebActivity.
                if (advantage.get(0).getTargetType().equals("normal")) {

                }
                if (advantage.get(0).getTargetType().equals("native")) {
                    // The id is the text after "=" in params, so "id=123" opens the listing "123";
                    // params without "=" throw on s[1]. Target 2 opens a new-house page and any
                    // other target opens OldActivity.
                    if (advantage.get(0).getTarget() == 2) {
                        Bundle bundle = new Bundle();
                        String[] s = advantage.get(0).getParams().split("=");
                        bundle.putString("id", s[1]);
                        startActivity(NewActivity.class, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        String[] s = advantage.get(0).getParams().split("=");
                        bundle.putString("id", s[1]);
                        startActivity(OldActivity.class, bundle);
                    }
                }
                if (advantage.get(0).getTargetType().equals("html")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("web", advantage.get(0).getTargetUrl());
                    startActivity(WebActivity.class, bundle);
                }

            }
        });
    }

    /**
     * Makes one centre-cropped ImageView per flat picture, so the banner covers every photo group;
     * selectImageBeans must be built before this adapter is attached.
     */
    private class rollViewpagerAdapter extends StaticPagerAdapter {
        @Override
        public View getView(ViewGroup container, int position) {
            ImageView view = new ImageView(container.getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            RequestOptions sharedOptions = new RequestOptions();
            // The same load drawable appears while the image loads and if it fails, so a missing
            // picture keeps the placeholder.
            sharedOptions.placeholder(R.drawable.common_bg_load)
                    .error(R.drawable.common_bg_load);
            Glide.with(NewActivity.this)
                    .load(selectImageBeans.get(position).getUrl())
                    .apply(sharedOptions)
                    .into(view);

            return view;
        }

        @Override
        public int getCount() {
            return selectImageBeans.size();
        }
    }

    @BindView(R.id.tool_back)
    ImageView imageBack;
    @BindView(R.id.netchScroview)
    NestedScrollView nestedScrollView;
    @BindView(R.id.photo_size)
    TextView tvSize;
    @BindView(R.id.loupandata1)
    TextView loupandata1;
    @BindView(R.id.loupandata2)
    TextView loupandata2;
    @BindView(R.id.loupandata3)
    TextView loupandata3;
    @BindView(R.id.loupandata4)
    TextView loupandata4;

    /**
     * The share sheet is built on first use and reused afterwards.
     */
    private void showDialog1() {
        if (mShareDialog == null) {
            initShareDialog1();
        }
        mShareDialog.show();
    }

    /**
     * A full-width bottom sheet with two share buttons and cancel; each button sets flag and then
     * asks for share data for ids, which arrives in getH5AppShare.
     */
    private void initShareDialog1() {
        mShareDialog = new Dialog(this, R.style.dialog_bottom_full);
        mShareDialog.setCanceledOnTouchOutside(true);
        mShareDialog.setCancelable(true);
        Window window = mShareDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.share_animation);
        View view = View.inflate(this, R.layout.lay_share, null);
        view.findViewById(R.id.share_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flag = 0;
                mPresenter.getShareApp(ids, 2);

            }
        });
        view.findViewById(R.id.ll_pyq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flag = 1;
                mPresenter.getShareApp(ids, 4);
            }
        });
        view.findViewById(R.id.cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mShareDialog.dismiss();
            }
        });
        window.setContentView(view);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * A play delay of Integer.MAX_VALUE milliseconds stops the banner from advancing by itself in
     * practice. The dot hint view is set and then replaced with null, so no page indicator is
     * shown.
     */
    private void rollPagerViewSet() {
        rollPagerView.setPlayDelay(Integer.MAX_VALUE);
        rollPagerView.setAnimationDurtion(500);
        rollPagerView.setHintView(new ColorPointHintView(this, Color.WHITE, Color.GRAY));
        rollPagerView.setHintView(null);
        rollPagerView.setAdapter(new rollViewpagerAdapter());
    }

    int parP;

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }

    /**
     * Centres the map on the first geocode result and adds an image overlay 64 metres wide plus a
     * half-transparent circle with a 60-metre radius; an empty result list makes get(0) throw.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
        GeocodeAddress address = geocodeResult.getGeocodeAddressList().get(0);
        LatLonPoint latLonPoint = address.getLatLonPoint();
        LatLng latLng = new LatLng(latLonPoint.getLatitude(),
                latLonPoint.getLongitude());
        CameraUpdate cu = CameraUpdateFactory.changeLatLng(latLng);
        aMap.moveCamera(cu);
        GroundOverlayOptions markerOptions = new GroundOverlayOptions()
                .image(BitmapDescriptorFactory.fromResource(R.mipmap.ic_launcher))
                .position(latLng, 64f);
        aMap.addGroundOverlay(markerOptions);

        CircleOptions options = new CircleOptions().center(latLng)
                .fillColor(0x80ffff00).radius(60).strokeWidth(1)
                .strokeColor(Color.BLACK);
        aMap.addCircle(options);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    /**
     * Runs its body once, while aMap is null: it hides zoom buttons, shows the compass, moves the
     * camera and drops the marker. y and x must already hold numbers, or parseDouble throws.
     */
    private void init() {
        if (aMap == null) {
            aMap = mapView.getMap();
            mUiSettings = aMap.getUiSettings();
            mUiSettings.setZoomControlsEnabled(false);//设置 隐藏缩放
            mUiSettings.setCompassEnabled(true);//设置指南针是否显示

//设置希望展示的地图缩放级别
            mUpdata = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(Double.parseDouble(y), Double.parseDouble(x)), 15, 0, 30));
            // The camera targets (y, x) at zoom 15 with tilt 0 and bearing 30, as the
            // CameraPosition arguments give them.
            aMap.moveCamera(mUpdata);
            drawMarkers();
        }
    }

    public void drawMarkers() {
        // The marker uses the same (y, x) point as the camera, so it starts at the centre of the
        // view.
        Marker marker = aMap.addMarker(new MarkerOptions().position(new LatLng(Double.parseDouble(y), Double.parseDouble(x))).draggable(true));
        marker.showInfoWindow();//设置默认显示标题与详情
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Forwarded so the map resumes rendering together with the activity.
        mapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Forwarded so the map stops rendering while the activity is paused.
        mapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map writes its own state into the same bundle the activity saves.
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle persistentState) {

        super.onSaveInstanceState(outState, persistentState);
        // Only outState is forwarded to the map; the persistent bundle is left to the framework.
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        // Stops the most recent countdown before teardown so its callbacks no longer touch the
        // views; earlier timers are not referenced here.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
        // The map is destroyed after the activity's own teardown, and tracking for the page is
        // closed last.
        mapView.onDestroy();
        TCAgent.onPageEnd(this, "新房");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //将回调方法交给EasyPermissions处理，这是EasyPermissions规定的，否则无法接收授权成功或失败的回调
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * The reservation dialog is built once; showing it again reuses the same views, time label
     * included.
     */
    private void showDialog() {
        if (mLookDialog == null) {
            initShareDialog();
        }
        mLookDialog.show();
    }

    /**
     * Needs an "id" extra: getExtras() is read without a null check. The reservation state
     * requested here is shown in the time label by getisReciver.
     */
    private void initShareDialog() {
        mPresenter.getIsReciver(getIntent().getExtras().getString("id"));
        Date date = new Date();

        mLookDialog = new Dialog(this, R.style.dialog_bottom_full);
        mLookDialog.setCanceledOnTouchOutside(true);
        mLookDialog.setCancelable(true);
        Window window = mLookDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.share_animation);
        View view = View.inflate(this, R.layout.look_house, null);
        morning = view.findViewById(R.id.morning);
        afternoon = view.findViewById(R.id.afternoon);
        // Submitting goes through the login check: gongNeng 3 makes isLogin() send the reservation
        // once login is confirmed.
        view.findViewById(R.id.post).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gongNeng = 3;
                mPresenter.getIsLogin();
            }
        });
        // Each half-day button stores its slot and restyles both buttons through chektime().
        morning.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View view) {
                timestatus = 1;
                chektime();
            }
        });
        afternoon.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View view) {
                timestatus = 2;
                chektime();
            }
        });
        view.findViewById(R.id.finishs).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLookDialog.dismiss();
            }
        });
        // Stored in a field so getisReciver can show a reserved date while the dialog exists.
        time = view.findViewById(R.id.time);
        view.findViewById(R.id.time).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens on today's date from this Calendar.
                @SuppressLint("SetTextI18n") Calendar c = Calendar.getInstance();
                new DatePickerDialog(NewActivity.this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                c.set(year, monthOfYear, dayOfMonth);
                                Log.i("y", "" + year);
                                @SuppressLint("SimpleDateFormat") Date d = new Date(year, monthOfYear + 1, dayOfMonth);
                                DateFormat.format("yyyy.MM.dd", d);
                                new SimpleDateFormat("yyyy.MM.dd");

                                // DatePicker months are zero-based, hence the +1. The fields are
                                // not zero-padded, so month 3 day 5 is written as ".3.5".
                                // SimpleDateFormat still parses this because the dots separate the
                                // fields. A date within 30 days is kept as what the reservation
                                // request sends.
                                String picked = String.format("%s.%s.%s", year, monthOfYear + 1, dayOfMonth);
                                // Weekday name for the picked date, appended to the label shown
                                // below.
                                String data = getWeek(picked);

                                // Today is formatted and parsed back so fDate falls at midnight
                                // and the difference counts whole days from today.
                                Date thisdate = new Date();
                                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");
                                String datas = dateFormat.format(thisdate);

                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
                                Date fDate;
                                Date oDate;
                                long days;
                                try {
                                    fDate = sdf.parse(datas);
                                    oDate = sdf.parse(picked);

                                    // 只允许选择今天起30天以内的日期
                                    days = (oDate.getTime() - fDate.getTime()) / (1000 * 60 * 60 * 24);
                                    // Whole days are the millisecond difference divided by
                                    // 86,400,000: picking the day after tomorrow gives 2. Today
                                    // (0) through 29 days ahead are accepted; 30 or more, or any
                                    // past day, only shows a toast and leaves datass as it was.
                                    if (days < 30 && days >= 0) {
                                        datass = picked;

                                        // The label shows the unpadded date, three spaces and the
                                        // weekday, with a blue outline to mark a valid pick.
                                        time.setText(String.format("%s.%s.%s   %s", year, monthOfYear + 1, dayOfMonth, data));
                                        time.setBackground(getResources().getDrawable(R.drawable.ll_shape_blue));
                                        time.setTextColor(Color.parseColor("#0074E4"));
                                    }else {
                                        toast("时间范围超出选择");
                                    }

                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                        },
                        c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                        c.get(Calendar.DAY_OF_MONTH)).show();
            }

        });
        window.setContentView(view);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and each value maps to one
     * label. If parsing fails the calendar keeps the current time, so today's weekday is returned.
     */
    public static String getWeek(String time) {
        String Week = "";
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(format.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int wek = c.get(Calendar.DAY_OF_WEEK);
        if (wek == 1) {
            Week += "星期日";
        }
        if (wek == 2) {
            Week += "星期一";
        }
        if (wek == 3) {
            Week += "星期二";
        }
        if (wek == 4) {
            Week += "星期三";
        }
        if (wek == 5) {
            Week += "星期四";
        }
        if (wek == 6) {
            Week += "星期五";
        }
        if (wek == 7) {
            Week += "星期六";
        }
        return Week;
    }

    /**
     * The chosen half-day gets the blue outline and blue text; the other returns to back_check
     * with black text.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    void chektime() {
        if (timestatus == 1) {
            morning.setBackground(getResources().getDrawable(R.drawable.ll_shape_blue));
            morning.setTextColor(Color.parseColor("#0074E4"));
            afternoon.setBackground(getResources().getDrawable(R.drawable.back_check));
            afternoon.setTextColor(Color.parseColor("#000000"));
        } else {
            afternoon.setBackground(getResources().getDrawable(R.drawable.ll_shape_blue));
            afternoon.setTextColor(Color.parseColor("#0074E4"));
            morning.setBackground(getResources().getDrawable(R.drawable.back_check));
            morning.setTextColor(Color.parseColor("#000000"));
        }
    }

    /**
     * Sends the intent's "id" to the picture-detail screen; a missing extras bundle makes
     * getExtras() return null and the call throw.
     */
    @OnClick(R.id.llpage)
    public void startAc() {
        Bundle bundle = new Bundle();
        bundle.putString("id", getIntent().getExtras().getString("id"));
        startActivity(ImageDeatilsActivity.class, bundle);
    }

}
