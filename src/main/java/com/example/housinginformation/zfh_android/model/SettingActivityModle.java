/*
 * Supplies the settings screen's data calls, each returning an Observable from an API interface
 * obtained through Http.get().apiService and leaving subscription to the caller. Three calls use
 * SettingApi; the version check uses HomeActivityApi, so it shares that endpoint with the home
 * screen.
 */
package com.example.housinginformation.zfh_android.model;

import com.example.housinginformation.zfh_android.api.HomeActivityApi;
import com.example.housinginformation.zfh_android.api.SettingApi;
import com.example.housinginformation.zfh_android.base.net.Http;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.H5AppBean;
import com.example.housinginformation.zfh_android.bean.H5Bean;
import com.example.housinginformation.zfh_android.bean.UpdatVersion;
import com.example.housinginformation.zfh_android.contract.SettingActivityContract;

import io.reactivex.Observable;

public class SettingActivityModle implements SettingActivityContract.Modle {


    @Override
    public Observable<HttpResult> getMsg() {
        return Http.get().apiService(SettingApi.class).getMsg();
    }

    @Override
    public Observable<HttpResult<H5AppBean>> getShareData(String broker, int userType) {
        return Http.get().apiService(SettingApi.class).getdata(broker, userType);
    }

    @Override
    public Observable<HttpResult<H5Bean>> getH5Data() {
        return Http.get().apiService(SettingApi.class).getH5();
    }

    @Override
    public Observable<HttpResult<UpdatVersion>> getVersion() {
        // Version lookup goes through HomeActivityApi, not SettingApi, so a change to that
        // interface's getVersion affects this screen too.
        return Http.get().apiService(HomeActivityApi.class).getVersion();
    }

}
