/*
 * Serves the search-by-community screen with three calls on SerchCommityHouseApi: a room list for
 * a standard address and bedroom count, a login check, and collecting a house.
 */
package com.example.housinginformation.zfh_android.model;

import com.example.housinginformation.zfh_android.api.SerchCommityHouseApi;
import com.example.housinginformation.zfh_android.base.net.Http;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.CollectionBean;
import com.example.housinginformation.zfh_android.bean.IsLoginResult;
import com.example.housinginformation.zfh_android.bean.SerchouseRoomsBean;
import com.example.housinginformation.zfh_android.contract.SerchCommityHouseActivityContract;

import io.reactivex.Observable;

public class SerchActivityCommityModle implements SerchCommityHouseActivityContract.Modle{
    @Override
    public Observable<HttpResult<SerchouseRoomsBean>> getHouseList(String standandderessId, String bedroom) {
        // standandderessId and bedroom go to getData in that order, both as Strings.
        return Http.get().apiService(SerchCommityHouseApi.class)
                .getData(standandderessId,bedroom);
    }

    @Override
    public Observable<HttpResult<IsLoginResult>> isLogin() {
        // This login check comes from SerchCommityHouseApi, not from the shared MeFragmentApi.
        return Http.get().apiService(SerchCommityHouseApi.class)
                .isLogin();
    }

    @Override
    public Observable<HttpResult<CollectionBean>> collection(String houseId) {
        // Collecting here uses SerchCommityHouseApi.collection rather than MainHomeFragmentApi.
        return Http.get().apiService(SerchCommityHouseApi.class)
                .collection(houseId);
    }
}
