/*
 * Holds an event id, a page id and a cid as three mutable strings, set together by the constructor
 * and read or replaced one at a time through getters and setters.
 */
package com.example.housinginformation.zfh_android.fragment;

class ActivityReciverBeans{
    private String eventId;
    private String pagId;
    private String cid;

    /**
     * Parameters come in event, page, cid order even though cid is assigned first; each value goes
     * to its own field, so the assignment order has no effect.
     */
    public ActivityReciverBeans(String eventid, String pageId,String cid) {
        this.cid = cid;
        this.eventId = eventid;
        this.pagId = pageId;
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
