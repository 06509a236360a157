/*
 * Retrofit endpoint for the loading items of a given integer type, returned as a list of
 * AdvantageBean; HoursApi calls the same path with a different bean.
 */
package com.example.housinginformation.zfh_android.api;

import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.AdvantageBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GetAvaantageApi {
    @GET("/api/v1/loading")
    Observable<HttpResult< List<AdvantageBean>>> getAdVantage(@Query("type") int type );
}
