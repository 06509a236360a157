/*
 * Presenter for the Moreclient screen. getData asks MoreContractModle for a list of MoreBean by
 * id, composes the request through RxUtil.translate with the view, and passes a successful list
 * straight to the view.
 */
package com.example.housinginformation.zfh_android.presenter;

import com.example.housinginformation.zfh_android.activity.Moreclient;
import com.example.housinginformation.zfh_android.base.basemvp.presenter.BasePresenter;
import com.example.housinginformation.zfh_android.base.net.rx.RxUtil;
import com.example.housinginformation.zfh_android.bean.MoreBean;
import com.example.housinginformation.zfh_android.contract.MoreClientContract;
import com.example.housinginformation.zfh_android.model.MoreContractModle;
import com.example.housinginformation.zfh_android.net.RxObserver;

import java.util.List;

public class MorePresenter extends BasePresenter<Moreclient, MoreContractModle> implements MoreClientContract.Presenter {
    /**
     * Factory hook from BasePresenter; each call returns a new MoreContractModle.
     */
    @Override
    protected MoreContractModle crateModel() {
        return new MoreContractModle();
    }

    @Override
    public void getData(String id) {

        // id is forwarded unchanged. The error override is empty, so a failed request leaves the
        // view as it was, with no toast or error callback.
        getModel().getdata(id).compose(RxUtil.<List<MoreBean>>translate(getView()))
                .subscribe(new RxObserver<List<MoreBean>>(getView()) {
                    @Override
                    protected void error(String code, String msg) {

                    }

                    @Override
                    protected void success(List<MoreBean> moreBeanList) {
                        getView().getData(moreBeanList);
                    }
                });
    }
}
