/*
 * Backs MapAcyivity by supplying a MapModle through crateModel; it defines no request methods of
 * its own.
 */
package com.example.housinginformation.zfh_android.presenter;

import com.example.housinginformation.zfh_android.activity.MapAcyivity;
import com.example.housinginformation.zfh_android.base.basemvp.presenter.BasePresenter;
import com.example.housinginformation.zfh_android.contract.MAPContract;
import com.example.housinginformation.zfh_android.model.MapModle;

///地图页
public class MAPresenter extends BasePresenter<MapAcyivity,MapModle> implements MAPContract.Presenter {
    @Override
    protected MapModle crateModel() {
        return new MapModle();
    }

}
