/*
 * Read-only avatar and nickname pair. UpadaMessageModle's getUserInfor returns it wrapped in an
 * HttpResult.
 */
package com.example.housinginformation.zfh_android.bean;

public class UserInfo {

    private String avatar;
    private String nickName;

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }
}
