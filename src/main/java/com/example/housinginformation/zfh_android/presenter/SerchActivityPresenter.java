/*
 * Presenter for SerchActivity that drives its paged keyword search, search history, login check
 * and history deletion over SerchActivityModle. Each method composes the model's observable with
 * RxUtil.translate for the view and subscribes an observer that toasts on error and forwards the
 * result to the matching view callback. Typed payloads go through RxObserver<T>. getDeleted, whose
 * answer is a bare HttpResult, goes through RxObserver1 and passes on only the message. Only
 * getSerchData reports a failure to the view beyond a toast.
 */
package com.example.housinginformation.zfh_android.presenter;

import com.example.housinginformation.zfh_android.activity.SerchActivity;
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

public class SerchActivityPresenter extends BasePresenter<SerchActivity,SerchActivityModle> implements SerchActivityContract.Presenter {
    @Override
    protected SerchActivityModle crateModel() {
        return new SerchActivityModle();
    }

    @Override
    public void getSerchData(String kw,int pageNumb,int pageSize) {
        // kw, pageNumb and pageSize go to the model exactly as given, with no range check here, so
        // page numbering and size limits are set by the model and server. Each successful page is
        // passed to getData on its own, and combining pages is left to the view.
        getModel().getSerchData(kw,pageNumb,pageSize)
        .compose(RxUtil.<List<CommitySerchResult>>translate(getView()))
        .subscribe(new RxObserver<List<CommitySerchResult>>(getView()) {
            @Override
            protected void error(String code, String msg) {
                // On failure the view gets a toast and failure(). getData is not called, so the
                // list it shows stays as it was.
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
        // Loads stored search history with no parameters and hands the list to the view's
        // getHisotryData. A failure only toasts.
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
        // Asks the model whether the user is logged in. The IsLoginResult is passed whole to
        // isLogin, so interpreting it is left to the view.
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
        // Calls the model's getdeletedMsg, which takes no arguments, and hands only the reply's
        // message text to getDeletedMsg.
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
