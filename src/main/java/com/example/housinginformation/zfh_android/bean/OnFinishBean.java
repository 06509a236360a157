/*
 * Carries one FinishStatus string with package access. The no-argument constructor leaves it null,
 * and the second constructor sets it.
 */
package com.example.housinginformation.zfh_android.bean;

public class OnFinishBean {

    String FinishStatus;
    public OnFinishBean() {

    }

    public OnFinishBean(String FinishStatus) {
        this.FinishStatus = FinishStatus;
    }

    public String getFinishStatus() {
        return FinishStatus;
    }

    public void setFinishStatus(String finishStatus) {
        FinishStatus = finishStatus;
    }
}
