/*
 * Lists houses within one community filtered by room, lets the user collect a house from that
 * list, and checks login status. Each is a Retrofit call returning an Observable of HttpResult.
 */
package com.example.housinginformation.zfh_android.api;

import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.CollectionBean;
import com.example.housinginformation.zfh_android.bean.IsLoginResult;
import com.example.housinginformation.zfh_android.bean.SerchouseRoomsBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SerchCommityHouseApi {
    @POST("/api/v1/xiaoqu/house/region/search")
    Observable<HttpResult<SerchouseRoomsBean>> getData(@Query("standId")String standId, @Query("room")String room);

    /**
     * This uses the same collect operate endpoint as the detail screens and parses the reply into
     * CollectionBean.
     */
    @POST("/api/v1/collect/operate")
    Observable<HttpResult<CollectionBean>> collection(@Query("houseId")String houseid);

    @GET("/api/v1/aide/userStatus/get")
    Observable<HttpResult<IsLoginResult>>  isLogin();
}
