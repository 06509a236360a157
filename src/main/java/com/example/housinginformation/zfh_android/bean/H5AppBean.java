/*
 * Read-only holder of four strings: title, link, content and imgsrc. It has no constructor or
 * setters, so any field that is never filled stays null.
 */
package com.example.housinginformation.zfh_android.bean;

public class H5AppBean {

    private String title;
    private String link;
    private String content;
    private String imgsrc;

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getContent() {
        return content;
    }

    public String getImgsrc() {
        return imgsrc;
    }
}
