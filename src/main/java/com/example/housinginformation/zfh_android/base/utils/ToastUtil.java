/*
 * Shows a short toast with the given text, using the context returned by BaseApp.
 */
package com.example.housinginformation.zfh_android.base.utils;

import android.widget.Toast;

import com.example.housinginformation.zfh_android.base.app.BaseApp;

public class ToastUtil {
    public static void toast(String msg) {
        Toast.makeText(BaseApp.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
