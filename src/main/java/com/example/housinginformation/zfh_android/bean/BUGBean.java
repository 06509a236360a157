/*
 * Carries a single Bugs string, set by the constructor and changeable through its setter.
 */
package com.example.housinginformation.zfh_android.bean;

public class BUGBean {
    private String Bugs;

    public BUGBean(String bugs) {
        Bugs = bugs;
    }

    public String getBugs() {
        return Bugs;
    }

    public void setBugs(String bugs) {
        Bugs = bugs;
    }
}
