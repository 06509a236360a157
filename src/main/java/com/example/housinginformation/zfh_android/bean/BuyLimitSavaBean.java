/*
 * Read-only pair of strings, buylimit and shoufu, exposed through getters.
 */
package com.example.housinginformation.zfh_android.bean;

public class BuyLimitSavaBean {

    private String buylimit;
    private String shoufu;

    public String getBuylimit() {
        return buylimit;
    }

    public String getShoufu() {
        return shoufu;
    }
}
