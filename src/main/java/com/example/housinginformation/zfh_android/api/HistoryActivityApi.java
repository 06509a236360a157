/*
 * Retrofit endpoints for the viewing history list and for the house operate call. Like the copies
 * in the other APIs, the operate call sends its tagId argument as houseId.
 */
package com.example.housinginformation.zfh_android.api;

import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.CollectionBean;
import com.example.housinginformation.zfh_android.bean.HistoryBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface HistoryActivityApi {
    @GET("/api/v1/user/view/history")
    Observable<HttpResult<List<HistoryBean>>> getHostiory();

    @POST("/api/v1/collect/operate")
    Observable<HttpResult<CollectionBean>> collection(@Query("houseId") String tagId);
}
