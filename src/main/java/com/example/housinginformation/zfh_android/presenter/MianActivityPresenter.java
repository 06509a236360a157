/*
 * Runs MainActivity's two requests through MianActivityModel. getAccesstoke sends an apiKey and
 * passes the response data to the view as a string. getAdvantage sends an int type and hands back
 * a parsed list of AdvantageBean. Both compose the observable with RxUtil.translate(getView())
 * before subscribing.
 */
package com.example.housinginformation.zfh_android.presenter;

import android.widget.Toast;

import com.example.housinginformation.zfh_android.MainActivity;
import com.example.housinginformation.zfh_android.base.basemvp.presenter.BasePresenter;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.base.net.rx.RxUtil;
import com.example.housinginformation.zfh_android.bean.AdvantageBean;
import com.example.housinginformation.zfh_android.contract.MianActivityContract;
import com.example.housinginformation.zfh_android.model.MianActivityModel;
import com.example.housinginformation.zfh_android.net.RxObserver;
import com.example.housinginformation.zfh_android.net.RxObserver1;

import java.util.List;

public class MianActivityPresenter extends BasePresenter<MainActivity, MianActivityModel> implements MianActivityContract.Presenter {
    @Override
    protected MianActivityModel crateModel() {
        return new MianActivityModel();
    }

    @Override
    public void getAccesstoke(String apiKey) {
        getModel().getAccesstoken(apiKey).compose(RxUtil.translate(getView())).subscribe(new RxObserver1(getView()) {
            @Override
            protected void error(String code, String msg) {
             // Errors use a short Toast with the activity as Context instead of the view's toast
             // method.
             Toast.makeText(getView(),msg,Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void success(HttpResult t) {
                   // Concatenating with an empty string converts the data to its string form, so a
                   // null payload arrives as the text "null".
                   getView().getAccesstoke(""+t.getData());
            }
        });
    }

    @Override
    public void getAdvantage(int type) {
       // The type is forwarded unchanged. The resulting list is delivered through getAdData, not a
       // method named after getAdvantage.
       getModel().getAdvatage(type).compose(RxUtil.translate(getView())).subscribe(new RxObserver<List<AdvantageBean>>(getView()) {
           @Override
           protected void error(String code, String msg) {
               getView().toast(msg);
           }

           @Override
           protected void success(List<AdvantageBean> list) {
               getView().getAdData(list);
           }
       });
    }
}
