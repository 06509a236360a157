/*
 * Loads the history list from HistoryActivityApi and sends collection requests for one house
 * through MainHomeFragmentApi. Each call builds its api service from Http.get() and returns the
 * Observable unsubscribed.
 */
package com.example.housinginformation.zfh_android.model;

import com.example.housinginformation.zfh_android.api.HistoryActivityApi;
import com.example.housinginformation.zfh_android.api.MainHomeFragmentApi;
import com.example.housinginformation.zfh_android.base.net.Http;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.CollectionBean;
import com.example.housinginformation.zfh_android.bean.HistoryBean;
import com.example.housinginformation.zfh_android.contract.HistoryActivityContract;

import io.reactivex.Observable;

import java.util.List;

public class HistoryActivityModle implements HistoryActivityContract.Modle {
    @Override
    public Observable<HttpResult<List<HistoryBean>>> getHistory() {
        return Http.get().apiService(HistoryActivityApi.class).getHostiory();
    }

    @Override
    public Observable<HttpResult<CollectionBean>> collection(String houseId) {
        // Collection goes through MainHomeFragmentApi, the same endpoint that MainFragmentModle
        // and LoginModle use, not through HistoryActivityApi.
        return Http.get().apiService(MainHomeFragmentApi.class).collection(houseId);
    }

}
