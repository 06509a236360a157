/*
 * Sends one down-payment value to the server through OneActivityModel. On success only the
 * response message reaches the view through getMes; on failure the error text is shown as a toast.
 * The code and data of the HttpResult are not passed on.
 */
package com.example.housinginformation.zfh_android.presenter;

import com.example.housinginformation.zfh_android.activity.OneActivity;
import com.example.housinginformation.zfh_android.base.basemvp.presenter.BasePresenter;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.base.net.rx.RxUtil;
import com.example.housinginformation.zfh_android.contract.OneActivityContract;
import com.example.housinginformation.zfh_android.model.OneActivityModel;
import com.example.housinginformation.zfh_android.net.RxObserver1;

public class OnePresenter extends BasePresenter<OneActivity,OneActivityModel> implements OneActivityContract.Presenter {
    @Override
    protected OneActivityModel crateModel() {
        // Creates the OneActivityModel that getMsg uses through getModel.
        return new OneActivityModel();
    }


    @Override
    public void getMsg(String downpayment) {
        getModel().getmsg(downpayment).compose(RxUtil.translate(getView())).subscribe(new RxObserver1(getView()) {
            @Override
            protected void error(String code, String msg) {
                getView().toast(msg);
            }

            @Override
            protected void success(HttpResult httpResult) {
                getView().getMes(httpResult.getMessage());
            }
        });
    }
}
