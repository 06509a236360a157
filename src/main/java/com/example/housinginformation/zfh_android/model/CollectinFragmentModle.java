/*
 * Backs the collection screen with three CollectionFragmentApi calls: a target list, a house list
 * filtered by a position string, and a collection request for one house. Each method obtains the
 * api service from Http.get() and returns the Observable without subscribing or transforming it.
 */
package com.example.housinginformation.zfh_android.model;

import com.example.housinginformation.zfh_android.api.CollectionFragmentApi;
import com.example.housinginformation.zfh_android.base.net.Http;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.CollectionBean;
import com.example.housinginformation.zfh_android.bean.CollectionHouseBean;
import com.example.housinginformation.zfh_android.bean.TargetBean;
import com.example.housinginformation.zfh_android.contract.CollectionFragmentContract;

import io.reactivex.Observable;

import java.util.List;

public class CollectinFragmentModle implements CollectionFragmentContract.Modle{
    @Override
    public Observable<HttpResult<List<TargetBean>>> getTargetList() {
        return Http.get().apiService(CollectionFragmentApi.class).getTarget();
    }

    @Override
    public Observable<HttpResult<List<CollectionHouseBean>>> getHouseList(String position) {
        // position is sent as a String unchanged, so any numeric parsing or validation is left to
        // the api.
        return Http.get().apiService(CollectionFragmentApi.class).getHouseList(position);
    }

    @Override
    public Observable<HttpResult<CollectionBean>> collection(String houseId) {
        return Http.get().apiService(CollectionFragmentApi.class).collection(houseId);
    }
}
