/*
 * Hosts the app's bottom-tab screen: a RadioGroup picks which fragment is shown in one shared
 * container. Slot 0 shows either MainFragment or SerchFragment, depending on the `check` string
 * read from the launching intent. Fragments post EventBus events carrying event, page and cid
 * values. On each one the activity toggles one of two popups above the tab bar: a GPS prompt when
 * the GPS provider is off, or a list that the presenter's getUserType callback fills. The
 * presenter also returns the latest version string, which drives a red dot. falgs, check and
 * buttonClick are shared by the click handlers, the back-key handler and setIndexSelected.
 */
package com.example.housinginformation.zfh_android.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.example.housinginformation.zfh_android.Dialog.LoadingDialog;
import com.example.housinginformation.zfh_android.Dialog.UpadataCancleDialog;
import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.adapter.UserTypeAdapter;
import com.example.housinginformation.zfh_android.base.basemvp.view.act.BaseMvpActivity;
import com.example.housinginformation.zfh_android.base.utils.AppManager;
import com.example.housinginformation.zfh_android.bean.ActivitySendBean;
import com.example.housinginformation.zfh_android.bean.BUGBean;
import com.example.housinginformation.zfh_android.bean.CityList;
import com.example.housinginformation.zfh_android.bean.FinishFragmentBeans;
import com.example.housinginformation.zfh_android.bean.FragmentSendBean;
import com.example.housinginformation.zfh_android.bean.IsLoginResult;
import com.example.housinginformation.zfh_android.bean.OnFinishBean;
import com.example.housinginformation.zfh_android.bean.OterFragmentBean1;
import com.example.housinginformation.zfh_android.bean.OtherFragmentBean;
import com.example.housinginformation.zfh_android.bean.PostAdressBean;
import com.example.housinginformation.zfh_android.bean.ReciverFragmentBeanAi1;
import com.example.housinginformation.zfh_android.bean.ReciverFragmentBeanAi2;
import com.example.housinginformation.zfh_android.bean.ReciverFragmentBeanAi3;
import com.example.housinginformation.zfh_android.bean.ReciverFragmentBeanAi4;
import com.example.housinginformation.zfh_android.bean.SendCid;
import com.example.housinginformation.zfh_android.bean.SetDefel;
import com.example.housinginformation.zfh_android.bean.UpdatVersion;
import com.example.housinginformation.zfh_android.bean.UserTypeBean;
import com.example.housinginformation.zfh_android.contract.HomeActivityContract;
import com.example.housinginformation.zfh_android.fragment.AssistantFragment;
import com.example.housinginformation.zfh_android.fragment.CollectionFragment;
import com.example.housinginformation.zfh_android.fragment.MainFragment;
import com.example.housinginformation.zfh_android.fragment.MeFragment;
import com.example.housinginformation.zfh_android.fragment.SerchFragment;
import com.example.housinginformation.zfh_android.presenter.HomeActivityPresenter;
import com.example.housinginformation.zfh_android.utils.PermissionUtil;
import com.example.housinginformation.zfh_android.utils.UserTools;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Serves as the presenter's view, as the jump target for three fragments, as a global layout
 * listener and as the EasyPermissions callback receiver.
 */
public class HomeActivity extends BaseMvpActivity<HomeActivityPresenter> implements HomeActivityContract.View
        , CollectionFragment.OnJumpClickListener, MainFragment.OnJumpClickListener1, MeFragment.OnJumpClickListeners, ViewTreeObserver.OnGlobalLayoutListener, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.ll_home)
    RelativeLayout layout;
    @BindView(R.id.ll_ai)
    RelativeLayout llAi;
    @BindView(R.id.group)
    RadioGroup radioGroup;
    @BindView(R.id.line)
    TextView line;
    @BindView(R.id.button_home)
    RadioButton radioButton;
    @BindView(R.id.red_message)
    LinearLayout redMessage;
    /**
     * Scratch reference reused by the checked-change loop and the jump handlers, so it holds
     * whichever radio button was last inspected or checked.
     */
    RadioButton checkedRadio;
    /**
     * Index of the checked child in radioGroup, written in onCheckedChanged; check() and onKeyDown
     * branch on the values 0, 2 and 3.
     */
    int falgs;
    String updatass;
    private MainFragment homeFragment;
    private AssistantFragment assistantFragment;
    private CollectionFragment collectionFragment;
    private MeFragment meFragment;
    FragmentTransaction transaction;
    private Fragment[] mFragments;
    private long mExitTime;
    int mFlag;
    int mUpadata;
    /**
     * Both location permissions are checked in getLayoutResId and again in initView; the request
     * uses request code 0.
     */
    private final static String[] perms = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
    };
    private String cid;
    String id;
    RecyclerView recyclerView;
    TextView tvTitle;
    TextView openGps;
    SerchFragment serchFragment;
    private View SearchPou;
    int fagmentNum;
    boolean IsLogin;
    int heightMeasureSpec;
    /**
     * Nulling the field after dismissing matters, because the Ai event handlers treat a non-null
     * popupWindow2 as open and would close it instead of opening a new one.
     */
    @OnClick(R.id.close)
    public void dissmiss() {
        if (popupWindow2 != null) {
            popupWindow2.dismiss();
            popupWindow2=null;
        }
    }

    /**
     * Chooses which sticky event to post from the current tab. On tab 0, normal mode posts
     * ActivitySendBean("1") and search mode posts FragmentSendBean(0); tabs 2 and 3 post their own
     * event types; any other value posts nothing. Posting sticky lets a subscriber that registers
     * later still receive the last event.
     */
    @OnClick(R.id.check)
    public void check() {
        if (falgs == 0) {
            if (!check.equals("check")) {
                EventBus.getDefault().postSticky(new ActivitySendBean("1"));
            } else {
                EventBus.getDefault().postSticky(new FragmentSendBean(0));
            }
        } else {
            if (falgs == 2) {
                EventBus.getDefault().postSticky(new OtherFragmentBean());
            }
            if (falgs == 3) {
                EventBus.getDefault().postSticky(new OterFragmentBean1());
            }
        }
    }

    /**
     * True only when the window manager reports a navigation bar and the brand-specific gesture
     * setting reads zero.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static boolean hasNavigationBar(Context context) {
        return deviceHasNavigationBar() && !navigationGestureEnabled(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private static boolean navigationGestureEnabled(Context context) {
        // A key absent from Settings.Global yields the default 0, so a missing key counts as
        // gestures off.
        int val = Settings.Global.getInt(context.getContentResolver(), getDeviceInfo(), 0);
        return val != 0;
    }

    /**
     * Maps Build.BRAND to a Settings.Global key name. An empty or unrecognised brand falls back to
     * the same key as the first branch. The fourth comparison is case-sensitive, but a miss there
     * still reaches that key through the final else.
     */
    private static String getDeviceInfo() {
        String brand = Build.BRAND;
        if (TextUtils.isEmpty(brand)) {
            return "navigationbar_is_min";
        } else if (brand.equalsIgnoreCase("HUAWEI")) {
            return "navigationbar_is_min";
        } else if ("HONOR".equals(brand)) {
            return "navigationbar_is_min";
        } else if (brand.equalsIgnoreCase("XIAOMI")) {
            return "force_fsg_nav_bar";
        } else if (brand.equalsIgnoreCase("VIVO")) {
            return "navigation_gesture_on";
        } else if (brand.equalsIgnoreCase("OPPO")) {
            return "navigation_gesture_on";
        } else if (brand.equalsIgnoreCase("samsung")) {
            return "navigationbar_hide_bar_enabled";
        } else {
            return "navigationbar_is_min";
        }
    }

    /**
     * On API 17 and above, compares the usable display size with the real size; for example, a
     * real height of 2340 and a usable height of 2214 returns true. Below 17 it returns true only
     * when the device has neither a permanent menu key nor a hardware back key.
     */
    public boolean isNavigationBarShow(Activity activity) {
        if (Build.VERSION.SDK_INT >= 17) {
            //获取屏幕信息
            Display display = activity.getWindowManager().getDefaultDisplay();
            Point size = new Point();
            Point realSize = new Point();
            //当前屏幕高度
            display.getSize(size);
            //屏幕实际高度
            display.getRealSize(realSize);

            //有导航栏情况下，实际高度会包含导航栏
            return realSize.y != size.y;
        } else {
            boolean menu = ViewConfiguration.get(activity).hasPermanentMenuKey();
            boolean back = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
            if(!menu && !back) {
                //有导航栏
                return true;
            }else {
                //无导航栏
                return false;
            }
        }

    }
    /**
     * 判断是否存在虚拟按键
     */
    public static boolean deviceHasNavigationBar() {
        boolean haveNav = false;
        try {
            Class<?> windowManagerGlobalClass = Class.forName("android.view.WindowManagerGlobal");
            Method getWmServiceMethod = windowManagerGlobalClass.getDeclaredMethod("getWindowManagerService");
            getWmServiceMethod.setAccessible(true);
            Object iWindowManager = getWmServiceMethod.invoke(null);
            Class<?> iWindowManagerClass = iWindowManager.getClass();
            Method hasNavBarMethod = iWindowManagerClass.getDeclaredMethod("hasNavigationBar");
            hasNavBarMethod.setAccessible(true);
            haveNav = (boolean) hasNavBarMethod.invoke(iWindowManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return haveNav;
    }

    /**
     * cid is also overwritten by each ReciverFragmentBeanAi event before the list popup requests
     * data with it.
     */
    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    /**
     * Handler for the accout button. In search mode with login status 1, it clears check and
     * launches StartActivitys. Then, on tab 0, it increments buttonClick. If still in search mode
     * and the count has reached 2, it posts FinishFragmentBeans. Because buttonClick starts at 1,
     * the first click with check "check" and no login already reaches 2 and posts. After a login
     * clears check, the second test fails and nothing is posted.
     */
    @OnClick(R.id.accout)
    public void toast() {
        if(check.equals("check")) {
            if (UserTools.getUserLogin(this).getLoginStatus() == 1) {
                check="";
                Bundle bundle = new Bundle();
                bundle.putString("check", "check");
                startActivity(StartActivitys.class);
            }
        }
        if(falgs==0){
            buttonClick++;
            if(check.equals("check")) {
                if (buttonClick >= 2) {
                    EventBus.getDefault().post(new FinishFragmentBeans());
                }
            }
        }
    }
    /**
     * Only marks the shared onFinishBeans object; nothing else in this class reads the status
     * back.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OnFinishBean reciver) {
        onFinishBeans.setFinishStatus("213");
    }
    /**
     * Acts only when the launching intent has extras. An "upadet" extra sends the user back to
     * StartActivitys; otherwise the handler posts FinishFragmentBeans.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BUGBean reciver) {
        if(getIntent().getExtras()!=null) {
            if(getIntent().getExtras().getString("upadet")!=null){
               startActivity(StartActivitys.class);
            }
             else{
                EventBus.getDefault().post(new FinishFragmentBeans());
            }
        }
    }
    /**
     * Clears the red dot that getVersion shows when the installed and server versions differ.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdatVersion reciver) {
        if(redMessage.getVisibility()==View.VISIBLE) {
            redMessage.setVisibility(View.GONE);
        }
    }
    /**
     * Same "upadet" check as the BUGBean handler, but with no fallback event when the extra is
     * absent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SetDefel reciver) {
        if(getIntent().getExtras()!=null) {
            if (getIntent().getExtras().getString("upadet") != null) {
                startActivity(StartActivitys.class);
            }
        }
    }
    /**
     * Stores eventId, pageId and cid for showSearchWindow2 to pass to the presenter, then toggles
     * a popup. With GPS off it opens or closes the GPS prompt; with GPS on it opens or closes the
     * list. A second event while a popup is open therefore closes it rather than stacking a new
     * one.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReciverFragmentBeanAi1 reciver) {
        eventId = reciver.getEventId();
        pageId = reciver.getPagId();
        cid = reciver.getCid();
        if (!checkGpsIsOpen()) {
            if (popWindow != null) {
                popWindow.dismiss();
                popWindow=null;
            } else {
                showSearchWindow1();
            }
        } else {
            if (popupWindow2 != null) {
                popupWindow2.dismiss();
                popupWindow2=null;
            } else {
                showSearchWindow2();
            }
        }
    }
    /**
     * Same store-and-toggle behaviour as the ReciverFragmentBeanAi1 handler, for a second event
     * type.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReciverFragmentBeanAi2 reciver) {
        eventId = reciver.getEventId();
        pageId = reciver.getPagId();
        cid = reciver.getCid();
        if (!checkGpsIsOpen()) {
            if (popWindow != null) {
                popWindow.dismiss();
                popWindow=null;
            } else {
                showSearchWindow1();
            }
        } else {
            if (popupWindow2 != null) {
                popupWindow2.dismiss();
                popupWindow2=null;
            } else {
                showSearchWindow2();
            }
        }

    }
    /**
     * Same store-and-toggle behaviour as the ReciverFragmentBeanAi1 handler, for a third event
     * type.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReciverFragmentBeanAi3 reciver) {
        eventId = reciver.getEventId();
        pageId = reciver.getPagId();
        cid = reciver.getCid();
        if (!checkGpsIsOpen()) {
            if (popWindow != null) {
                popWindow.dismiss();
                popWindow=null;
            } else {
                showSearchWindow1();
            }
        } else {
            if (popupWindow2 != null) {
                popupWindow2.dismiss();
                popupWindow2=null;
            } else {
                showSearchWindow2();
            }
        }
    }
    /**
     * Same store-and-toggle behaviour as the ReciverFragmentBeanAi1 handler, for a fourth event
     * type.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReciverFragmentBeanAi4 reciver) {
        eventId = reciver.getEventId();
        pageId = reciver.getPagId();
        cid = reciver.getCid();
        if (!checkGpsIsOpen()) {
            if (popWindow != null) {
                popWindow.dismiss();
                popWindow=null;
            } else {
                showSearchWindow1();
            }
        } else {
            if (popupWindow2 != null) {
                popupWindow2.dismiss();
                popupWindow2=null;
            } else {
                showSearchWindow2();
            }
        }

    }
    /**
     * Requests the location permissions as a side effect before returning the layout. The results
     * come back through onRequestPermissionsResult, which forwards them to EasyPermissions.
     */
    @Override
    public int getLayoutResId() {
        boolean has = PermissionUtil.checkPermission(this, perms);
        if (!has) {
            PermissionUtil.requestPermission(this, "需要获取位置信息权限",
                    0, perms);
        }
        return R.layout.activity_home;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Closes any StartActivitys instance that AppManager tracks, so it does not stay beneath
        // this screen.
        AppManager.getInstance().finsh(StartActivitys.class);
        // After recreation from saved state, clears the whole fragment back stack before the
        // restored fragments are looked up.
        if (savedInstanceState != null) {
            getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        // A location client is configured for high accuracy only when permission is already held
        // and the screen is not in search mode.
        boolean has = PermissionUtil.checkPermission(this, perms);
        if (has) {
            if (!"check".equals(getIntent().getStringExtra("check"))) {
                locationClient = new AMapLocationClient(getApplicationContext());
                locationOption = new AMapLocationClientOption();
                locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                locationClient.setLocationOption(locationOption);
            }

        }
        if(getIntent().getExtras()!=null) {
            if(getIntent().getExtras().getString("bugs")!=null){
                bugs= getIntent().getExtras().getString("bugs");
            }
        }
        // The result arrives in getVersion, which toggles the red dot.
        mPresenter.getVersion();
        FragmentManager fm = getSupportFragmentManager();
        // Recovers fragments restored by the FragmentManager, so setIndexSelected shows them
        // instead of adding duplicates. These tags must match the ones used in setIndexSelected.
        homeFragment = (MainFragment) fm.findFragmentByTag("home");
        assistantFragment = (AssistantFragment) fm.findFragmentByTag("message");
        serchFragment = (SerchFragment) fm.findFragmentByTag("s");
        collectionFragment = (CollectionFragment) fm.findFragmentByTag("collection");
        meFragment = (MeFragment) fm.findFragmentByTag("me");
        // check has to be read from the intent before the first setIndexSelected call, because
        // that method branches on it; init then measures and wires the tab bar.
        initSetcid();
        init();

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers after super.onCreate; onDestroy unregisters, so subscriptions last for the
        // activity's whole lifetime.
        EventBus.getDefault().register(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Releases each AMap client only if it was created; locationClient exists only when
        // initView found the permission granted outside search mode.
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
        }
        if (null != locationClient) {
            locationClient.onDestroy();
        }
    }

    /**
     * Without extras, check keeps its initial "" and id stays null, so slot 0 shows MainFragment.
     */
    public void initSetcid() {
        if (null != getIntent().getExtras()) {
            check = getIntent().getExtras().getString("check", "");
            id = getIntent().getExtras().getString("id");
            Log.i("id",String.valueOf(id));
        }
        initFragment();
    }
@Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }
    private void init() {
        // Measures the tab bar with unspecified specs before layout, to get its natural height.
        // The popups are sized as screen height minus gheight minus 40.
        int widthMeasureSpec =  View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        heightMeasureSpec =  View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        radioGroup.measure(widthMeasureSpec,heightMeasureSpec);
        gheight = radioGroup.getMeasuredHeight();
        // Walks the children to find the checked index. Child 1 is never assigned, so at i=1
        // checkedRadio still holds child 0, which already failed the test; index 1 therefore never
        // becomes falgs. For example, tapping child 3 stops at i=3, sets falgs=3, shows meFragment
        // and resets buttonClick to 0.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                for (int i = 0; i < group.getChildCount(); i++) {
                    if (i != 1) {
                        checkedRadio = (RadioButton) group.getChildAt(i);
                    }
                    if (checkedRadio.isChecked()) {
                        falgs = i;
                        if (i != 1) {
                            setIndexSelected(i);
                            if (i != 0) {
                                buttonClick = 0;
                            }
                        }
                        break;
                    }}

            }



        });
    }

    /**
     * Always selects slot 0. onActivityResult, the btn201905 list item and the initial setup all
     * use it.
     */
    private void initFragment() {
        setIndexSelected(0);
    }

    /*选中的fragment*/
    private void setIndexSelected(int index) {
        try {
            transaction = getSupportFragmentManager().beginTransaction();
            //提交事务之前,隐藏所有的tab界面
            hideFragmentAll(transaction);
            //显示tab界面
            if (check.equals("check")) {
                switch (index) {

                    case 0:
                        if (popWindow != null) {
                            popWindow.dismiss();
                            popWindow=null;
                        }
                        if (popupWindow2 != null) {
                            popupWindow2.dismiss();
                            popupWindow2=null;
                        }
                        // An existing SerchFragment is shown as it is, so a changed id only
                        // reaches a newly created instance.
                        if (serchFragment == null) {
                            serchFragment = SerchFragment.newInstance(id);
                            transaction.add(R.id.fl_container, serchFragment, "s");
                        } else {

                            transaction.show(serchFragment);

                        }
                        //更改当前的tab 索引值
                        mCurrentPosition = index;

                        break;

                    // Unlike slots 0 and 3, slot 2 closes only the list popup; an open GPS prompt
                    // stays up.
                    case 2:
                        if (popupWindow2 != null) {
                            popupWindow2.dismiss();
                            popupWindow2=null;
                        }
                        if (collectionFragment == null) {
                            collectionFragment = new CollectionFragment();
                            transaction.add(R.id.fl_container, collectionFragment, "collection");

                        } else {

                            transaction.show(collectionFragment);

                        }
                        //更改当前的tab 索引值
                        mCurrentPosition = index;


                        break;

                    case 3:
                        if (popWindow != null) {
                            popWindow.dismiss();
                            popWindow=null;
                        }
                        if (popupWindow2 != null) {
                            popupWindow2.dismiss();
                            popupWindow2=null;
                        }
                        if (meFragment == null) {
                            meFragment = new MeFragment();
                            transaction.add(R.id.fl_container, meFragment, "me");
                        } else {

                            transaction.show(meFragment);

                        }
                        //更改当前的tab 索引值
                        mCurrentPosition = index;

                        break;
                    case 1:
                        break;
                }

                // Closes the loading dialog only on the search-mode path, and only if one was
                // assigned.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            } else {
                switch (index) {
                    case 0:
                        if (popWindow != null) {
                            popWindow.dismiss();
                            popWindow=null;
                        }
                        if (popupWindow2 != null) {
                            popupWindow2.dismiss();
                            popupWindow2=null;
                        }
                        if (homeFragment == null) {
                            homeFragment = new MainFragment();
                            transaction.add(R.id.fl_container, homeFragment, "home");

                        } else {


                            transaction.show(homeFragment);

                        }

                        //更改当前的tab 索引值
                        mCurrentPosition = index;
                        break;
                    case 2:

                        if (popupWindow2 != null) {
                            popupWindow2.dismiss();
                            popupWindow2=null;
                        }
                        if (collectionFragment == null) {
                            collectionFragment = new CollectionFragment();
                            transaction.add(R.id.fl_container, collectionFragment, "collection");

                        } else {

                            transaction.show(collectionFragment);

                        }
                        //更改当前的tab 索引值
                        mCurrentPosition = index;


                        break;

                    // In normal mode, slot 3 closes only the list popup; the search-mode branch
                    // also closes the GPS prompt.
                    case 3:
                        if (popupWindow2 != null) {
                            popupWindow2.dismiss();
                            popupWindow2=null;
                        }
                        if (meFragment == null) {
                            meFragment = new MeFragment();
                            transaction.add(R.id.fl_container, meFragment, "me");
                        } else {

                            transaction.show(meFragment);

                        }
                        //更改当前的tab 索引值
                        mCurrentPosition = index;

                        break;
                    case 1:
                        break;
                }
            }
            // Adds and show/hide changes take effect together here; a fragment added earlier keeps
            // its tag for the lookups in initView.
            transaction.commit();
        } catch (Exception e) {

        }
    }

    @Override
    public HomeActivityPresenter createPresenter() {
        return new HomeActivityPresenter();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
    /**
     * 1 when the last layout pass detected a navigation bar, 2 otherwise; onGlobalLayout writes
     * it.
     */
    int s;
    @Override
    public void failure(String msg) {

    }

    /**
     * Each fragment is created lazily, so every reference may still be null; assistantFragment is
     * only ever obtained through the tag lookup.
     */
    private void hideFragmentAll(FragmentTransaction transaction) {
        if (serchFragment != null) {
            transaction.hide(serchFragment);
        }
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (assistantFragment != null) {
            transaction.hide(assistantFragment);
        }
        if (collectionFragment != null) {
            transaction.hide(collectionFragment);
        }
        if (meFragment != null) {
            transaction.hide(meFragment);
        }
    }

    @Override
    protected void onResume() {
        // Closes both popups so neither survives leaving and returning to the screen, and nulls
        // them so the next Ai event opens a fresh one.
        if (popupWindow2 != null) {
            popupWindow2.dismiss();
            popupWindow2=null;
        }
        if (popWindow != null) {
            popWindow.dismiss();
            popWindow=null;
        }
        // Paired with the removal in onPause, so the layout listener runs only while the activity
        // is resumed.
        layout.getViewTreeObserver().addOnGlobalLayoutListener(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        if (popupWindow2 != null) {
            popupWindow2.dismiss();
            popupWindow2=null;
        }
        if (popWindow != null) {
            popWindow.dismiss();
            popWindow=null;
        }
        layout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        super.onPause();
    }

    /**
     * Compares the installed versionName with the server's string; any inequality shows the dot.
     * For example, "1.0.2" against "1.0.3" shows it, and equal strings hide it.
     */
    @Override
    public void getVersion(UpdatVersion updatVersion) {
        //版本不一致时显示红点
        if (!getVersionName(this).equals(updatVersion.getVersion())) {
            redMessage.setVisibility(View.VISIBLE);
        } else {
            redMessage.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on every layout pass while resumed, so s follows the current state of the navigation
     * bar.
     */
    @Override
    public void onGlobalLayout() {
        if (isNavigationBarShow(this)) {
            s = 1;
        } else {
            s = 2;
        }
    }

    //=====================气泡展示===================
    int gheight;
    /**
     * Builds the GPS prompt popup at full screen width, with height equal to screen height minus
     * gheight minus 40; for example, 1920 - 150 - 40 = 1730. The y position is location[1] minus
     * that height. The width terms cancel, so x equals location[0]. location holds whatever
     * showSearchWindow2 last stored.
     */
    private void showSearchWindow1() {
        ((ViewGroup) this.findViewById(android.R.id.content)).getChildAt(0);
        SearchPou = View.inflate(this, R.layout.serch_popuwindow, null);
        int width = getResources().getDisplayMetrics().widthPixels;
        //  获取屏幕的高度
        int height = getResources().getDisplayMetrics().heightPixels;
        //创建PopupWindow实例,设置大小
        popWindow = new PopupWindow(SearchPou, width,height-gheight-40 );
        ColorDrawable dw = new ColorDrawable(0x70000000);
        popWindow.setBackgroundDrawable(dw);
        //显示PopupWindow
        popWindow.showAtLocation(radioGroup, Gravity.NO_GRAVITY, location[0]+popWindow.getWidth()/2-popWindow.getWidth()/2, location[1]-popWindow.getHeight());
        // Tapping the prompt's text opens the GPS settings dialog, which appears only while GPS is
        // still off.
        openGps = (TextView) SearchPou.findViewById(R.id.openGPS);
        openGps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openGPSSEtting();
            }
        });
    }
    /*
 返回设备是否有虚拟按键，比如大多数手机带有的返回、菜单键，或者之后流行的全面屏
  */
    public boolean checkDeviceHasNavigationBar(Context context) {

        boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        if (!hasMenuKey & !hasBackKey) {
            return true;
        }
        return false;
    }

    /*
 获取虚拟按键的高度：实际屏幕高度减去可用显示高度
  */
    public int getVirtualBarHeigh(Context context) {
        int vh = 0;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        try {
            Class<?> c = Class.forName("android.view.Display");
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, dm);
            vh = dm.heightPixels - windowManager.getDefaultDisplay().getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return vh;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void showSearchWindow2() {
        openNum++;
        popupWindow2 = null;
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.systemUiVisibility =0x00000802;
        window.setAttributes(params);
        if(popupWindow2==null) {
            status = 2;
            mPresenter.getUserType(eventId, pageId, cid);
            ((ViewGroup) this.findViewById(android.R.id.content)).getChildAt(0);
            SearchPou = View.inflate(this, R.layout.user_status_type2, null);
            //获取屏幕的宽
            int width = getResources().getDisplayMetrics().widthPixels;
        //  获取屏幕的高度
            int height = getResources().getDisplayMetrics().heightPixels;
            //创建PopupWindow实例,设置大小
              popupWindow2 = new PopupWindow(SearchPou, width, height-gheight-40 );
            ColorDrawable dw = new ColorDrawable(0x70000000);
            popupWindow2.setBackgroundDrawable(dw);

            //获取控件在屏幕上的坐标
            llAi.getLocationOnScreen(location);
            //显示PopupWindow
            popupWindow2.showAtLocation(line, Gravity.NO_GRAVITY, location[0]+popupWindow2.getWidth()/2-popupWindow2.getWidth()/2, location[1]-popupWindow2.getHeight());
        //  设置焦点
            popupWindow2.setFocusable(true);
            // The dismiss area closes the popup and nulls the field, which keeps the Ai handlers'
            // open/closed toggle consistent.
            RelativeLayout ll_dissmiss = (RelativeLayout) SearchPou.findViewById(R.id.ll_dissmiss);
            ll_dissmiss.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow2.dismiss();
                    popupWindow2=null;

                }
            });
            RelativeLayout ll_show = (RelativeLayout) SearchPou.findViewById(R.id.show);
            ll_show.setClickable(false);
            tvTitle = (TextView) SearchPou.findViewById(R.id.title);
            recyclerView = (RecyclerView) SearchPou.findViewById(R.id.rc_list);
            // The adapter starts from the current list; getUserType later swaps its contents in
            // place.
            userTypeAdapter = new UserTypeAdapter(HomeActivity.this, userTypeBeanList);
            recyclerView.setAdapter(userTypeAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // Dispatches on the item id string. btn201903 acts only with a non-empty cid: it
            // enters search mode and launches StartActivitys with check, id and "upadet" extras,
            // the same extra key that the BUGBean and SetDefel handlers test on this activity's
            // intent.
            userTypeAdapter.setLishen(new UserTypeAdapter.ItemOnClickListner() {
                @Override
                public void itemOclick(String id, String cid) {
                    if (id.equals("btn201901")) {
                        startActivity(CheckHouseActivty.class);
                    }
                    if (id.equals("btn201902")) {
                        startActivity(LoginActivity.class);
                    }
                    if (id.equals("btn201903")) {
                        if (cid != null && !cid.equals("")) {
                            finishTag=4;
                            check = "check";
                            Bundle bundle = new Bundle();
                            bundle.putString("check", check);
                            bundle.putString("id", cid);
                            bundle.putString("upadet", "upadet");
                            startActivity(StartActivitys.class, bundle);
                        }
                    }

                    if (id.equals("btn201904")) {
                        startActivity(FeedBackActivity.class);
                    }
                    if (id.equals("btn201905")) {
                        // Switches slot 0 into search mode in place with this cid (a new SerchFragment
                        // takes it as its id), then reselects tab 0 so
                        // SerchFragment is shown.
                        check = "check";
                        EventBus.getDefault().post(new SendCid(cid));
                        HomeActivity.this.id = cid;
                        initFragment();
                    }
                }
            });

        }
    }

    /**
     * Looks only at the GPS provider, so network-based location being on still counts as closed
     * here.
     */
    private boolean checkGpsIsOpen() {
        boolean isOpen;
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        isOpen = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        return isOpen;
    }

    /**
     * The dialog cannot be cancelled by tapping outside or pressing back. The settings button uses
     * GPS_REQUEST_CODE so that onActivityResult can react on return.
     */
    private void openGPSSEtting() {
        if (!checkGpsIsOpen()) {
            new AlertDialog.Builder(HomeActivity.this)
                    .setTitle("GPS")
                    .setMessage("去打开定位权限")
                    .setNegativeButton("关闭", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            Toast.makeText(HomeActivity.this, "close", Toast.LENGTH_SHORT).show();
                            dialogInterface.dismiss();
                        }
                    })
                    .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(intent, GPS_REQUEST_CODE);
                        }
                    })
                    .setCancelable(false)
                    .show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On any return from the location settings, whatever the resultCode, it reselects slot 0,
        // which also closes both popups.
        if (requestCode == GPS_REQUEST_CODE) {
            initFragment();
        }
    }

    public static String getVersionName(Context context) {
        return getPackageInfo(context).versionName;
    }

    public static int getVersionCode(Context context) {
        return getPackageInfo(context).versionCode;
    }

    /**
     * Returns null if the lookup throws.
     */
    private static PackageInfo getPackageInfo(Context context) {
        PackageInfo pInfo = null;

        try {
            PackageManager pManager = context.getPackageManager();
            pInfo = pManager.getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return pInfo;
    }
    @Override
    public void getLogin(IsLoginResult isLoginResult) {
        // Stored for later use by other code in this class.
        IsLogin = isLoginResult.isLogined();
    }

    @Override
    public void getUserType(UserTypeBean userTypeBean) {
        // tvTitle and userTypeAdapter are assigned in showSearchWindow2, so that popup must have
        // been built before this callback runs. removeAll runs before the field is reassigned, so
        // the adapter drops the old items.
        tvTitle.setText(userTypeBean.getTitle());
        userTypeAdapter.removeAll(userTypeBeanList);
        userTypeBeanList = userTypeBean.getItems();
        userTypeAdapter.addAll(userTypeBeanList);
        userTypeAdapter.notifyDataSetChanged();
    }
    UserTypeAdapter userTypeAdapter;
    List<UserTypeBean.ItemsBean> userTypeBeanList = new ArrayList<>();
    String eventId = "";
    String pageId = "";
    boolean tag = true;
    boolean checked = true;
    List<CityList> cityLists = new ArrayList<>();
    int potsNum = 1;
    boolean postAdress = false;
    @Override
    public void getCityListSuccess(List<CityList> cityList) {
        cityLists = cityList;

    }
    /**
     * Marks the address as posted, closes the confirm dialog if one exists and posts a sticky
     * PostAdressBean for subscribers.
     */
    @Override
    public void getmsg(String msg) {

        postAdress = true;
        if (cancelOrOkDialog != null) {
            cancelOrOkDialog.dismiss();
        }
        EventBus.getDefault().postSticky(new PostAdressBean());
    }
    UpadataCancleDialog cancelOrOkDialog;
    LoadingDialog loadingDialog;

    /**
     * Shows slot 0, then checks radio 0 so the RadioGroup listener updates falgs. If child 0 was
     * not already checked, the listener also runs setIndexSelected(0) a second time.
     */
    @Override
    public void onJump() {
        setIndexSelected(0);
        checkedRadio = (RadioButton) radioGroup.getChildAt(0);
        checkedRadio.setChecked(true);
    }

    /**
     * flag 3 checks child 2 (collection) and flag 1 checks child 0; any other value leaves the tab
     * unchanged. The integer read from "check" is only stored.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mFlag = intent.getIntExtra("flag", 0);
        mUpadata = intent.getIntExtra("check", 0);
        if (mFlag == 3) {
            checkedRadio = (RadioButton) radioGroup.getChildAt(2);
            checkedRadio.setChecked(true);
        }
        if(mFlag==1){
            checkedRadio = (RadioButton) radioGroup.getChildAt(0);
            checkedRadio.setChecked(true);
        }
    }

    //=================================气泡=====================
    String startMian;
    double thisx;
    double thisy;
    String thisCity;
    String check = "";
    AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    String bugs="";
    private int mCurrentPosition = 0;

    private int status = 1;
    PopupWindow popWindow=null;
    PopupWindow popupWindow2=null;
    /**
     * Matched in onActivityResult to recognise the return from the location settings screen.
     */
    private int GPS_REQUEST_CODE = 1;
@Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards results so EasyPermissions can invoke the granted or denied callbacks above.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Starts at 1 and is reset to 0 when tab 2 or 3 is selected; toast and onKeyDown compare it
     * with 2.
     */
    int buttonClick = 1;
    @Override
    public void onJumpcolle() {
        setIndexSelected(2);
        checkedRadio = (RadioButton) radioGroup.getChildAt(2);
        checkedRadio.setChecked(true);
    }

    /**
     * On tabs 2 and 3, and on any tab outside search mode, an initial back press goes through the
     * double-press exit. In search mode, any key repeats the logic of toast() and then falls
     * through to the default key handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (( falgs==2 || falgs==3) && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            exit();
            return true;
        }
        else{
            if(check.equals("")) {
                if(keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    exit();
                    return true;
                }
            }else {
                if(check.equals("check")) {
                    if (UserTools.getUserLogin(this).getLoginStatus() == 1) {
                        check="";
                        Bundle bundle = new Bundle();
                        bundle.putString("check", "check");
                        startActivity(StartActivitys.class);
                    }
                }
                if(falgs==0){
                    buttonClick++;
                    if(check.equals("check"))
                    {
                        if (buttonClick >= 2) {
                            EventBus.getDefault().post(new FinishFragmentBeans());
                        }
                    }
                }
            }
            return super.onKeyDown(keyCode, event);
        }
    }

    OnFinishBean onFinishBeans = new OnFinishBean();
    int counter = 0;

    /**
     * Needs two back presses within 2000 ms. A first press at t=10000 shows the toast and stores
     * that time; a second at t=11500 gives 1500, so every tracked activity is finished and the
     * process exits. mExitTime starts at 0, so the first press always only shows the toast.
     */
    private void exit() {
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            Toast.makeText(this, "再按一次退出应用", Toast.LENGTH_SHORT).show();
            mExitTime = System.currentTimeMillis();
        } else {
            AppManager.getInstance().finishAll();
            System.exit(0);
        }
    }
    boolean TAGLIST = false;

    /**
     * Set to 4 by the btn201903 list item before StartActivitys is launched.
     */
    int finishTag = 0;
    int openNum = 0;

    @Override
    public void onJumMiam() {
        setIndexSelected(0);
        checkedRadio = (RadioButton) radioGroup.getChildAt(0);
        checkedRadio.setChecked(true);
    }
    /**
     * Screen coordinates of llAi, written by getLocationOnScreen in showSearchWindow2 and used to
     * place both popups.
     */
    int [] location = new int[2];
}
