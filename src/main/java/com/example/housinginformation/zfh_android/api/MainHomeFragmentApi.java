/*
 * Retrofit endpoints for the home screen: house categories, paged recommendations, login status
 * and the house operate call.
 */
package com.example.housinginformation.zfh_android.api;

import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.CollectionBean;
import com.example.housinginformation.zfh_android.bean.IsLoginResult;
import com.example.housinginformation.zfh_android.bean.IsLoginResultRecomment;
import com.example.housinginformation.zfh_android.bean.LoginRecommentBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MainHomeFragmentApi {
    @POST("/api/v1/house/category")
    Observable<HttpResult<List<LoginRecommentBean>>> getLoginRecomment();

    /**
     * The caller drives paging through the pageNum and pageSize query values, and each page comes
     * back as one IsLoginResultRecomment.
     */
    @POST("/api/v1/house/recommend")
    Observable<HttpResult<IsLoginResultRecomment>> getIsLoginRecomment(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET("/api/v1/aide/userStatus/get")
    Observable<HttpResult<IsLoginResult>> isLogin();

    /**
     * Unlike the copies in the other APIs, the parameter here is named houseId to match its query
     * name.
     */
    @POST("/api/v1/collect/operate")
    Observable<HttpResult<CollectionBean>> collection(@Query("houseId") String houseId);
}
