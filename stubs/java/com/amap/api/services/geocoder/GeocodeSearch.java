// Stand-in for AMap's search SDK (com.amap.api:search): the geocoder. The code only implements its
// listener and never starts a geocode search, so only the listener is here.
package com.amap.api.services.geocoder;

public class GeocodeSearch {

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
