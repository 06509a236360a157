/*
 * Runs the hobby screen's two server calls. Each method gets an observable from HobbyMOdle, passes
 * it through RxUtil.translate with the view, and subscribes an observer. That observer toasts the
 * error message on failure and forwards the result to HobbyActivity on success. getCheck receives
 * a parsed list of CheckHouseBean, while getSava uses RxObserver1, gets the whole HttpResult and
 * passes on only its message.
 */
package com.example.housinginformation.zfh_android.presenter;

import com.example.housinginformation.zfh_android.activity.HobbyActivity;
import com.example.housinginformation.zfh_android.base.basemvp.presenter.BasePresenter;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.base.net.rx.RxUtil;
import com.example.housinginformation.zfh_android.bean.CheckHouseBean;
import com.example.housinginformation.zfh_android.contract.HobbyContract;
import com.example.housinginformation.zfh_android.model.HobbyMOdle;
import com.example.housinginformation.zfh_android.net.RxObserver;
import com.example.housinginformation.zfh_android.net.RxObserver1;

import java.util.List;

public class HobbyPresenter extends BasePresenter<HobbyActivity, HobbyMOdle> implements HobbyContract.Presenter {
    @Override
    protected HobbyMOdle crateModel() {
        return new HobbyMOdle();
    }

    @Override
    public void getCheck() {
       // RxObserver is typed with the list, so success receives CheckHouseBean items directly and
       // no unwrapping of the response is needed here.
       getModel().getCeck().compose(RxUtil.translate(getView())).subscribe(new RxObserver<List<CheckHouseBean>>(getView()) {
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
        // The three strings go to the model in the order choice, id, item; of the response, only
        // the message text reaches the view, not its data.
        getModel().getsava(choice,id,item).compose(RxUtil.translate(getView())).subscribe(new RxObserver1(getView()) {
            @Override
            protected void error(String code, String msg) {
                getView().toast(msg);
            }

            @Override
            protected void success(HttpResult t) {
                getView().getSava(t.getMessage());
            }
        });
    }
}
