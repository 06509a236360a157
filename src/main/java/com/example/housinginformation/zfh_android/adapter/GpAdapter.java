/*
 * Fills a list with one row per unit type from a community analysis, showing its name, how many
 * homes are listed, and the lowest total and unit prices. Tapping a row's search area passes that
 * unit type's room value to an optional itemOnserch listener.
 */
package com.example.housinginformation.zfh_android.adapter;

import android.content.Context;
import android.view.View;

import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.BaseRecycleViewAdapter;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.ViewHolderHelper;
import com.example.housinginformation.zfh_android.bean.CommityBean;

import java.util.List;

public class GpAdapter extends BaseRecycleViewAdapter<CommityBean.AnalysisBean.UnitTypeBean> {
    public itemOnserch onserch;

    public void setListner(itemOnserch onserch) {
        this.onserch = onserch;
    }

    /**
     * The layoutId argument is not used. Rows always inflate R.layout.gphouse_item.
     */
    public GpAdapter(Context context, int layoutId, List<CommityBean.AnalysisBean.UnitTypeBean> mDatass) {
        super(context, R.layout.gphouse_item, mDatass);
    }

    @Override
    public void convert(ViewHolderHelper helper, final CommityBean.AnalysisBean.UnitTypeBean unitTypeBean) {
        helper.setText(R.id.room_num, unitTypeBean.getName());
        helper.setText(R.id.house_num, "挂牌" + unitTypeBean.getGuapai() + "套");
        helper.setText(R.id.total_price, "总价最低:" + unitTypeBean.getMinTotal() + "万");
        helper.setText(R.id.unit_price, "单价最低:" + unitTypeBean.getMinUnit() + "元/㎡");
        helper.setOnClickListener(R.id.ll_serch, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional. If it is never set, tapping the search area does
                // nothing. The room value is read from the bean captured when the row was bound.
                if (onserch != null) {
                    onserch.setListner(unitTypeBean.getRoom());
                }
            }
        });
    }


    /**
     * The callback receives the room value of the tapped unit type.
     */
    public interface itemOnserch {
        void setListner(int room);
    }
}
