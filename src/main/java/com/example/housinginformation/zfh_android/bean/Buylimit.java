/*
 * Holds two strings, rata and xg. The constructor sets both, and getters and setters read or
 * replace each one afterwards.
 */
package com.example.housinginformation.zfh_android.bean;

public class Buylimit {
    private String rata;
    private String xg;

    public Buylimit(String rata, String xg) {
        this.rata = rata;
        this.xg = xg;
    }

    public String getRata() {
        return rata;
    }

    public void setRata(String rata) {
        this.rata = rata;
    }

    public String getXg() {
        return xg;
    }

    public void setXg(String xg) {
        this.xg = xg;
    }
}
