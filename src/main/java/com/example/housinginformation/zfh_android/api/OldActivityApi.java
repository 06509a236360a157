/*
 * Retrofit calls for a second-hand house detail screen: loading details, collecting, sharing,
 * searching same-community listings by room, finding new-build suits for a room and price,
 * fetching the agent phone and checking login. Each returns an Observable of HttpResult.
 */
package com.example.housinginformation.zfh_android.api;

import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.CollectionBean;
import com.example.housinginformation.zfh_android.bean.H5AppBean;
import com.example.housinginformation.zfh_android.bean.IsLoginResult;
import com.example.housinginformation.zfh_android.bean.OldHouseBean;
import com.example.housinginformation.zfh_android.bean.RoomBean;
import com.example.housinginformation.zfh_android.bean.SameHouseBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface OldActivityApi {
    @POST("/api/v1/esf/detail")
    Observable<HttpResult<OldHouseBean>> getOldHouse(@Query("id") String id);

    /**
     * This call shares the collect operate endpoint with collection below. The two differ only in
     * whether the response body is parsed into CollectionBean.
     */
    @POST("/api/v1/collect/operate")
    Observable<HttpResult> isLogincollection(@Query("houseId") String id);

    @POST("/api/v1/collect/operate")
    Observable<HttpResult<CollectionBean>> collection(@Query("houseId") String id);

    @POST("/api/v1/get/shareH5")
    Observable<HttpResult<H5AppBean>> getdataShare(@Query("refId") String id, @Query("shareType") int type);

    @POST("/api/v1/esf/search")
    Observable<HttpResult<RoomBean>> getRoomHouse(@Query("communityId") String id, @Query("room") String room);

    /**
     * Room and price are plain strings placed in the query. The result is a single SameHouseBean
     * rather than a list.
     */
    @POST("/api/v1/xinfang/suit")
    Observable<HttpResult<SameHouseBean>> getSameNewhouse(@Query("room") String room, @Query("totalPrice") String price);

    @POST("/api/v1/encrypt/agentPhone")
    Observable<HttpResult> getPhone(@Query("houseId") String id, @Query("isXin") String isXin);

    @GET("/api/v1/aide/userStatus/get")
    Observable<HttpResult<IsLoginResult>> isLogin();
}
