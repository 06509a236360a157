/*
 * Loads the personal page's data for MeFragment through MeFragmentModle with five independent
 * requests: user info, email, commity list, history and version. Each request composes the model's
 * observable with RxUtil.translate(getView()) and subscribes a typed RxObserver bound to the
 * fragment. On success the parsed result goes to the fragment method of the same purpose. All
 * except getUserInfo show the error message as a toast.
 */
package com.example.housinginformation.zfh_android.presenter;

import com.example.housinginformation.zfh_android.base.basemvp.presenter.BasePresenter;
import com.example.housinginformation.zfh_android.base.net.rx.RxUtil;
import com.example.housinginformation.zfh_android.bean.CommityListBean;
import com.example.housinginformation.zfh_android.bean.GetEmailBean;
import com.example.housinginformation.zfh_android.bean.HistoryBean;
import com.example.housinginformation.zfh_android.bean.UpdatVersion;
import com.example.housinginformation.zfh_android.bean.UserInfo;
import com.example.housinginformation.zfh_android.contract.MeFragmentContract;
import com.example.housinginformation.zfh_android.fragment.MeFragment;
import com.example.housinginformation.zfh_android.model.MeFragmentModle;
import com.example.housinginformation.zfh_android.net.RxObserver;

import java.util.List;

public class MeFragmentPresenter extends BasePresenter<MeFragment, MeFragmentModle> implements MeFragmentContract.Presenter {

    @Override
    protected MeFragmentModle crateModel() {
        return new MeFragmentModle();
    }

    @Override
    public void getUserInfo() {
        // The model method is named getUserInfor. Its parsed UserInfo is passed to the fragment
        // unchanged, and the error callback takes no action.
        getModel().getUserInfor().compose(RxUtil.translate(getView())).subscribe(new RxObserver<UserInfo>(getView()) {
            @Override
            protected void error(String code, String msg) {

            }

            @Override
            protected void success(UserInfo userInfo) {
                getView().getUserInfo(userInfo);
            }
        });
    }

    @Override
    public void getEmail() {
        // The parsed GetEmailBean goes to the fragment as received; a failure shows the server
        // message.
        getModel().getEmail().compose(RxUtil.translate(getView())).subscribe(new RxObserver<GetEmailBean>(getView()) {
            @Override
            protected void error(String code, String msg) {
                getView().toast(msg);
            }

            @Override
            protected void success(GetEmailBean getEmailBean) {
                getView().getEmail(getEmailBean);
            }
        });
    }

    @Override
    public void getCommityList() {
       // The whole list of CommityListBean is delivered at once, with no paging or filtering in
       // this presenter.
       getModel().getCommityList().compose(RxUtil.translate(getView())).subscribe(new RxObserver<List<CommityListBean>>(getView()) {
           @Override
           protected void error(String code, String msg) {
               getView().toast(msg);
           }

           @Override
           protected void success(List<CommityListBean> listBeans) {
               getView().getCommityList(listBeans);
           }
       });
    }

    @Override
    public void getHistory() {
      // The history list is handed over unchanged, so any ordering comes from the model's
      // response.
      getModel().getHistory().compose(RxUtil.translate(getView())).subscribe(new RxObserver<List<HistoryBean>>(getView()) {
          @Override
          protected void error(String code, String msg) {
              getView().toast(msg);
          }

          @Override
          protected void success(List<HistoryBean> historyBeans) {
              getView().getHistory(historyBeans);
          }
      });
    }

    @Override
    public void getVersion() {
       // Same version request pattern as the home screen presenter, but backed by MeFragmentModle
       // and delivered to the fragment.
       getModel().getVersion().compose(RxUtil.translate(getView())).subscribe(new RxObserver<UpdatVersion>(getView()) {
           @Override
           protected void error(String code, String msg) {
               getView().toast(msg);
           }

           @Override
           protected void success(UpdatVersion updatVersion) {
               getView().getVersion(updatVersion);
           }
       });
    }


}
