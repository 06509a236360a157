/*
 * Carries one cid string, fixed when the object is constructed.
 */
package com.example.housinginformation.zfh_android.bean;

public class FinishBean {

    private String cid;

    public FinishBean(String cid) {
        this.cid = cid;
    }
}
