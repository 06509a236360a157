/*
 * MVP contract for the address screen. The presenter's two requests, a city list selected by an
 * isAll int and a getmsg call with thirteen string fields, have model counterparts that return
 * RxJava Observables of HttpResult. The view has matching callbacks that receive the unwrapped
 * city list or a plain message string.
 */
package com.example.housinginformation.zfh_android.contract;

import com.example.housinginformation.zfh_android.base.basemvp.model.IModel;
import com.example.housinginformation.zfh_android.base.basemvp.view.IView;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.CityList;

import io.reactivex.Observable;

import java.util.List;

public class AddressGpsActivityContract {
    public interface View extends IView {
        void getCityListSuccess(List<CityList> result);

        void getmsg(String msg);
    }

    public interface Presenter {
        void getCityList(int isAll);

        void getmsg(String city, String permit, String loupan, String area, String owerArea, String floor, String price, String pfloor, String mianji, String toward, String hobby, String near, String school);
    }

    public interface Modle extends IModel {
        Observable<HttpResult<List<CityList>>> getCityList(int isAll);

        /**
         * HttpResult is used here without a type argument, so any data payload comes back untyped.
         */
        Observable<HttpResult> getMsg(String city, String permit, String loupan, String area, String owerArea, String floor, String price, String pfloor, String mianji, String toward, String hobby, String near, String school);
    }
}
