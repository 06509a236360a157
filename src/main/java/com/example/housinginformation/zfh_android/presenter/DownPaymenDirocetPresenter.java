/*
 * Presenter for DownpaymentDiroctActivity. It saves two integers, limt and downRatio, through
 * DownPaymentDirocetModle, and it loads the user's UserHouseBean. Both calls are composed with
 * RxUtil.translate bound to the view, and failures show the message as a toast. Saving reports
 * only the server message back through getMsg, while the house load hands over the parsed bean.
 */
package com.example.housinginformation.zfh_android.presenter;

import com.example.housinginformation.zfh_android.activity.DownpaymentDiroctActivity;
import com.example.housinginformation.zfh_android.base.basemvp.presenter.BasePresenter;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.base.net.rx.RxUtil;
import com.example.housinginformation.zfh_android.bean.UserHouseBean;
import com.example.housinginformation.zfh_android.contract.DownpaymentDiroctContrract;
import com.example.housinginformation.zfh_android.model.DownPaymentDirocetModle;
import com.example.housinginformation.zfh_android.net.RxObserver;
import com.example.housinginformation.zfh_android.net.RxObserver1;

public class DownPaymenDirocetPresenter extends BasePresenter<DownpaymentDiroctActivity, DownPaymentDirocetModle> implements DownpaymentDiroctContrract.Presenter {
    @Override
    protected DownPaymentDirocetModle crateModel() {
        return new DownPaymentDirocetModle();
    }

    @Override
    public void sava(int limt, int downRatio) {
        getModel().sava(limt, downRatio).compose(RxUtil.translate(getView())).subscribe(new RxObserver1(getView()) {
            @Override
            protected void error(String code, String msg) {
                getView().toast(msg);
            }

            @Override
            protected void success(HttpResult result) {
                getView().getMsg(result.getMessage());
            }
        });
    }

    @Override
    public void getUserHouse() {
        getModel().getUserHouse().compose(RxUtil.translate(getView())).subscribe(new RxObserver<UserHouseBean>(getView()) {
            @Override
            protected void error(String code, String msg) {
                getView().toast(msg);
            }

            @Override
            protected void success(UserHouseBean userHouseBean) {
                getView().getUserHouse(userHouseBean);
            }
        });
    }

}
