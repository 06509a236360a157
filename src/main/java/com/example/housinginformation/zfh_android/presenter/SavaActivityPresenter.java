/*
 * Submits an address, with its province, city, district and street parts and its coordinates,
 * through SavaAdressModle. It reports the server's message to the view on success, or the error
 * text as a toast on failure.
 */
package com.example.housinginformation.zfh_android.presenter;

import android.util.Log;

import com.example.housinginformation.zfh_android.activity.SavaAdressActivity;
import com.example.housinginformation.zfh_android.base.basemvp.presenter.BasePresenter;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.base.net.rx.RxUtil;
import com.example.housinginformation.zfh_android.contract.SavaAdressActivityContract;
import com.example.housinginformation.zfh_android.model.SavaAdressModle;
import com.example.housinginformation.zfh_android.net.RxObserver1;

public class SavaActivityPresenter extends BasePresenter<SavaAdressActivity,SavaAdressModle> implements SavaAdressActivityContract.Presenter {
    @Override
    protected SavaAdressModle crateModel() {
        // Creates the SavaAdressModle used by isSavaAdress.
        return new SavaAdressModle();
    }

    @Override
    public void isSavaAdress(String adress, String city, String district, String province, String street, String latitude, String longitude) {
        // All seven values are strings and go to the model's getNewHouse without any format check
        // here.
        getModel().getNewHouse(adress,city,district,province,street,longitude,latitude).
                compose(RxUtil.translate(getView())).subscribe(new RxObserver1(getView()) {
            @Override
            protected void error(String code, String msg) {
                getView().toast(msg);
            }

            @Override
            protected void success(HttpResult httpResult) {
                // The response code is only written to the log under tag "S". The view receives
                // just the message, so it cannot tell different success codes apart.
                String code=httpResult.getCode();
                Log.i("S", code);
                getView().getMsg(httpResult.getMessage());
            }
        });
    }
}
