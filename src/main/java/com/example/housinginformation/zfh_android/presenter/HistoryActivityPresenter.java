/*
 * Presenter for HistoryActivity. It loads the history as a list of HistoryBean and toggles the
 * collect state of one house, both through HistoryActivityModle. Requests are composed with
 * RxUtil.translate bound to the view, and failures show the server message as a toast. The collect
 * toggle uses the HttpResult payload to choose between opening LoginActivity and updating the
 * view.
 */
package com.example.housinginformation.zfh_android.presenter;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.util.Log;

import com.example.housinginformation.zfh_android.activity.HistoryActivity;
import com.example.housinginformation.zfh_android.activity.LoginActivity;
import com.example.housinginformation.zfh_android.base.basemvp.presenter.BasePresenter;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.base.net.rx.RxUtil;
import com.example.housinginformation.zfh_android.bean.CollectionBean;
import com.example.housinginformation.zfh_android.bean.HistoryBean;
import com.example.housinginformation.zfh_android.contract.HistoryActivityContract;
import com.example.housinginformation.zfh_android.model.HistoryActivityModle;
import com.example.housinginformation.zfh_android.net.RxObserver;
import com.example.housinginformation.zfh_android.net.RxObserver1;

import java.util.List;

public class HistoryActivityPresenter extends BasePresenter<HistoryActivity, HistoryActivityModle> implements HistoryActivityContract.Presenter {
    @Override
    protected HistoryActivityModle crateModel() {
        return new HistoryActivityModle();
    }

    @Override
    public void collection(String houseId) {
        getModel().collection(houseId).compose(RxUtil.translate(getView())).subscribe(new RxObserver1(getView()) {
            @Override
            protected void error(String code, String msg) {
                getView().toast(msg);
            }

            // The annotation marks this callback as needing API 16 for lint checks; it changes
            // nothing at runtime.
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            protected void success(HttpResult result) {
                // The result code is logged at debug level under tag "Constraints" before the
                // payload is inspected, so it is recorded even when the login screen opens.
                Log.d("Constraints", "success: "+result.getCode());
                // The payload is cast to CollectionBean. With none, LoginActivity opens with the
                // house id under "id"; otherwise the view gets the code, the message and the new
                // collect flag.
                CollectionBean collectionBean = (CollectionBean) result.getData();
                if (collectionBean == null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", houseId);
                    getView().startActivity(LoginActivity.class, bundle);
                } else {
                    getView().collection(result.getCode(),result.getMessage(),collectionBean.isCollect());
                }
            }
        });
    }

    @Override
    public void getHisrory() {
        getModel().getHistory().compose(RxUtil.translate(getView())).subscribe(new RxObserver<List<HistoryBean>>(getView()) {
            @Override
            protected void error(String code, String msg) {
                getView().toast(msg);
            }

            @Override
            protected void success(List<HistoryBean> historyBeans) {
                getView().getHistory(historyBeans);
            }
        });
    }
}
