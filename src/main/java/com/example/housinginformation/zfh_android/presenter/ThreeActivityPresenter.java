/*
 * Sends an email string to the model's sava call and returns the outcome to ThreeActivity. The
 * model's stream passes through RxUtil.translate bound to the view and is subscribed with an
 * RxObserver1. Success shows the server's message through getMsg, and failure shows the error text
 * through toast.
 */
package com.example.housinginformation.zfh_android.presenter;

import com.example.housinginformation.zfh_android.activity.ThreeActivity;
import com.example.housinginformation.zfh_android.base.basemvp.presenter.BasePresenter;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.base.net.rx.RxUtil;
import com.example.housinginformation.zfh_android.contract.ThreeActivityContract;
import com.example.housinginformation.zfh_android.model.ThreeActivityModle;
import com.example.housinginformation.zfh_android.net.RxObserver1;

public class ThreeActivityPresenter extends BasePresenter<ThreeActivity,ThreeActivityModle> implements ThreeActivityContract.Presenter {
    @Override
    protected ThreeActivityModle crateModel() {
        // A new ThreeActivityModle is built on each call; no instance is cached here.
        return new ThreeActivityModle();
    }

    @Override
    public void sava(String email) {
        getModel().sava(email).compose(RxUtil.<HttpResult>translate(getView())).
                subscribe(new RxObserver1(getView()) {
                    @Override
                    protected void success(HttpResult t) {
                        // Only the message text of the HttpResult reaches the view; its other
                        // fields are not read.
                        getView().getMsg(t.getMessage());
                    }

                    @Override
                    protected void error(String code, String msg) {
                        // The error code is dropped; the user sees only msg.
                        getView().toast(msg);
                    }
                });
    }
}
