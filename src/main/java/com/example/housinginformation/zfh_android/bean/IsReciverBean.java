/*
 * Read-only pair of a date string and a reserve flag, which default to null and false.
 */
package com.example.housinginformation.zfh_android.bean;

public class IsReciverBean {

    private String date;
    private boolean reserve;

    public String getDate() {
        return date;
    }

    public boolean isReserve() {
        return reserve;
    }
}
