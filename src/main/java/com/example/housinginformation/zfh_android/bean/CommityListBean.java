/*
 * Read-only list row for one community: id, name, picture URL, collect count and unit price as
 * strings, a collect flag and a nested regions object.
 */
package com.example.housinginformation.zfh_android.bean;

public class CommityListBean {

    private String communityId;
    private String name;
    private String picUrl;
    /**
     * A string here, while CommityBean holds its collectCount as an int.
     */
    private String collectCount;
    private String unitPrice;
    private boolean collect;
    private RegionsBean regions;

    /**
     * The adapter passes its list position; one item has one regions object, so the index is not used.
     */
    public RegionsBean getRegions(int position) {
        return regions;
    }

    public String getCommunityId() {
        return communityId;
    }

    public String getName() {
        return name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getCollectCount() {
        return collectCount;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public boolean isCollect() {
        return collect;
    }

    /**
     * District and block name; separate from CommityBean.RegionsBean despite the same fields, so a
     * value of one cannot be passed as the other.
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
