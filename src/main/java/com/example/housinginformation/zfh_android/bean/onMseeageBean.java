/*
 * Holds three strings, eventId, pgId and cid. The constructor near the end sets them in that same
 * order, and getters and setters read or replace each one.
 */
package com.example.housinginformation.zfh_android.bean;

public class onMseeageBean {
    private String eventId;
    private String pgId;
    private String cid;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getPgId() {
        return pgId;
    }

    public void setPgId(String pgId) {
        this.pgId = pgId;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public onMseeageBean(String eventId, String pgId, String cid) {
        this.eventId = eventId;
        this.pgId = pgId;
        this.cid = cid;
    }


}
