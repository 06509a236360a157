/*
 * Presenter for ComunntyListActivity. It fetches two lists of CommityListBean, a recommended list
 * and a main list, and it checks the collect state of one entry, all through CommutyListModle.
 * Each call is composed with RxUtil.translate bound to the view, and failures show the server
 * message in a toast. The lists arrive through the typed RxObserver as payloads, while the collect
 * check uses RxObserver1 and reads only the code and message of the HttpResult.
 */
package com.example.housinginformation.zfh_android.presenter;

import com.example.housinginformation.zfh_android.activity.ComunntyListActivity;
import com.example.housinginformation.zfh_android.base.basemvp.presenter.BasePresenter;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.base.net.rx.RxUtil;
import com.example.housinginformation.zfh_android.bean.CommityListBean;
import com.example.housinginformation.zfh_android.contract.CommutyListContract;
import com.example.housinginformation.zfh_android.model.CommutyListModle;
import com.example.housinginformation.zfh_android.net.RxObserver;
import com.example.housinginformation.zfh_android.net.RxObserver1;

import java.util.List;

public class CommutyListPresenter extends BasePresenter<ComunntyListActivity, CommutyListModle> implements CommutyListContract.Presenter {
    @Override
    protected CommutyListModle crateModel() {
        return new CommutyListModle();
    }

    @Override
    public void getRecommetData() {
        getModel().getRecommedData().compose(RxUtil.translate(getView())).subscribe(new RxObserver<List<CommityListBean>>(getView()) {
            @Override
            protected void error(String code, String msg) {
                getView().toast(msg);
            }

            @Override
            protected void success(List<CommityListBean> listBeans) {
                getView().getRecommentData(listBeans);
            }
        });
    }

    @Override
    public void getData() {
        getModel().getData().compose(RxUtil.translate(getView())).subscribe(new RxObserver<List<CommityListBean>>(getView()) {
            @Override
            protected void error(String code, String msg) {
                getView().toast(msg);
            }

            @Override
            protected void success(List<CommityListBean> listBeans) {
                getView().getData(listBeans);
            }
        });
    }

    @Override
    public void isCollect(String id) {
        getModel().isCollect(id).compose(RxUtil.translate(getView())).subscribe(new RxObserver1(getView()) {
            @Override
            protected void error(String code, String msg) {
                getView().toast(msg);
            }

            @Override
            protected void success(HttpResult result) {
                // Only the message and then the code are passed, in the reverse of the code-first
                // order the collect callbacks elsewhere use, and the payload is not read.
                getView().isCollect(result.getMessage(),result.getCode());
            }
        });
    }
}
