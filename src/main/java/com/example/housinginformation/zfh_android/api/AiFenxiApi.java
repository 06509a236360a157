/*
 * Retrofit endpoints for buy-limit data: fetch the stored list, compute a result and save the
 * choices. Each call returns an RxJava Observable of HttpResult. On the POST calls, the choices
 * and ids are still sent as URL query parameters.
 */
package com.example.housinginformation.zfh_android.api;

import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.BuyLimitSavaBean;
import com.example.housinginformation.zfh_android.bean.BuylimitBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AiFenxiApi {
    @POST("/api/v1/user/buylimit/result")
    Observable<HttpResult<BuyLimitSavaBean>> getItemDatas(@Query("choices") String choice ,@Query("ids") String ids);

    /**
     * Takes the same arguments and returns the same type as the result call; only the path
     * differs.
     */
    @POST("/api/v1/user/buylimit/update")
    Observable<HttpResult<BuyLimitSavaBean>> getSaveDatas(@Query("choices") String choice ,@Query("ids") String ids);


    @GET("/api/v1/user/buylimit/get")
    Observable<HttpResult< List<BuylimitBean>>> getDatas();


}
