/*
 * Shows a location on an AMap map with nearby points of interest by category, and offers
 * navigation to it in an external map app. initView reads the "x" and "y" extras as longitude and
 * latitude, centres the camera there, places a fixed marker and builds the category bar with the
 * first entry selected. Building the bar starts an asynchronous POI search for the selected
 * category. onPoiSearched then replaces the map's markers with the results, drawn with the icon
 * cached for that category. The MapView receives the activity's lifecycle calls, and the
 * navigation button opens a bottom dialog that picks between the AMap and Baidu apps or their web
 * pages.
 */
package com.example.housinginformation.zfh_android.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.base.basemvp.view.act.BaseMvpActivity;
import com.example.housinginformation.zfh_android.contract.MAPContract;
import com.example.housinginformation.zfh_android.presenter.MAPresenter;
import com.example.housinginformation.zfh_android.test.MapBottomData;
import com.example.housinginformation.zfh_android.test.PoiOverlay;
import com.example.housinginformation.zfh_android.utils.MapUtil;
import com.tendcloud.tenddata.TCAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapAcyivity extends BaseMvpActivity<MAPresenter> implements MAPContract.Presenter, PoiSearch.OnPoiSearchListener {

    /**
     * Obtained from mapView in initView; all camera, marker and clearing work goes through it.
     */
    private AMap mMap = null;
    private MapView mapView = null;

    /**
     * Target point built from the extras, with y as latitude and x as longitude.
     */
    private LatLng mLatLng;
    private Marker mMarker; // 中心块图标

    /**
     * Results of the latest search, replaced on each callback.
     */
    List<PoiItem> poiItems;

    private LinearLayout llBottom;

    // 解码后的图片bitmap缓存
    private Map<String, Bitmap> bitmapMap = new HashMap<>();
    /**
     * Raw coordinate strings from the extras, kept as text because they are parsed again for
     * navigation and inserted into URLs.
     */
    String x, y;

    @OnClick(R.id.tool_back)
    public void back() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onDestroy() {
        if (mapView != null) {
            mapView.onDestroy();
        }
        super.onDestroy();
        // Closes the analytics page opened in initView under the same page name.
        TCAgent.onPageEnd(this, "地图周边");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        TCAgent.onPageStart(this, "地图周边");
        super.initView(savedInstanceState);
        if (getIntent().getExtras() != null) {
            x = getIntent().getExtras().getString("x");
            y = getIntent().getExtras().getString("y");
        }
        // y goes first because LatLng takes latitude then longitude; for example, x "116.39" and y
        // "39.90" give LatLng(39.90, 116.39).
        mLatLng = new LatLng(Double.parseDouble(y), Double.parseDouble(x));
        mapView = (MapView) findViewById(R.id.map_view);
        // onCreate must receive the saved state before getMap or any other use of the view.
        mapView.onCreate(savedInstanceState);
        mMap = mapView.getMap();
        mMap.setTrafficEnabled(false);
        mMap.setMapType(1);
        CameraUpdate locatLg = CameraUpdateFactory.newLatLng(mLatLng);
        CameraUpdate zoomLevel = CameraUpdateFactory.zoomTo(15f);
        // The move to the centre is immediate; the zoom to level 15 is then animated.
        mMap.moveCamera(locatLg);
        mMap.animateCamera(zoomLevel);
        UiSettings uiSettings = mMap.getUiSettings();
        uiSettings.setLogoBottomMargin(-100);
        uiSettings.setZoomControlsEnabled(false);
        // The marker must exist before updateBottomView, because doSearchQuery reads mMarker's
        // position as the search centre.
        addCurMarker();
        llBottom = (LinearLayout) findViewById(R.id.ll_bottom);
        // Position 0 selects the first category and starts its first search.
        updateBottomView(0);
    }

    /**
     * Draws the non-draggable centre marker at mLatLng and keeps it in mMarker. It is called again
     * after each mMap.clear(), since clearing removes it.
     */
    private void addCurMarker() {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(mLatLng);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.navi_along_search_default_big)));
        markerOptions.draggable(false);
        mMarker = mMap.addMarker(markerOptions);

    }

    /**
     * 全图周边搜索等功能底部item
     * param selectedPosition 选中的位置
     */
    private void updateBottomView(int selectedPosition) {
        // Each entry holds the label, category code, icon ids and marker drawable id read below; a
        // null or empty list leaves the bar untouched.
        List<Map<String, Object>> mapList = MapBottomData.getListData();
        if (mapList != null && mapList.size() > 0) {
            // The whole bar is rebuilt on every selection, so clearing it first prevents duplicate
            // items.
            llBottom.removeAllViews();
            WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();//创建了一张白纸
            wm.getDefaultDisplay().getMetrics(dm);//给白纸设置宽高
            // Each item gets at least one sixth of the screen width; for example, 1080 px gives
            // items at least 180 px wide.
            int width = dm.widthPixels;
            for (int i = 0; i < mapList.size(); i++) {
                Map<String, Object> map = mapList.get(i);
                View view = LayoutInflater.from(this).inflate(R.layout.item_map_bottom, null);
                ImageView ivIcon = (ImageView) view.findViewById(R.id.iv_icon);
                TextView tvLabel = (TextView) view.findViewById(R.id.tv_label);
                tvLabel.setText(MapBottomData.getStringValue(map, "label_name"));
                String key = MapBottomData.getStringValue(map, "category_code");
                // Marker bitmaps are decoded once per category code and reused across rebuilds and
                // by onPoiSearched, which looks them up by the searched category.
                if (!bitmapMap.containsKey(key)) {
                    bitmapMap.put(key, BitmapFactory.decodeResource(getResources(), MapBottomData.getIntValue(map, "marker_res_id")));
                }
                // Only the selected item starts a search, so each rebuild issues one query.
                if (selectedPosition == i) {
                    ivIcon.setImageResource(MapBottomData.getIntValue(map, "icon_selected"));
                    tvLabel.setTextColor(Color.parseColor("#1976D2"));
                    doSearchQuery(key);
                } else {
                    ivIcon.setImageResource(MapBottomData.getIntValue(map, "icon_normal"));
                    tvLabel.setTextColor(Color.BLACK);
                }
                // The index stored as the tag tells the shared click handler which item was
                // tapped. Tapping the item that is already selected does nothing, so the same
                // search is not repeated.
                view.setTag(i);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (v.getTag() instanceof Integer) {
                            int index = (int) v.getTag();
                            if (selectedPosition != index) {
                                updateBottomView(index);
                            }
                        }
                    }
                });
                view.setMinimumWidth(width / 6);
                llBottom.addView(view);
            }
        }
    }

    @Override
    public MAPresenter createPresenter() {
        return new MAPresenter();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_map;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void failure(String errorResponse) {

    }


    /**
     * 开始进行poi搜索
     */
    //keyWord表示搜索字符串,
    //第二个参数表示POI搜索类型,二者选填其一
    //cityCode表示POI搜索区域,可以是城市编码也可以是城市名称,也可以传空字符串
    private void doSearchQuery(String category) {
        // The keyword and city are empty and the category is the search type, so results are
        // limited by the circle set below: the first page (0) of up to 30 items.
        PoiSearch.Query query = new PoiSearch.Query("", category, "");
        query.setPageSize(30);// 设置每页最多返回多少条poiItem
        query.setPageNum(0);//设置查询页码
        query.setCityLimit(true);
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        //设置搜索区域为以lp点为圆心，其周围3000米范围
        LatLonPoint lp = new LatLonPoint(mMarker.getPosition().latitude, mMarker.getPosition().longitude);
        poiSearch.setBound(new PoiSearch.SearchBound(lp, 3000, true));
        // Results arrive in onPoiSearched through the listener set above.
        poiSearch.searchPOIAsyn();
    }




    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // A null result leaves the map as it is. An empty list clears everything except the
        // re-added centre marker.
        if (poiResult != null) {
            poiItems = poiResult.getPois();
            if (poiItems != null && poiItems.size() > 0) {
                Bitmap bitmap = null;
                // The category is read back from the returned query to find its cached bitmap; if
                // none is cached, the overlay receives null.
                if (poiResult.getQuery() != null) {
                    String cateGoryCode = poiResult.getQuery().getCategory();
                    if (!TextUtils.isEmpty(cateGoryCode)) {
                        if (bitmapMap != null && bitmapMap.containsKey(cateGoryCode)) {
                            bitmap = bitmapMap.get(cateGoryCode);
                        }

                    }
                }
                // clear() removes the previous category's markers and the centre one, which is added again.
                mMap.clear();
                PoiOverlay overlay = new PoiOverlay(mMap, poiItems);
                overlay.setBitmap(bitmap);
                overlay.removeFromMap();
                overlay.addToMap();
                addCurMarker();
            } else {
                mMap.clear();
                addCurMarker();
            }

        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }
    /**
     * A new dialog is built on each tap, then shown.
     */
    @OnClick(R.id.tv_navigation)
    public void gotoMapView() {
        initShareDialog();
        mShareDialog.show();
    }
    Dialog mShareDialog;
    /**
     * Builds a full-width dialog anchored to the bottom from map_check, with AMap, Baidu and
     * cancel buttons.
     */
    private void initShareDialog() {
        //自定义样式
        mShareDialog = new Dialog(this,
                R.style.dialog_bottom_full);
        mShareDialog.setCanceledOnTouchOutside(true);
        mShareDialog.setCancelable(true);
        Window window = mShareDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.share_animation);
        View view = View.inflate(this, R.layout.map_check, null);
        //将这个view 放入到弹框中
        window.setContentView(view);
        //设置弹框宽度充满屏幕
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        view.findViewById(R.id.gaode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the AMap app present, navigation goes through MapUtil with latitude y,
                // longitude x and the "name" extra as destination.
                if (MapUtil.isGdMapInstalled()) {
                    MapUtil.openGaoDeNavi(MapAcyivity.this, 0, 0, null,Double.parseDouble(y), Double.parseDouble(x), getIntent().getExtras().getString("name"));
                } else {
                    // If the app is not installed, a view intent carrying the destination
                    // coordinates and name is opened instead.
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    // The "to" parameter lists x before y, the reverse of the LatLng order used
                    // above, and the name is URI-encoded with an empty default.
                    Uri uri = Uri
                            .parse("http://uri.amap.com/navigation?to=" + x + "," + y + "," + Uri.encode(getIntent().getExtras().getString("name", "")) + "&mode=car&src=YOUR_APP_SRC");
                    intent.setData(uri);
                    startActivity(intent);
                }
            }
        });
        view.findViewById(R.id.baidu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Baidu check goes through isInstalled with a package name, unlike the AMap
                // check in MapUtil.
                if (isInstalled("com.baidu.BaiduMap")) {
                    MapUtil.openBaiDuNavi(MapAcyivity.this, 0, 0, null, Double.parseDouble(y), Double.parseDouble(x), getIntent().getExtras().getString("name"));
                } else {
                    // Without the app, a geocoder page is opened by name alone, with no
                    // coordinates.
                    String address = "address="+getIntent().getExtras().getString("name");
                    String requestUrl = "http://api.map.baidu.com/geocoder?"
                            + address+ "&output=html&src=YOUR_APP_SRC";

                    Uri uri = Uri.parse(requestUrl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            }
        });
        view.findViewById(R.id.cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mShareDialog.dismiss();
            }
        });

    }
    /**
     * 跳转到百度地图展示
     */
    private void goToBaiduMap() {
        if (!isInstalled("com.baidu.BaiduMap")) {
            toast("请先安装百度地图客户端");
            return;
        }
        Intent intent = new Intent();
        intent.setData(Uri
                .parse("baidumap://map/direction?destination=latlng:"+ y + "," + x + "|name:" + getIntent().getExtras().getString("name") + "&mode=driving&src="
                        + getPackageName()));
        startActivity(intent);

    }
    /**
     * Compares the argument with the name of each installed package and returns true on the first
     * exact match; a null list counts as not installed.
     */
    private boolean isInstalled(String url) {
        PackageManager manager = getPackageManager();
        List<PackageInfo> pkgList = manager.getInstalledPackages(0);
        if (null == pkgList){
            return false;
        }
        for (PackageInfo pi : pkgList) {
            if (pi.packageName.equals(url)){
                return true;
            }
        }
        return false;
    }


}
