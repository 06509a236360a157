/*
 * Groups the three MVP roles for one screen: the View receives results, the Presenter takes
 * requests as plain strings, and the Modle returns RxJava Observables that wrap each reply in
 * HttpResult. Presenter methods return void, so their outcome reaches the screen only through the
 * View callbacks.
 */
package com.example.housinginformation.zfh_android.contract;

import com.example.housinginformation.zfh_android.base.basemvp.model.IModel;
import com.example.housinginformation.zfh_android.base.basemvp.view.IView;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.BuyLimitSavaBean;
import com.example.housinginformation.zfh_android.bean.BuylimitBean;

import io.reactivex.Observable;

import java.util.List;

public class AiFenxiContract {
    public interface View extends IView {
        void getDataResult(BuyLimitSavaBean result);
        void getData(List<BuylimitBean> result);
        void getSavaData(BuyLimitSavaBean result);
    }

    public interface Presenter {
        void getItemData(String city_id, String group_id);
        void getData();
        /**
         * Takes the same city_id and price strings as Modle.getSavaData, whose BuyLimitSavaBean
         * reply matches the type that View.getSavaData accepts.
         */
        void SavaData(String city_id, String price);

    }

    public interface Modle extends IModel {
        Observable<HttpResult<BuyLimitSavaBean>> getItemData(String city_id, String group_id);
        Observable<HttpResult<List<BuylimitBean>>> getData();
        Observable<HttpResult<BuyLimitSavaBean>> getSavaData(String city_id, String price);
    }
}
