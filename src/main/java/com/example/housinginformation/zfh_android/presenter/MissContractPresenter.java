/*
 * Presenter for the collected-houses screen. collection loads the list of collected houses from
 * MissCollectModle into the activity, and clear asks the model to clear that list and reports the
 * server's reply message. Both methods compose the request through RxUtil.translate with the
 * activity and toast the message on failure.
 */
package com.example.housinginformation.zfh_android.presenter;

import com.example.housinginformation.zfh_android.activity.MissCollectActivity;
import com.example.housinginformation.zfh_android.base.basemvp.presenter.BasePresenter;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.base.net.rx.RxUtil;
import com.example.housinginformation.zfh_android.bean.CollectionHouseBean;
import com.example.housinginformation.zfh_android.contract.MissCollectContract;
import com.example.housinginformation.zfh_android.model.MissCollectModle;
import com.example.housinginformation.zfh_android.net.RxObserver;
import com.example.housinginformation.zfh_android.net.RxObserver1;

import java.util.List;

public class MissContractPresenter extends BasePresenter<MissCollectActivity, MissCollectModle> implements MissCollectContract.Presenter {

    @Override
    public void collection() {
        // The list arrives already unwrapped from the reply, so it is handed to getLoginHouseList
        // as it is.
        getModel().getHouseList().compose(RxUtil.<List<CollectionHouseBean>>translate(getView()))
                .subscribe(new RxObserver<List<CollectionHouseBean>>(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        getView().toast(msg);
                    }

                    @Override
                    protected void success(List<CollectionHouseBean> collectionHouseBeans) {
                       getView().getLoginHouseList(collectionHouseBeans);
                    }
                });
    }

    @Override
    public void clear() {
        // Success passes only the reply message to the view; the list is not reloaded here, so
        // showing the emptied list takes another call to collection.
        getModel().clearHouseList().compose(RxUtil.<HttpResult<String>>translate(getView()))
                .subscribe(new RxObserver1(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        getView().toast(msg);
                    }

                    @Override
                    protected void success(HttpResult t) {
                        getView().getmsg(t.getMessage());
                    }
                });
    }

    @Override
    protected MissCollectModle crateModel() {
        return new MissCollectModle();
    }
}
