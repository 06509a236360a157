/*
 * Wraps three calls on AiFenxiApi: a list fetch and two calls that take the same enSure and
 * houseId pair and yield a BuyLimitSavaBean. Each method looks up the api service from Http.get()
 * on every call and returns the Observable unsubscribed.
 */
package com.example.housinginformation.zfh_android.model;

import com.example.housinginformation.zfh_android.api.AiFenxiApi;
import com.example.housinginformation.zfh_android.base.net.Http;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.BuyLimitSavaBean;
import com.example.housinginformation.zfh_android.bean.BuylimitBean;
import com.example.housinginformation.zfh_android.contract.AiFenxiContract;

import io.reactivex.Observable;

import java.util.List;

public class AiFenxiModle implements AiFenxiContract.Modle {
    @Override
    public Observable<HttpResult<List<BuylimitBean>>> getData() {
        return Http.get().apiService(AiFenxiApi.class).getDatas();
    }

    @Override
    public Observable<HttpResult<BuyLimitSavaBean>> getItemData(String enSure,String houseId) {
        return Http.get().apiService(AiFenxiApi.class).getItemDatas(enSure,houseId);
    }

    @Override
    public Observable<HttpResult<BuyLimitSavaBean>> getSavaData(String enSure,String houseId) {
        // Differs from getItemData only in calling getSaveDatas instead of getItemDatas; the
        // arguments pass through in the same order.
        return Http.get().apiService(AiFenxiApi.class).getSaveDatas(enSure,houseId);
    }
}
