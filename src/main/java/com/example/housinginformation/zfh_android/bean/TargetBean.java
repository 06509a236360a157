/*
 * Read-only pair of a display name and a tag id string, with no setters.
 */
package com.example.housinginformation.zfh_android.bean;

public class TargetBean {

    private String name;
    private String tagId;

    public String getName() {
        return name;
    }

    public String getTagId() {
        return tagId;
    }
}
