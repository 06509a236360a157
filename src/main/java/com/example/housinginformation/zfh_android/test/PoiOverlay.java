/*
 * Markers are created only by addToMap and kept in mMarkers, so removeFromMap takes down exactly
 * what this overlay put on the map. The map and the POI list come from the constructor and are
 * used as given; setBitmap picks the icon for markers added afterwards.
 */
package com.example.housinginformation.zfh_android.test;

import android.graphics.Bitmap;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a list of search results on the map, one marker per PoiItem, with the bitmap as icon when
 * one is set.
 */
public class PoiOverlay {
    private AMap mAMap;
    private List<PoiItem> mPois;
    private Bitmap mBitmap;
    private List<Marker> mMarkers = new ArrayList<>();

    public PoiOverlay(AMap amap, List<PoiItem> pois) {
        mAMap = amap;
        mPois = pois;
    }

    /**
     * Markers already on the map keep the icon they were created with.
     */
    public void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    public void addToMap() {
        for (PoiItem poi : mPois) {
            MarkerOptions options = new MarkerOptions()
                    .position(new LatLng(poi.getLatLonPoint().getLatitude(), poi.getLatLonPoint().getLongitude()))
                    .title(poi.getTitle())
                    .snippet(poi.getSnippet());
            if (mBitmap != null) {
                options.icon(BitmapDescriptorFactory.fromBitmap(mBitmap));
            }
            // Keeping the returned Marker is what lets removeFromMap delete it later. A second
            // addToMap without a removal in between adds a second set of markers, and the next
            // removal takes both sets down.
            mMarkers.add(mAMap.addMarker(options));
        }
    }

    public void removeFromMap() {
        for (Marker marker : mMarkers) {
            marker.remove();
        }
        // Clearing the list means a second removeFromMap does nothing, and a later addToMap starts
        // tracking from empty.
        mMarkers.clear();
    }
}
