/*
 * Retrofit endpoints that post the user's down payment, buy limit with down ratio, and
 * subscription email, plus a login status check. The three posts return an untyped HttpResult, and
 * their Java parameter names differ from the query names they send.
 */
package com.example.housinginformation.zfh_android.api;

import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.IsLoginResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface GetLoginApi {
    @POST("/api/v1/require/shoufu")
    Observable<HttpResult> getLogin1(@Query("downPayment") String id);

    @POST("/api/v1/require/downRatio")
    Observable<HttpResult> getLogin2(@Query("buylimit") String id,@Query("downRatio") String info);

    @POST("/api/v1/require/subscribe")
    Observable<HttpResult> getLogin3(@Query("email") String id);

    @GET("/api/v1/aide/userStatus/get")
    Observable<HttpResult< IsLoginResult>> isLogin();
}
