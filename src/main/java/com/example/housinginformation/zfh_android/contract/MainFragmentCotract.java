/*
 * Backs the main screen. It covers a login check, thirteen string fields sent in one request,
 * recommended listings, a city list by parent id, ads by city, paged category recommendations, a
 * refresh and collecting by com_id. Presenter calls return void, and each result reaches the View
 * as a typed bean or list, or as a string for failures and untyped replies.
 */
package com.example.housinginformation.zfh_android.contract;

import com.example.housinginformation.zfh_android.base.basemvp.model.IModel;
import com.example.housinginformation.zfh_android.base.basemvp.view.IView;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.AdvantageBean;
import com.example.housinginformation.zfh_android.bean.CityList;
import com.example.housinginformation.zfh_android.bean.CollectionBean;
import com.example.housinginformation.zfh_android.bean.IsLoginResult;
import com.example.housinginformation.zfh_android.bean.IsLoginResultRecomment;
import com.example.housinginformation.zfh_android.bean.LoginRecommentBean;
import com.example.housinginformation.zfh_android.bean.UserInfo;

import io.reactivex.Observable;

import java.util.List;

public class MainFragmentCotract {
    public interface View extends IView{
        void isLogin(IsLoginResult isHttpResult);
        void getmsg(String isHttpResult);
        /**
         * Login and recommended-list failures arrive as strings through isLoginFlase and
         * getLoginHouseFail, separate from the success callbacks.
         */
        void isLoginFlase(String isHttpResult);
        void getLoginHouseList(List<LoginRecommentBean> result);
        void getLoginHouseFail(String result);
        void getCityListSuccess(List<CityList> result);
        void getAdvatage(List<AdvantageBean> result);
        void getIsLoginRecommend(IsLoginResultRecomment result);
        void refrech();
        void collection(String com_id, String collectionID, boolean collectSuceess);

    }

    public interface Presenter{
        void getIsLogin();
        /**
         * All thirteen values are strings in a fixed positional order matching Modle.getMsg.
         * Because every parameter has the same type, two swapped arguments still compile.
         */
        void getmsg(String level, String city_id, String year_matter, String fuze_sum, String lilv, String monthly_income, String work_years, String work_city, String all_year_supply, String is_art_talent, String education, String first_pay, String is_socail_instuance);

        void getLoginRecommet();
        void getCityList(int pid);
        void getAdVatager(int city_id);

        /**
         * Takes page then categoryid, while Modle.getIsLoginRecomment declares cid then page; both
         * are ints, so a swapped order still compiles.
         */
        void getIsLoginRecomment(int page, int categoryid);
        /**
         * Has no Modle counterpart and takes no arguments; View.refrech takes none either.
         */
        void reFrech();
        void collection(String com_id);

    }

    public interface Modle extends IModel{
        Observable<HttpResult<IsLoginResult>> isLogin();
        Observable<HttpResult<UserInfo>> getUserInfor();
        Observable<HttpResult<List<LoginRecommentBean>>> getLoginRecomment();
        Observable<HttpResult> getMsg(String level, String city_id, String year_matter, String fuze_sum, String lilv, String monthly_income, String work_years, String work_city, String all_year_supply, String is_art_talent, String education, String first_pay, String is_socail_instuance);

        Observable<HttpResult<List<CityList>>>getCityList(int pid);
        Observable<HttpResult<List<AdvantageBean>>> getAdvatage(int city_id);
        Observable<HttpResult<IsLoginResultRecomment>> getIsLoginRecomment(int cid, int page);
        Observable<HttpResult<CollectionBean>> collection(String com_id);

    }
}
