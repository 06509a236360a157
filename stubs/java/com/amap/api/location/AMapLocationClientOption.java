// Stand-in for AMap's location SDK (com.amap.api:location): how the client locates.
package com.amap.api.location;

public class AMapLocationClientOption {
    private boolean needAddress = true;
    private boolean onceLocation;
    private long interval = 2000;

    public enum AMapLocationMode {
        Battery_Saving, Device_Sensors, Hight_Accuracy
    }

    /** Every mode reads the same last known locations here. */
    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    public boolean isNeedAddress() {
        return needAddress;
    }

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
        return this;
    }

    public boolean isOnceLocation() {
        return onceLocation;
    }

    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    public AMapLocationClientOption setWifiActiveScan(boolean scan) {
        return this;
    }

    /**
     * Ignored, so mock fixes pass through either way, while the real option decides whether they
     * are accepted.
     */
    public AMapLocationClientOption setMockEnable(boolean enable) {
        return this;
    }
}
