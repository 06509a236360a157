/*
 * Holds a single collect flag, read through isCollect().
 */
package com.example.housinginformation.zfh_android.bean;

public class CollectionBean {

    private boolean collect;

    public boolean isCollect() {
        return collect;
    }
}
