/*
 * Backs a user screen that loads user info, a CommityListBean list, the email, history and version
 * info. Each is a no-argument Presenter call matched by a Modle Observable, and results arrive
 * through View callbacks. The Modle also exposes isLogin, which has no matching Presenter method.
 */
package com.example.housinginformation.zfh_android.contract;

import com.example.housinginformation.zfh_android.base.basemvp.model.IModel;
import com.example.housinginformation.zfh_android.base.basemvp.view.IView;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.CommityListBean;
import com.example.housinginformation.zfh_android.bean.GetEmailBean;
import com.example.housinginformation.zfh_android.bean.HistoryBean;
import com.example.housinginformation.zfh_android.bean.IsLoginResult;
import com.example.housinginformation.zfh_android.bean.UpdatVersion;
import com.example.housinginformation.zfh_android.bean.UserInfo;

import io.reactivex.Observable;

import java.util.List;

public class MeFragmentContract {
    public interface View extends IView{
        /**
         * Takes a string rather than the IsLoginResult that Modle.isLogin yields.
         */
        void getIsLoginFalse(String result);
        void getUserInfo(UserInfo result);
        void getCommityList(List<CommityListBean> result);
        void getEmail(GetEmailBean result);
        void getHistory(List<HistoryBean> result);
        void getVersion(UpdatVersion result);

    }

    public interface Presenter{
        void getEmail();
        void getUserInfo();
        void getCommityList();
        void getHistory();
        /**
         * Takes no arguments, so this call sends no client version to the Modle.
         */
        void getVersion();

    }

    public interface Modle extends IModel{
        Observable<HttpResult<IsLoginResult>> isLogin();
        Observable<HttpResult<UserInfo>> getUserInfor();
        Observable<HttpResult<List<CommityListBean>>> getCommityList();
        Observable<HttpResult<GetEmailBean>> getEmail();
        Observable<HttpResult<List<HistoryBean>>> getHistory();
        Observable<HttpResult<UpdatVersion>> getVersion();

    }
}
