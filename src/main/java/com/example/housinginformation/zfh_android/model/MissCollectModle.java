/*
 * Backs the collection screen with two calls that take no arguments: one fetches the
 * collected-house list and one clears it. Both return the service's Observable without
 * subscribing.
 */
package com.example.housinginformation.zfh_android.model;

import com.example.housinginformation.zfh_android.api.MissCollectApi;
import com.example.housinginformation.zfh_android.base.net.Http;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.CollectionHouseBean;
import com.example.housinginformation.zfh_android.contract.MissCollectContract;

import io.reactivex.Observable;

import java.util.List;

public class MissCollectModle implements MissCollectContract.Modle{
    @Override
    public Observable<HttpResult<List<CollectionHouseBean>>> getHouseList() {
        return Http.get().apiService(MissCollectApi.class)
                .getHouseList();
    }

    @Override
    public Observable<HttpResult> clearHouseList() {
        // Clearing yields a raw HttpResult, so the caller can only read the result's generic
        // fields and gets no typed list back.
        return Http.get().apiService(MissCollectApi.class)
                .clearHouseList();
    }
}
