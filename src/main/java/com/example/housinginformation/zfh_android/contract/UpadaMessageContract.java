/*
 * Declares a trio for reading user info and saving one field or the name. Modle wraps each in an
 * Observable of HttpResult. The View receives the UserInfo bean or a String for each save.
 */
package com.example.housinginformation.zfh_android.contract;

import com.example.housinginformation.zfh_android.base.basemvp.model.IModel;
import com.example.housinginformation.zfh_android.base.basemvp.view.IView;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.UserInfo;

import io.reactivex.Observable;

public class UpadaMessageContract {
    public interface Modle extends IModel {
        /**
         * A single value and its field key go together, so one method can save any one field per
         * call.
         */
        Observable<HttpResult> getSaveMessage(String value,String fildkey);

        Observable<HttpResult> getSaveNameMessage(String name);

        Observable<HttpResult<UserInfo>> getUserInfor();
    }
    public interface View extends IView {
        void getsavaMessage(String res);

        void getUserMessage(UserInfo res);

        /**
         * Name saves report back here, separately from other field saves, which report through
         * getsavaMessage.
         */
        void getNameMsg(String res);
    }
    public interface Presenter {

        void getSavaMessage(String value,String fildkey);

        void getUserInfo();

        void getSavaNamemsg(String name);
    }
}
