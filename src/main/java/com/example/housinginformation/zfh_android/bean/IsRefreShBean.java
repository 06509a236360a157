/*
 * Carries one refressh string, given to the constructor and replaceable through its setter.
 */
package com.example.housinginformation.zfh_android.bean;

public class IsRefreShBean {
    private String refressh;

    public IsRefreShBean(String refressh) {
        this.refressh = refressh;
    }

    public String getRefressh() {
        return refressh;
    }

    public void setRefressh(String refressh) {
        this.refressh = refressh;
    }
}
