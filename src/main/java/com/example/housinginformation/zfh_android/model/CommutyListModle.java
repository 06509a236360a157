/*
 * Lists communities through CommityListApi. It offers the plain list, a recommended list of the
 * same CommityListBean type, and a collect call for one house, each returned as an unsubscribed
 * Observable.
 */
package com.example.housinginformation.zfh_android.model;

import com.example.housinginformation.zfh_android.api.CommityListApi;
import com.example.housinginformation.zfh_android.base.net.Http;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.CommityListBean;
import com.example.housinginformation.zfh_android.contract.CommutyListContract;

import io.reactivex.Observable;

import java.util.List;

public class CommutyListModle implements CommutyListContract.Modle {
    @Override
    public Observable<HttpResult<List<CommityListBean>>> getData() {
        return Http.get().apiService(CommityListApi.class).getData();
    }

    @Override
    public Observable<HttpResult<List<CommityListBean>>> getRecommedData() {
        return Http.get().apiService(CommityListApi.class).getRecommendData();
    }

    @Override
    public Observable<HttpResult> isCollect(String houseId) {
        // isCollect uses the raw HttpResult type, so no payload type is checked at compile time.
        return Http.get().apiService(CommityListApi.class).isCollect(houseId);
    }

}
