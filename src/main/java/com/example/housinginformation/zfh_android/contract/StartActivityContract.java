/*
 * Declares a trio that loads a list of AdvantageBean by an int type and hands it to View.getView.
 */
package com.example.housinginformation.zfh_android.contract;

import com.example.housinginformation.zfh_android.base.basemvp.model.IModel;
import com.example.housinginformation.zfh_android.base.basemvp.view.IView;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.AdvantageBean;

import io.reactivex.Observable;

import java.util.List;

public class StartActivityContract {
    public interface Modle extends IModel {
        /**
         * The only request in this contract; the int is passed through unchanged from the
         * Presenter's getImages.
         */
        Observable<HttpResult<List<AdvantageBean>>> getImages(int type);
    }
    public interface View extends IView {
        void getView(List<AdvantageBean> list);
    }
    public interface Presenter {

        void getImages(int type);
    }
}
