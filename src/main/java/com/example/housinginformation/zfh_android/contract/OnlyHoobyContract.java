/*
 * Declares a trio that loads a list of CheckHouseBean and submits a description, category ids and
 * a first value. Lists arrive in getCheck and the submit result arrives as a String in getSava.
 */
package com.example.housinginformation.zfh_android.contract;

import com.example.housinginformation.zfh_android.base.basemvp.model.IModel;
import com.example.housinginformation.zfh_android.base.basemvp.view.IView;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.CheckHouseBean;

import io.reactivex.Observable;

import java.util.List;

public class OnlyHoobyContract {
    public interface Modle extends IModel {
        Observable<HttpResult<List<CheckHouseBean>>> getCeck();

        /**
         * All three arguments are strings, so categoryIds travel as one string rather than a list.
         */
        Observable<HttpResult> getsava(String description,String categoryIds,String first);
    }
    public interface View extends IView {
        void getCheck(List<CheckHouseBean> res);

        void getSava(String res);
    }
    public interface Presenter {

        void getCheck();

        void getSava(String description,String categoryIds,String first);
    }
}
