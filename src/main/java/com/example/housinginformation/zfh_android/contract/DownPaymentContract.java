/*
 * Sends a demand_first_pay string through the Modle, whose reply is an untyped HttpResult, and
 * gives the View back only a result string.
 */
package com.example.housinginformation.zfh_android.contract;

import com.example.housinginformation.zfh_android.base.basemvp.model.IModel;
import com.example.housinginformation.zfh_android.base.basemvp.view.IView;
import com.example.housinginformation.zfh_android.base.net.HttpResult;

import io.reactivex.Observable;

public class DownPaymentContract {
    public interface View extends IView{
        void getMes(String result);
    }

    public interface Presenter{
        void getMsg(String demand_first_pay);
    }

    public interface Modle extends IModel{
        Observable<HttpResult> getmsg(String demand_first_pay);
    }
}
