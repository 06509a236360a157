/*
 * Presenter for SettingActivity that fetches a message, share data for the app, an H5 page bean
 * and version information through SettingActivityModle. Each method composes the model's
 * observable with RxUtil.translate for the view and subscribes an observer. Its error callback
 * toasts the server message and its success callback passes the result to one view method. getMsg
 * is the only call handled by RxObserver1 with a bare HttpResult, and only its message is kept;
 * the others receive typed beans. The methods share no state in this class, so nothing here fixes
 * their order.
 */
package com.example.housinginformation.zfh_android.presenter;

import com.example.housinginformation.zfh_android.activity.SettingActivity;
import com.example.housinginformation.zfh_android.base.basemvp.presenter.BasePresenter;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.base.net.rx.RxUtil;
import com.example.housinginformation.zfh_android.bean.H5AppBean;
import com.example.housinginformation.zfh_android.bean.H5Bean;
import com.example.housinginformation.zfh_android.bean.UpdatVersion;
import com.example.housinginformation.zfh_android.contract.SettingActivityContract;
import com.example.housinginformation.zfh_android.model.SettingActivityModle;
import com.example.housinginformation.zfh_android.net.RxObserver;
import com.example.housinginformation.zfh_android.net.RxObserver1;

public class SettingActivityPresenter extends BasePresenter<SettingActivity,SettingActivityModle> implements SettingActivityContract.Presenter {
    @Override
    protected SettingActivityModle crateModel() {
        return new SettingActivityModle();
    }

    @Override
    public void getMsg() {
        // Only result.getMessage() is handed on; the reply's code and data are not used.
        getModel().getMsg()
                .compose(RxUtil.<HttpResult>translate(getView()))
                .subscribe(new RxObserver1(getView()) {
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
    public void getShareApp(String filedId, int type) {
        // filedId and type go unchanged to the model's getShareData. The H5AppBean reaches
        // getH5AppShare, whose name differs from this method's.
        getModel().getShareData(filedId, type)
        .compose(RxUtil.<H5AppBean>translate(getView()))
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
    public void getH5() {
        // Takes no arguments. The H5Bean from the model's getH5Data is forwarded whole to getH5.
        getModel().getH5Data()
        .compose(RxUtil.<H5Bean>translate(getView()))
                .subscribe(new RxObserver<H5Bean>(getView()) {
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

    @Override
    public void getVersion() {
        // Passes the UpdatVersion bean unchanged to the view. Comparing it with the installed
        // version is left to the view.
        getModel().getVersion()
        .compose(RxUtil.<UpdatVersion>translate(getView()))
                .subscribe(new RxObserver<UpdatVersion>(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        getView().toast(msg);
                    }

                    @Override
                    protected void success(UpdatVersion updatVersion) {
                        getView().getVersion(updatVersion);
                    }
                });
    }
}
