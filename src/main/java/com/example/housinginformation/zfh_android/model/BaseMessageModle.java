/*
 * Fetches one old-house record by id through OldActivityApi and returns the Observable
 * unsubscribed for the caller to run.
 */
package com.example.housinginformation.zfh_android.model;

import com.example.housinginformation.zfh_android.api.OldActivityApi;
import com.example.housinginformation.zfh_android.base.net.Http;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.OldHouseBean;
import com.example.housinginformation.zfh_android.contract.BaseMessageContract;

import io.reactivex.Observable;

public class BaseMessageModle implements BaseMessageContract.Modle {
    @Override
    public Observable<HttpResult<OldHouseBean>> getOldHouse(String houseId) {
        // houseId is passed through as given, with no null or empty check here.
        return Http.get().apiService(OldActivityApi.class).getOldHouse(houseId);
    }
}
