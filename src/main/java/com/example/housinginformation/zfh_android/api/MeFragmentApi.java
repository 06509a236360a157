/*
 * Declares the Retrofit calls behind the user's own page: collected communities, profile info,
 * viewing history, login status and subscription data. Each method returns an RxJava Observable of
 * the shared HttpResult wrapper, so callers subscribe to run the request and then unwrap the typed
 * payload.
 */
package com.example.housinginformation.zfh_android.api;

import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.CommityListBean;
import com.example.housinginformation.zfh_android.bean.GetEmailBean;
import com.example.housinginformation.zfh_android.bean.HistoryBean;
import com.example.housinginformation.zfh_android.bean.IsLoginResult;
import com.example.housinginformation.zfh_android.bean.UserInfo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;

public interface MeFragmentApi {
    @GET("/api/v1/user/xiaoqu/collect")
    Observable<HttpResult<List<CommityListBean>>> getData();
    @GET("/api/v1/user/getInfo")
    Observable<HttpResult<UserInfo>> getUserInfo();
    @GET("/api/v1/user/view/history")
    Observable<HttpResult<List<HistoryBean>>> getHostiory();
    /**
     * The same parameterless login-status endpoint is also declared in several other API
     * interfaces.
     */
    @GET("/api/v1/aide/userStatus/get")
    Observable<HttpResult<IsLoginResult>>  isLogin();
    @POST("/api/v1/user/get/subscribe")
    Observable<HttpResult<GetEmailBean>>  getEmil();
}
