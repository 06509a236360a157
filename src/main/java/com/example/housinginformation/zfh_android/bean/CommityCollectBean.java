/*
 * Carries a single collect flag, read through isCollect() and never set here.
 */
package com.example.housinginformation.zfh_android.bean;

public class CommityCollectBean {

    private boolean collect;

    public boolean isCollect() {
        return collect;
    }
}
