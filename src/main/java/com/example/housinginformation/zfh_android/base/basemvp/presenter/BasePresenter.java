/*
 * Presenter base that holds one view and one model. attachView() stores the view and builds a
 * fresh model with crateModel(), so both getters return null until it has been called.
 */
package com.example.housinginformation.zfh_android.base.basemvp.presenter;

import com.example.housinginformation.zfh_android.base.basemvp.model.IModel;
import com.example.housinginformation.zfh_android.base.basemvp.view.IView;

public abstract class BasePresenter<V extends IView, M extends IModel> {
    private V view;
    private M model;

    protected abstract M crateModel();

    public void attachView(V view) {
        this.view = view;
        this.model = crateModel();
    }

    protected V getView() {
        return view;
    }

    protected M getModel() {
        return model;
    }
}
