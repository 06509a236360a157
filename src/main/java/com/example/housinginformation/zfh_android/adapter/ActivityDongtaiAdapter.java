/*
 * Binds each news entry of a property listing into one row of the dongtais_items layout, through
 * the base recycler adapter's convert callback. The title, summary and creation date strings from
 * the three getters are set as they are, with no formatting.
 */
package com.example.housinginformation.zfh_android.adapter;

import android.content.Context;

import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.BaseRecycleViewAdapter;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.ViewHolderHelper;
import com.example.housinginformation.zfh_android.bean.NewHouseBean;

import java.util.List;

public class ActivityDongtaiAdapter extends BaseRecycleViewAdapter<NewHouseBean.LoupanBean.DongtaisBean> {
    public ActivityDongtaiAdapter(Context context, int layoutId, List<NewHouseBean.LoupanBean.DongtaisBean> mDatass) {
        super(context, R.layout.dongtais_items, mDatass);
    }

    @Override
    public void convert(ViewHolderHelper helper, NewHouseBean.LoupanBean.DongtaisBean dongtaisBean) {
        helper.setText(R.id.title,dongtaisBean.getTitle());
        helper.setText(R.id.desc, dongtaisBean.getSummary());
        helper.setText(R.id.time,dongtaisBean.getCreateDate());
    }
}
