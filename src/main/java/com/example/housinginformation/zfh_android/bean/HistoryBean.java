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

    public static class DataListBean {
        private String id;
        private String title;
        private String picUrl;
        private String useType;
        private String district;
        private String blockName;
        private String area;
        private String houseType;
        private String orientation;
        private String unitPrice;
        private String totalPrice;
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

        public String getDistrict() {
            return district;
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

        public boolean isCollect() {
            return collect;
        }

        public boolean isXin() {
            return xin;
        }
    }
}
