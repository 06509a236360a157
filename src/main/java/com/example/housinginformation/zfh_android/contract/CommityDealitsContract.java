/*
 * Backs a detail screen for one CommityBean. The Presenter loads it and its recommendations by id,
 * collects a house or a community, checks login state and fetches share data. Each Presenter call
 * returns void and has a Modle counterpart returning an Observable of HttpResult, and results come
 * back through the View callbacks.
 */
package com.example.housinginformation.zfh_android.contract;

import com.example.housinginformation.zfh_android.base.basemvp.model.IModel;
import com.example.housinginformation.zfh_android.base.basemvp.view.IView;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.CollectionBean;
import com.example.housinginformation.zfh_android.bean.CommityBean;
import com.example.housinginformation.zfh_android.bean.CommityCollectBean;
import com.example.housinginformation.zfh_android.bean.CommityRecommentBean;
import com.example.housinginformation.zfh_android.bean.H5AppBean;
import com.example.housinginformation.zfh_android.bean.IsLoginResult;

import io.reactivex.Observable;

public class CommityDealitsContract {
    public interface View extends IView{
        void getData(CommityBean result);
        /**
         * collectHouse, collectStand and collection share one shape: the item id, a message and a
         * boolean. The View therefore sees a flag plus text rather than the CollectionBean or
         * CommityCollectBean the Modle yields.
         */
        void collectHouse(String id, String message, boolean clickSuceess);
        void getLoginMsg(IsLoginResult result);
        void collectStand(String id, String message, boolean clikSuceess);
        void collection(String id, String message, boolean logMsg);
        void getRecommentde(CommityRecommentBean result);
        void getH5AppShare(H5AppBean result);

    }

    public interface Presenter{
        void getData(String id);

        void getRecommnetData(String id);

        void collectionHouse(String collectionID);
        void getLogin();
        void CollectStand(String id);
        /**
         * Passes callback_mode as a string and has_create_module as an int, matching
         * Modle.getShareData, whose H5AppBean reply type is what View.getH5AppShare accepts.
         */
        void getShareApp(String callback_mode, int has_create_module);

    }

    public interface Modle extends IModel{
        Observable<HttpResult<CommityBean>>getData(String id);
        Observable<HttpResult<CommityRecommentBean>>getRecommented(String id);
        Observable<HttpResult<CollectionBean>>collectionHouse(String id);
        Observable<HttpResult<IsLoginResult>> isLogin();
        Observable<HttpResult<CommityCollectBean>> CollectStand(String id);
        Observable<HttpResult<H5AppBean>> getShareData(String callback_mode, int has_create_module);

    }
}
