/*
 * Activity base for MVP screens: the presenter is attached before the layout is set, and the IView
 * callbacks do nothing unless a subclass overrides them.
 */
package com.example.housinginformation.zfh_android.base.basemvp.view.act;

import android.os.Bundle;

import com.example.housinginformation.zfh_android.base.basemvp.presenter.BasePresenter;
import com.example.housinginformation.zfh_android.base.basemvp.view.IView;

public abstract class BaseMvpActivity<P extends BasePresenter> extends BaseActivity implements IView {
    protected P mPresenter;

    public abstract P createPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate(), so the presenter already exists inside initView(); a null
        // presenter is allowed and is simply not attached.
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void failure(String msg) {
    }
}
