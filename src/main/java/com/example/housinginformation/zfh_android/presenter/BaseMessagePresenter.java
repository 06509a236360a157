/*
 * Loads one OldHouseBean by id for BaseMessageActivity: getMsg asks BaseMessageModle.getOldHouse,
 * applies RxUtil.translate, and subscribes a typed RxObserver that hands the bean to the view on
 * code "0" or shows the message as a toast otherwise.
 */
package com.example.housinginformation.zfh_android.presenter;

import com.example.housinginformation.zfh_android.activity.BaseMessageActivity;
import com.example.housinginformation.zfh_android.base.basemvp.presenter.BasePresenter;
import com.example.housinginformation.zfh_android.base.net.rx.RxUtil;
import com.example.housinginformation.zfh_android.bean.OldHouseBean;
import com.example.housinginformation.zfh_android.contract.BaseMessageContract;
import com.example.housinginformation.zfh_android.model.BaseMessageModle;
import com.example.housinginformation.zfh_android.net.RxObserver;

public class BaseMessagePresenter extends BasePresenter<BaseMessageActivity, BaseMessageModle> implements BaseMessageContract.Presenter {
    @Override
    protected BaseMessageModle crateModel() {
        return new BaseMessageModle();
    }

    @Override
    public void getMsg(String id) {
        // The id is forwarded as given; a "40004" response triggers neither callback, so the view
        // gets neither data nor a toast.
        getModel().getOldHouse(id).compose(RxUtil.translate(getView())).subscribe(new RxObserver<OldHouseBean>(getView()) {
            @Override
            protected void error(String errorCode, String msg) {
                getView().toast(msg);

            }

            @Override
            protected void success(OldHouseBean oldHouseBean) {
                getView().getMsg(oldHouseBean);

            }
        });
    }

}
