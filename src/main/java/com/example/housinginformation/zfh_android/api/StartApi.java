/*
 * Registers the device by posting its Android ID and IMEI as query parameters. The reply is
 * untyped.
 */
package com.example.housinginformation.zfh_android.api;

import com.example.housinginformation.zfh_android.base.net.HttpResult;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface StartApi {
    @POST("/api/v1/device/save")
    Observable<HttpResult> pushStatistics(@Query("android_id") String android_id,@Query("imei") String imei);

}
