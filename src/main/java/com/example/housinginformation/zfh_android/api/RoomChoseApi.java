/*
 * Posts a user's choice together with an id as query parameters and returns an untyped HttpResult.
 */
package com.example.housinginformation.zfh_android.api;

import com.example.housinginformation.zfh_android.base.net.HttpResult;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RoomChoseApi {
    @POST("/api/v1/house/question/post")
    Observable<HttpResult> getMsg(@Query("choice") String choice,@Query("id") String id);
}
