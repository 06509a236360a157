/*
 * Lists category options by name and description. When an option's choice area is tapped, its
 * values string is handed to an ItemOnclickListner. Unlike the other adapters here, it uses the
 * layout id the caller passes in.
 */
package com.example.housinginformation.zfh_android.adapter;

import android.content.Context;
import android.view.View;

import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.BaseRecycleViewAdapter;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.ViewHolderHelper;
import com.example.housinginformation.zfh_android.bean.HoursCategoryBean;

import java.util.List;

public class HoursCategoryAdapter extends BaseRecycleViewAdapter<HoursCategoryBean.OptionsBean> {
    public ItemOnclickListner itemOnclickListner;

    public void setItemOnclickListner(ItemOnclickListner itemOnclickListner) {
        this.itemOnclickListner = itemOnclickListner;
    }

    public HoursCategoryAdapter(Context context, int layoutId, List<HoursCategoryBean.OptionsBean> mDatass) {
        super(context, layoutId, mDatass);
    }

    @Override
    public void convert(ViewHolderHelper helper, final HoursCategoryBean.OptionsBean result) {
        // A null option gets no text and no new click handler, so a recycled view keeps whatever
        // it showed before.
        if (result != null) {
            helper.setText(R.id.tv_room, result.getName());
            helper.setText(R.id.tv_reason, result.getDescription());
            helper.setOnClickListener(R.id.room_chose, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemOnclickListner != null) {
                        // The values string goes through unchanged. Nothing happens if no listener
                        // has been set.
                        itemOnclickListner.setListner(result.getValues());
                    }
                }
            });

        }

    }

    /**
     * Called with the tapped option's values string.
     */
    public interface ItemOnclickListner {
        public void setListner(String videosBean);
    }
}
