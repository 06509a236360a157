/*
 * Binds house-type entries of a new-development listing to room_item rows: the floor-plan picture
 * is loaded with Picasso, and the layout name, floor area, rounded-down total price and a status
 * line are written as text. All of this happens in convert, which reads only the bean it is given,
 * so rows share no state.
 */
package com.example.housinginformation.zfh_android.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.BaseRecycleViewAdapter;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.ViewHolderHelper;
import com.example.housinginformation.zfh_android.bean.NewHouseBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class RoomAdapter extends BaseRecycleViewAdapter<NewHouseBean.LoupanBean.HouseTypeBean.DataListBean> {

        RecyclerView targetRc;

        List<NewHouseBean.LoupanBean.HouseTypeBean.DataListBean.TagsBean> list = new ArrayList<>();

        HouseTargetAdapter houseTargetAdapter;
        public RoomAdapter(Context context, int layoutId, List<NewHouseBean.LoupanBean.HouseTypeBean.DataListBean> mDatass) {
        super(context, R.layout.room_item, mDatass);

    }

    @Override
    public void convert(ViewHolderHelper helper, NewHouseBean.LoupanBean.HouseTypeBean.DataListBean dataListBean) {
        // Picasso loads the picture from picUrl into room_image asynchronously.
        Picasso.with(mContext).load(dataListBean.getPicUrl()).into((ImageView) helper.getView(R.id.room_image));
        helper.setText(R.id.house_type, dataListBean.getHuxing());
        helper.setText(R.id.area, "建筑面积 " + dataListBean.getArea() + "㎡");
        // The (int) cast drops the fraction rather than rounding: a total of 198.7 shows as
        // "约198万/套".
        helper.setText(R.id.price, "约" + (int) dataListBean.getTotalPrice() + "万/套");
        // Each non-null tag adds its name and " | ". With tags A and B the status reads
        // "<saleStatus> | A | B | 朝向<orientation>". Null tags are skipped; with no tags it reads
        // "<saleStatus> | 朝向<orientation>".
        String str = dataListBean.getSaleStatus() + " | ";
        // A null tag list and an empty one both skip the loop, which gives the no-tags form
        // described above.
        if (dataListBean.getTags() != null && !dataListBean.getTags().isEmpty()) {
            for (int i = 0; i < dataListBean.getTags().size(); i++) {
                if (dataListBean.getTags().get(i) != null) {

                    str = str + dataListBean.getTags().get(i).getName() + " | ";


                }
            }


        }
        helper.setText(R.id.status, str + "朝向" + dataListBean.getOrientation());
    }
}
