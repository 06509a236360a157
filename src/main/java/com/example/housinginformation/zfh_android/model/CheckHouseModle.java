/*
 * Exposes two parameterless reads from CheckHouseApi, a list of CheckHouseBean and a
 * UserHouseBean. Each builds its service with a fresh Http.get() lookup and returns the Observable
 * unsubscribed.
 */
package com.example.housinginformation.zfh_android.model;

import com.example.housinginformation.zfh_android.api.CheckHouseApi;
import com.example.housinginformation.zfh_android.base.net.Http;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.CheckHouseBean;
import com.example.housinginformation.zfh_android.bean.UserHouseBean;
import com.example.housinginformation.zfh_android.contract.CheckHouseContract;

import io.reactivex.Observable;

import java.util.List;

public class CheckHouseModle implements CheckHouseContract.Modle {
    @Override
    public Observable<HttpResult<List<CheckHouseBean>>> getCeck() {

        return Http.get().apiService(CheckHouseApi.class).getCheck();
    }

    @Override
    public Observable<HttpResult<UserHouseBean>> getUserHouse() {
        // DownPaymentDirocetModle also reaches this getUserHouse endpoint, so a change to its
        // response shape affects both classes.
        return Http.get().apiService(CheckHouseApi.class).getUserHouse();
    }
}
