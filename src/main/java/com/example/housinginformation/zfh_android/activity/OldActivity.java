/*
 * Shows the detail page of one second-hand house listing, identified by the "id" intent extra.
 * Loading is driven by the presenter: initView and onResume ask for the house, and getOldHouse
 * fills the price analysis, schools, deal records, photo banner and map. getOldHouse then starts
 * two more requests, whose replies arrive in getRoomData and getNewHousData. Collect toggles from
 * the page icon and from both similar-house grids all go through presenter.isCollection and come
 * back in Collection, which uses housesStatus and the saved ids and icons to decide which heart to
 * repaint. The share dialog asks the presenter for share content, and getH5AppShare passes it to
 * WeChat. A scroll listener switches the toolbar between a transparent and a white style.
 */
package com.example.housinginformation.zfh_android.activity;

import android.Manifest;
import android.annotation.TargetApi;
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
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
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
import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.adapter.ClinchAdapter;
import com.example.housinginformation.zfh_android.adapter.MoreTypeAdapterList;
import com.example.housinginformation.zfh_android.adapter.NewHouseAdapter;
import com.example.housinginformation.zfh_android.adapter.RoomHouseAdapter;
import com.example.housinginformation.zfh_android.adapter.SameHouseAdapter;
import com.example.housinginformation.zfh_android.adapter.SchoolAdapter;
import com.example.housinginformation.zfh_android.base.basemvp.view.act.BaseMvpActivity;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.AdvantageBean;
import com.example.housinginformation.zfh_android.bean.H5AppBean;
import com.example.housinginformation.zfh_android.bean.IsLoginResult;
import com.example.housinginformation.zfh_android.bean.IsRefreShBean;
import com.example.housinginformation.zfh_android.bean.NewSameHouseBean;
import com.example.housinginformation.zfh_android.bean.OldHouseBean;
import com.example.housinginformation.zfh_android.bean.RoomBean;
import com.example.housinginformation.zfh_android.bean.SameHouseBean;
import com.example.housinginformation.zfh_android.contract.OldHouseActivityContract;
import com.example.housinginformation.zfh_android.presenter.OldActivityPresenter;
import com.example.housinginformation.zfh_android.utils.ActivityStatusBarUtils;
import com.example.housinginformation.zfh_android.utils.BitmapUtils;
import com.example.housinginformation.zfh_android.utils.KeyWordUtil;
import com.example.housinginformation.zfh_android.utils.UserTools;
import com.example.housinginformation.zfh_android.utils.WeChatShareUtil;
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

import de.hdodenhof.circleimageview.CircleImageView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Activity for a single listing that also receives geocoding callbacks. Its fields hold both the
 * bound views and the state that is shared between click handlers and presenter callbacks, such as
 * the ids, the coordinates and the collect context.
 */
public class OldActivity extends BaseMvpActivity<OldActivityPresenter> implements OldHouseActivityContract.View, GeocodeSearch.OnGeocodeSearchListener {
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.heand)
    CircleImageView heand;
    @BindView(R.id.price_sunitprice)
    TextView priceSUnitPrices;
    @BindView(R.id.price_unitprice)
    TextView priceUnitPrices;
    @BindView(R.id.average_price)
    TextView averagePrice;
    @BindView(R.id.gp_time)
    TextView tvGpTime;
    @BindView(R.id.lc)
    TextView tvLc;
    @BindView(R.id.housedetails)
    TextView houseDetail;
    @BindView(R.id.price_way)
    TextView priceWay;
    @BindView(R.id.price_two_unitprice)
    TextView priceTwoUnitPrice;
    @BindView(R.id.price_two_bearing)
    TextView priceTwoBearing;
    @BindView(R.id.tv_from)
    TextView tvFrom;
    @BindView(R.id.share_wechat)
    ImageView imageShare;
    @BindView(R.id.advatage)
    ImageView advatage;
    @BindView(R.id.max_progress)
    CustomCircleProgressBar customCircleProgressBar;
    @BindView(R.id.max_progress1)
    CustomCircleProgressBar customCircleProgressBar1;
    /**
     * Banner image URLs, rebuilt from the listing photos on each getOldHouse and read by
     * rollViewpagerAdapter, which uses its length as the page count.
     */
    String[] photoBanner;
    int partnerX;
    String ImageUrls;
    int partnerY;
    @BindView(R.id.total_p)
    TextView totalP;
    @BindView(R.id.nested)
    NestedScrollView nestedScrollView;
    @BindView(R.id.title_adress)
    TextView titleAdress;
    @BindView(R.id.ll_popu)
    RelativeLayout ll_popu;
    Bitmap bitmap;
    @BindView(R.id.ll_gone_message_phone)
    RelativeLayout goneMessage;
    @BindView(R.id.community_adress)
    TextView communityAdress;
    @BindView(R.id.bg_white)
    RelativeLayout relativeLayout;
    @BindView(R.id.ll_layout)
    RelativeLayout relativeLayouts;
    @BindView(R.id.title_desc)
    TextView titleDesc;
    @BindView(R.id.price_advantage)
    TextView priceAdvantage;
    @BindView(R.id.total_price)
    TextView totalPrice;
    @BindView(R.id.unit_price)
    TextView unitPrice;
    @BindView(R.id.from_data)
    TextView fromData;
    @BindView(R.id.house_banner)
    RollPagerView rollPagerView;
    @BindView(R.id.isSuccess)
    TextView tvSuccess;
    @BindView(R.id.price_sunit_price)
    TextView priceSUnitPrice;
    @BindView(R.id.price_status)
    TextView priceStatus;
    @BindView(R.id.house_type)
    TextView houseType;
    @BindView(R.id.reason_one)
    TextView reason1;
    @BindView(R.id.reason_two)
    TextView reason2;
    @BindView(R.id.ll_reason1)
    LinearLayout llReason1;
    @BindView(R.id.ll_reason2)
    LinearLayout llReason2;
    @BindView(R.id.price_unit_price)
    TextView priceUnitPrice;
    @BindView(R.id.price_more)
    TextView priceMore;
    @BindView(R.id.direction)
    TextView direction;
    @BindView(R.id.price_add)
    TextView priceAdd;
    @BindView(R.id.adress_icon)
    ImageView adressIcon;
    @BindView(R.id.between_price)
    TextView betweenPrice;
    @BindView(R.id.go_next)
    TextView goNext;
    @BindView(R.id.adress_coummity)
    TextView adressCoummity;
    @BindView(R.id.center_adress)
    TextView centerAdress;
    @BindView(R.id.rc_schol)
    RecyclerView schoolRc;
    @BindView(R.id.rc_more)
    RecyclerView moreRc;
    @BindView(R.id.rc_clinch)
    RecyclerView clineRc;
    @BindView(R.id.new_house_rc)
    RecyclerView rcNewHouse;
    @BindView(R.id.new_house_icon)
    TextView newHouseicon;
    @BindView(R.id.roomRc)
    RecyclerView rcRoomHouse;
    @BindView(R.id.like_roomHouse)
    TextView roomhous;
    @BindView(R.id.name)
    TextView tvName;
    /**
     * Community coordinates as strings, taken from the "longitude,latitude" text. x is parsed as
     * longitude and y as latitude wherever a LatLng is built.
     */
    String x, y;
    NewHouseAdapter mNewHouseAdapter;
    /**
     * Set up with default values here and not read by any of the methods shown.
     */
    int call = 0;
    String adressName;
    /**
     * Collect state that the same-house adapter reported for the item last tapped.
     */
    boolean newHousCollect;
    @BindView(R.id.ll_message)
    LinearLayout message;
    Dialog mShareDialog;
    @BindView(R.id.map)
    MapView mapView;
    private AMap aMap;
    String commityName;
    MyLocationStyle myLocationStyle;
    @BindView(R.id.disRate)
    TextView disRate;
    @BindView(R.id.ll_the_fram)
    LinearLayout llTheFram;
    @BindView(R.id.is_collect)
    ImageView isCollect;
    private IWXAPI api;
    /**
     * Whether this listing is collected. getOldHouse and Collection set it, and the scroll
     * listener reads it to pick the heart icon for the toolbar style.
     */
    boolean collections;
    @BindView(R.id.tool_back)
    ImageView imageBack;
    String webH5;
    private String adress;
    /**
     * Id of the house whose collect state was toggled most recently. goNext passes it back to
     * isCollection so the toast's undo action applies to that same house.
     */
    String childId;
    /**
     * Share target chosen in the share dialog: 0 for the share_wechat button, 1 for the ll_pyq
     * button. It is handed to WeChatShareUtil.shareUrl.
     */
    int flag;
    /**
     * Reset to false once the banner becomes visible again. No method shown sets it to true.
     */
    private boolean isReady;
    /**
     * Screen-sized rectangle passed to getLocalVisibleRect. That call writes the banner's visible
     * area into it.
     */
    private Rect mRect;
    private int mScreenWeight;
    private int mScreenHeight;

    /**
     * Tells Collection which icon to repaint: 1 for the page's own heart, 2 for an item in the
     * similar-room grid, 3 for an item in the same-house grid. Each click source sets this value
     * just before it calls isCollection.
     */
    int housesStatus = 0;
    @BindView(R.id.trags)
    TextView tvTargs;
    int room;
    int rooms;
    String id;
    /**
     * Community id from the listing. The school, community, more-listings and unit-type screens
     * receive it, and so does the similar-room request.
     */
    String stanid;
    private String App_id = "YOUR_WECHAT_APP_ID";
    /**
     * Login state reported through isLogin. startWeb uses it to choose between the web page and
     * the login screen.
     */
    boolean isLoging;
    /**
     * List currently shown in sameHouseAdapter. getNewHousData removes exactly these items before
     * it adds the next batch, which is why the field is reassigned each time.
     */
    List<SameHouseBean.ContentBean> samehouseBeans = new ArrayList<>();
    boolean roomCollet;

    SameHouseAdapter sameHouseAdapter;
    @BindView(R.id.look_reason)
    TextView tvLook;
    boolean isOnLone;
    SchoolAdapter schoolAdapter;
    ClinchAdapter clinchAdapter;
    boolean isFarm;
    LoadingDialog loadingDialog;
    MoreTypeAdapterList moreTypeAdapterList;
    List<OldHouseBean.CommunityBean.AnalysisBean.UnitTypeBean> moreTyeList = new ArrayList<>();
    List<OldHouseBean.CommunityBean.SchoolsBean> schoolsList = new ArrayList<>();
    List<OldHouseBean.CommunityBean.DealRecordsBean> clinList = new ArrayList<>();
    CountDownTimer timer;
    List<OldHouseBean.PhotosBean> bannerList = new ArrayList<>();
    CancelOrOkDialog mCancelOrOkDialog;
    RoomHouseAdapter mRoomHouseAdapter;
    String sameNewHouseId;
    List<RoomBean.ContentBean> mContentBeanList = new ArrayList<>();
    List<NewSameHouseBean> mNewSameHouseBeanList = new ArrayList<>();
    String sameRoomHouseId;
    /**
     * Heart views of the grid item last tapped. Collection repaints them in cases 2 and 3, so they
     * are only non-null after a tap in the matching grid.
     */
    ImageView sameRoomcollectImage;
    ImageView sameNewHous;
    private UiSettings mUiSettings;
    private static final String[] perms = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
    };
    private CameraUpdate mUpdata;

    /**
     * times and status are written in Collection. index is set up here. None of the three is read
     * by any of the methods shown.
     */
    int times = 0;
    int status = 0;
    int index = 1;


    @OnClick(R.id.share_wechat)
    public void share() {

        showDialog1();
    }

    /**
     * Asks the presenter for the contact number of this house. The reply reaches getPhone, which
     * opens the dialer.
     */
    @OnClick(R.id.ll_lefttop)
    public void call() {

        mPresenter.getPhone(id, "0");
    }

    @OnClick(R.id.tool_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.trags)
    public void startmap() {
    }

    /**
     * Opens the map screen with only the coordinates. startMaps and the map view's click also pass
     * the community address as "name".
     */
    @OnClick(R.id.ll_the_fram)
    public void startMap() {
        Bundle bundle = new Bundle();
        bundle.putString("x", x);
        bundle.putString("y", y);
        startActivity(MapAcyivity.class, bundle);
    }

    @OnClick(R.id.ll_3)
    public void startSchool() {
        Bundle bundle = new Bundle();
        bundle.putString("id", stanid);
        startActivity(SameSchooliActivity.class, bundle);
    }

    @OnClick(R.id.traffic)
    public void startMaps() {
        Bundle bundle = new Bundle();
        bundle.putString("x", x);
        bundle.putString("y", y);
        bundle.putString("name", adressName);
        startActivity(MapAcyivity.class, bundle);
    }

    @OnClick(R.id.tool_back)
    public void backs() {
        finish();
    }

    /**
     * The popup button reads "撤销" after an uncollect and "查看" after a collect. In the first case
     * it toggles the collect state of childId again. Otherwise it returns to HomeActivity with
     * flag 3, and SINGLE_TOP|CLEAR_TOP reuses an existing HomeActivity instead of stacking a new
     * one.
     */
    @OnClick(R.id.go_next)
    public void goNext() {
        if (goNext.getText().toString().equals("撤销")) {
            mPresenter.isCollection(childId);
        } else {
            int flag = 3;
            Intent intent = new Intent(OldActivity.this, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("flag", flag);
            startActivity(intent);
        }
    }

    @OnClick(R.id.ll_lts)
    public void startWeb() {
        // isLoging comes from the getIsLogin request made in initView. Until that reply arrives it
        // stays false, so a tap sends the user to login.
        if (isLoging) {
            Bundle bundle = new Bundle();
            bundle.putString("web", webH5);
            startActivity(WebActivity.class, bundle);
        } else {
            startActivity(LoginActivity.class);
        }
    }

    @OnClick(R.id.more_rl)
    public void startMore() {
        Bundle bundle = new Bundle();
        bundle.putString("id", stanid);
        startActivity(Moreclient.class, bundle);
    }

    @OnClick(R.id.more_message)
    public void startMoreDealits() {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        startActivity(BaseMessageActivity.class, bundle);
    }

    /**
     * Marks the toggle as coming from the page's own heart (case 1 in Collection) and records this
     * house as the one an undo would revert.
     */
    @OnClick(R.id.is_collect)
    public void setIsCollect() {
        housesStatus = 1;
        childId = id;
        mPresenter.isCollection(id);
    }

    /**
     * Scrolls so the anchor's top meets the scroll view's top: the current scroll offset plus the
     * anchor's y in the window less the scroll view's, which gives the same target wherever the
     * page is scrolled.
     */
    @OnClick(R.id.ll_e2)
    public void scroll() {
        int[] viewLocation = new int[2];
        adressCoummity.getLocationInWindow(viewLocation);
        int i = viewLocation[0];
        int viewy = viewLocation[1];
        int[] scrollLocation = new int[2];
        nestedScrollView.getLocationInWindow(scrollLocation);
        nestedScrollView.scrollTo(0, nestedScrollView.getScrollY() + viewy - scrollLocation[1]);
    }

    @OnClick(R.id.ll_e3)
    public void scoll() {
        // Scrolls straight to the bottom of the page. No anchor view is measured here.
        nestedScrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
    }

    @OnClick(R.id.startHelp)
    public void startHelp() {
        startActivity(PassWordPhone.class);
    }


    /**
     * Same computation as scroll, with 100 px added. For example, with scrollY 200, the anchor at
     * window y 900 and the scroll view top at 100, scroll goes to 1000 and this goes to 1100, so
     * the anchor ends up 100 px above the visible top.
     */
    @OnClick(R.id.ll_e4)
    public void scrll() {
        int[] viewLocation = new int[2];
        adressCoummity.getLocationInWindow(viewLocation);
        int i = viewLocation[0];
        int vy = viewLocation[1];
        int[] scrollLocation = new int[2];
        nestedScrollView.getLocationInWindow(scrollLocation);
        nestedScrollView.scrollTo(0, nestedScrollView.getScrollY() + vy - scrollLocation[1] + 100);
    }

    @OnClick(R.id.comuity_message)
    public void startCommity() {
        Bundle bundle = new Bundle();
        bundle.putString("id", stanid);
        startActivity(ComuityDealitsActivity.class, bundle);
    }


    /**
     * Renders the whole listing from the presenter's response. It also starts the similar-room and
     * new-house requests and initializes the map on the first call only. It runs again on every
     * resume and on every refresh event, so each list is cleared before it is refilled.
     */
    @Override
    public void getOldHouse(OldHouseBean OldHouseBean) {
        Log.i("sss", OldHouseBean.getAnalysis().toString());
        String online = "" + OldHouseBean.isOnline();
        Log.i("s", online);
        if (OldHouseBean != null) {
            // A listing that is offline loses the map frame and the message bar and shows the
            // replacement panel instead. An online listing only hides that panel.
            if (!OldHouseBean.isOnline() == true) {
                llTheFram.setVisibility(View.GONE);
                goneMessage.setVisibility(View.VISIBLE);
                message.setVisibility(View.GONE);
            } else {
                goneMessage.setVisibility(View.GONE);
            }
            collections = OldHouseBean.isCollect();
            adressName = OldHouseBean.getCommunity().getAddress();
            webH5 = OldHouseBean.getUrl();
            room = OldHouseBean.getRoom();
            stanid = OldHouseBean.getCommunity().getStandId();
            room = OldHouseBean.getRoom();
            commityName = OldHouseBean.getCommunity().getCommunity();
            adress = OldHouseBean.getCommunity().getAddress();
            titleAdress.setText(OldHouseBean.getCommunity().getCommunity() + "·" + OldHouseBean.getCommunity().getRegions().getBlockName());
            titleDesc.setText(OldHouseBean.getTitle());
            totalPrice.setText((int) OldHouseBean.getTotalPrice() + "万");
            unitPrice.setText((int) OldHouseBean.getUnitPrice() + "元/㎡");
            tvArea.setText(OldHouseBean.getArea() + "㎡");
            houseType.setText(OldHouseBean.getHuxing());

            // Clear, add, then notify. Without the clear, each reload would append the unit types
            // again.
            moreTypeAdapterList.clear();
            moreTypeAdapterList.addAll(OldHouseBean.getCommunity().getAnalysis().getUnitType());
            moreTypeAdapterList.notifyDataSetChanged();
            communityAdress.setText("小区位置:" + OldHouseBean.getRegions().getCity() + OldHouseBean.getRegions().getDistrict() + OldHouseBean.getRegions().getBlockName() + "-" + OldHouseBean.getCommunity().getAddress());
            direction.setText(OldHouseBean.getOrientation());
            if (OldHouseBean.getAnalysis().getReason1() != null) {
                reason1.setText(OldHouseBean.getAnalysis().getReason1());
            } else {
                llReason1.setVisibility(View.GONE);
            }
            // An empty second reason hides its row, the "look" text and the address icon together.
            // A null first reason only hides its own row.
            if (OldHouseBean.getAnalysis().getReason2().equals("")) {
                reason2.setText("" + OldHouseBean.getAnalysis().getReason2());
                llReason2.setVisibility(View.GONE);
                tvLook.setVisibility(View.GONE);
                adressIcon.setVisibility(View.GONE);
            } else {
                reason2.setText(OldHouseBean.getAnalysis().getReason2());
                llReason2.setVisibility(View.VISIBLE);
            }
            priceAdvantage.setText(OldHouseBean.getAnalysis().getUnitP());
            // The casts to int drop the fraction, so 12345.9 is shown as "¥12345".
            priceUnitPrice.setText("¥" + (int) OldHouseBean.getAnalysis().getUnitPrice());
            priceSUnitPrice.setText("¥" + (int) OldHouseBean.getAnalysis().getSUnitPrice());
            priceMore.setText("¥" + Math.abs((int) OldHouseBean.getAnalysis().getBelowUnit()));
            totalP.setText(OldHouseBean.getAnalysis().getTotalP());
            priceUnitPrices.setText((int) OldHouseBean.getAnalysis().getTotalPrice() + "万");
            priceSUnitPrices.setText(OldHouseBean.getAnalysis().getSTotalPrice() + "万");
            // The similar-room list is requested with the community id and the room count. Its
            // reply fills the second grid in getRoomData.
            mPresenter.getRoomData(stanid, OldHouseBean.getRoom() + "");

            // Chooses the "below" or "above" styling by comparing the community unit price with
            // this listing's unit price. The larger of the two totals becomes the maximum of both
            // rings, so one ring is always full and the other shows the smaller total.
            if (OldHouseBean.getAnalysis().getSUnitPrice() > OldHouseBean.getAnalysis().getUnitPrice()) {
                priceStatus.setText("低于小区同户型价格");
                betweenPrice.setText("低于均价");
                priceAdd.setText(Math.abs((int) OldHouseBean.getAnalysis().getBelowTotal()) + "万");
                customCircleProgressBar.setMaxProgress(OldHouseBean.getAnalysis().getSTotalPrice());
                customCircleProgressBar1.setMaxProgress(OldHouseBean.getAnalysis().getSTotalPrice());
                customCircleProgressBar.setProgress(OldHouseBean.getAnalysis().getSTotalPrice());
                customCircleProgressBar1.setProgress((int) OldHouseBean.getAnalysis().getTotalPrice());
                customCircleProgressBar.setInsideColor(getResources().getColor(R.color.sky_blue));
                customCircleProgressBar1.setInsideColor(Color.WHITE);
                customCircleProgressBar.setOutsideColor(Color.BLUE);
                customCircleProgressBar1.setOutsideColor(getResources().getColor(R.color.water_blue));
                // The multiplier 10 with scale -1 still has the value 10, so the discount rate is
                // multiplied by 10. For example, 0.85 (scale 2) times 1E+1 gives 8.5 (scale 1),
                // shown as "8.5折". In the "above" branch the text is "无" instead.
                disRate.setText(OldHouseBean.getAnalysis().getDisRate().multiply(new BigDecimal(10).setScale(-1, BigDecimal.ROUND_HALF_UP)) + "折");
            } else {
                disRate.setText("无");
                priceStatus.setText("高于小区同户型价格");
                betweenPrice.setText("比均价高");
                priceAdd.setText(Math.abs((int) OldHouseBean.getAnalysis().getBelowTotal()) + "万");
                customCircleProgressBar.setMaxProgress((int) OldHouseBean.getAnalysis().getTotalPrice());
                customCircleProgressBar1.setMaxProgress((int) OldHouseBean.getAnalysis().getTotalPrice());
                customCircleProgressBar.setProgress((int) OldHouseBean.getAnalysis().getTotalPrice());
                customCircleProgressBar1.setProgress(OldHouseBean.getAnalysis().getSTotalPrice());
                customCircleProgressBar.setInsideColor(Color.WHITE);
                customCircleProgressBar1.setInsideColor(Color.WHITE);
                customCircleProgressBar.setOutsideColor(getResources().getColor(R.color.water_blue));
                customCircleProgressBar1.setOutsideColor(getResources().getColor(R.color.sky_blue));
            }

            averagePrice.setText("本小区均价：" + (int) OldHouseBean.getAnalysis().getSUnitPrice() + "元/㎡");
            priceWay.setText(OldHouseBean.getAnalysis().getStrategy());
            priceTwoUnitPrice.setText((int) OldHouseBean.getUnitPrice() + "元/㎡");
            priceTwoBearing.setText(OldHouseBean.getOrientation());


            tvGpTime.setText(OldHouseBean.getExtension().getListingTime());
            tvLc.setText(OldHouseBean.getFloor());
            houseDetail.setText(OldHouseBean.getAnalysis().getHouseDetails());
        }
        // This request and the code below it sit outside the null check above, so they read the
        // bean directly.
        mPresenter.getNewHouseData(OldHouseBean.getRoom() + "", OldHouseBean.getTotalPrice() + "");
        if (OldHouseBean.getAnalysis().getCenterTip().equals("") == false) {
            adressCoummity.setText(OldHouseBean.getAnalysis().getCenterTip());
        }

        if (OldHouseBean.getAnalysis().getCenterAddr().equals("") == false) {
            centerAdress.setText(OldHouseBean.getAnalysis().getCenterAddr() + " ");
        }

        if (OldHouseBean.getAnalysis().getCenterAddr().equals("") == false && OldHouseBean.getAnalysis().getDrivingTime().equals("") == false) {
            centerAdress.setText(OldHouseBean.getAnalysis().getCenterAddr() + "  " + OldHouseBean.getAnalysis().getDrivingTime());
            KeyWordUtil.matcherSearchTitle(getResources().getColor(R.color.tab_color), centerAdress.getText().toString(), OldHouseBean.getAnalysis().getCenterAddr());
            centerAdress.setText(KeyWordUtil.matcherSearchTitle(getResources().getColor(R.color.tab_color), centerAdress.getText().toString(), OldHouseBean.getAnalysis().getCenterAddr()));
        }

        // The icon is hidden only when both the driving time and the center address are empty. The
        // checks at 555 and 558 test the same condition twice.
        if (OldHouseBean.getAnalysis().getDrivingTime().equals("") && OldHouseBean.getAnalysis().getCenterAddr().equals("")) {
            adressIcon.setVisibility(View.GONE);
        }
        if (OldHouseBean.getAnalysis().getDrivingTime().isEmpty() && OldHouseBean.getAnalysis().getCenterAddr().isEmpty()) {
            adressIcon.setVisibility(View.GONE);
        }
        schoolAdapter.clear();
        schoolAdapter.addAll(OldHouseBean.getCommunity().getSchools());
        schoolAdapter.notifyDataSetChanged();

        clinchAdapter.clear();
        clinchAdapter.addAll(OldHouseBean.getCommunity().getDealRecords());
        clinchAdapter.notifyDataSetChanged();

        // Sets the heart's starting state from the listing. The scroll listener later chooses its
        // variant from collections.
        if (OldHouseBean.isCollect() == true) {
            Drawable btnDrawable = getResources().getDrawable(R.drawable.common_icon_collection_s);
            isCollect.setBackgroundDrawable(btnDrawable);
        } else {
            Drawable btnDrawable = getResources().getDrawable(R.drawable.common_icon_collection_n);
            isCollect.setBackgroundDrawable(btnDrawable);
        }
        fromData.setText(OldHouseBean.getDataFrom());
        tvFrom.setText("本房源来自：" + OldHouseBean.getDataFrom());


        bannerList.clear();
        // bannerList now points to the bean's own photo list. The clear above ran on the list that
        // was being replaced.
        bannerList = OldHouseBean.getPhotos();

        List<String> bannerUrl = new ArrayList<>();
        for (int i = 0; i < bannerList.size(); i++) {
            bannerUrl.add(bannerList.get(i).getTarget());
        }
        // Copies the photo targets into the array that the pager reads, so an empty photo list
        // yields a zero-page banner.
        photoBanner = new String[bannerList.size()];
        photoBanner = bannerUrl.toArray(photoBanner);
        rollPagerViewSet();

        String[] arr = new String[2];
        // The coordinate text is split on the comma. "120.1,30.2" gives x "120.1" (longitude) and
        // y "30.2" (latitude).
        arr = OldHouseBean.getCommunity().getLonglat().split(",");
        if (arr[0] != null) {
            x = arr[0];
        }
        if (arr[1] != null) {
            y = arr[1];
        }
        roomhous.setText("相似" + OldHouseBean.getRoom() + "室房源");
        // Only the first agent is shown. Its avatar is loaded into the round head image.
        tvName.setText(OldHouseBean.getExtension().getAgents().get(0).getName());
        Picasso.with(this).load(OldHouseBean.getExtension().getAgents().get(0).getAvatar()).into(heand);
        // The map is created only when aMap is still null. Later reloads therefore keep the first
        // camera position and marker.
        init();
    }

    /**
     * Handles the reply to every collect toggle. It shows the popup, updates the undo/view button,
     * broadcasts a refresh, and repaints the heart of whichever source housesStatus names. If no
     * user is stored, or the code is "40010", it opens login with that house's id instead of
     * repainting.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void Collection(String code, String msg, boolean isCollectin) {
        status++;
        times = 3000;
        // A popup that is still visible is left alone, so a quick second toggle does not start
        // another timer. The first tick shows the popup right away, and onFinish hides it three
        // seconds later.
        if (ll_popu.getVisibility() == View.GONE) {
            timer = new CountDownTimer(3000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    ll_popu.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFinish() {
                    ll_popu.setVisibility(View.GONE);
                }
            };
            timer.start();
        }
        if (isCollectin == true) {
            collections = true;
            tvSuccess.setText("收藏到“心仪房源”");
            goNext.setText("查看");
        } else {
            collections = false;
            tvSuccess.setText("取消收藏");
            goNext.setText("撤销");
        }
        // Subscribers to IsRefreShBean receive a non-null text and reload. onMessageEvent on this
        // class is one such handler.
        EventBus.getDefault().post(new IsRefreShBean("refresh"));
        switch (housesStatus) {
            case 1:
                if (UserTools.getUserTool(this) == null || code.equals("40010")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    startActivity(LoginActivity.class, bundle);
                } else {
                    if (isCollectin == true) {
                        Resources resources = getResources();
                        Drawable btnDrawable = resources.getDrawable(R.drawable.common_icon_collection_s);
                        isCollect.setBackgroundDrawable(btnDrawable);
                    } else {
                        Resources resources = getResources();
                        Drawable btnDrawable = resources.getDrawable(R.drawable.common_icon_collection_n);
                        isCollect.setBackgroundDrawable(btnDrawable);
                    }
                }
                toast(msg);
                break;
            case 2:

                // Case 2 repaints the heart view saved from the similar-room grid and uses its id
                // for login. Case 3 below does the same with the same-house grid's view.
                if (UserTools.getUserTool(this) == null || code.equals("40010")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", sameRoomHouseId);
                    startActivity(LoginActivity.class, bundle);
                } else {
                    Log.i("s", "" + isCollectin);
                    if (isCollectin == true) {
                        Resources resources = getResources();
                        Drawable btnDrawable = resources.getDrawable(R.drawable.common_icon_collection_s);
                        sameRoomcollectImage.setBackgroundDrawable(btnDrawable);
                    } else {
                        Resources resources = getResources();
                        Drawable btnDrawable = resources.getDrawable(R.drawable.common_icon_collection_n);
                        sameRoomcollectImage.setBackgroundDrawable(btnDrawable);
                    }
                }
                toast(msg);
                break;
            case 3:
                if (UserTools.getUserTool(this) == null || code.equals("40010")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", sameNewHouseId);
                    startActivity(LoginActivity.class, bundle);
                } else {
                    if (isCollectin == true) {
                        Drawable btnDrawable = getResources().getDrawable(R.drawable.common_icon_collection_s);
                        sameNewHous.setBackgroundDrawable(btnDrawable);
                    } else {
                        Drawable btnDrawable = getResources().getDrawable(R.drawable.common_icon_collection_n);
                        sameNewHous.setBackgroundDrawable(btnDrawable);
                    }
                }
                toast(msg);
                break;
        }
    }

    /**
     * Replaces the similar-room grid contents. An empty or null list only hides the header; the
     * adapter is still cleared.
     */
    @Override
    public void getRoomData(RoomBean contentBean) {

        if (contentBean.getContent() == null || contentBean.getContent().isEmpty() || contentBean.getContent().size() < 1) {
            roomhous.setVisibility(View.GONE);
        }
        mRoomHouseAdapter.clear();
        mContentBeanList = contentBean.getContent();
        mRoomHouseAdapter.addAll(mContentBeanList);
        mRoomHouseAdapter.notifyDataSetChanged();
    }

    @Override
    public void isLogin(IsLoginResult isLogin) {
        isLoging = isLogin.isLogined();
    }

    /**
     * Swaps the same-house grid contents. It removes the previously shown items, keeps a reference
     * to the new list and adds it, so the next reply can remove exactly these.
     */
    @Override
    public void getNewHousData(SameHouseBean newSameHouseBeans) {
        if (newSameHouseBeans.getContent().isEmpty()) {
            newHouseicon.setVisibility(View.GONE);
        }
        sameHouseAdapter.removeAll(samehouseBeans);
        samehouseBeans = newSameHouseBeans.getContent();
        sameHouseAdapter.addAll(samehouseBeans);
        sameHouseAdapter.notifyDataSetChanged();
    }

    /**
     * Opens the dialer with the number from the response already filled in. ACTION_DIAL lets the
     * user confirm the call, so no call permission is used.
     */
    @Override
    public void getPhone(HttpResult httpResult) {
        Intent intent = new Intent(
                Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + httpResult.getData());
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Creates and registers the WeChat API object once. The null check makes repeated calls do
     * nothing.
     */
    public void register(Context context) {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(context, App_id, true);
            api.registerApp(App_id);
        }
    }

    /**
     * Shares the link only after its thumbnail is fetched through BitmapUtils.returnBitMap. A null
     * bitmap means nothing is shared. flag, set by the dialog button, picks the share target.
     */
    @Override
    public void getH5AppShare(H5AppBean h5AppBean) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = h5AppBean.getLink();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = h5AppBean.getTitle();
        msg.description = h5AppBean.getContent();
        String imgSrc = h5AppBean.getImgsrc();
        Log.i("s", imgSrc);
        bitmap = BitmapUtils.returnBitMap(h5AppBean.getImgsrc());
        if (bitmap != null) {
            WeChatShareUtil.getInstance(this).shareUrl(h5AppBean.getLink(), h5AppBean.getTitle(), bitmap, h5AppBean.getTitle(), flag);
        }
    }

    @Override
    public void getLoginCollect(String code) {

    }

    /**
     * Shows only the first ad in the list. Its click action depends on the target type: "native"
     * opens a house page, with target 2 meaning a new house and any other value a second-hand one,
     * while "html" opens the web view.
     */
    @Override
    public void getAdData(List<AdvantageBean> list) {
        ImageUrls = list.get(0).getImageUrl();
        Picasso.with(this).load(ImageUrls).into(advatage);
        advatage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (list.get(0).getTargetType().equals("normal")) {
                }
                if (list.get(0).getTargetType().equals("native")) {
                    if (list.get(0).getTarget() == 2) {
                        Bundle bundle = new Bundle();
                        // The id opened is the part of the ad's params after the first "=", so
                        // "id=123" opens "123".
                        String[] arr = list.get(0).getParams().split("=");
                        bundle.putString("id", arr[1]);
                        startActivity(NewActivity.class, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        String[] arr = list.get(0).getParams().split("=");
                        bundle.putString("id", arr[1]);
                        startActivity(OldActivity.class, bundle);
                    }
                }
                if (list.get(0).getTargetType().equals("html")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("web", list.get(0).getTargetUrl());
                    startActivity(WebActivity.class, bundle);
                }
            }
        });
    }

    @Override
    public void getNewSameHouse(List<NewSameHouseBean> newSameHouseBeans) {
        if (newSameHouseBeans == null || newSameHouseBeans.isEmpty()) {
            newHouseicon.setVisibility(View.GONE);
        }
    }

    @Override
    public void getOldHouseFail() {

    }

    /**
     * Builds the share dialog lazily on first use and reuses it on later taps.
     */
    private void showDialog1() {
        if (mShareDialog == null) {
            initShareDialog1();
        }
        mShareDialog.show();
    }

    /*
     *  分享弹出框
     * */
    private void initShareDialog1() {
        // A bottom-anchored, full-width dialog that a tap outside closes. Both share buttons
        // request the same share content and differ only in the flag they set.
        mShareDialog = new Dialog(this, R.style.dialog_bottom_full);
        mShareDialog.setCanceledOnTouchOutside(true);
        mShareDialog.setCancelable(true);
        Window window = mShareDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.share_animation); // 添加动画
        View view = View.inflate(this, R.layout.lay_share, null);
        view.findViewById(R.id.share_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flag = 0;
                mPresenter.getShareApp(id, 1);
            }
        });
        view.findViewById(R.id.ll_pyq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flag = 1;
                mPresenter.getShareApp(id, 1);
            }
        });
        view.findViewById(R.id.cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mShareDialog.dismiss();
            }
        });
        window.setContentView(view);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public int getLayoutResId() {
        // Above API 22, the layout is drawn under a transparent status bar with dark icons. At API
        // 22 and below, a utility colors the bar white instead.
        if (Build.VERSION.SDK_INT > 22) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT <= 22) {
            ActivityStatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        }
        return R.layout.activity_old;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        //统计页面
        TCAgent.onPageStart(this, "二手房");

        // The login state arrives asynchronously in isLogin. It decides where startWeb goes.
        mPresenter.getIsLogin();

        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        partnerX = wm.getDefaultDisplay().getWidth();
        partnerY = wm.getDefaultDisplay().getHeight();
        relativeLayout.setBackgroundColor(Color.argb(0, 255, 255, 255));
        Point outSize = new Point();
        wm.getDefaultDisplay().getSize(outSize);
        mScreenHeight = outSize.y;
        mScreenWeight = outSize.x;
        // The listing is loaded only when an "id" extra is present. onResume requests the house
        // again using the same id.
        if (getIntent().getStringExtra("id") != null) {
            id = getIntent().getStringExtra("id");
            Log.i("id", id);
            mPresenter.getHouse(id);
        }
        // The rectangle covers the full screen, which is what getLocalVisibleRect fills in on each
        // scroll event.
        mRect = new Rect(0, 0, mScreenWeight, mScreenHeight);
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

            }
        });
        // A NestedScrollView keeps one listener, so this one replaces the empty listener set just
        // above.
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // At the very top of the page the toolbar is fully transparent and its icons are
                // the white variants, with a white filter on the heart.
                if (scrollY == 0) {
                    relativeLayout.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    if (collections == true) {
                        Resources resources = getResources();
                        Drawable btnDrawable = resources.getDrawable(R.drawable.common_icon_collection_s);
                        isCollect.setBackgroundDrawable(btnDrawable);
                        isCollect.setColorFilter(Color.WHITE);
                        resources = getResources();
                        btnDrawable = resources.getDrawable(R.drawable.common_nav_ic_back_white);
                        imageBack.setBackgroundDrawable(btnDrawable);
                        resources = getResources();
                        btnDrawable = resources.getDrawable(R.drawable.common_icon_share_white);
                        imageShare.setBackgroundDrawable(btnDrawable);
                    } else {
                        Drawable btnDrawable = getResources().getDrawable(R.drawable.common_icon_collection_n);
                        isCollect.setBackgroundDrawable(btnDrawable);
                        isCollect.setColorFilter(Color.WHITE);
                        Resources resources = getResources();
                        btnDrawable = resources.getDrawable(R.drawable.common_nav_ic_back_white);
                        imageBack.setBackgroundDrawable(btnDrawable);

                        resources = getResources();
                        btnDrawable = resources.getDrawable(R.drawable.common_icon_share_white);
                        imageShare.setBackgroundDrawable(btnDrawable);
                    }

                }
                // Once no part of the banner is on screen, the toolbar turns opaque white and
                // switches to the dark icons. While the banner is partly visible and scrollY is
                // above 0, neither branch changes the style.
                if (rollPagerView.getLocalVisibleRect(mRect)) {
                    if (isReady) {
                        isReady = false;
                    }
                } else {
                    relativeLayout.setBackgroundColor(Color.argb(255, 255, 255, 255));

                    if (collections == true) {
                        Resources resources = getResources();
                        Drawable btnDrawable = resources.getDrawable(R.drawable.common_icon_collection_s);
                        isCollect.setBackgroundDrawable(btnDrawable);
                        resources = getResources();
                        btnDrawable = resources.getDrawable(R.drawable.common_nav_ic_back_black);
                        imageBack.setBackgroundDrawable(btnDrawable);
                        resources = getResources();
                        btnDrawable = resources.getDrawable(R.drawable.common_nav_ic_share);
                        imageShare.setBackgroundDrawable(btnDrawable);
                    } else {
                        Drawable btnDrawable = getResources().getDrawable(R.drawable.common_icon_collection_n_s);
                        isCollect.setBackgroundDrawable(btnDrawable);

                        Resources resources = getResources();
                        btnDrawable = resources.getDrawable(R.drawable.common_nav_ic_back_black);
                        imageBack.setBackgroundDrawable(btnDrawable);

                        resources = getResources();
                        btnDrawable = resources.getDrawable(R.drawable.common_nav_ic_share);
                        imageShare.setBackgroundDrawable(btnDrawable);
                    }
                }
            }
        });
        sameHouseAdapter = new SameHouseAdapter(this, R.layout.new_house_item, samehouseBeans);
        // A heart tap in the same-house grid saves the id, the state and the tapped view. It then
        // toggles the collect state, and Collection's case 3 repaints that view.
        sameHouseAdapter.setLishen(new SameHouseAdapter.ItemONClickLishen() {
            @Override
            public void itemOnclick(String ids, View view, boolean isColleection) {
                sameNewHouseId = ids;
                newHousCollect = isColleection;
                sameNewHous = (ImageView) view;
                childId = ids;
                housesStatus = 3;
                mPresenter.isCollection(sameNewHouseId);
            }
        });
        rcNewHouse.setLayoutManager(new GridLayoutManager(this, 2));
        rcNewHouse.setAdapter(sameHouseAdapter);

        // Tapping the map opens the map screen with the coordinates and address last loaded.
        // Before the first getOldHouse these values are still null.
        mapView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("x", x);
                bundle.putString("y", y);
                bundle.putString("name", adressName);
                startActivity(MapAcyivity.class, bundle);
            }
        });


        //获取广告
        mPresenter.getAddat(4);

        moreTypeAdapterList = new MoreTypeAdapterList(this, R.layout.more_type_item, moreTyeList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        moreRc.setLayoutManager(linearLayoutManager);
        moreRc.setAdapter(moreTypeAdapterList);
        // Tapping a unit type opens the community search with that room count, the community id
        // and the community name.
        moreTypeAdapterList.setItemOncliclistner(new MoreTypeAdapterList.ItemOncliclistner() {
            @Override
            public void setListner(int rooms) {
                Bundle bundle = new Bundle();
                bundle.putString("id", stanid);
                bundle.putInt("room", rooms);
                bundle.putString("name", commityName);
                startActivity(SerchCommityHouseActivity.class, bundle);
            }
        });


        schoolAdapter = new SchoolAdapter(this, R.layout.schooitem, schoolsList);
        schoolRc.setLayoutManager(new LinearLayoutManager(this));
        schoolRc.setAdapter(schoolAdapter);

        clinchAdapter = new ClinchAdapter(this, R.layout.clinch_item, clinList);
        clineRc.setAdapter(clinchAdapter);
        clineRc.setLayoutManager(new LinearLayoutManager(this));


        mRoomHouseAdapter = new RoomHouseAdapter(this, R.layout.house_item, mContentBeanList);
        rcRoomHouse.setAdapter(mRoomHouseAdapter);
        rcRoomHouse.setLayoutManager(new GridLayoutManager(this, 2));
        // A heart tap in the similar-room grid saves the id and the view for Collection's case 2
        // before it toggles the state.
        mRoomHouseAdapter.setListner(new RoomHouseAdapter.ItenOnclick() {
            @Override
            public void setOnclick(boolean tag, String ids, ImageView imageView) {
                roomCollet = tag;
                sameRoomcollectImage = imageView;
                sameRoomHouseId = ids;
                childId = ids;
                housesStatus = 2;
                mPresenter.isCollection(sameRoomHouseId);
            }
        });
    }

    @Override
    public OldActivityPresenter createPresenter() {
        return new OldActivityPresenter();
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

    /**
     * 地理编码查询回调
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {

    }

    /**
     * Centers the map on the first geocoded address. It then adds a launcher-icon ground overlay
     * 64 wide and a circle of radius 30 at that point. An empty result list would make get(0)
     * throw.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
        GeocodeAddress geo = (GeocodeAddress) geocodeResult.getGeocodeAddressList().get(0);
        LatLonPoint pos = geo.getLatLonPoint();

        LatLng target = new LatLng(pos.getLatitude(), pos.getLongitude());
        CameraUpdate cu = CameraUpdateFactory.changeLatLng(target);
        aMap.moveCamera(cu);


        GroundOverlayOptions options = new GroundOverlayOptions()
                .image(BitmapDescriptorFactory.fromResource(R.mipmap.ic_launcher))    //底图
                .position(target, 64f);
        aMap.addGroundOverlay(options);//添加底图


        CircleOptions cOptions = new CircleOptions()
                .center(target)                         //中心点位置
                .fillColor(0x80FFFF00)          //圆的填充颜色
                .radius(30)                             //半径
                .strokeWidth(1)                         //边框线宽
                .strokeColor(0xff000000);                //边框颜色
        aMap.addCircle(cOptions);
    }

    private void init() {
        if (aMap == null) {


            // The camera starts at zoom 15 with tilt 0 and bearing 30. y is parsed as latitude and
            // x as longitude, so both must already hold numeric text from getOldHouse.
            aMap = mapView.getMap();
            mUiSettings = aMap.getUiSettings();
            mUiSettings.setZoomControlsEnabled(false);
            mUiSettings.setCompassEnabled(true);
            mUpdata = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(Double.parseDouble(y), Double.parseDouble(x)), 15, 0, 30));
            aMap.moveCamera(mUpdata);
            //设置Marker

            drawMarkers();
        }
    }

    /**
     * 在地图上添加marker
     */
    public void drawMarkers() {
        // Adds a draggable marker at the community coordinates and opens its info window
        // immediately.
        Marker marker = aMap.addMarker(new MarkerOptions()
                .position(new LatLng(Double.parseDouble(y), Double.parseDouble(x)))
                .draggable(true));
        marker.showInfoWindow();


    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        register(this);
        // The map view has to receive each activity lifecycle call in turn: onCreate, onResume,
        // onPause, onSaveInstanceState and onDestroy.
        mapView.onCreate(savedInstanceState);// 此方法必须重写
    }

    @Override
    protected void onResume() {
        // Every time the page resumes the listing is fetched again, so changes made on other
        // screens, such as a collect toggle, show up on return.
        mPresenter.getHouse(id);
        super.onResume();
        mapView.onResume();// 此方法必须重写
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();// 此方法必须重写
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        TCAgent.onPageEnd(this, "二手房");
        // Stops a pending popup timer so that its callbacks do not touch the views after the page
        // has been destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the permission results to EasyPermissions with this activity as the receiver of
        // its callbacks.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }




    private void rollPagerViewSet() {
        //设置播放时间间隔
        rollPagerView.setPlayDelay(Integer.MAX_VALUE);
        //设置动画时长
        rollPagerView.setAnimationDurtion(500);
        //设置适配器
        rollPagerView.setAdapter(new rollViewpagerAdapter());

        //设置圆点指示器颜色
        rollPagerView.setHintView(new ColorPointHintView(this, Color.WHITE, Color.GRAY));

        // A tap on any page opens the image gallery for the whole house, whatever the position.
        rollPagerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                startActivity(OldHouseImageActivity.class, bundle);
            }
        });
    }


    //轮播接口
    private class rollViewpagerAdapter extends StaticPagerAdapter {
        @Override
        public View getView(ViewGroup container, int position) {
            // Each page is a center-cropped, full-size ImageView. Glide shows common_bg_load while
            // loading and also on failure.
            ImageView view = new ImageView(container.getContext());

            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(R.drawable.common_bg_load).error(R.drawable.common_bg_load);
            Glide.with(OldActivity.this).load(photoBanner[position]).apply(requestOptions).into(view);
            return view;
        }

        @Override
        public int getCount() {
            return photoBanner.length;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(IsRefreShBean testBean) {
        //收到消息后的逻辑处理
        if (testBean.getRefressh() != null) {
            mPresenter.getHouse(id);
        }

    }

}
