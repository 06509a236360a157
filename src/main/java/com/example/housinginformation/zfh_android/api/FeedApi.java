/*
 * Retrofit endpoint that posts the user's feedback text as the idea query parameter and returns an
 * untyped HttpResult.
 */
package com.example.housinginformation.zfh_android.api;

import com.example.housinginformation.zfh_android.base.net.HttpResult;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface FeedApi {
    @POST("/api/v1/user/feedback")
    Observable<HttpResult> setIdea(@Query("idea") String idea);

}
