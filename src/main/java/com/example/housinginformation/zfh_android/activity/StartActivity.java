/*
 * Shows a three-page swipeable guide with a row of dots that marks the current page, and a start
 * button that appears only on the last page and opens HomeActivity. initView builds the pages
 * first, then the dots from the same page list, then checks READ_PHONE_STATE. When that permission
 * is already held, or once it is granted through the EasyPermissions callbacks, the device
 * identifiers are sent once through StartApi. TalkingData page tracking starts in initView and
 * ends in onDestroy under the same page name.
 */
package com.example.housinginformation.zfh_android.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.adapter.GuidePageAdapter;
import com.example.housinginformation.zfh_android.api.StartApi;
import com.example.housinginformation.zfh_android.base.basemvp.view.act.BaseActivity;
import com.example.housinginformation.zfh_android.base.net.Http;
import com.example.housinginformation.zfh_android.utils.ActivityStatusBarUtils;
import com.example.housinginformation.zfh_android.utils.PermissionUtil;
import com.tendcloud.tenddata.TCAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import static android.Manifest.permission.READ_PHONE_STATE;

public class StartActivity extends BaseActivity implements
        ViewPager.OnPageChangeListener, EasyPermissions.PermissionCallbacks {

    /**
     * onPageSelected shows or hides this button, and a tap runs startHome through its click
     * binding.
     */
    @BindView(R.id.guide_ib_start)
    Button ib_start;
    //获得viewpager
    private ViewPager vp;

    //用来存放View
    private List<View> viewList;

    //布局底部点的容器
    private ViewGroup vg;
    //小点数组
    private ImageView[] ivPointArray;
    //引导页图片资源
    private int[] imageIdArray;
    private ImageView iv_point;
    /**
     * Checked in initView and requested there with request code 0; onPermissionsGranted ignores
     * the code and always pushes the statistics.
     */
    private static final String[] perms = {READ_PHONE_STATE};

    @Override
    public int getLayoutResId() {
        // Also styles the status bar before the layout id is returned. API 23 and later draw
        // content behind a transparent bar with dark status icons, and older versions fall back to
        // a solid white bar through ActivityStatusBarUtils.
        if (Build.VERSION.SDK_INT > 22) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT <= 22) {
            ActivityStatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        }
        return R.layout.activity_start;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TCAgent.onPageEnd(this, "启动");

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        TCAgent.onPageStart(this, "启动");

        // initPoint sizes its dot array from viewList, so the pager must be built first; otherwise
        // viewList would still be null.
        initViewPager();
        initPoint();

        // getDeviceId in pushStatistics needs READ_PHONE_STATE, so without it the upload waits for
        // onPermissionsGranted after the request dialog.
        if (PermissionUtil.checkPermission(this, perms)) {
            pushStatistics();
        } else {
            PermissionUtil.requestPermission(this, "需要获取手机状态", 0, perms);
        }
    }

    /**
     * The lint permission check is suppressed because both callers reach this method only after
     * READ_PHONE_STATE is confirmed or granted.
     */
    @SuppressLint("MissingPermission")
    private void pushStatistics() {
        // ANDROID_ID comes from secure settings and needs no runtime permission; only the device
        // ID below depends on READ_PHONE_STATE.
        String m_szAndroidID = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        TelephonyManager mTelephonyMgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        String imei = mTelephonyMgr.getDeviceId();
        Log.i("ss", "" + imei);
        Log.i("a_d", "" + m_szAndroidID);
        // The "" + prefix turns a null ID into the text "null" instead of passing null.
        // The result is ignored and a failed upload is only logged.
        Http.get().apiService(StartApi.class)
                .pushStatistics("" + m_szAndroidID, "" + imei)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("ss", "pushStatistics failed", throwable);
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // EasyPermissions receives the raw result and calls onPermissionsGranted or
        // onPermissionsDenied on this activity, because this activity is passed as the callbacks
        // object.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.
                onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        pushStatistics();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

        // The settings dialog appears only when the user has chosen not to be asked again; a plain
        // denial does nothing, so no statistics are sent on this launch.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setRationale("需要获取手机状态")
                    .setTitle("必要权限")
                    .build()
                    .show();
        }
    }

    /**
     * 页面跳转
     */

    @OnClick(R.id.guide_ib_start)
    public void startHome() {
        // Uses the class-based startActivity helper from BaseActivity.
        startActivity(HomeActivity.class);

    }

    /**
     * ViewPager初始化
     */
    private void initViewPager() {
        //绑定ViewPager
        vp = (ViewPager) findViewById(R.id.guide_vp);

        //准备数据源
        //图片资源
        imageIdArray = new int[]{R.mipmap.back_logo01, R.mipmap.back_logo02, R.mipmap.back_logo03};
        //新建集合存放View
        viewList = new ArrayList<View>();

        // All pages share one params object; each ImageView fills the pager and shows its image as
        // a background.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //通过遍历,让viewList的长度和imageIdArray的长度相等
        for (int i = 0, len = imageIdArray.length; i < len; i++) {
            //新建ImageView
            ImageView imageView = new ImageView(this);
            //设置imageView的参数 并初始化
            imageView.setLayoutParams(params);
            //设置ImageView的背景资源
            imageView.setBackgroundResource(imageIdArray[i]);
            //将ImageView放入到viewList
            viewList.add(imageView);
        }

        //设置Adapter
        vp.setAdapter(new GuidePageAdapter(viewList));

        //设置监听器
        vp.setOnPageChangeListener(this);
    }

    /**
     * 底部点初始化
     */
    private void initPoint() {
        vg = (ViewGroup) findViewById(R.id.guide_ll_point);

        //依据viewList的长度 新建 ImageView的数组
        ivPointArray = new ImageView[viewList.size()];
        // Creates one dot per page, so dot i matches page i and onPageSelected can index
        // ivPointArray by page position.
        for (int i = 0, len = viewList.size(); i < len; i++) {
            //新建iv_point
            iv_point = new ImageView(this);
            //新建布局参数并初始化
            LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(30, 30);
            // The sizes are raw pixels: each dot is 30 by 30 px with a 20 px gap to its right, and
            // none of this is scaled by screen density.
            layout.setMargins(0, 0, 20, 0);
            //给iv_point赋参数
            iv_point.setLayoutParams(layout);
            //给ImageView数组赋值
            ivPointArray[i] = iv_point;

            // Page 0 is shown first, so only its dot starts black; after that onPageSelected
            // repaints the dots.
            if (i == 0) {
                //默认第一个点是被选中的状态
                iv_point.setBackgroundResource(R.mipmap.black_cycle);
            } else {
                //其他的点是未选中的状态
                iv_point.setBackgroundResource(R.mipmap.gray_cycle);
            }
            //点放入容器中
            vg.addView(ivPointArray[i]);
        }

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Repaints every dot; for example, at position 1 of 3, dot 1 turns black and dots 0 and 2
        // turn gray.
        for (int i = 0; i < ivPointArray.length; i++) {
            ivPointArray[i].setBackgroundResource(i == position ? R.mipmap.black_cycle : R.mipmap.gray_cycle);
        }
        //最后一页才显示进入按钮
        if (position == imageIdArray.length - 1) {
            // With three images the button shows only at position 2. Swiping back to 0 or 1 sets
            // it to GONE, which hides it and frees its space in the layout.
            ib_start.setVisibility(View.VISIBLE);

        } else {
            ib_start.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
