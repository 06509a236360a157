/*
 * Binds a community's deal records into clinch_item rows, showing layout and area, the total price
 * in 万, and the unit price followed by the deal time.
 */
package com.example.housinginformation.zfh_android.adapter;

import android.content.Context;

import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.BaseRecycleViewAdapter;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.ViewHolderHelper;
import com.example.housinginformation.zfh_android.bean.CommityBean;

import java.util.List;

public class CommityChildAdapter extends BaseRecycleViewAdapter<CommityBean.DealRecordsBean> {


    public CommityChildAdapter(Context context, int layoutId, List<CommityBean.DealRecordsBean> mDatass) {
        super(context, R.layout.clinch_item, mDatass);
    }

    @Override
    public void convert(ViewHolderHelper helper, final CommityBean.DealRecordsBean dealRecordsBean) {
        helper.setText(R.id.house_type, dealRecordsBean.getHouseType() + "/" + dealRecordsBean.getArea() + "㎡");
        helper.setText(R.id.house_money, dealRecordsBean.getTotalPrice() + "万");
        // For example, a unit price of 33708 gives "单价33708元/㎡," followed by the deal time and
        // "成交"; the separator here is an ASCII comma, while ClinchAdapter writes a full-width one
        // into the same layout.
        helper.setText(R.id.house_clinch, "单价" + dealRecordsBean.getUnitPrice() + "元/㎡," + dealRecordsBean.getDealTime() + "成交");
    }
}
