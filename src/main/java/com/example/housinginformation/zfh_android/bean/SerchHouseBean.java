package com.example.housinginformation.zfh_android.bean;

import java.math.BigDecimal;
import java.util.List;

public class SerchHouseBean {

    private String name;
    private String subtitle;
    private List<HouseListBean> houseList;

    public String getName() {
        return name;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public List<HouseListBean> getHouseList() {
        return houseList;
    }

    public static class HouseListBean {
        private String id;
        private String title;
        private String picUrl;
        private String useType;
        private String tips;
        private String community;
        private String blockName;
        private String area;
        private String houseType;
        private String orientation;
        private double unitPrice;
        private double totalPrice;
        private BigDecimal discountRate;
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

        public String getUseType() {
            return useType;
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

        public double getUnitPrice() {
            return unitPrice;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public BigDecimal getDiscountRate() {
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
