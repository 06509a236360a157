/*
 * Binds AssistantFragment to a new AssistantFragmentModel through BasePresenter's crateModel hook;
 * it defines no requests of its own.
 */
package com.example.housinginformation.zfh_android.presenter;

import com.example.housinginformation.zfh_android.base.basemvp.presenter.BasePresenter;
import com.example.housinginformation.zfh_android.contract.AssistantContract;
import com.example.housinginformation.zfh_android.fragment.AssistantFragment;
import com.example.housinginformation.zfh_android.model.AssistantFragmentModel;

public class AssistantFragmentPresenter extends BasePresenter<AssistantFragment, AssistantFragmentModel> implements AssistantContract.Presenter {


    @Override
    protected AssistantFragmentModel crateModel() {
        return new AssistantFragmentModel();
    }
}
