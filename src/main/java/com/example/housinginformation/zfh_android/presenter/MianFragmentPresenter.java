/*
 * Presenter for the main fragment. Each request method asks MainFragmentModle for one piece of
 * data, composes the resulting observable through RxUtil.translate with the fragment, and
 * subscribes an anonymous observer whose success and error overrides call back into the fragment.
 * Two observer kinds are in play. RxObserver is used where translate's type argument names the
 * payload itself, so success receives the data directly. The raw RxObserver1 is used where the
 * type argument is an HttpResult, so success sees the code, message and data together. The
 * presenter keeps no request state of its own, and results reach the view only through these
 * callbacks.
 */
package com.example.housinginformation.zfh_android.presenter;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.Log;

import com.example.housinginformation.zfh_android.base.basemvp.presenter.BasePresenter;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.base.net.rx.RxUtil;
import com.example.housinginformation.zfh_android.bean.AdvantageBean;
import com.example.housinginformation.zfh_android.bean.CityList;
import com.example.housinginformation.zfh_android.bean.CollectionBean;
import com.example.housinginformation.zfh_android.bean.IsLoginResult;
import com.example.housinginformation.zfh_android.bean.IsLoginResultRecomment;
import com.example.housinginformation.zfh_android.bean.LoginRecommentBean;
import com.example.housinginformation.zfh_android.bean.UserInfo;
import com.example.housinginformation.zfh_android.contract.MainFragmentCotract;
import com.example.housinginformation.zfh_android.fragment.MainFragment;
import com.example.housinginformation.zfh_android.model.MainFragmentModle;
import com.example.housinginformation.zfh_android.net.RxObserver;
import com.example.housinginformation.zfh_android.net.RxObserver1;

import java.util.List;

public class MianFragmentPresenter extends BasePresenter<MainFragment, MainFragmentModle> implements MainFragmentCotract.Presenter {
    /**
     * Log tag used by the collection success handler when it logs the reply code.
     */
    private static final String TAG = "MianFragmentPresenter";
    String s;
    /**
     * Factory hook from BasePresenter; each call returns a new MainFragmentModle.
     */
    @Override
    protected MainFragmentModle crateModel() {
        return new MainFragmentModle();
    }

    @Override
    public void getLoginRecommet() {
        // On failure only the error code is passed to getLoginHouseFail, not the message, so the
        // fragment has just the code to act on.
        getModel().getLoginRecomment().compose(RxUtil.<List<LoginRecommentBean>>translate(getView()))
                .subscribe(new RxObserver<List<LoginRecommentBean>>(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        getView().getLoginHouseFail(code);
                    }

                    @Override
                    protected void success(List<LoginRecommentBean> loginRecommentBeans) {
                        getView().getLoginHouseList(loginRecommentBeans);
                    }
                });
    }

    @Override
    public void getAdVatager(int type) {
         // type is passed to the model unchanged. Errors are toasted with the server message, and
         // a successful list goes to getAdvatage as it arrived.
         getModel().getAdvatage(type).compose(RxUtil.<List<AdvantageBean>>translate(getView()))
                .subscribe(new RxObserver<List<AdvantageBean>>(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        getView().toast(msg);
                    }

                    // The RequiresApi annotation only tells lint that this handler needs API 16;
                    // it adds no runtime check on older devices.
                    @Override
                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                    protected void success(List<AdvantageBean> advantageBeanList) {
                        getView().getAdvatage(advantageBeanList);
                    }
                });
    }

    @Override
    public void getIsLogin() {
        // safeSubscribe, unlike subscribe, makes RxJava wrap the observer so the Observable
        // protocol is enforced around its callbacks; a failure hands only the code to
        // isLoginFlase.
        getModel().isLogin().compose(RxUtil.<IsLoginResult>translate(getView()))
                .safeSubscribe(new RxObserver<IsLoginResult>(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        getView().isLoginFlase(code);
                    }
                    @Override
                    protected void success(IsLoginResult isLoginResult) {
                        getView().isLogin(isLoginResult);
                    }
                });
    }

    @Override
    public void reFrech() {
        // The fetched UserInfo is not passed on: success only tells the fragment to refresh, and
        // the empty error override leaves the screen as it was.
        getModel().getUserInfor().compose(RxUtil.<UserInfo>translate(getView()))
                .subscribe(new RxObserver<UserInfo>(getView()) {
                    @Override
                    protected void error(String code, String msg) {

                    }

                    @Override
                    protected void success(UserInfo userInfo) {
                        getView().refrech();
                    }
                });
    }

    @Override
    public void collection(final String houseId) {
        // translate is typed with HttpResult<CollectionBean>, so the raw RxObserver1 receives the
        // whole envelope and success reads the code, message and data from it.
        getModel().collection(houseId).compose(RxUtil.<HttpResult<CollectionBean>>translate(getView()))
                .subscribe(new RxObserver1(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        getView().toast(msg);
                    }
                    @Override
                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                    protected void success(HttpResult t) {
                        Log.d(TAG, "success: "+t.getCode());
                        // The payload comes back untyped; it is the CollectionBean named in
                        // translate's type argument, or null when the reply carries no data.
                        CollectionBean collectionBean = (CollectionBean) t.getData();
                        // A null payload counts as not collected. With no data the view gets the
                        // code, the message and false; with data it gets the bean's isCollect
                        // flag.
                        getView().collection(t.getCode(),t.getMessage(),collectionBean != null && collectionBean.isCollect());
                    }
                });
    }

    @Override
    public void getIsLoginRecomment(int pageNum, int pageSize) {
        // pageNum and pageSize go to the model unchanged; no page counter is kept here, so the
        // caller tracks which page comes next.
        getModel().getIsLoginRecomment(pageNum,pageSize).compose(RxUtil.<IsLoginResultRecomment>translate(getView()))
                .safeSubscribe(new RxObserver<IsLoginResultRecomment>(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                       getView().toast(msg);
                    }

                    @Override
                    protected void success(IsLoginResultRecomment isLoginResultRecomment) {

                        getView().getIsLoginRecommend(isLoginResultRecomment);
                    }
                });
    }

    @Override
    public void getCityList(int isAll) {
        // isAll is passed straight through to the model; the presenter does not inspect it.
        getModel().getCityList(isAll).compose(RxUtil.<List<CityList>>translate(getView()))
                .subscribe(new RxObserver<List<CityList>>(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        getView().toast(msg);
                    }

                    @Override
                    protected void success(List<CityList> cityLists) {
                        getView().getCityListSuccess(cityLists);
                    }
                });
    }

    @Override
    public void getmsg(String city, String type, String x, String y, String data1, String data2, String data3, String data4, String data5, String data6, String data7, String data8, String data9){
        // The thirteen strings are forwarded to getMsg in the same positional order, so callers
        // must follow the model's parameter order. The reply is typed HttpResult<String>, yet
        // success passes only its message text to the view.
        getModel().getMsg(city,type,x,y,data1,data2,data3,data4,data5,data6,data7,data8,data9).compose(RxUtil.<HttpResult<String>>translate(getView()))
                .subscribe(new RxObserver1(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        getView().toast(msg);
                    }

                    @Override
                    protected void success(HttpResult t) {
                        getView().getmsg(t.getMessage());
                    }
                });
    }

}
