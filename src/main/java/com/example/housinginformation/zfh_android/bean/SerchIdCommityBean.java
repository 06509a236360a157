/*
 * Read-only response with a name, a subtitle and a house list whose entries extend the shared
 * house card type with one extra field.
 */
package com.example.housinginformation.zfh_android.bean;

import java.util.List;

public class SerchIdCommityBean {

    private String name;
    private String subtitle;
    private List<HouseListBean> houseList;

    public String getName() {
        return name;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /**
     * Returns the stored list itself; the field stays null if nothing filled it.
     */
    public List<HouseListBean> getHouseList() {
        return houseList;
    }

    /**
     * The house card of house/more, with its district.
     */
    public static class HouseListBean extends MoreHouseBean.HouseListBean {
        private String district;

        public String getDistrict() {
            return district;
        }
    }
}
