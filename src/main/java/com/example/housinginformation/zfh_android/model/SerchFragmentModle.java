/*
 * Serves the search fragment. It covers paged text search, user-type lookup, collecting, the city
 * list, house search by city and district, sending a message, and paged search by standard address
 * id. Calls are spread across SerchFragmentApi, GetUserTypeApi, MainHomeFragmentApi and
 * RoomChoseApi. The class keeps no state, so the fragment can issue these calls in any order, and
 * each one returns the service Observable for the caller to subscribe to.
 */
package com.example.housinginformation.zfh_android.model;

import com.example.housinginformation.zfh_android.api.GetUserTypeApi;
import com.example.housinginformation.zfh_android.api.MainHomeFragmentApi;
import com.example.housinginformation.zfh_android.api.RoomChoseApi;
import com.example.housinginformation.zfh_android.api.SerchFragmentApi;
import com.example.housinginformation.zfh_android.base.net.Http;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.CityListBean;
import com.example.housinginformation.zfh_android.bean.CollectionBean;
import com.example.housinginformation.zfh_android.bean.MoreHouseBean;
import com.example.housinginformation.zfh_android.bean.SerchHouseBean;
import com.example.housinginformation.zfh_android.bean.SerchIdCommityBean;
import com.example.housinginformation.zfh_android.bean.UserTypeBean;
import com.example.housinginformation.zfh_android.contract.SerchFragmentContract;

import io.reactivex.Observable;

import java.util.List;

public class SerchFragmentModle implements SerchFragmentContract.Modle{

    @Override
    public Observable<HttpResult<MoreHouseBean>> getDatas(String searchText, int type, int page) {
        // page is an int here, while getSerchDatas below takes its paging values as Strings.
        return Http.get().apiService(SerchFragmentApi.class)
                .getDatas(searchText,type,page);
    }

    @Override
    public Observable<HttpResult<UserTypeBean>> getData(String appCode, String applyType, String textId) {
        // appCode, applyType and textId go to getUserType in that order.
        return Http.get().apiService(GetUserTypeApi.class)
                .getUserType(appCode,applyType,textId);
    }

    @Override
    public Observable<HttpResult<CollectionBean>> collection(String houseId) {
        return Http.get().apiService(MainHomeFragmentApi.class)
                .collection(houseId);
    }

    @Override
    public Observable<HttpResult<List<CityListBean>>> getListCity() {
        // The city list takes no arguments.
        return Http.get().apiService(SerchFragmentApi.class)
                .getCityList();
    }

    @Override
    public Observable<HttpResult<SerchHouseBean>> getSerchHouse(String city, String songSearchText,
                                                                String distict,String pagesize) {
        // city, songSearchText, distict and pagesize are forwarded as Strings in that order.
        return Http.get().apiService(SerchFragmentApi.class)
                .getHouse(city,songSearchText,distict,pagesize);
    }

    @Override
    public Observable<HttpResult> getmsg(String question, String type) {
        // question and type go through RoomChoseApi.getMsg, which SameSchoolModel also calls, and
        // the reply is a raw HttpResult.
        return Http.get().apiService(RoomChoseApi.class)
                .getMsg(question,type);
    }

    @Override
    public Observable<HttpResult<SerchIdCommityBean>> getSerchDatas(String standId, String pagenum, String pageSize,String room) {
        // This matches SameSchoolModel.getSerchDatas exactly, so both screens page the same
        // results.
        return Http.get().apiService(SerchFragmentApi.class)
                .getSerchIdHouse(standId,pagenum,pageSize,room);
    }

}
