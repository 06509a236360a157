/*
 * Shows a list of houses in a RecyclerView and splices up to two extra rows into it: a question
 * card with selectable options at position 5 when categoryData is set, and an ad image at position
 * 8 when adData is set. getItemViewType picks each row's type from those two fields, getItemCount
 * adds one row per extra the list is long enough to reach, and onBindViewHolder subtracts the
 * extra rows above a house row to find its data index. setData swaps houses and extras together
 * and redraws all rows. Taps go to four optional callbacks held in public fields.
 */
package com.example.housinginformation.zfh_android.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.bean.HoursAdBean;
import com.example.housinginformation.zfh_android.bean.HoursCategoryBean;
import com.example.housinginformation.zfh_android.bean.MoreHouseBean;
import com.example.housinginformation.zfh_android.utils.GlideRoundTransform;
import com.example.housinginformation.zfh_android.utils.GlideUtil;
import com.example.housinginformation.zfh_android.utils.KeyWordUtil;

import java.math.BigDecimal;
import java.util.List;

/**
 * Traced for 10 houses with both extras: positions 0–4 show data[0..4], 5 is the card, 6–7 show
 * data[5..6], 8 is the ad, 9–11 show data[7..9], and getItemCount returns 12. Moving the card or
 * ad slot means changing getItemViewType, getItemCount and every index offset in onBindViewHolder
 * together.
 */
public class RecommendHoursListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Log tag for the per-position traces written in onBindViewHolder.
     */
    private static final String TAG = "RecommendHoursListAdapt";

    //列表项类型
    private static final int TYPE_HOURS = 1;
    /**
     * onCreateViewHolder switches on these values and getItemViewType returns only them; the card
     * type goes only to position 5 and the ad type only to position 8.
     */
    private static final int TYPE_CATEGORY = 2;
    private static final int TYPE_AD = 3;

    /**
     * All four callback fields may stay null; each click handler reads its field at tap time and
     * does nothing while it is unset.
     */
    public AdItemOnclick mAdItemOnclick;
    public RoomChoseItemOnclick roomChoseItemOnclick;
    public ItemOclicer itemOclicer;
    public HouseItemOnclick houseItemOnclick;
    /**
     * Used for Glide requests, drawables, colors and the card's child list; row inflation uses the
     * parent view's context instead.
     */
    private Context context;
    /**
     * Held by reference: setData clears and refills this same list, so the list given to the
     * constructor changes with it. A null list from the constructor is never filled, and
     * getItemCount then stays 0.
     */
    private List<MoreHouseBean.HouseListBean> data;
    //广告位和字段选项卡
    private HoursCategoryBean categoryData;
    /**
     * Null means no ad row; the ad row reads it both when bound and again when tapped, so a tap
     * uses whatever ad is set at that moment.
     */
    private HoursAdBean adData;

    /**
     * This and the ItemOclicer overload share a name; Java picks one by the argument's static
     * type, so passing a bare null needs a cast.
     */
    public void setListner(AdItemOnclick adItemOnclick) {
        this.mAdItemOnclick = adItemOnclick;
    }

    /**
     * Option taps on the card read this field when they happen, so setting it after rows are bound
     * still takes effect for them.
     */
    public void setRoomChoseItemOnclick(RoomChoseItemOnclick roomChoseItemOnclick) {
        this.roomChoseItemOnclick = roomChoseItemOnclick;

    }

    /**
     * Receives taps on a house's collect icon; like the other callbacks, it is read at tap time.
     */
    public void setListner(ItemOclicer listner) {
        this.itemOclicer = listner;

    }

    /**
     * Receives taps on a house's body area (linearLayout), which every house-row branch wires up.
     */
    public void setstartListner(HouseItemOnclick houseItemOnclick) {
        this.houseItemOnclick = houseItemOnclick;
    }

    /**
     * Starts with no card and no ad, so every row is a house row until setData supplies them.
     */
    public RecommendHoursListAdapter(Context context, List<MoreHouseBean.HouseListBean> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * recyclerView添加数据源的方法
     */
    public void setData(List<MoreHouseBean.HouseListBean> data, HoursCategoryBean category, HoursAdBean ad) {
        // The house list is replaced only when the new list is non-null, non-empty and not the
        // held list itself (clear() would empty that before addAll read it); a null or empty list
        // keeps the previous rows. Category and ad are always overwritten, even with null, which
        // removes their rows.
        if (data != null && !data.isEmpty() && this.data != null && this.data != data) {
            this.data.clear();
            this.data.addAll(data);
        }
        this.categoryData = category;
        this.adData = ad;
        // Row count and the card and ad slots can all change together, so every row is rebound
        // rather than a single range.
        notifyDataSetChanged();
    }

    /**
     * Picks the row layout from the view type: house rows, the category card or the ad image, each
     * wrapped in its own holder whose constructor binds the views.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The parent is passed only for its layout params; attachToRoot false leaves adding the
        // row to RecyclerView itself.
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        if (viewType == TYPE_HOURS) {
            View view = inflater.inflate(R.layout.fragment_islogin_item, viewGroup, false);
            HoursViewHolder viewHolder = new HoursViewHolder(view);
            return viewHolder;
        } else if (viewType == TYPE_CATEGORY) {
            View view = inflater.inflate(R.layout.item_hours_category, viewGroup, false);
            HoursCategoryViewHolder viewHolder = new HoursCategoryViewHolder(view);
            return viewHolder;
        } else if (viewType == TYPE_AD) {
            View view = inflater.inflate(R.layout.item_hours_ad, viewGroup, false);
            AdViewHolder viewHolder = new AdViewHolder(view);
            return viewHolder;
        }
        // getItemViewType returns only the three types above, so it never sends this method here.
        return null;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int postion) {
        // The holder's class, chosen by getItemViewType through onCreateViewHolder, decides which
        // branch binds it.
        if (viewHolder instanceof HoursViewHolder) {
            Log.d(TAG, "HoursViewHolder:" + postion);
            // Positions 0–4 precede the card slot, so position is also the data index.
            if (postion < 5) {
                if (postion < data.size()) {
                    //当筛到不到5个item的时候，不会有加载更多的title头
                    ((HoursViewHolder) viewHolder).houseType.setText(data.get(postion).getUseType());
                    ((HoursViewHolder) viewHolder).tvadress.setText(data.get(postion).getCommunity() + " · " + data.get(postion).getBlockName());
                    ((HoursViewHolder) viewHolder).tvTitle.setText(data.get(postion).getTitle());
                    ((HoursViewHolder) viewHolder).imageCollect.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // data.get(postion) runs when the icon is tapped, so the id and
                            // collect flag sent are those of the house at that index then, not at
                            // bind time; the icon view goes along with them.
                            if (itemOclicer != null) {
                                itemOclicer.setListnew(data.get(postion).getId(), data.get(postion).isCollect(),
                                        ((HoursViewHolder) viewHolder).imageCollect);
                            }
                        }
                    });
                    ((HoursViewHolder) viewHolder).linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (houseItemOnclick != null) {
                                // isXin also decides which price layout the row shows, so the
                                // callback learns which kind of house was tapped.
                                houseItemOnclick.setStarListner(data.get(postion).getId(), data.get(postion).isXin());
                            }
                        }
                    });

                    Resources resource;
                    Drawable btnDrawable;
                    // Both branches set the background, so a recycled holder never keeps the
                    // previous house's icon: a collected house gets common_icon_collection_s, any
                    // other house common_icon_collection_n.
                    if (data.get(postion).isCollect()) {
                        resource = (Resources) context.getResources();
                        btnDrawable = resource.getDrawable(R.drawable.common_icon_collection_s);
                        ((HoursViewHolder) viewHolder).imageCollect.setBackground(btnDrawable);
                    } else {
                        resource = (Resources) context.getResources();
                        btnDrawable = resource.getDrawable(R.drawable.common_icon_collection_n);
                        ((HoursViewHolder) viewHolder).imageCollect.setBackground(btnDrawable);
                    }
                    Glide.with(context).load(data.get(postion).getPicUrl()).into(((HoursViewHolder) viewHolder).image);
                    // New houses (isXin) show llNewHouse with total price and tips; others show
                    // oldHouse with the unit-price line, total price and discount. Each branch
                    // hides the other layout, which a reused holder needs. The (int) casts drop
                    // any fractional part, so a total of 325.8 would read 325万.
                    if (data.get(postion).isXin()) {
                        ((HoursViewHolder) viewHolder).oldHouse.setVisibility(View.GONE);
                        ((HoursViewHolder) viewHolder).llNewHouse.setVisibility(View.VISIBLE);
                        ((HoursViewHolder) viewHolder).unitPrice.setText((int) data.get(postion).getTotalPrice() + "万");
                        ((HoursViewHolder) viewHolder).tip.setText(data.get(postion).getTips());
                        // Rows below position 5, the one-extra case and the no-extra case use
                        // GlideRoundTransform with 30; positions 5–7 and the two-extra case use
                        // Glide's RoundedCorners(30), which rounds the corners by 30 pixels.
                        RequestOptions options = new RequestOptions()
                                .error(null);
                        GlideRoundTransform roundTransform = new GlideRoundTransform(context, 30);
                        RequestOptions.bitmapTransform(roundTransform);
                        Glide.with(context).load(data.get(postion).getPicUrl()).apply(options.transform(roundTransform)).
                                into(((HoursViewHolder) viewHolder).image);
                    } else {
                        ((HoursViewHolder) viewHolder).oldHouse.setVisibility(View.VISIBLE);
                        ((HoursViewHolder) viewHolder).llNewHouse.setVisibility(View.GONE);

                        ((HoursViewHolder) viewHolder).oldDesc.setText((int) data.get(postion).getUnitPrice() + "元/㎡" + " · " + data.get(postion).getHouseType() + " · " + data.get(postion).getOrientation() + " · " + data.get(postion).getArea() + "㎡");
                        ((HoursViewHolder) viewHolder).oldHoousePrice.setText((int) data.get(postion).getTotalPrice() + "万");

                        // compareTo ignores scale, so 0.85 and 0.850 both count as below 1 and
                        // show the discount views, while 1 or 1.00 hides them. The label
                        // multiplies by 10 set to scale −1, which is exactly 1E+1 with nothing to
                        // round, so the rounding mode has no effect: 0.85 gives 8.5 and the text
                        // 8.5折, and 0.8 gives 8 and 8折.
                        if (data.get(postion).getDiscountRate().compareTo(new BigDecimal("1")) == -1) {
                            String tip = data.get(postion).getTips();
                            // split takes a regular expression, and 均价 has no special characters,
                            // so it splits on the literal text; "A均价B" gives ["A", "B"], while a
                            // tip ending in 均价 gives one piece, because trailing empty strings are
                            // dropped, and fails length > 1.
                            if (tip != null && !tip.isEmpty() && !tip.equals("") && tip.split("均价").length > 1) {
                                // str[1] is the text after the first 均价; a tip without text after
                                // it leaves oldTip's text as it was. The full tip and that part
                                // are passed to KeyWordUtil along with tab_color.
                                String[] str = tip.split("均价");
                                String ptip = str[1];
                                ((HoursViewHolder) viewHolder).oldTip.setText(KeyWordUtil.matcherSearchTitle(this.context.getResources().getColor(R.color.tab_color), tip, ptip));
                            }
                            ((HoursViewHolder) viewHolder).rata.setText((data.get(postion).getDiscountRate().multiply(new BigDecimal(10).setScale(-1, BigDecimal.ROUND_HALF_UP))) + "折");
                            ((HoursViewHolder) viewHolder).oldTip.setVisibility(View.VISIBLE);
                            ((HoursViewHolder) viewHolder).rata.setVisibility(View.VISIBLE);
                            ((HoursViewHolder) viewHolder).jj.setVisibility(View.VISIBLE);
                        } else {
                            ((HoursViewHolder) viewHolder).oldTip.setVisibility(View.GONE);
                            ((HoursViewHolder) viewHolder).rata.setVisibility(View.GONE);
                            ((HoursViewHolder) viewHolder).jj.setVisibility(View.GONE);
                        }
                        RequestOptions options = new RequestOptions()
                                .error(null);
                        GlideRoundTransform roundTransform = new GlideRoundTransform(context, 30);
                        RequestOptions.bitmapTransform(roundTransform);
                        Glide.with(context).load(data.get(postion).getPicUrl()).apply(options.transform(roundTransform)).
                                into(((HoursViewHolder) viewHolder).image);
                    }
                }
            } else if (postion >= 5 && postion < 8) {//加载更多title头放在中间
                if (this.categoryData == null) {//title头不存在，正常绑定
                    ((HoursViewHolder) viewHolder).houseType.setText(data.get(postion).getUseType());
                    ((HoursViewHolder) viewHolder).tvadress.setText(data.get(postion).getCommunity() + " · " + data.get(postion).getBlockName());
                    ((HoursViewHolder) viewHolder).tvTitle.setText(data.get(postion).getTitle());

                    // This branch issues a single rounded load, with no plain load before it.
                    RequestOptions options = new RequestOptions()
                            .error(null);
                    RoundedCorners roundTransform = new RoundedCorners(30);
                    RequestOptions.bitmapTransform(roundTransform);
                    Glide.with(context).load(data.get(postion).getPicUrl()).apply(options.transform(roundTransform)).
                            into(((HoursViewHolder) viewHolder).image);
                    Resources resource;
                    Drawable btnDrawable;
                    if (data.get(postion).isCollect()) {
                        resource = (Resources) context.getResources();
                        btnDrawable = resource.getDrawable(R.drawable.common_icon_collection_s);
                        ((HoursViewHolder) viewHolder).imageCollect.setBackground(btnDrawable);
                    } else {
                        resource = (Resources) context.getResources();
                        btnDrawable = resource.getDrawable(R.drawable.common_icon_collection_n);
                        ((HoursViewHolder) viewHolder).imageCollect.setBackground(btnDrawable);
                    }
                    ((HoursViewHolder) viewHolder).imageCollect.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (itemOclicer != null) {
                                itemOclicer.setListnew(data.get(postion).getId(), data.get(postion).isCollect(),
                                        ((HoursViewHolder) viewHolder).imageCollect);
                            }
                        }
                    });
                    {
                        ((HoursViewHolder) viewHolder).linearLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (houseItemOnclick != null) {
                                    houseItemOnclick.setStarListner(data.get(postion).getId(), data.get(postion).isXin());
                                }
                            }
                        });
                    }
                    // The new/old split and discount rules repeat those for positions below 5,
                    // using this branch's index.
                    if (data.get(postion).isXin()) {
                        ((HoursViewHolder) viewHolder).oldHouse.setVisibility(View.GONE);
                        ((HoursViewHolder) viewHolder).llNewHouse.setVisibility(View.VISIBLE);
                        ((HoursViewHolder) viewHolder).unitPrice.setText((int) data.get(postion).getTotalPrice() + "万");
                        ((HoursViewHolder) viewHolder).tip.setText(data.get(postion).getTips());
                    } else {
                        ((HoursViewHolder) viewHolder).oldHouse.setVisibility(View.VISIBLE);
                        ((HoursViewHolder) viewHolder).llNewHouse.setVisibility(View.GONE);

                        ((HoursViewHolder) viewHolder).oldDesc.setText((int) data.get(postion).getUnitPrice() + "元/㎡" + " · " + data.get(postion).getHouseType() + " · " + data.get(postion).getOrientation() + " · " + data.get(postion).getArea() + "㎡");
                        ((HoursViewHolder) viewHolder).oldHoousePrice.setText((int) data.get(postion).getTotalPrice() + "万");

                        // Same discount test and label as below position 5; ROUND_HALF_DOWN also
                        // leaves 1E+1 unchanged, so the labels come out the same.
                        if (data.get(postion).getDiscountRate().compareTo(new BigDecimal("1")) == -1) {
                            String tip = data.get(postion).getTips();
                            if (tip != null && !tip.isEmpty() && !tip.equals("") && tip.split("均价").length > 1) {
                                String[] str = tip.split("均价");
                                String ptip = str[1];
                                ((HoursViewHolder) viewHolder).oldTip.setText(KeyWordUtil.matcherSearchTitle(this.context.getResources().getColor(R.color.tab_color), tip, ptip));
                            }
                            ((HoursViewHolder) viewHolder).rata.setText((data.get(postion).getDiscountRate().multiply(new BigDecimal(10).setScale(-1, BigDecimal.ROUND_HALF_DOWN))) + "折");
                            ((HoursViewHolder) viewHolder).oldTip.setVisibility(View.VISIBLE);
                            ((HoursViewHolder) viewHolder).rata.setVisibility(View.VISIBLE);
                            ((HoursViewHolder) viewHolder).jj.setVisibility(View.VISIBLE);
                        } else {
                            ((HoursViewHolder) viewHolder).oldTip.setVisibility(View.GONE);
                            ((HoursViewHolder) viewHolder).rata.setVisibility(View.GONE);
                            ((HoursViewHolder) viewHolder).jj.setVisibility(View.GONE);
                        }
                    }
                } else {//title头存在，加载更多title头取-1的位置
                    ((HoursViewHolder) viewHolder).houseType.setText(data.get(postion - 1).getUseType());
                    ((HoursViewHolder) viewHolder).tvadress.setText(data.get(postion - 1).getCommunity() + " · " + data.get(postion - 1).getBlockName());
                    ((HoursViewHolder) viewHolder).tvTitle.setText(data.get(postion - 1).getTitle());


                    // With a card, every read from here on uses postion − 1, including those
                    // inside the click listeners.
                    Resources resource;
                    Drawable btnDrawable;
                    if (data.get(postion - 1).isCollect()) {
                        resource = (Resources) context.getResources();
                        btnDrawable = resource.getDrawable(R.drawable.common_icon_collection_s);
                        ((HoursViewHolder) viewHolder).imageCollect.setBackground(btnDrawable);
                    } else {
                        resource = (Resources) context.getResources();
                        btnDrawable = resource.getDrawable(R.drawable.common_icon_collection_n);
                        ((HoursViewHolder) viewHolder).imageCollect.setBackground(btnDrawable);
                    }
                    ((HoursViewHolder) viewHolder).linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (houseItemOnclick != null) {
                                houseItemOnclick.setStarListner(data.get(postion - 1).getId(), data.get(postion - 1).isXin());
                            }
                        }
                    });
                    RequestOptions options = new RequestOptions()
                            .error(null);
                    RoundedCorners roundTransform = new RoundedCorners(30);
                    RequestOptions.bitmapTransform(roundTransform);
                    Glide.with(context).load(data.get(postion - 1).getPicUrl()).apply(options.transform(roundTransform)).
                            into(((HoursViewHolder) viewHolder).image);
                    ((HoursViewHolder) viewHolder).imageCollect.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (itemOclicer != null) {
                                itemOclicer.setListnew(data.get(postion - 1).getId(), data.get(postion - 1).isCollect(),
                                        ((HoursViewHolder) viewHolder).imageCollect);
                            }
                        }
                    });
                    // Same new/old and discount rules, applied to data[postion − 1].
                    if (data.get(postion - 1).isXin()) {
                        ((HoursViewHolder) viewHolder).oldHouse.setVisibility(View.GONE);
                        ((HoursViewHolder) viewHolder).llNewHouse.setVisibility(View.VISIBLE);
                        ((HoursViewHolder) viewHolder).unitPrice.setText((int) data.get(postion - 1).getTotalPrice() + "万");
                        ((HoursViewHolder) viewHolder).tip.setText(data.get(postion - 1).getTips());
                    } else {
                        ((HoursViewHolder) viewHolder).oldHouse.setVisibility(View.VISIBLE);
                        ((HoursViewHolder) viewHolder).llNewHouse.setVisibility(View.GONE);

                        ((HoursViewHolder) viewHolder).oldDesc.setText((int) data.get(postion - 1).getUnitPrice() + "元/㎡" + " · " + data.get(postion - 1).getHouseType() + " · " + data.get(postion - 1).getOrientation() + " · " + data.get(postion - 1).getArea() + "㎡");
                        ((HoursViewHolder) viewHolder).oldHoousePrice.setText((int) data.get(postion - 1).getTotalPrice() + "万");

                        if (data.get(postion - 1).getDiscountRate().compareTo(new BigDecimal("1")) == -1) {
                            String tip = data.get(postion - 1).getTips();
                            if (tip != null && !tip.isEmpty() && !tip.equals("") && tip.split("均价").length > 1) {
                                String[] str = tip.split("均价");
                                String ptip = str[1];
                                ((HoursViewHolder) viewHolder).oldTip.setText(KeyWordUtil.matcherSearchTitle(this.context.getResources().getColor(R.color.tab_color), tip, ptip));
                            }
                            ((HoursViewHolder) viewHolder).rata.setText((data.get(postion - 1).getDiscountRate().multiply(new BigDecimal(10).setScale(-1, BigDecimal.ROUND_HALF_DOWN))) + "折");
                            ((HoursViewHolder) viewHolder).oldTip.setVisibility(View.VISIBLE);
                            ((HoursViewHolder) viewHolder).rata.setVisibility(View.VISIBLE);
                            ((HoursViewHolder) viewHolder).jj.setVisibility(View.VISIBLE);
                        } else {
                            ((HoursViewHolder) viewHolder).oldTip.setVisibility(View.GONE);
                            ((HoursViewHolder) viewHolder).rata.setVisibility(View.GONE);
                            ((HoursViewHolder) viewHolder).jj.setVisibility(View.GONE);
                        }
                    }
                }
                //title头和广告都存在
            } else if (this.categoryData != null && adData != null) {
                ((HoursViewHolder) viewHolder).houseType.setText(data.get(postion - 2).getUseType());
                ((HoursViewHolder) viewHolder).tvadress.setText(data.get(postion - 2).getCommunity() + " · " + data.get(postion - 2).getBlockName());
                ((HoursViewHolder) viewHolder).tvTitle.setText(data.get(postion - 2).getTitle());
                // Positions from 8 on come here only as house rows, so with both extras the first
                // is position 9, reading data[7]; the offset of 2 counts the card and the ad.
                RequestOptions options = new RequestOptions()
                        .error(null);
                RoundedCorners roundTransform = new RoundedCorners(30);
                RequestOptions.bitmapTransform(roundTransform);
                Glide.with(context).load(data.get(postion - 2).getPicUrl()).apply(options.transform(roundTransform)).
                        into(((HoursViewHolder) viewHolder).image);
                ((HoursViewHolder) viewHolder).imageCollect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemOclicer != null) {
                            itemOclicer.setListnew(data.get(postion - 2).getId(), data.get(postion - 2).isCollect(),
                                    ((HoursViewHolder) viewHolder).imageCollect);
                        }
                    }
                });
                ((HoursViewHolder) viewHolder).linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (houseItemOnclick != null) {
                            houseItemOnclick.setStarListner(data.get(postion - 2).getId(), data.get(postion - 2).isXin());
                        }
                    }
                });
                Resources resource;
                Drawable btnDrawable;
                if (data.get(postion - 2).isCollect()) {
                    resource = (Resources) context.getResources();
                    btnDrawable = resource.getDrawable(R.drawable.common_icon_collection_s);
                    ((HoursViewHolder) viewHolder).imageCollect.setBackground(btnDrawable);
                } else {
                    resource = (Resources) context.getResources();
                    btnDrawable = resource.getDrawable(R.drawable.common_icon_collection_n);
                    ((HoursViewHolder) viewHolder).imageCollect.setBackground(btnDrawable);
                }
                // Same new/old and discount rules, applied to data[postion − 2].
                if (data.get(postion - 2).isXin()) {
                    ((HoursViewHolder) viewHolder).oldHouse.setVisibility(View.GONE);
                    ((HoursViewHolder) viewHolder).llNewHouse.setVisibility(View.VISIBLE);
                    ((HoursViewHolder) viewHolder).unitPrice.setText((int) data.get(postion - 2).getTotalPrice() + "万");
                    ((HoursViewHolder) viewHolder).tip.setText(data.get(postion - 2).getTips());
                } else {
                    ((HoursViewHolder) viewHolder).oldHouse.setVisibility(View.VISIBLE);
                    ((HoursViewHolder) viewHolder).llNewHouse.setVisibility(View.GONE);

                    ((HoursViewHolder) viewHolder).oldDesc.setText((int) data.get(postion - 2).getUnitPrice() + "元/㎡" + " · " + data.get(postion - 2).getHouseType() + " · " + data.get(postion - 2).getOrientation() + " · " + data.get(postion - 2).getArea() + "㎡");
                    ((HoursViewHolder) viewHolder).oldHoousePrice.setText((int) data.get(postion - 2).getTotalPrice() + "万");

                    if (data.get(postion - 2).getDiscountRate().compareTo(new BigDecimal("1")) == -1) {
                        String tip = data.get(postion - 2).getTips();
                        if (tip != null && !tip.isEmpty() && !tip.equals("") && tip.split("均价").length > 1) {
                            String[] str = tip.split("均价");
                            String ptip = str[1];
                            ((HoursViewHolder) viewHolder).oldTip.setText(KeyWordUtil.matcherSearchTitle(this.context.getResources().getColor(R.color.tab_color), tip, ptip));
                        }
                        ((HoursViewHolder) viewHolder).rata.setText((data.get(postion - 2).getDiscountRate().multiply(new BigDecimal(10).setScale(-1, BigDecimal.ROUND_HALF_DOWN))) + "折");
                        ((HoursViewHolder) viewHolder).oldTip.setVisibility(View.VISIBLE);
                        ((HoursViewHolder) viewHolder).rata.setVisibility(View.VISIBLE);
                        ((HoursViewHolder) viewHolder).jj.setVisibility(View.VISIBLE);
                    } else {
                        ((HoursViewHolder) viewHolder).oldTip.setVisibility(View.GONE);
                        ((HoursViewHolder) viewHolder).rata.setVisibility(View.GONE);
                        ((HoursViewHolder) viewHolder).jj.setVisibility(View.GONE);
                    }
                }
                //只有广告或只有title头
            } else if (this.categoryData != null || adData != null) {
                ((HoursViewHolder) viewHolder).linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only one row, the ad or the card, is inserted, so this branch reads data[position - 1]; for
                        // example, position 9 shows data[8].
                        if (houseItemOnclick != null) {
                            houseItemOnclick.setStarListner(data.get(postion - 1).getId(), data.get(postion - 1).isXin());
                        }
                    }
                });
                // Position 8 reaches this branch only with the card and no ad; it then reads
                // data[7], since the card is the one row above it. With the ad only, the first
                // house past it is position 9.
                RequestOptions options = new RequestOptions()
                        .error(null);
                GlideRoundTransform roundTransform = new GlideRoundTransform(context, 30);
                RequestOptions.bitmapTransform(roundTransform);
                Glide.with(context).load(data.get(postion - 1).getPicUrl()).apply(options.transform(roundTransform)).
                        into(((HoursViewHolder) viewHolder).image);
                ((HoursViewHolder) viewHolder).houseType.setText(data.get(postion - 1).getUseType());
                ((HoursViewHolder) viewHolder).tvadress.setText(data.get(postion - 1).getCommunity() + " · " + data.get(postion - 1).getBlockName());
                Resources resource;
                Drawable btnDrawable;
                if (data.get(postion - 1).isCollect()) {
                    resource = (Resources) context.getResources();
                    btnDrawable = resource.getDrawable(R.drawable.common_icon_collection_s);
                    ((HoursViewHolder) viewHolder).imageCollect.setBackground(btnDrawable);
                } else {
                    resource = (Resources) context.getResources();
                    btnDrawable = resource.getDrawable(R.drawable.common_icon_collection_n);
                    ((HoursViewHolder) viewHolder).imageCollect.setBackground(btnDrawable);
                }
                ((HoursViewHolder) viewHolder).imageCollect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemOclicer != null) {
                            itemOclicer.setListnew(data.get(postion - 1).getId(), data.get(postion - 1).isCollect(),
                                    ((HoursViewHolder) viewHolder).imageCollect);
                        }
                    }
                });
                ((HoursViewHolder) viewHolder).tvTitle.setText(data.get(postion - 1).getTitle());
                if (data.get(postion - 1).isXin()) {
                    ((HoursViewHolder) viewHolder).oldHouse.setVisibility(View.GONE);
                    ((HoursViewHolder) viewHolder).llNewHouse.setVisibility(View.VISIBLE);
                    ((HoursViewHolder) viewHolder).unitPrice.setText((int) data.get(postion - 1).getTotalPrice() + "万");
                    ((HoursViewHolder) viewHolder).tip.setText(data.get(postion - 1).getTips());
                } else {
                    ((HoursViewHolder) viewHolder).oldHouse.setVisibility(View.VISIBLE);
                    ((HoursViewHolder) viewHolder).llNewHouse.setVisibility(View.GONE);

                    ((HoursViewHolder) viewHolder).oldDesc.setText((int) data.get(postion - 1).getUnitPrice() + "元/㎡" + " · " + data.get(postion - 1).getHouseType() + " · " + data.get(postion - 1).getOrientation() + " · " + data.get(postion - 1).getArea() + "㎡");
                    ((HoursViewHolder) viewHolder).oldHoousePrice.setText((int) data.get(postion - 1).getTotalPrice() + "万");

                    if (data.get(postion - 1).getDiscountRate().compareTo(new BigDecimal("1")) == -1) {
                        String tip = data.get(postion - 1).getTips();
                        if (tip != null && !tip.isEmpty() && !tip.equals("") && tip.split("均价").length > 1) {
                            String[] str = tip.split("均价");
                            String ptip = str[1];
                            ((HoursViewHolder) viewHolder).oldTip.setText(KeyWordUtil.matcherSearchTitle(this.context.getResources().getColor(R.color.tab_color), tip, ptip));
                        }
                        ((HoursViewHolder) viewHolder).rata.setText((data.get(postion - 1).getDiscountRate().multiply(new BigDecimal(10).setScale(-1, BigDecimal.ROUND_HALF_DOWN))) + "折");
                        ((HoursViewHolder) viewHolder).oldTip.setVisibility(View.VISIBLE);
                        ((HoursViewHolder) viewHolder).rata.setVisibility(View.VISIBLE);
                        ((HoursViewHolder) viewHolder).jj.setVisibility(View.VISIBLE);
                    } else {
                        ((HoursViewHolder) viewHolder).oldTip.setVisibility(View.GONE);
                        ((HoursViewHolder) viewHolder).rata.setVisibility(View.GONE);
                        ((HoursViewHolder) viewHolder).jj.setVisibility(View.GONE);
                    }
                }
            } else if (adData == null) {
                // Reached only when neither extra is set, because the two branches above take
                // every case with one or both, so positions here equal data indexes.
                Resources resource;
                Drawable btnDrawable;
                if (data.get(postion).isCollect()) {
                    resource = (Resources) context.getResources();
                    btnDrawable = resource.getDrawable(R.drawable.common_icon_collection_s);
                    ((HoursViewHolder) viewHolder).imageCollect.setBackground(btnDrawable);
                } else {
                    resource = (Resources) context.getResources();
                    btnDrawable = resource.getDrawable(R.drawable.common_icon_collection_n);
                    ((HoursViewHolder) viewHolder).imageCollect.setBackground(btnDrawable);
                }
                RequestOptions options = new RequestOptions()
                        .error(null);
                GlideRoundTransform roundTransform = new GlideRoundTransform(context, 30);
                RequestOptions.bitmapTransform(roundTransform);
                Glide.with(context).load(data.get(postion).getPicUrl()).apply(options.transform(roundTransform)).into(((HoursViewHolder) viewHolder).image);
                ((HoursViewHolder) viewHolder).linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (houseItemOnclick != null) {
                            houseItemOnclick.setStarListner(data.get(postion).getId(), data.get(postion).isXin());
                        }
                    }
                });
                ((HoursViewHolder) viewHolder).houseType.setText(data.get(postion).getUseType());
                ((HoursViewHolder) viewHolder).tvadress.setText(data.get(postion).getCommunity() + " · " + data.get(postion).getBlockName());
                ((HoursViewHolder) viewHolder).tvTitle.setText(data.get(postion).getTitle());
                ((HoursViewHolder) viewHolder).imageCollect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemOclicer != null) {
                            itemOclicer.setListnew(data.get(postion).getId(), data.get(postion).isCollect(),
                                    ((HoursViewHolder) viewHolder).imageCollect);
                        }
                    }
                });
                if (data.get(postion).isXin()) {
                    ((HoursViewHolder) viewHolder).oldHouse.setVisibility(View.GONE);
                    ((HoursViewHolder) viewHolder).llNewHouse.setVisibility(View.VISIBLE);
                    ((HoursViewHolder) viewHolder).unitPrice.setText((int) data.get(postion).getTotalPrice() + "万");
                    ((HoursViewHolder) viewHolder).tip.setText(data.get(postion).getTips());
                } else {
                    ((HoursViewHolder) viewHolder).oldHouse.setVisibility(View.VISIBLE);
                    ((HoursViewHolder) viewHolder).llNewHouse.setVisibility(View.GONE);
                    ((HoursViewHolder) viewHolder).oldDesc.setText((int) data.get(postion).getUnitPrice() + "元/㎡" + " · " + data.get(postion).getHouseType() + " · " + data.get(postion).getOrientation() + " · " + data.get(postion).getArea() + "㎡");
                    ((HoursViewHolder) viewHolder).oldHoousePrice.setText((int) data.get(postion).getTotalPrice() + "万");
                    if (data.get(postion).getDiscountRate().compareTo(new BigDecimal("1")) == -1) {
                        String tip = data.get(postion).getTips();
                        if (tip != null && !tip.isEmpty() && !tip.equals("") && tip.split("均价").length > 1) {
                            String[] str = tip.split("均价");
                            String ptip = str[1];
                            ((HoursViewHolder) viewHolder).oldTip.setText(KeyWordUtil.matcherSearchTitle(this.context.getResources().getColor(R.color.tab_color),
                                    tip, ptip));
                        }
                        ((HoursViewHolder) viewHolder).rata.setText((data.get(postion).getDiscountRate().multiply(new BigDecimal(10).setScale(-1, BigDecimal.ROUND_HALF_DOWN))) + "折");
                        ((HoursViewHolder) viewHolder).oldTip.setVisibility(View.VISIBLE);
                        ((HoursViewHolder) viewHolder).rata.setVisibility(View.VISIBLE);
                        ((HoursViewHolder) viewHolder).jj.setVisibility(View.VISIBLE);
                    } else {
                        ((HoursViewHolder) viewHolder).oldTip.setVisibility(View.GONE);
                        ((HoursViewHolder) viewHolder).rata.setVisibility(View.GONE);
                        ((HoursViewHolder) viewHolder).jj.setVisibility(View.GONE);
                    }
                }
            }
            //选项卡class
        } else if (viewHolder instanceof HoursCategoryViewHolder) {
            Log.d(TAG, "HoursCategoryViewHolder:" + postion);
            // Category holders exist only at position 5 while categoryData is set; if it is null
            // at bind time, the holder is left as it was.
            if (this.categoryData != null) {
                if (categoryData.getOptions() != null) {
                    // An options value that is null or equals "" shrinks the card to 1×1 pixel
                    // instead of dropping its row, so the later rows keep the positions that
                    // getItemCount and the index offsets assume; cratageParams restores the
                    // inflated size on a holder that an earlier bind shrank.
                    if (!categoryData.getOptions().equals("")) {
                        ((HoursCategoryViewHolder) viewHolder).linearLayoutCratage.setLayoutParams(((HoursCategoryViewHolder) viewHolder).cratageParams);
                        ((HoursCategoryViewHolder) viewHolder).tvHoursCategory.setText(categoryData.getQuestion());
                        ((HoursCategoryViewHolder) viewHolder).tvTip.setText(categoryData.getTips());
                        // A new horizontal layout manager and child adapter are built on each
                        // bind, replacing those from any earlier bind of this holder; the child
                        // adapter gets the options and the item_hours_category_child layout.
                        RecyclerView recyclerView = ((HoursCategoryViewHolder) viewHolder).recyclerView;
                        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                        HoursCategoryAdapter adapter = new HoursCategoryAdapter(context, R.layout.item_hours_category_child, categoryData.getOptions());
                        recyclerView.setAdapter(adapter);
                        // The tap reads categoryData when it happens and sends its id together
                        // with the tapped option's text.
                        adapter.setItemOnclickListner(new HoursCategoryAdapter.ItemOnclickListner() {
                            @Override
                            public void setListner(String content) {
                                if (roomChoseItemOnclick != null) {
                                    roomChoseItemOnclick.setRoomChoseListner(categoryData.getId(), content);
                                }

                            }
                        });
                    } else {
                        ((HoursCategoryViewHolder) viewHolder).linearLayoutCratage.
                                setLayoutParams(new LinearLayout.LayoutParams(1, 1));
                    }
                } else {
                    ((HoursCategoryViewHolder) viewHolder).linearLayoutCratage.
                            setLayoutParams(new LinearLayout.LayoutParams(1, 1));
                }
            }
        } else if (viewHolder instanceof AdViewHolder) {
            Log.d(TAG, "AdViewHolder:" + postion);
            // Ad holders exist only at position 8 while adData is set, which this bind and the tap
            // handler below rely on when reading adData.
            GlideUtil.load(context, adData.getImageUrl(), ((AdViewHolder) viewHolder).ivAd);
            ((AdViewHolder) viewHolder).ivAd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mAdItemOnclick != null) {
                        // The target is converted to a String by concatenation, so a null
                        // reference arrives as "null".
                        mAdItemOnclick.setItemOnclick(adData.getTargetType(), adData.getTarget() + "", adData.getParams(), adData.getTargetUrl());
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position alone decides the type, and the list length is not checked here, because
        // getItemCount reaches position 5 or 8 only when there are enough houses for that extra.
        if (categoryData != null && position == 5) {
            return TYPE_CATEGORY;
        } else if (adData != null && position == 8) {
            return TYPE_AD;
        } else {
            return TYPE_HOURS;
        }
    }

    /**
     * Each extra is counted only once there are enough houses to fill the rows above its slot: the
     * card needs at least 6, the ad at least 8. Examples: 5 houses with both extras give 5 rows, 7
     * with both give 8, 8 with both give 10, and 8 with the ad only give 9.
     */
    @Override
    public int getItemCount() {
        // A null or empty list hides the card and the ad too, since no rows are counted.
        if (data == null || data.isEmpty()) {
            return 0;
        } else if (data.size() < 6) {
            return data.size();
        } else if (data.size() < 8 && categoryData == null) {
            return data.size();
        } else if (data.size() < 8 && categoryData != null) {
            return data.size() + 1;
        } else if (data.size() >= 8 && adData == null && categoryData == null) {
            return data.size();
        } else if (data.size() >= 8 && adData != null && categoryData == null) {
            return data.size() + 1;
        } else if (categoryData != null && adData != null) {
            return data.size() + 2;
        }
        // Reached with 8 or more houses and only the card set; the card adds one row.
        return data.size() + 1;
    }

    /**
     * Fields stay package-private so the binding class in this package can assign them;
     * ButterKnife.bind in the constructor fills all fifteen before any bind runs.
     */
    class HoursViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_adress)
        TextView tvadress;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.newHouse)
        LinearLayout llNewHouse;
        @BindView(R.id.unit_price)
        TextView unitPrice;
        @BindView(R.id.tv_tip)
        TextView tip;
        @BindView(R.id.ll_oldhouse)
        FrameLayout oldHouse;
        @BindView(R.id.old_desc)
        TextView oldDesc;
        @BindView(R.id.old_house_price)
        TextView oldHoousePrice;
        @BindView(R.id.old_tip)
        TextView oldTip;
        @BindView(R.id.rate)
        TextView rata;
        @BindView(R.id.title_image)
        ImageView image;
        @BindView(R.id.house_type)
        TextView houseType;
        @BindView(R.id.is_collect)
        ImageView imageCollect;
        @BindView(R.id.house_dealitas)
        LinearLayout linearLayout;
        @BindView(R.id.icon_jj)
        TextView jj;

        public HoursViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    class HoursCategoryViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rv_category_recycler_view)
        RecyclerView recyclerView;
        @BindView(R.id.tv_hours_category)
        TextView tvHoursCategory;
        @BindView(R.id.tv_tips)
        TextView tvTip;
        @BindView(R.id.ll_catrage)
        LinearLayout linearLayoutCratage;
        /**
         * Layout params of the card container as inflated, kept so that a card shrunk to 1×1 can
         * be restored when the holder is reused.
         */
        ViewGroup.LayoutParams cratageParams;

        public HoursCategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Must come after ButterKnife.bind, which is what sets linearLayoutCratage.
            cratageParams = linearLayoutCratage.getLayoutParams();
        }
    }

    /**
     * Holds only the ad image; its click listener is attached on each bind.
     */
    class AdViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_ad)
        ImageView ivAd;

        /**
         * ButterKnife.bind throws here if item_hours_ad has no iv_ad ImageView.
         */
        public AdViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //选项卡字段回调接口
    public interface RoomChoseItemOnclick {
        /**
         * id is categoryData's id at tap time, and content is the tapped option's text.
         */
        void setRoomChoseListner(String id, String content);
    }

    //广告跳转回调接口
    public interface AdItemOnclick {
        /**
         * Arguments arrive as the ad's target type, its target as a String, its params and its
         * target URL, in that order.
         */
        void setItemOnclick(String str, String title, String url, String content);
    }

    public interface HouseItemOnclick {
        /**
         * isxin is true when the tapped house uses the new-house layout.
         */
        void setStarListner(String id, boolean isxin);
    }

    public interface ItemOclicer {
        /**
         * Gets the house id, its collect flag as of the tap, and the row's collect icon view.
         */
        void setListnew(String id, boolean isCollect, ImageView viwe);
    }

}
