/*
 * Requests a login message for a phone number by passing tel straight to GetLoginApi.getLogin1.
 */
package com.example.housinginformation.zfh_android.model;

import com.example.housinginformation.zfh_android.api.GetLoginApi;
import com.example.housinginformation.zfh_android.base.net.Http;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.contract.OneActivityContract;

import io.reactivex.Observable;

public class OneActivityModel implements OneActivityContract.Modle{
    @Override
    public Observable<HttpResult> getmsg(String tel) {
        // The reply is a raw HttpResult, so the caller reads only its generic fields.
        return Http.get().apiService(GetLoginApi.class)
                .getLogin1(tel);
    }
}
