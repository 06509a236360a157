/*
 * Reports a device location to the server in one POST whose thirteen fields all go into the query
 * string. Every value is a String, so callers convert coordinates and codes first, and Retrofit
 * drops any field whose value is null.
 */
package com.example.housinginformation.zfh_android.api;

import com.example.housinginformation.zfh_android.base.net.HttpResult;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PostAdressApi {
    @POST("/api/v1/setLocations")
    Observable<HttpResult> getMsg(@Query("city") String city, @Query("coorType")String coorType, @Query("latitude")String latitude, @Query("longitude")String longitude, @Query("address")String address, @Query("country")String country, @Query("district")String district, @Query("errorCode")String errorCode, @Query("openGps")String openGps, @Query("province")String province, @Query("radius")String radius, @Query("scanSpan")String scanSpan, @Query("street")String street);
}
