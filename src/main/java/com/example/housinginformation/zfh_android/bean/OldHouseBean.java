/*
 * Read-only model of one house listing. It holds top-level unit facts and photos, plus these
 * nested objects: regions, an ExtensionBean of listing details and agents, a CommunityBean with
 * deal records, schools and per-layout minimums, and an AnalysisBean of price figures. Values pass
 * straight from fields to getters with no computation or checks, and nested lookups such as
 * getCommunity().getAnalysis().getUnitType() can hit null at any step. Two AnalysisBean types and
 * two RegionsBean types exist, top-level and inside CommunityBean, with different fields, so the
 * enclosing name decides which one you get.
 */
package com.example.housinginformation.zfh_android.bean;

import java.math.BigDecimal;
import java.util.List;

public class OldHouseBean {

    private String title;
    private String huxing;
    private String orientation;
    private String floor;
    private String buildYear;
    private String decorationType;
    private String useType;
    private String dataFrom;
    private String url;
    /**
     * area is a string here, while room is an int and both prices are doubles; unset numbers read
     * as 0 or 0.0.
     */
    private String area;
    private int room;
    private double totalPrice;
    private double unitPrice;
    /**
     * collect and online default to false and have no setters.
     */
    private boolean collect;
    private boolean online;
    /**
     * Each photo holds only a target string, and the list may be null.
     */
    private List<PhotosBean> photos;
    /**
     * Top-level regions carry city, district and blockName; CommunityBean.RegionsBean carries only
     * blockName.
     */
    private RegionsBean regions;
    private ExtensionBean extension;
    private CommunityBean community;
    private AnalysisBean analysis;

    public String getTitle() {
        return title;
    }

    public String getHuxing() {
        return huxing;
    }

    public String getOrientation() {
        return orientation;
    }

    public String getFloor() {
        return floor;
    }

    public String getBuildYear() {
        return buildYear;
    }

    public String getDecorationType() {
        return decorationType;
    }

    public String getUseType() {
        return useType;
    }

    public String getDataFrom() {
        return dataFrom;
    }

    public String getUrl() {
        return url;
    }

    public String getArea() {
        return area;
    }

    public int getRoom() {
        return room;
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

    public List<PhotosBean> getPhotos() {
        return photos;
    }

    public RegionsBean getRegions() {
        return regions;
    }

    public ExtensionBean getExtension() {
        return extension;
    }

    public CommunityBean getCommunity() {
        return community;
    }

    public AnalysisBean getAnalysis() {
        return analysis;
    }

    public static class PhotosBean {
        private String target;

        public String getTarget() {
            return target;
        }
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

    /**
     * Every field except agents is a string, including listingTime and lastTradeTime, so callers
     * must parse those before comparing or sorting by them.
     */
    public static class ExtensionBean {
        private String listingTime;
        private String isEvevators;
        private String lastTradeTime;
        private String mortgage;
        private String porpertyRights;
        private String huxingStructure;
        private List<AgentsBean> agents;

        public String getListingTime() {
            return listingTime;
        }

        public String getIsEvevators() {
            return isEvevators;
        }

        public String getLastTradeTime() {
            return lastTradeTime;
        }

        public String getMortgage() {
            return mortgage;
        }

        public String getPorpertyRights() {
            return porpertyRights;
        }

        public String getHuxingStructure() {
            return huxingStructure;
        }

        public List<AgentsBean> getAgents() {
            return agents;
        }

        /**
         * An agent entry with a name and an avatar string.
         */
        public static class AgentsBean {
            private String name;
            private String avatar;

            public String getName() {
                return name;
            }

            public String getAvatar() {
                return avatar;
            }
        }
    }

    /**
     * Price figures of mixed types. totalP and unitP are strings; totalPrice, unitPrice,
     * sUnitPrice, belowTotal and belowUnit are doubles; sTotalPrice is an int; disRate is a
     * BigDecimal. Comparing any two of these needs a conversion first.
     */
    public static class AnalysisBean {
        private String centerAddr;
        private String centerTip;
        private String drivingTime;
        private String houseDetails;
        private String reason1;
        private String reason2;
        private String strategy;
        private String totalP;
        private String unitP;
        private double totalPrice;
        private double unitPrice;
        /**
         * Its getter is named getSUnitPrice, with a capital S, and likewise sTotalPrice has
         * getSTotalPrice.
         */
        private double sUnitPrice;
        private double belowTotal;
        private double belowUnit;
        /**
         * An int, unlike the double totalPrice, so it cannot hold a fractional part.
         */
        private int sTotalPrice;
        /**
         * Null when absent, so check it before calling its methods.
         */
        private BigDecimal disRate;

        public String getCenterAddr() {
            return centerAddr;
        }

        public String getCenterTip() {
            return centerTip;
        }

        public String getDrivingTime() {
            return drivingTime;
        }

        public String getHouseDetails() {
            return houseDetails;
        }

        public String getReason1() {
            return reason1;
        }

        public String getReason2() {
            return reason2;
        }

        public String getStrategy() {
            return strategy;
        }

        public String getTotalP() {
            return totalP;
        }

        public String getUnitP() {
            return unitP;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public double getUnitPrice() {
            return unitPrice;
        }

        public double getSUnitPrice() {
            return sUnitPrice;
        }

        public double getBelowTotal() {
            return belowTotal;
        }

        public double getBelowUnit() {
            return belowUnit;
        }

        public int getSTotalPrice() {
            return sTotalPrice;
        }

        public BigDecimal getDisRate() {
            return disRate;
        }
    }

    /**
     * Holds address, standId and a longlat string, plus its own reduced regions, deal records,
     * schools and a per-layout analysis; any of these may be null.
     */
    public static class CommunityBean {
        private String address;
        private String community;
        private String standId;
        private String longlat;
        private RegionsBean regions;
        private List<DealRecordsBean> dealRecords;
        private List<SchoolsBean> schools;
        private AnalysisBean analysis;

        public String getAddress() {
            return address;
        }

        public String getCommunity() {
            return community;
        }

        public String getStandId() {
            return standId;
        }

        public String getLonglat() {
            return longlat;
        }

        public RegionsBean getRegions() {
            return regions;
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

        public static class RegionsBean {
            private String blockName;

            public String getBlockName() {
                return blockName;
            }
        }

        /**
         * A deal record with all five values as strings. MoreBean.DataListBean has the same fields
         * but is a separate type.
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
         * A school entry made of name, category and nature strings.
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
         * Wraps only a list of UnitTypeBean and is unrelated to the top-level
         * OldHouseBean.AnalysisBean.
         */
        public static class AnalysisBean {
            private List<UnitTypeBean> unitType;

            public List<UnitTypeBean> getUnitType() {
                return unitType;
            }

            /**
             * Per-layout summary: room is an int, minTotal and minUnit are doubles that read 0.0
             * when unset, and guapai stays a string.
             */
            public static class UnitTypeBean {
                private String name;
                private int room;
                private double minTotal;
                private double minUnit;
                private String guapai;

                public String getName() {
                    return name;
                }

                public int getRoom() {
                    return room;
                }

                public double getMinTotal() {
                    return minTotal;
                }

                public double getMinUnit() {
                    return minUnit;
                }

                public String getGuapai() {
                    return guapai;
                }
            }
        }
    }
}
