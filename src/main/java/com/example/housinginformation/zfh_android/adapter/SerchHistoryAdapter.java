/*
 * Shows past searches in serch_history_item rows. Each row displays a community name, and tapping
 * that name passes the entry's standId to the listener set by setListner.
 */
package com.example.housinginformation.zfh_android.adapter;

import android.content.Context;
import android.view.View;

import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.BaseRecycleViewAdapter;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.ViewHolderHelper;
import com.example.housinginformation.zfh_android.bean.SerchResultBean;

import java.util.List;

public class SerchHistoryAdapter extends BaseRecycleViewAdapter<SerchResultBean> {
   /**
    * While this is null, taps on names do nothing.
    */
   public ItemOnClick itemOnClick;

    public void setListner(ItemOnClick itemOnClick) {
        this.itemOnClick = itemOnClick;
    }

    public SerchHistoryAdapter(Context context, int layoutId, List<SerchResultBean> mDatass) {
        super(context, R.layout.serch_history_item, mDatass);

    }

    @Override
    public void convert(ViewHolderHelper helper, final SerchResultBean serchResultBean) {
        helper.setText(R.id.name, serchResultBean.getCommuntiy());
        // Only the name view is clickable, not the whole row.
        helper.setOnClickListener(R.id.name, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemOnClick != null) {
                    itemOnClick.setListner(serchResultBean.getStandId());
                }
            }
        });
    }

    /**
     * Callback that receives the tapped entry's standId.
     */
    public interface ItemOnClick{
        void setListner(String standId);
    }
}
