/*
 * Retrofit endpoints for the house section: loading items of a type, the question categories, and
 * the houses in one category. Each result comes wrapped in HttpResult inside an RxJava Observable.
 */
package com.example.housinginformation.zfh_android.api;

import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.HoursAdBean;
import com.example.housinginformation.zfh_android.bean.HoursBean;
import com.example.housinginformation.zfh_android.bean.HoursCategoryBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface HoursApi {
    @GET("/api/v1/loading")
    Observable<HttpResult<List<HoursAdBean>>> getHoursAd(@Query("type") int type);


    @GET("/api/v1/house/question/get")
    Observable<HttpResult<HoursCategoryBean>> getHoursCategory();

    /**
     * The category argument is sent as the categoryId query parameter.
     */
    @POST("/api/v1/house/more")
    Observable<HttpResult<List< HoursBean>>> getHoursList(@Query("categoryId") String category);
}
