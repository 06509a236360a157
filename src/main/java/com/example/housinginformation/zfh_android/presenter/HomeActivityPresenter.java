/*
 * Runs the home screen's five independent requests through HomeActivityModle: login state, user
 * type, city list, version and getmsg. Each one composes the model's observable with
 * RxUtil.translate(getView()) and then subscribes an observer bound to the view. On success the
 * result goes to the matching HomeActivity callback. All except isLogin show the error message as
 * a toast. None of the calls depends on another, so they can be issued in any order.
 */
package com.example.housinginformation.zfh_android.presenter;

import com.example.housinginformation.zfh_android.activity.HomeActivity;
import com.example.housinginformation.zfh_android.base.basemvp.presenter.BasePresenter;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.base.net.rx.RxUtil;
import com.example.housinginformation.zfh_android.bean.CityList;
import com.example.housinginformation.zfh_android.bean.IsLoginResult;
import com.example.housinginformation.zfh_android.bean.UpdatVersion;
import com.example.housinginformation.zfh_android.bean.UserTypeBean;
import com.example.housinginformation.zfh_android.contract.HomeActivityContract;
import com.example.housinginformation.zfh_android.model.HomeActivityModle;
import com.example.housinginformation.zfh_android.net.RxObserver;
import com.example.housinginformation.zfh_android.net.RxObserver1;

import java.util.List;

public class HomeActivityPresenter extends BasePresenter<HomeActivity,HomeActivityModle> implements HomeActivityContract.Presenter {
    @Override
    protected HomeActivityModle crateModel() {
        return new HomeActivityModle();
    }

    @Override
    public void isLogin() {
      // Unlike the other calls this one uses safeSubscribe, which wraps the observer so that
      // exceptions thrown from its callbacks are routed to its error path instead of escaping the
      // subscription.
      getModel().isLogin().compose(RxUtil.translate(getView())).safeSubscribe(new RxObserver<IsLoginResult>(getView()) {
          @Override
          protected void error(String code, String msg) {

          }

          @Override
          protected void success(IsLoginResult isLoginResult) {
              // The view receives the whole result first. The login flag is then toasted as text,
              // so a logged-in user sees "true" and otherwise "false".
              getView().getLogin(isLoginResult);
              getView().toast(""+isLoginResult.isLogined());
          }
      });
    }

    @Override
    public void getUserType(String eventId, String pageId, String cid) {
         // The three identifiers are forwarded unchanged and in the same order; the parsed
         // UserTypeBean is handed to the view as received.
         getModel().getUserType(eventId,pageId,cid).compose(RxUtil.translate(getView())).subscribe(new RxObserver<UserTypeBean>(getView()) {
             @Override
             protected void error(String code, String msg) {
                 getView().toast(msg);
             }

             @Override
             protected void success(UserTypeBean userTypeBean) {
                 getView().getUserType(userTypeBean);
             }
         });
    }

    @Override
    public void getCityList(int isAll) {
         // isAll is an int passed straight to the model with no range check; the resulting list
         // goes to getCityListSuccess.
         getModel().getCityList(isAll).compose(RxUtil.translate(getView())).subscribe(new RxObserver<List<CityList>>(getView()) {
             @Override
             protected void error(String code, String msg) {
                 getView().toast(msg);
             }

             @Override
             protected void success(List<CityList> cityLists) {
                 getView().getCityListSuccess(cityLists);
             }
         });
    }

    @Override
    public void getVersion() {
       // The parsed UpdatVersion is passed to the view unchanged; failures only show the server
       // message.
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

    @Override
    public void getmsg(String city, String type, String x, String y, String data1, String data2,
                       String data3, String data4, String data5, String data6, String data7,
                       String data8, String data9) {

        // All thirteen strings are forwarded by position, so callers must keep the order city,
        // type, x, y, then data1 through data9. RxObserver1 hands over the raw HttpResult, and
        // only its message reaches the view.
        getModel().getMsg( city,type,x,y,data1,data2,data3,data4,data5,data6,data7,data8,data9).compose(RxUtil.translate(getView())).subscribe(new RxObserver1(getView()) {
            @Override
            protected void error(String code, String msg) {
                    getView().toast(msg);
            }

            @Override
            protected void success(HttpResult t) {
                getView().getmsg(t.getMessage());
            }
        });
    }
}
