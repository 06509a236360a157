/*
 * Sends a down-payment scale string to SetPayMentApi and returns the raw-typed HttpResult
 * Observable unsubscribed. The value is forwarded without parsing or range checks.
 */
package com.example.housinginformation.zfh_android.model;

import com.example.housinginformation.zfh_android.api.SetPayMentApi;
import com.example.housinginformation.zfh_android.base.net.Http;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.contract.DownPaymentContract;

import io.reactivex.Observable;

public class DownPayMentModle implements DownPaymentContract.Modle {
    @Override
    public Observable<HttpResult> getmsg(String scale) {
        return Http.get().apiService(SetPayMentApi.class).getMsg(scale);
    }
}
