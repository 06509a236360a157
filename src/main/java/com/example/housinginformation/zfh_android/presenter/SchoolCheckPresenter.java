/*
 * Presenter for SchoolCheckActivity that runs three network requests through SchoolCheckModle and
 * routes each outcome back to the activity. Every method follows the same chain: take an
 * observable from the model, compose it with RxUtil.translate bound to the current view, then
 * subscribe an observer. That observer's error callback toasts the server message and its success
 * callback passes the payload to one view method. crateModel supplies a new SchoolCheckModle, and
 * the methods reach the model and the view only through getModel() and getView().
 */
package com.example.housinginformation.zfh_android.presenter;

import com.example.housinginformation.zfh_android.activity.SchoolCheckActivity;
import com.example.housinginformation.zfh_android.base.basemvp.presenter.BasePresenter;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.base.net.rx.RxUtil;
import com.example.housinginformation.zfh_android.bean.CheckHouseBean;
import com.example.housinginformation.zfh_android.bean.SerchSchoolList;
import com.example.housinginformation.zfh_android.contract.SchoolCheckContract;
import com.example.housinginformation.zfh_android.model.SchoolCheckModle;
import com.example.housinginformation.zfh_android.net.RxObserver;
import com.example.housinginformation.zfh_android.net.RxObserver1;

import java.util.List;

public class SchoolCheckPresenter extends BasePresenter<SchoolCheckActivity,SchoolCheckModle> implements SchoolCheckContract.Presenter {
    @Override
    protected SchoolCheckModle crateModel() {
        return new SchoolCheckModle();
    }
    @Override
    public void getCheck() {
        // Fetches the check list with no arguments. On success the whole list goes to
        // getView().getCheck unchanged, so any filtering or empty-list handling is up to the view.
        getModel().getCeck()
        .compose(RxUtil.<List<CheckHouseBean>>translate(getView()))
         .subscribe(new RxObserver<List<CheckHouseBean>>(getView()) {
                @Override
                protected void error(String code, String msg) {
                    getView().toast(msg);
                }

                @Override
                protected void success(List<CheckHouseBean> checkHouseBeanList) {
                    getView().getCheck(checkHouseBeanList);
                }
            });
    }

    @Override
    public void getSava(String choice, String id, String item) {
        // Sends choice, id and item to the model's getsava in that order. The reply is a bare
        // HttpResult handled by RxObserver1, and only its message string reaches the view; its
        // code and data are not used.
        getModel().getsava(choice, id, item)
                .compose(RxUtil.<HttpResult>translate(getView()))
                .subscribe(new RxObserver1(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        getView().toast(msg);
                    }

                    @Override
                    protected void success(HttpResult result) {
                        getView().getSava(result.getMessage());
                    }
                });

    }

    @Override
    public void getSchoolList(String kw) {
        // Searches schools by the keyword kw. The resulting list is forwarded unchanged to the
        // view's getSchool, a differently named method from this presenter's getSchoolList.
        getModel().getSchoolList(kw)
        .compose(RxUtil.<List<SerchSchoolList>>translate(getView()))
        .subscribe(new RxObserver<List<SerchSchoolList>>(getView()) {
                @Override
                protected void error(String code, String msg) {
                    getView().toast(msg);
                }

                @Override
                protected void success(List<SerchSchoolList> serchSchoolLists) {
                    getView().getSchool(serchSchoolLists);
                }
            });
    }
}
