/*
 * Wraps a single message string given at construction.
 */
package com.example.housinginformation.zfh_android.bean;

public class ActivitySendBean {

    private String message;

    public ActivitySendBean(String message) {
        this.message = message;
    }
}
