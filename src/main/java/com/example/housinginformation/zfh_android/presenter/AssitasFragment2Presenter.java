/*
 * Serves AssitasFragment2 with three requests made through AssitasFragment2Modle: two user-type
 * lookups that take the same username, sex and age and return a UserTypeBean, and a login-state
 * check. Each applies RxUtil.translate and subscribes a typed RxObserver, so results reach the
 * fragment only when the response code is "0".
 */
package com.example.housinginformation.zfh_android.presenter;

import com.example.housinginformation.zfh_android.base.basemvp.presenter.BasePresenter;
import com.example.housinginformation.zfh_android.base.net.rx.RxUtil;
import com.example.housinginformation.zfh_android.bean.IsLoginResult;
import com.example.housinginformation.zfh_android.bean.UserTypeBean;
import com.example.housinginformation.zfh_android.contract.AssitasFragment2Contract;
import com.example.housinginformation.zfh_android.fragment.AssitasFragment2;
import com.example.housinginformation.zfh_android.model.AssitasFragment2Modle;
import com.example.housinginformation.zfh_android.net.RxObserver;

public class AssitasFragment2Presenter extends BasePresenter<AssitasFragment2, AssitasFragment2Modle> implements AssitasFragment2Contract.Presenter {
    @Override
    protected AssitasFragment2Modle crateModel() {
        return new AssitasFragment2Modle();
    }

    @Override
    public void getData(String username, String sex, String age) {
        // getData and getData2 call different model methods and report to the matching view
        // callbacks, getData and getData2 respectively.
        getModel().getData(username, sex, age).compose(RxUtil.translate(getView())).subscribe(new RxObserver<UserTypeBean>(getView()) {
            @Override
            protected void error(String errorCode, String msg) {

            }

            @Override
            protected void success(UserTypeBean combination) {
                getView().getData(combination);

            }
        });
    }

    @Override
    public void getData2(String username, String sex, String age) {
        getModel().getData2(username, sex, age).compose(RxUtil.translate(getView())).subscribe(new RxObserver<UserTypeBean>(getView()) {
            @Override
            protected void error(String errorCode, String msg) {
                getView().toast(msg);
            }

            @Override
            protected void success(UserTypeBean combination) {
                getView().getData2(combination);

            }
        });
    }

    @Override
    public void getisLogin() {
        // Errors from the login check, including server codes other than "0" and "40004", are
        // shown as a toast.
        getModel().isLogin().compose(RxUtil.translate(getView())).subscribe(new RxObserver<IsLoginResult>(getView()) {
            @Override
            protected void error(String errorCode, String msg) {
                getView().toast(msg);
            }

            @Override
            protected void success(IsLoginResult s) {
                // Only the boolean from isLogined is passed on, not the whole IsLoginResult.
                getView().getIsLogin(s.isLogined());
            }
        });
    }

}
