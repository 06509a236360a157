/*
 * Supplies the six bottom-bar entries as maps with the keys label_name, icon_normal,
 * icon_selected, category_code and marker_res_id. It also provides typed getters that fall back to
 * a default when a key is missing or holds the wrong type. MainActivity reads the label and icons
 * to draw each button, the category code to search and to key its bitmap cache, and marker_res_id
 * to decode POI marker icons.
 */
package com.example.housinginformation.zfh_android.test;

import android.text.TextUtils;

import com.example.housinginformation.zfh_android.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 底部 按钮
 */
public class MapBottomData {

    /**
     * Shared static list, created on first use and kept for the process lifetime.
     */
    private static List<Map<String, Object>> mList;

    public static List<Map<String, Object>> getListData() {
        // The list is filled only while empty, so later calls return the same instance with the
        // same six maps. Any change a caller makes to it is seen by all callers.
        if (null == mList) {
            mList = new ArrayList<>();
        }
        if (mList.size() == 0) {
            Map<String, Object> map = new HashMap<>();
            map.put("label_name", "公交");
            map.put("icon_normal", R.mipmap.map_ic_1);
            map.put("icon_selected", R.mipmap.map_ic_1_s);
            map.put("category_code", "公交");
            map.put("marker_res_id", R.mipmap.map_ic_bus);
            mList.add(map);
            map = new HashMap<>();
            map.put("label_name", "地铁");
            map.put("icon_normal", R.mipmap.map_ic_2);
            map.put("icon_selected", R.mipmap.map_ic_2_s);
            map.put("category_code", "地铁");
            map.put("marker_res_id", R.mipmap.map_ic_metro);
            mList.add(map);
            map = new HashMap<>();
            map.put("label_name", "教育");
            map.put("icon_normal", R.mipmap.map_ic_3);
            map.put("icon_selected", R.mipmap.map_ic_3_s);
            // Here the displayed label and the search category differ; the search and the bitmap
            // cache use category_code, never label_name.
            map.put("category_code", "学校");
            map.put("marker_res_id", R.mipmap.map_ic_education);
            mList.add(map);
            map = new HashMap<>();
            map.put("label_name", "医院");
            map.put("icon_normal", R.mipmap.map_ic_4);
            map.put("icon_selected", R.mipmap.map_ic_4_s);
            map.put("category_code", "医院");
            map.put("marker_res_id", R.mipmap.map_ic_hospital);
            mList.add(map);
            map = new HashMap<>();
            map.put("label_name", "休闲");
            map.put("icon_normal", R.mipmap.map_ic_5);
            map.put("icon_selected", R.mipmap.map_ic_5_s);
            map.put("category_code", "休闲");
            map.put("marker_res_id", R.mipmap.map_ic_leisuretime);
            mList.add(map);
            map = new HashMap<>();
            map.put("label_name", "购物");
            map.put("icon_normal", R.mipmap.map_ic_6);
            map.put("icon_selected", R.mipmap.map_ic_6_s);
            map.put("category_code", "购物");
            map.put("marker_res_id", R.mipmap.map_ic_shopping);
            mList.add(map);
        }

        return mList;
    }


    /**
     * 获取字符串参数
     */
    public static String getStringValue(Map<String, Object> map, String key) {
        // Returned unchanged when the map is null, the key is empty or missing, or the value is
        // not a String.
        String val = "";
        if (null != map && !TextUtils.isEmpty(key)) {
            // For example, asking for "marker_res_id" yields the default, because that value is an
            // Integer.
            if (map.containsKey(key) && map.get(key) instanceof String) {
                val = (String) map.get(key);
            }
        }
        return val;
    }


    /**
     * 获取 资源id
     */
    public static int getIntValue(Map<String, Object> map, String key) {
        // Zero is returned whenever the map is null, the key is empty or absent, or the value is
        // not an Integer, for example when reading "label_name".
        int val = 0;
        if (null != map && !TextUtils.isEmpty(key)) {
            if (map.containsKey(key) && map.get(key) instanceof Integer) {
                // The Integer is unboxed here; instanceof has already excluded null.
                val = (int) map.get(key);
            }
        }
        return val;
    }

}
