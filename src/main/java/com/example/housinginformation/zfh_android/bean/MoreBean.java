/*
 * Groups records under a kind string. Each record holds dealTime, area, houseType and both prices
 * as unparsed strings.
 */
package com.example.housinginformation.zfh_android.bean;

import java.util.List;

public class MoreBean {

    private String kind;
    private List<DataListBean> dataList;

    public String getKind() {
        return kind;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    /**
     * Has the same five string fields as OldHouseBean.CommunityBean.DealRecordsBean, but it is a
     * separate type, so the two cannot be used in place of each other.
     */
    public static class DataListBean {
        private String dealTime;
        private String area;
        private String houseType;
        private String totalPrice;
        private String unitPrice;

        public String getDealTime() {
            return dealTime;
        }

        public String getArea() {
            return area;
        }

        public String getHouseType() {
            return houseType;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public String getUnitPrice() {
            return unitPrice;
        }
    }
}
