/*
 * Reads the CheckHouseBean option list and saves a sale, city and state choice, both through
 * CheckHouseApi obtained from Http.get().
 */
package com.example.housinginformation.zfh_android.model;

import com.example.housinginformation.zfh_android.api.CheckHouseApi;
import com.example.housinginformation.zfh_android.base.net.Http;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.CheckHouseBean;
import com.example.housinginformation.zfh_android.contract.HobbyContract;

import io.reactivex.Observable;

import java.util.List;

public class HobbyMOdle implements HobbyContract.Modle {
    @Override
    public Observable<HttpResult<List<CheckHouseBean>>> getCeck() {
        return Http.get().apiService(CheckHouseApi.class).getCheck();
    }

    @Override
    public Observable<HttpResult> getsava(String sale, String city, String state) {
        // Arguments go to saveSuccess in the order sale, city, state, and all three strings are
        // forwarded without checks.
        return Http.get().apiService(CheckHouseApi.class).saveSuccess(sale,city,state);
    }
}
