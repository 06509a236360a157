/*
 * Declares the model, view and presenter interfaces for a screen built around one new-house
 * project. Modle turns each request into an RxJava Observable of HttpResult, View receives the
 * unwrapped data, and Presenter offers void request methods. Since no Presenter method returns a
 * value, results can reach the screen only through View callbacks. Most Presenter methods have a
 * View counterpart of similar name, as getNewHouse(projectId) pairs with
 * getNewHouse(NewHouseBean).
 */
package com.example.housinginformation.zfh_android.contract;

import com.example.housinginformation.zfh_android.base.basemvp.model.IModel;
import com.example.housinginformation.zfh_android.base.basemvp.view.IView;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.AdvantageBean;
import com.example.housinginformation.zfh_android.bean.CollectionBean;
import com.example.housinginformation.zfh_android.bean.H5AppBean;
import com.example.housinginformation.zfh_android.bean.IsLoginResult;
import com.example.housinginformation.zfh_android.bean.IsReciverBean;
import com.example.housinginformation.zfh_android.bean.NewHouseBean;
import com.example.housinginformation.zfh_android.bean.NewSameHouseBean;
import com.example.housinginformation.zfh_android.bean.ReciverBean;

import io.reactivex.Observable;

import java.util.List;

public class NewHouseActivityContract {
    /**
     * Each method declares one remote request whose payload type is fixed by the HttpResult
     * parameter, so callers can unwrap it without casting.
     */
    public interface Modle extends IModel {
        Observable<HttpResult<List<NewSameHouseBean>>> getSameNewHous(String id);

        Observable<HttpResult<H5AppBean>> getShareData(String code, int type);

        Observable<HttpResult<List<AdvantageBean>>> getAdvatage(int atype);

        Observable<HttpResult<IsReciverBean>> isReciver(String id);

        Observable<HttpResult<ReciverBean>> reciver(String name, String phone, String address);

        Observable<HttpResult<CollectionBean>> collection(String employeeId);

        /**
         * Raw HttpResult, here and in iscollection, fixes no payload type at compile time, so any
         * data read from it needs a cast.
         */
        Observable<HttpResult> getPhone(String propertyId, String name);

        Observable<HttpResult<NewHouseBean>> getNewHous(String projectId);

        Observable<HttpResult<IsLoginResult>> isLogin();

        Observable<HttpResult> iscollection(String id);
    }
    public interface View extends IView {
        void getNewHouse(NewHouseBean bean);

        void getAdData(List<AdvantageBean> adertList);

        void getH5AppShare(H5AppBean bean);

        void getisReciver(IsReciverBean aBoolean);

        void getReciver(ReciverBean reciverBean,String msg);

        /**
         * Takes the whole raw HttpResult rather than an unwrapped bean, so the View reads the
         * response itself.
         */
        void getPhone(HttpResult res);

        void getNewSameHouse(List<NewSameHouseBean> res);

        /**
         * Receives two strings and a boolean rather than the CollectionBean that Modle.collection
         * emits.
         */
        void collection(String mag, String res, boolean isSelect);

        void isLogin(IsLoginResult res);

        void iscollection(String res);
    }
    /**
     * Every method returns void and takes only plain ids, names or type codes.
     */
    public interface Presenter {

        void getNewHouse(String projectId);

        void getAdData(int atype);

        void getShareApp(String code, int type);

        void getIsReciver(String addressId);

        void getReciver(String name, String phone, String address);

        void getPhone(String propertyId, String name);

        void getNewSameHouse(String projectId);

        void collection(String employeeId);

        void getIsLogin();

        void isCollection(String id);
    }
}
