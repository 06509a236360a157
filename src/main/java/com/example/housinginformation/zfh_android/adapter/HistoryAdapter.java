/*
 * Renders browsing-history groups. Each row shows the group's creation date above a nested
 * two-column grid of houses, built by HistoryHouseAdapter from that group's data list.
 * Collection-icon taps in the nested grid pass up through this adapter to its own ItemOnclick
 * listener. The row at position 0 keeps the background it was inflated with, and every other row
 * gets back_ground_re.
 */
package com.example.housinginformation.zfh_android.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.BaseRecycleViewAdapter;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.ViewHolderHelper;
import com.example.housinginformation.zfh_android.bean.HistoryBean;

import java.util.List;

public class HistoryAdapter extends BaseRecycleViewAdapter<HistoryBean> {
    RecyclerView recyclerView;
    HistoryHouseAdapter historyHouseAdapter;
    ItemOnclick itemOnclick;

    public void setListner(ItemOnclick itemOnclick) {
        this.itemOnclick = itemOnclick;
    }

    public HistoryAdapter(Context context, int layoutId, List<HistoryBean> mDatass) {
        super(context, R.layout.history_item, mDatass);
    }

    /**
     * This overload is left empty. Rows are bound by the overload below, which also receives the
     * position.
     */
    @Override
    public void convert(ViewHolderHelper helper, HistoryBean historyBean) {

    }

    @Override
    public void convert(ViewHolderHelper helper, HistoryBean historyBean, int postion) {
        helper.setText(R.id.creat_time, historyBean.getCreateDate());
        recyclerView = helper.getView(R.id.rc_house);
        // A new nested adapter is built on every bind, so a recycled row always shows the current
        // group's houses. The recyclerView and historyHouseAdapter fields only point at the row
        // bound most recently.
        historyHouseAdapter = new HistoryHouseAdapter(mContext, R.layout.history_house_item, historyBean.getDataList());
        recyclerView.setAdapter(historyHouseAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Forwards the id, icon view, collect state and inner grid position without changes. A tap
        // is dropped if this adapter has no listener set.
        historyHouseAdapter.setlistner(new HistoryHouseAdapter.ItemOnclick() {
            @Override
            public void ItemonClick(String id, ImageView imageView, boolean iscollect, int postion) {
                if (itemOnclick != null) {
                    itemOnclick.ItemOnclic(id, imageView, iscollect, postion);
                }
            }
        });
        LinearLayout ll_history = helper.getView(R.id.ll_history);
        // The inflated background is saved in a tag the first time a view is bound, before it can
        // be replaced. Example: a view first bound at position 3 stores its original background
        // and then switches to back_ground_re. When it is recycled to position 0, the else branch
        // puts the saved background back.
        if (ll_history.getTag(R.id.ll_history) == null) {
            ll_history.setTag(R.id.ll_history, new Drawable[]{ll_history.getBackground()});
        }
        // Both branches set the background, so a recycled view never keeps the look of its
        // previous position.
        if (postion != 0) {
            Drawable btnDrawable = mContext.getResources().getDrawable(R.drawable.back_ground_re);
            ll_history.setBackgroundDrawable(btnDrawable);
        } else {
            ll_history.setBackgroundDrawable(((Drawable[]) ll_history.getTag(R.id.ll_history))[0]);
        }
    }

    public interface ItemOnclick {
        void ItemOnclic(String id, ImageView imageView, boolean iscollect, int postion);
    }
}
