/*
 * Sends the user's down-payment amount as a string query parameter and returns an untyped
 * HttpResult.
 */
package com.example.housinginformation.zfh_android.api;

import com.example.housinginformation.zfh_android.base.net.HttpResult;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SetPayMentApi {
    @POST("/api/v1/user/shoufu/update")
    Observable<HttpResult> getMsg(@Query("downPayment") String downPayment);
}
