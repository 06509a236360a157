/*
 * Lists communities with name, unit price, district and block, follower count and a rounded
 * picture, plus a follow button whose text and style follow isCollect. A tap on the row body sends
 * the community id to ItemOnclickJump. A tap on the button sends the id, the button view and the
 * row position to ItemOnclick, so the host can restyle that button. Both callbacks are optional,
 * and taps are ignored while they are unset.
 */
package com.example.housinginformation.zfh_android.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.BaseRecycleViewAdapter;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.ViewHolderHelper;
import com.example.housinginformation.zfh_android.bean.CommityListBean;
import com.example.housinginformation.zfh_android.weidth.GlideRoundTransform;

import java.util.List;

public class CommityListAdapter extends BaseRecycleViewAdapter<CommityListBean> {
    public ItemOnclick listner;
    public ItemOnclickJump mItemOnclickJump;
    /**
     * Shared by all rows and reassigned on every bind, so it only refers to the status view of the
     * row bound last.
     */
    TextView staus;

    public interface ItemOnclickJump {
        void setListner(final String houseId);
    }

    public void setItemOnclickJump(ItemOnclickJump mItemOnclickJump) {
        this.mItemOnclickJump = mItemOnclickJump;
    }
    public interface ItemOnclick {
        void Onclick(final String id, TextView textView, int ponstion);
    }

    public void setListner(ItemOnclick listner) {
        this.listner = listner;
    }

    public CommityListAdapter(Context context, int layoutId, List<CommityListBean> mDatass) {
        super(context, R.layout.commuity_item, mDatass);

    }


    @Override
    public void convert(ViewHolderHelper helper, final CommityListBean commityListBean, final int postion) {

        helper.setOnClickListener(R.id.llCommity, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mItemOnclickJump != null) {
                    mItemOnclickJump.setListner(commityListBean.getCommunityId());
                }
            }
        });
        helper.setText(R.id.name, commityListBean.getName());
        staus = helper.getView(R.id.status);


        helper.setOnClickListener(R.id.status, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listner != null) {
                    // Looks the button up again from this row's helper, because the shared staus
                    // field may have been reassigned to another row since this one was bound.
                    staus = helper.getView(R.id.status);

                    listner.Onclick(commityListBean.getCommunityId(), staus, postion);
                }
            }
        });


        helper.setText(R.id.unit_price, commityListBean.getUnitPrice() + "元/平");

        helper.setText(R.id.adress, commityListBean.getRegions(postion).getDistrict() + "." + commityListBean.getRegions(postion).getBlockName());
        helper.setText(R.id.people, commityListBean.getCollectCount() + "人关注");

        Glide.with(mContext).load(commityListBean.getPicUrl()).transform(new GlideRoundTransform(mContext, 3)).into((ImageView) helper.getView(R.id.comuity_image));
        // Both branches set text, text colour and background, so a recycled row always matches
        // this bean's follow state: 取消关注 on the gray shape when followed, 关注 on the blue shape
        // otherwise.
        if (commityListBean.isCollect()) {
            helper.setText(R.id.status, "取消关注");
            Drawable btnDrawable = mContext.getResources().getDrawable(R.drawable.layout_shap_gray_button);
            staus.setTextColor(mContext.getResources().getColor(R.color.black));

            staus.setBackgroundDrawable(btnDrawable);//设置控件的背景
        } else {
            helper.setText(R.id.status, "关注");
            Drawable btnDrawable = mContext.getResources().getDrawable(R.drawable.bluecolor_shape);
            staus.setTextColor(mContext.getResources().getColor(R.color.white));
            staus.setBackgroundDrawable(btnDrawable);//设置控件的背景
        }

    }

    @Override
    public void convert(ViewHolderHelper helper, CommityListBean commityListBean) {
    }


}
