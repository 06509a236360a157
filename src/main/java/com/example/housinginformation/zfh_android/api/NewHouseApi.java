/*
 * Retrofit calls for a new-build house detail screen: loading details, collecting, sharing,
 * checking and making a viewing reservation, listing similar houses and requesting the agent
 * phone. Parameters travel in the URL query string even on POST.
 */
package com.example.housinginformation.zfh_android.api;

import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.CollectionBean;
import com.example.housinginformation.zfh_android.bean.H5AppBean;
import com.example.housinginformation.zfh_android.bean.IsReciverBean;
import com.example.housinginformation.zfh_android.bean.NewHouseBean;
import com.example.housinginformation.zfh_android.bean.NewSameHouseBean;
import com.example.housinginformation.zfh_android.bean.ReciverBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface NewHouseApi {
    @POST("/api/v1/xinfang/detail")
    Observable<HttpResult<NewHouseBean>> getHouseImage(@Query("id") String id);

    /**
     * This call and collection hit the same operate endpoint with the same houseId. This one
     * leaves the payload untyped, while collection parses it as CollectionBean.
     */
    @POST("/api/v1/collect/operate")
    Observable<HttpResult> isLogincollection(@Query("houseId") String id);

    @POST("/api/v1/collect/operate")
    Observable<HttpResult<CollectionBean>> collection(@Query("houseId") String id);

    @POST("/api/v1/get/shareH5")
    Observable<HttpResult<H5AppBean>> getdataShare(@Query("refId") String id, @Query("shareType") int type);

    @POST("api/v1/xinfang/isReserve")
    Observable<HttpResult<IsReciverBean>> isReserve(@Query("id") String id);

    @POST("/api/v1/xinfang/reserve")
    Observable<HttpResult<ReciverBean>> getReciver(@Query("id") String id, @Query("date") String date, @Query("timeZone") String timeZone);

    @POST("/api/v1/xinfang/same")
    Observable<HttpResult<List<NewSameHouseBean>>> getSameNewhouse(@Query("id") String room);

    /**
     * The second-hand detail API declares this endpoint with the same parameters, so both screens
     * reach it the same way.
     */
    @POST("/api/v1/encrypt/agentPhone")
    Observable<HttpResult> getPhone(@Query("houseId") String id, @Query("isXin") String isXin);
}
