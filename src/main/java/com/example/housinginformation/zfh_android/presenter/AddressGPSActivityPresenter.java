/*
 * Connects the GPS address activity to AddressActivityModle: each call obtains an Observable from
 * the model, applies RxUtil.translate with the view, and subscribes an anonymous observer that
 * forwards results or error messages to the view. The city list uses the typed RxObserver, so only
 * responses with code "0" reach the view's list callback, while the location submission uses
 * RxObserver1 and shows the server message whatever the code.
 */
package com.example.housinginformation.zfh_android.presenter;

import com.example.housinginformation.zfh_android.activity.AdressGPSActivity;
import com.example.housinginformation.zfh_android.base.basemvp.presenter.BasePresenter;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.base.net.rx.RxUtil;
import com.example.housinginformation.zfh_android.bean.CityList;
import com.example.housinginformation.zfh_android.contract.AddressGpsActivityContract;
import com.example.housinginformation.zfh_android.model.AddressActivityModle;
import com.example.housinginformation.zfh_android.net.RxObserver;
import com.example.housinginformation.zfh_android.net.RxObserver1;

import java.util.List;

public class AddressGPSActivityPresenter extends BasePresenter<AdressGPSActivity, AddressActivityModle> implements AddressGpsActivityContract.Presenter {
    @Override
    protected AddressActivityModle crateModel() {
        return new AddressActivityModle();
    }

    @Override
    public void getCityList(int cityType) {
        // Failures, including response codes other than "0" and "40004", appear as a toast with
        // the message.
        getModel().getCityList(cityType).compose(RxUtil.translate(getView())).subscribe(new RxObserver<List<CityList>>(getView()) {
            @Override
            protected void error(String errorCode, String msg) {
                getView().toast(msg);
            }

            @Override
            protected void success(List<CityList> data) {
                getView().getCityListSuccess(data);
            }
        });
    }

    @Override
    public void getmsg(String name, String city, String address, String myLat, String myLno, String cellName, String cellCid, String ds, String bsic, String mcc, String mnc, String lac, String outIp) {
        // The thirteen strings are passed to the model in the same order they arrive.
        getModel().getMsg(name, city, address, myLat, myLno, cellName, cellCid, ds, bsic, mcc, mnc, lac, outIp).compose(RxUtil.translate(getView())).subscribe(new RxObserver1(getView()) {
            @Override
            protected void error(String errorCode, String msg) {
                getView().toast(msg);
            }

            @Override
            protected void success(HttpResult httpResult) {
                // Only the response message is passed on; any data in the result is not used here.
                getView().getmsg(httpResult.getMessage());

            }
        });
    }

}
