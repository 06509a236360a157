/*
 * Loads two CommityListBean lists, a main one and a recommended one, and marks one item collected
 * by id. Each Presenter call maps to a Modle Observable and a View callback.
 */
package com.example.housinginformation.zfh_android.contract;

import com.example.housinginformation.zfh_android.base.basemvp.model.IModel;
import com.example.housinginformation.zfh_android.base.basemvp.view.IView;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.CommityListBean;

import io.reactivex.Observable;

import java.util.List;

public class CommutyListContract {
    public interface View extends IView{
        void getData(List<CommityListBean> result);
        void getRecommentData(List<CommityListBean> result);
        void isCollect(String id, String message);

    }

    public interface Presenter{
        void getData();
        void getRecommetData();
        void isCollect(String id);

    }
    public interface Modle extends IModel{
        Observable<HttpResult<List<CommityListBean>>> getData();
        Observable<HttpResult<List<CommityListBean>>> getRecommedData();
        /**
         * Declared with a raw HttpResult, so the reply carries no typed payload, and the View
         * receives only the id and a message.
         */
        Observable<HttpResult> isCollect(String id);


    }
}
