/*
 * Feeds the main fragment with two recommendation feeds, one of them paged, plus a login check,
 * house collection, advantage items, the city list, the thirteen-field address submission and user
 * info. It pulls from five api interfaces through Http.get(), looked up fresh on each call. No
 * state is shared between methods, and every Observable is returned unsubscribed.
 */
package com.example.housinginformation.zfh_android.model;

import com.example.housinginformation.zfh_android.api.GetAvaantageApi;
import com.example.housinginformation.zfh_android.api.GetCityApi;
import com.example.housinginformation.zfh_android.api.MainHomeFragmentApi;
import com.example.housinginformation.zfh_android.api.MeFragmentApi;
import com.example.housinginformation.zfh_android.api.PostAdressApi;
import com.example.housinginformation.zfh_android.base.net.Http;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.AdvantageBean;
import com.example.housinginformation.zfh_android.bean.CityList;
import com.example.housinginformation.zfh_android.bean.CollectionBean;
import com.example.housinginformation.zfh_android.bean.IsLoginResult;
import com.example.housinginformation.zfh_android.bean.IsLoginResultRecomment;
import com.example.housinginformation.zfh_android.bean.LoginRecommentBean;
import com.example.housinginformation.zfh_android.bean.UserInfo;
import com.example.housinginformation.zfh_android.contract.MainFragmentCotract;

import io.reactivex.Observable;

import java.util.List;

public class MainFragmentModle implements MainFragmentCotract.Modle{
    @Override
    public Observable<HttpResult<List<LoginRecommentBean>>> getLoginRecomment() {
        return Http.get().apiService(MainHomeFragmentApi.class).getLoginRecomment();
    }

    @Override
    public Observable<HttpResult<IsLoginResult>> isLogin() {
        // Login state comes from MainHomeFragmentApi here, while HomeActivityModle and LoginModle
        // use GetLoginApi.
        return Http.get().apiService(MainHomeFragmentApi.class).isLogin();
    }

    @Override
    public Observable<HttpResult<CollectionBean>> collection(String houseId) {
        return Http.get().apiService(MainHomeFragmentApi.class).collection(houseId);
    }

    @Override
    public Observable<HttpResult<IsLoginResultRecomment>> getIsLoginRecomment(int page, int pageCount) {
        // page and pageCount pass straight through, so the rules for the first page index and the
        // page size belong to the api. For page 1 with pageCount 10, exactly those two ints are
        // sent.
        return Http.get().apiService(MainHomeFragmentApi.class).getIsLoginRecomment(page,pageCount);
    }

    @Override
    public Observable<HttpResult<List<AdvantageBean>>> getAdvatage(int type) {
        // type is forwarded unchanged, and no range check is made on it.
        return Http.get().apiService(GetAvaantageApi.class).getAdVantage(type);
    }

    @Override
    public Observable<HttpResult<List<CityList>>> getCityList(int isAll) {
        return Http.get().apiService(GetCityApi.class).getCityList(isAll);
    }

    @Override
    public Observable<HttpResult> getMsg(String city, String permit, String loupan, String area, String owerArea, String floor, String price, String pfloor, String mianji, String toward, String hobby, String near, String school) {
        // This uses the same positional forwarding as AddressActivityModle and HomeActivityModle,
        // so all three must change together if PostAdressApi.getMsg changes its parameter order.
        return Http.get().apiService(PostAdressApi.class).getMsg(city,permit,loupan,area,owerArea,floor,price,pfloor,mianji,toward,hobby,near,school);
    }

    @Override
    public Observable<HttpResult<UserInfo>> getUserInfor() {
        return Http.get().apiService(MeFragmentApi.class).getUserInfo();
    }


}
