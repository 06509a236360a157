// Stand-in for AMap's 3D map SDK (com.amap.api:3dmap): how the my-location dot is drawn. Nothing is drawn
// here, so the style has no effect.
package com.amap.api.maps.model;

public class MyLocationStyle {

    public MyLocationStyle strokeColor(int color) {
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        return this;
    }
}
