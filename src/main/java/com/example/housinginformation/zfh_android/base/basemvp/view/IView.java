/*
 * Callbacks a presenter uses to show or hide loading and to report a failure message.
 */
package com.example.housinginformation.zfh_android.base.basemvp.view;

public interface IView {
    void showLoading();

    void hideLoading();

    void failure(String msg);
}
