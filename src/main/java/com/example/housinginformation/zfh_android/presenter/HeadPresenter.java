/*
 * Presenter for HeadActivity that only supplies a new HeanModle from crateModel and defines no
 * requests of its own.
 */
package com.example.housinginformation.zfh_android.presenter;

import com.example.housinginformation.zfh_android.activity.HeadActivity;
import com.example.housinginformation.zfh_android.base.basemvp.presenter.BasePresenter;
import com.example.housinginformation.zfh_android.contract.HeadContract;
import com.example.housinginformation.zfh_android.model.HeanModle;

public class HeadPresenter extends BasePresenter<HeadActivity, HeanModle> implements HeadContract.Presenter {
    @Override
    protected HeanModle crateModel() {
        return new HeanModle();
    }
}
