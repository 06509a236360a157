/*
 * MVP contract for the home screen. It covers five requests: a login check returning
 * IsLoginResult, a version check returning UpdatVersion, a user-type panel keyed by eventId,
 * pageId and cid returning UserTypeBean, the city list, and the same thirteen-field getmsg call as
 * AddressGpsActivityContract. Each model method returns an RxJava Observable of HttpResult, and
 * each view callback receives the unwrapped bean or a message string.
 */
package com.example.housinginformation.zfh_android.contract;

import com.example.housinginformation.zfh_android.base.basemvp.model.IModel;
import com.example.housinginformation.zfh_android.base.basemvp.view.IView;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.CityList;
import com.example.housinginformation.zfh_android.bean.IsLoginResult;
import com.example.housinginformation.zfh_android.bean.UpdatVersion;
import com.example.housinginformation.zfh_android.bean.UserTypeBean;

import io.reactivex.Observable;

import java.util.List;

public class HomeActivityContract {
    public interface View extends IView {
        void getLogin(IsLoginResult result);

        void getUserType(UserTypeBean result);

        void getCityListSuccess(List<CityList> result);

        void getVersion(UpdatVersion result);

        void getmsg(String msg);
    }

    public interface Presenter {
        void isLogin();

        void getUserType(String eventId, String pageId, String cid);

        void getCityList(int isAll);

        void getVersion();

        void getmsg(String city, String permit, String loupan, String area, String owerArea, String floor, String price, String pfloor, String mianji, String toward, String hobby, String near, String school);
    }

    public interface Modle extends IModel {
        Observable<HttpResult<IsLoginResult>> isLogin();

        Observable<HttpResult<UpdatVersion>> getVersion();

        /**
         * The three string arguments are passed through unchanged from the presenter's
         * getUserType.
         */
        Observable<HttpResult<UserTypeBean>> getUserType(String eventId, String pageId, String cid);

        Observable<HttpResult<List<CityList>>> getCityList(int isAll);

        /**
         * This HttpResult is untyped, as in AddressGpsActivityContract, so only its status and
         * message are usable.
         */
        Observable<HttpResult> getMsg(String city, String permit, String loupan, String area, String owerArea, String floor, String price, String pfloor, String mianji, String toward, String hobby, String near, String school);
    }
}
