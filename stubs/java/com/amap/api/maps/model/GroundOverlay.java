// Stand-in for AMap's 3D map SDK (com.amap.api:3dmap): a ground overlay kept by the map.
package com.amap.api.maps.model;

public class GroundOverlay {
    private final GroundOverlayOptions options;

    public GroundOverlay(GroundOverlayOptions options) {
        this.options = options;
    }

    public LatLng getPosition() {
        return options.position;
    }
}
