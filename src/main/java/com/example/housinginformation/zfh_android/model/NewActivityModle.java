/*
 * Serves the new-house detail screen. It loads house data and similar houses, collects and checks
 * collection, checks login, submits a phone number, makes and checks reservations, and fetches
 * share data and city advantages. Each method delegates to one of five service interfaces, so this
 * class depends on NewHouseApi, MainHomeFragmentApi, MeFragmentApi, OldActivityApi and
 * GetAvaantageApi. No state is shared, and the returned Observables are left for the presenter to
 * subscribe to.
 */
package com.example.housinginformation.zfh_android.model;

import com.example.housinginformation.zfh_android.api.GetAvaantageApi;
import com.example.housinginformation.zfh_android.api.MainHomeFragmentApi;
import com.example.housinginformation.zfh_android.api.MeFragmentApi;
import com.example.housinginformation.zfh_android.api.NewHouseApi;
import com.example.housinginformation.zfh_android.api.OldActivityApi;
import com.example.housinginformation.zfh_android.base.net.Http;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.AdvantageBean;
import com.example.housinginformation.zfh_android.bean.CollectionBean;
import com.example.housinginformation.zfh_android.bean.H5AppBean;
import com.example.housinginformation.zfh_android.bean.IsLoginResult;
import com.example.housinginformation.zfh_android.bean.IsReciverBean;
import com.example.housinginformation.zfh_android.bean.NewHouseBean;
import com.example.housinginformation.zfh_android.bean.NewSameHouseBean;
import com.example.housinginformation.zfh_android.bean.ReciverBean;
import com.example.housinginformation.zfh_android.contract.NewHouseActivityContract;

import io.reactivex.Observable;

import java.util.List;

public class NewActivityModle implements NewHouseActivityContract.Modle{
    @Override
    public Observable<HttpResult<NewHouseBean>> getNewHous(String fileId) {
        // House details come from the service method getHouseImage, keyed by fileId.
        return Http.get().apiService(NewHouseApi.class)
        .getHouseImage(fileId);
    }

    @Override
    public Observable<HttpResult<List<NewSameHouseBean>>> getSameNewHous(String newhouseName) {
        return Http.get().apiService(NewHouseApi.class)
                .getSameNewhouse(newhouseName);
    }

    @Override
    public Observable<HttpResult<CollectionBean>> collection(String houseId) {
        // Collecting goes through MainHomeFragmentApi, the same endpoint used by NewHouseModle,
        // SameSchoolModel and SerchFragmentModle.
        return Http.get().apiService(MainHomeFragmentApi.class)
                .collection(houseId);
    }

    @Override
    public Observable<HttpResult> iscollection(String houseId) {
        // The collection check calls isLogincollection and returns a raw HttpResult, so the caller
        // has no typed collected flag.
        return Http.get().apiService(NewHouseApi.class)
                .isLogincollection(houseId);
    }

    @Override
    public Observable<HttpResult<IsLoginResult>> isLogin() {
        // The login check is borrowed from MeFragmentApi.
        return Http.get().apiService(MeFragmentApi.class)
                .isLogin();
    }

    @Override
    public Observable<HttpResult> getPhone(String tel, String source) {
        // The phone submission reuses OldActivityApi.getPhone, which OldActivityModle also calls,
        // so both detail screens send tel and source the same way.
        return Http.get().apiService(OldActivityApi.class)
                .getPhone(tel,source);
    }

    @Override
    public Observable<HttpResult<IsReciverBean>> isReciver(String phone) {
        return Http.get().apiService(NewHouseApi.class)
                .isReserve(phone);
    }

    @Override
    public Observable<HttpResult<ReciverBean>> reciver(String tel, String source, String reserveName) {
        // The arguments keep the order tel, source, reserveName, and that order must match
        // getReciver's parameter list.
        return Http.get().apiService(NewHouseApi.class)
                .getReciver(tel,source,reserveName);
    }

    @Override
    public Observable<HttpResult<H5AppBean>> getShareData(String fileId, int type) {
        // The int type is passed on unchanged to pick which share data is wanted for fileId.
        return Http.get().apiService(NewHouseApi.class)
                .getdataShare(fileId,type);
    }

    @Override
    public Observable<HttpResult<List<AdvantageBean>>> getAdvatage(int cityId) {
        return Http.get().apiService(GetAvaantageApi.class)
                .getAdVantage(cityId);
    }
}
