/*
 * Backs a check-house choice screen with two calls on CheckHouseApi: one loads the check options
 * and one saves the chosen model, check id and start time.
 */
package com.example.housinginformation.zfh_android.model;

import com.example.housinginformation.zfh_android.api.CheckHouseApi;
import com.example.housinginformation.zfh_android.base.net.Http;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.CheckHouseBean;
import com.example.housinginformation.zfh_android.contract.OnlyHoobyContract;

import io.reactivex.Observable;

import java.util.List;

public class OnlyHobbymodle implements OnlyHoobyContract.Modle{
    @Override
    public Observable<HttpResult<List<CheckHouseBean>>> getCeck() {
        return Http.get().apiService(CheckHouseApi.class)
                .getCheck();
    }

    @Override
    public Observable<HttpResult> getsava(String chosModel, String checkId,String startTime) {
        // The three strings go to saveSuccess in the order chosModel, checkId, startTime.
        // SchoolCheckModle sends studyTime in the third slot of the same method.
        return Http.get().apiService(CheckHouseApi.class)
                .saveSuccess(chosModel,checkId,startTime);
    }
}
