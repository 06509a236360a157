/*
 * Updates the user's purchase limit and down-payment ratio. Retrofit writes both ints as decimal
 * text in the query string.
 */
package com.example.housinginformation.zfh_android.api;

import com.example.housinginformation.zfh_android.base.net.HttpResult;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SavaDownpaymentDirecotApi {
    @POST("/api/v1/user/downRatio/update")
    Observable<HttpResult>  isSava(@Query("buylimit") int buylimit,
                           @Query("downRatio") int downRatio);

}
