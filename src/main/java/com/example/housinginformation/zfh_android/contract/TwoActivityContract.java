/*
 * Declares a one-request trio that sends a name and password as strings through sava and returns a
 * String to View.getMsg.
 */
package com.example.housinginformation.zfh_android.contract;

import com.example.housinginformation.zfh_android.base.basemvp.model.IModel;
import com.example.housinginformation.zfh_android.base.basemvp.view.IView;
import com.example.housinginformation.zfh_android.base.net.HttpResult;

import io.reactivex.Observable;

public class TwoActivityContract {
    public interface Modle extends IModel {
        Observable<HttpResult> sava(String name,String pass);
    }
    public interface View extends IView {
        void getMsg(String result);
    }
    public interface Presenter {

        /**
         * Two strings are passed in the same order as Modle.sava.
         */
        void sava(String userName,String password);
    }
}
