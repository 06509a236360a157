/*
 * Checks login state for the password/phone screen with a single pass-through call to
 * GetLoginApi.isLogin.
 */
package com.example.housinginformation.zfh_android.model;

import com.example.housinginformation.zfh_android.api.GetLoginApi;
import com.example.housinginformation.zfh_android.base.net.Http;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.IsLoginResult;
import com.example.housinginformation.zfh_android.contract.PassWordPhoneContract;

import io.reactivex.Observable;

public class PassWordPhoneModle implements PassWordPhoneContract.Modle{
    @Override
    public Observable<HttpResult<IsLoginResult>> isLogin() {
        // This uses GetLoginApi's isLogin, not the MeFragmentApi one the other models use.
        return Http.get().apiService(GetLoginApi.class)
                .isLogin();
    }
}
