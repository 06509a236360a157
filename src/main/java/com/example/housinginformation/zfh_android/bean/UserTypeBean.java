/*
 * Three-level read-only tree: a titled page holds titled item groups, each group holds a list of
 * panel buttons, and each button carries a name, a description and a no string. Lists are returned
 * as stored, so a missing level reads as null rather than as an empty list.
 */
package com.example.housinginformation.zfh_android.bean;

import java.util.List;

public class UserTypeBean {

    private String title;
    private List<ItemsBean> items;

    public String getTitle() {
        return title;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {
        private String title;
        private List<PanelBtnsBean> panelBtns;

        public String getTitle() {
            return title;
        }

        public List<PanelBtnsBean> getPanelBtns() {
            return panelBtns;
        }

        public static class PanelBtnsBean {
            private String name;
            private String desc;
            private String no;

            public String getName() {
                return name;
            }

            public String getDesc() {
                return desc;
            }

            public String getNo() {
                return no;
            }
        }
    }
}
