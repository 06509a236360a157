/*
 * Builds route-planning URIs for two external map apps and launches them with ACTION_VIEW. Each
 * launch intent is pinned to that app's package. The Gaode launch has an install check,
 * isGdMapInstalled, which looks the package up through the application context from BaseApp. Both
 * navigation methods leave out the start point when it is 0,0.
 */
package com.example.housinginformation.zfh_android.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.example.housinginformation.zfh_android.base.app.BaseApp;

/**
 * Route planning in the installed map apps. A start of 0,0 means "from where I am".
 */
public class MapUtil {
    public static final String PN_GAODE_MAP = "com.autonavi.minimap";
    public static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";

    public static boolean isGdMapInstalled() {
        return isInstalled(PN_GAODE_MAP);
    }

    private static boolean isInstalled(String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed, and
            // that exception is the "no" answer here.
            BaseApp.getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void openGaoDeNavi(Context context, double sLat, double sLon, String sName,
                                     double dLat, double dLon, String dName) {
        StringBuilder uri = new StringBuilder("amapuri://route/plan/?sourceApplication=")
                .append(Uri.encode(context.getPackageName()));
        // The start is dropped only when both coordinates are exactly 0. A start of 0,5 is still
        // sent, but a real start at 0,0 cannot be expressed.
        if (sLat != 0 || sLon != 0) {
            uri.append("&slat=").append(sLat).append("&slon=").append(sLon)
                    .append("&sname=").append(Uri.encode(sName == null ? "" : sName));
        }
        uri.append("&dlat=").append(dLat).append("&dlon=").append(dLon)
                .append("&dname=").append(Uri.encode(dName == null ? "" : dName))
                .append("&dev=0&t=0");
        open(context, uri.toString(), PN_GAODE_MAP);
    }

    public static void openBaiDuNavi(Context context, double sLat, double sLon, String sName,
                                     double dLat, double dLon, String dName) {
        StringBuilder uri = new StringBuilder("baidumap://map/direction?");
        if (sLat != 0 || sLon != 0) {
            // The whole origin value is encoded, including its "latlng:" and "|name:" parts. The
            // trailing "&" lets the destination parameter follow directly.
            uri.append("origin=").append(Uri.encode("latlng:" + sLat + "," + sLon + "|name:" + (sName == null ? "" : sName))).append("&");
        }
        uri.append("destination=").append(Uri.encode("latlng:" + dLat + "," + dLon + "|name:" + (dName == null ? "" : dName)))
                .append("&coord_type=gcj02&mode=driving&src=").append(Uri.encode(context.getPackageName()));
        open(context, uri.toString(), PN_BAIDU_MAP);
    }

    private static void open(Context context, String uri, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Pinning the package means only that app can answer. If it is not installed,
        // startActivity finds no activity to start.
        intent.setPackage(packageName);
        // The context may be something other than an Activity, and starting an activity from such
        // a context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
