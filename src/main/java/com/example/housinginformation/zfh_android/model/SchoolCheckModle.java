/*
 * Backs the school-check screen with three calls on CheckHouseApi: load the check options, save
 * the choice with a study time, and search schools by text.
 */
package com.example.housinginformation.zfh_android.model;

import com.example.housinginformation.zfh_android.api.CheckHouseApi;
import com.example.housinginformation.zfh_android.base.net.Http;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.CheckHouseBean;
import com.example.housinginformation.zfh_android.bean.SerchSchoolList;
import com.example.housinginformation.zfh_android.contract.SchoolCheckContract;

import io.reactivex.Observable;

import java.util.List;

public class SchoolCheckModle implements SchoolCheckContract.Modle{
    @Override
    public Observable<HttpResult<List<CheckHouseBean>>> getCeck() {
        return Http.get().apiService(CheckHouseApi.class)
                .getCheck();
    }

    @Override
    public Observable<HttpResult> getsava(String chosModel, String checkId,String studyTime) {
        // studyTime goes in the third slot of saveSuccess, where OnlyHobbymodle passes startTime.
        return Http.get().apiService(CheckHouseApi.class)
                .saveSuccess(chosModel,checkId,studyTime);
    }

    @Override
    public Observable<HttpResult<List<SerchSchoolList>>> getSchoolList(String searchText) {
        // searchText is forwarded unchanged, so an empty or null search is left to getSchoolList.
        return Http.get().apiService(CheckHouseApi.class)
                .getSchoolList(searchText);
    }
}
