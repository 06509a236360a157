/*
 * Shows a list of HistoryBean entries and lets one entry be collected by id. The Modle returns
 * Observables of HttpResult. For collection, the View receives an id, a second id string and a
 * success flag.
 */
package com.example.housinginformation.zfh_android.contract;

import com.example.housinginformation.zfh_android.base.basemvp.model.IModel;
import com.example.housinginformation.zfh_android.base.basemvp.view.IView;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.CollectionBean;
import com.example.housinginformation.zfh_android.bean.HistoryBean;

import io.reactivex.Observable;

import java.util.List;

public class HistoryActivityContract {
    public interface View extends IView {
        void getHistory(List<HistoryBean> result);

        /**
         * Receives two strings and a boolean rather than the CollectionBean that Modle.collection
         * yields.
         */
        void collection(String id, String collectionID, boolean clickSuceess);

    }

    public interface Presenter {
        void getHisrory();

        void collection(String id);

    }

    public interface Modle extends IModel {
        Observable<HttpResult<List<HistoryBean>>> getHistory();

        Observable<HttpResult<CollectionBean>> collection(String id);

    }
}
