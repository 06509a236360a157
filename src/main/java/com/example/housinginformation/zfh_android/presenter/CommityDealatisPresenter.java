/*
 * Presenter for ComuityDealitsActivity. It loads a CommityBean by id, the recommendations for a
 * stand, the login state and share data, and it toggles the collect state of a stand or of a
 * house, all through CommityDealitsModle. Each request is composed with RxUtil.translate bound to
 * the view, and each failure is shown as a toast of the server message. The two collect toggles
 * read the HttpResult payload: a null payload opens LoginActivity with the id in a Bundle, and
 * otherwise the code, the message and the new flag go back to the view.
 */
package com.example.housinginformation.zfh_android.presenter;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.util.Log;

import com.example.housinginformation.zfh_android.activity.ComuityDealitsActivity;
import com.example.housinginformation.zfh_android.activity.LoginActivity;
import com.example.housinginformation.zfh_android.base.basemvp.presenter.BasePresenter;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.base.net.rx.RxUtil;
import com.example.housinginformation.zfh_android.bean.CollectionBean;
import com.example.housinginformation.zfh_android.bean.CommityBean;
import com.example.housinginformation.zfh_android.bean.CommityCollectBean;
import com.example.housinginformation.zfh_android.bean.CommityRecommentBean;
import com.example.housinginformation.zfh_android.bean.H5AppBean;
import com.example.housinginformation.zfh_android.bean.IsLoginResult;
import com.example.housinginformation.zfh_android.contract.CommityDealitsContract;
import com.example.housinginformation.zfh_android.model.CommityDealitsModle;
import com.example.housinginformation.zfh_android.net.RxObserver;
import com.example.housinginformation.zfh_android.net.RxObserver1;

public class CommityDealatisPresenter extends BasePresenter<ComuityDealitsActivity, CommityDealitsModle> implements CommityDealitsContract.Presenter {


    @Override
    protected CommityDealitsModle crateModel() {
        return new CommityDealitsModle();
    }

    @Override
    public void getData(String id) {
        getModel().getData(id).compose(RxUtil.translate(getView())).subscribe(new RxObserver<CommityBean>(getView()) {
            @Override
            protected void error(String code, String msg) {
                getView().toast(msg);
            }

            @Override
            protected void success(CommityBean commityBean) {
                getView().getData(commityBean);
            }
        });
    }

    @Override
    public void CollectStand(String id) {
        getModel().CollectStand(id).compose(RxUtil.translate(getView())).subscribe(new RxObserver1(getView()) {
            @Override
            protected void error(String code, String msg) {
                getView().toast(msg);
            }

            @Override
            protected void success(HttpResult result) {
                CommityCollectBean collectionBean = (CommityCollectBean) result.getData();
                // With no payload, LoginActivity opens with the id under "standid", a different
                // key from the "id" that collectionHouse uses, so whatever reads the Bundle must
                // look under the matching key.
                if(collectionBean==null){
                    Bundle bundle = new Bundle();
                    bundle.putString("standid",id);
                    getView().startActivity(LoginActivity.class,bundle);
                }else {
                    // The three values are joined with two spaces for the info log under tag "s";
                    // for example, code C, message M and flag true log as "C  M  true".
                    String s =result.getCode()+"  "+result.getMessage()+"  "+ collectionBean.isCollect();
                    Log.i("s",s);
                    getView().collectStand(result.getCode(),result.getMessage(),collectionBean.isCollect());
                }

            }
        });
    }

    @Override
    public void getRecommnetData(String standId) {
        getModel().getRecommented(standId).compose(RxUtil.translate(getView())).subscribe(new RxObserver<CommityRecommentBean>(getView()) {
            @Override
            protected void error(String code, String msg) {
                getView().toast(msg);
            }

            @Override
            protected void success(CommityRecommentBean commityRecommentBean) {
                getView().getRecommentde(commityRecommentBean);
            }
        });
    }

    @Override
    public void collectionHouse(final String houseId) {
        getModel().collectionHouse(houseId).compose(RxUtil.translate(getView())).subscribe(new RxObserver1(getView()) {
            @Override
            protected void error(String code, String msg) {
                getView().toast(msg);
            }

            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            protected void success(HttpResult result) {
                CollectionBean collectionBean = (CollectionBean) result.getData();
                if (collectionBean==null){
                    Bundle bundle = new Bundle();
                    bundle.putString("id",houseId);
                    getView().startActivity(LoginActivity.class,bundle);
                }else {
                    getView().collectHouse(result.getCode(),result.getMessage(),collectionBean.isCollect());
                }

            }
        });
    }

    @Override
    public void getLogin() {
        getModel().isLogin().compose(RxUtil.translate(getView())).subscribe(new RxObserver<IsLoginResult>(getView()) {
            @Override
            protected void error(String code, String msg) {
                getView().toast(msg);
            }

            @Override
            protected void success(IsLoginResult isLoginResult) {
                getView().getLoginMsg(isLoginResult);
            }
        });
    }

    @Override
    public void getShareApp(String filedId, int type) {
        getModel().getShareData(filedId,type).compose(RxUtil.translate(getView())).subscribe(new RxObserver<H5AppBean>(getView()) {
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
