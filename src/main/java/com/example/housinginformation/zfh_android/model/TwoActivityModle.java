/*
 * Sends the limit and downRatio strings, in that order, to GetLoginApi.getLogin2 and returns the
 * untyped HttpResult Observable without subscribing; neither value is parsed or checked here.
 */
package com.example.housinginformation.zfh_android.model;

import com.example.housinginformation.zfh_android.api.GetLoginApi;
import com.example.housinginformation.zfh_android.base.net.Http;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.contract.TwoActivityContract;

import io.reactivex.Observable;

public class TwoActivityModle implements TwoActivityContract.Modle {

    @Override
    public Observable<HttpResult> sava(String limit, String downRatio) {
        return Http.get().apiService(GetLoginApi.class).getLogin2(limit, downRatio);
    }
}
