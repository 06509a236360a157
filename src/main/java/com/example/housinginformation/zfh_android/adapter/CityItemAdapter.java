/*
 * Shows cities as rows, each with a name and a picture loaded by Picasso, and reports the city
 * name when the picture is tapped. The callback is read at tap time, so it may be set with
 * setItemOnclick either before or after the rows are bound.
 */
package com.example.housinginformation.zfh_android.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.BaseRecycleViewAdapter;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.ViewHolderHelper;
import com.example.housinginformation.zfh_android.bean.CityList;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CityItemAdapter extends BaseRecycleViewAdapter<CityList> {
    public ItemOnclick itemOnclick;

    public void setItemOnclick(ItemOnclick itemOnclick) {
        this.itemOnclick = itemOnclick;
    }

    public interface ItemOnclick {
        public void setListner(String cityName);
    }

    public CityItemAdapter(Context context, int layoutId, List<CityList> mDatass) {
        super(context, R.layout.city_item, mDatass);
    }

    @Override
    public void convert(ViewHolderHelper helper, final CityList cityList) {
        // A null entry skips all binding, so a reused row keeps the name, image and click listener
        // it showed before.
        if (cityList != null) {
            helper.setText(R.id.city_name, cityList.getCity());
            Picasso.with(mContext).load(cityList.getCityImg()).into((ImageView) helper.getView(R.id.city_image));
            // Only the image is clickable; taps on the name do nothing here.
            helper.setOnClickListener(R.id.city_image, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemOnclick != null) {
                        itemOnclick.setListner(cityList.getCity());
                    }
                }
            });

        }


    }
}
