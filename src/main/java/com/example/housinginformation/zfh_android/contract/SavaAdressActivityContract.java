/*
 * Declares a trio that sends seven address fields in one request and reports back a single String
 * through View.getMsg.
 */
package com.example.housinginformation.zfh_android.contract;

import com.example.housinginformation.zfh_android.base.basemvp.model.IModel;
import com.example.housinginformation.zfh_android.base.basemvp.view.IView;
import com.example.housinginformation.zfh_android.base.net.HttpResult;

import io.reactivex.Observable;

public class SavaAdressActivityContract {
    public interface Modle extends IModel {
        /**
         * Raw HttpResult with no payload type; the seven strings are declared in the same order as
         * the Presenter's isSavaAdress.
         */
        Observable<HttpResult> getNewHouse(String projectId,String name,String phone,String prIdovince,String cityId,String district,String address);
    }
    public interface View extends IView {
        void getMsg(String res);
    }
    public interface Presenter {

        /**
         * Every field is a String, including the province and city ids, so no numeric check
         * happens at this interface.
         */
        void isSavaAdress(String projectId,String name,String phone,String prIdovince,String cityId,String district,String address);
    }
}
