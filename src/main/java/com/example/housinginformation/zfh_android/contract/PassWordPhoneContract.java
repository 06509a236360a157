/*
 * Declares a login-check trio: Modle.isLogin yields an IsLoginResult, and the View receives only a
 * boolean through getMsg.
 */
package com.example.housinginformation.zfh_android.contract;

import com.example.housinginformation.zfh_android.base.basemvp.model.IModel;
import com.example.housinginformation.zfh_android.base.basemvp.view.IView;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.IsLoginResult;

import io.reactivex.Observable;

public class PassWordPhoneContract {
    public interface Modle extends IModel {
        Observable<HttpResult<IsLoginResult>> isLogin();
    }
    public interface View extends IView {
        /**
         * Only a boolean reaches the View, so anything else in IsLoginResult is dropped before
         * this call.
         */
        void getMsg(boolean is);
    }
    public interface Presenter {

        void getLogin();
    }
}
