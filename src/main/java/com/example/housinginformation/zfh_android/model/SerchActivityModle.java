/*
 * Serves the search screen with four calls on SerchActivityApi: a paged text search, search
 * history, a login check, and deleting history. Each returns the service Observable without
 * subscribing, and no state links them.
 */
package com.example.housinginformation.zfh_android.model;

import com.example.housinginformation.zfh_android.api.SerchActivityApi;
import com.example.housinginformation.zfh_android.base.net.Http;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.CommitySerchResult;
import com.example.housinginformation.zfh_android.bean.IsLoginResult;
import com.example.housinginformation.zfh_android.bean.SerchResultBean;
import com.example.housinginformation.zfh_android.contract.SerchActivityContract;

import io.reactivex.Observable;

import java.util.List;

public class SerchActivityModle implements SerchActivityContract.Modle{
    @Override
    public Observable<HttpResult<List<CommitySerchResult>>> getSerchData(String searchText, int type, int page) {
        // searchText, type and page go to getData in that order. type and page are ints, so the
        // caller picks the category and the page.
        return Http.get().apiService(SerchActivityApi.class)
                .getData(searchText,type,page);
    }

    @Override
    public Observable<HttpResult<List<SerchResultBean>>> getHistoryData() {
        // The history fetch takes no arguments.
        return Http.get().apiService(SerchActivityApi.class)
                .getHistoryData();
    }

    @Override
    public Observable<HttpResult<IsLoginResult>> isLogin() {
        return Http.get().apiService(SerchActivityApi.class)
                .isLogin();
    }

    @Override
    public Observable<HttpResult> getdeletedMsg() {
        // The delete call takes no arguments and returns a raw HttpResult.
        return Http.get().apiService(SerchActivityApi.class)
                .getDeleted();
    }
}
