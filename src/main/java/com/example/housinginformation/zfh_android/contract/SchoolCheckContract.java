/*
 * Declares a trio that loads a list of SerchSchoolList and a list of CheckHouseBean, and submits a
 * description with category ids. Each list arrives through its own View callback, and the submit
 * result arrives as a String.
 */
package com.example.housinginformation.zfh_android.contract;

import com.example.housinginformation.zfh_android.base.basemvp.model.IModel;
import com.example.housinginformation.zfh_android.base.basemvp.view.IView;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.CheckHouseBean;
import com.example.housinginformation.zfh_android.bean.SerchSchoolList;

import io.reactivex.Observable;

import java.util.List;

public class SchoolCheckContract {
    public interface Modle extends IModel {
        /**
         * Takes projectId, while the Presenter's getSchoolList takes cityId, so the presenter
         * decides what value fills this argument.
         */
        Observable<HttpResult<List<SerchSchoolList>>> getSchoolList(String projectId);

        Observable<HttpResult<List<CheckHouseBean>>> getCeck();

        /**
         * Same shape as getsava in OnlyHoobyContract: three strings in and a raw HttpResult out.
         */
        Observable<HttpResult> getsava(String description, String categoryIds, String first);
    }
    public interface View extends IView {
        void getSchool(List<SerchSchoolList> res);

        void getCheck(List<CheckHouseBean> res);

        void getSava(String res);
    }
    public interface Presenter {

        void getSchoolList(String cityId);

        void getCheck();

        void getSava(String description,String categoryIds,String first);
    }
}
