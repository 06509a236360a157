/*
 * Lists closed deals one row each, showing deal time, layout with area, total price in 万元 and unit
 * price per square metre straight from the item.
 */
package com.example.housinginformation.zfh_android.adapter;

import android.content.Context;

import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.BaseRecycleViewAdapter;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.ViewHolderHelper;
import com.example.housinginformation.zfh_android.bean.MoreBean;

import java.util.List;

public class MoreClintAdater extends BaseRecycleViewAdapter<MoreBean.DataListBean> {
    public MoreClintAdater(Context context, int layoutId, List<MoreBean.DataListBean> mDatas) {
        super(context, R.layout.clinch_items, mDatas);
    }

    @Override
    public void convert(ViewHolderHelper helper, MoreBean.DataListBean item) {
        helper.setText(R.id.time,item.getDealTime());
        // Values are joined by plain concatenation without formatting; for example a type T and
        // area 89 print as "T/89㎡".
        helper.setText(R.id.area,item.getHouseType()+"/"+item.getArea()+"㎡");
        helper.setText(R.id.price,item.getTotalPrice()+"万元");
        helper.setText(R.id.house_clinch,"单价"+item.getUnitPrice()+"元/㎡");
    }
}
