/*
 * Presenter for SubscribeEmailActivity. It reads, sets and deletes the subscription email through
 * EmailModle. Reading uses the typed RxObserver and hands the GetEmailBean to the view. Setting
 * and deleting use RxObserver1 and pass on only the server message, so the view learns of the
 * change through that message alone. Every failure is shown as a toast.
 */
package com.example.housinginformation.zfh_android.presenter;

import com.example.housinginformation.zfh_android.activity.SubscribeEmailActivity;
import com.example.housinginformation.zfh_android.base.basemvp.presenter.BasePresenter;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.base.net.rx.RxUtil;
import com.example.housinginformation.zfh_android.bean.GetEmailBean;
import com.example.housinginformation.zfh_android.contract.EmailContract;
import com.example.housinginformation.zfh_android.model.EmailModle;
import com.example.housinginformation.zfh_android.net.RxObserver;
import com.example.housinginformation.zfh_android.net.RxObserver1;

public class EmailPresenter extends BasePresenter<SubscribeEmailActivity, EmailModle> implements EmailContract.Presenter {
    @Override
    protected EmailModle crateModel() {
        return new EmailModle();
    }

    @Override
    public void getEmai() {
        getModel().getEmali().compose(RxUtil.translate(getView())).subscribe(new RxObserver<GetEmailBean>(getView()) {
            @Override
            protected void error(String code, String msg) {
                getView().toast(msg);
            }

            @Override
            protected void success(GetEmailBean getEmailBean) {
                getView().getEmail(getEmailBean);
            }
        });
    }

    @Override
    public void setEmai(String email) {
        getModel().setEmali(email).compose(RxUtil.translate(getView())).subscribe(new RxObserver1(getView()) {
            @Override
            protected void error(String code, String msg) {
                getView().toast(msg);
            }

            @Override
            protected void success(HttpResult result) {
                getView().setEmail(result.getMessage());
            }
        });
    }

    @Override
    public void deleteEmail() {
        getModel().deletEmali().compose(RxUtil.translate(getView())).subscribe(new RxObserver1(getView()) {
            @Override
            protected void error(String code, String msg) {
                getView().toast(msg);
            }

            @Override
            protected void success(HttpResult result) {
                getView().deletEmail(result.getMessage());
            }
        });
    }
}
