/*
 * Groups house cards under a createDate string. Each entry reuses the card fields and getters of
 * CommityRecommentBean.ContentBean without changing them, and the list may be null.
 */
package com.example.housinginformation.zfh_android.bean;

import java.util.List;

public class HistoryBean {

    private String createDate;
    private List<DataListBean> dataList;

    public String getCreateDate() {
        return createDate;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    /**
     * A viewed house: the house card of xiaoqu/tuijian.
     */
    public static class DataListBean extends CommityRecommentBean.ContentBean {
    }
}
