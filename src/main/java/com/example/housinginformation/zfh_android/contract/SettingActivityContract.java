/*
 * Declares a settings trio covering a version check, a message request, share data and an H5Bean
 * load. Modle returns an Observable of HttpResult for each. The View receives the UpdatVersion, a
 * String, the H5AppBean and the H5Bean through separate callbacks.
 */
package com.example.housinginformation.zfh_android.contract;

import com.example.housinginformation.zfh_android.base.basemvp.model.IModel;
import com.example.housinginformation.zfh_android.base.basemvp.view.IView;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.H5AppBean;
import com.example.housinginformation.zfh_android.bean.H5Bean;
import com.example.housinginformation.zfh_android.bean.UpdatVersion;

import io.reactivex.Observable;

public class SettingActivityContract {
    public interface Modle extends IModel {
        Observable<HttpResult<UpdatVersion>> getVersion();

        Observable<HttpResult> getMsg();

        /**
         * The int is named projectId here but type in the Presenter's getShareApp.
         */
        Observable<HttpResult<H5AppBean>> getShareData(String params, int projectId);

        Observable<HttpResult<H5Bean>> getH5Data();
    }
    public interface View extends IView {
        void getMsg(String res);

        void getH5AppShare(H5AppBean res);

        void getH5(H5Bean res);

        /**
         * Receives the whole UpdatVersion bean, even though the parameter is named code.
         */
        void getVersion(UpdatVersion code);
    }
    public interface Presenter {

        void getVersion();

        void getMsg();

        void getShareApp(String params, int type);

        void getH5();
    }
}
