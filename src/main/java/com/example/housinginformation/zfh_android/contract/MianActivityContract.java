/*
 * Loads AdvantageBean items for an int level and sends a code string through getAccesstoken. That
 * reply is an untyped HttpResult and reaches the View as a string.
 */
package com.example.housinginformation.zfh_android.contract;

import com.example.housinginformation.zfh_android.base.basemvp.model.IModel;
import com.example.housinginformation.zfh_android.base.basemvp.view.IView;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.AdvantageBean;

import io.reactivex.Observable;

import java.util.List;

public class MianActivityContract {
    public interface View extends IView{
        void getAdData(List<AdvantageBean> result);
        void getAccesstoke(String result);
    }

    public interface Presenter{
        void getAdvantage(int level);
        void getAccesstoke(String code);
    }

    public interface Modle extends IModel{
        /**
         * The same-named getAdvatage in MainFragmentCotract takes city_id, while here the int is
         * named level.
         */
        Observable<HttpResult<List<AdvantageBean>>> getAdvatage(int level);
        Observable<HttpResult> getAccesstoken(String code);
    }
}
