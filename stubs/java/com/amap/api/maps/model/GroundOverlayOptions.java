// Stand-in for AMap's 3D map SDK (com.amap.api:3dmap): what a new ground overlay looks like.
package com.amap.api.maps.model;

public class GroundOverlayOptions {
    BitmapDescriptor image;
    LatLng position;
    float width;

    public GroundOverlayOptions image(BitmapDescriptor image) {
        this.image = image;
        return this;
    }

    public GroundOverlayOptions position(LatLng position, float width) {
        this.position = position;
        this.width = width;
        return this;
    }
}
