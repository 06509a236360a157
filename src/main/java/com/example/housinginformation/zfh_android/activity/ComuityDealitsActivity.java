/*
 * Shows the detail page of one residential community, taking its id from the launching intent's
 * "id" extra. Each resume asks the presenter for the community data and the recommended houses.
 * The presenter's callbacks then fill the photo banner, the data fields, the unit-type, school,
 * deal-record and recommendation lists, and the map, which is centred on the coordinates that
 * getData stores in x and y. Following the community, collecting a recommended house and sharing
 * to WeChat all go through the presenter, and their result callbacks update labels, counts and a
 * popup that shows for three seconds. The fields standId, houseId, houseIdd, collectHouse,
 * imageView and flag carry state from a click to the callback that answers it.
 */
package com.example.housinginformation.zfh_android.activity;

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
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.adapter.CommityChildAdapter;
import com.example.housinginformation.zfh_android.adapter.CommityRecommentHouseAdapter;
import com.example.housinginformation.zfh_android.adapter.CommitySchoolAdapter;
import com.example.housinginformation.zfh_android.adapter.GpAdapter;
import com.example.housinginformation.zfh_android.base.basemvp.view.act.BaseMvpActivity;
import com.example.housinginformation.zfh_android.bean.CommityBean;
import com.example.housinginformation.zfh_android.bean.CommityRecommentBean;
import com.example.housinginformation.zfh_android.bean.H5AppBean;
import com.example.housinginformation.zfh_android.bean.IsLoginResult;
import com.example.housinginformation.zfh_android.contract.CommityDealitsContract;
import com.example.housinginformation.zfh_android.presenter.CommityDealatisPresenter;
import com.example.housinginformation.zfh_android.utils.ActivityStatusBarUtils;
import com.example.housinginformation.zfh_android.utils.BitmapUtils;
import com.example.housinginformation.zfh_android.utils.KeyWordUtil;
import com.example.housinginformation.zfh_android.utils.UserTools;
import com.example.housinginformation.zfh_android.utils.WeChatShareUtil;
import com.jude.rollviewpager.OnItemClickListener;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view half of the community-detail contract and receives geocoder results from the
 * map search service. The MapView's lifecycle is forwarded from this activity's own onCreate,
 * onResume, onPause, onSaveInstanceState and onDestroy.
 */
public class ComuityDealitsActivity extends BaseMvpActivity<CommityDealatisPresenter>implements CommityDealitsContract.View,GeocodeSearch.OnGeocodeSearchListener {

    @BindView(R.id.commity_banner)
    RollPagerView rollPagerView;
    /**
     * Holds the banner image URLs, rebuilt on each getData before a new banner adapter is
     * attached; the adapter reads its length and indexes it by page position.
     */
    String[] photoBanner;
    @BindView(R.id.rc_school)
    RecyclerView rcSchool;
    @BindView(R.id.nested)
    NestedScrollView nestedScrollView;
    @BindView(R.id.rc_record)
    RecyclerView rcRecord;
    @BindView(R.id.loupan_adress)
    TextView loupanAdress;
    @BindView(R.id.adress_coummity)
    TextView adressCommity;
    @BindView(R.id.center_adress)
    TextView centerAdress;
    @BindView(R.id.go_next)
    TextView goNext;
    @BindView(R.id.go_next2)
    TextView goNext2;
    @BindView(R.id.commity_adress)
    TextView tvCommityAdress;
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.tool_back)
    ImageView imageback;
    @BindView(R.id.share_wechat)
    ImageView imageShare;
    @BindView(R.id.bg_white)
    RelativeLayout relativeLayout;
    @BindView(R.id.adress)
    TextView adress;
    @BindView(R.id.isSuccess)
    TextView isSuccess;
    @BindView(R.id.isSuccess2)
    TextView tvSuccess2;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.collect)
    TextView collect;
    @BindView(R.id.data1)
    TextView data1;
    @BindView(R.id.data2)
    TextView data2;
    @BindView(R.id.data3)
    TextView data3;
    @BindView(R.id.data4)
    TextView data4;
    @BindView(R.id.data5)
    TextView data5;
    @BindView(R.id.data6)
    TextView data6;
    @BindView(R.id.data7)
    TextView data7;
    @BindView(R.id.data8)
    TextView data8;
    @BindView(R.id.data9)
    TextView data9;
    @BindView(R.id.people)
    TextView people;
    @BindView(R.id.gpHouse)
    RecyclerView gPHouse;
    @BindView(R.id.rc_recomments)
    RecyclerView rcRecomments;
    /**
     * The screen size in pixels, read once in initView to build mRect for the banner visibility
     * test.
     */
    private int mScreenHeight;
    private int mScreenWeight;
    @BindView(R.id.adress_icon)
    ImageView imageIcon;
    @BindView(R.id.adress_time)
    TextView adressTime;
    boolean isReady;
    /**
     * Passed to getLocalVisibleRect, which writes the banner's visible part into it, so after the
     * first scroll it no longer holds the screen bounds.
     */
    private Rect mRect;
    ImageView collectImage;
    @BindView(R.id.ll_popu)
    RelativeLayout llPopu;
    @BindView(R.id.ll_popu2)
    RelativeLayout ll_popu2;
    /**
     * Created once by register and kept for the activity's lifetime.
     */
    private IWXAPI api;
    /**
     * Built on the first share tap and reused on later taps.
     */
    Dialog mShareDialog;
    /**
     * Community id from the intent; every presenter request on this page is keyed by it.
     */
    String standId;
    /**
     * Records which collect action ran last: 1 after tapping a recommended house, 2 after the
     * go_next button. getLoginMsg only tests for 1, so 0 and 2 both mean the community.
     */
    int collectHouse;
    /**
     * Icon of the recommended house that was last tapped; collectHouse swaps its drawable when the
     * result comes back.
     */
    ImageView imageView;
    /**
     * Identifies the app to the WeChat SDK in both createWXAPI and registerApp.
     */
    private String App_id = "YOUR_WECHAT_APP_ID";
    /**
     * flag :微信分享类型0为好友，1为微信朋友圈
     */
    int flag;
    /**
     * Follower count shown in people; collectStand adds or subtracts one locally instead of
     * reloading it.
     */
    int peoplenum;
    /**
     * houseId and houseIdd both get the tapped house id. getLoginMsg reads houseId, and the
     * go_next2 undo button reads houseIdd.
     */
    String houseId;
    String houseIdd;
    boolean status = false;

    //Gphouse 适配器
    GpAdapter gpAdapter;
    /**
     * Hands the coordinates over as strings, with the address as "name". Before getData has run,
     * all three are still null.
     */
    @OnClick(R.id.adress_icon)
    public void startMaps(){
        Bundle bundle=new Bundle();
        bundle.putString("x",x);
        bundle.putString("y",y);
        bundle.putString("name",adressName);
        startActivity(MapAcyivity.class,bundle);
    }
    @OnClick(R.id.tool_back)
    public void back(){
        finish();
    }
    /**
     * The presenter toggles the follow state; the outcome arrives in collectStand with a true or
     * false flag.
     */
    @OnClick(R.id.collect)
    public void setCollect(){
        mPresenter.CollectStand(standId);
    }
    @OnClick(R.id.more)
    public void startClien(){
        Bundle bundle=new Bundle();
        bundle.putString("id",standId);
        startActivity(Moreclient.class,bundle);
    }
    @OnClick({R.id.go_next2})
    public void goNext() {
        // The button label decides the action. collectHouse sets "撤销" after an uncollect; any other
        // label navigates instead.
        if (goNext2.getText().toString().equals("撤销")){
            // Sends the collect request again for the same house, reversing the uncollect that set
            // the label.
            mPresenter.collectionHouse(houseIdd);
        }else {
            // This local flag shadows the share field; 3 reaches HomeActivity only as the "flag"
            // extra.
            int flag=3;
            Intent intent=new Intent(this,HomeActivity.class);
            // CLEAR_TOP with SINGLE_TOP brings back an existing HomeActivity and closes the
            // activities above it, rather than stacking a new copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("flag",flag);
            startActivity(intent);
        }
    }
    @OnClick({R.id.go_next})
    public void cancle() {
        // Marks the community as the pending action, so a later getLoginMsg retries CollectStand.
        collectHouse=2;
        status=true;
        // collectStand sets this label after an unfollow, so the tap follows again; after a
        // follow, the label leads to the community list.
        if (goNext.getText().toString().equals("撤销")){
            mPresenter.CollectStand(standId);
        }else {
            startActivity(ComunntyListActivity.class);
        }
    }
    @OnClick(R.id.share_wechat)
    public void show() {
        if (mShareDialog == null) {
            initShareDialog1();
        }
        mShareDialog.show();
    }
    /**
     * Called from onCreate. The null check means repeated calls neither create nor register a
     * second API object.
     */
    public void register(Context context) {
        if(api==null){
            api= WXAPIFactory.createWXAPI(context,App_id,true);
            api.registerApp(App_id);
        }
    }
    /**
     * A bottom-anchored dialog with two share targets and a cancel button. Each target stores its
     * kind in flag before asking the presenter for share content. The reply reaches getH5AppShare,
     * which reads flag at that point, so the last target tapped wins.
     */
    private void initShareDialog1() {
        mShareDialog= new Dialog(this, R.style.dialog_bottom_full);
        mShareDialog.setCanceledOnTouchOutside(true);
        mShareDialog.setCancelable(true);
        Window window =mShareDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.share_animation);
        View view =View.inflate(this,R.layout.lay_share,null);
        view.findViewById(R.id.share_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flag=0;
                mPresenter.getShareApp(standId,3);
            }
        });
        view.findViewById(R.id.ll_pyq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flag=1;
                mPresenter.getShareApp(standId,3);
            }
        });
        view.findViewById(R.id.cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mShareDialog.dismiss();
            }
        });
        window.setContentView(view);
        // Set after setContentView so the sheet spans the full screen width and wraps its content
        // height.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public int getLayoutResId() {
        // From API 23, content is drawn behind a transparent status bar with dark icons; the
        // light-status-bar flag needs 23. Lower versions get a white status bar through the
        // utility instead.
        if (Build.VERSION.SDK_INT > 22) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }else if(Build.VERSION.SDK_INT<=22){
            ActivityStatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        }
        return R.layout.activity_comuity_dealits;
    }
    @OnClick({R.id.same_school_bt})
    public void start() {
        // A null user from UserTools is treated as logged out and sent to login instead of the
        // same-school page.
        if (UserTools.getUserTool(this)==null){
            startActivity(LoginActivity.class);
        }else {
            Bundle bundle=new Bundle();
            bundle.putString("id",standId);
            startActivity(SameSchooliActivity.class,bundle);
        }
    }
    @Override
    public CommityDealatisPresenter createPresenter() {
        return new CommityDealatisPresenter();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Loading and failure callbacks do nothing, so a failed request leaves the page showing
     * whatever it last held.
     */
    @Override
    public void failure(String msg) {

    }

    /**
     * 学区列表适配器
     */
    CommitySchoolAdapter commitySchoolAdapter;
    /*成交记录列表适配器*/
   CommityChildAdapter commityChildAdapter;
   /*推荐房源适配器*/
    CommityRecommentHouseAdapter commityRecommentHouseAdapter;
    //初始化
    List<CommityBean.SchoolsBean> listSchool=new ArrayList<>();
    /**
     * Backing lists handed to the adapters. Each reload removes the old items from the adapter and
     * then points the field at the bean's new list.
     */
    List<CommityBean.PhotosBean> bannerlist=new ArrayList<>();
    List<CommityBean.AnalysisBean.UnitTypeBean> unitTypeBeanList=new ArrayList<>();
    List<CommityBean.DealRecordsBean> listDealrecord=new ArrayList<>();
    List<CommityRecommentBean.ContentBean>  commityRecommentBeanList=new ArrayList<>();
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        TCAgent.onPageStart(this, "小区详情");
        // Id, scroll handling and most list setup happen only when extras exist. Without them,
        // standId stays null and only the recommendation grid and the banner click are wired.
        if (getIntent().getExtras()!=null){
            standId=getIntent().getExtras().getString("id");
            Log.i("s",standId);
            // Tapping a unit type opens the house search filtered by that room count within this
            // community.
            gpAdapter=new GpAdapter(this,R.layout.gphouse_item,unitTypeBeanList);
            gpAdapter.setListner(new GpAdapter.itemOnserch() {
                @Override
                public void setListner(int room) {
                    Bundle bundle=new Bundle();
                    bundle.putInt("room",room);
                    bundle.putString("id",standId);
                    startActivity(SerchCommityHouseActivity.class,bundle);
                }
            });
            WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
            partnerX = wm.getDefaultDisplay().getWidth();
            partnerY = wm.getDefaultDisplay().getHeight();
            // The header starts fully transparent over the banner, with alpha 0.
            relativeLayout.setBackgroundColor(Color.argb(0,255,255,255));
            Point point = new Point();
            wm.getDefaultDisplay().getSize(point);
            mScreenHeight=point.y;
            mScreenWeight=point.x;
            mRect = new Rect(0, 0, mScreenWeight, mScreenHeight);
            //测试代码
            nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                }
            });
           //NestedScrollView滑动监听事件
            nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX,
                                           int scrollY, int oldScrollX, int oldScrollY) {
                    if (scrollY == 0) {
                        relativeLayout.setBackgroundColor(Color.argb(0, 255, 255, 255));
                        Resources resources = getResources();
                        Drawable btnDrawable = resources.getDrawable(R.drawable.common_nav_ic_back_black);
                        imageback.setBackgroundDrawable(btnDrawable);
                        Drawable btnDrawable2 = getResources().getDrawable(R.drawable.common_icon_share_white);
                        imageShare.setBackgroundDrawable(btnDrawable2);
                        }
                    // getLocalVisibleRect returns false only when no part of the banner is
                    // visible, which is when the opaque header is applied.
                    if (rollPagerView.getLocalVisibleRect(mRect)) {
                        if (isReady) {
                            isReady=false;
                        }
                    }else {
                        relativeLayout.setBackgroundColor(Color.argb(255, 255, 255, 255));
                        Resources resources = getResources();
                        Drawable btnDrawable = resources.getDrawable(R.drawable.common_nav_ic_back_black);
                        imageback.setBackgroundDrawable(btnDrawable);
                        Drawable btnDrawable2 = getResources().getDrawable(R.drawable.common_nav_ic_share);
                        imageShare.setBackgroundDrawable(btnDrawable2);
                    }
                }
            });
            // Unit types scroll horizontally in one row.
            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            gPHouse.setAdapter(gpAdapter);
            gPHouse.setLayoutManager(linearLayoutManager);
            //学区列表
            rcSchool.setLayoutManager(new LinearLayoutManager(this));
            commitySchoolAdapter=new CommitySchoolAdapter(this,R.layout.schooitem,listSchool);
            rcSchool.setAdapter(commitySchoolAdapter);
            //成交记录列表
            commityChildAdapter=new CommityChildAdapter(this,R.layout.clinch_item,listDealrecord);
            rcRecord.setAdapter(commityChildAdapter);
            rcRecord.setLayoutManager(new LinearLayoutManager(this));
        }
        //推荐二手房列表
        commityRecommentHouseAdapter= new CommityRecommentHouseAdapter(this,R.layout.house_items2,commityRecommentBeanList);
        rcRecomments.setLayoutManager(new GridLayoutManager(this, 2));
        rcRecomments.setAdapter(commityRecommentHouseAdapter);
        commityRecommentHouseAdapter.setItemOnclick(new CommityRecommentHouseAdapter.OnitemOclicker() {
            @Override
            public void itemClick(String id, boolean flag,ImageView imageVie) {
                imageView=imageVie;
                collectHouse=1;
                houseId=houseIdd=id;
                mPresenter.collectionHouse(id);
            }
        });
        // Any banner page opens the same gallery for the community; the position is not passed on.
        rollPagerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle=new Bundle();
                bundle.putString("id",standId);
                startActivity(ImageCommityActivity.class,bundle);
            }
        });

    }
    int partnerX;
    int partnerY;
    /**
     * x holds the longitude string and y the latitude string. LatLng is built as (y, x).
     */
    private String x;
    /**
     * Three-second popup timers for the follow and collect results; onDestroy cancels both.
     */
    CountDownTimer timer;
    CountDownTimer timers;
    private String y;
    String adressName;
    String name;
    /**
     *  给界面添加数据
     *  此方法展示小区的详情信息
     * @param commityBean
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void getData(CommityBean commityBean) {
        adressName=commityBean.getAddress();
        name=commityBean.getStandName();
        // The list is cleared and then replaced by the bean's list, so the banner shows only the
        // new photos.
        bannerlist.clear();
        bannerlist = commityBean.getPhotos();
        List<String> bannerUrl =new ArrayList<>();
        for (int i=0;i<bannerlist.size();i++){
            bannerUrl.add(bannerlist.get(i).getTarget());
        }
        photoBanner=new String[bannerlist.size()];
        photoBanner=bannerUrl.toArray(photoBanner);
        // Attaches a fresh adapter, which also sets a dot indicator; the next line removes that
        // indicator again.
        rollPagerViewSet();
        rollPagerView.setHintView(null);
        adress.setText(commityBean.getRegions().getBlockName() + " · " + commityBean.getRegions().getDistrict());
        title.setText(commityBean.getCommunity());
        tvCommityAdress.setText("小区地址: " + commityBean.getAddress());
        peoplenum=commityBean.getCollectCount();
        people.setText(peoplenum+"");
        // Unit types are cleared and refilled through the adapter, so earlier results don't pile
        // up.
        gpAdapter.clear();
        unitTypeBeanList=commityBean.getAnalysis().getUnitType();
        gpAdapter.addAll(unitTypeBeanList);
        gpAdapter.notifyDataSetChanged();
        // longlat is read as "longitude,latitude". For example, "120.15,30.28" gives x = "120.15"
        // and y = "30.28". The string must contain a comma for xx[1] to exist.
        String[] xx = commityBean.getLonglat().split(",");
        if (xx[0] != null) {
            x =xx[0];
        }
        if (xx[1] != null)
          y =xx[1];
        Log.d(x, y);
        String s=commityBean.isCollect()+"";
        Log.i("s",commityBean.toString());
        // Builds the map only on the first call, because init returns early once aMap exists. A
        // later reload with other coordinates keeps the first camera and marker.
        init();
        data1.setText(commityBean.getBuildYear()+"");
        data2.setText(commityBean.getUnitCount());
        data3.setText(commityBean.getStructure());
        data4.setText(commityBean.getNumParking());
        data5.setText(commityBean.getHouseCount());
        data6.setText(commityBean.getNStore());
        data7.setText(commityBean.getPropertyFee());
        data8.setText(commityBean.getPropertyCompany());
        data9.setText(commityBean.getDevelopers());
        loupanAdress.setText(commityBean.getAddress());
        adressCommity.setText(commityBean.getCenterTip());
        // The colour, the combined text (centre address followed by driving time) and the centre
        // address alone are passed so the utility can style the address inside the sentence.
        centerAdress.setText(KeyWordUtil.matcherSearchTitle(getResources().getColor(R.color.tab_color), commityBean.getCenterAddr()+commityBean.getDrivingTime(), commityBean.getCenterAddr()));
        // An empty centre address hides the map icon; getCenterAddr must not return null here.
        if (commityBean.getCenterAddr().equals("")) {
            imageIcon.setVisibility(View.GONE);
        }
        if (commityBean.getCenterAddr().isEmpty()) {
            imageIcon.setVisibility(View.GONE);
        }
        commitySchoolAdapter.removeAll(listSchool);
        listSchool=commityBean.getSchools();
        commitySchoolAdapter.addAll(listSchool);
        commitySchoolAdapter.notifyDataSetChanged();
//        添加近期成交列表
        commityChildAdapter.removeAll(listDealrecord);
        listDealrecord=commityBean.getDealRecords();
        if (listDealrecord.size()<=3){
            commityChildAdapter.addAll(listDealrecord);
            commityChildAdapter.notifyDataSetChanged();
        }else {
            for (int i=0;i<3;i++){
            commityChildAdapter.add(listDealrecord.get(i));
            commityChildAdapter.notifyDataSetChanged();
        }}
        commityChildAdapter.notifyDataSetChanged();
        // The follow label follows the server's isCollect flag on every load.
        if (commityBean.isCollect()){
            collect.setText("已关注");
        }else {
            collect.setText("关注该小区");
        }
    }
    /**
     * 获取登陆者的信息
     * @param isLogin
     */
    @Override
    public void getLoginMsg(IsLoginResult isLogin) {
       /**
        * 登陆成功
        *
        */
       if (isLogin.isLogined()){
           if (collectHouse==1){
               mPresenter.collectionHouse(houseId);
           }else {
               mPresenter.CollectStand(standId);
           }
       }else {
          if (collectHouse==1){
              Bundle bundle=new Bundle();
              bundle.putString("id",houseId);
              startActivity(LoginActivity.class,bundle);
          }else {
              Bundle bundle=new Bundle();
              bundle.putString("standid",standId);
              startActivity(LoginActivity.class,bundle);
          }
       }
    }
    /**
     * The share thumbnail is fetched once and reused, so later shares keep the first image even if
     * imgsrc changes.
     */
    Bitmap bitmap;
    @Override
    public void getH5AppShare(H5AppBean h5AppBean) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl=h5AppBean.getLink();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title=h5AppBean.getTitle();
        msg.description=h5AppBean.getContent();
        h5AppBean.getImgsrc();
        if (bitmap==null) {
            bitmap= BitmapUtils.returnBitMap(h5AppBean.getImgsrc());
        }
        // Shares the link, the title as both title and description, and the thumbnail; flag
        // selects a friend chat (0) or moments (1).
        WeChatShareUtil.getInstance(this).shareUrl(h5AppBean.getLink(), h5AppBean.getTitle(), bitmap, h5AppBean.getTitle(), flag);
    }

    /**
     * 小区轮播图适配器
     */
    private class rollViewpagerAdapter extends StaticPagerAdapter {
        @Override
        public View getView(ViewGroup container, int position) {
            ImageView view =new ImageView(container.getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            RequestOptions requestOptions=new RequestOptions();
            requestOptions.placeholder(R.drawable.common_bg_load).error(R.drawable.common_bg_load);
            Glide.with(ComuityDealitsActivity.this).load(photoBanner[position]).apply(requestOptions).into(view);

            return view;
        }

        @Override
        public int getCount() {
            return photoBanner.length;
        }
    }
    @Override
    public void collectStand(String code, String msg, boolean falg) {
        if (falg){
            collect.setText("已关注");
            isSuccess.setText("关注成功");
            goNext.setText("查看");
            peoplenum=peoplenum+1;
            people.setText(peoplenum+"");
            Resources resources = getResources();
        }else {
            peoplenum=peoplenum-1;
            people.setText(peoplenum+"");
            collect.setText("关注");
            isSuccess.setText("取消关注成功");
            goNext.setText("撤销");
            Resources resources = getResources();
        }
        //设置显示的状态
        if (llPopu.getVisibility() == View.GONE) {
            //popupWindow显示3秒后消失
            timer = new CountDownTimer(3000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    llPopu.setVisibility(View.VISIBLE);
                }
                @Override
                public void onFinish() {
                    if (llPopu.getVisibility() == View.VISIBLE) {
                        llPopu.setVisibility(View.GONE);
                    } else {
                        llPopu.setVisibility(View.VISIBLE);
                    }
                }
            };
            timer.start();
        }
    }
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void collectHouse(String code, String msg, boolean falg) {
        if (ll_popu2.getVisibility() == View.GONE) {
            //popupWindow显示3秒后消失
            timers = new CountDownTimer(3000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    ll_popu2.setVisibility(View.VISIBLE);
                }
                @Override
                public void onFinish() {
                    ll_popu2.setVisibility(View.GONE);
                }
            };
            timers.start();
        }
        if (falg){
            Resources resources = getResources();
            Drawable btnDrawable = resources.getDrawable(R.drawable.common_icon_collection_s);
            imageView.setBackgroundDrawable(btnDrawable);
            tvSuccess2.setText("收藏到“心仪房源”");
            goNext2.setText("查看");
        }else {
            Resources resources = getResources();
            Drawable btnDrawable = resources.getDrawable(R.drawable.common_icon_collection_n);
            imageView.setBackgroundDrawable(btnDrawable);
            tvSuccess2.setText("取消收藏");
            goNext2.setText("撤销");
        }
    }
    /**
     * 获取推荐二手房
     */
    @Override
    public void getRecommentde(CommityRecommentBean recommentList) {
        commityRecommentHouseAdapter.removeAll(commityRecommentBeanList);
        commityRecommentBeanList=recommentList.getContent();
        commityRecommentHouseAdapter.addAll(commityRecommentBeanList);
        commityRecommentHouseAdapter.notifyDataSetChanged();
    }
    @Override
    public void collection(String code, String msg, boolean isCollectin) {

    }
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }
    /**
     * Autoplays every 3000 ms with a 500 ms page animation and white-on-grey dots, then installs a
     * new adapter over the current photoBanner.
     */
    private void rollPagerViewSet() {
        rollPagerView.setPlayDelay(3000);
        rollPagerView.setAnimationDurtion(500);
        rollPagerView.setHintView(new ColorPointHintView(this, Color.WHITE, Color.GRAY));
        //为RollPagerView设置新的适配器
        rollPagerView.setAdapter(new rollViewpagerAdapter());
    }

    @Override
    protected void onResume() {
       // Both requests run on every resume, so returning from login or a sub-page reloads the
       // counts and labels. With no "id" extra, standId is null here.
       mPresenter.getData(standId);
       mPresenter. getRecommnetData(standId);
        super.onResume();
        mapView.onResume();
    }

    /**
     * The MapView must receive the activity's pause and state-saving calls to manage its own
     * resources.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Uses the first geocoded address, so the list must not be empty. Moves the camera there, lays
     * an icon overlay 64 m wide, and draws a 60 m circle with 50% yellow fill (ARGB 0x80FFFF00)
     * and a thin black outline.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
        GeocodeAddress geo = geocodeResult.getGeocodeAddressList().get(0);
        LatLonPoint pos = geo.getLatLonPoint();
        LatLng targetPos = new LatLng(pos.getLatitude(), pos.getLongitude());
        CameraUpdate cu = CameraUpdateFactory.changeLatLng(targetPos);
        aMap.moveCamera(cu);
        GroundOverlayOptions options = new GroundOverlayOptions()
                .image(BitmapDescriptorFactory.fromResource(R.mipmap.ic_launcher))
                .position(targetPos, 64);//地图设置图标
        aMap.addGroundOverlay(options);
        //范围圆
        CircleOptions cOptions = new CircleOptions().center(targetPos)
                .fillColor(0x80FFFF00).radius(60).strokeWidth(1).strokeColor(Color.BLACK);
        aMap.addCircle(cOptions);
    }
    /**
     * Runs only while aMap is null. Parses y as latitude and x as longitude, both of which must be
     * numeric, and opens at zoom 15 with zoom buttons hidden and the compass shown.
     */
    private void init() {
        if (aMap == null) {
            aMap = mapView.getMap();
            mUiSettings = aMap.getUiSettings();
            mUiSettings.setZoomControlsEnabled(false); //缩放控件
            mUiSettings.setCompassEnabled(true); //指南针
            mUpdata = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(Double.parseDouble(y), Double.parseDouble(x)), 15f, 0, 30));
            aMap.moveCamera(mUpdata);
            drawMarkers();
        }
    }
    // 绘制marker
    public void drawMarkers() {
        Marker marker=aMap.addMarker(new MarkerOptions().position(new LatLng(Double.parseDouble(y), Double.parseDouble(x))).draggable(true));
        marker.showInfoWindow();
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timers stops pending ticks and finish callbacks from changing popups
        // after the activity is gone.
        if (timer != null) {
            timer.cancel();
        }
        if (timers != null) {
            timers.cancel();
        }
        super.onDestroy();
        // Ends the page-tracking session that initView began with the same page name.
        TCAgent.onPageEnd(this, "小区详情");
        mapView.onDestroy();
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView needs onCreate with the saved state before getMap is used in init.
        mapView.onCreate(savedInstanceState);
        register(this);
    }
    private UiSettings mUiSettings;
    private CameraUpdate mUpdata;
    /**
     * Null until the first getData calls init; that null check is what limits map setup to a
     * single run.
     */
    private AMap aMap;
}
