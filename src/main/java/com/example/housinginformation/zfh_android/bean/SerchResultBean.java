/*
 * Read-only pair of a community string and a stand id string, each null if never filled.
 */
package com.example.housinginformation.zfh_android.bean;

public class SerchResultBean {

    private String communtiy;
    private String standId;

    public String getCommuntiy() {
        return communtiy;
    }

    public String getStandId() {
        return standId;
    }
}
