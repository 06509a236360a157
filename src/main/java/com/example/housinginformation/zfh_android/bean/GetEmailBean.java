/*
 * Read-only holder of an email string and a subscribe flag, which default to null and false.
 */
package com.example.housinginformation.zfh_android.bean;

public class GetEmailBean {

    private String email;
    private boolean subscribe;

    public String getEmail() {
        return email;
    }

    public boolean isSubscribe() {
        return subscribe;
    }
}
