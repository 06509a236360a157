/*
 * Serves the same-school screen with three calls: a paged house search by standard address id and
 * room, collecting a house, and sending a message through RoomChoseApi. The calls share nothing,
 * and each returns its service Observable unsubscribed.
 */
package com.example.housinginformation.zfh_android.model;

import com.example.housinginformation.zfh_android.api.MainHomeFragmentApi;
import com.example.housinginformation.zfh_android.api.RoomChoseApi;
import com.example.housinginformation.zfh_android.api.SerchFragmentApi;
import com.example.housinginformation.zfh_android.base.net.Http;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.CollectionBean;
import com.example.housinginformation.zfh_android.bean.SerchIdCommityBean;
import com.example.housinginformation.zfh_android.contract.SameSchooliActivityContract;

import io.reactivex.Observable;

public class SameSchoolModel implements SameSchooliActivityContract.Modle{
    @Override
    public Observable<HttpResult<SerchIdCommityBean>> getSerchDatas(String standId, String pagenum, String pageSize,String room) {
        // The page number and page size are Strings passed through without parsing, so any value
        // the caller builds reaches getSerchIdHouse as is.
        return Http.get().apiService(SerchFragmentApi.class)
                .getSerchIdHouse(standId,pagenum,pageSize,room);
    }

    @Override
    public Observable<HttpResult<CollectionBean>> collection(String houseId) {
        // Collecting goes through MainHomeFragmentApi.
        return Http.get().apiService(MainHomeFragmentApi.class)
                .collection(houseId);
    }

    @Override
    public Observable<HttpResult> getmsg(String noRoom, String schoolId) {
        // noRoom and schoolId fill the same two getMsg slots that SerchFragmentModle fills with
        // question and type.
        return Http.get().apiService(RoomChoseApi.class)
                .getMsg(noRoom,schoolId);
    }

}
