/*
 * Shows house listings in a RecyclerView and can splice in up to two extra rows: a category-choice
 * row at position 5 when categoryData is set, and an image ad row at position 8 when adData is
 * set. getItemViewType picks the row kind from the position, and getItemCount adds a slot only for
 * an extra that the list is long enough to reach. onBindViewHolder moves each listing's data index
 * back by the number of extras above it. setData swaps the listings and extras and rebinds every
 * row. Taps on a listing, its collect icon, a category option or the ad go out through four
 * callback interfaces, and each handler reads its callback field only when the tap happens.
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
import com.example.housinginformation.zfh_android.bean.SerchIdCommityBean;
import com.example.housinginformation.zfh_android.utils.GlideRoundTransform;
import com.example.housinginformation.zfh_android.utils.GlideUtil;
import com.example.housinginformation.zfh_android.utils.KeyWordUtil;

import java.math.BigDecimal;
import java.util.List;

/**
 * Uses the base ViewHolder type because three holder classes share one list; onBindViewHolder
 * tells them apart with instanceof rather than with the view type.
 */
public class SameSchoolHouseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type ids that getItemViewType returns and onCreateViewHolder tests. Any other value
     * would make onCreateViewHolder return null, but getItemViewType never produces one.
     */
    private final static int TYPE_HOURS = 1;
    private final static int TYPE_CATEGORY = 2;
    private final static int TYPE_AD = 3;
    private final static String TAG = "RecommendHoursListAdapt";
    /**
     * Receives taps on a listing's body (the house_dealitas layout). While it is null, those taps
     * do nothing, and it can be set after rows are bound because the handlers read it at tap time.
     */
    public HouseItemOnclick houseItemOnclick;
    /**
     * Ad row data. While it is null, getItemViewType never yields TYPE_AD and getItemCount adds no
     * slot for an ad, so the listings at positions 8 and above keep their own indexes.
     */
    private HoursAdBean adData;
    /**
     * Category row data. When it is non-null and the list has at least 6 entries, it takes
     * position 5 and moves every later listing back by one data index.
     */
    private HoursCategoryBean categoryData;
    /**
     * Used for resources, for every Glide request and for the nested category adapter.
     */
    private Context context;
    /**
     * The listings shown. This is the same list object passed to the constructor, and setData
     * copies into it in place, so the caller's list changes along with it.
     */
    private List<SerchIdCommityBean.HouseListBean> data;
    /**
     * Receives taps on a listing's collect icon, with the listing's id, its collect flag and the
     * icon view.
     */
    public ItemOclicer itemOclicer;
    /**
     * Receives taps on the ad image.
     */
    public AdItemOnclick mAdItemOnclick;
    /**
     * Receives the option value picked in the category row.
     */
    public RoomChoseItemOnclick roomChoseItemOnclick;

    /**
     * There are two setListner overloads, and the compile-time type of the argument decides which
     * one runs: an AdItemOnclick sets the ad callback here, and an ItemOclicer sets the collect
     * callback below.
     */
    public void setListner(AdItemOnclick mAdItemOnclick) {
        this.mAdItemOnclick = mAdItemOnclick;
    }

    public void setRoomChoseItemOnclick(RoomChoseItemOnclick roomChoseItemOnclick) {
        this.roomChoseItemOnclick = roomChoseItemOnclick;
    }

    public void setListner(ItemOclicer itemOclicer) {
        this.itemOclicer = itemOclicer;
    }

    /**
     * Sets the listing-body callback that every listing branch of onBindViewHolder wires to
     * linearLayout.
     */
    public void setstartListner(HouseItemOnclick houseItemOnclick) {
        this.houseItemOnclick = houseItemOnclick;
    }

    /**
     * Keeps the given list by reference. The constructor is the only place that assigns the data
     * field, and setData copies only into an existing list, so a null list here keeps getItemCount
     * at 0 for the adapter's whole life.
     */
    public SameSchoolHouseAdapter(Context context, List<SerchIdCommityBean.HouseListBean> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Copies in new listings only when the argument is non-null and non-empty, an existing list is
     * present and the two are different objects; otherwise the current listings stay. Both extras
     * are always overwritten, null included. Example: setData(emptyList, cat, null) keeps the old
     * houses, adds the category row at 5 and removes the ad row.
     */
    public void setData(List<SerchIdCommityBean.HouseListBean> data, HoursCategoryBean categoryData, HoursAdBean adData) {
        if (data != null && !data.isEmpty() && this.data != null && this.data != data) {
            // Clearing and then copying keeps the same list object. The identity test above stops
            // clear() from emptying a list that is also the source of the copy.
            this.data.clear();
            this.data.addAll(data);
        }
        this.categoryData = categoryData;
        this.adData = adData;
        // 刷新数据
        notifyDataSetChanged();
    }

    /**
     * Inflates the layout that matches the type from getItemViewType, with attachToRoot false
     * because RecyclerView attaches the row itself. getItemViewType only returns the three
     * constants, so the null return at the end is never reached by this adapter.
     */
    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        if (i == TYPE_HOURS) {
            // The listing layout must contain every id that HoursViewHolder binds, or the holder
            // constructor throws.
            View view = inflater.inflate(R.layout.fragment_islogin_item, viewGroup, false);
            HoursViewHolder viewHolder = new HoursViewHolder(view);
            return viewHolder;
        } else if (i == TYPE_CATEGORY) {
            View view = inflater.inflate(R.layout.item_hours_category, viewGroup, false);
            HoursCategoryViewHolder viewHolder = new HoursCategoryViewHolder(view);
            return viewHolder;
        } else if (i == TYPE_AD) {
            View view = inflater.inflate(R.layout.item_hours_ad, viewGroup, false);
            AdViewHolder viewHolder = new AdViewHolder(view);
            return viewHolder;
        }
        return null;
    }

    /**
     * Picks the work by holder class. For listings it computes the data index from the position
     * and the two extras, then fills the text, icon and image and sets the click handlers.
     * setBackground on the collect icon needs API 16, which is the reason for the JELLY_BEAN
     * requirement. Each click handler captures the position at bind time and looks up the list
     * entry again when tapped.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int postion) {
        // Hours rows pick their data index from the position: the position itself before 5, one
        // back at 6 and 7 when a category is set, and one or two back from 9 depending on which
        // extras exist.
        if (viewHolder instanceof HoursViewHolder) {
            // Only listings bound in this first branch get icon_jj set to GONE; the later branches
            // leave its visibility as the holder last had it.
            Log.d(TAG, "HoursViewHolder:" + postion);
            ((HoursViewHolder) viewHolder).jj.setVisibility(View.GONE);
            // 处理每个房屋的条目
            if (postion < 5) {
                // Positions below 5 always come before the category row, so the index is the
                // position itself. The size check leaves the row unbound when the list has no
                // entry at that index.
                if (postion < data.size()) {
                    ((HoursViewHolder) viewHolder).houseType.setText(data.get(postion).getUseType());

                    ((HoursViewHolder) viewHolder).tvadress.setText(data.get(postion).getCommunity() + " · " + data.get(postion).getBlockName());

                    ((HoursViewHolder) viewHolder).tvTitle.setText(data.get(postion).getTitle());
                    ((HoursViewHolder) viewHolder).imageCollect.setOnClickListener(new View.OnClickListener() {
                        // The list is read again when the tap happens, so the handler uses
                        // whatever entry sits at the captured index at that moment.
                        @Override
                        public void onClick(View v) {
                            if (itemOclicer != null) {
                                // Passes the collect flag as stored in the data, together with the
                                // icon view whose background shows that state.
                                itemOclicer.setListnew(data.get(postion).getId(), data.get(postion).isCollect(),
                                        ((HoursViewHolder) viewHolder).imageCollect);
                            }
                        }
                    });
                    ((HoursViewHolder) viewHolder).linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (houseItemOnclick != null) {
                                // isXin tells the callback which of the two layouts, new-house or
                                // old-house, this listing uses below.
                                houseItemOnclick.setStarListner(data.get(postion).getId(), data.get(postion).isXin());
                            }
                        }
                    });
                    // Collected listings get the _s icon and the others the _n icon. Both cases
                    // set it because holders are recycled and would otherwise keep the previous
                    // listing's icon.
                    if (data.get(postion).isCollect() == true) {
                        Resources resources = context.getResources();
                        Drawable btnDrawable = resources.getDrawable(R.drawable.common_icon_collection_s);
                        ((HoursViewHolder) viewHolder).imageCollect.setBackground(btnDrawable);
                    } else {
                        Resources resources = context.getResources();
                        Drawable btnDrawable = resources.getDrawable(R.drawable.common_icon_collection_n);
                        ((HoursViewHolder) viewHolder).imageCollect.setBackground(btnDrawable);
                    }
                    // Glide cancels this plain request when the rounded request further down
                    // targets the same ImageView, so the rounded picture is the one that ends up
                    // shown.
                    Glide.with(context).load(data.get(postion).getPicUrl()).into(((HoursViewHolder) viewHolder).image);
                    // isXin true shows the new-house block with the total price and tips and hides
                    // the old-house block; false does the reverse. Either way exactly one block is
                    // visible. The (int) cast drops any fraction of the price, so 356.8 shows as
                    // 356万.
                    if (data.get(postion).isXin() == true) {
                        ((HoursViewHolder) viewHolder).oldHouse.setVisibility(View.GONE);
                        ((HoursViewHolder) viewHolder).llNewHouse.setVisibility(View.VISIBLE);
                        ((HoursViewHolder) viewHolder).unitPrice.setText((int) data.get(postion).getTotalPrice() + "万");//总价
                        ((HoursViewHolder) viewHolder).tip.setText(data.get(postion).getTips());
                        // error(null) gives no error image, and the picture goes through
                        // GlideRoundTransform(context, 30) as a bitmap transform.
                        RequestOptions options = new RequestOptions().error(null);
                        options = options.apply(RequestOptions.bitmapTransform(new GlideRoundTransform(context, 30)));
                        Glide.with(context).load(data.get(postion).getPicUrl()).apply(options).into(((HoursViewHolder) viewHolder).image);
                    } else {
                        ((HoursViewHolder) viewHolder).oldHouse.setVisibility(View.VISIBLE);
                        ((HoursViewHolder) viewHolder).llNewHouse.setVisibility(View.GONE);
                        ((HoursViewHolder) viewHolder).oldDesc.setText((int) data.get(postion).getUnitPrice() + "元/㎡" + " · " + data.get(postion).getHouseType() + " · " + data.get(postion).getOrientation() + " · " + data.get(postion).getArea() + "㎡");
                        ((HoursViewHolder) viewHolder).oldHoousePrice.setText((int) data.get(postion).getTotalPrice() + "万");
                        // BigDecimal.compareTo returns -1 only when the rate is below 1, so a rate
                        // of 1 or more hides both the tip and the discount label. The label
                        // multiplies the rate by 10 scaled to -1 (1E+1): 0.85 gives 8.5 and shows
                        // 均价8.5折, while 0.9 gives 9 and shows 均价9折. Scaling 10 to -1 is exact, so
                        // the rounding mode never applies.
                        if (data.get(postion).getDiscountRate().compareTo(new BigDecimal(1)) == -1) {
                            ((HoursViewHolder) viewHolder).oldTip.setVisibility(View.VISIBLE);
                            ((HoursViewHolder) viewHolder).rata.setVisibility(View.VISIBLE);
                            String s = data.get(postion).getTips();
                            // split drops trailing empty pieces, so a tip that ends in 均价 gives
                            // only one piece and fails the length test. Element 1 runs only up to
                            // a second 均价, if there is one. Example: "A均价B" gives jj "B".
                            if (s != null && !s.isEmpty() && !s.equals("") && s.split("均价").length > 1) {
                                // Highlights the text after the first 均价 in the tip; a tip
                                // without 均价 followed by text leaves oldTip's text as it was.
                                String jj = s.split("均价")[1];
                                ((HoursViewHolder) viewHolder).oldTip.setText(KeyWordUtil.matcherSearchTitle(context.getResources().getColor(R.color.tab_color), s, jj));
                            }
                            ((HoursViewHolder) viewHolder).rata.setText("均价" + data.get(postion).getDiscountRate().multiply(new BigDecimal(10).setScale(-1, BigDecimal.ROUND_HALF_UP)) + "折");
                        } else {
                            ((HoursViewHolder) viewHolder).oldTip.setVisibility(View.GONE);
                            ((HoursViewHolder) viewHolder).rata.setVisibility(View.GONE);

                        }
                        // This is the same rounded request as in the new-house branch, and it
                        // replaces the plain load made above.
                        RequestOptions options = new RequestOptions().error(null);
                        options = options.apply(RequestOptions.bitmapTransform(new GlideRoundTransform(context, 30)));
                        Glide.with(context).load(data.get(postion).getPicUrl()).apply(options).into(((HoursViewHolder) viewHolder).image);
                    }

                }
            } else if (postion >= 5 && postion < 8) {
                // A set category occupies position 5, so only positions 6 and 7 reach this branch,
                // and they read the entry one back. Without a category, positions 5 to 7 read the
                // entry at the same index.
                if (categoryData != null) {
                    ((HoursViewHolder) viewHolder).houseType.setText(data.get(postion - 1).getUseType());
                    ((HoursViewHolder) viewHolder).tvadress.setText(data.get(postion - 1).getCommunity() + " · " + data.get(postion - 1).getBlockName());
                    ((HoursViewHolder) viewHolder).tvTitle.setText(data.get(postion - 1).getTitle());
                    // With the category at 5, position 6 shows data[5] and position 7 shows
                    // data[6]. The collect icon is chosen from that shifted entry.
                    if (data.get(postion - 1).isCollect() == true) {
                        Resources resources = context.getResources();
                        Drawable btnDrawable = resources.getDrawable(R.drawable.common_icon_collection_s);
                        ((HoursViewHolder) viewHolder).imageCollect.setBackground(btnDrawable);
                    } else {
                        Resources resources = context.getResources();
                        Drawable btnDrawable = resources.getDrawable(R.drawable.common_icon_collection_n);
                        ((HoursViewHolder) viewHolder).imageCollect.setBackground(btnDrawable);
                    }
                    ((HoursViewHolder) viewHolder).linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (houseItemOnclick != null) {
                                // The tap handler reads postion - 1 again, which matches the index
                                // this row was bound with.
                                houseItemOnclick.setStarListner(data.get(postion - 1).getId(), data.get(postion - 1).isXin());
                            }
                        }
                    });
                    RequestOptions options = new RequestOptions().error(null);
                    // RoundedCorners(30) is Glide's own transform and rounds the corners with a
                    // 30-pixel radius. The other branches use GlideRoundTransform instead.
                    options = options.apply(RequestOptions.bitmapTransform(new RoundedCorners(30)));

                    Glide.with(context).load(data.get(postion - 1).getPicUrl()).apply(options).into(((HoursViewHolder) viewHolder).image);
                    ((HoursViewHolder) viewHolder).imageCollect.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (itemOclicer != null) {
                                // The collect tap also uses postion - 1, so the id, flag and icon
                                // all refer to the same shifted entry.
                                itemOclicer.setListnew(data.get(postion - 1).getId(), data.get(postion - 1).isCollect(),
                                        ((HoursViewHolder) viewHolder).imageCollect);
                            }
                        }
                    });
                    // The new and old blocks are split the same way as in the first branch, but
                    // icon_jj is not touched here.
                    if (data.get(postion - 1).isXin() == true) {
                        ((HoursViewHolder) viewHolder).oldHouse.setVisibility(View.GONE);
                        ((HoursViewHolder) viewHolder).llNewHouse.setVisibility(View.VISIBLE);
                        ((HoursViewHolder) viewHolder).unitPrice.setText((int) data.get(postion - 1).getTotalPrice() + "万");//总价
                        ((HoursViewHolder) viewHolder).tip.setText(data.get(postion - 1).getTips());
                    } else {
                        ((HoursViewHolder) viewHolder).oldHouse.setVisibility(View.VISIBLE);
                        ((HoursViewHolder) viewHolder).llNewHouse.setVisibility(View.GONE);
                        ((HoursViewHolder) viewHolder).oldDesc.setText((int) data.get(postion - 1).getUnitPrice() + "元/㎡" + " · " + data.get(postion - 1).getHouseType() + " · " + data.get(postion - 1).getOrientation() + " · " + data.get(postion - 1).getArea() + "㎡");
                        ((HoursViewHolder) viewHolder).oldHoousePrice.setText((int) data.get(postion - 1).getTotalPrice() + "万");
                        // ROUND_HALF_DOWN here and ROUND_HALF_UP in the first branch produce the
                        // same text, because scaling 10 to scale -1 needs no rounding.
                        if (data.get(postion - 1).getDiscountRate().compareTo(new BigDecimal(1)) == -1) {
                            ((HoursViewHolder) viewHolder).oldTip.setVisibility(View.VISIBLE);
                            ((HoursViewHolder) viewHolder).rata.setVisibility(View.VISIBLE);
                            String s = data.get(postion - 1).getTips();
                            if (s != null && !s.isEmpty() && !s.equals("") && s.split("均价").length > 1) {
                                // Element 1 of the split is the part that goes to
                                // KeyWordUtil.matcherSearchTitle together with the full tip and
                                // the tab_color colour.
                                String jj = s.split("均价")[1];
                                ((HoursViewHolder) viewHolder).oldTip.setText(KeyWordUtil.matcherSearchTitle(context.getResources().getColor(R.color.tab_color), s, jj));
                            }
                            ((HoursViewHolder) viewHolder).rata.setText("均价" + data.get(postion - 1).getDiscountRate().multiply(new BigDecimal(10).setScale(-1, BigDecimal.ROUND_HALF_DOWN)) + "折");
                        } else {
                            ((HoursViewHolder) viewHolder).oldTip.setVisibility(View.GONE);
                            ((HoursViewHolder) viewHolder).rata.setVisibility(View.GONE);
                        }

                    }
                } else {
                    ((HoursViewHolder) viewHolder).houseType.setText(data.get(postion).getUseType());
                    ((HoursViewHolder) viewHolder).tvadress.setText(data.get(postion).getCommunity() + " · " + data.get(postion).getBlockName());
                    ((HoursViewHolder) viewHolder).tvTitle.setText(data.get(postion).getTitle());
                    // Without a category, positions 5 to 7 are ordinary listings. getItemCount
                    // counts them only when the list has that many entries, so data.get(postion)
                    // stays in range.
                    RequestOptions options = new RequestOptions().error(null);
                    options = options.apply(RequestOptions.bitmapTransform(new RoundedCorners(30)));
                    Glide.with(context).load(data.get(postion).getPicUrl()).apply(options).into(((HoursViewHolder) viewHolder).image);
                    // The icon is set in both cases so a recycled holder does not keep the
                    // previous listing's collect state.
                    if (data.get(postion).isCollect() == true) {
                        Resources resources = context.getResources();
                        Drawable btnDrawable = resources.getDrawable(R.drawable.common_icon_collection_s);
                        ((HoursViewHolder) viewHolder).imageCollect.setBackground(btnDrawable);
                    } else {
                        Resources resources = context.getResources();
                        Drawable btnDrawable = resources.getDrawable(R.drawable.common_icon_collection_n);
                        ((HoursViewHolder) viewHolder).imageCollect.setBackground(btnDrawable);
                    }
                    ((HoursViewHolder) viewHolder).imageCollect.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (itemOclicer != null) {
                                // The click handler captures postion itself, with no shift,
                                // because nothing sits above these rows when there is no category.
                                itemOclicer.setListnew(data.get(postion).getId(), data.get(postion).isCollect(),
                                        ((HoursViewHolder) viewHolder).imageCollect);
                            }
                        }
                    });
                    ((HoursViewHolder) viewHolder).linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (houseItemOnclick != null) {
                                houseItemOnclick.setStarListner(data.get(postion).getId(), data.get(postion).isXin());
                            }
                        }
                    });
                    // Same choice between the new-house and old-house blocks as above, using the
                    // unshifted entry.
                    if (data.get(postion).isXin() == true) {
                        ((HoursViewHolder) viewHolder).oldHouse.setVisibility(View.GONE);
                        ((HoursViewHolder) viewHolder).llNewHouse.setVisibility(View.VISIBLE);
                        ((HoursViewHolder) viewHolder).unitPrice.setText((int) data.get(postion).getTotalPrice() + "万");//总价
                        ((HoursViewHolder) viewHolder).tip.setText(data.get(postion).getTips());
                    } else {
                        ((HoursViewHolder) viewHolder).oldHouse.setVisibility(View.VISIBLE);
                        ((HoursViewHolder) viewHolder).llNewHouse.setVisibility(View.GONE);
                        ((HoursViewHolder) viewHolder).oldDesc.setText((int) data.get(postion).getUnitPrice() + "元/㎡" + " · " + data.get(postion).getHouseType() + " · " + data.get(postion).getOrientation() + " · " + data.get(postion).getArea() + "㎡");
                        ((HoursViewHolder) viewHolder).oldHoousePrice.setText((int) data.get(postion).getTotalPrice() + "万");
                        // Only a rate below 1 shows oldTip and rata. Example: 0.75 shows 均价7.5折.
                        if (data.get(postion).getDiscountRate().compareTo(new BigDecimal(1)) == -1) {
                            ((HoursViewHolder) viewHolder).oldTip.setVisibility(View.VISIBLE);
                            ((HoursViewHolder) viewHolder).rata.setVisibility(View.VISIBLE);
                            String s = data.get(postion).getTips();
                            if (s != null && !s.isEmpty() && !s.equals("") && s.split("均价").length > 1) {
                                String jj = s.split("均价")[1];
                                ((HoursViewHolder) viewHolder).oldTip.setText(KeyWordUtil.matcherSearchTitle(context.getResources().getColor(R.color.tab_color), s, jj));
                            }
                            ((HoursViewHolder) viewHolder).rata.setText("均价" + data.get(postion).getDiscountRate().multiply(new BigDecimal(10).setScale(-1, BigDecimal.ROUND_HALF_DOWN)) + "折");
                        } else {
                            ((HoursViewHolder) viewHolder).oldTip.setVisibility(View.GONE);
                            ((HoursViewHolder) viewHolder).rata.setVisibility(View.GONE);
                        }

                    }
                }
            } else if (categoryData != null && adData != null) {//既有分类又有广告
                ((HoursViewHolder) viewHolder).houseType.setText(data.get(postion - 2).getUseType());
                ((HoursViewHolder) viewHolder).tvadress.setText(data.get(postion - 2).getCommunity() + " · " + data.get(postion - 2).getBlockName());
                ((HoursViewHolder) viewHolder).tvTitle.setText(data.get(postion - 2).getTitle());
                // With both a category and an ad set, rows from position 9 read the entry two
                // back.
                RequestOptions options = new RequestOptions().error(null);
                // With 10 listings and both extras, getItemCount returns 12: positions 0-4 show
                // data[0-4], position 5 is the category, 6-7 show data[5-6], 8 is the ad, and 9-11
                // show data[7-9].
                options = options.apply(RequestOptions.bitmapTransform(new RoundedCorners(30)));
                Glide.with(context).load(data.get(postion - 2).getPicUrl()).apply(options).into(((HoursViewHolder) viewHolder).image);
                ((HoursViewHolder) viewHolder).imageCollect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemOclicer != null) {
                            // The collect tap reads postion - 2, the same shifted index used for
                            // the text.
                            itemOclicer.setListnew(data.get(postion - 2).getId(), data.get(postion - 2).isCollect(),
                                    ((HoursViewHolder) viewHolder).imageCollect);
                        }
                    }
                });
                ((HoursViewHolder) viewHolder).linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (houseItemOnclick != null) {
                            // The body tap also uses postion - 2, so it reports the id of the
                            // listing shown in this row.
                            houseItemOnclick.setStarListner(data.get(postion - 2).getId(), data.get(postion - 2).isXin());
                        }
                    }
                });
                // The collect icon is reset for the shifted entry because holders are recycled.
                if (data.get(postion - 2).isCollect() == true) {
                    Resources resources = context.getResources();
                    Drawable btnDrawable = resources.getDrawable(R.drawable.common_icon_collection_s);
                    ((HoursViewHolder) viewHolder).imageCollect.setBackground(btnDrawable);
                } else {
                    Resources resources = context.getResources();
                    Drawable btnDrawable = resources.getDrawable(R.drawable.common_icon_collection_n);
                    ((HoursViewHolder) viewHolder).imageCollect.setBackground(btnDrawable);
                }
                // The new-house or old-house block is chosen from the entry two back.
                if (data.get(postion - 2).isXin() == true) {
                    ((HoursViewHolder) viewHolder).oldHouse.setVisibility(View.GONE);
                    ((HoursViewHolder) viewHolder).llNewHouse.setVisibility(View.VISIBLE);
                    ((HoursViewHolder) viewHolder).unitPrice.setText((int) data.get(postion - 2).getTotalPrice() + "万");//总价
                    ((HoursViewHolder) viewHolder).tip.setText(data.get(postion - 2).getTips());
                } else {
                    ((HoursViewHolder) viewHolder).oldHouse.setVisibility(View.VISIBLE);
                    ((HoursViewHolder) viewHolder).llNewHouse.setVisibility(View.GONE);
                    ((HoursViewHolder) viewHolder).oldDesc.setText((int) data.get(postion - 2).getUnitPrice() + "元/㎡" + " · " + data.get(postion - 2).getHouseType() + " · " + data.get(postion - 2).getOrientation() + " · " + data.get(postion - 2).getArea() + "㎡");
                    ((HoursViewHolder) viewHolder).oldHoousePrice.setText((int) data.get(postion - 2).getTotalPrice() + "万");
                    // A rate below 1 shows the tip and the discount label; 1 or more hides both.
                    if (data.get(postion - 2).getDiscountRate().compareTo(new BigDecimal(1)) == -1) {
                        ((HoursViewHolder) viewHolder).oldTip.setVisibility(View.VISIBLE);
                        ((HoursViewHolder) viewHolder).rata.setVisibility(View.VISIBLE);
                        String s = data.get(postion - 2).getTips();
                        if (s != null && !s.isEmpty() && !s.equals("") && s.split("均价").length > 1) {
                            // The text after the first 均价 goes to KeyWordUtil with the full tip
                            // and the tab_color colour.
                            String jj = s.split("均价")[1];
                            ((HoursViewHolder) viewHolder).oldTip.setText(KeyWordUtil.matcherSearchTitle(context.getResources().getColor(R.color.tab_color), s, jj));
                        }
                        ((HoursViewHolder) viewHolder).rata.setText("均价" + data.get(postion - 2).getDiscountRate().multiply(new BigDecimal(10).setScale(-1, BigDecimal.ROUND_HALF_DOWN)) + "折");
                    } else {
                        ((HoursViewHolder) viewHolder).oldTip.setVisibility(View.GONE);
                        ((HoursViewHolder) viewHolder).rata.setVisibility(View.GONE);
                    }

                }
            } else if (categoryData != null || adData != null) {
                //只有广告或只有分类
                ((HoursViewHolder) viewHolder).linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (houseItemOnclick != null) {
                            // The tap handler reads the entry one back, the same one this row
                            // shows.
                            houseItemOnclick.setStarListner(data.get(postion - 1).getId(), data.get(postion - 1).isXin());
                        }
                    }
                });
                // With only an ad or only a category set, rows from here read the entry one back.
                RequestOptions options = new RequestOptions().error(null);
                options = options.apply(RequestOptions.bitmapTransform(new GlideRoundTransform(context, 30)));
                // With only a category, position 8 is a listing and shows data[7]. With only an
                // ad, position 8 is the ad and position 9 shows data[8]. Positions 5 to 7 never
                // reach this branch.
                Glide.with(context).load(data.get(postion - 1).getPicUrl()).apply(options).into(((HoursViewHolder) viewHolder).image);
                ((HoursViewHolder) viewHolder).houseType.setText(data.get(postion - 1).getUseType());
                ((HoursViewHolder) viewHolder).tvadress.setText(data.get(postion - 1).getCommunity() + " · " + data.get(postion - 1).getBlockName());
                // The collect icon is chosen from the entry one back and is set in both cases for
                // recycled holders.
                if (data.get(postion - 1).isCollect() == true) {
                    Resources resources = context.getResources();
                    Drawable btnDrawable = resources.getDrawable(R.drawable.common_icon_collection_s);
                    ((HoursViewHolder) viewHolder).imageCollect.setBackground(btnDrawable);
                } else {
                    Resources resources = context.getResources();
                    Drawable btnDrawable = resources.getDrawable(R.drawable.common_icon_collection_n);
                    ((HoursViewHolder) viewHolder).imageCollect.setBackground(btnDrawable);
                }
                ((HoursViewHolder) viewHolder).imageCollect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemOclicer != null) {
                            // The collect tap passes the shifted entry's id and flag along with
                            // this row's icon.
                            itemOclicer.setListnew(data.get(postion - 1).getId(), data.get(postion - 1).isCollect(),
                                    ((HoursViewHolder) viewHolder).imageCollect);
                        }
                    }
                });
                ((HoursViewHolder) viewHolder).tvTitle.setText(data.get(postion - 1).getTitle());
                // The new-house or old-house block is chosen from the entry one back.
                if (data.get(postion - 1).isXin() == true) {
                    ((HoursViewHolder) viewHolder).oldHouse.setVisibility(View.GONE);
                    ((HoursViewHolder) viewHolder).llNewHouse.setVisibility(View.VISIBLE);
                    ((HoursViewHolder) viewHolder).unitPrice.setText((int) data.get(postion - 1).getTotalPrice() + "万");//总价
                    ((HoursViewHolder) viewHolder).tip.setText(data.get(postion - 1).getTips());
                } else {
                    ((HoursViewHolder) viewHolder).oldHouse.setVisibility(View.VISIBLE);
                    ((HoursViewHolder) viewHolder).llNewHouse.setVisibility(View.GONE);
                    ((HoursViewHolder) viewHolder).oldDesc.setText((int) data.get(postion - 1).getUnitPrice() + "元/㎡" + " · " + data.get(postion - 1).getHouseType() + " · " + data.get(postion - 1).getOrientation() + " · " + data.get(postion - 1).getArea() + "㎡");
                    ((HoursViewHolder) viewHolder).oldHoousePrice.setText((int) data.get(postion - 1).getTotalPrice() + "万");
                    // The same discount rule: below 1 shows oldTip and rata, otherwise both are
                    // hidden.
                    if (data.get(postion - 1).getDiscountRate().compareTo(new BigDecimal(1)) == -1) {
                        ((HoursViewHolder) viewHolder).oldTip.setVisibility(View.VISIBLE);
                        ((HoursViewHolder) viewHolder).rata.setVisibility(View.VISIBLE);
                        String s = data.get(postion - 1).getTips();
                        if (s != null && !s.isEmpty() && !s.equals("") && s.split("均价").length > 1) {
                            String jj = s.split("均价")[1];
                            ((HoursViewHolder) viewHolder).oldTip.setText(KeyWordUtil.matcherSearchTitle(context.getResources().getColor(R.color.tab_color), s, jj));
                        }
                        ((HoursViewHolder) viewHolder).rata.setText("均价" + data.get(postion - 1).getDiscountRate().multiply(new BigDecimal(10).setScale(-1, BigDecimal.ROUND_HALF_DOWN)) + "折");
                    } else {
                        ((HoursViewHolder) viewHolder).oldTip.setVisibility(View.GONE);
                        ((HoursViewHolder) viewHolder).rata.setVisibility(View.GONE);
                    }

                }

            } else if (adData == null) {

                // With neither a category nor an ad, rows from position 8 read the entry at the
                // same index.
                if (data.get(postion).isCollect() == true) {
                    // getItemCount returns data.size() when neither extra is set, so the last
                    // position is data.size() - 1 and the index stays in range.
                    Resources resources = context.getResources();
                    Drawable btnDrawable = resources.getDrawable(R.drawable.common_icon_collection_s);
                    ((HoursViewHolder) viewHolder).imageCollect.setBackground(btnDrawable);
                } else {
                    Resources resources = context.getResources();
                    Drawable btnDrawable = resources.getDrawable(R.drawable.common_icon_collection_n);
                    ((HoursViewHolder) viewHolder).imageCollect.setBackground(btnDrawable);
                }
                // This branch uses GlideRoundTransform(context, 30), as the first branch and the
                // one-extra branch do.
                RequestOptions options = new RequestOptions().error(null);
                options = options.apply(RequestOptions.bitmapTransform(new GlideRoundTransform(context, 30)));
                Glide.with(context).load(data.get(postion).getPicUrl()).apply(options).into(((HoursViewHolder) viewHolder).image);
                ((HoursViewHolder) viewHolder).linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (houseItemOnclick != null) {
                            // The tap handler uses the unshifted index captured at bind time.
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
                            // The collect tap passes the entry's stored flag and this row's icon
                            // view.
                            itemOclicer.setListnew(data.get(postion).getId(), data.get(postion).isCollect(),
                                    ((HoursViewHolder) viewHolder).imageCollect);
                        }
                    }
                });
                // isXin picks which of the two price blocks is visible for this entry.
                if (data.get(postion).isXin() == true) {
                    ((HoursViewHolder) viewHolder).oldHouse.setVisibility(View.GONE);
                    ((HoursViewHolder) viewHolder).llNewHouse.setVisibility(View.VISIBLE);
                    ((HoursViewHolder) viewHolder).unitPrice.setText((int) data.get(postion).getTotalPrice() + "万");//总价
                    ((HoursViewHolder) viewHolder).tip.setText(data.get(postion).getTips());
                } else {
                    ((HoursViewHolder) viewHolder).oldHouse.setVisibility(View.VISIBLE);
                    ((HoursViewHolder) viewHolder).llNewHouse.setVisibility(View.GONE);
                    ((HoursViewHolder) viewHolder).oldDesc.setText((int) data.get(postion).getUnitPrice() + "元/㎡" + " · " + data.get(postion).getHouseType() + " · " + data.get(postion).getOrientation() + " · " + data.get(postion).getArea() + "㎡");
                    ((HoursViewHolder) viewHolder).oldHoousePrice.setText((int) data.get(postion).getTotalPrice() + "万");
                    // A rate below 1 shows the tip and discount; 1 or more hides both labels.
                    if (data.get(postion).getDiscountRate().compareTo(new BigDecimal(1)) == -1) {
                        ((HoursViewHolder) viewHolder).oldTip.setVisibility(View.VISIBLE);
                        ((HoursViewHolder) viewHolder).rata.setVisibility(View.VISIBLE);
                        String s = data.get(postion).getTips();
                        if (s != null && !s.isEmpty() && !s.equals("") && s.split("均价").length > 1) {
                            String jj = s.split("均价")[1];
                            ((HoursViewHolder) viewHolder).oldTip.setText(KeyWordUtil.matcherSearchTitle(context.getResources().getColor(R.color.tab_color), s, jj));
                        }
                        ((HoursViewHolder) viewHolder).rata.setText("均价" + data.get(postion).getDiscountRate().multiply(new BigDecimal(10).setScale(-1, BigDecimal.ROUND_HALF_DOWN)) + "折");
                    } else {
                        ((HoursViewHolder) viewHolder).oldTip.setVisibility(View.GONE);
                        ((HoursViewHolder) viewHolder).rata.setVisibility(View.GONE);
                    }


                }
            }

        } else if (viewHolder instanceof HoursCategoryViewHolder) {//分类筛选
            Log.d(TAG, "HoursCategoryViewHolder:" + postion);
            // The row is filled only when categoryData is set; otherwise the holder keeps whatever
            // it showed before.
            if (categoryData != null) {
                if (categoryData.getOptions() != null) {
                    // Options equal to the empty string, or null options, shrink the container to
                    // 1 by 1 pixel so the row at position 5 takes up almost no space. Otherwise
                    // the params saved when the holder was built are put back, which undoes an
                    // earlier collapse on this recycled holder before the question and tips are
                    // filled in.
                    if (categoryData.getOptions().equals("")) {
                        ((HoursCategoryViewHolder) viewHolder).linearLayoutCratage
                                .setLayoutParams(new LinearLayout.LayoutParams(1, 1));
                    } else {
                        ((HoursCategoryViewHolder) viewHolder).linearLayoutCratage.setLayoutParams(((HoursCategoryViewHolder) viewHolder).cratageParams);
                        ((HoursCategoryViewHolder) viewHolder).tvHoursCategory
                                .setText(categoryData.getQuestion());
                        ((HoursCategoryViewHolder) viewHolder).tvTip.setText(categoryData.getTips());
                        // A new horizontal LinearLayoutManager and a new HoursCategoryAdapter are
                        // created on every bind, and the options are passed to the child adapter
                        // with the item_hours_category_child layout.
                        RecyclerView recyclerView = ((HoursCategoryViewHolder) viewHolder).recyclerView;
                        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                        HoursCategoryAdapter adapter = new HoursCategoryAdapter(context, R.layout.item_hours_category_child, categoryData.getOptions());
                        recyclerView.setAdapter(adapter);
                        // A picked option arrives here as a string from the child adapter.
                        adapter.setItemOnclickListner(new HoursCategoryAdapter.ItemOnclickListner() {
                            @Override
                            public void setListner(String s) {
                                if (roomChoseItemOnclick != null) {
                                    // categoryData is read at tap time, so a setData call in
                                    // between changes the id that is sent.
                                    roomChoseItemOnclick.setRoomChoseListner(categoryData.getId(), s);
                                }
                            }
                        });
                    }
                } else {
                    ((HoursCategoryViewHolder) viewHolder).linearLayoutCratage
                            .setLayoutParams(new LinearLayout.LayoutParams(1, 1));
                }
            }
        } else if (viewHolder instanceof AdViewHolder) {
            Log.d(TAG, "AdViewHolder:" + postion);
            // AdViewHolder rows only come from TYPE_AD, which getItemViewType returns only when
            // adData is non-null.
            GlideUtil.load(context, adData.getImageUrl(), ((AdViewHolder) viewHolder).ivAd);
            ((AdViewHolder) viewHolder).ivAd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mAdItemOnclick != null) {
                        // target is turned into a String by concatenation. All four values are
                        // read from adData at tap time.
                        mAdItemOnclick.setItemOnclick(adData.getTargetType(), adData.getTarget() + "", adData.getParams(), adData.getTargetUrl());
                    }
                }
            });
        }
    }

    // 分类固定在第 5 位，广告固定在第 8 位
    @Override
    public int getItemViewType(int position) {
        // The category takes position 5 and the ad takes position 8. These positions exist only
        // when getItemCount is large enough: with 5 listings and a category the count stays 5, so
        // position 5 is never requested.
        if (categoryData != null && position == 5) {
            return TYPE_CATEGORY;
        } else if (adData != null && position == 8) {
            return TYPE_AD;
        } else {
            // Every other position is a listing, including 5 or 8 when the matching extra is null.
            return TYPE_HOURS;
        }
    }

    /**
     * Counts the listings plus each extra whose fixed position falls inside the list. Examples: 5
     * listings with both extras give 5; 7 with both give 8, because the category at 5 fits and the
     * ad at 8 would not; 10 with both give 12; 10 with only an ad give 11.
     */
    @Override
    public int getItemCount() {
        if (data == null || data.isEmpty()) {
            // A null or empty list hides the category and ad rows as well.
            return 0;

        } else {
            //要么两个全有 要么其中一个 要么都没有
            if (data.size() < 6) {
                // With fewer than 6 listings, neither the category at 5 nor the ad at 8 can be
                // reached, so no slot is added.
                return data.size();
            } else if (data.size() < 8 && categoryData == null) {
                // With 6 or 7 listings and no category, any ad is left out, because position 8
                // lies beyond the count.
                return data.size();
            } else if (data.size() < 8 && categoryData != null) {
                // With 6 or 7 listings and a category, one slot is added for the category and any
                // ad is left out.
                return data.size() + 1;
            } else if (data.size() >= 8 && adData == null && categoryData == null) {
                return data.size();
            } else if (data.size() >= 8 && adData != null && categoryData == null) {//大于8 中间只有广告
                // With 8 or more listings and only an ad, the ad at position 8 gets one slot.
                return data.size() + 1;
            } else if (categoryData != null && adData != null) {//广告走 标签走
                // The earlier branches have already handled every size below 8, so this case means
                // 8 or more listings with both extras.
                return data.size() + 2;
            } else {
                // The only case left is 8 or more listings with only a category.
                return data.size() + 1;
            }
        }
    }

    /**
     * Called from a listing's collect icon with the listing's id, its isCollect value at tap time
     * and the icon ImageView.
     */
    public interface ItemOclicer {
        void setListnew(String id, boolean collect, ImageView imageView);
    }

    /**
     * Called when a listing's body is tapped, with its id and its isXin flag.
     */
    public interface HouseItemOnclick {
        void setStarListner(String id, boolean isXin);
    }

    /**
     * Called with the category's id and the option value chosen in the nested
     * HoursCategoryAdapter.
     */
    public interface RoomChoseItemOnclick {
        void setRoomChoseListner(String id, String value);
    }

    /**
     * Called when the ad image is tapped, with the ad's target type, its target as a string, its
     * params and its target URL.
     */
    public interface AdItemOnclick {
        void setItemOnclick(String targetType, String target, String params, String targetUrl);
    }

    class HoursViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.house_type)
        TextView houseType;
        @BindView(R.id.tv_adress)
        TextView tvadress;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        /**
         * New-house block, shown when isXin is true; oldHouse below is the block shown otherwise.
         */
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
        /**
         * oldTip and rata are visible only for old-house listings whose discount rate is below 1.
         */
        @BindView(R.id.old_tip)
        TextView oldTip;
        @BindView(R.id.rate)
        TextView rata;
        @BindView(R.id.title_image)
        ImageView image;
        /**
         * Its background shows the collect state, and it receives collect taps.
         */
        @BindView(R.id.is_collect)
        ImageView imageCollect;
        /**
         * Tap target for the listing body.
         */
        @BindView(R.id.house_dealitas)
        LinearLayout linearLayout;
        /**
         * Only the first listing branch of onBindViewHolder sets this view, and it sets it to
         * GONE.
         */
        @BindView(R.id.icon_jj)
        TextView jj;


        public HoursViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding in the constructor sets every field before onBindViewHolder first uses the
            // holder.
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Holds the category row: the question text, the tips, a nested RecyclerView of options and
     * the container that collapses when there are no options.
     */
    class HoursCategoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_hours_category)
        TextView tvHoursCategory;
        @BindView(R.id.tv_tips)
        TextView tvTip;
        @BindView(R.id.rv_category_recycler_view)
        RecyclerView recyclerView;
        @BindView(R.id.ll_catrage)
        LinearLayout linearLayoutCratage;
        /**
         * The container's layout params as inflated, kept so a bind can restore its size after a 1
         * by 1 collapse.
         */
        ViewGroup.LayoutParams cratageParams;

        public HoursCategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // This has to run after bind, which sets linearLayoutCratage, and before any bind
            // collapses the container, so that it captures the inflated params.
            cratageParams = linearLayoutCratage.getLayoutParams();
        }
    }

    /**
     * Holds the single ad image of the row at position 8.
     */
    class AdViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_ad)
        ImageView ivAd;

        public AdViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
