/*
 * Read-only holder of a single protocol string, which is null until filled.
 */
package com.example.housinginformation.zfh_android.bean;

public class H5Bean {

    private String protocol;

    public String getProtocol() {
        return protocol;
    }
}
