/*
 * Binds unit-type rows of a community's analysis into the more_type_item layout. Each row shows
 * the type name, the listing count and the lowest total and unit prices. A tap on the row hands
 * the type's room value to an optional ItemOncliclistner registered through the setter.
 */
package com.example.housinginformation.zfh_android.adapter;

import android.content.Context;
import android.view.View;

import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.BaseRecycleViewAdapter;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.ViewHolderHelper;
import com.example.housinginformation.zfh_android.bean.OldHouseBean;

import java.util.List;

public class MoreTypeAdapterList extends BaseRecycleViewAdapter<OldHouseBean.CommunityBean.AnalysisBean.UnitTypeBean> {

    public ItemOncliclistner itemOncliclistner;

    public void setItemOncliclistner(ItemOncliclistner itemOncliclistner) {
        this.itemOncliclistner = itemOncliclistner;
    }

    /**
     * The layoutId argument is not used; rows always inflate R.layout.more_type_item.
     */
    public MoreTypeAdapterList(Context context, int layoutId, List<OldHouseBean.CommunityBean.AnalysisBean.UnitTypeBean> mDatass) {
        super(context, R.layout.more_type_item, mDatass);
    }

    @Override
    public void convert(ViewHolderHelper helper, OldHouseBean.CommunityBean.AnalysisBean.UnitTypeBean unitTypeBean) {
        helper.setText(R.id.house_room, unitTypeBean.getName());
        helper.setText(R.id.house_num, "挂牌" + unitTypeBean.getGuapai() + "套");
        // Casting to int drops the fraction rather than rounding, so a minimum total of 215.8
        // shows as 215.
        helper.setText(R.id.total_price, "总价最低： " + (int) unitTypeBean.getMinTotal() + "万");
        helper.setText(R.id.unit_price, "单价最低： " + (int) unitTypeBean.getMinUnit());

        helper.setOnClickListener(R.id.ll_comity_typr, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after binding still receives
                // taps; with none set, the tap does nothing.
                if (itemOncliclistner != null) {
                    itemOncliclistner.setListner(unitTypeBean.getRoom());
                }
            }
        });
    }


    public interface ItemOncliclistner {
        void setListner(int room);
    }
}
