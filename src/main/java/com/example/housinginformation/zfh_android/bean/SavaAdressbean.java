/*
 * Mutable holder for a picked location: province, city, district, an address line, a street and a
 * latitude and longitude pair, each with a plain getter and setter. Nothing is validated or
 * derived here. The coordinates are primitive doubles, so an unset one reads as 0.0 rather than
 * null, while unset strings read as null.
 */
package com.example.housinginformation.zfh_android.bean;

public class SavaAdressbean {

    private String province;
    private String city;
    private String district;
    private String adresss;
    private String streeet;
    /**
     * Coordinates are stored as given, with no range check.
     */
    private double latitude;
    private double longitude;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAdresss() {
        return adresss;
    }

    public void setAdresss(String adresss) {
        this.adresss = adresss;
    }

    public String getStreeet() {
        return streeet;
    }

    public void setStreeet(String streeet) {
        this.streeet = streeet;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
