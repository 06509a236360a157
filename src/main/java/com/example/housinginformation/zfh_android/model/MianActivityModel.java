/*
 * Supplies the main activity's two calls, one for an access token and one for a city's advantage
 * list. Each call is passed straight to its service interface, and the Observable comes back
 * unsubscribed.
 */
package com.example.housinginformation.zfh_android.model;

import com.example.housinginformation.zfh_android.api.GetAvaantageApi;
import com.example.housinginformation.zfh_android.api.GetToken;
import com.example.housinginformation.zfh_android.base.net.Http;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.AdvantageBean;
import com.example.housinginformation.zfh_android.contract.MianActivityContract;

import io.reactivex.Observable;

import java.util.List;

public class MianActivityModel implements MianActivityContract.Modle{
    @Override
    public Observable<HttpResult> getAccesstoken(String apikey) {
        // The apikey is forwarded as given, and the raw HttpResult gives the caller no typed
        // payload.
        return Http.get().apiService(GetToken.class)
                .getAccsessToken(apikey);
    }

    @Override
    public Observable<HttpResult<List<AdvantageBean>>> getAdvatage(int cityId) {
        // The int cityId goes to getAdVantage without any check, so zero or negative ids are the
        // service's concern.
        return Http.get().apiService(GetAvaantageApi.class)
                .getAdVantage(cityId);
    }
}
