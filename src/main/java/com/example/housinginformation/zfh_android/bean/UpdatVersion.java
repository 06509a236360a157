/*
 * Read-only version string and download URL. No comparison with the installed version happens
 * here.
 */
package com.example.housinginformation.zfh_android.bean;

public class UpdatVersion {

    private String version;
    private String downloadUrl;

    public String getVersion() {
        return version;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
