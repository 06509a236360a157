/*
 * Runs LoginActivity's six independent server calls through LoginModle: phone code, login, the two
 * collect checks, login state and H5 data. Typed RxObserver calls receive a parsed bean and hand
 * it to the view. RxObserver1 calls receive the raw HttpResult and either pass on its code and
 * message or cast its data to a bean first. Every call is composed with
 * RxUtil.translate(getView()) before subscribing.
 */
package com.example.housinginformation.zfh_android.presenter;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.widget.Toast;

import com.example.housinginformation.zfh_android.activity.LoginActivity;
import com.example.housinginformation.zfh_android.base.basemvp.presenter.BasePresenter;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.base.net.rx.RxUtil;
import com.example.housinginformation.zfh_android.bean.CollectionBean;
import com.example.housinginformation.zfh_android.bean.CommityCollectBean;
import com.example.housinginformation.zfh_android.bean.H5Bean;
import com.example.housinginformation.zfh_android.bean.IsLoginResult;
import com.example.housinginformation.zfh_android.bean.LoginResult;
import com.example.housinginformation.zfh_android.contract.LoginActivityContract;
import com.example.housinginformation.zfh_android.model.LoginModle;
import com.example.housinginformation.zfh_android.net.RxObserver;
import com.example.housinginformation.zfh_android.net.RxObserver1;

public class LoginActivityPresenter extends BasePresenter<LoginActivity,LoginModle>implements LoginActivityContract.Presenter {

    @Override
    protected LoginModle crateModel() {
        return new LoginModle();
    }

    @Override
    public void getPhoneCode(String Phone) {
        getModel().getPhoneCode(Phone).compose(RxUtil.translate(getView())).subscribe(new RxObserver1(getView()) {

            @Override
            protected void error(String code, String msg) {
           // Errors are shown with a short Toast that uses the activity itself as Context, rather
           // than the view's toast method.
           Toast.makeText(getView(),msg,Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void success(HttpResult t) {
                // Both the message and the response code go to the view, so it can react to the
                // code as well as display the text.
                getView().getCodeMsg(t.getMessage(), t.getCode());

            }
        });

    }

    @Override
    public void getLoginMsg(String phone, String msgCode) {
        getModel().getLoginMsg(phone,msgCode).compose(RxUtil.translate(getView())).subscribe(new RxObserver<LoginResult>(getView()) {
            @Override
            protected void error(String code, String msg) {
                // The failure is logged at info level under the tag "s" before it is toasted.
                Log.i("s",msg);
                getView().toast(msg);
            }

            @Override
            protected void success(LoginResult loginResult) {
                getView().getLoginMsg(loginResult);
            }
        });
    }

    @Override
    public void isCollection(String houseId) {
        getModel().collection(houseId).compose(RxUtil.translate(getView())).subscribe(new RxObserver1(getView()) {
            @Override
            protected void error(String code, String msg) {
                getView().toast(msg);
            }

            // The annotation tells lint this callback requires API level 16 (JELLY_BEAN) or
            // higher.
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            protected void success(HttpResult t) {
            // The payload is cast to CollectionBean, so the model must return that type for this
            // request; any other type throws ClassCastException inside the callback.
            CollectionBean collectionBean= (CollectionBean) t.getData();
                getView().collection(t.getCode(),t.getMessage(),collectionBean.isCollect());
            }
        });
    }

    @Override
    public void isCollect(String id) {
        getModel().isCollect(id).compose(RxUtil.translate(getView())).subscribe(new RxObserver1(getView()) {
            @Override
            protected void error(String code, String msg) {
                getView().toast(msg);
            }

            @Override
            protected void success(HttpResult t) {
                // Same pattern as isCollection, but the model's isCollect request must carry a
                // CommityCollectBean as its data for this cast to hold.
                CommityCollectBean collectionBean= (CommityCollectBean) t.getData();
                getView().isCollect(t.getCode(),t.getMessage(),collectionBean.isCollect());
            }
        });
    }

    @Override
    public void getMsg() {
        // Reuses the model's isLogin request; here the IsLoginResult is delivered through getMsg
        // on the view.
        getModel().isLogin().compose(RxUtil.translate(getView())).subscribe(new RxObserver<IsLoginResult>(getView()) {
            @Override
            protected void error(String code, String msg) {
                getView().toast(msg);
            }

            @Override
            protected void success(IsLoginResult isLoginResult) {
                getView().getMsg(isLoginResult);
            }
        });
    }

    @Override
    public void getH5() {
        // The parsed H5Bean from the model's getH5Data request is passed to the view unchanged.
        getModel().getH5Data().compose(RxUtil.translate(getView())).subscribe(new RxObserver<H5Bean>(getView()) {
            @Override
            protected void error(String code, String msg) {
                getView().toast(msg);
            }

            @Override
            protected void success(H5Bean h5Bean) {
                getView().getH5(h5Bean);
            }
        });
    }
}
