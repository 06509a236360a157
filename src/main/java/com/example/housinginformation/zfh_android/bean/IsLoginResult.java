/*
 * Holds a login-status record: an id and a clientKey string, four boolean flags (logined, located,
 * modified, subscribed) and four int fields with matching names. Each field has a plain getter and
 * setter. With no declared constructor, a new instance starts with null strings, false flags and
 * zero ints until setters fill them.
 */
package com.example.housinginformation.zfh_android.bean;

public class IsLoginResult {

    private String id;
    private String clientKey;
    private boolean logined;
    private boolean located;
    private boolean modified;
    private boolean subscribed;

    /**
     * No code links each int to the boolean of the same name; setting one leaves the other
     * unchanged, so callers must keep them consistent if both are read.
     */
    private int loginedint;
    private int locatedint;
    private int modifiedint;
    private int subscribedint;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClientKey() {
        return clientKey;
    }

    public void setClientKey(String clientKey) {
        this.clientKey = clientKey;
    }

    public boolean isLogined() {
        return logined;
    }

    public void setLogined(boolean logined) {
        this.logined = logined;
    }

    public boolean isLocated() {
        return located;
    }

    public void setLocated(boolean located) {
        this.located = located;
    }

    public boolean isModified() {
        return modified;
    }

    public void setModified(boolean modified) {
        this.modified = modified;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    public void setSubscribed(boolean subscribed) {
        this.subscribed = subscribed;
    }

    public int getLoginedint() {
        return loginedint;
    }

    public void setLoginedint(int loginedint) {
        this.loginedint = loginedint;
    }

    public int getLocatedint() {
        return locatedint;
    }

    public void setLocatedint(int locatedint) {
        this.locatedint = locatedint;
    }

    public int getModifiedint() {
        return modifiedint;
    }

    public void setModifiedint(int modifiedint) {
        this.modifiedint = modifiedint;
    }

    public int getSubscribedint() {
        return subscribedint;
    }

    public void setSubscribedint(int subscribedint) {
        this.subscribedint = subscribedint;
    }
}
