/*
 * Loads a list of CheckHouseBean entries and a UserHouseBean through two independent requests.
 * Each Presenter call has a matching Modle Observable and View callback, and none takes arguments.
 */
package com.example.housinginformation.zfh_android.contract;

import com.example.housinginformation.zfh_android.base.basemvp.model.IModel;
import com.example.housinginformation.zfh_android.base.basemvp.view.IView;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.CheckHouseBean;
import com.example.housinginformation.zfh_android.bean.UserHouseBean;

import io.reactivex.Observable;

import java.util.List;

public class CheckHouseContract {
    public interface View extends IView{
        void getCheck(List<CheckHouseBean> result);
        void getUserHouse(UserHouseBean result);
    }

    public interface Presenter{
        void getCheck();
        void getUserHouse();
    }

    public interface Modle extends IModel{
        /**
         * Implementations must override this under the exact name getCeck, which differs from
         * getCheck in Presenter and View.
         */
        Observable<HttpResult<List<CheckHouseBean>>> getCeck();
        Observable<HttpResult<UserHouseBean>> getUserHouse();

    }
}
