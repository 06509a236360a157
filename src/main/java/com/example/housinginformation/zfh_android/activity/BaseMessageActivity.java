/*
 * Shows ten attributes of one existing home listing. initView reads the "id" extra and asks the
 * presenter for that listing. The presenter's answer arrives in getMsg, which writes each value
 * into its own text view.
 */
package com.example.housinginformation.zfh_android.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.base.basemvp.view.act.BaseMvpActivity;
import com.example.housinginformation.zfh_android.bean.OldHouseBean;
import com.example.housinginformation.zfh_android.contract.BaseMessageContract;
import com.example.housinginformation.zfh_android.presenter.BaseMessagePresenter;

public class BaseMessageActivity extends BaseMvpActivity<BaseMessagePresenter> implements BaseMessageContract.View {

    @BindView(R.id.data1)
    TextView data1;
    @BindView(R.id.data2)
    TextView data2;
    @BindView(R.id.data3)
    TextView data3;
    @BindView(R.id.data4)
    TextView data4;
    @BindView(R.id.data5)
    TextView data5;
    @BindView(R.id.data6)
    TextView data6;
    @BindView(R.id.data7)
    TextView data7;
    @BindView(R.id.data8)
    TextView data8;
    @BindView(R.id.data9)
    TextView data9;
    @BindView(R.id.data10)
    TextView data10;

    String id;

    @OnClick(R.id.tool_back)
    public void back() {
        finish();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Without extras no request is made, and the views keep whatever text the layout gives
        // them.
        if (getIntent().getExtras() != null) {
            id = getIntent().getExtras().getString("id");
            Log.i("id", id);
            mPresenter.getMsg(id);
        }

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base_message;
    }

    @Override
    public BaseMessagePresenter createPresenter() {
        return new BaseMessagePresenter();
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

    @Override
    public void getMsg(OldHouseBean oldHouseBean) {
        // Values come from the listing itself and from its extension object. data3 joins the
        // layout structure and the floor with a slash, so a structure "flat" on floor "12" shows
        // "flat/12".
        data1.setText(oldHouseBean.getOrientation());
        data2.setText(oldHouseBean.getExtension().getListingTime());
        data3.setText(oldHouseBean.getExtension().getHuxingStructure() + "/" + oldHouseBean.getFloor());
        data4.setText(oldHouseBean.getExtension().getIsEvevators());
        data5.setText(oldHouseBean.getDecorationType());
        data6.setText(oldHouseBean.getBuildYear());
        data7.setText(oldHouseBean.getUseType());
        data8.setText(oldHouseBean.getExtension().getPorpertyRights());
        data9.setText(oldHouseBean.getExtension().getLastTradeTime());
        data10.setText(oldHouseBean.getExtension().getMortgage());


    }
}
