/*
 * Declares a one-request trio: a single code string is sent by sava, and the View receives a
 * String through getMsg.
 */
package com.example.housinginformation.zfh_android.contract;

import com.example.housinginformation.zfh_android.base.basemvp.model.IModel;
import com.example.housinginformation.zfh_android.base.basemvp.view.IView;
import com.example.housinginformation.zfh_android.base.net.HttpResult;

import io.reactivex.Observable;

public class ThreeActivityContract {
    public interface Modle extends IModel {
        Observable<HttpResult> sava(String code);
    }
    public interface View extends IView {
        void getMsg(String warm);
    }
    public interface Presenter {

        /**
         * The code is named smsCd here and code in the Modle.
         */
        void sava(String smsCd);
    }
}
