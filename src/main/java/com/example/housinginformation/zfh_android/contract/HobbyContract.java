/*
 * Loads CheckHouseBean options and saves three string values: fuze_sum, demand_first_pay and
 * demand_first_pay_month. The save reply is a raw HttpResult that the View gets as a string.
 */
package com.example.housinginformation.zfh_android.contract;

import com.example.housinginformation.zfh_android.base.basemvp.model.IModel;
import com.example.housinginformation.zfh_android.base.basemvp.view.IView;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.CheckHouseBean;

import io.reactivex.Observable;

import java.util.List;

public class HobbyContract {
    public interface View extends IView {
        void getCheck(List<CheckHouseBean> result);
        void getSava(String result);
    }

    public interface Presenter {
        void getCheck();
        /**
         * All three values travel as strings, unlike DownpaymentDiroctContrract.sava, which takes
         * ints.
         */
        void getSava(String fuze_sum, String demand_first_pay, String demand_first_pay_month);
    }

    public interface Modle extends IModel {
        Observable<HttpResult<List<CheckHouseBean>>> getCeck();
        Observable<HttpResult> getsava(String fuze_sum, String demand_first_pay, String demand_first_pay_month);
    }
}
