/*
 * Shows an AMap map centred on a fixed point with a marker, above a row of category buttons built
 * from MapBottomData. Tapping a button rebuilds the row with that index selected, and this starts
 * an asynchronous POI search around the marker for that button's category code. onPoiSearched then
 * swaps the POI overlay, draws it with the bitmap cached for that category, and re-adds the
 * current marker. The activity forwards onCreate, onResume, onPause and onDestroy to the MapView.
 */
package com.example.housinginformation.zfh_android.test;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainActivity extends AppCompatActivity implements PoiSearch.OnPoiSearchListener {

    /**
     * Fixed point set in onCreate; the camera, the marker and, through the marker, every search
     * centre come from it.
     */
    private LatLng mLatLng;

    private AMap mMap = null;
    private MapView mapView = null;

    private LinearLayout llBottom;
    // 当前位置标记
    private Marker mMarker;
    // 当前显示的 POI 图层
    private PoiOverlay mPoiOverlay;

    /**
     * Cache of decoded marker bitmaps keyed by category_code. It is filled in updateBottomView and
     * read in onPoiSearched by the query's category, which is the same code passed to
     * doSearchQuery.
     */
    private Map<String, Bitmap> bitmapMap = new HashMap<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mLatLng = new LatLng(24.882916, 102.84);

        mapView = findViewById(R.id.map_view);
        // The MapView needs onCreate with the saved state before getMap is used.
        mapView.onCreate(savedInstanceState);

        mMap = mapView.getMap();
        // 隐藏路况
        mMap.setTrafficEnabled(false);
        // 默认地图图层
        mMap.setMapType(AMap.MAP_TYPE_NORMAL);


        // 移动到当前位置
        CameraUpdate cu = CameraUpdateFactory.newLatLng(mLatLng);
        // 设置地图默认缩放比
        CameraUpdate rl = CameraUpdateFactory.zoomTo(15);

        mMap.moveCamera(cu);
        // The camera jumps to the point first; only the change to zoom 15 is animated.
        mMap.animateCamera(rl);

        // 设置显示logo位置
        UiSettings uiSettings = mMap.getUiSettings();
        // 隐藏掉logo
        uiSettings.setLogoBottomMargin(-100);
        // 隐藏缩放按钮
        uiSettings.setZoomControlsEnabled(false);


        // 添加当前标记
        addCurMarker();


        llBottom = findViewById(R.id.ll_bottom);
        // 底部按钮显示
        updateBottomView(-1);

    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }


    /**
     * 当前标记
     */
    private void addCurMarker() {
        MarkerOptions markerOptions = new MarkerOptions()
                .position(mLatLng)
                .icon(BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(
                                getResources(),
                                R.drawable.navi_along_search_default_big
                        )))
                .draggable(false);
        mMarker = mMap.addMarker(markerOptions);
    }


    /**
     * 底部按钮显示
     */
    private void updateBottomView(final int position) {
        // The list is static and built once, so every rebuild walks the same six entries in the
        // same order.
        List<Map<String, Object>> list = MapBottomData.getListData();
        if (null != list && list.size() > 0) {
            // Clears the old buttons so that each rebuild replaces the row instead of appending to
            // it.
            llBottom.removeAllViews();
            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            int screenWidth = dm.widthPixels;
            for (int i = 0; i < list.size(); i++) {
                Map<String, Object> map = list.get(i);
                View view = LayoutInflater.from(this).inflate(R.layout.item_map_bottom, null);
                ImageView ivIcon = view.findViewById(R.id.iv_icon);
                TextView tvLabel = view.findViewById(R.id.tv_label);
                tvLabel.setText(MapBottomData.getStringValue(map, "label_name"));

                String categoryCode = MapBottomData.getStringValue(map, "category_code");
                // Each category's marker bitmap is decoded only on its first pass and reused on
                // later rebuilds.
                if (!bitmapMap.containsKey(categoryCode)) {
                    Bitmap bitmap = BitmapFactory.decodeResource(
                            getResources(),
                            MapBottomData.getIntValue(map, "marker_res_id")
                    );
                    bitmapMap.put(categoryCode, bitmap);
                }

                // The selected index also triggers a search, so each change of selection issues a
                // fresh POI query.
                if (position == i) {
                    ivIcon.setImageResource(MapBottomData.getIntValue(map, "icon_selected"));
                    tvLabel.setTextColor(Color.parseColor("#1976D2"));

                    // 渲染 POI 标记
                    doSearchQuery(categoryCode);

                } else {
                    ivIcon.setImageResource(MapBottomData.getIntValue(map, "icon_normal"));
                    tvLabel.setTextColor(Color.BLACK);
                }
                // The tag carries the index. The click handler compares it with the position
                // captured when this row was built, so tapping the already selected button does
                // nothing.
                view.setTag(i);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (v.getTag() instanceof Integer) {
                            int i = (int) v.getTag();
                            if (position != i) {
                                // Rebuilds the whole row with the new selection; for example,
                                // tapping index 2 makes entry 2 use icon_selected and search for
                                // its category code.
                                updateBottomView(i);
                            }
                        }
                    }
                });

                // With six entries, each item is at least one sixth of the screen width.
                view.setMinimumWidth(screenWidth / 6);
                llBottom.addView(view);
            }
        }
    }


    /**
     * Holds the POIs from the most recent non-null search result.
     */
    List<PoiItem> poiItems ;


    /**
     * 地图周边搜索
     *
     * @param category 周边的类型
     */
    private void doSearchQuery(String category) {
        // 第一个参数表示搜索字符串，第二个参数表示POI搜索类型
        PoiSearch.Query query = new PoiSearch.Query("", category, "");
        // Only the first page of at most 30 results is requested, so further matches within the
        // radius are not shown.
        query.setPageSize(30);// 设置每页最多返回多少条poiitem
        query.setPageNum(0);// 设置查第一页

        query.setCityLimit(true);

        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        // 设置周边搜索的中心点以及半径
        LatLonPoint lp = new LatLonPoint(mMarker.getPosition().latitude, mMarker.getPosition().longitude);
        // Search area is a circle of 5000 metres around that point.
        poiSearch.setBound(new PoiSearch.SearchBound(lp, 5000, true));
        poiSearch.searchPOIAsyn();
    }


    @Override
    public void onPoiSearched(PoiResult poiResult, int errCode) {
        // A null result leaves the map as it was; errCode is not consulted.
        if (null != poiResult) {
            poiItems = poiResult.getPois();
            // 兴趣点的集合
            if (null != poiItems && poiItems.size() > 0) {

                // Stays null when the query has no category or the category was never cached, and
                // is passed to the overlay as is.
                Bitmap bitmap = null;
                // 区分是哪一类的測点
                if (null != poiResult.getQuery()) {
                    String category = poiResult.getQuery().getCategory();
                    if (!TextUtils.isEmpty(category)) {
                        if (null != bitmapMap && bitmapMap.containsKey(category)) {
                            bitmap = bitmapMap.get(category);
                        }
                    }
                }
                // 渲染点
                if (null != mPoiOverlay) {
                    // Removes the previous category's overlay so that only one set of POI markers
                    // is shown at a time.
                    mPoiOverlay.removeFromMap();
                }
                mPoiOverlay = new PoiOverlay(mMap, poiItems);
                mPoiOverlay.setBitmap(bitmap);
                mPoiOverlay.addToMap();

                // 重新添加一次当前标记
                mMarker.remove();
                addCurMarker();

                // Shows the city name of the first returned POI.
                Toast.makeText(this, poiItems.get(0).getCityName(), Toast.LENGTH_SHORT).show();
            } else {
                // clear removes every marker, including the current one, which is why addCurMarker
                // follows.
                mMap.clear();
                addCurMarker();
            }
        }
    }


    /**
     * Single-POI lookups are not used, so this callback is left empty.
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }
}
