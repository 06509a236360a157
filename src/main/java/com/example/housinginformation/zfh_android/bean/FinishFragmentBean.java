/*
 * Carries one FinishStatus string. The constructor sets it, and the field has package access, so
 * code in this package can reach it directly.
 */
package com.example.housinginformation.zfh_android.bean;

public class FinishFragmentBean {
    String FinishStatus;

    public FinishFragmentBean(String FinishStatus) {
        this.FinishStatus = FinishStatus;
    }

    public String getFinishStatus() {
        return FinishStatus;
    }

    public void setFinishStatus(String finishStatus) {
        FinishStatus = finishStatus;
    }
}
