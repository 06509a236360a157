// Stand-in for AMap's 3D map SDK (com.amap.api:3dmap): a camera move; the fields left null or NaN keep their value.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;
    final float zoom;
    final CameraPosition position;

    CameraUpdate(LatLng target, float zoom, CameraPosition position) {
        this.target = target;
        this.zoom = zoom;
        this.position = position;
    }

    CameraPosition applyTo(CameraPosition from) {
        if (position != null) {
            return position;
        }
        return new CameraPosition(target != null ? target : from.target,
                Float.isNaN(zoom) ? from.zoom : zoom, from.tilt, from.bearing);
    }
}
