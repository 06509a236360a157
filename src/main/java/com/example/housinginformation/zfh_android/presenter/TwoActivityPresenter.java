/*
 * Passes two string values, limt and downRatio, in that order to the model's sava call and routes
 * the result to TwoActivity. It uses the same pattern as the other presenters: RxUtil.translate
 * bound to the view, then an RxObserver1 whose success shows the server message via getMsg and
 * whose error shows msg via toast.
 */
package com.example.housinginformation.zfh_android.presenter;

import com.example.housinginformation.zfh_android.activity.TwoActivity;
import com.example.housinginformation.zfh_android.base.basemvp.presenter.BasePresenter;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.base.net.rx.RxUtil;
import com.example.housinginformation.zfh_android.contract.TwoActivityContract;
import com.example.housinginformation.zfh_android.model.TwoActivityModle;
import com.example.housinginformation.zfh_android.net.RxObserver1;

public class TwoActivityPresenter extends BasePresenter<TwoActivity,TwoActivityModle>implements TwoActivityContract.Presenter{
    @Override
    protected TwoActivityModle crateModel() {
        return new TwoActivityModle();
    }

    @Override
    public void sava(String limt, String downRatio) {
        // The argument order must match the model's sava(limt, downRatio) signature, since both
        // are plain strings and a swap would not fail to compile.
        getModel().sava(limt, downRatio).
                compose(RxUtil.<HttpResult>translate(getView())).subscribe(new RxObserver1(getView()) {
            @Override
            protected void success(HttpResult t) {
                getView().getMsg(t.getMessage());
            }

            @Override
            protected void error(String code, String msg) {
                // The code argument is ignored here as well, so different failures look alike
                // apart from their message.
                getView().toast(msg);
            }
        });

    }
}
