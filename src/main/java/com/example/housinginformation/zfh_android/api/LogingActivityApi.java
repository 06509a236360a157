/*
 * Retrofit endpoints for phone login: request a message code, log in with the phone and that code,
 * and fetch the protocol content as H5Bean.
 */
package com.example.housinginformation.zfh_android.api;

import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.H5Bean;
import com.example.housinginformation.zfh_android.bean.LoginResult;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LogingActivityApi {
    /**
     * The first two paths are relative, so they resolve against the base URL's own path rather
     * than from the host root.
     */
    @POST("api/v1/msgCode/send")
    Observable<HttpResult> getPhoneCode(@Query("phone") String phone);

    @POST("api/v1/loginByPhone")
    Observable<HttpResult<LoginResult>> getLogin(@Query("phone") String phone, @Query("msgCode") String code);

    @POST("/api/v1/get/protocol")
    Observable<HttpResult<H5Bean>> getH5();
}
