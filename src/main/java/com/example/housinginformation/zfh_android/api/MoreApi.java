/*
 * Fetches a community's deal records, keyed by standId, as a list of MoreBean through a single
 * POST that returns an RxJava Observable.
 */
package com.example.housinginformation.zfh_android.api;

import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.MoreBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MoreApi {
    @POST("/api/v1/xiaoqu/dealRecords")
    Observable<HttpResult<List<MoreBean>>> getData(@Query("standId") String standId);
}
