/*
 * The outer type carries no data of its own; it only scopes the nested house card type. Each card
 * exposes an id, title, picture URL, tips, community and block name, area, house type,
 * orientation, unit and total price as strings, plus a numeric discount rate and two flags, all
 * read-only.
 */
package com.example.housinginformation.zfh_android.bean;

public class SerchActivityCommitytBean {

    /**
     * There are no setters and no constructor with arguments, so the fields can only be filled by
     * reflection, such as a JSON mapper. An absent field stays null, 0.0 or false.
     */
    public static class HouseListBean {
        private String id;
        private String title;
        private String picUrl;
        private String tips;
        private String community;
        private String blockName;
        private String area;
        private String houseType;
        private String orientation;
        private String unitPrice;
        private String totalPrice;
        private double discountRate;
        private boolean collect;
        private boolean xin;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getTips() {
            return tips;
        }

        public String getCommunity() {
            return community;
        }

        public String getBlockName() {
            return blockName;
        }

        public String getArea() {
            return area;
        }

        public String getHouseType() {
            return houseType;
        }

        public String getOrientation() {
            return orientation;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public double getDiscountRate() {
            return discountRate;
        }

        public boolean isCollect() {
            return collect;
        }

        public boolean isXin() {
            return xin;
        }
    }
}
