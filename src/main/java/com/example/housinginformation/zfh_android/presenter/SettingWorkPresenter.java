/*
 * Presenter for SettingWorkAdressActivity that sends an address through SettingWordAdressModle and
 * reports the reply's message. The single method composes the model's observable with
 * RxUtil.translate for the view and subscribes an RxObserver1. That observer toasts on error and,
 * on success, logs the reply code before passing the message to getMsg.
 */
package com.example.housinginformation.zfh_android.presenter;

import android.util.Log;

import com.example.housinginformation.zfh_android.activity.SettingWorkAdressActivity;
import com.example.housinginformation.zfh_android.base.basemvp.presenter.BasePresenter;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.base.net.rx.RxUtil;
import com.example.housinginformation.zfh_android.contract.SettinWorkAdressActivityContract;
import com.example.housinginformation.zfh_android.model.SettingWordAdressModle;
import com.example.housinginformation.zfh_android.net.RxObserver1;

public class SettingWorkPresenter extends BasePresenter<SettingWorkAdressActivity,SettingWordAdressModle> implements SettinWorkAdressActivityContract.Presenter {

    @Override
    protected SettingWordAdressModle crateModel() {
        return new SettingWordAdressModle();
    }

    @Override
    public void isSavaAdress( String address, String city, String district, String province, String street, String x, String y) {
        // The seven values go to the model's getNewHouse in the order address, city, district,
        // province, street, x, y. All are strings, so swapping two of them, such as x and y,
        // compiles without warning.
        getModel().getNewHouse( address,  city,  district,  province,  street,  x,  y)
                .compose(RxUtil.<HttpResult>translate(getView()))
                .subscribe(new RxObserver1(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        getView().toast(msg);
                    }

                    @Override
                    protected void success(HttpResult result) {
                        String code = result.getCode();
                        // The code is only logged, under the tag "S". Nothing branches on it, so
                        // any success reply shows its message whatever its code.
                        Log.i("S",code);
                        getView().getMsg(result.getMessage());
                    }
                });
    }
}
