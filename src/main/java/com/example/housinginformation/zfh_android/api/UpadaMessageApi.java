/*
 * Updates the user's profile at one upload endpoint, either with a nickname plus a file or with
 * the nickname alone.
 */
package com.example.housinginformation.zfh_android.api;

import com.example.housinginformation.zfh_android.base.net.HttpResult;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface UpadaMessageApi {

    @Multipart
    @POST("/api/v1/user/uploadMaterial")
    Observable<HttpResult> getMsg(@Query("nickName") String nickName, @Part MultipartBody.Part file);
    @POST("/api/v1/user/uploadMaterial")
    Observable<HttpResult> getupdataNameMsg(@Query("nickName") String nickName);
}
