/*
 * Ties one screen's login check to two user-type lookups. The Presenter's void calls take client,
 * target city and target price strings. The Modle returns each reply as an Observable of
 * HttpResult, and the View receives the outcome.
 */
package com.example.housinginformation.zfh_android.contract;

import com.example.housinginformation.zfh_android.base.basemvp.model.IModel;
import com.example.housinginformation.zfh_android.base.basemvp.view.IView;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.IsLoginResult;
import com.example.housinginformation.zfh_android.bean.UserTypeBean;

import io.reactivex.Observable;

public class AssitasFragment2Contract {
    public interface View extends IView{
        void getData2(UserTypeBean result);
        void getData(UserTypeBean result);
        /**
         * Receives a boolean while Modle.isLogin yields HttpResult<IsLoginResult>, so the bean is
         * not handed to the View as it arrives.
         */
        void getIsLogin(boolean result);
    }

    public interface Presenter{
        void getData(String client_id, String target_city_id, String target_price);
        void getisLogin();
        void getData2(String client_id, String target_city_id, String target_price);
    }

    public interface Modle extends IModel{
        Observable<HttpResult<UserTypeBean>> getData2(String client_id, String target_city_id, String target_price);
        Observable<HttpResult<UserTypeBean>> getData(String client_id, String target_city_id, String target_price);
        Observable<HttpResult<IsLoginResult>> isLogin();
    }
}
