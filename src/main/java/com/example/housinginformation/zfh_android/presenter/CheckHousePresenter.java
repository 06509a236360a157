/*
 * Feeds CheckHouseActivty with two independent requests through CheckHouseModle: a list of
 * CheckHouseBean and a UserHouseBean. Both apply RxUtil.translate and subscribe a typed
 * RxObserver, so the view's getCheck or getUserHouse callback runs only for response code "0".
 */
package com.example.housinginformation.zfh_android.presenter;

import com.example.housinginformation.zfh_android.activity.CheckHouseActivty;
import com.example.housinginformation.zfh_android.base.basemvp.presenter.BasePresenter;
import com.example.housinginformation.zfh_android.base.net.rx.RxUtil;
import com.example.housinginformation.zfh_android.bean.CheckHouseBean;
import com.example.housinginformation.zfh_android.bean.UserHouseBean;
import com.example.housinginformation.zfh_android.contract.CheckHouseContract;
import com.example.housinginformation.zfh_android.model.CheckHouseModle;
import com.example.housinginformation.zfh_android.net.RxObserver;

import java.util.List;

public class CheckHousePresenter extends BasePresenter<CheckHouseActivty, CheckHouseModle> implements CheckHouseContract.Presenter {
    @Override
    protected CheckHouseModle crateModel() {
        return new CheckHouseModle();
    }

    @Override
    public void getCheck() {
        // The list from getCeck reaches the view's getCheck as received; any failure message is
        // shown as a toast.
        getModel().getCeck().compose(RxUtil.translate(getView())).subscribe(new RxObserver<List<CheckHouseBean>>(getView()) {
            @Override
            protected void error(String errorCode, String msg) {
                getView().toast(msg);
            }

            @Override
            protected void success(List<CheckHouseBean> checkHouseBeanList) {
                getView().getCheck(checkHouseBeanList);

            }
        });

    }

    @Override
    public void getUserHouse() {
        // This runs independently of getCheck, so the two responses may arrive in either order.
        getModel().getUserHouse().compose(RxUtil.translate(getView())).subscribe(new RxObserver<UserHouseBean>(getView()) {
            @Override
            protected void error(String errorCode, String msg) {

            }

            @Override
            protected void success(UserHouseBean userHouseBean1) {
                getView().getUserHouse(userHouseBean1);

            }
        });
    }
}
