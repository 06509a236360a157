/*
 * Declares View, Presenter and Modle with no members; View and Modle only inherit IView and
 * IModel.
 */
package com.example.housinginformation.zfh_android.contract;

import com.example.housinginformation.zfh_android.base.basemvp.model.IModel;
import com.example.housinginformation.zfh_android.base.basemvp.view.IView;

public class HeadContract {
    public interface View extends IView{

    }

    public interface Presenter{

    }

    public interface Modle extends IModel{

    }
}
