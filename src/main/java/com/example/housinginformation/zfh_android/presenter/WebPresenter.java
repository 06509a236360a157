/*
 * Presenter for WebActivity that only supplies a WebModel through crateModel and adds no requests
 * of its own.
 */
package com.example.housinginformation.zfh_android.presenter;

import com.example.housinginformation.zfh_android.activity.WebActivity;
import com.example.housinginformation.zfh_android.base.basemvp.presenter.BasePresenter;
import com.example.housinginformation.zfh_android.contract.WebContract;
import com.example.housinginformation.zfh_android.model.WebModel;

public class WebPresenter extends BasePresenter<WebActivity,WebModel> implements WebContract.Presenter{
    @Override
    protected WebModel crateModel() {
        return new WebModel();
    }
}
