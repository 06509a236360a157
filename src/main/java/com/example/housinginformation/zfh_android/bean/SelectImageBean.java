/*
 * Groups two int indexes, position and arrIndex, with a url string. All three are set together by
 * the constructor and can be read or replaced one by one afterwards.
 */
package com.example.housinginformation.zfh_android.bean;

public class SelectImageBean {
    private int position;
    private int arrIndex;
    private String url;
    /**
     * Takes arrIndex before position, the reverse of field order; both are int, so swapped
     * arguments still compile.
     */
    public SelectImageBean(int arrIndex, int position, String url) {
        this.arrIndex = arrIndex;
        this.position = position;
        this.url = url;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getArrIndex() {
        return arrIndex;
    }

    public void setArrIndex(int arrIndex) {
        this.arrIndex = arrIndex;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
