// Stand-in for AMap's 3D map SDK (com.amap.api:3dmap): the source of the map's my-location dot.
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {

    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
