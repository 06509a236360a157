/*
 * Immutable holder of one back string, given at construction and read through getBack.
 */
package com.example.housinginformation.zfh_android.bean;

public class IsfInshBean {

    private String back;

    public IsfInshBean(String back) {
        this.back = back;
    }

    public String getBack() {
        return back;
    }
}
