/*
 * Shows the tag names of a house type as a row of labels. The separator after each label is hidden
 * for the last tag only.
 */
package com.example.housinginformation.zfh_android.adapter;

import android.content.Context;

import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.BaseRecycleViewAdapter;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.ViewHolderHelper;
import com.example.housinginformation.zfh_android.bean.NewHouseBean;

import java.util.List;

public class HouseTargetAdapter extends BaseRecycleViewAdapter<NewHouseBean.LoupanBean.HouseTypeBean.DataListBean.TagsBean> {
    public HouseTargetAdapter(Context context, int layoutId, List<NewHouseBean.LoupanBean.HouseTypeBean.DataListBean.TagsBean> mDatass) {
        super(context, R.layout.house_target_item, mDatass);
    }

    /**
     * Left empty. Binding uses the position overload below.
     */
    @Override
    public void convert(ViewHolderHelper helper, NewHouseBean.LoupanBean.HouseTypeBean.DataListBean.TagsBean tagsBean) {

    }

    @Override
    public void convert(ViewHolderHelper helper, NewHouseBean.LoupanBean.HouseTypeBean.DataListBean.TagsBean tagsBean, int postion) {
        helper.setText(R.id.name, tagsBean.getName());
        // With three tags, positions 0 and 1 show the separator and position 2 hides it. Both
        // branches set visibility so a recycled view stays correct when the list changes.
        if (postion == (mDatas.size() - 1)) {
            helper.setVisible(R.id.row, false);
        } else {
            helper.setVisible(R.id.row, true);
        }
    }
}
