// Stand-in for AMap's 3D map SDK (com.amap.api:3dmap): the map's controls. Nothing is drawn here, so the
// settings have no effect.
package com.amap.api.maps;

public class UiSettings {

    public void setLogoBottomMargin(int margin) {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setCompassEnabled(boolean enabled) {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
