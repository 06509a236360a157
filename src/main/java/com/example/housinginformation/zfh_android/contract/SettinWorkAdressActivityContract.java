/*
 * Declares a trio that sends a work address with seven string fields and reports a String back
 * through View.getMsg.
 */
package com.example.housinginformation.zfh_android.contract;

import com.example.housinginformation.zfh_android.base.basemvp.model.IModel;
import com.example.housinginformation.zfh_android.base.basemvp.view.IView;
import com.example.housinginformation.zfh_android.base.net.HttpResult;

import io.reactivex.Observable;

public class SettinWorkAdressActivityContract {
    public interface Modle extends IModel {
        /**
         * The argument names here differ by position from the Presenter's isSavaAdress, for
         * example propertyId here against name there, so delegation must map fields by meaning.
         */
        Observable<HttpResult> getNewHouse(String employeeId,String propertyId,String name,String employeePhone,String cityId,String address,String employeeAddress);
    }
    public interface View extends IView {
        /**
         * Only a String comes back; the raw HttpResult itself never reaches the View.
         */
        void getMsg(String res);
    }
    public interface Presenter {

        void isSavaAdress(String employeeId,String name,String employeePhone,String cityId,String countyId,String address,String addressDetail);
    }
}
