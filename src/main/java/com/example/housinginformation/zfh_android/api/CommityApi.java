/*
 * Retrofit endpoints for one community's page: its details and recommendations by standId,
 * subscribing by communityId, login status, and the house operate call also declared in other
 * APIs.
 */
package com.example.housinginformation.zfh_android.api;

import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.CollectionBean;
import com.example.housinginformation.zfh_android.bean.CommityBean;
import com.example.housinginformation.zfh_android.bean.CommityCollectBean;
import com.example.housinginformation.zfh_android.bean.CommityRecommentBean;
import com.example.housinginformation.zfh_android.bean.IsLoginResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CommityApi {
    /**
     * Both the detail call and the recommendation call send their houseId argument under the
     * standId query name.
     */
    @POST("/api/v1/xiaoqu/detail")
    Observable<HttpResult<CommityBean>> getData(@Query("standId") String houseId);
    @POST("/api/v1/xiaoqu/tuijian")
    Observable<HttpResult<CommityRecommentBean>> getRecommentData(@Query("standId") String houseId);
    /**
     * The ids argument is sent as communityId, and the reply is typed as CommityCollectBean.
     */
    @POST("/api/v1/xiaoqu/subscribe")
    Observable<HttpResult<CommityCollectBean>> collectionStand(@Query("communityId") String ids );
    @GET("/api/v1/aide/userStatus/get")
    Observable<HttpResult<IsLoginResult>> isLogin();

    /**
     * Same path and response type as collection in CollectionFragmentApi and HistoryActivityApi.
     */
    @POST("/api/v1/collect/operate")
    Observable<HttpResult<CollectionBean>> collectionHouse(@Query("houseId") String tagId);

}
