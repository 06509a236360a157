/*
 * Drives the profile-editing screen with three independent requests. Each follows the same path:
 * model call, then RxUtil.translate bound to the view, then an observer. getUserInfo loads a typed
 * UserInfo through RxObserver<UserInfo> and hands it to getUserMessage. The two save calls receive
 * a plain HttpResult through RxObserver1 and forward only its message, to getsavaMessage or
 * getNameMsg respectively. Every error branch only toasts msg.
 */
package com.example.housinginformation.zfh_android.presenter;

import com.example.housinginformation.zfh_android.activity.UpadatMessageActivity;
import com.example.housinginformation.zfh_android.base.basemvp.presenter.BasePresenter;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.base.net.rx.RxUtil;
import com.example.housinginformation.zfh_android.bean.UserInfo;
import com.example.housinginformation.zfh_android.contract.UpadaMessageContract;
import com.example.housinginformation.zfh_android.model.UpadaMessageModle;
import com.example.housinginformation.zfh_android.net.RxObserver;
import com.example.housinginformation.zfh_android.net.RxObserver1;

public class UpadataMessagePresenter extends BasePresenter<UpadatMessageActivity, UpadaMessageModle> implements UpadaMessageContract.Presenter {
    @Override
    protected UpadaMessageModle crateModel() {
        return new UpadaMessageModle();
    }

    @Override
    public void getUserInfo() {
        // The typed RxObserver passes the decoded UserInfo straight to success, unlike the
        // HttpResult-based saves below.
        getModel().getUserInfor().compose(RxUtil.<UserInfo>translate(getView())).subscribe(new RxObserver<UserInfo>(getView()) {

            @Override
            protected void success(UserInfo userInfo) {
                getView().getUserMessage(userInfo);

            }

            @Override
            protected void error(String code, String msg) {
                getView().toast(msg);
            }
        });
    }

    @Override
    public void getSavaMessage(String nickName, String file) {
            // Saves the nickname together with the file string in one request; getSavaNamemsg
            // below sends the nickname alone.
            getModel().getSaveMessage(nickName,file).
                    compose(RxUtil.<HttpResult>translate(getView())).subscribe(new RxObserver1(getView()) {
                @Override
                protected void success(HttpResult t) {
                    // The reply goes to getsavaMessage, not getMsg, so the view can tell this save
                    // apart from the name-only one.
                    getView().getsavaMessage(t.getMessage());
                }

                @Override
                protected void error(String code, String msg) {
                    getView().toast(msg);
                }
            });
    }

    @Override
    public void getSavaNamemsg(String nickName) {
            // Name-only variant; its success reply is routed to getNameMsg.
            getModel().getSaveNameMessage(nickName).compose(RxUtil.<HttpResult>translate(getView())).
                    subscribe(new RxObserver1(getView()) {
                        @Override
                        protected void success(HttpResult t) {
                            getView().getNameMsg(t.getMessage());
                        }

                        @Override
                        protected void error(String code, String msg) {
                            getView().toast(msg);
                        }
                    });
    }
}
