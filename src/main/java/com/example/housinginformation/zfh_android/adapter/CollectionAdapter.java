/*
 * Renders a user's collected houses in one row layout that holds both a new-house block and a
 * second-hand block, and convert shows only one of them, chosen by isXin. Taps on the favourite
 * icon and on the house_dealitas view go to whichever setItemOnclick or JumpActivity callback the
 * host registered through the two setOnItemClicker overloads; with none registered those taps do
 * nothing. The view fields are shared by all rows and reassigned on every bind, so they only point
 * at the row bound last.
 */
package com.example.housinginformation.zfh_android.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.BaseRecycleViewAdapter;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.ViewHolderHelper;
import com.example.housinginformation.zfh_android.bean.CollectionHouseBean;
import com.example.housinginformation.zfh_android.utils.KeyWordUtil;
import com.squareup.picasso.Picasso;

import java.math.BigDecimal;
import java.util.List;

public class CollectionAdapter extends BaseRecycleViewAdapter<CollectionHouseBean> {
    /**
     * Null until setOnItemClicker(setItemOnclick) is called; favourite taps are ignored until
     * then.
     */
    public setItemOnclick setItemOnclick;
    public JumpActivity jumpActivity;
    ImageView imageView;
    RelativeLayout llCompare;
    LinearLayout llNewHous;
    FrameLayout llOldHouse;

    public interface setItemOnclick {
        void setListner(final String houseId, View view);
    }

    public interface JumpActivity {
        void setStart(String houseId, boolean isNew);
    }

    public void setOnItemClicker(setItemOnclick setItemOnclick) {
        this.setItemOnclick = setItemOnclick;
    }


    public void setOnItemClicker(JumpActivity jumpActivity) {
        this.jumpActivity = jumpActivity;
    }

    public CollectionAdapter(Context context, int layoutId, List<CollectionHouseBean> mDatass) {
        super(context, R.layout.fragment_islogin_item, mDatass);


    }

    @Override
    public void convert(ViewHolderHelper helper, final CollectionHouseBean collectionBean, int postion) {

        imageView = helper.getView(R.id.is_collect);

        llCompare = helper.getView(R.id.ll_compare_the_difference);
        llNewHous = helper.getView(R.id.newHouse);
        llOldHouse = helper.getView(R.id.ll_oldhouse);
        helper.setText(R.id.house_type, collectionBean.getUseType());
        helper.setText(R.id.tv_adress, collectionBean.getCommunity() + " · " + collectionBean.getBlockName());


        /**
         * 展示家多对比的差值  先判断是否是新房还是二手房
         */

        Picasso.with(mContext).load(collectionBean.getPicUrl()).into((ImageView) helper.getView(R.id.title_image));
        helper.setText(R.id.tv_title, collectionBean.getTitle());
        helper.setOnClickListener(R.id.is_collect, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The icon is fetched from this row's helper at click time rather than taken from
                // the shared imageView field, which by then may belong to another row.
                if (setItemOnclick != null)
                    setItemOnclick.setListner(collectionBean.getHouseId(), helper.getView(R.id.is_collect));

            }
        });

        helper.setOnClickListener(R.id.house_dealitas, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (jumpActivity != null) {
                    // Passes isXin along with the id, because the id alone does not tell the host
                    // whether this is a new or a second-hand house.
                    jumpActivity.setStart(collectionBean.getHouseId(), collectionBean.isXin());

                }
            }
        });


        if (collectionBean.isCollect()) {
            Drawable btnDrawable = mContext.getResources().getDrawable(R.drawable.common_icon_collection_s);
            imageView.setBackgroundDrawable(btnDrawable);//设置控件的背景
        } else {
            Drawable btnDrawable = mContext.getResources().getDrawable(R.drawable.common_icon_collection_n);
            imageView.setBackgroundDrawable(btnDrawable);//设置控件的背景
        }

        if (collectionBean.isXin()) {
            llNewHous.setVisibility(View.VISIBLE);
            llOldHouse.setVisibility(View.GONE);

            helper.setText(R.id.unit_price, collectionBean.getTotalPrice() + "万");
            //表示价格是在均价下
            if (collectionBean.getDiscountRate().compareTo(new BigDecimal(1)) < 1) {
                llCompare.setVisibility(View.VISIBLE);
                if (collectionBean != null) {


                    helper.setText(R.id.tv_tip, collectionBean.getTips());

                }
            } else {
                llCompare.setVisibility(View.GONE);


            }

        } else {


            llNewHous.setVisibility(View.GONE);
            llOldHouse.setVisibility(View.VISIBLE);

            helper.setText(R.id.old_desc, collectionBean.getUnitPrice() + "元/㎡ · " + collectionBean.getHouseType() + " · " + collectionBean.getOrientation() + " · " + collectionBean.getArea() + "㎡");
            helper.setText(R.id.old_house_price, collectionBean.getTotalPrice() + "万");
            // Here the test is strict: the tip, rate and icon appear only when the rate is below
            // 1, so a rate of exactly 1 hides them.
            if (collectionBean.getDiscountRate().compareTo(new BigDecimal(1)) == -1) {
                helper.setVisible(R.id.old_tip, true);
                helper.setVisible(R.id.rate, true);
                helper.setVisible(R.id.icon_jj, true);
                String s = collectionBean.getTips();
                Log.i("s", String.valueOf(s));

                if (s != null && !s.isEmpty() && !s.equals("")) {
                    // Without text after "均价" the tip is shown plain. The text after the
                    // first "均价" is highlighted in the tab colour.
                    String[] arr = s.split("均价");

                    TextView textView = helper.getView(R.id.old_tip);
                    // String.split drops trailing empty strings, so a tip that ends in 均价 yields
                    // one element and is shown plain; when 均价 occurs more than once, only the text
                    // up to the second occurrence is highlighted.
                    if (arr.length > 1) {
                        String jj = arr[1];
                        textView.setText(KeyWordUtil.matcherSearchTitle(mContext.getResources().getColor(R.color.tab_color), s, jj));
                    } else {
                        textView.setText(s);
                    }


                }

                // Multiplies the rate by 10 while lowering its scale by one, e.g. 0.85 becomes 8.5
                // and 0.9 becomes 9, which display as "8.5折" and "9折".
                helper.setText(R.id.rate, collectionBean.getDiscountRate().multiply(new BigDecimal(10).setScale(-1, 4)) + "折");
            } else {
                // Hides all three views so that a recycled row which showed a discount does not
                // keep it.
                helper.setVisible(R.id.old_tip, false);
                helper.setVisible(R.id.rate, false);
                helper.setVisible(R.id.icon_jj, false);


            }


        }

    }

    @Override
    public void convert(ViewHolderHelper helper, CollectionHouseBean collectionHouseBean) {
    }
}
