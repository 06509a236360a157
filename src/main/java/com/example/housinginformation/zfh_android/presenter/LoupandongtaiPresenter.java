/*
 * Fetches a new-house record by id for LouPanDongtaiActivity using NewActivityModle. It follows
 * the same request path as LouPanMessagePresenter: the model's observable is composed with
 * RxUtil.translate(getView()), the parsed NewHouseBean goes to the view, and failures are toasted.
 * It shares the NewHouseActivityContract.Presenter contract, so the two presenters expose the same
 * method set to their views.
 */
package com.example.housinginformation.zfh_android.presenter;

import android.os.Build;
import android.support.annotation.RequiresApi;

import com.example.housinginformation.zfh_android.activity.LouPanDongtaiActivity;
import com.example.housinginformation.zfh_android.base.basemvp.presenter.BasePresenter;
import com.example.housinginformation.zfh_android.base.net.rx.RxUtil;
import com.example.housinginformation.zfh_android.bean.NewHouseBean;
import com.example.housinginformation.zfh_android.contract.NewHouseActivityContract;
import com.example.housinginformation.zfh_android.model.NewActivityModle;
import com.example.housinginformation.zfh_android.net.RxObserver;

public class LoupandongtaiPresenter extends BasePresenter<LouPanDongtaiActivity,NewActivityModle>implements NewHouseActivityContract.Presenter {
    @Override
    public void getNewHouse(String id) {
        // The id is forwarded unchanged. Each invocation subscribes a new observer, so results
        // arrive once per call, in whatever order the requests complete.
        getModel().getNewHous(id).compose(RxUtil.translate(getView())).subscribe(new RxObserver<NewHouseBean>(getView()) {
            @Override
            protected void error(String code, String msg) {
                getView().toast(msg);
            }

            // Lint annotation: this callback is declared to need API level 16 (JELLY_BEAN) or
            // higher.
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            protected void success(NewHouseBean newHouseBean) {
                getView().getNewHouse(newHouseBean);
            }
        });

    }

    @Override
    public void getNewSameHouse(String id) {

    }

    @Override
    public void collection(String houseId) {

    }

    @Override
    public void isCollection(String id) {

    }

    @Override
    public void getIsLogin() {

    }

    @Override
    public void getPhone(String id, String xin) {

    }

    @Override
    public void getIsReciver(String id) {

    }

    @Override
    public void getReciver(String id, String data, String timeZone) {

    }

    @Override
    public void getShareApp(String filedId, int type) {

    }

    @Override
    public void getAdData(int type) {

    }

    @Override
    protected NewActivityModle crateModel() {
        return new NewActivityModle();
    }
}
