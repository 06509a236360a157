/*
 * Serves a new-house screen with three calls: load house details by fileId, collect a house, and
 * fetch share data. Each call is forwarded to NewHouseApi or MainHomeFragmentApi, and the
 * Observable is returned without subscribing.
 */
package com.example.housinginformation.zfh_android.model;

import com.example.housinginformation.zfh_android.api.MainHomeFragmentApi;
import com.example.housinginformation.zfh_android.api.NewHouseApi;
import com.example.housinginformation.zfh_android.base.net.Http;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.CollectionBean;
import com.example.housinginformation.zfh_android.bean.H5AppBean;
import com.example.housinginformation.zfh_android.bean.NewHouseBean;
import com.example.housinginformation.zfh_android.contract.NewHouseContract;

import io.reactivex.Observable;

public class NewHouseModle implements NewHouseContract.Modle{
    @Override
    public Observable<HttpResult<NewHouseBean>> getNewHouse(String fileId) {
        // Like NewActivityModle.getNewHous, this calls getHouseImage, so both screens read the
        // same details.
        return Http.get().apiService(NewHouseApi.class)
                .getHouseImage(fileId);
    }

    @Override
    public Observable<HttpResult<CollectionBean>> collection(String houseId) {
        // Collecting goes through MainHomeFragmentApi rather than NewHouseApi.
        return Http.get().apiService(MainHomeFragmentApi.class)
                .collection(houseId);
    }

    @Override
    public Observable<HttpResult<H5AppBean>> getShareData(String fileId, int type) {
        // Both fileId and type reach getdataShare unchanged.
        return Http.get().apiService(NewHouseApi.class)
                .getdataShare(fileId,type);
    }
}
