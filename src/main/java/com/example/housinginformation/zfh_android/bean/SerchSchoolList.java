/*
 * One read-only name string; it holds a single entry, not a collection.
 */
package com.example.housinginformation.zfh_android.bean;

public class SerchSchoolList {

    private String name;

    public String getName() {
        return name;
    }
}
