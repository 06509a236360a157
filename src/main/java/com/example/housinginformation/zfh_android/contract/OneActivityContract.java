/*
 * Declares a one-request trio: a phone number goes to Modle.getmsg as a raw HttpResult, and the
 * View receives a String through getMes.
 */
package com.example.housinginformation.zfh_android.contract;

import com.example.housinginformation.zfh_android.base.basemvp.model.IModel;
import com.example.housinginformation.zfh_android.base.basemvp.view.IView;
import com.example.housinginformation.zfh_android.base.net.HttpResult;

import io.reactivex.Observable;

public class OneActivityContract {
    public interface Modle extends IModel {
        Observable<HttpResult> getmsg(String phone);
    }
    public interface View extends IView {
        void getMes(String warm);
    }
    public interface Presenter {

        void getMsg(String phontTel);
    }
}
