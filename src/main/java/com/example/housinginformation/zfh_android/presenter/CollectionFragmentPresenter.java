/*
 * Presenter for CollectionFragment. It fetches the target list, the houses under one tag id, and a
 * collect toggle for a house, all through CollectinFragmentModle, and hands each result back to
 * the view. Every request is composed with RxUtil.translate bound to the view and subscribed with
 * an observer built on that same view. The typed RxObserver callbacks receive the payload alone.
 * The RxObserver1 callback receives the whole HttpResult, so the code and message can go to the
 * view along with the data.
 */
package com.example.housinginformation.zfh_android.presenter;

import android.os.Build;
import android.support.annotation.RequiresApi;

import com.example.housinginformation.zfh_android.base.basemvp.presenter.BasePresenter;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.base.net.rx.RxUtil;
import com.example.housinginformation.zfh_android.bean.CollectionBean;
import com.example.housinginformation.zfh_android.bean.CollectionHouseBean;
import com.example.housinginformation.zfh_android.bean.TargetBean;
import com.example.housinginformation.zfh_android.contract.CollectionFragmentContract;
import com.example.housinginformation.zfh_android.fragment.CollectionFragment;
import com.example.housinginformation.zfh_android.model.CollectinFragmentModle;
import com.example.housinginformation.zfh_android.net.RxObserver;
import com.example.housinginformation.zfh_android.net.RxObserver1;

import java.util.List;

public class CollectionFragmentPresenter extends BasePresenter<CollectionFragment, CollectinFragmentModle> implements CollectionFragmentContract.Presenter {

    @Override
    protected CollectinFragmentModle crateModel() {
        return new CollectinFragmentModle();
    }

    @Override
    public void getTarget() {
        getModel().getTargetList().compose(RxUtil.translate(getView())).subscribe(new RxObserver<List<TargetBean>>(getView()) {
            @Override
            protected void error(String code, String msg) {

            }

            @Override
            protected void success(List<TargetBean> targetBeanList) {
                // A null list is dropped, so the view's getTargetList never receives null, while
                // an empty list still passes through.
                if (targetBeanList!=null){
                    getView().getTargetList(targetBeanList);
                }

            }
        });
    }

    @Override
    public void getHouseList(String tagId) {
        getModel().getHouseList(tagId).compose(RxUtil.translate(getView())).subscribe(new RxObserver<List<CollectionHouseBean>>(getView()) {
            @Override
            protected void error(String code, String msg) {

            }

            @Override
            protected void success(List<CollectionHouseBean> collectionHouseBeans) {
                getView().getHouseList(collectionHouseBeans);
            }
        });
    }

    @Override
    public void collection(String houseId) {
        getModel().collection(houseId).compose(RxUtil.translate(getView())).subscribe(new RxObserver1(getView()) {
            @Override
            protected void error(String code, String msg) {
                getView().toast(msg);
            }

            // The annotation marks this callback as needing API 16 for lint checks; it changes
            // nothing at runtime.
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            protected void success(HttpResult result) {
                // A missing payload counts as not collected, so a result whose data is null yields
                // collection(code, message, false) instead of a null dereference.
                CollectionBean collectionBean = (CollectionBean) result.getData();
                getView().collection(result.getCode(),result.getMessage(),collectionBean != null && collectionBean.isCollect());
            }
        });
    }
}
