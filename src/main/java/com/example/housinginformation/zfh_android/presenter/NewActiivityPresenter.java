/*
 * Presenter for the new-house detail activity. Each request method fetches one item through
 * NewActivityModle, composes it through RxUtil.translate with the activity, and hands the result
 * to the activity. Most requests receive the unwrapped payload through RxObserver. The four whose
 * translate type is an HttpResult use the raw RxObserver1, so their handlers can read the reply
 * code and message along with the data. collection is the one request whose success can move the
 * user elsewhere: a reply without data opens LoginActivity with the house id.
 */
package com.example.housinginformation.zfh_android.presenter;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.util.Log;

import com.example.housinginformation.zfh_android.activity.LoginActivity;
import com.example.housinginformation.zfh_android.activity.NewActivity;
import com.example.housinginformation.zfh_android.base.basemvp.presenter.BasePresenter;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.base.net.rx.RxUtil;
import com.example.housinginformation.zfh_android.bean.AdvantageBean;
import com.example.housinginformation.zfh_android.bean.CollectionBean;
import com.example.housinginformation.zfh_android.bean.H5AppBean;
import com.example.housinginformation.zfh_android.bean.IsLoginResult;
import com.example.housinginformation.zfh_android.bean.IsReciverBean;
import com.example.housinginformation.zfh_android.bean.NewHouseBean;
import com.example.housinginformation.zfh_android.bean.NewSameHouseBean;
import com.example.housinginformation.zfh_android.bean.ReciverBean;
import com.example.housinginformation.zfh_android.contract.NewHouseActivityContract;
import com.example.housinginformation.zfh_android.model.NewActivityModle;
import com.example.housinginformation.zfh_android.net.RxObserver;
import com.example.housinginformation.zfh_android.net.RxObserver1;

import java.util.List;

public class NewActiivityPresenter extends BasePresenter<NewActivity, NewActivityModle> implements NewHouseActivityContract.Presenter {

    /**
     * Factory hook from BasePresenter; each call returns a new NewActivityModle.
     */
    @Override
    protected NewActivityModle crateModel() {
        return new NewActivityModle();
    }

    /**
     * Failures in getNewSameHouse, getIsLogin, getIsReciver and getAdData
     * are silently dropped, since their error methods are empty.
     */
    @Override
    public void getNewHouse(String id) {
        // A failure toasts the server message; on success the detail bean goes to getNewHouse
        // unchanged.
        getModel().getNewHous(id).compose(RxUtil.<NewHouseBean>translate(getView()))
                .subscribe(new RxObserver<NewHouseBean>(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        getView().toast(msg);
                    }

                    // RequiresApi only marks the handler for lint as needing API 16; nothing is
                    // checked at runtime.
                    @Override
                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                    protected void success(NewHouseBean newHouseBean) {
                        getView().getNewHouse(newHouseBean);
                    }
                });
    }

    @Override
    public void getNewSameHouse(String id) {
        // Requests the similar-house list for the same id; a successful list is handed to
        // getNewSameHouse as it is.
        getModel().getSameNewHous(id).compose(RxUtil.<List<NewSameHouseBean>>translate(getView()))
                .subscribe(new RxObserver<List<NewSameHouseBean>>(getView()) {
                    @Override
                    protected void error(String code, String msg) {

                    }

                    @Override
                    protected void success(List<NewSameHouseBean> newSameHouseBeans) {
                        getView().getNewSameHouse(newSameHouseBeans);
                    }
                });
    }

    @Override
    public void collection(final String houseId) {
        // houseId is final because the anonymous observer reads it later, when it has to open the
        // login screen. translate is typed HttpResult<CollectionBean>, so success receives the
        // whole envelope.
        getModel().collection(houseId).compose(RxUtil.<HttpResult<CollectionBean>>translate(getView()))
                .subscribe(new RxObserver1(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        getView().toast(msg);
                    }
                    @Override
                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                    protected void success(HttpResult t) {
                        Log.d("Constraints", "success: "+t.getCode());
                        CollectionBean collectionBean = (CollectionBean) t.getData();
                        // A reply without data leads to LoginActivity, started with the house id
                        // under the key "id", and the view gets no collection callback. Otherwise
                        // the view gets the code, the message and the bean's isCollect flag. This
                        // differs from the main fragment, which sends false in the null case.
                        if(collectionBean == null){
                            Bundle bundle = new Bundle();
                            bundle.putString("id",houseId);
                            getView().startActivity(LoginActivity.class,bundle);

                        }else{
                            getView().collection(t.getCode(),t.getMessage(),collectionBean.isCollect());
                        }
                    }
                });
    }

    @Override
    public void isCollection(String id) {
        // Only the reply code reaches iscollection; the String data and the message are not read.
        getModel().iscollection(id).compose(RxUtil.<HttpResult<String>>translate(getView()))
                .subscribe(new RxObserver1(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        getView().toast(msg);
                    }

                    @Override
                    protected void success(HttpResult t) {
                        getView().iscollection(t.getCode());

                    }
                });
    }

    @Override
    public void getIsLogin() {
        // safeSubscribe makes RxJava wrap the observer so the Observable protocol is enforced
        // around its callbacks; only a successful result reaches isLogin.
        getModel().isLogin().compose(RxUtil.<IsLoginResult>translate(getView()))
       .safeSubscribe(new RxObserver<IsLoginResult>(getView()) {
           @Override
           protected void error(String code, String msg) {

           }

           @Override
           protected void success(IsLoginResult isLoginResult) {
               getView().isLogin(isLoginResult);
           }
       });
    }

    /**
     * Hands the whole HttpResult to the view. A failure toasts the message.
     */
    @Override
    public void getPhone(String id, String xin) {
        getModel().getPhone(id,xin).compose(RxUtil.<HttpResult<String>>translate(getView()))
                .subscribe(new RxObserver1(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        getView().toast(msg);
                    }

                    @Override
                    protected void success(HttpResult t) {
                        getView().getPhone(t);
                    }
                });
    }

    @Override
    public void getIsReciver(String id) {
        // The id is forwarded unchanged, and the unwrapped IsReciverBean goes to getisReciver.
        getModel().isReciver(id).compose(RxUtil.<IsReciverBean>translate(getView()))
                .subscribe(new RxObserver<IsReciverBean>(getView()) {
                    @Override
                    protected void error(String code, String msg) {

                    }

                    @Override
                    protected void success(IsReciverBean isReciverBean) {
                        getView().getisReciver(isReciverBean);
                    }
                });
    }
    @Override
    public void getReciver(String id, String data, String timeZone) {
        // data and timeZone are forwarded to the model unchanged. The reply data is cast to
        // ReciverBean and passed along with the message; if getData returns null, the cast passes
        // null through to getReciver.
        getModel().reciver(id,data,timeZone).compose(RxUtil.<HttpResult<ReciverBean>>translate(getView()))
                .subscribe(new RxObserver1(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        getView().toast(msg);
                    }

                    @Override
                    protected void success(HttpResult t) {
                        ReciverBean reciverBean = (ReciverBean)t.getData();
                        getView().getReciver(reciverBean, t.getMessage());
                    }
                });

    }

    @Override
    public void getShareApp(String filedId,int type) {
        // filedId and type go to the model as given. The H5AppBean is handed to getH5AppShare, and
        // a failure toasts the message.
        getModel().getShareData(filedId,type).compose(RxUtil.<H5AppBean>translate(getView()))
                .subscribe(new RxObserver<H5AppBean>(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        getView().toast(msg);
                    }

                    @Override
                    protected void success(H5AppBean h5AppBean) {
                        getView().getH5AppShare(h5AppBean);
                    }
                });
    }

    @Override
    public void getAdData(int type) {
        // Calls the model's getAdvatage with the given type; a successful list goes to the view's
        // getAdData.
        getModel().getAdvatage(type).compose(RxUtil.<List<AdvantageBean>>translate(getView()))
                .subscribe(new RxObserver<List<AdvantageBean>>(getView()) {
                    @Override
                    protected void error(String code, String msg) {

                    }

                    @Override
                    protected void success(List<AdvantageBean> advantageBeanList) {
                        getView().getAdData(advantageBeanList);
                    }
                });
    }

}
