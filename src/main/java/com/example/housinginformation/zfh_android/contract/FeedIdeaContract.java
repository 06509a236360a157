/*
 * Submits one text: Presenter.setIdea passes a string to Modle.setIdea, whose untyped HttpResult
 * reply reaches the View as a message string.
 */
package com.example.housinginformation.zfh_android.contract;

import com.example.housinginformation.zfh_android.base.basemvp.model.IModel;
import com.example.housinginformation.zfh_android.base.basemvp.view.IView;
import com.example.housinginformation.zfh_android.base.net.HttpResult;

import io.reactivex.Observable;

public class FeedIdeaContract {
    public interface View extends IView{
        void getMsg(String result);
    }

    public interface Presenter{
        void setIdea(String result);
    }

    public interface Modle extends IModel{
        Observable<HttpResult> setIdea(String pomt_description);
    }
}
