/*
 * Fetches one OldHouseBean by id: Presenter.getMsg takes the id, Modle.getOldHouse requests it,
 * and View.getMsg receives the bean.
 */
package com.example.housinginformation.zfh_android.contract;

import com.example.housinginformation.zfh_android.base.basemvp.model.IModel;
import com.example.housinginformation.zfh_android.base.basemvp.view.IView;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.OldHouseBean;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public class BaseMessageContract {
    public interface Presenter{
        void getMsg(String id);
    }

    public interface View extends IView{
        void getMsg(OldHouseBean result);
    }

    public interface Modle extends IModel{
        /**
         * Unlike the other Modle methods shown, this one carries Retrofit annotations: a POST
         * request whose id travels as a query parameter rather than in the body.
         */
        @POST("/api/v1/esf/detail")
        Observable<HttpResult<OldHouseBean>> getOldHouse(@Query("id") String id);
    }
}
