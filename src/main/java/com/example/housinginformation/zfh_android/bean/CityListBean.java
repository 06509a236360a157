/*
 * Read-only district entry with its pingyin string and the blocks inside it; each block also
 * carries a name and a pingyin string.
 */
package com.example.housinginformation.zfh_android.bean;

import java.util.List;

public class CityListBean {

    private String district;
    private String pingyin;
    private List<BlocksBean> blocks;

    public String getDistrict() {
        return district;
    }

    public String getPingyin() {
        return pingyin;
    }

    public List<BlocksBean> getBlocks() {
        return blocks;
    }

    /**
     * Leaf level: a block has no nested list.
     */
    public static class BlocksBean {
        private String block;
        private String pingyin;

        public String getBlock() {
            return block;
        }

        public String getPingyin() {
            return pingyin;
        }
    }
}
