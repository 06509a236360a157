/*
 * Declares the widest search trio here: a user-type lookup with device details, a city list, a
 * house listing by city and project, an id search, a message request, a collection request and a
 * house search by address. Modle wraps every call in an Observable of HttpResult, and Presenter
 * methods return void. Each result therefore comes back through the View method of matching name,
 * except getCityList, whose request is getListCity.
 */
package com.example.housinginformation.zfh_android.contract;

import com.example.housinginformation.zfh_android.base.basemvp.model.IModel;
import com.example.housinginformation.zfh_android.base.basemvp.view.IView;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.CityListBean;
import com.example.housinginformation.zfh_android.bean.CollectionBean;
import com.example.housinginformation.zfh_android.bean.MoreHouseBean;
import com.example.housinginformation.zfh_android.bean.SerchHouseBean;
import com.example.housinginformation.zfh_android.bean.SerchIdCommityBean;
import com.example.housinginformation.zfh_android.bean.UserTypeBean;

import io.reactivex.Observable;

import java.util.List;

public class SerchFragmentContract {
    public interface Modle extends IModel {
        /**
         * Phone model and platform type are passed as strings alongside the employee id.
         */
        Observable<HttpResult<UserTypeBean>> getData(String employeeId,String phoneModel,String platformType);

        Observable<HttpResult<List<CityListBean>>> getListCity();

        /**
         * Declares cityId before projectId as ints, while the Presenter's getDatas declares
         * projectId before cityId, so the two must be mapped by name.
         */
        Observable<HttpResult<MoreHouseBean>> getDatas(String employeeId,int cityId,int projectId);

        Observable<HttpResult<SerchIdCommityBean>> getSerchDatas(String employeeId, String address, String employeeName, String first);

        /**
         * Raw HttpResult; the View's getmsg receives only a String.
         */
        Observable<HttpResult> getmsg(String sellerId, String first);

        Observable<HttpResult<CollectionBean>> collection(String employeeId);

        /**
         * The second and third arguments are params and projectId, while the Presenter's
         * getSerchHouse passes projectId and cityId in those positions.
         */
        Observable<HttpResult<SerchHouseBean>> getSerchHouse(String employeeId, String params, String projectId,String address);
    }
    public interface View extends IView {
        void getData(UserTypeBean res);

        void getDatas(MoreHouseBean res);

        void getCityList(List<CityListBean> res);

        void getSerchIdDatas(SerchIdCommityBean res);

        void getmsg(String res);

        /**
         * Receives two strings and a flag in place of the CollectionBean.
         */
        void collection(String mag, String res, boolean isSelect);

        void getSerchHouse(SerchHouseBean res);
    }
    public interface Presenter {

        void getData(String employeeId,String phoneModel,String platformType);

        void getDatas(String employeeId,int projectId,int cityId);

        void getCityList();

        void getSerchIdDatas(String employeeId,String address,String employeeName,String first);

        void getmsg(String employeeId,String first);

        void collection(String employeeId);

        void getSerchHouse(String employeeId,String projectId,String cityId,String address);
    }
}
