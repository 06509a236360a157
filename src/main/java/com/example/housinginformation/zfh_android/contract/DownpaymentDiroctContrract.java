/*
 * Loads a UserHouseBean and saves two integer amounts, fuze_sum and downpayment. The save reply is
 * a raw HttpResult, and the View gets only a message string.
 */
package com.example.housinginformation.zfh_android.contract;

import com.example.housinginformation.zfh_android.base.basemvp.model.IModel;
import com.example.housinginformation.zfh_android.base.basemvp.view.IView;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.UserHouseBean;

import io.reactivex.Observable;

public class DownpaymentDiroctContrract {
    public interface View extends IView{
        void getUserHouse(UserHouseBean result);
        void getMsg(String result);
    }

    public interface Presenter{
        void getUserHouse();
        /**
         * Both values are ints, so fractional amounts cannot be passed through this call.
         */
        void sava(int fuze_sum, int downpayment);
    }

    public interface Modle extends IModel{
        Observable<HttpResult<UserHouseBean>> getUserHouse();
        Observable<HttpResult> sava(int fuze_sum, int downpayment);
    }
}
