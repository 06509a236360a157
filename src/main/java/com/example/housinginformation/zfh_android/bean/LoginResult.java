/*
 * Holds one UserCode string; it stays null until the setter is called.
 */
package com.example.housinginformation.zfh_android.bean;

public class LoginResult {

    private String UserCode;

    public String getUserCode() {
        return UserCode;
    }

    public void setUserCode(String UserCode) {
        this.UserCode = UserCode;
    }
}
