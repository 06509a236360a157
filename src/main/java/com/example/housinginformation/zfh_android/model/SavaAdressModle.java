/*
 * Saves an address for the address screen by forwarding its seven parts to
 * SavaAdressActivityApi.isSavaAdress.
 */
package com.example.housinginformation.zfh_android.model;

import com.example.housinginformation.zfh_android.api.SavaAdressActivityApi;
import com.example.housinginformation.zfh_android.base.net.Http;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.contract.SavaAdressActivityContract;

import io.reactivex.Observable;

public class SavaAdressModle implements SavaAdressActivityContract.Modle{
    @Override
    public Observable<HttpResult> getNewHouse(String orgshowAddre, String homeCity, String homeCounty,
                                              String homeProvince, String homeStreet, String latitude, String longitude) {
        // All seven values, latitude and longitude included, stay Strings. Their order here must
        // match isSavaAdress's parameter list, because none of the parameters is named at the
        // call.
        return Http.get().apiService(SavaAdressActivityApi.class)
                .isSavaAdress(orgshowAddre,homeCity,homeCounty,homeProvince,homeStreet,latitude,longitude);
    }
}
