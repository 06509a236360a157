/*
 * Retrofit endpoint that loads the panel data behind UserTypeAdapter, keyed by eventId, pageId and
 * cid. The id and cid reported by button taps match these parameters in name.
 */
package com.example.housinginformation.zfh_android.api;

import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.UserTypeBean;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface GetUserTypeApi {
    @POST("/api/v1/aide/panel/get")
    Observable<HttpResult< UserTypeBean>> getUserType(@Query("eventId") String eventId,@Query("pageId") String pageId,@Query("cid") String cid);
}
