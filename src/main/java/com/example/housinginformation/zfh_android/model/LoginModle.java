/*
 * Serves the login flow: requesting a phone code, logging in with phone and code, checking login
 * state and loading H5 data, plus collect calls for a house and for a point. It draws on four api
 * interfaces, each fetched from Http.get() per call, and keeps no state. Every Observable is
 * returned unsubscribed, so the caller sets any order between requests.
 */
package com.example.housinginformation.zfh_android.model;

import com.example.housinginformation.zfh_android.api.CommityApi;
import com.example.housinginformation.zfh_android.api.GetLoginApi;
import com.example.housinginformation.zfh_android.api.LogingActivityApi;
import com.example.housinginformation.zfh_android.api.MainHomeFragmentApi;
import com.example.housinginformation.zfh_android.base.net.Http;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.CollectionBean;
import com.example.housinginformation.zfh_android.bean.CommityCollectBean;
import com.example.housinginformation.zfh_android.bean.H5Bean;
import com.example.housinginformation.zfh_android.bean.IsLoginResult;
import com.example.housinginformation.zfh_android.bean.LoginResult;
import com.example.housinginformation.zfh_android.contract.LoginActivityContract;

import io.reactivex.Observable;

public class LoginModle implements LoginActivityContract.Modle {
    @Override
    public Observable<HttpResult> getPhoneCode(String phone) {
        return Http.get().apiService(LogingActivityApi.class).getPhoneCode(phone);
    }

    @Override
    public Observable<HttpResult<CollectionBean>> collection(String houseId) {
        return Http.get().apiService(MainHomeFragmentApi.class).collection(houseId);
    }

    @Override
    public Observable<HttpResult<LoginResult>> getLoginMsg(String phone, String phoneCode) {
        // phone and phoneCode are forwarded to getLogin in that order, with no format check.
        return Http.get().apiService(LogingActivityApi.class).getLogin(phone,phoneCode);
    }

    @Override
    public Observable<HttpResult<CommityCollectBean>> isCollect(String requestBean) {
        // Despite the parameter name, the string goes to CommityApi.collectionStand as its single
        // argument. CommityDealitsModle makes the same call with a pointId.
        return Http.get().apiService(CommityApi.class).collectionStand(requestBean);
    }

    @Override
    public Observable<HttpResult<IsLoginResult>> isLogin() {
        return Http.get().apiService(GetLoginApi.class).isLogin();
    }

    @Override
    public Observable<HttpResult<H5Bean>> getH5Data() {
        return Http.get().apiService(LogingActivityApi.class).getH5();
    }
}
