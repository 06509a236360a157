/*
 * Passes the city-list query and the thirteen-field form submission straight to api services from
 * Http.get(), adding no logic. Neither method subscribes to the returned Observable, so
 * subscription and threading stay with the caller.
 */
package com.example.housinginformation.zfh_android.model;

import com.example.housinginformation.zfh_android.api.GetCityApi;
import com.example.housinginformation.zfh_android.api.PostAdressApi;
import com.example.housinginformation.zfh_android.base.net.Http;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.CityList;
import com.example.housinginformation.zfh_android.contract.AddressGpsActivityContract;

import io.reactivex.Observable;

import java.util.List;

public class AddressActivityModle implements AddressGpsActivityContract.Modle{
    @Override
    public Observable<HttpResult<List<CityList>>> getCityList(int isAll) {
        return Http.get().apiService(GetCityApi.class).getCityList(isAll);
    }

    @Override
    public Observable<HttpResult> getMsg(String city,String permit,String loupan,String area,String owerArea,String floor,String price,String pfloor,String mianji,String toward,String hobby,String near,String school) {
        // Arguments are forwarded by position in the order received, so reordering parameters here
        // or in PostAdressApi would silently swap fields.
        return Http.get().apiService(PostAdressApi.class).getMsg(city,permit,loupan,area,owerArea,floor,price,pfloor,mianji,toward,hobby,near,school);
    }

}
