/*
 * Serves the house image screen using the same contract and the same OldActivityModle requests as
 * the detail presenter. Each method follows the same pattern: request from the model,
 * RxUtil.translate with the view, then a view callback on success or a toast on error. Two
 * behaviours differ from the detail presenter. A failed house load also calls getOldHouseFail. The
 * collection call decides whether the user is logged in from the response payload, not from stored
 * user data.
 */
package com.example.housinginformation.zfh_android.presenter;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;

import com.example.housinginformation.zfh_android.activity.LoginActivity;
import com.example.housinginformation.zfh_android.activity.OldHouseImageActivity;
import com.example.housinginformation.zfh_android.base.basemvp.presenter.BasePresenter;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.base.net.rx.RxUtil;
import com.example.housinginformation.zfh_android.bean.CollectionBean;
import com.example.housinginformation.zfh_android.bean.H5AppBean;
import com.example.housinginformation.zfh_android.bean.IsLoginResult;
import com.example.housinginformation.zfh_android.bean.OldHouseBean;
import com.example.housinginformation.zfh_android.bean.RoomBean;
import com.example.housinginformation.zfh_android.bean.SameHouseBean;
import com.example.housinginformation.zfh_android.contract.OldHouseActivityContract;
import com.example.housinginformation.zfh_android.model.OldActivityModle;
import com.example.housinginformation.zfh_android.net.RxObserver;
import com.example.housinginformation.zfh_android.net.RxObserver1;

public class OldImagePresent extends BasePresenter<OldHouseImageActivity,OldActivityModle> implements OldHouseActivityContract.Presenter {
    @Override
    protected OldActivityModle crateModel() {
        return new OldActivityModle();
    }

    @Override
    public void getHouse(String id) {
        getModel().getOldHouse(id)
                .compose(RxUtil.translate(getView())).subscribe(new RxObserver<OldHouseBean>(getView()) {
            @Override
            protected void error(String code, String msg) {
                // The toast comes first and getOldHouseFail second, so the view gets a hook to
                // react to the failure beyond showing the message.
                getView().toast(msg);
                getView().getOldHouseFail();
            }

            @Override
            protected void success(OldHouseBean oldHouseBean) {
                getView().getOldHouse(oldHouseBean);
            }
        });
    }

    @Override
    public void isCollection(String houseId) {
        getModel().collection(houseId).compose(RxUtil.translate(getView())).subscribe(new RxObserver1(getView()) {
            // A request error only shows the toast and does not open the login screen; that
            // happens only on a successful response with null data.
            @Override
            protected void error(String code, String msg) {
                getView().toast(msg);
            }

            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            protected void success(HttpResult httpResult) {
                // The cast assumes the response data is a CollectionBean; any other type would
                // throw ClassCastException.
                CollectionBean bean= (CollectionBean) httpResult.getData();

                // A null payload is taken to mean the user is not logged in, so LoginActivity
                // opens with the house id under "id". Example: data carrying collect false gives
                // Collection(code, message, false), while null data gives the login screen and no
                // Collection call.
                if (bean==null){
                    Bundle bundle=new Bundle();
                    bundle.putString("id",houseId);
                    getView().startActivity(LoginActivity.class, bundle);
                }else {
                    getView().Collection(httpResult.getCode(),httpResult.getMessage(),bean.isCollect());
                }
            }
        });
    }

    @Override
    public void getRoomData(String communityId, String room) {
        getModel().getRoomData(communityId,room).compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver<RoomBean>(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        getView().toast(msg);
                    }

                    @Override
                    protected void success(RoomBean roomBean) {
                        getView().getRoomData(roomBean);
                    }
                });
    }

    @Override
    public void getIsLogin() {
        getModel().isLogin().compose(RxUtil.translate(getView())).subscribe(new RxObserver<IsLoginResult>(getView()) {
            @Override
            protected void error(String code, String msg) {
                getView().toast(msg);
            }

            @Override
            protected void success(IsLoginResult isLoginResult) {
                getView().isLogin(isLoginResult);
            }
        });
    }

    @Override
    public void getNewHouseData(String room, String price) {
        getModel().getNewHouseData(room,price).compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver<SameHouseBean>(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        getView().toast(msg);
                    }

                    @Override
                    protected void success(SameHouseBean sameHouseBean) {
                        getView().getNewHousData(sameHouseBean);
                    }
                });
    }

    @Override
    public void getPhone(String id, String xin) {
        getModel().getPhone(id,xin).compose(RxUtil.translate(getView())).subscribe(new RxObserver1(getView()) {
            @Override
            protected void error(String code, String msg) {
                getView().toast(msg);
            }

            @Override
            protected void success(HttpResult httpResult) {
                getView().getPhone(httpResult);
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

    @Override
    public void getAddat(int type) {

    }

    @Override
    public void getNewSameHouse(String id) {

    }
}
