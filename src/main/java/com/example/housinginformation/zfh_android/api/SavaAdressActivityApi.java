/*
 * Saves the user's office address in one POST that carries the address text, its province, city,
 * district and street parts and its coordinates as query parameters. The reply is left as an
 * untyped HttpResult.
 */
package com.example.housinginformation.zfh_android.api;

import com.example.housinginformation.zfh_android.base.net.HttpResult;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SavaAdressActivityApi {
    @POST("/api/v1/user/office/save")
    Observable<HttpResult> isSavaAdress(@Query("address") String address,
                                        @Query("city") String city,
                                        @Query("district") String district,
                                        @Query("province") String province,
                                        @Query("street") String street,
                                        @Query("latitude") String latitude,
                                        @Query("longitude") String longitude);
}
