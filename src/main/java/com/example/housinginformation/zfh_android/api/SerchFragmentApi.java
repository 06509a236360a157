/*
 * Feeds the house search tab: the region list, houses by district and block pinyin, more houses by
 * category, and houses in one community by standId and room. Paging values are strings in some
 * calls and ints in getDatas, but all reach the server as query text.
 */
package com.example.housinginformation.zfh_android.api;

import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.CityListBean;
import com.example.housinginformation.zfh_android.bean.MoreHouseBean;
import com.example.housinginformation.zfh_android.bean.SerchHouseBean;
import com.example.housinginformation.zfh_android.bean.SerchIdCommityBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SerchFragmentApi {
    @POST("/api/v1/regions/list")
    Observable<HttpResult<List<CityListBean>>> getCityList();

    /**
     * The Java names differ from the query keys here: city fills districtPy and distanct fills
     * blockPy.
     */
    @POST("/api/v1/house/region/search")
    Observable<HttpResult<SerchHouseBean>> getHouse(@Query("districtPy") String city,@Query("pageNum") String pageNum,@Query("blockPy") String distanct,@Query("pageSize") String pageSize);
    /**
     * The first argument is sent as categoryId, the second as pageNum and the third as pageSize.
     */
    @POST("/api/v1/house/more")
    Observable<HttpResult<MoreHouseBean>> getDatas(@Query("categoryId") String pageNum, @Query("pageNum") int size, @Query("pageSize") int Pagesize);
    @POST("/api/v1/house/search")
    Observable<HttpResult<SerchIdCommityBean>> getSerchIdHouse(@Query("standId") String str,@Query("pageNum") String number,@Query("pageSize") String pageSize,@Query("room") String room);
}
