/*
 * Read-only question with id, text, tips, item, choose, two icon strings, a multiple flag and its
 * options; only each option's defSelect can change after it is filled.
 */
package com.example.housinginformation.zfh_android.bean;

import java.util.List;

public class CheckHouseBean {

    private String id;
    private String question;
    private String tips;
    private String item;
    private String choose;
    private String iconA;
    private String iconB;
    /**
     * Stored beside the options; nothing here limits how many options have defSelect set.
     */
    private boolean multiple;
    private List<OptionsBean> options;

    public String getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getTips() {
        return tips;
    }

    public String getItem() {
        return item;
    }

    public String getChoose() {
        return choose;
    }

    public String getIconA() {
        return iconA;
    }

    public String getIconB() {
        return iconB;
    }

    public boolean isMultiple() {
        return multiple;
    }

    public List<OptionsBean> getOptions() {
        return options;
    }

    /**
     * One option: a display name, a values string and a selection flag that the setter can flip.
     */
    public static class OptionsBean {
        private String name;
        private String values;
        private boolean defSelect;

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
    }
}
