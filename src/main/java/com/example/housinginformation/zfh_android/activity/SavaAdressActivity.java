/*
 * Lets the user pick an address by moving a map. A repeating location client centers the map on
 * the device's first successful fix. Each time the camera stops moving, a POI search within 10 km
 * of the map center refills the list shown under the map. Tapping a row sends that row's address
 * parts and coordinates to the presenter's isSavaAdress. The contract callback getMsg then posts
 * an IsfInshBean event, shows the message and closes the screen. The latest fix's latitude,
 * longitude and city are kept in x, y and city so the search-input button can pass them on, and
 * the location client, map view and EventBus registration follow the activity lifecycle.
 */
package com.example.housinginformation.zfh_android.activity;

import android.Manifest;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.adapter.SettingAdressAdapter;
import com.example.housinginformation.zfh_android.base.basemvp.view.act.BaseMvpActivity;
import com.example.housinginformation.zfh_android.bean.IsfInshBean;
import com.example.housinginformation.zfh_android.bean.PoiAddressBean;
import com.example.housinginformation.zfh_android.bean.PostAdressBean;
import com.example.housinginformation.zfh_android.bean.SavaAdressbean;
import com.example.housinginformation.zfh_android.contract.SavaAdressActivityContract;
import com.example.housinginformation.zfh_android.presenter.SavaActivityPresenter;
import com.example.housinginformation.zfh_android.utils.PermissionUtil;
import com.tendcloud.tenddata.TCAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 保存地址的界面
 */
public class SavaAdressActivity extends BaseMvpActivity<SavaActivityPresenter> implements SavaAdressActivityContract.View,
        LocationSource,
        AMapLocationListener ,
        PoiSearch.OnPoiSearchListener,
        EasyPermissions.PermissionCallbacks{
    /**
     * The client is created in location() and keeps reporting fixes every 20 seconds until
     * onDestroy() stops it.
     */
    private AMapLocationClient mLocationClient = null;//定位发起端
    /**
     * Built in location() with high accuracy, address lookup and repeating 20-second fixes, then
     * handed to mLocationClient.
     */
    public AMapLocationClientOption mLocationOption = null;//, //定位参数
    /**
     * Set by the map through activate() and cleared by deactivate(); onLocationChanged uses it
     * only on the first fix to place the location dot.
     */
    private LocationSource.OnLocationChangedListener mListener = null;//, //定位监听器
    /**
     * Stays true until the first successful fix has zoomed and centered the map. Later fixes only
     * refresh x, y and city, so the map does not jump while the user is dragging it.
     */
    private boolean isFirstLoc = true; // 是否首次定位
    @BindView(R.id.mMap)
    MapView mapView;
    private AMap aMap;
    /**
     * Added in onCreate with default options and moved to the camera target on every camera
     * change, so it marks the current map center.
     */
    Marker marker;
    @BindView(R.id.rc_adress)
    RecyclerView recyclerView;
    SettingAdressAdapter myAdapter;
    /**
     * setShowList hands this same instance to myAdapter. onPoiSearched therefore clears and
     * refills it in place, then calls notifyDataSetChanged, instead of assigning a new list.
     */
    List<SavaAdressbean> list = new ArrayList<>();
    String city;
    /**
     * x holds the latitude and y the longitude of the latest successful fix, and both stay 0 until
     * one arrives. startSerch sends them as the "x" and "y" extras.
     */
    double x;
    double y;

    /**
     * Only fine location is requested; getLayoutResId checks for it and asks for it when it is
     * missing.
     */
    private static final String[] perms = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
    };
    private static final int PRIVATE_CODE = 1315;//开启GPS权限
    private static final int BAIDU_READ_PHONE_STATE = 100;//定位权限请求
    @OnClick(R.id.tool_back)
    public void back(){
        finish();
    }

    /**
     * 输入地址搜索
     */
    @OnClick(R.id.input_adress)
    public void startSerch(){
        // Before the first successful fix, city is still null and x and y are 0, so those are the
        // values the search screen receives.
        Bundle bundle = new Bundle();
        bundle.putString("city",city);
        bundle.putDouble("x",x);
        bundle.putDouble("y",y);
        startActivity(SettingWorkAdressActivity.class,bundle);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Paired with TCAgent.onPageEnd in onDestroy under the same page name.
        TCAgent.onPageStart(this, "保存地址");
        mapView.onCreate(savedInstanceState);
        // The map is fetched and configured only once; a later call keeps the existing aMap and
        // its settings.
        if (aMap == null) {
            aMap = mapView.getMap();
            UiSettings settings = aMap.getUiSettings();
            // Registering this as the LocationSource is what makes the map call activate(), which
            // supplies mListener for the first-fix update.
            aMap.setLocationSource(this);// 设置定位监听
            settings.setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
            aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
            // 自定义系统定位蓝点
            MyLocationStyle myLocationStyle = aMap.getMyLocationStyle();

            // An alpha of 0 makes both the accuracy circle's border and its fill fully
            // transparent.
            myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
            myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色

        }
        // 开始定位
        location();

        //地图改变监听
        setMapListener();

        // Has to run before any search result arrives, because onPoiSearched writes into list and
        // notifies myAdapter.
        setShowList();
        super.initView(savedInstanceState);
    }

    /**
     * 地图滑动状态监听
     */
    public void setMapListener(){
        // onCameraChange runs repeatedly while the map moves and keeps the marker on the center.
        // onCameraChangeFinish runs once when the movement ends, so each drag triggers a single
        // search for the final center.
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                if (marker != null)
                    marker.setPosition(cameraPosition.target);
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {

                Log.e("fanhuionFinish", "\n纬度"+cameraPosition.target.latitude+"\n经度"+cameraPosition.target.longitude+"\n"+cameraPosition.toString());

                //根据纬度经搜索地址
               setSearchApi(cameraPosition.target.latitude,cameraPosition.target.longitude);
            }
        });
    }

    /**
     * 设置要显示的list
     */
    public void setShowList(){
        // Creates a fresh list and gives it to a new adapter; each row uses the R.layout.adress
        // layout.
        list = new ArrayList<>();
        myAdapter = new SettingAdressAdapter(SavaAdressActivity.this,R.layout.adress,list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(myAdapter);
        myAdapter.setLishen(new SettingAdressAdapter.ItemONClickLishen() {
            @Override
            public void itemOnclick(String adress, String city, String district, String provice, String streect, String latitude, String longitude) {

                try {
                    String utf8StrAdress = new String(adress.getBytes("utf-8"),"utf-8");
                    String utf8Strcity = new String(city.getBytes("utf-8"),"utf-8");
                    String utf8Strdistrict = new String(district.getBytes("utf-8"),"utf-8");
                    String utf8Strprovice = new String(provice.getBytes("utf-8"),"utf-8");
                    String utf8Strstreect = new String(streect.getBytes("utf-8"),"utf-8");
                    Log.i(latitude,latitude);
                    Log.i(longitude,longitude);
                    // Longitude is passed before latitude here, which is the reverse of the
                    // listener's parameter order. Keep this order matched to isSavaAdress's
                    // parameters.
                    mPresenter.isSavaAdress(utf8StrAdress,utf8Strcity,utf8Strdistrict,utf8Strprovice,utf8Strstreect,longitude,latitude);
                }catch (Exception e){
                    // Any exception, such as a null field reaching getBytes, is only printed, so
                    // that tap saves nothing and the screen stays open.
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * 搜索地址api  附近十公里
     * @param wei 纬度
     * @param jing 经度
     */
    public void setSearchApi(Double wei,Double jing){

        // The keyword, type and city are all empty, so the search is limited only by the circular
        // bound set below.
        PoiSearch.Query query = new PoiSearch.Query("", "", "");
        // With page size 10, one search fills the list with at most 10 rows.
        query.setPageSize(10);// 设置每页最多返回多少条poiItem
        PoiSearch poiSearch = new PoiSearch(this, query);
        // The SearchBound radius is in meters, so 10000 gives the 10 km circle around the given
        // latitude and longitude.
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(
                wei.doubleValue(), jing
                .doubleValue()), 10000));

        poiSearch.setOnPoiSearchListener(this);
        // Runs asynchronously, and the result comes back to onPoiSearched because this activity
        // was registered as the listener. Each camera stop builds a new PoiSearch.
        poiSearch.searchPOIAsyn();

    }
    // 开始定位
    private void location() {
        //初始化client
        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationClient.setLocationListener(this);
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);// 设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setNeedAddress(true);// 设置是否返回地址信息（默认返回地址信息）
        // Repeating mode combined with the 20 * 1000 ms interval gives one fix every 20 seconds,
        // and each one reaches onLocationChanged.
        mLocationOption.setOnceLocation(false);// 设置是否只定位一次,默认为false
        mLocationOption.setWifiActiveScan(false);// 设置是否强制刷新WIFI，默认为强制刷新
        mLocationOption.setMockEnable(false);// 设置是否允许模拟位置,默认为false，不允许模拟位置
        mLocationOption.isNeedAddress();
        mLocationOption.setInterval(20 * 1000);
        // 设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        // 启动定位
        mLocationClient.startLocation();
    }

    @Override
    public int getLayoutResId() {
        //开启权限,解决定位失败
        if (!PermissionUtil.checkPermission(this, perms)) {
            // The request uses code 0, and its result comes back through
            // onRequestPermissionsResult to EasyPermissions.
            PermissionUtil.requestPermission(this, "需要获取位置信息权限", 0, perms);
        }
        return R.layout.activity_sava_adress;
    }

    @Override
    public SavaActivityPresenter createPresenter() {
        return new SavaActivityPresenter();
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

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // aMap must already be set when this line runs, since the marker is added directly to it.
        marker = aMap.addMarker(new MarkerOptions());
        mapView.onCreate(savedInstanceState);//创建地图
        //注册eventbus的订阅者
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        TCAgent.onPageEnd(this, "保存地址");
        super.onDestroy();
        mapView.onDestroy();
        // Stops the repeating fixes started in location(), so no further onLocationChanged calls
        // arrive after the screen is gone.
        mLocationClient.onDestroy();
        //注销eventbus的订阅者
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView needs the activity's resume, pause, destroy and save-state calls forwarded to
        // it, which this method and the overrides below do.
        mapView.onResume();
    }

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
     * eventbus在注册地方的方法，其中有触发事件 事件为PoiAddressBean类型的方法
     * @param poiAddressBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PoiAddressBean poiAddressBean) {
    }

    /**
     * eventbus在注册地方的方法，其中有触发事件 事件为PostAdressBean类型的方法
     * 用于设置工作地址
     * @param poiAddressBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PostAdressBean poiAddressBean) {
        // Any PostAdressBean posted while this screen is registered closes it, whatever the event
        // contains.
        finish();
        finish();

    }
    @Override
    //定位回调
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null fix is ignored. A nonzero error code logs and shows a toast, so with the
        // 20-second interval a lasting failure shows "定位失败" again about every 20 seconds.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                aMapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                aMapLocation.getLatitude();//获取纬度
                aMapLocation.getLongitude();//获取经度
                aMapLocation.getAccuracy();//获取精度信息
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(aMapLocation.getTime());
                df.format(date);//定位时间
                aMapLocation.getAddress();//地址，如果option中设置isNeedAddress为false，则没有此结果，网络定位结果中会有地址信息，GPS定位不返回地址信息。
                aMapLocation.getCountry();//国家信息
                aMapLocation.getProvince();//省信息
                aMapLocation.getCity();//城市信息
                aMapLocation.getDistrict();//城区信息
                aMapLocation.getStreet();//街道信息
                aMapLocation.getStreetNum();//街道门牌号信息
                aMapLocation.getCityCode();//城市编码
                aMapLocation.getAdCode();//地区编码
                // These three fields are updated on every successful fix, not only the first.
                x = aMapLocation.getLatitude();
                y = aMapLocation.getLongitude();
                city = aMapLocation.getCity();
                // On the first fix only, the map zooms to level 17 and then centers on the fix.
                // That camera move ends in onCameraChangeFinish, which starts the first nearby
                // search.
                if (isFirstLoc) {
                    // 设置缩放级别  放大程度
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
                    // 将地图移动到定位点
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(aMapLocation.getLatitude(),
                            aMapLocation.getLongitude())));
                    //系统定位位置修改
                    mListener.onLocationChanged(aMapLocation);
                    // 获取定位信息
                    StringBuffer buffer = new StringBuffer();
                    buffer.append(aMapLocation.getCountry() + ""
                            + aMapLocation.getProvince() + ""
                            + aMapLocation.getCity() + ""
                            + aMapLocation.getProvince() + ""
                            + aMapLocation.getDistrict() + ""
                            + aMapLocation.getStreet() + ""
                            + aMapLocation.getStreetNum());
                    // Cleared only here, after a successful fix, so failed fixes leave the
                    // first-fix centering still pending.
                    isFirstLoc = false;
                }

            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
                Toast.makeText(getApplicationContext(), "定位失败", Toast.LENGTH_LONG).show();

            }
        }
    }

    @Override
    public void activate(final OnLocationChangedListener onLocationChangedListener) {
        mListener = onLocationChangedListener;
    }

    @Override
    public void deactivate() {
        mListener = null;
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // A null result only logs the error code, and the previous rows stay on screen.
        if (poiResult == null) {
            Log.e("fanhuidepois", "poi search failed, code " + i);
            return;
        }
        PoiSearch.Query query = poiResult.getQuery();
        // Clearing first means an empty result leaves the list empty instead of showing the
        // previous center's rows.
        list.clear();
        ArrayList<PoiItem> pois = poiResult.getPois();
        for(PoiItem poiItem:pois){
            Log.e("fanhuidepois","\ngetAdCode"+poiItem.getAdCode()+
                    "\ngetAdName"+poiItem.getAdName()+
                    "\ngetBusinessArea"+poiItem.getBusinessArea()+
                    "\ngetCityCode"+poiItem.getCityCode()+
                    "\ngetCityName"+poiItem.getCityName()+
                    "\ngetDirection"+poiItem.getDirection()+
                    "\nEmailApi"+poiItem.getEmail()+
                    "\ngetParkingType"+poiItem.getParkingType()+
                    "\ngetPoiId"+poiItem.getPoiId()+
                    "\ngetPostcode"+poiItem.getPostcode()+
                    "\ngetProvinceCode"+poiItem.getProvinceCode()+
                    "\ngetProvinceName"+poiItem.getProvinceName()+
                    "\ngetShopID"+poiItem.getShopID()+
                    "\ngetSnippet"+poiItem.getSnippet()+
                    "\ngetTel"+poiItem.getTel()+
                    "\ngetTitle"+poiItem.getTitle()+
                    "\ngetTypeCode"+poiItem.getTypeCode()+
                    "\ngetTypeDes"+poiItem.getTypeDes()+
                    "\ngetWebsite"+poiItem.getWebsite()+
                    "\ngetDistance"+poiItem.getDistance()+
                    "\ngetEnter"+poiItem.getEnter()+
                    "\ngetExit"+poiItem.getExit()+
                    "\ngetIndoorData"+poiItem.getIndoorData()+
                    "\ngetLatLonPoint"+poiItem.getLatLonPoint()+
                    "\ngetPhotos"+poiItem.getPhotos()+
                    "\ngetPoiExtension"+poiItem.getPoiExtension()+
                    "\ngetSubPois"+poiItem.getSubPois()+
                    "\n");

           // Mapping: the title becomes the row's address, the snippet its street, and the AdName
           // its district.
           String city =  poiItem.getCityName();
           String dictri = poiItem.getAdName();
           String area = poiItem.getBusinessArea();
           String detailaddress = poiItem.getSnippet();
           String name = poiItem.getTitle();
            SavaAdressbean bean = new SavaAdressbean();
            bean.setProvince(poiItem.getProvinceName());
            bean.setCity(city);
            bean.setDistrict(dictri);
            bean.setAdresss(name);
            bean.setStreeet(detailaddress);

            //纬度经度获取
            LatLonPoint latLonPoint = poiItem.getLatLonPoint();
            // The adapter's click listener later delivers these coordinates to the presenter as
            // Strings.
            bean.setLatitude(latLonPoint.getLatitude());
            bean.setLongitude(latLonPoint.getLongitude());
            list.add(bean);
        }
        Log.e(">>>>>>>", ">>>>>>>>>>>>>>>>>>>>>>>>>>>> myAdapter ");
        myAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void getMsg(String msg) {
        //1.请求数据成功
        //2.发送事件名
        EventBus.getDefault().post(new IsfInshBean("back"));
        //3.显示提示
        toast(msg);
       finish();
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // EasyPermissions then calls onPermissionsGranted or onPermissionsDenied on this activity,
        // and both are empty.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
