/*
 * Read-only holder for an image URL and where it leads: an int target, a type string, a target URL
 * and a params string.
 */
package com.example.housinginformation.zfh_android.bean;

public class AdvantageBean {

    private String imageUrl;
    private String params;
    private int target;
    private String targetType;
    private String targetUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getParams() {
        return params;
    }

    public int getTarget() {
        return target;
    }

    public String getTargetType() {
        return targetType;
    }

    public String getTargetUrl() {
        return targetUrl;
    }
}
