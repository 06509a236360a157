/*
 * Binds each deal record from the second-hand house data into a clinch_item row, filling three
 * text views per record with its layout and area, its total price, and its unit price and deal
 * time.
 */
package com.example.housinginformation.zfh_android.adapter;

import android.content.Context;

import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.BaseRecycleViewAdapter;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.ViewHolderHelper;
import com.example.housinginformation.zfh_android.bean.OldHouseBean;

import java.util.List;

public class ClinchAdapter extends BaseRecycleViewAdapter<OldHouseBean.CommunityBean.DealRecordsBean> {


    public ClinchAdapter(Context context, int layoutId, List<OldHouseBean.CommunityBean.DealRecordsBean> mDatass) {
        super(context, R.layout.clinch_item, mDatass);
    }

    @Override
    public void convert(ViewHolderHelper helper, final OldHouseBean.CommunityBean.DealRecordsBean dealRecordsBean) {

        // Joins layout and area with a slash and the square-metre sign, e.g. houseType "2室1厅" with
        // area 89 gives "2室1厅/89㎡"; a null getter result prints as "null" through string
        // concatenation.
        helper.setText(R.id.house_type, dealRecordsBean.getHouseType() + "/" + dealRecordsBean.getArea() + "㎡");
        helper.setText(R.id.house_money, dealRecordsBean.getTotalPrice() + "万");
        helper.setText(R.id.house_clinch, "单价" + dealRecordsBean.getUnitPrice() + "元/㎡，" + dealRecordsBean.getDealTime() + "成交");


    }
}
