/*
 * Lists a city's blocks by name and reports which one was tapped. The three-argument convert does
 * the binding. It sets the block name on the target view and adds a click listener that passes the
 * block's pingyin, its name and the bound position to the callback set through setListner.
 */
package com.example.housinginformation.zfh_android.adapter;

import android.content.Context;
import android.view.View;

import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.BaseRecycleViewAdapter;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.ViewHolderHelper;
import com.example.housinginformation.zfh_android.bean.CityListBean;

import java.util.List;

public class CityDescAdapter extends BaseRecycleViewAdapter<CityListBean.BlocksBean> {
    public ItemonClick itemonClick;

    public interface ItemonClick {
        public void setLisener(String pingyin,String title,int potion);
    }

    public void setListner(ItemonClick itemonClick) {
        this.itemonClick = itemonClick;
    }

    public CityDescAdapter(Context context, int layoutId, List<CityListBean.BlocksBean> mDatass) {
        super(context, R.layout.city_title_item, mDatass);
    }

    @Override
    public void convert(ViewHolderHelper helper, final CityListBean.BlocksBean blocksBean) {

    }

    @Override
    public void convert(ViewHolderHelper helper, final CityListBean.BlocksBean blocksBean, final int potion) {
        helper.setText(R.id.target, blocksBean.getBlock());
        // The position captured here is the one at bind time, and taps are ignored while no
        // callback is set.
        helper.setOnClickListener(R.id.target, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemonClick != null) {
                    itemonClick.setLisener(blocksBean.getPingyin(),blocksBean.getBlock(),potion);
                }
            }
        });
    }
}
