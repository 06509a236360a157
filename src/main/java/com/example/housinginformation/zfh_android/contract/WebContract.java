/*
 * Declares Modle, View and Presenter with no members of their own, so the first two carry only
 * what IModel and IView declare and Presenter declares nothing.
 */
package com.example.housinginformation.zfh_android.contract;

import com.example.housinginformation.zfh_android.base.basemvp.model.IModel;
import com.example.housinginformation.zfh_android.base.basemvp.view.IView;

public class WebContract {
    public interface Modle extends IModel {

    }
    public interface View extends IView {

    }
    public interface Presenter {

    }
}
