/*
 * Read-only purchase profile: a down payment and a down-payment ratio as ints, a buy-limit flag,
 * an office address, and a nested pair of city and district strings.
 */
package com.example.housinginformation.zfh_android.bean;

public class UserHouseBean {

    private int downPayment;
    /**
     * Held as an int, so a fractional ratio cannot be stored; a missing value reads as 0.
     */
    private int downRatio;
    private boolean buylimit;
    private String officeAddress;
    private RegionsBean regions;

    public int getDownPayment() {
        return downPayment;
    }

    public int getDownRatio() {
        return downRatio;
    }

    public boolean isBuylimit() {
        return buylimit;
    }

    public String getOfficeAddress() {
        return officeAddress;
    }

    public RegionsBean getRegions() {
        return regions;
    }

    public static class RegionsBean {
        private String city;
        private String district;

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }
    }
}
