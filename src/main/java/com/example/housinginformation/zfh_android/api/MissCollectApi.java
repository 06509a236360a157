/*
 * Handles followed houses that are no longer listed: one call fetches them as CollectionHouseBean
 * items, and the other clears them on the server.
 */
package com.example.housinginformation.zfh_android.api;

import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.CollectionHouseBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.POST;

public interface MissCollectApi {
    // 清空失效关注的房
    @POST(" /api/v1/collect/clear/offline")
    Observable<HttpResult> clearHouseList();

    // 获取已失效关注的房
    @POST("/api/v1/collect/house/offline")
    Observable<HttpResult<List<CollectionHouseBean>>> getHouseList();
}
