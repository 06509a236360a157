/*
 * Mutable holder of a single city string. MainFragment reads it through UserTools.getUserAdress to
 * show the chosen city.
 */
package com.example.housinginformation.zfh_android.bean;

public class UserSavaBean {

    private String city;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
