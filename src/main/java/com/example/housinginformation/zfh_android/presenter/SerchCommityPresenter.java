/*
 * Presenter for SerchCommityHouseActivity covering a room-filtered house list, saving a house and
 * a login check, all through SerchActivityCommityModle. Each method composes the model's
 * observable with RxUtil.translate for the view and subscribes an observer whose error path toasts
 * the message. collection is the one method that branches on the reply: it reads the HttpResult
 * data as a CollectionBean. It then either sends the user to LoginActivity or reports the code,
 * the message and the saved flag. getIsLogin subscribes with safeSubscribe, while the other two
 * methods use subscribe.
 */
package com.example.housinginformation.zfh_android.presenter;

import android.os.Build;
import android.support.annotation.RequiresApi;

import com.example.housinginformation.zfh_android.activity.LoginActivity;
import com.example.housinginformation.zfh_android.activity.SerchCommityHouseActivity;
import com.example.housinginformation.zfh_android.base.basemvp.presenter.BasePresenter;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.base.net.rx.RxUtil;
import com.example.housinginformation.zfh_android.bean.CollectionBean;
import com.example.housinginformation.zfh_android.bean.IsLoginResult;
import com.example.housinginformation.zfh_android.bean.SerchouseRoomsBean;
import com.example.housinginformation.zfh_android.contract.SerchCommityHouseActivityContract;
import com.example.housinginformation.zfh_android.model.SerchActivityCommityModle;
import com.example.housinginformation.zfh_android.net.RxObserver;
import com.example.housinginformation.zfh_android.net.RxObserver1;

public class SerchCommityPresenter extends BasePresenter<SerchCommityHouseActivity,SerchActivityCommityModle> implements SerchCommityHouseActivityContract.Presenter {
    @Override
    protected SerchActivityCommityModle crateModel() {
        return new SerchActivityCommityModle();
    }

    @Override
    public void getHouseList(String sid, String room) {
        // Passes sid and room straight to the model. The whole SerchouseRoomsBean reaches
        // getHouseList on the view.
        getModel().getHouseList(sid,room)
                .compose(RxUtil.<SerchouseRoomsBean>translate(getView()))
                .subscribe(new RxObserver<SerchouseRoomsBean>(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        getView().toast(msg);
                    }

                    @Override
                    protected void success(SerchouseRoomsBean serchouseRoomsBean) {
                        getView().getHouseList(serchouseRoomsBean);
                    }
                });
    }

    @Override
    public void collection(String houseId) {
        // Sends houseId to the model's collection call and reports back the saved state carried in
        // the reply's data.
        getModel().collection(houseId)
                .compose(RxUtil.<HttpResult>translate(getView()))
                .subscribe(new RxObserver1(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        getView().toast(msg);
                    }

                    // RequiresApi only marks this callback as needing API 16 for lint. It adds no
                    // runtime check.
                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                    @Override
                    protected void success(HttpResult result) {
                        // Casting a null data value does not throw, so a reply without data
                        // reaches the null check below safely.
                        CollectionBean collectionBean = (CollectionBean) result.getData();
                        // No data means the user is not logged in
                        if(collectionBean==null){
                            // Unlike SerchFragmentPresenter.collection, no Bundle is passed here,
                            // so LoginActivity receives no house id from this screen.
                            getView().startActivity(LoginActivity.class);
                        }else {
                            // The code and message come from the HttpResult, and the saved flag
                            // comes from its CollectionBean.
                            getView().collection(result.getCode(),result.getMessage(),collectionBean.isCollect());
                        }
                    }
                });

    }

    @Override
    public void getIsLogin() {
        // safeSubscribe is used here where the other methods use subscribe. The observer callbacks
        // are the same pair: toast on error, forward on success.
        getModel().isLogin()
                .compose(RxUtil.<IsLoginResult>translate(getView()))
                .safeSubscribe(new RxObserver<IsLoginResult>(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        getView().toast(msg);
                    }

                    @Override
                    protected void success(IsLoginResult isLoginResult) {
                        getView().isLogin(isLoginResult);
                    }
                });
    }
}
