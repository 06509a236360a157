/*
 * Serves the "me" screen's data calls by handing each one to a service object from
 * Http.get().apiService(...) and returning that service's Observable unchanged. The class keeps no
 * state, so its methods can be called in any order and repeatedly. Nothing here subscribes to the
 * Observables, so the caller decides when a call runs, on which threads, and how its errors are
 * handled.
 */
package com.example.housinginformation.zfh_android.model;

import com.example.housinginformation.zfh_android.api.HomeActivityApi;
import com.example.housinginformation.zfh_android.api.MeFragmentApi;
import com.example.housinginformation.zfh_android.base.net.Http;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.CommityListBean;
import com.example.housinginformation.zfh_android.bean.GetEmailBean;
import com.example.housinginformation.zfh_android.bean.HistoryBean;
import com.example.housinginformation.zfh_android.bean.IsLoginResult;
import com.example.housinginformation.zfh_android.bean.UpdatVersion;
import com.example.housinginformation.zfh_android.bean.UserInfo;
import com.example.housinginformation.zfh_android.contract.MeFragmentContract;

import io.reactivex.Observable;

import java.util.List;

public class MeFragmentModle implements MeFragmentContract.Modle {
    @Override
    public Observable<HttpResult<IsLoginResult>> isLogin() {
        // A fresh service object is requested from Http.get() on each call rather than being held
        // in a field.
        return Http.get().apiService(MeFragmentApi.class)
                .isLogin();
    }

    @Override
    public Observable<HttpResult<UserInfo>> getUserInfor() {
        return Http.get().apiService(MeFragmentApi.class)
                .getUserInfo();
    }

    @Override
    public Observable<HttpResult<GetEmailBean>> getEmail() {
        return Http.get().apiService(MeFragmentApi.class)
                .getEmil();
    }

    @Override
    public Observable<HttpResult<List<CommityListBean>>> getCommityList() {
        // The contract's getCommityList maps to the service's getData, and getHistory maps to
        // getHostiory, so renaming either side breaks this mapping.
        return Http.get().apiService(MeFragmentApi.class)
                .getData();
    }

    @Override
    public Observable<HttpResult<List<HistoryBean>>> getHistory() {
        return Http.get().apiService(MeFragmentApi.class)
                .getHostiory();
    }

    @Override
    public Observable<HttpResult<UpdatVersion>> getVersion() {
        // The version check uses HomeActivityApi, not MeFragmentApi, so changes to
        // HomeActivityApi.getVersion reach this screen too.
        return Http.get().apiService(HomeActivityApi.class)
                .getVersion();
    }
}
