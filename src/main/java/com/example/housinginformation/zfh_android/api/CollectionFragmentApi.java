/*
 * Retrofit endpoints for the favourites screen: the filter tags, the saved houses for one tag, and
 * the operate call on one house that returns a CollectionBean.
 */
package com.example.housinginformation.zfh_android.api;

import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.CollectionBean;
import com.example.housinginformation.zfh_android.bean.CollectionHouseBean;
import com.example.housinginformation.zfh_android.bean.TargetBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CollectionFragmentApi {
    @POST("/api/v1/collect/filter/tags")
    Observable<HttpResult<List<TargetBean>>> getTarget();

    @POST("/api/v1/collect/house")
    Observable<HttpResult<List<CollectionHouseBean>>> getHouseList(@Query("tagId") String tagId);

    /**
     * The Java parameter is named tagId, but it is sent under the houseId query name.
     */
    @POST("/api/v1/collect/operate")
    Observable<HttpResult<CollectionBean>> collection(@Query("houseId") String tagId);


}
