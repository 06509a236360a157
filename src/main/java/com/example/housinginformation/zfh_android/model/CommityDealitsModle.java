/*
 * Gathers the calls used around a community detail view: a login check, the detail record,
 * collection calls for a point and for a house, recommendations, and share data. Five methods go
 * through CommityApi and one through OldActivityApi, each fetched from Http.get() per call.
 * Nothing is cached, and every Observable is returned unsubscribed.
 */
package com.example.housinginformation.zfh_android.model;

import com.example.housinginformation.zfh_android.api.CommityApi;
import com.example.housinginformation.zfh_android.api.OldActivityApi;
import com.example.housinginformation.zfh_android.base.net.Http;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.CollectionBean;
import com.example.housinginformation.zfh_android.bean.CommityBean;
import com.example.housinginformation.zfh_android.bean.CommityCollectBean;
import com.example.housinginformation.zfh_android.bean.CommityRecommentBean;
import com.example.housinginformation.zfh_android.bean.H5AppBean;
import com.example.housinginformation.zfh_android.bean.IsLoginResult;
import com.example.housinginformation.zfh_android.contract.CommityDealitsContract;

import io.reactivex.Observable;

public class CommityDealitsModle implements CommityDealitsContract.Modle {
    @Override
    public Observable<HttpResult<IsLoginResult>> isLogin() {
        return Http.get().apiService(CommityApi.class).isLogin();
    }

    @Override
    public Observable<HttpResult<CommityBean>> getData(String id) {
        return Http.get().apiService(CommityApi.class).getData(id);
    }

    @Override
    public Observable<HttpResult<CommityCollectBean>> CollectStand(String pointId) {
        // The api method is named collectionStand rather than CollectStand, and pointId is
        // forwarded as is.
        return Http.get().apiService(CommityApi.class).collectionStand(pointId);
    }

    @Override
    public Observable<HttpResult<CommityRecommentBean>> getRecommented(String count) {
        // count is a String here and passed unchanged, so any numeric check falls to the api.
        return Http.get().apiService(CommityApi.class).getRecommentData(count);
    }

    @Override
    public Observable<HttpResult<CollectionBean>> collectionHouse(String houseId) {
        return Http.get().apiService(CommityApi.class).collectionHouse(houseId);
    }

    @Override
    public Observable<HttpResult<H5AppBean>> getShareData(String fileId, int direction) {
        // Unlike the rest of this class, share data comes from OldActivityApi, with fileId and
        // direction forwarded in that order.
        return Http.get().apiService(OldActivityApi.class).getdataShare(fileId,direction);
    }
}
