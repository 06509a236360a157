/*
 * Retrofit endpoints for the user's house preferences, requirement summary, school search by
 * keyword and login status, each returning an RxJava Observable wrapped in HttpResult.
 */
package com.example.housinginformation.zfh_android.api;

import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.CheckHouseBean;
import com.example.housinginformation.zfh_android.bean.IsLoginResult;
import com.example.housinginformation.zfh_android.bean.SerchSchoolList;
import com.example.housinginformation.zfh_android.bean.UserHouseBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CheckHouseApi {
    @GET("/api/v1/user/preferece/get")
    Observable<HttpResult<List<CheckHouseBean>>> getCheck();

    /**
     * The raw HttpResult carries no typed payload; the choice, id and item values travel as URL
     * query parameters.
     */
    @POST("/api/v1/user/preferece/save")
    Observable<HttpResult> saveSuccess(@Query("choice") String choice, @Query("id") String ids, @Query("item") String item);

    @GET("/api/v1/user/requirement")
    Observable<HttpResult<UserHouseBean>> getUserHouse();

    @POST("/api/v1/user/schools/search")
    Observable<HttpResult<List< SerchSchoolList>>> getSchoolList(@Query("keyword") String item);

    /**
     * Same path and IsLoginResult response as the isLogin calls in the other API interfaces.
     */
    @GET("/api/v1/aide/userStatus/get")
    Observable<HttpResult<IsLoginResult>> isLogin();
}
