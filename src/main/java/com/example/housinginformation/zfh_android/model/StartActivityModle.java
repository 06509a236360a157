/*
 * Fetches the start screen's image list by forwarding the type code to
 * GetAvaantageApi.getAdVantage, returning an Observable of HttpResult wrapping a list of
 * AdvantageBean that the caller subscribes to.
 */
package com.example.housinginformation.zfh_android.model;

import com.example.housinginformation.zfh_android.api.GetAvaantageApi;
import com.example.housinginformation.zfh_android.base.net.Http;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.AdvantageBean;
import com.example.housinginformation.zfh_android.contract.StartActivityContract;

import io.reactivex.Observable;

import java.util.List;

public class StartActivityModle implements StartActivityContract.Modle {

    @Override
    public Observable<HttpResult<List<AdvantageBean>>> getImages(int type){
        return Http.get().apiService(GetAvaantageApi.class).getAdVantage(type);
    }
}
