/*
 * Fetches the "more" list for one city by passing the city id straight to MoreApi.getData.
 */
package com.example.housinginformation.zfh_android.model;

import com.example.housinginformation.zfh_android.api.MoreApi;
import com.example.housinginformation.zfh_android.base.net.Http;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.MoreBean;
import com.example.housinginformation.zfh_android.contract.MoreClientContract;

import io.reactivex.Observable;

import java.util.List;

public class MoreContractModle implements MoreClientContract.Modle{
    @Override
    public Observable<HttpResult<List<MoreBean>>> getdata(String cityId) {
        // Here cityId is a String and is passed on unchanged, null included, while other models
        // take an int city id.
        return Http.get().apiService(MoreApi.class)
                .getData(cityId);
    }
}
