/*
 * Declares a trio that loads a room list for a project and type, sends a collection request by
 * residential id and checks login. Results reach the View as a SerchouseRoomsBean, a collection
 * outcome and an IsLoginResult.
 */
package com.example.housinginformation.zfh_android.contract;

import com.example.housinginformation.zfh_android.base.basemvp.model.IModel;
import com.example.housinginformation.zfh_android.base.basemvp.view.IView;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.CollectionBean;
import com.example.housinginformation.zfh_android.bean.IsLoginResult;
import com.example.housinginformation.zfh_android.bean.SerchouseRoomsBean;

import io.reactivex.Observable;

public class SerchCommityHouseActivityContract {
    public interface Modle extends IModel {
        Observable<HttpResult<SerchouseRoomsBean>> getHouseList(String projectId,String type);

        /**
         * Keyed by residentialId, whereas most other contracts key collection by employeeId.
         */
        Observable<HttpResult<CollectionBean>> collection(String residentialId);

        Observable<HttpResult<IsLoginResult>> isLogin();
    }
    public interface View extends IView {
        void getHouseList(SerchouseRoomsBean res);

        /**
         * Receives two strings and a flag, not the CollectionBean that Modle.collection emits.
         */
        void collection(String mag, String res, boolean isSelect);

        void isLogin(IsLoginResult res);
    }
    public interface Presenter {

        void getHouseList(String projectId,String type);

        void collection(String residentialId);

        void getIsLogin();
    }
}
