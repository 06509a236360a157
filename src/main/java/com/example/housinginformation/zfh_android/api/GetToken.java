/*
 * Retrofit endpoint that posts an apiKey query value to the token refresh path. The path is
 * relative, so it is resolved against the base URL's path.
 */
package com.example.housinginformation.zfh_android.api;

import com.example.housinginformation.zfh_android.base.net.HttpResult;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface GetToken {
    @POST("api/token/refresh")
    Observable<HttpResult> getAccsessToken(@Query("apiKey") String id);
}
