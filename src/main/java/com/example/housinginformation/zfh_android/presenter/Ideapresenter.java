/*
 * Sends one feedback text to the server through IdeaModle and reports the server's reply message
 * back to FeedBackActivity.
 */
package com.example.housinginformation.zfh_android.presenter;

import com.example.housinginformation.zfh_android.activity.FeedBackActivity;
import com.example.housinginformation.zfh_android.base.basemvp.presenter.BasePresenter;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.base.net.rx.RxUtil;
import com.example.housinginformation.zfh_android.contract.FeedIdeaContract;
import com.example.housinginformation.zfh_android.model.IdeaModle;
import com.example.housinginformation.zfh_android.net.RxObserver1;

//反馈
public class Ideapresenter extends BasePresenter<FeedBackActivity, IdeaModle> implements FeedIdeaContract.Presenter{

    @Override
    protected IdeaModle crateModel() {
        return new IdeaModle();
    }

    @Override
    public void setIdea(String idea) {
        // The text is passed to the model as given, with no empty or length check here. On success
        // only the response message goes to getMsg; on failure the error message is toasted.
        getModel().setIdea(idea).compose(RxUtil.translate(getView())).subscribe(new RxObserver1(getView()) {
            @Override
            protected void error(String code, String msg) {
                getView().toast(msg);
            }

            @Override
            protected void success(HttpResult t) {
                getView().getMsg(t.getMessage());
            }
        });
    }
}
