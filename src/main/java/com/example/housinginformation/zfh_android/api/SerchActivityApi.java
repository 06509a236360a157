/*
 * Backs the community search screen: loading and deleting the search history, running a paged
 * community search and checking login status. Every result comes back as an HttpResult inside an
 * Observable.
 */
package com.example.housinginformation.zfh_android.api;

import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.CommitySerchResult;
import com.example.housinginformation.zfh_android.bean.IsLoginResult;
import com.example.housinginformation.zfh_android.bean.SerchResultBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SerchActivityApi {
    @POST("/api/v1/xiaoqu/search/history")
    Observable<HttpResult<List<SerchResultBean>>> getHistoryData();

    @POST("/api/v1/xiaoqu/search")
    Observable<HttpResult<List<CommitySerchResult>>> getData(@Query("community") String community,@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @POST("/api/v1/xiaoqu/search/history/delete")
    Observable<HttpResult> getDeleted();

    @GET("/api/v1/aide/userStatus/get")
    Observable<HttpResult<IsLoginResult>>  isLogin();
}
