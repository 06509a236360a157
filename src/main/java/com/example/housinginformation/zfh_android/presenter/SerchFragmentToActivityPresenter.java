/*
 * Presenter for SerchFragmentToActivity that implements SerchActivityContract over
 * SerchActivityModle, the same contract and model SerchActivityPresenter uses. It has the same
 * four operations: paged keyword search, search history, login check and history deletion. Each
 * method composes the model's observable with RxUtil.translate for this view and subscribes an
 * observer that toasts on error and forwards the result on success. Both views therefore receive
 * the same set of callbacks: getData, failure, getHisotryData, isLogin, getDeletedMsg and toast.
 */
package com.example.housinginformation.zfh_android.presenter;

import com.example.housinginformation.zfh_android.activity.SerchFragmentToActivity;
import com.example.housinginformation.zfh_android.base.basemvp.presenter.BasePresenter;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.base.net.rx.RxUtil;
import com.example.housinginformation.zfh_android.bean.CommitySerchResult;
import com.example.housinginformation.zfh_android.bean.IsLoginResult;
import com.example.housinginformation.zfh_android.bean.SerchResultBean;
import com.example.housinginformation.zfh_android.contract.SerchActivityContract;
import com.example.housinginformation.zfh_android.model.SerchActivityModle;
import com.example.housinginformation.zfh_android.net.RxObserver;
import com.example.housinginformation.zfh_android.net.RxObserver1;

import java.util.List;

public class SerchFragmentToActivityPresenter extends BasePresenter<SerchFragmentToActivity,SerchActivityModle> implements SerchActivityContract.Presenter {
    @Override
    protected SerchActivityModle crateModel() {
        return new SerchActivityModle();
    }

    @Override
    public void getSerchData(String kw,int pageNumb,int pageSize) {
        // A failed search both toasts and calls failure(msg). A successful page goes to getData
        // without being merged with earlier pages here.
        getModel().getSerchData(kw,pageNumb,pageSize)
                .compose(RxUtil.<List<CommitySerchResult>>translate(getView()))
                .subscribe(new RxObserver<List<CommitySerchResult>>(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        getView().toast(msg);
                        getView().failure(msg);
                    }

                    @Override
                    protected void success(List<CommitySerchResult> list) {
                        getView().getData(list);
                    }
                });
    }

    @Override
    public void getHistoryData() {
        // History needs no arguments. A failure only toasts and leaves whatever the view already
        // shows.
        getModel().getHistoryData()
                .compose(RxUtil.<List<SerchResultBean>>translate(getView()))
                .subscribe(new RxObserver<List<SerchResultBean>>(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        getView().toast(msg);
                    }

                    @Override
                    protected void success(List<SerchResultBean> resultBeanList) {
                        getView().getHisotryData(resultBeanList);
                    }
                });
    }

    @Override
    public void getIsLogin() {
        // The IsLoginResult is forwarded whole; this presenter makes no decision based on it.
        getModel().isLogin()
                .compose(RxUtil.<IsLoginResult>translate(getView()))
                .subscribe(new RxObserver<IsLoginResult>(getView()) {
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

    @Override
    public void getDeleted() {
        // The deletion reply is a bare HttpResult, so RxObserver1 handles it and only the message
        // reaches getDeletedMsg.
        getModel().getdeletedMsg()
                .compose(RxUtil.<HttpResult>translate(getView()))
                .subscribe(new RxObserver1(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        getView().toast(msg);
                    }

                    @Override
                    protected void success(HttpResult result) {
                        getView().getDeletedMsg(result.getMessage());
                    }
                });
    }
}
