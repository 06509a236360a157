/*
 * Declares a search trio: history loading, a search by text with two int codes, deleting history
 * and a login check. Modle wraps each in an Observable of HttpResult. The View receives lists of
 * SerchResultBean or CommitySerchResult, a String message and the IsLoginResult.
 */
package com.example.housinginformation.zfh_android.contract;

import com.example.housinginformation.zfh_android.base.basemvp.model.IModel;
import com.example.housinginformation.zfh_android.base.basemvp.view.IView;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.CommitySerchResult;
import com.example.housinginformation.zfh_android.bean.IsLoginResult;
import com.example.housinginformation.zfh_android.bean.SerchResultBean;

import io.reactivex.Observable;

import java.util.List;

public class SerchActivityContract {

    public interface Modle extends IModel {
        Observable<HttpResult<List<SerchResultBean>>> getHistoryData();

        /**
         * The text goes in as attentionId, while the Presenter names it data; params and projectId
         * are ints, unlike most ids in these contracts.
         */
        Observable<HttpResult<List<CommitySerchResult>>> getSerchData(String attentionId, int params, int projectId);

        /**
         * Takes no arguments, so the request carries no id and returns a raw HttpResult.
         */
        Observable<HttpResult> getdeletedMsg();

        Observable<HttpResult<IsLoginResult>> isLogin();
    }
    public interface View extends IView {
        void getData(List<CommitySerchResult> data);

        void getHisotryData(List<SerchResultBean> data);

        /**
         * Receives only a String message, not the HttpResult.
         */
        void getDeletedMsg(String msg);

        void isLogin(IsLoginResult res);
    }
    public interface Presenter {

        void getHistoryData();

        void getSerchData(String data,int params, int projectId);

        void getDeleted();

        void getIsLogin();

    }
}
