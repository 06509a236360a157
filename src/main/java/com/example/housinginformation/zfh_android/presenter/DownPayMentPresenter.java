/*
 * Presenter for the DownPayMent activity. It sends one string through DownPayMentModle.getmsg and
 * shows the server's reply message. RxObserver1 receives the whole HttpResult, so only its message
 * is read and the payload is not used; failures become a toast.
 */
package com.example.housinginformation.zfh_android.presenter;

import com.example.housinginformation.zfh_android.activity.DownPayMent;
import com.example.housinginformation.zfh_android.base.basemvp.presenter.BasePresenter;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.base.net.rx.RxUtil;
import com.example.housinginformation.zfh_android.contract.DownPaymentContract;
import com.example.housinginformation.zfh_android.model.DownPayMentModle;
import com.example.housinginformation.zfh_android.net.RxObserver1;

public class DownPayMentPresenter extends BasePresenter<DownPayMent, DownPayMentModle> implements DownPaymentContract.Presenter {
    @Override
    protected DownPayMentModle crateModel() {
        return new DownPayMentModle();
    }

    @Override
    public void getMsg(String msg) {
        getModel().getmsg(msg).compose(RxUtil.translate(getView())).subscribe(new RxObserver1(getView()) {
            @Override
            protected void error(String code, String msg) {
                getView().toast(msg);
            }

            @Override
            protected void success(HttpResult result) {
                getView().getMes(result.getMessage());
            }
        });
    }
}
