/*
 * Drives AiActivity through AiFenxiModle with three independent requests: loading a list of
 * BuylimitBean, fetching a BuyLimitSavaBean for a given maxContorlYear and maximumFix, and saving
 * a limit with a downRatio. Each applies RxUtil.translate and subscribes a typed RxObserver, so
 * the view's callback runs only for response code "0".
 */
package com.example.housinginformation.zfh_android.presenter;

import android.util.Log;

import com.example.housinginformation.zfh_android.activity.AiActivity;
import com.example.housinginformation.zfh_android.base.basemvp.presenter.BasePresenter;
import com.example.housinginformation.zfh_android.base.net.rx.RxUtil;
import com.example.housinginformation.zfh_android.bean.BuyLimitSavaBean;
import com.example.housinginformation.zfh_android.bean.BuylimitBean;
import com.example.housinginformation.zfh_android.contract.AiFenxiContract;
import com.example.housinginformation.zfh_android.model.AiFenxiModle;
import com.example.housinginformation.zfh_android.net.RxObserver;

import java.util.List;

public class AiFenxiPresenter extends BasePresenter<AiActivity, AiFenxiModle> implements AiFenxiContract.Presenter {
    @Override
    protected AiFenxiModle crateModel() {
        return new AiFenxiModle();
    }

    @Override
    public void getData() {
        getModel().getData().compose(RxUtil.translate(getView())).subscribe(new RxObserver<List<BuylimitBean>>(getView()) {
            @Override
            protected void error(String errorCode, String msg) {
                // The error code goes to the info log under tag "s" before the message is shown as
                // a toast.
                String s = errorCode;
                Log.i("s", s);
                getView().toast(msg);
            }

            @Override
            protected void success(List<BuylimitBean> buylimitBeans) {
                getView().getData(buylimitBeans);
            }
        });
    }

    @Override
    public void getItemData(String maxContorlYear, String maximumFix) {
        // Both strings are forwarded unchanged; the view receives the resulting bean through
        // getDataResult.
        getModel().getItemData(maxContorlYear, maximumFix).compose(RxUtil.translate(getView())).subscribe(new RxObserver<BuyLimitSavaBean>(getView()) {
            @Override
            protected void error(String errorCode, String msg) {

            }

            @Override
            protected void success(BuyLimitSavaBean s) {
                getView().getDataResult(s);
            }
        });
    }

    @Override
    public void SavaData(String limit, String downRatio) {

        // The save call returns the same bean type as getItemData but delivers it to the view's
        // getSavaData instead.
        getModel().getSavaData(limit, downRatio).compose(RxUtil.translate(getView())).subscribe(new RxObserver<BuyLimitSavaBean>(getView()) {
            @Override
            protected void error(String errorCode, String msg) {
                getView().toast(msg);

            }

            @Override
            protected void success(BuyLimitSavaBean s) {
                getView().getSavaData(s);
            }
        });

    }

}
