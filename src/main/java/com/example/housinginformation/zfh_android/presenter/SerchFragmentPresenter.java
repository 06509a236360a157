/*
 * Presenter for SerchFragment that runs house listings, a user-type lookup, saving a house, the
 * city list, district search, a question submission and a search by standId, all through
 * SerchFragmentModle. Every method composes the model's observable with RxUtil.translate for the
 * view and subscribes an observer; success forwards the payload to a view method, and error at
 * least toasts. The error paths of getDatas and getData toast fixed text instead of the server
 * message. getDatas and getSerchHouse also call failure(msg), so the view learns the request
 * failed. collection branches on the reply: with no data it opens LoginActivity carrying the house
 * id, otherwise it reports the saved flag.
 */
package com.example.housinginformation.zfh_android.presenter;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;

import com.example.housinginformation.zfh_android.activity.LoginActivity;
import com.example.housinginformation.zfh_android.base.basemvp.presenter.BasePresenter;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.base.net.rx.RxUtil;
import com.example.housinginformation.zfh_android.bean.CityListBean;
import com.example.housinginformation.zfh_android.bean.CollectionBean;
import com.example.housinginformation.zfh_android.bean.MoreHouseBean;
import com.example.housinginformation.zfh_android.bean.SerchHouseBean;
import com.example.housinginformation.zfh_android.bean.SerchIdCommityBean;
import com.example.housinginformation.zfh_android.bean.UserTypeBean;
import com.example.housinginformation.zfh_android.contract.SerchFragmentContract;
import com.example.housinginformation.zfh_android.fragment.SerchFragment;
import com.example.housinginformation.zfh_android.model.SerchFragmentModle;
import com.example.housinginformation.zfh_android.net.RxObserver;
import com.example.housinginformation.zfh_android.net.RxObserver1;

import java.util.List;

public class SerchFragmentPresenter extends BasePresenter<SerchFragment,SerchFragmentModle>implements SerchFragmentContract.Presenter {
    @Override
    protected SerchFragmentModle crateModel() {
        return new SerchFragmentModle();
    }

    @Override
    public void getDatas(String cid, int pageNum, int pageSize) {
        // Paged listing for city cid. pageNum and pageSize are ints here, while getSerchHouse and
        // getSerchIdDatas take page values as strings, so callers must convert differently for
        // each.
        getModel().getDatas(cid,pageNum,pageSize)
       .compose(RxUtil.<MoreHouseBean>translate(getView()))
        .subscribe(new RxObserver<MoreHouseBean>(getView()) {
            @Override
            protected void error(String code, String msg) {
                // The toast text is fixed whatever msg says. msg itself reaches the view only
                // through failure.
                getView().toast("您的账号在别的设备登录，请重新登录");
                getView().failure(msg);
            }

            @Override
            protected void success(MoreHouseBean moreHouseBean) {
                getView().getDatas(moreHouseBean);
            }
        });

    }

    @Override
    public void getData(String eventId, String pageId, String cid) {
        // Sends eventId, pageId and cid to the model and returns a UserTypeBean to the view's
        // getData. This getData is a separate callback from getDatas above.
        getModel().getData(eventId,pageId,cid)
       .compose(RxUtil.<UserTypeBean>translate(getView()))
        .subscribe(new RxObserver<UserTypeBean>(getView()) {

            @Override
            protected void success(UserTypeBean userTypeBean) {
                getView().getData(userTypeBean);
            }

            @Override
            protected void error(String code, String result) {
                // On error the view gets only this fixed toast. code and result are ignored and no
                // failure call is made, so no data callback reaches the view.
                getView().toast("您的账号已下线，请重新登录");
            }
        });
    }

    @Override
    public void collection(String houseId) {
        // houseId is captured by the anonymous observer below and reused when routing to login. It
        // can be captured because the parameter is never reassigned.
        getModel().collection(houseId)
                .compose(RxUtil.<HttpResult>translate(getView()))
                .subscribe(new RxObserver1(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        getView().toast(msg);
                    }

                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                    @Override
                    protected void success(HttpResult result) {
                        // A reply with no data opens LoginActivity with the house id under "id".
                        CollectionBean collectionBean = (CollectionBean) result.getData();
                        // A reply without data falls into this branch, because casting null does
                        // not throw.
                        if (collectionBean == null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", houseId);
                            getView().startActivity(LoginActivity.class, bundle);
                        } else {
                            // The code and message come from the HttpResult, and the saved flag
                            // comes from its CollectionBean.
                            getView().collection(result.getCode(),result.getMessage(),collectionBean.isCollect());
                        }
                    }
                });
    }

    @Override
    public void getCityList() {
        // The model method is getListCity, while the presenter and the view use getCityList. The
        // list is forwarded unchanged.
        getModel().getListCity()
                .compose(RxUtil.<List<CityListBean>>translate(getView()))
                .subscribe(new RxObserver<List<CityListBean>>(getView()) {

                    @Override
                    protected void error(String code, String msg) {
                        getView().toast(msg);
                    }

                    @Override
                    protected void success(List<CityListBean> listBeans) {
                        getView().getCityList(listBeans);
                    }
                });
    }

    @Override
    public void getSerchHouse(String districtPy, String pageNumb, String blockPy, String pageSize) {
        // All four arguments are strings, passed in the order districtPy, pageNumb, blockPy,
        // pageSize. getSerchIdDatas instead takes the page number, then the size, then the room.
        // Swapping two of these at a call site would not be caught by the compiler.
        getModel().getSerchHouse(districtPy,pageNumb,blockPy,pageSize)
                .compose(RxUtil.<SerchHouseBean>translate(getView()))
                .subscribe(new RxObserver<SerchHouseBean>(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        getView().toast(msg);
                        // Besides the toast, failure(msg) tells the view the search failed.
                        // getSerchHouse on the view is not called on this path.
                        getView().failure(msg);
                    }

                    @Override
                    protected void success(SerchHouseBean serchHouseBean) {
                        getView().getSerchHouse(serchHouseBean);
                    }
                });

    }

    @Override
    public void getmsg(String question, String value) {
        // Submits a question and value pair. Only the reply's message text reaches getmsg on the
        // view.
        getModel().getmsg(question,value)
                .compose(RxUtil.<HttpResult>translate(getView()))
                .subscribe(new RxObserver1(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        getView().toast(msg);
                    }

                    @Override
                    protected void success(HttpResult result) {
                        getView().getmsg(result.getMessage());
                    }
                });
    }

    @Override
    public void getSerchIdDatas(String standId, String pageNum, String pageSize, String room) {
        // The model method is getSerchDatas. standId, pageNum, pageSize and room are passed in the
        // order they arrive, and the whole SerchIdCommityBean is forwarded.
        getModel().getSerchDatas(standId,pageNum,pageSize,room)
                .compose(RxUtil.<SerchIdCommityBean>translate(getView()))
                .subscribe(new RxObserver<SerchIdCommityBean>(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        getView().toast(msg);
                    }

                    @Override
                    protected void success(SerchIdCommityBean serchIdCommityBean) {
                        getView().getSerchIdDatas(serchIdCommityBean);
                    }
                });
    }
}
