// Stand-in for AMap's location SDK (com.amap.api:location): a fix, or an error code (0 means success).
// There is no reverse-geocoding server here: the address fields are those of the nearest place the client
// found in the POI search stand-in's data, "" without one.
package com.amap.api.location;

import android.location.Location;

import com.amap.api.services.core.PoiItem;

public class AMapLocation extends Location {
    private int errorCode;
    private String errorInfo = "success";
    private int locationType;
    private String address = "";
    private String province = "";
    private String city = "";
    private String district = "";
    private String cityCode = "";
    private String adCode = "";

    public AMapLocation(Location location, int locationType, PoiItem place) {
        super(location);
        this.locationType = locationType;
        if (place != null) {
            province = place.getProvinceName();
            city = place.getCityName();
            district = place.getAdName();
            cityCode = place.getCityCode();
            adCode = place.getAdCode();
            address = (province.equals(city) ? "" : province) + city + district + place.getSnippet();
        }
    }

    public AMapLocation(int errorCode, String errorInfo) {
        super("");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public int getLocationType() {
        return locationType;
    }

    public String getAddress() {
        return address;
    }

    public String getCountry() {
        return "";
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return "";
    }

    public String getStreetNum() {
        return "";
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdCode() {
        return adCode;
    }
}
