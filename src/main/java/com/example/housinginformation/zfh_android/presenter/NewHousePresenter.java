/*
 * Presenter for ImageDeatilsActivity. It loads a new-house detail, toggles the house's collected
 * state and fetches share data, each time going through NewHouseModle and composing the request
 * with RxUtil.translate and the activity. collect uses the raw RxObserver1 so its handler can read
 * the HttpResult envelope. A collect reply without data sends the user to LoginActivity with the
 * house id instead of updating the view.
 */
package com.example.housinginformation.zfh_android.presenter;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;

import com.example.housinginformation.zfh_android.activity.ImageDeatilsActivity;
import com.example.housinginformation.zfh_android.activity.LoginActivity;
import com.example.housinginformation.zfh_android.base.basemvp.presenter.BasePresenter;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.base.net.rx.RxUtil;
import com.example.housinginformation.zfh_android.bean.CollectionBean;
import com.example.housinginformation.zfh_android.bean.H5AppBean;
import com.example.housinginformation.zfh_android.bean.NewHouseBean;
import com.example.housinginformation.zfh_android.contract.NewHouseContract;
import com.example.housinginformation.zfh_android.model.NewHouseModle;
import com.example.housinginformation.zfh_android.net.RxObserver;
import com.example.housinginformation.zfh_android.net.RxObserver1;

public class NewHousePresenter extends BasePresenter<ImageDeatilsActivity, NewHouseModle> implements NewHouseContract.Presenter {
    /**
     * Factory hook from BasePresenter; each call returns a new NewHouseModle.
     */
    @Override
    protected NewHouseModle crateModel() {
        return new NewHouseModle();
    }

    @Override
    public void getNewHouse(String id) {
        // The error override is empty, so a failed detail load shows nothing; a successful bean
        // goes to getNewHouse.
        getModel().getNewHouse(id).compose(RxUtil.<NewHouseBean>translate(getView()))
                .subscribe(new RxObserver<NewHouseBean>(getView()) {
                    @Override
                    protected void error(String code, String msg) {

                    }

                    // RequiresApi is only a lint marker for API 16; it adds no runtime version
                    // check.
                    @Override
                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                    protected void success(NewHouseBean newHouseBean) {
                        getView().getNewHouse(newHouseBean);
                    }
                });
    }

    @Override
    public void collect(final String houseId) {
        // houseId is final so the anonymous observer can put it into the login Bundle. translate
        // is typed HttpResult<CollectionBean>, so success receives the code, message and data
        // together.
        getModel().collection(houseId).compose(RxUtil.<HttpResult<CollectionBean>>translate(getView()))
                .subscribe(new RxObserver1(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        getView().toast(msg);
                    }
                    @Override
                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                    protected void success(HttpResult t) {
                        CollectionBean collectionBean = (CollectionBean) t.getData();
                        // When the reply has data, the view gets the code, the message and the
                        // isCollect flag. When it has none, LoginActivity starts with houseId
                        // under the key "id" and the view's collection callback is skipped.
                        if(collectionBean != null){
                            getView().collection(t.getCode(),t.getMessage(),collectionBean.isCollect());
                        }else{
                            Bundle bundle = new Bundle();
                            bundle.putString("id",houseId);
                            getView().startActivity(LoginActivity.class,bundle);
                        }
                    }
                });
    }

    @Override
    public void getShareApp(String filedId,int type) {
        // filedId and type are forwarded unchanged. A failure toasts the message, and the
        // H5AppBean goes to getH5AppShare as it arrived.
        getModel().getShareData(filedId,type).compose(RxUtil.<H5AppBean>translate(getView()))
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
}
