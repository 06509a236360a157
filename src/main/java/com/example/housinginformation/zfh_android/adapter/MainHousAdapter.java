/*
 * Renders recommendation sections, each row showing a title, subtitle and button text above a
 * nested two-column grid of that section's houses, built with a fresh HouseAdapter on every bind.
 * Two listeners are relayed. Clicks inside the grid pass unchanged to the one set by setLishen,
 * and a tap on the button sends the section id to the one set by setLishen1. Both are looked up
 * when the click happens, so they may be set after rows are bound.
 */
package com.example.housinginformation.zfh_android.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.BaseRecycleViewAdapter;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.ViewHolderHelper;
import com.example.housinginformation.zfh_android.bean.LoginRecommentBean;

import java.util.List;

public class MainHousAdapter extends BaseRecycleViewAdapter<LoginRecommentBean> {

    /**
     * Replaced on each bind, so it refers only to the most recently bound section's adapter, not
     * to every visible row's.
     */
    HouseAdapter houseAdapter;

    RecyclerView recyclerView;

    private ItemONClickLishen lishen;

    private ItemONClickLishen1 lishen1;

    public void setLishen(ItemONClickLishen lishen) {
        this.lishen = lishen;
    }

    public void setLishen1(ItemONClickLishen1 lishen) {
        this.lishen1 = lishen;
    }

    public MainHousAdapter(Context context, int layoutId, List<LoginRecommentBean> mDatas) {
        super(context, R.layout.main_hous_item, mDatas);
    }


    @Override
    public void convert(ViewHolderHelper helper, LoginRecommentBean item) {

        recyclerView = helper.getView(R.id.rc_house_item);

        helper.setText(R.id.out_title, item.getName());
        helper.setText(R.id.out_advantage, item.getSubtitle());
        helper.setText(R.id.more_house, item.getButtonStr());

        houseAdapter = new HouseAdapter(mContext, R.layout.house_item, item.getHouseList());
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        helper.setOnClickListener(R.id.more_house, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lishen1 != null) {
                    String s = item.getId();
                    Log.i("s",s);
                    // Only the section id is passed; the receiver must look up anything else it
                    // needs, such as the section's house list.
                    lishen1.itemOnclick(item.getId());
                }
            }
        });
        recyclerView.setAdapter(houseAdapter);
        houseAdapter.setLishen(new HouseAdapter.ItemONClickLishen() {
            @Override
            public void itemOnclick(String s, View view, boolean isCollection, boolean isXin) {
                if (lishen != null) {
                    // The arguments from HouseAdapter pass through unchanged, including isXin,
                    // which lets the receiver tell new-home from resale items.
                    lishen.itemOnclick(s, view, isCollection,isXin);
                }
            }
        });
    }

    private void getData() {

    }

    public interface ItemONClickLishen1 {
        void itemOnclick(String s);
    }

        public interface ItemONClickLishen {
        void itemOnclick(String s, View view, boolean isCollection, boolean isXin);
    }
}
