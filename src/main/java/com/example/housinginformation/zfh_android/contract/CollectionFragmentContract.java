/*
 * Backs a screen that lists CollectionHouseBean items requested with a desc string, toggles
 * collection of one item by id, and lists TargetBean entries. Presenter calls return void, and
 * results arrive through the View.
 */
package com.example.housinginformation.zfh_android.contract;

import com.example.housinginformation.zfh_android.base.basemvp.model.IModel;
import com.example.housinginformation.zfh_android.base.basemvp.view.IView;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.CollectionBean;
import com.example.housinginformation.zfh_android.bean.CollectionHouseBean;
import com.example.housinginformation.zfh_android.bean.TargetBean;

import io.reactivex.Observable;

import java.util.List;

public class CollectionFragmentContract {
    public interface View extends IView{
        void getHouseList(List<CollectionHouseBean> result);
        /**
         * Modle.collection replies with a CollectionBean, but the View gets only the id, a message
         * string and a boolean flag.
         */
        void collection(String id, String message, boolean isHtttpResuit);
        void getTargetList(List<TargetBean> result);

    }
    public interface Presenter{
        void getHouseList(String desc);
        void collection(String id);
        void getTarget();
    }
    public interface Modle extends IModel{
        Observable<HttpResult<CollectionBean>>collection(String id);
        Observable<HttpResult<List<CollectionHouseBean>>> getHouseList(String desc);
        Observable<HttpResult<List<TargetBean>>>getTargetList();


    }
}
