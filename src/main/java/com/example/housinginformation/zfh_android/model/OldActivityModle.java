/*
 * Serves the second-hand house detail screen. It covers house details, collecting, room data,
 * login, similar new houses, phone submission, share data and city advantages. Most calls go to
 * OldActivityApi, while advantages come from GetAvaantageApi and the list form of similar new
 * houses comes from NewHouseApi. The class holds no state, and every method returns the service's
 * Observable without subscribing to it.
 */
package com.example.housinginformation.zfh_android.model;

import com.example.housinginformation.zfh_android.api.GetAvaantageApi;
import com.example.housinginformation.zfh_android.api.NewHouseApi;
import com.example.housinginformation.zfh_android.api.OldActivityApi;
import com.example.housinginformation.zfh_android.base.net.Http;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.AdvantageBean;
import com.example.housinginformation.zfh_android.bean.CollectionBean;
import com.example.housinginformation.zfh_android.bean.H5AppBean;
import com.example.housinginformation.zfh_android.bean.IsLoginResult;
import com.example.housinginformation.zfh_android.bean.NewSameHouseBean;
import com.example.housinginformation.zfh_android.bean.OldHouseBean;
import com.example.housinginformation.zfh_android.bean.RoomBean;
import com.example.housinginformation.zfh_android.bean.SameHouseBean;
import com.example.housinginformation.zfh_android.contract.OldHouseActivityContract;

import io.reactivex.Observable;

import java.util.List;

public class OldActivityModle implements OldHouseActivityContract.Modle {
    @Override
    public Observable<HttpResult<OldHouseBean>> getOldHouse(String fileId) {
        return Http.get().apiService(OldActivityApi.class)
                .getOldHouse(fileId);
    }

    @Override
    public Observable<HttpResult<CollectionBean>> collection(String houseId) {
        // This collects through OldActivityApi.collection, unlike the new-house models, which use
        // MainHomeFragmentApi.
        return Http.get().apiService(OldActivityApi.class)
                .collection(houseId);
    }

    @Override
    public Observable<HttpResult<RoomBean>> getRoomData(String standId, String room) {
        // standId and room are passed in that order to getRoomHouse.
        return Http.get().apiService(OldActivityApi.class)
                .getRoomHouse(standId,room);
    }

    @Override
    public Observable<HttpResult<IsLoginResult>> isLogin() {
        return Http.get().apiService(OldActivityApi.class)
                .isLogin();
    }

    @Override
    public Observable<HttpResult<SameHouseBean>> getNewHouseData(String newhouseName, String type) {
        // This variant passes a type string and gets one SameHouseBean back. Compare
        // getSameNewHous below, which takes only the name and returns a list.
        return Http.get().apiService(OldActivityApi.class)
                .getSameNewhouse(newhouseName,type);
    }

    @Override
    public Observable<HttpResult> getPhone(String tel, String source) {
        return Http.get().apiService(OldActivityApi.class)
                .getPhone(tel,source);
    }

    @Override
    public Observable<HttpResult<H5AppBean>> getShareData(String name, int dateType) {
        // name and dateType fill the slots that the new-house models use for fileId and type.
        return Http.get().apiService(OldActivityApi.class)
                .getdataShare(name,dateType);
    }

    @Override
    public Observable<HttpResult<List<AdvantageBean>>> getAdvatage(int cityId) {
        return Http.get().apiService(GetAvaantageApi.class)
                .getAdVantage(cityId);
    }

    @Override
    public Observable<HttpResult<List<NewSameHouseBean>>> getSameNewHous(String newhouseName) {
        // The NewHouseApi call here is the same one NewActivityModle.getSameNewHous makes.
        return Http.get().apiService(NewHouseApi.class)
                .getSameNewhouse(newhouseName);
    }
}
