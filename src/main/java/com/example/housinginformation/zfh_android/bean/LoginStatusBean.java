/*
 * Mutable holder of one int login status. The no-argument constructor leaves it at 0, and the
 * other constructor or setLoginStatus sets it directly without any range check.
 */
package com.example.housinginformation.zfh_android.bean;

public class LoginStatusBean {

    private int loginStatus;

    public LoginStatusBean() {
    }

    public LoginStatusBean(int loginStatus) {
        this.loginStatus = loginStatus;
    }

    public int getLoginStatus() {
        return loginStatus;
    }

    public void setLoginStatus(int loginStatus) {
        this.loginStatus = loginStatus;
    }
}
