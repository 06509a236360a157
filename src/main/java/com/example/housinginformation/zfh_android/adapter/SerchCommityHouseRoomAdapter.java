/*
 * Binds search-result listings, new or second-hand, to fragment_islogin_item rows. convert sets
 * the shared texts and the Glide-loaded cover, then shows the new-home block or the old-home block
 * according to isXin. Within each block it decides from discountRate whether the discount views
 * appear. Card taps open NewActivity or OldActivity with the id in an "id" extra, choosing by
 * isXin at tap time. Collection-icon taps go to the listener set by setLishen, if any.
 */
package com.example.housinginformation.zfh_android.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.activity.NewActivity;
import com.example.housinginformation.zfh_android.activity.OldActivity;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.BaseRecycleViewAdapter;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.ViewHolderHelper;
import com.example.housinginformation.zfh_android.bean.SerchouseRoomsBean;
import com.example.housinginformation.zfh_android.utils.KeyWordUtil;

import java.math.BigDecimal;
import java.util.List;

public class SerchCommityHouseRoomAdapter extends BaseRecycleViewAdapter<SerchouseRoomsBean.OthersBean> {
    /**
     * These view fields are reassigned at the start of each convert and hold only the row being
     * bound. The click handlers fetch their views through helper instead.
     */
    ImageView imageView;
    private ItemONClickLishen lishen;

    FrameLayout llOldHouse;
    LinearLayout llNewHous;
    RelativeLayout llCompare;

    public void setLishen(ItemONClickLishen lishen) {
        this.lishen = lishen;
    }

    public SerchCommityHouseRoomAdapter(Context context, int layoutId, List<SerchouseRoomsBean.OthersBean> mDatass) {
        super(context, R.layout.fragment_islogin_item, mDatass);

    }

    @Override
    public void convert(final ViewHolderHelper helper, final SerchouseRoomsBean.OthersBean isLoginResultRecomment) {
        imageView = helper.getView(R.id.is_collect);
        llCompare = helper.getView(R.id.ll_compare_the_difference);
        llNewHous = helper.getView(R.id.newHouse);
        llOldHouse = helper.getView(R.id.ll_oldhouse);
        helper.setText(R.id.house_type, isLoginResultRecomment.getUseType());
        // The bean is captured per row, so the target screen is picked from this row's isXin when
        // the card is tapped.
        helper.setOnClickListener(R.id.house_dealitas, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLoginResultRecomment.isXin() == true) {
                    Intent intent = new Intent(mContext, NewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", isLoginResultRecomment.getId());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, OldActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", isLoginResultRecomment.getId());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);

                }
            }
        });
        helper.setText(R.id.tv_adress, isLoginResultRecomment.getCommunity() + " · " + isLoginResultRecomment.getBlockName());
        helper.setText(R.id.tv_title, isLoginResultRecomment.getTitle());
        helper.setOnClickListener(R.id.is_collect, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lishen != null) {
                    lishen.itemOnclick(isLoginResultRecomment.getId(), helper.getView(R.id.is_collect), isLoginResultRecomment.isCollect());
                }
            }
        });
        // The icon background follows isCollect as it is at bind time only.
        if (isLoginResultRecomment.isCollect()) {
            Drawable btnDrawable = mContext.getResources().getDrawable(R.drawable.common_icon_collection_s);
            imageView.setBackgroundDrawable(btnDrawable);
        } else {
            Drawable btnDrawable = mContext.getResources().getDrawable(R.drawable.common_icon_collection_n);
            imageView.setBackgroundDrawable(btnDrawable);
        }
        // Glide loads the cover into title_image asynchronously.
        Glide.with(mContext).load(isLoginResultRecomment.getPicUrl()).into((ImageView) helper.getView(R.id.title_image));
        if (isLoginResultRecomment.isXin()) {

            llNewHous.setVisibility(View.VISIBLE);
            llOldHouse.setVisibility(View.GONE);
            helper.setText(R.id.unit_price, "￥" + (int) isLoginResultRecomment.getTotalPrice() + "万");
            // compareTo returns -1, 0 or 1, so "< 1" shows the compare strip for any rate up to
            // and including 1: a rate of 1.00 still shows it. discountRate must be non-null here
            // and in the old-home branch.
            if (isLoginResultRecomment.getDiscountRate().compareTo(new BigDecimal(1)) < 1) {
                llCompare.setVisibility(View.VISIBLE);
                if (isLoginResultRecomment != null) {
                    helper.setText(R.id.tv_tip, isLoginResultRecomment.getTips());
                }
            } else {
                llCompare.setVisibility(View.GONE);
            }
        } else {
            llNewHous.setVisibility(View.GONE);
            llOldHouse.setVisibility(View.VISIBLE);
            // The unit price is printed as returned, not truncated, while the total below is cast
            // to int: 265.9 shows as "265万".
            helper.setText(R.id.old_desc, isLoginResultRecomment.getUnitPrice() + "元/㎡ · " + isLoginResultRecomment.getHouseType() + " · " + isLoginResultRecomment.getOrientation() + "." + isLoginResultRecomment.getArea() + "㎡");

            helper.setText(R.id.old_house_price, (int) isLoginResultRecomment.getTotalPrice() + "万");
            // Unlike the new-home test, == -1 needs a rate strictly below 1, so 1.00 hides the
            // tip, the rate and the icon.
            if (isLoginResultRecomment.getDiscountRate().compareTo(new BigDecimal(1)) == -1) {
                helper.setVisible(R.id.old_tip, true);
                helper.setVisible(R.id.rate, true);
                helper.setVisible(R.id.icon_jj, true);
                String s = isLoginResultRecomment.getTips();
                if (s != null && !s.isEmpty() && !s.equals("") && s.split("均价").length > 1) {
                    // arr[1] is the part after the first "均价", and that part is highlighted within
                    // the full tips. With no "均价", or with it at the very end (split drops trailing
                    // empty strings), old_tip's text is left as it was.
                    String[] arr = s.split("均价");

                    String jj = arr[1];
                    TextView textView = helper.getView(R.id.old_tip);
                    textView.setText(KeyWordUtil.matcherSearchTitle(mContext.getResources().getColor(R.color.tab_color),
                            s, jj));

                }
                // new BigDecimal(10).setScale(-1, ...) is 1E+1 with scale -1, and multiplying adds
                // the scales. A rate of 0.85 (scale 2) becomes 8.5 and shows "8.5折"; 0.90 shows
                // "9.0折".
                helper.setText(R.id.rate, (isLoginResultRecomment.getDiscountRate().multiply(new BigDecimal(10).setScale(-1,BigDecimal.ROUND_HALF_UP))) + "折");

            } else {
                helper.setVisible(R.id.old_tip, false);
                helper.setVisible(R.id.rate, false);
                helper.setVisible(R.id.icon_jj, false);
            }

        }

    }

    /**
     * Callback for collection-icon taps; it receives the listing id, this row's icon view and the
     * bean's collected flag at tap time.
     */
    public interface ItemONClickLishen {
        void itemOnclick(String id, View view, boolean isCollect);
    }
}
