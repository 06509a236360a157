/*
 * Backs the same-school listing with three requests through SameSchoolModel: a paged community
 * search, collecting a house, and a message request. Search errors produce both a toast and
 * failure(msg) on the view. The collection call treats a null payload as a logged-out user and
 * routes to LoginActivity. The message request forwards only the response text. crateModel appears
 * last but supplies the model for all three.
 */
package com.example.housinginformation.zfh_android.presenter;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;

import com.example.housinginformation.zfh_android.activity.LoginActivity;
import com.example.housinginformation.zfh_android.activity.SameSchooliActivity;
import com.example.housinginformation.zfh_android.base.basemvp.presenter.BasePresenter;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.base.net.rx.RxUtil;
import com.example.housinginformation.zfh_android.bean.CollectionBean;
import com.example.housinginformation.zfh_android.bean.SerchIdCommityBean;
import com.example.housinginformation.zfh_android.contract.SameSchooliActivityContract;
import com.example.housinginformation.zfh_android.model.SameSchoolModel;
import com.example.housinginformation.zfh_android.net.RxObserver;
import com.example.housinginformation.zfh_android.net.RxObserver1;

public class SameSchoolPresenter extends BasePresenter<SameSchooliActivity,SameSchoolModel> implements SameSchooliActivityContract.Presenter {
    @Override
    public void getSerchIdDatas(String standId, String pageNum, String pageSize, String room) {
        getModel().getSerchDatas(standId,pageNum,pageSize,room).compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver<SerchIdCommityBean>(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        getView().toast(msg);
                        // failure gets the same message as the toast, which lets the view react to
                        // a failed page beyond showing the message.
                        getView().failure(msg);
                    }

                    @Override
                    protected void success(SerchIdCommityBean serchIdCommityBean) {
                        getView().getSerchIdDatas(serchIdCommityBean);
                    }
                });
    }

    @Override
    public void collect(String houseId) {
        getModel().collection(houseId).compose(RxUtil.translate(getView())).subscribe(new RxObserver1(getView()) {
            @Override
            protected void error(String code, String msg) {
                getView().toast(msg);
            }

            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            protected void success(HttpResult httpResult) {
                // The cast assumes the response data is a CollectionBean. Example: null data opens
                // LoginActivity with the house id under "id", while data carrying collect true
                // calls collection(code, message, true).
                CollectionBean bean= (CollectionBean) httpResult.getData();

                if (bean==null){
                    Bundle bundle=new Bundle();
                    bundle.putString("id",houseId);
                    getView().startActivity(LoginActivity.class,bundle);
                }else {
                    getView().collection(httpResult.getCode(),httpResult.getMessage(),bean.isCollect());
                }
            }
        });
    }

    @Override
    public void getmsg(String choose, String id) {
        getModel().getmsg(choose,id).compose(RxUtil.translate(getView())).subscribe(new RxObserver1(getView()) {
            @Override
            protected void error(String code, String msg) {
                getView().toast(msg);
            }

            @Override
            protected void success(HttpResult httpResult) {
                getView().getmsg(httpResult.getMessage());
            }
        });
    }

    @Override
    protected SameSchoolModel crateModel() {
        return new SameSchoolModel();
    }
}
