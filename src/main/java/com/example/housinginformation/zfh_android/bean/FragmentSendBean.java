/*
 * Carries one int position, fixed when the object is constructed.
 */
package com.example.housinginformation.zfh_android.bean;

public class FragmentSendBean {

    private int position;

    public FragmentSendBean(int position) {
        this.position = position;
    }
}
