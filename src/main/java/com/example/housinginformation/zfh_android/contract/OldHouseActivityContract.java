/*
 * Declares the model, view and presenter interfaces for a screen showing an existing house by id,
 * together with related listings, share data, room data, advantage lists, a phone request, a
 * collection request and a login check. Modle wraps each request in an Observable of HttpResult,
 * and Presenter methods return void, so results reach the screen only through View callbacks.
 */
package com.example.housinginformation.zfh_android.contract;

import com.example.housinginformation.zfh_android.base.basemvp.model.IModel;
import com.example.housinginformation.zfh_android.base.basemvp.view.IView;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.AdvantageBean;
import com.example.housinginformation.zfh_android.bean.CollectionBean;
import com.example.housinginformation.zfh_android.bean.H5AppBean;
import com.example.housinginformation.zfh_android.bean.IsLoginResult;
import com.example.housinginformation.zfh_android.bean.NewSameHouseBean;
import com.example.housinginformation.zfh_android.bean.OldHouseBean;
import com.example.housinginformation.zfh_android.bean.RoomBean;
import com.example.housinginformation.zfh_android.bean.SameHouseBean;

import io.reactivex.Observable;

import java.util.List;

public class OldHouseActivityContract {
    public interface Modle extends IModel {
        /**
         * Arguments come as pageSize then projectampId, the reverse of the Presenter's
         * getNewHouseData, so delegation must match them by meaning, not position.
         */
        Observable<HttpResult<SameHouseBean>> getNewHouseData(String pageSize, String projectampId);
        Observable<HttpResult<OldHouseBean>> getOldHouse(String oldId);

        Observable<HttpResult<H5AppBean>> getShareData(String code, int type);

        Observable<HttpResult<RoomBean>> getRoomData(String attentionType, String attentionId);

        Observable<HttpResult<List<AdvantageBean>>> getAdvatage(int atype);

        /**
         * Raw HttpResult carries no declared payload type, and the View's getPhone receives it
         * whole.
         */
        Observable<HttpResult> getPhone(String propertyId, String name);

        Observable<HttpResult<List<NewSameHouseBean>>> getSameNewHous(String id);

        Observable<HttpResult<CollectionBean>> collection(String employeeId);

        Observable<HttpResult<IsLoginResult>> isLogin();
    }
    public interface View extends IView {
        void getNewHousData(SameHouseBean bean);
        void getOldHouse(OldHouseBean bean);

        void getH5AppShare(H5AppBean bean);

        void getRoomData(RoomBean res);

        void getAdData(List<AdvantageBean> adertList);

        /**
         * The only View callback here with no argument, so it carries no detail of what went
         * wrong.
         */
        void getOldHouseFail();

        void getPhone(HttpResult res);

        void getNewSameHouse(List<NewSameHouseBean> res);

        /**
         * Capitalised Collection, unlike the lower-case collection used by the other contracts, so
         * implementations must use this spelling.
         */
        void Collection(String mag, String res, boolean isSelect);

        void isLogin(IsLoginResult res);

        /**
         * Receives a plain String and not a bean.
         */
        void getLoginCollect(String res);
    }
    public interface Presenter {

        void getNewHouseData(String projectampId, String pageSize);
        void getHouse(String oldhouseId);

        void getShareApp(String code, int type);

        void getRoomData(String attentionType, String attentionId);

        void getAddat(int atype);

        void getPhone(String propertyId, String name);

        void getNewSameHouse(String projectId);

        void getIsLogin();

        void isCollection(String id);
    }
}
