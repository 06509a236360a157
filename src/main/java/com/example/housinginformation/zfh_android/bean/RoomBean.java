/*
 * Wraps a list of house cards that reuse LoginRecommentBean.HouseListBean's fields and getters
 * unchanged; the list may be null.
 */
package com.example.housinginformation.zfh_android.bean;

import java.util.List;

public class RoomBean {

    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    /**
     * The house card of house/category.
     */
    public static class ContentBean extends LoginRecommentBean.HouseListBean {
    }
}
