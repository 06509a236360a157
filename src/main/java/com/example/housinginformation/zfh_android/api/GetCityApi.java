/*
 * Retrofit endpoint for the city list, with isAll passed as an integer query value. The path has
 * no leading slash, so Retrofit resolves it against the base URL's own path.
 */
package com.example.housinginformation.zfh_android.api;

import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.CityList;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface GetCityApi {
    @POST("api/v1/city/list")
    Observable<HttpResult< List<CityList>>> getCityList(@Query("isAll") int isAll);
}
