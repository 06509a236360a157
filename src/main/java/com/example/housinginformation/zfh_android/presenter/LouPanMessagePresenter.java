/*
 * Loads one new-house record for LouPanMessageActivity through NewActivityModle. getNewHouse sends
 * the id, composes the observable with RxUtil.translate(getView()), and hands the parsed
 * NewHouseBean to the view. On failure it toasts the error message. It implements
 * NewHouseActivityContract.Presenter, the same contract and model used by LoupandongtaiPresenter.
 */
package com.example.housinginformation.zfh_android.presenter;

import android.os.Build;
import android.support.annotation.RequiresApi;

import com.example.housinginformation.zfh_android.activity.LouPanMessageActivity;
import com.example.housinginformation.zfh_android.base.basemvp.presenter.BasePresenter;
import com.example.housinginformation.zfh_android.base.net.rx.RxUtil;
import com.example.housinginformation.zfh_android.bean.NewHouseBean;
import com.example.housinginformation.zfh_android.contract.NewHouseActivityContract;
import com.example.housinginformation.zfh_android.model.NewActivityModle;
import com.example.housinginformation.zfh_android.net.RxObserver;

//楼盘信息
public class LouPanMessagePresenter extends BasePresenter<LouPanMessageActivity, NewActivityModle> implements NewHouseActivityContract.Presenter {
    @Override
    protected NewActivityModle crateModel() {
        return new NewActivityModle();
    }
    @Override
    public void getNewHouse(String id) {
      // The id goes unchanged to getNewHous. Each call starts its own request, so calling it twice
      // can deliver two results to the view.
      getModel().getNewHous(id).compose(RxUtil.translate(getView())).subscribe(new RxObserver<NewHouseBean>(getView()) {
          @Override
          protected void error(String code, String msg) {
              getView().toast(msg);
          }

          // The annotation marks this callback for lint as requiring API level 16 (JELLY_BEAN) or
          // higher.
          @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
          @Override
          protected void success(NewHouseBean newHouseBean) {
              getView().getNewHouse(newHouseBean);
          }
      });
    }

    @Override
    public void getNewSameHouse(String id) {

    }

    @Override
    public void collection(String houseId) {

    }

    @Override
    public void isCollection(String id) {

    }

    @Override
    public void getIsLogin() {

    }

    @Override
    public void getPhone(String id, String xin) {

    }

    @Override
    public void getIsReciver(String id) {

    }

    @Override
    public void getReciver(String id, String data, String timeZone) {

    }

    @Override
    public void getShareApp(String filedId, int type) {

    }

    @Override
    public void getAdData(int type) {

    }
}
