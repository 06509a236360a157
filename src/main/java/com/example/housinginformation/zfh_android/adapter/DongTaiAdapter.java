/*
 * Binds each DongtaisBean into a dongtais_item row, filling the title, handing the summary to a
 * ShowMoreTextView through setContent, and showing the creation date as text.
 */
package com.example.housinginformation.zfh_android.adapter;

import android.content.Context;

import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.BaseRecycleViewAdapter;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.ViewHolderHelper;
import com.example.housinginformation.zfh_android.bean.NewHouseBean;
import com.example.housinginformation.zfh_android.weidth.ShowMoreTextView;

import java.util.List;

public class DongTaiAdapter extends BaseRecycleViewAdapter<NewHouseBean.LoupanBean.DongtaisBean> {

    /**
     * Shared by all rows and reassigned on every bind, so it only refers to the summary view of
     * the row bound last.
     */
    ShowMoreTextView moreTextView;


    boolean flags;

    public DongTaiAdapter(Context context, int layoutId, List<NewHouseBean.LoupanBean.DongtaisBean> mDatass) {
        super(context, R.layout.dongtais_item, mDatass);

        flags = flags;

    }

    @Override
    public void convert(ViewHolderHelper helper, final NewHouseBean.LoupanBean.DongtaisBean dongtaisBean) {

        moreTextView = helper.getView(R.id.desc);
        helper.setText(R.id.title, dongtaisBean.getTitle());

        // The summary goes through setContent rather than helper.setText, which leaves its display
        // to ShowMoreTextView.
        moreTextView.setContent(dongtaisBean.getSummary());

        helper.setText(R.id.time, dongtaisBean.getCreateDate());
    }
}
