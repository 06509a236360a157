/*
 * Declares a smaller model, view and presenter trio for a new-house screen: one project lookup,
 * share data and a collection request. Each Modle method returns an Observable of HttpResult, and
 * results come back through View methods.
 */
package com.example.housinginformation.zfh_android.contract;

import com.example.housinginformation.zfh_android.base.basemvp.model.IModel;
import com.example.housinginformation.zfh_android.base.basemvp.view.IView;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.CollectionBean;
import com.example.housinginformation.zfh_android.bean.H5AppBean;
import com.example.housinginformation.zfh_android.bean.NewHouseBean;

import io.reactivex.Observable;

public class NewHouseContract {
    public interface Modle extends IModel {
        Observable<HttpResult<NewHouseBean>> getNewHouse(String projectId);

        Observable<HttpResult<H5AppBean>> getShareData(String code, int type);

        Observable<HttpResult<CollectionBean>> collection(String employeeId);
    }
    public interface View extends IView {
        void getNewHouse(NewHouseBean bean);

        void getH5AppShare(H5AppBean bean);

        void collection(String mag, String res, boolean isSelect);
    }
    public interface Presenter {

        void getNewHouse(String projectId);

        void getShareApp(String code, int type);

        /**
         * The Presenter names this collect, while the Modle and View counterparts are both named
         * collection.
         */
        void collect(String employeeId);
    }
}
