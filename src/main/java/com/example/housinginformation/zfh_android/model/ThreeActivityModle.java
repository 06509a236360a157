/*
 * Submits a string through GetLoginApi.getLogin3 and returns the untyped HttpResult Observable;
 * the string is forwarded unchanged, so any JSON encoding is the caller's job.
 */
package com.example.housinginformation.zfh_android.model;

import com.example.housinginformation.zfh_android.api.GetLoginApi;
import com.example.housinginformation.zfh_android.base.net.Http;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.contract.ThreeActivityContract;

import io.reactivex.Observable;

public class ThreeActivityModle implements ThreeActivityContract.Modle {


    @Override
    public Observable<HttpResult> sava(String userJson) {
        return Http.get().apiService(GetLoginApi.class).getLogin3(userJson);
    }
}
