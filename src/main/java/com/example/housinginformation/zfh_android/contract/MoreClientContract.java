/*
 * Fetches a list of MoreBean items for one category string: Presenter.getData passes the string
 * on, Modle.getdata returns the Observable, and View.getData receives the list.
 */
package com.example.housinginformation.zfh_android.contract;

import com.example.housinginformation.zfh_android.base.basemvp.model.IModel;
import com.example.housinginformation.zfh_android.base.basemvp.view.IView;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.MoreBean;

import io.reactivex.Observable;

import java.util.List;

public class MoreClientContract {
    public interface View extends IView{
        void getData(List<MoreBean> result);
    }

    public interface Presenter{
        /**
         * The category travels as free text; nothing here restricts its value.
         */
        void getData(String categoty);

    }

    public interface Modle extends IModel{
        Observable<HttpResult<List<MoreBean>>>getdata(String categoty);

    }
}
