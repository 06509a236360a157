/*
 * Drives the second-hand house detail screen by turning each view request into one call on
 * OldActivityModle. Every method takes the returned stream, applies RxUtil.translate with the
 * view, and subscribes an observer. On success the observer hands the data to a matching view
 * callback; on error it shows the message as a toast. RxObserver subclasses receive the typed
 * payload, while RxObserver1 subclasses receive the whole HttpResult, so code, message and data
 * stay readable. The methods do not depend on each other, keep no fields and need no particular
 * call order.
 */
package com.example.housinginformation.zfh_android.presenter;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.util.Log;

import com.example.housinginformation.zfh_android.activity.LoginActivity;
import com.example.housinginformation.zfh_android.activity.OldActivity;
import com.example.housinginformation.zfh_android.base.app.BaseApp;
import com.example.housinginformation.zfh_android.base.basemvp.presenter.BasePresenter;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.base.net.rx.RxUtil;
import com.example.housinginformation.zfh_android.bean.AdvantageBean;
import com.example.housinginformation.zfh_android.bean.CollectionBean;
import com.example.housinginformation.zfh_android.bean.H5AppBean;
import com.example.housinginformation.zfh_android.bean.IsLoginResult;
import com.example.housinginformation.zfh_android.bean.NewSameHouseBean;
import com.example.housinginformation.zfh_android.bean.OldHouseBean;
import com.example.housinginformation.zfh_android.bean.RoomBean;
import com.example.housinginformation.zfh_android.bean.SameHouseBean;
import com.example.housinginformation.zfh_android.contract.OldHouseActivityContract;
import com.example.housinginformation.zfh_android.model.OldActivityModle;
import com.example.housinginformation.zfh_android.net.RxObserver;
import com.example.housinginformation.zfh_android.net.RxObserver1;
import com.example.housinginformation.zfh_android.utils.UserTools;

import java.util.List;

public class OldActivityPresenter extends BasePresenter<OldActivity,OldActivityModle> implements OldHouseActivityContract.Presenter {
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
                getView().toast(msg);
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
            @Override
            protected void error(String code, String msg) {
                getView().toast(msg);
            }

            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            protected void success(HttpResult httpResult) {
                // Logs the response code under the tag "TbsReaderView"; the log does not change
                // the flow.
                Log.d("TbsReaderView", "success: "+httpResult.getCode());

                // A non-null user object from UserTools counts as logged in, and only then is the
                // payload read. Example: with a stored user and data carrying collect true, the
                // view gets Collection(code, message, true). With a stored user but null data, it
                // gets false instead of a crash.
                if (UserTools.getUserTool(BaseApp.getContext())!=null){
                    // The cast assumes the collection response carries a CollectionBean as its
                    // data; any other type would throw ClassCastException here.
                    CollectionBean bean= (CollectionBean) httpResult.getData();
                    getView().Collection(httpResult.getCode(),httpResult.getMessage(),bean!=null&&bean.isCollect());
                }else {
                    // With no stored user, the house id goes under key "id" so LoginActivity knows
                    // which house was being collected. The server's code and message are dropped
                    // on this path.
                    Bundle bundle=new Bundle();
                    bundle.putString("id",houseId);
                    getView().startActivity(LoginActivity.class,bundle);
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
        getModel().getAdvatage(type).compose(RxUtil.translate(getView())).subscribe(new RxObserver<List<AdvantageBean>>(getView()) {
            @Override
            protected void error(String code, String msg) {

            }

            @Override
            protected void success(List<AdvantageBean> advantageBean) {
                getView().getAdData(advantageBean);
            }
        });
    }

    @Override
    public void getNewSameHouse(String id) {
        getModel().getSameNewHous(id).compose(RxUtil.translate(getView())).subscribe(new RxObserver<List<NewSameHouseBean>>(getView()) {
            @Override
            protected void error(String code, String msg) {
                getView().toast(msg);
            }

            @Override
            protected void success(List<NewSameHouseBean> newSameHouseBeans) {
                getView().getNewSameHouse(newSameHouseBeans);
            }
        });
    }
}
