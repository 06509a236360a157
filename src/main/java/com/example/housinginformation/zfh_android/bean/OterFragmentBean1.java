/*
 * Holds one msg string with package access, null until set.
 */
package com.example.housinginformation.zfh_android.bean;

public class OterFragmentBean1 {
    String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
