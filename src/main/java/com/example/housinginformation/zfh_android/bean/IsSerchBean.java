/*
 * Carries one serchid string, given to the constructor and replaceable through its setter.
 */
package com.example.housinginformation.zfh_android.bean;

public class IsSerchBean {
    private String serchid;

    public IsSerchBean(String serchid) {
        this.serchid = serchid;
    }

    public String getSerchid() {
        return serchid;
    }

    public void setSerchid(String serchid) {
        this.serchid = serchid;
    }
}
