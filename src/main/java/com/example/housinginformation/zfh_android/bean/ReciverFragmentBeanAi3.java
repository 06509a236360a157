/*
 * Holds three strings, cid, eventId and pagId. The constructor fills all three, and getters and
 * setters read or replace each one.
 */
package com.example.housinginformation.zfh_android.bean;

public class ReciverFragmentBeanAi3 {
    private String  cid;
    private String eventId;
    private String pagId;

    /**
     * Arguments come in eventId, pagId, cid order, not field order, so cid must be passed last.
     */
    public ReciverFragmentBeanAi3(String eventId, String pagId, String cid) {
        this.cid = cid;
        this.eventId = eventId;
        this.pagId = pagId;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getPagId() {
        return pagId;
    }

    public void setPagId(String pagId) {
        this.pagId = pagId;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }
}
