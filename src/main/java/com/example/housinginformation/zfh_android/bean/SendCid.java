/*
 * Immutable wrapper around one cid string, which can only be set through the constructor.
 */
package com.example.housinginformation.zfh_android.bean;

public class SendCid {

    private String cid;

    public SendCid(String cid) {
        this.cid = cid;
    }

    public String getCid() {
        return cid;
    }
}
