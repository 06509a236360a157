/*
 * Supplies user-type and login-status requests by delegating to GetUserTypeApi and GetLoginApi
 * through Http.get(). The methods share no state and return Observables without subscribing.
 */
package com.example.housinginformation.zfh_android.model;

import com.example.housinginformation.zfh_android.api.GetLoginApi;
import com.example.housinginformation.zfh_android.api.GetUserTypeApi;
import com.example.housinginformation.zfh_android.base.net.Http;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.IsLoginResult;
import com.example.housinginformation.zfh_android.bean.UserTypeBean;
import com.example.housinginformation.zfh_android.contract.AssitasFragment2Contract;

import io.reactivex.Observable;

public class AssitasFragment2Modle implements AssitasFragment2Contract.Modle {
    @Override
    public Observable<HttpResult<UserTypeBean>> getData2(String event, String pageTitle, String cid) {
        // getData2 and getData make the identical getUserType call with the same three arguments,
        // so the two differ only in the contract method name the caller uses.
        return Http.get().apiService(GetUserTypeApi.class).getUserType( event,  pageTitle,  cid);
    }

    @Override
    public Observable<HttpResult<UserTypeBean>> getData(String event, String pageTitle, String cid) {
        return Http.get().apiService(GetUserTypeApi.class).getUserType( event,  pageTitle,  cid);
    }

    @Override
    public Observable<HttpResult<IsLoginResult>> isLogin() {
        return Http.get().apiService(GetLoginApi.class).isLogin();
    }
}
