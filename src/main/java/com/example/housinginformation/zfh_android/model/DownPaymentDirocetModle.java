/*
 * Saves a price and down-payment pair through SavaDownpaymentDirecotApi and reads the user's house
 * data through CheckHouseApi, each via a fresh Http.get() service lookup.
 */
package com.example.housinginformation.zfh_android.model;

import com.example.housinginformation.zfh_android.api.CheckHouseApi;
import com.example.housinginformation.zfh_android.api.SavaDownpaymentDirecotApi;
import com.example.housinginformation.zfh_android.base.net.Http;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.UserHouseBean;
import com.example.housinginformation.zfh_android.contract.DownpaymentDiroctContrract;

import io.reactivex.Observable;

public class DownPaymentDirocetModle implements DownpaymentDiroctContrract.Modle {
    @Override
    public Observable<HttpResult> sava(int price, int downpayment) {
        // Both ints are forwarded in the order price, then downpayment. Swapping these parameters
        // would put each value in the other's slot without a compile error.
        return Http.get().apiService(SavaDownpaymentDirecotApi.class).isSava(price,downpayment);
    }

    @Override
    public Observable<HttpResult<UserHouseBean>> getUserHouse() {
        return Http.get().apiService(CheckHouseApi.class).getUserHouse();
    }
}
