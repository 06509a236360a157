/*
 * Read-only list of short house cards, each with id, title, picUrl, useType and community strings,
 * a double total price and a collect flag.
 */
package com.example.housinginformation.zfh_android.bean;

import java.util.List;

public class SameHouseBean {

    /**
     * Returned as the live reference, and null when never set.
     */
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    /**
     * Has the same seven fields as NewSameHouseBean but is a separate type; totalPrice reads 0.0
     * and collect reads false when unset.
     */
    public static class ContentBean {
        private String id;
        private String title;
        private String picUrl;
        private String useType;
        private String community;
        private double totalPrice;
        private boolean collect;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getUseType() {
            return useType;
        }

        public String getCommunity() {
            return community;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public boolean isCollect() {
            return collect;
        }
    }
}
