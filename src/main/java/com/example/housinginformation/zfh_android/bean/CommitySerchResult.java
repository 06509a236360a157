/*
 * Read-only community search hit: standId, community, district, address, a total and use type, all
 * as strings.
 */
package com.example.housinginformation.zfh_android.bean;

public class CommitySerchResult {

    private String standId;
    private String community;
    private String district;
    private String address;
    /**
     * total is text, so parse it before comparing or summing.
     */
    private String total;
    private String useType;

    public String getStandId() {
        return standId;
    }

    public String getCommunity() {
        return community;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    public String getTotal() {
        return total;
    }

    public String getUseType() {
        return useType;
    }
}
