/*
 * Read-only model of one question with an id, question text, tips and a list of options. Each
 * option holds name, description and values strings.
 */
package com.example.housinginformation.zfh_android.bean;

import java.util.List;

public class HoursCategoryBean {

    private String id;
    private String question;
    private String tips;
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

    /**
     * Returns the stored list itself, so a caller that modifies it changes this object; it is null
     * when never set.
     */
    public List<OptionsBean> getOptions() {
        return options;
    }

    public static class OptionsBean {
        private String name;
        private String description;
        private String values;

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public String getValues() {
            return values;
        }
    }
}
