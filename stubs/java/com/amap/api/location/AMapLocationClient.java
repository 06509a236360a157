// Stand-in for AMap's location SDK (com.amap.api:location): locates through Android's LocationManager
// (last known gps, then network, then passive fix) and reports on the main thread, once or every interval
// until stopped. Asked for the address, it names the nearest place within 50 km in the POI search stand-in's
// data, as a reverse geocoder would.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.List;

public class AMapLocationClient {
    private static final int LOCATION_TYPE_GPS = 1;
    private static final int LOCATION_TYPE_CELL = 6;
    private static final int ERROR_NO_PERMISSION = 12;
    private static final int ERROR_NO_FIX = 13;
    private static final String[] PROVIDERS = {
            LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER};

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private final Runnable locate = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onLocationChanged(lastKnown());
            }
            if (!option.isOnceLocation()) {
                handler.postDelayed(this, option.getInterval());
            }
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        handler.removeCallbacks(locate);
        handler.post(locate);
    }

    public void stopLocation() {
        handler.removeCallbacks(locate);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation lastKnown() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return new AMapLocation(ERROR_NO_PERMISSION, "缺少定位权限");
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            for (String provider : PROVIDERS) {
                // Only fixes the system has already cached are read, and no new fix is requested,
                // so each interval may report the same old position; the real client obtains
                // current fixes itself.
                Location location = manager == null ? null : manager.getLastKnownLocation(provider);
                if (location != null) {
                    return new AMapLocation(location,
                            LocationManager.GPS_PROVIDER.equals(provider) ? LOCATION_TYPE_GPS : LOCATION_TYPE_CELL,
                            option.isNeedAddress() ? nearest(location) : null);
                }
            }
        } catch (SecurityException e) {
            return new AMapLocation(ERROR_NO_PERMISSION, "缺少定位权限");
        }
        return new AMapLocation(ERROR_NO_FIX, "定位失败，没有可用的位置");
    }

    private PoiItem nearest(Location location) {
        PoiSearch.Query query = new PoiSearch.Query("", "", "");
        query.setPageSize(1);
        PoiSearch search = new PoiSearch(context, query);
        search.setBound(new PoiSearch.SearchBound(new LatLonPoint(location.getLatitude(), location.getLongitude()), 50000));
        List<PoiItem> found = search.searchPOI().getPois();
        return found.isEmpty() ? null : found.get(0);
    }
}
