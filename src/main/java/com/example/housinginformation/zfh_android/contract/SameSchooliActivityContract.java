/*
 * Declares a trio for a search keyed by employee id, address, name and a first value, plus a
 * message request and a collection request. Modle wraps each in an Observable of HttpResult. The
 * View receives the SerchIdCommityBean, a String and the collection outcome.
 */
package com.example.housinginformation.zfh_android.contract;

import com.example.housinginformation.zfh_android.base.basemvp.model.IModel;
import com.example.housinginformation.zfh_android.base.basemvp.view.IView;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.CollectionBean;
import com.example.housinginformation.zfh_android.bean.SerchIdCommityBean;

import io.reactivex.Observable;

public class SameSchooliActivityContract {
    public interface Modle extends IModel {
        Observable<HttpResult<SerchIdCommityBean>> getSerchDatas(String employeeId, String address, String employeeName, String first);

        /**
         * The first argument is named sellerId here but employeeId in the Presenter's getmsg.
         */
        Observable<HttpResult> getmsg(String sellerId, String first);

        Observable<HttpResult<CollectionBean>> collection(String employeeId);
    }
    public interface View extends IView {
        void getSerchIdDatas(SerchIdCommityBean res);

        void getmsg(String res);

        /**
         * Takes two strings and a flag instead of the CollectionBean the Modle emits.
         */
        void collection(String mag, String res, boolean isSelect);
    }
    public interface Presenter {

        void getSerchIdDatas(String employeeId,String address,String employeeName,String first);

        void getmsg(String employeeId,String first);

        void collect(String employeeId);
    }
}
