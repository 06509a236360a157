/*
 * Binds each purchase-limit question's text into the tv_title view of the item_buylimit layout.
 * Only the question text is set for each row.
 */
package com.example.housinginformation.zfh_android.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.BaseRecycleViewAdapter;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.ViewHolderHelper;
import com.example.housinginformation.zfh_android.bean.BuylimitBean;

import java.util.List;

public class BuyLimitAdapter extends BaseRecycleViewAdapter<BuylimitBean>{
    public BuyLimitAdapter(Context context, int layoutId, List<BuylimitBean> mDatass) {
        super(context, R.layout.item_buylimit, mDatass);
    }

    @Override
    public void convert(ViewHolderHelper helper, BuylimitBean optionsBeanX) {
        helper.setText(R.id.tv_title,optionsBeanX.getQuestion());
        RecyclerView view = helper.getView(R.id.buylimit_rc);


    }

}
