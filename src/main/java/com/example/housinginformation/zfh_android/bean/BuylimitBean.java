/*
 * Read-only question node with an id, question text and a list of options. Each option can carry
 * child questions of this same type, so the data forms a tree of follow-up questions.
 */
package com.example.housinginformation.zfh_android.bean;

import java.util.List;

public class BuylimitBean {

    private String id;
    private String question;
    private List<OptionsBeanX> options;

    public String getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public List<OptionsBeanX> getOptions() {
        return options;
    }

    /**
     * One choice for a question. defSelect is the only field with a setter, so selection can be
     * changed in place; children nests further BuylimitBean questions under this choice.
     */
    public static class OptionsBeanX {
        private String id;
        private String name;
        private String values;
        private boolean defSelect;
        private boolean hasChild;
        private List<BuylimitBean> children;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getValues() {
            return values;
        }

        public boolean isDefSelect() {
            return defSelect;
        }

        public void setDefSelect(boolean defSelect) {
            this.defSelect = defSelect;
        }

        public boolean isHasChild() {
            return hasChild;
        }

        public List<BuylimitBean> getChildren() {
            return children;
        }
    }
}
