/*
 * Sends a work-address save request: the seven strings go in the same order to
 * SavaAdressActivityApi.isSavaAdress, and the raw HttpResult Observable is returned for the
 * presenter to subscribe to.
 */
package com.example.housinginformation.zfh_android.model;

import com.example.housinginformation.zfh_android.api.SavaAdressActivityApi;
import com.example.housinginformation.zfh_android.base.net.Http;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.contract.SettinWorkAdressActivityContract;

import io.reactivex.Observable;

public class SettingWordAdressModle implements SettinWorkAdressActivityContract.Modle {
    @Override
    public Observable<HttpResult> getNewHouse(String city, String address, String myLat, String myLno, String xname, String x, String y) {
        return Http.get().apiService(SavaAdressActivityApi.class).isSavaAdress(city, address, myLat, myLno, xname, x, y);
    }
}
