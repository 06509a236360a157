/*
 * Reads, sets and deletes one email address. Getting yields a GetEmailBean, while setting and
 * deleting return raw HttpResult replies that the View receives as strings.
 */
package com.example.housinginformation.zfh_android.contract;

import com.example.housinginformation.zfh_android.base.basemvp.model.IModel;
import com.example.housinginformation.zfh_android.base.basemvp.view.IView;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.GetEmailBean;

import io.reactivex.Observable;

public class EmailContract {
    public interface View extends IView{
        void getEmail(GetEmailBean result);
        void setEmail(String result);
        void deletEmail(String result);
    }

    public interface Presenter{
        /**
         * Only setting takes an address; getting and deleting take no arguments.
         */
        void setEmai(String email);
        void getEmai();
        void deleteEmail();
    }

    public interface Modle extends IModel{
        Observable<HttpResult> setEmali(String email);
        Observable<HttpResult<GetEmailBean>> getEmali();
        Observable<HttpResult> deletEmali();

    }
}
