/*
 * Immutable location record: a longitude and latitude pair plus detailAddress, text, province,
 * city and district strings. The constructor sets them all once, and getters only read them back.
 */
package com.example.housinginformation.zfh_android.bean;

public class PoiAddressBean {

    private double longitude;
    private double latitude;
    private String detailAddress;
    private String text;
    private String province;
    private String city;
    private String district;

    /**
     * Arguments are positional with longitude first, then latitude. Swapping the two doubles still
     * compiles but stores the point in the wrong place. The strings may be null because nothing
     * checks them.
     */
    public PoiAddressBean(double longitude, double latitude, String detailAddress, String text, String province,
                          String city, String district) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.detailAddress = detailAddress;
        this.text = text;
        this.province = province;
        this.city = city;
        this.district = district;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getText() {
        return text;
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
}
