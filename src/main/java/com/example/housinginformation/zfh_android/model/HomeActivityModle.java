/*
 * Supplies the home screen with a login check, a version lookup, user-type data, the city list and
 * the thirteen-field address submission. These calls are spread over four api interfaces,
 * GetLoginApi, HomeActivityApi, GetUserTypeApi and PostAdressApi, each fetched from Http.get() on
 * every call. No state is kept, and every Observable is returned unsubscribed.
 */
package com.example.housinginformation.zfh_android.model;

import com.example.housinginformation.zfh_android.api.GetLoginApi;
import com.example.housinginformation.zfh_android.api.GetUserTypeApi;
import com.example.housinginformation.zfh_android.api.HomeActivityApi;
import com.example.housinginformation.zfh_android.api.PostAdressApi;
import com.example.housinginformation.zfh_android.base.net.Http;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.CityList;
import com.example.housinginformation.zfh_android.bean.IsLoginResult;
import com.example.housinginformation.zfh_android.bean.UpdatVersion;
import com.example.housinginformation.zfh_android.bean.UserTypeBean;
import com.example.housinginformation.zfh_android.contract.HomeActivityContract;

import io.reactivex.Observable;

import java.util.List;

public class HomeActivityModle implements HomeActivityContract.Modle {
    @Override
    public Observable<HttpResult<IsLoginResult>> isLogin() {
        return Http.get().apiService(GetLoginApi.class).isLogin();
    }

    @Override
    public Observable<HttpResult<UpdatVersion>> getVersion() {
        return Http.get().apiService(HomeActivityApi.class).getVersion();
    }

    @Override
    public Observable<HttpResult<UserTypeBean>> getUserType(String pull, String showCitues, String city) {
        // pull, showCitues and city fill the same three positional slots that
        // AssitasFragment2Modle fills with event, pageTitle and cid.
        return Http.get().apiService(GetUserTypeApi.class).getUserType(pull,showCitues,city);
    }

    @Override
    public Observable<HttpResult<List<CityList>>> getCityList(int isAll) {
        // The city list here comes from HomeActivityApi, while AddressActivityModle and
        // MainFragmentModle use GetCityApi for the same signature.
        return Http.get().apiService(HomeActivityApi.class).getCityList(isAll);
    }

    @Override
    public Observable<HttpResult> getMsg(String city, String permit, String loupan, String area, String owerArea, String floor, String price, String pfloor, String mianji, String toward, String hobby, String near, String school) {
        return Http.get().apiService(PostAdressApi.class).getMsg(city,permit,loupan,area,owerArea,floor,price,pfloor,mianji,toward,hobby,near,school);
    }
}
