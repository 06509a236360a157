package com.example.housinginformation.zfh_android.contract;

import com.example.housinginformation.zfh_android.base.basemvp.model.IModel;
import com.example.housinginformation.zfh_android.base.basemvp.view.IView;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.CollectionBean;
import com.example.housinginformation.zfh_android.bean.CommityCollectBean;
import com.example.housinginformation.zfh_android.bean.H5Bean;
import com.example.housinginformation.zfh_android.bean.IsLoginResult;
import com.example.housinginformation.zfh_android.bean.LoginResult;

import io.reactivex.Observable;

/**
 * Drives login and related actions: username and password login, a login-state check, a phone code
 * request, H5 data, and checking or toggling collection of an item by id. Each Presenter call
 * returns void and its Modle counterpart returns an Observable of HttpResult. The View gets a
 * typed bean, or strings and flags for the code and collection actions.
 */
public class LoginActivityContract {
    public interface View extends IView{
        void  getLoginMsg(LoginResult msg);
        void getMsg(IsLoginResult result);
        /**
         * Receives two strings for the phone code reply, because Modle.getPhoneCode returns an
         * untyped HttpResult.
         */
        void getCodeMsg(String s, String warn);
        void isCollect(String id, String collid, boolean isCollected);
        void getH5(H5Bean result);
        void collection(String id, String collectionID, boolean clickSuceess);
    }

    public interface Presenter{
        void getLoginMsg(String userName, String passowrd);
        void getMsg();
        void getPhoneCode(String phone);
        void isCollect(String id);
        void getH5();
        /**
         * Has the same signature as isCollect. The Modle offers both isCollect, returning
         * CommityCollectBean, and collection, returning CollectionBean.
         */
        void isCollection(String id);
    }

    public interface Modle extends IModel{
        Observable<HttpResult<LoginResult>> getLoginMsg(String userName, String passowrd);
        Observable<HttpResult<IsLoginResult>> isLogin();
        Observable<HttpResult> getPhoneCode(String phone);
        Observable<HttpResult<CommityCollectBean>> isCollect(String id);
        Observable<HttpResult<H5Bean>> getH5Data();
        Observable<HttpResult<CollectionBean>> collection(String id);

    }
}
