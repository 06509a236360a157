/*
 * Retrofit endpoints for the user's subscribed communities and recommended communities, both as
 * lists of CommityListBean, plus the subscribe call also declared in CommityApi.
 */
package com.example.housinginformation.zfh_android.api;

import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.CommityListBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CommityListApi {
    @GET("/api/v1/user/xiaoqu/collect")
    Observable<HttpResult<List<CommityListBean>>> getData();


    @GET("/api/v1/user/xiaoqu/tuijian")
    Observable<HttpResult< List<CommityListBean>>> getRecommendData();

    /**
     * Declared here with a raw HttpResult, unlike CommityApi's typed CommityCollectBean, so the
     * response payload is untyped.
     */
    @POST("/api/v1/xiaoqu/subscribe")
    Observable<HttpResult> isCollect(@Query("communityId") String ids );
}
