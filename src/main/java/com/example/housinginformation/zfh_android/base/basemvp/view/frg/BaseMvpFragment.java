/*
 * Fragment base for MVP screens. onCreateView() inflates getLayoutResId() and binds annotated
 * views. onViewCreated() then creates and attaches the presenter, calls initView() and finally
 * fetchData(), so loading starts only once both the views and the presenter exist. Helpers start
 * activities with optional extras and show toasts, and the IView callbacks are empty defaults.
 */
package com.example.housinginformation.zfh_android.base.basemvp.view.frg;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.housinginformation.zfh_android.base.basemvp.presenter.BasePresenter;
import com.example.housinginformation.zfh_android.base.basemvp.view.IView;
import com.example.housinginformation.zfh_android.base.utils.ToastUtil;

import butterknife.ButterKnife;

public abstract class BaseMvpFragment<P extends BasePresenter> extends Fragment implements IView {
    protected P mPresenter;

    protected abstract P createPresenter();

    public abstract int getLayoutResId();

    public abstract void fetchData();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutResId(), container, false);
        // Not unbound with the view: the fragments' events and answers may still reach their views.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new presenter is built each time the view is created, for example when the fragment
        // comes back from the back stack, and it replaces the old one.
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initView(savedInstanceState);
        fetchData();
    }

    public void initView(Bundle savedInstanceState) {
    }

    public void toast(String msg) {
        ToastUtil.toast(msg);
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        // Extras are copied into the intent only when a bundle is given.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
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
