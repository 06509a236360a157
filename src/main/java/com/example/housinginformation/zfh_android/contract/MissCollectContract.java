/*
 * Loads a CollectionHouseBean list and clears it. Both Presenter calls take no arguments, and the
 * clear reply is a raw HttpResult delivered to the View as a string.
 */
package com.example.housinginformation.zfh_android.contract;

import com.example.housinginformation.zfh_android.base.basemvp.model.IModel;
import com.example.housinginformation.zfh_android.base.basemvp.view.IView;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.CollectionHouseBean;

import io.reactivex.Observable;

import java.util.List;

public class MissCollectContract {
    public interface View extends IView{
        void getLoginHouseList(List<CollectionHouseBean> result);
        void getmsg(String result);
    }

    public interface Presenter{
        /**
         * Matches by type with Modle.getHouseList and View.getLoginHouseList, which carry the
         * CollectionHouseBean list.
         */
        void collection();
        void clear();
    }

    public interface Modle extends IModel{
        Observable<HttpResult<List<CollectionHouseBean>>> getHouseList();
        Observable<HttpResult> clearHouseList();
    }
}
