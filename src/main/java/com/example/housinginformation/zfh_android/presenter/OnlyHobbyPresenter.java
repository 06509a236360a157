/*
 * Loads the list of check-house options and saves a user's choice, both through OnlyHobbymodle,
 * with errors shown as toasts. getCheck hands the typed list to the view. getSava uses RxObserver1
 * and passes on only the response code, so the view has to judge success from that code alone.
 */
package com.example.housinginformation.zfh_android.presenter;

import com.example.housinginformation.zfh_android.activity.OnlyCheckHobby;
import com.example.housinginformation.zfh_android.base.basemvp.presenter.BasePresenter;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.base.net.rx.RxUtil;
import com.example.housinginformation.zfh_android.bean.CheckHouseBean;
import com.example.housinginformation.zfh_android.contract.OnlyHoobyContract;
import com.example.housinginformation.zfh_android.model.OnlyHobbymodle;
import com.example.housinginformation.zfh_android.net.RxObserver;
import com.example.housinginformation.zfh_android.net.RxObserver1;

import java.util.List;

public class OnlyHobbyPresenter extends BasePresenter<OnlyCheckHobby,OnlyHobbymodle> implements OnlyHoobyContract.Presenter {
    @Override
    protected OnlyHobbymodle crateModel() {
        // Creates the OnlyHobbymodle that both requests use through getModel.
        return new OnlyHobbymodle();
    }

    @Override
    public void getCheck() {
        getModel().getCeck().compose(RxUtil.translate(getView())).subscribe(new RxObserver<List<CheckHouseBean>>(getView()) {
            @Override
            protected void error(String code, String msg) {
                getView().toast(msg);
            }


            @Override
            protected void success(List<CheckHouseBean> list) {
                getView().getCheck(list);
            }
        });
    }

    @Override
    public void getSava(String choice, String id,String item) {
        getModel().getsava(choice,id,item).compose(RxUtil.translate(getView())).subscribe(new RxObserver1(getView()) {
            @Override
            protected void error(String code, String msg) {
                getView().toast(msg);
            }

            @Override
            protected void success(HttpResult httpResult) {
                getView().getSava(httpResult.getCode());
            }
        });
    }
}
