/*
 * Checks login state for the password-by-phone screen. PassWordPhoneModle returns an
 * IsLoginResult, and only its isLogined flag is handed to the view's getMsg; the error text is
 * shown as a toast.
 */
package com.example.housinginformation.zfh_android.presenter;

import com.example.housinginformation.zfh_android.activity.PassWordPhone;
import com.example.housinginformation.zfh_android.base.basemvp.presenter.BasePresenter;
import com.example.housinginformation.zfh_android.base.net.rx.RxUtil;
import com.example.housinginformation.zfh_android.bean.IsLoginResult;
import com.example.housinginformation.zfh_android.contract.PassWordPhoneContract;
import com.example.housinginformation.zfh_android.model.PassWordPhoneModle;
import com.example.housinginformation.zfh_android.net.RxObserver;

public class PassWordPresenter extends BasePresenter<PassWordPhone,PassWordPhoneModle> implements PassWordPhoneContract.Presenter {
    @Override
    protected PassWordPhoneModle crateModel() {
        // Creates the PassWordPhoneModle behind getLogin.
        return new PassWordPhoneModle();
    }

    @Override
    public void getLogin() {
        getModel().isLogin().compose(RxUtil.translate(getView())).subscribe(new RxObserver<IsLoginResult>(getView()) {
            @Override
            protected void error(String code, String msg) {
                getView().toast(msg);
            }

            @Override
            protected void success(IsLoginResult isLoginResult) {
                getView().getMsg(isLoginResult.isLogined());
            }
        });
    }
}
