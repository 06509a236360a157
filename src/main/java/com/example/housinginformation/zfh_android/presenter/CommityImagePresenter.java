/*
 * Presenter for ImageCommityActivity. It uses the same contract and model type as the details
 * presenter, CommityDealitsContract and CommityDealitsModle. It loads the CommityBean by id, the
 * recommendations for a stand and the login state. Each request is composed with RxUtil.translate
 * bound to the view; failures are shown as a toast of the server message, and results reach the
 * view unchanged.
 */
package com.example.housinginformation.zfh_android.presenter;

import com.example.housinginformation.zfh_android.activity.ImageCommityActivity;
import com.example.housinginformation.zfh_android.base.basemvp.presenter.BasePresenter;
import com.example.housinginformation.zfh_android.base.net.rx.RxUtil;
import com.example.housinginformation.zfh_android.bean.CommityBean;
import com.example.housinginformation.zfh_android.bean.CommityRecommentBean;
import com.example.housinginformation.zfh_android.bean.IsLoginResult;
import com.example.housinginformation.zfh_android.contract.CommityDealitsContract;
import com.example.housinginformation.zfh_android.model.CommityDealitsModle;
import com.example.housinginformation.zfh_android.net.RxObserver;

public class CommityImagePresenter extends BasePresenter<ImageCommityActivity, CommityDealitsModle> implements CommityDealitsContract.Presenter {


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
    public void collectionHouse(String houseId) {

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

    }
}
