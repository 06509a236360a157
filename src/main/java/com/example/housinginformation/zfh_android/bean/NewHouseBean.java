/*
 * Read-only model of one house listing. It holds top-level facts about the unit, a list of tag
 * names, a LoupanBean with address, developers, dates, fees and nested regions, dongtais, layouts
 * and photos, and an AnalysisBean with text analysis and two cost breakdowns. Data only flows from
 * stored fields out through getters; nothing here computes, parses or validates. Lookups reach
 * four levels, for example getLoupan().getHouseType().get(i).getDataList().get(j).getTags(), and
 * any step can return null, so callers must check each link. Lists are returned as live
 * references.
 */
package com.example.housinginformation.zfh_android.bean;

import java.util.List;

public class NewHouseBean {

    /**
     * The identifier is kept as a string, and nothing here checks its format.
     */
    private String id;
    private String projectName;
    private String orientation;
    private String hxfx;
    private String decorationType;
    private String saleStatus;
    private String houseType;
    private String lastTime;
    /**
     * area and both prices are doubles, while area in LoupanBean.HouseTypeBean.DataListBean is a
     * string; unset values read as 0.0 rather than null.
     */
    private double area;
    private double totalPrice;
    private double unitPrice;
    /**
     * collect and online default to false, and neither has a setter.
     */
    private boolean collect;
    private boolean online;
    /**
     * Holds TagsBeanXX, a distinct type from LoupanBean.HouseTypeBean.DataListBean.TagsBean even
     * though both carry only a name, so one cannot be passed where the other is expected.
     */
    private List<TagsBeanXX> tags;
    /**
     * Either nested object may be null when not filled, so check it before reading its fields.
     */
    private LoupanBean loupan;
    private AnalysisBean analysis;

    public String getId() {
        return id;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getOrientation() {
        return orientation;
    }

    public String getHxfx() {
        return hxfx;
    }

    public String getDecorationType() {
        return decorationType;
    }

    public String getSaleStatus() {
        return saleStatus;
    }

    public String getHouseType() {
        return houseType;
    }

    public String getLastTime() {
        return lastTime;
    }

    public double getArea() {
        return area;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public boolean isCollect() {
        return collect;
    }

    public boolean isOnline() {
        return online;
    }

    public List<TagsBeanXX> getTags() {
        return tags;
    }

    public LoupanBean getLoupan() {
        return loupan;
    }

    public AnalysisBean getAnalysis() {
        return analysis;
    }

    public static class TagsBeanXX {
        private String name;

        public String getName() {
            return name;
        }
    }

    /**
     * centerAddr, centerTip, drivingTime, reason and worth are all kept as plain text for display.
     * cost is the only nested object and may be null.
     */
    public static class AnalysisBean {
        private String centerAddr;
        private String centerTip;
        private String drivingTime;
        private String reason;
        private String worth;
        private CostBean cost;

        public String getCenterAddr() {
            return centerAddr;
        }

        public String getCenterTip() {
            return centerTip;
        }

        public String getDrivingTime() {
            return drivingTime;
        }

        public String getReason() {
            return reason;
        }

        public String getWorth() {
            return worth;
        }

        public CostBean getCost() {
            return cost;
        }
    }

    /**
     * Pairs two PriceBean breakdowns of the same shape, xinf and esf; either may be null, so check
     * each one separately.
     */
    public static class CostBean {
        private PriceBean xinf;
        private PriceBean esf;

        public PriceBean getXinf() {
            return xinf;
        }

        public PriceBean getEsf() {
            return esf;
        }
    }

    /**
     * One cost breakdown. total is a double and reads 0.0 when unset, while every other amount is
     * a string, so callers must parse those before summing or comparing them with total.
     */
    public static class PriceBean {
        private double total;
        private String downpay;
        private String deedt;
        private String vat;
        private String tax;
        private String redt;
        private String agcfee;

        public double getTotal() {
            return total;
        }

        public String getDownpay() {
            return downpay;
        }

        public String getDeedt() {
            return deedt;
        }

        public String getVat() {
            return vat;
        }

        public String getTax() {
            return tax;
        }

        public String getRedt() {
            return redt;
        }

        public String getAgcfee() {
            return agcfee;
        }
    }

    /**
     * Mostly strings, including unitPrice, which is a double on the enclosing NewHouseBean; the
     * two prices must be converted to one type before they can be compared.
     */
    public static class LoupanBean {
        private String address;
        private String buildType;
        private String developers;
        private String greenRate;
        private String license;
        /**
         * The coordinates are a single string that this class never splits or parses, so their
         * format is whatever was stored.
         */
        private String longlat;
        private String numParking;
        private String openDate;
        private String plotRate;
        private String preferential;
        private String propertyCompany;
        private String propertyFee;
        private String propertyYear;
        private String recentDate;
        private String useType;
        private String gas;
        private String heating;
        private String hydro;
        private String power;
        private String unitPrice;
        /**
         * regions holds city, district and blockName strings and may be null.
         */
        private RegionsBean regions;
        /**
         * Three lists of nested records; each may be null when not set, and the getters return
         * them as stored.
         */
        private List<DongtaisBean> dongtais;
        private List<HouseTypeBean> houseType;
        private List<PhotosBean> photos;

        public String getAddress() {
            return address;
        }

        public String getBuildType() {
            return buildType;
        }

        public String getDevelopers() {
            return developers;
        }

        public String getGreenRate() {
            return greenRate;
        }

        public String getLicense() {
            return license;
        }

        public String getLonglat() {
            return longlat;
        }

        public String getNumParking() {
            return numParking;
        }

        public String getOpenDate() {
            return openDate;
        }

        public String getPlotRate() {
            return plotRate;
        }

        public String getPreferential() {
            return preferential;
        }

        public String getPropertyCompany() {
            return propertyCompany;
        }

        public String getPropertyFee() {
            return propertyFee;
        }

        public String getPropertyYear() {
            return propertyYear;
        }

        public String getRecentDate() {
            return recentDate;
        }

        public String getUseType() {
            return useType;
        }

        public String getGas() {
            return gas;
        }

        public String getHeating() {
            return heating;
        }

        public String getHydro() {
            return hydro;
        }

        public String getPower() {
            return power;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public RegionsBean getRegions() {
            return regions;
        }

        public List<DongtaisBean> getDongtais() {
            return dongtais;
        }

        public List<HouseTypeBean> getHouseType() {
            return houseType;
        }

        public List<PhotosBean> getPhotos() {
            return photos;
        }

        public static class RegionsBean {
            private String city;
            private String district;
            private String blockName;

            public String getCity() {
                return city;
            }

            public String getDistrict() {
                return district;
            }

            public String getBlockName() {
                return blockName;
            }
        }

        public static class DongtaisBean {
            private String title;
            private String summary;
            private String createDate;

            public String getTitle() {
                return title;
            }

            public String getSummary() {
                return summary;
            }

            public String getCreateDate() {
                return createDate;
            }
        }

        /**
         * Groups layout entries under a kind string. The getter for this list is getHouseType, the
         * same name as NewHouseBean's String getter, so check the receiver type when reading it.
         */
        public static class HouseTypeBean {
            private String kind;
            private List<DataListBean> dataList;

            public String getKind() {
                return kind;
            }

            public List<DataListBean> getDataList() {
                return dataList;
            }

            /**
             * One layout entry: totalPrice is a double, while area is a string; the tags hold only
             * names.
             */
            public static class DataListBean {
                private String huxing;
                private String picUrl;
                private String area;
                private String orientation;
                private String saleStatus;
                private double totalPrice;
                private List<TagsBean> tags;

                public String getHuxing() {
                    return huxing;
                }

                public String getPicUrl() {
                    return picUrl;
                }

                public String getArea() {
                    return area;
                }

                public String getOrientation() {
                    return orientation;
                }

                public String getSaleStatus() {
                    return saleStatus;
                }

                public double getTotalPrice() {
                    return totalPrice;
                }

                public List<TagsBean> getTags() {
                    return tags;
                }

                public static class TagsBean {
                    private String name;

                    public String getName() {
                        return name;
                    }
                }
            }
        }

        /**
         * Photos grouped by a type string; each PicsBean holds a target string and a description.
         */
        public static class PhotosBean {
            private String type;
            private List<PicsBean> pics;

            public String getType() {
                return type;
            }

            public List<PicsBean> getPics() {
                return pics;
            }

            public static class PicsBean {
                private String target;
                private String description;

                public String getTarget() {
                    return target;
                }

                public String getDescription() {
                    return description;
                }
            }
        }
    }
}
