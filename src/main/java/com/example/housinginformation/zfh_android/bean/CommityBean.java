/*
 * Read-only detail record for one community. It holds address and center info, developer and
 * property company, counts of houses, units, stores and parking, fee, stand name, structure, build
 * year and driving time. It also has a collect flag with its count, nested lists of photos, deal
 * records and schools, an analysis block and region names. Every field has a getter and none has a
 * setter.
 */
package com.example.housinginformation.zfh_android.bean;

import java.util.List;

public class CommityBean {

    /**
     * With Gson's default naming, each field name is the JSON key it is read from, so renaming a
     * field such as nStore changes which key fills it.
     */
    private String address;
    private String centerAddr;
    private String centerTip;
    private String community;
    private String developers;
    /**
     * Counts here are strings; collectCount is the one numeric count.
     */
    private String houseCount;
    /**
     * Both coordinates share one string, so any reader that needs them separately must split it.
     */
    private String longlat;
    private String nStore;
    private String numParking;
    private String propertyCompany;
    private String propertyFee;
    private String standName;
    private String structure;
    private String unitCount;
    private String buildYear;
    private String drivingTime;
    private int collectCount;
    private boolean collect;
    /**
     * These lists and nested objects stay null unless something fills them; the getters return the
     * stored references, so callers should check for null.
     */
    private List<PhotosBean> photos;
    private List<DealRecordsBean> dealRecords;
    private List<SchoolsBean> schools;
    private AnalysisBean analysis;
    private RegionsBean regions;

    public String getAddress() {
        return address;
    }

    public String getCenterAddr() {
        return centerAddr;
    }

    public String getCenterTip() {
        return centerTip;
    }

    public String getCommunity() {
        return community;
    }

    public String getDevelopers() {
        return developers;
    }

    public String getHouseCount() {
        return houseCount;
    }

    public String getLonglat() {
        return longlat;
    }

    public String getNStore() {
        return nStore;
    }

    public String getNumParking() {
        return numParking;
    }

    public String getPropertyCompany() {
        return propertyCompany;
    }

    public String getPropertyFee() {
        return propertyFee;
    }

    public String getStandName() {
        return standName;
    }

    public String getStructure() {
        return structure;
    }

    public String getUnitCount() {
        return unitCount;
    }

    public String getBuildYear() {
        return buildYear;
    }

    public String getDrivingTime() {
        return drivingTime;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public boolean isCollect() {
        return collect;
    }

    public List<PhotosBean> getPhotos() {
        return photos;
    }

    public List<DealRecordsBean> getDealRecords() {
        return dealRecords;
    }

    public List<SchoolsBean> getSchools() {
        return schools;
    }

    public AnalysisBean getAnalysis() {
        return analysis;
    }

    public RegionsBean getRegions() {
        return regions;
    }

    /**
     * Analysis wrapper holding one list of unit-type rows.
     */
    public static class AnalysisBean {
        private List<UnitTypeBean> unitType;

        public List<UnitTypeBean> getUnitType() {
            return unitType;
        }

        /**
         * One unit type: name, room as an int, guapai, and minimum total and unit prices kept as
         * strings.
         */
        public static class UnitTypeBean {
            private String name;
            private int room;
            private String guapai;
            private String minTotal;
            private String minUnit;

            public String getName() {
                return name;
            }

            public int getRoom() {
                return room;
            }

            public String getGuapai() {
                return guapai;
            }

            public String getMinTotal() {
                return minTotal;
            }

            public String getMinUnit() {
                return minUnit;
            }
        }
    }

    /**
     * One past deal: area, deal time, house type and prices, all as strings.
     */
    public static class DealRecordsBean {
        private String area;
        private String dealTime;
        private String houseType;
        private String totalPrice;
        private String unitPrice;

        public String getArea() {
            return area;
        }

        public String getDealTime() {
            return dealTime;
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

    /**
     * Each photo holds only a target string.
     */
    public static class PhotosBean {
        private String target;

        public String getTarget() {
            return target;
        }
    }

    /**
     * A school entry with name, category and nature strings.
     */
    public static class SchoolsBean {
        private String name;
        private String category;
        private String nature;

        public String getName() {
            return name;
        }

        public String getCategory() {
            return category;
        }

        public String getNature() {
            return nature;
        }
    }

    /**
     * District and block name. CommityListBean declares its own class of the same shape, so the
     * two are not interchangeable types.
     */
    public static class RegionsBean {
        private String district;
        private String blockName;

        public String getDistrict() {
            return district;
        }

        public String getBlockName() {
            return blockName;
        }
    }
}
