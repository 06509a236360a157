/*
 * Reads, sets and deletes a stored email address through EmailApi, one method per operation, each
 * returning the Observable unsubscribed.
 */
package com.example.housinginformation.zfh_android.model;

import com.example.housinginformation.zfh_android.api.EmailApi;
import com.example.housinginformation.zfh_android.base.net.Http;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.GetEmailBean;
import com.example.housinginformation.zfh_android.contract.EmailContract;

import io.reactivex.Observable;

public class EmailModle implements EmailContract.Modle {
    @Override
    public Observable<HttpResult<GetEmailBean>> getEmali() {
        return Http.get().apiService(EmailApi.class).getEmil();
    }

    @Override
    public Observable<HttpResult> setEmali(String email) {
        // The address string is forwarded without validation. Set and delete return a raw
        // HttpResult, so only the read carries a typed GetEmailBean payload.
        return Http.get().apiService(EmailApi.class).setEmil(email);
    }

    @Override
    public Observable<HttpResult> deletEmali() {
        return Http.get().apiService(EmailApi.class).deletedEmil();
    }
}
