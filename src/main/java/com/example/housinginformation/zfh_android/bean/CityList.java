/*
 * Read-only pair of a city name and its image string.
 */
package com.example.housinginformation.zfh_android.bean;

public class CityList {

    private String city;
    private String cityImg;

    public String getCity() {
        return city;
    }

    public String getCityImg() {
        return cityImg;
    }
}
