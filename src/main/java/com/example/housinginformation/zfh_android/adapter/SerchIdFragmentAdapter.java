/*
 * Feeds a RecyclerView of house listings whose rows are mostly houses from data, with an optional
 * category row at position 4 and an optional ad row at position 6. setData swaps the list and the
 * two extras and then refreshes. getItemCount and getItemViewType decide how many rows exist and
 * which slot holds which type, and onCreateViewHolder inflates one layout per type.
 * onBindViewHolder maps each house row back to its list index by subtracting the extra rows before
 * it. Clicks on a house, its collect icon or a category option go to three listener interfaces,
 * any of which may be unset.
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
import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.bean.HoursAdBean;
import com.example.housinginformation.zfh_android.bean.HoursCategoryBean;
import com.example.housinginformation.zfh_android.bean.SerchIdCommityBean;
import com.example.housinginformation.zfh_android.utils.GlideUtil;
import com.example.housinginformation.zfh_android.weidth.GlideRoundTransform;

import java.util.List;

/**
 * Slot positions are encoded in three places: getItemCount, getItemViewType and the index
 * arithmetic of onBindViewHolder. Moving the category or ad slot means changing all three
 * together, or rows will map to the wrong house or run past the list.
 */
public class SerchIdFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used for drawables, Glide requests, the category list's LayoutManager and the category
     * adapter; inflation instead uses the parent view's context.
     */
    private Context context;
    /**
     * This is the caller's list object itself, not a copy. setData clears and refills it in place,
     * so the caller sees the same contents, and every row index in onBindViewHolder reads from it.
     */
    private List<SerchIdCommityBean.HouseListBean> data;
    private static final String TAG = "RecommendHoursListAdapt";
    /**
     * Values returned by getItemViewType and matched in onCreateViewHolder; getItemViewType
     * produces only these three.
     */
    private static final int TYPE_HOURS = 1;
    private static final int TYPE_CATEGORY = 2;
    private static final int TYPE_AD = 3;
    /**
     * When non-null, position 4 becomes the category row (if getItemCount lets the list reach it),
     * and house rows after it shift by one.
     */
    private HoursCategoryBean categoryData;
    /**
     * When non-null, position 6 becomes the ad row under the same condition, and later house rows
     * shift by one more.
     */
    private HoursAdBean adData;
    /**
     * These public listener fields can also be set through the setters below. Each is checked for
     * null when a click happens, not when the row is bound, so setting one later still affects
     * rows already on screen.
     */
    public ItemOclicer itemOclicer;
    public HouseItemOnclick houseItemOnclick;
    public ChooseHouse chooseHouse;

    /**
     * Replaces the collect-icon listener; passing null turns those clicks into no-ops.
     */
    public void setListner(ItemOclicer itemOclicer) {
        this.itemOclicer = itemOclicer;
    }


    /**
     * Replaces the row-click listener, which receives the house id and its isXin flag.
     */
    public void setstartListner(HouseItemOnclick houseItemOnclick) {
        this.houseItemOnclick = houseItemOnclick;
    }

    /**
     * Replaces the listener for option clicks in the category row.
     */
    public void setChooseHouselistner(ChooseHouse chooseHouse) {
        this.chooseHouse = chooseHouse;
    }

    /**
     * Called when a house's collect icon is tapped. It receives the house id, its isCollect value
     * at tap time and the icon view itself, so the receiver can change the icon without a rebind.
     */
    public interface ItemOclicer {
        void setListnew(String id, boolean isCollect, ImageView imageView);
    }

    /**
     * Called when a house row's linearLayout is tapped, with the house id and isXin as the
     * isNewHouse argument.
     */
    public interface HouseItemOnclick {
        void setStarListner(String id, boolean isNewHouse);
    }

    /**
     * Called with categoryData's id and the option type reported by HoursCategoryAdapter.
     */
    public interface ChooseHouse {
        void steChooseItmOnclick(String id, String type);
    }

    /**
     * With a null list getItemCount returns 0, and setData leaves the house rows alone because it
     * refills data only when data is non-null.
     */
    public SerchIdFragmentAdapter(Context context, List<SerchIdCommityBean.HouseListBean> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * The house list is replaced only when the new one holds at least one entry; a null or empty
     * houseLisdt keeps the current houses. categoryData and adData are overwritten on every call,
     * so passing null removes that row. For example, setData(emptyList, cat, null) keeps the old
     * houses, adds the category row and drops any ad.
     */
    public void setData(List<SerchIdCommityBean.HouseListBean> houseLisdt, HoursCategoryBean categoryData, HoursAdBean adData) {
        if (houseLisdt != null && !houseLisdt.isEmpty() && data != null) {
            // Calling clear and then addAll keeps the same list object that the constructor
            // received.
            data.clear();
            this.data.addAll(houseLisdt);
        }
        this.categoryData = categoryData;
        this.adData = adData;
        // A full refresh is needed because adding or removing an extra row changes the count and
        // shifts every later position.
        notifyDataSetChanged();
    }

    /**
     * Maps the three type values to their layouts. getItemViewType yields no other value, so the
     * final null is not reached for any type this adapter produces.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflating from the parent's context applies the RecyclerView's theme to the row.
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        if (viewType == TYPE_HOURS) {
            // attachToRoot is false because RecyclerView adds the item view itself; the parent is
            // passed only so the layout's params are resolved.
            View view = inflater.inflate(R.layout.fragment_islogin_item, viewGroup, false);
            return new HoursViewHolder(view);
        } else if (viewType == TYPE_CATEGORY) {
            View view = inflater.inflate(R.layout.item_hours_category, viewGroup, false);
            return new HoursCategoryViewHolder(view);
        } else if (viewType == TYPE_AD) {
            View view = inflater.inflate(R.layout.item_hours_ad, viewGroup, false);
            return new AdViewHolder(view);
        }
        return null;
    }

    /**
     * setBackground on the collect icon needs API 16 (JELLY_BEAN), which this annotation records.
     * Dispatch is by holder class. House rows first work out which data index they show, then fill
     * text, icon, image and listeners. The category row builds a nested horizontal list, and the
     * ad row loads one image.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int postion) {
        // postion is final so the click listeners below can capture it. Each listener reads data
        // at that index when clicked, so it sees the list's contents at click time, not at bind
        // time.
        if (viewHolder instanceof HoursViewHolder) {
            Log.d(TAG, "HoursViewHolder:" + postion);
            // Rows 0 to 3 come before both extra slots, so the data index equals the position.
            if (postion < 4) {
                // Guards against a position past the list; in that case nothing on the holder is
                // updated.
                if (postion < data.size()) {
                    ((HoursViewHolder) viewHolder).houseType.setText(data.get(postion).getUseType());
                    ((HoursViewHolder) viewHolder).tvadress.setText(data.get(postion).getDistrict() + "." + data.get(postion).getBlockName());
                    ((HoursViewHolder) viewHolder).tvTitle.setText(data.get(postion).getTitle());
                    ((HoursViewHolder) viewHolder).imageCollect.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (itemOclicer != null) {
                                // The icon view is handed over so the receiver can swap its
                                // drawable; the shown code does not change isCollect itself.
                                itemOclicer.setListnew(data.get(postion).getId(), data.get(postion).isCollect(), ((HoursViewHolder) viewHolder).imageCollect);
                            }
                        }
                    });
                    ((HoursViewHolder) viewHolder).linearLayout.setOnClickListener(new View.OnClickListener() {
                        // Setting a new listener on every bind replaces the one left from the
                        // holder's previous row, so a tap reports the house at this row's
                        // position.
                        @Override
                        public void onClick(View v) {
                            if (houseItemOnclick != null) {
                                houseItemOnclick.setStarListner(data.get(postion).getId(), data.get(postion).isXin());
                            }
                        }
                    });
                    // Collected houses get common_icon_collection_s as the icon background and
                    // others get common_icon_collection_n. Both cases are set because a recycled
                    // holder keeps the previous row's background.
                    if (data.get(postion).isCollect()) {
                        Resources resources = context.getResources();
                        Drawable btnDrawable = resources.getDrawable(R.drawable.common_icon_collection_s);
                        ((HoursViewHolder) viewHolder).imageCollect.setBackground(btnDrawable);
                    } else {
                        Resources resources = context.getResources();
                        Drawable btnDrawable = resources.getDrawable(R.drawable.common_icon_collection_n);
                        ((HoursViewHolder) viewHolder).imageCollect.setBackground(btnDrawable);
                    }
                    // The image goes through GlideRoundTransform with argument 12.
                    Glide.with(context).load(data.get(postion).getPicUrl()).transform(new GlideRoundTransform(context, 12)).into(((HoursViewHolder) viewHolder).image);
                    // Exactly one of llNewHouse and oldHouse is made visible, because recycled
                    // holders carry the previous row's visibility. For example, getTotalPrice 320
                    // on an isXin row shows "320万". An old house with unit price 25000, type T,
                    // orientation O and area 89 shows "25000/㎡ . T . O . 89㎡" and "￥320万", and
                    // with discount rate 9.5 it shows "相当于9.5折".
                    if (data.get(postion).isXin()) {
                        ((HoursViewHolder) viewHolder).oldHouse.setVisibility(View.GONE);
                        ((HoursViewHolder) viewHolder).llNewHouse.setVisibility(View.VISIBLE);
                        ((HoursViewHolder) viewHolder).unitPrice.setText(data.get(postion).getTotalPrice() + "万");
                        ((HoursViewHolder) viewHolder).tip.setText(data.get(postion).getTips());
                        Glide.with(context).load(data.get(postion).getPicUrl()).transform(new GlideRoundTransform(context, 12)).into(((HoursViewHolder) viewHolder).image);
                    } else {
                        ((HoursViewHolder) viewHolder).oldHouse.setVisibility(View.VISIBLE);
                        ((HoursViewHolder) viewHolder).llNewHouse.setVisibility(View.GONE);
                        ((HoursViewHolder) viewHolder).oldDesc.setText(data.get(postion).getUnitPrice() + "/㎡ . " + data.get(postion).getHouseType()+" . "+data.get(postion).getOrientation()+" . "
                                +data.get(postion).getArea()+"㎡");
                        ((HoursViewHolder) viewHolder).oldHoousePrice.setText("￥" + data.get(postion).getTotalPrice() + "万");
                        ((HoursViewHolder) viewHolder).oldTip.setText(data.get(postion).getTips());
                        ((HoursViewHolder) viewHolder).rata.setText("相当于" + data.get(postion).getDiscountRate() + "折");
                        Glide.with(context).load(data.get(postion).getPicUrl()).transform(new GlideRoundTransform(context, 12)).into(((HoursViewHolder) viewHolder).image);
                    }

                }

            } else if (postion >= 4 && postion < 6) {
                // With a category row at position 4, the following house rows shift by one
                if (categoryData!=null){
                    ((HoursViewHolder) viewHolder).houseType.setText(data.get(postion-1).getUseType());
                    ((HoursViewHolder) viewHolder).tvadress.setText(data.get(postion-1).getDistrict() + "." + data.get(postion-1).getBlockName());
                    ((HoursViewHolder) viewHolder).tvTitle.setText(data.get(postion-1).getTitle());
                    // With categoryData set, only position 5 reaches this branch, because 4 is
                    // typed as the category row; it shows data[4].
                    if (data.get(postion-1).isCollect()) {
                        Resources resources = context.getResources();
                        Drawable btnDrawable = resources.getDrawable(R.drawable.common_icon_collection_s);
                        ((HoursViewHolder) viewHolder).imageCollect.setBackground(btnDrawable);
                    } else {
                        Drawable btnDrawable=context.getResources().getDrawable(R.drawable.common_icon_collection_n);
                        ((HoursViewHolder) viewHolder).imageCollect.setBackground(btnDrawable);
                    }
                    ((HoursViewHolder) viewHolder).linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The position-1 index is computed at click time from the captured
                            // position.
                            if (houseItemOnclick!=null){
                                houseItemOnclick.setStarListner(data.get(postion-1).getId(), data.get(postion-1).isXin());
                            }

                        }
                    });
                    // The image is loaded before the isXin branch here, so both layouts get it.
                    Glide.with(context).load(data.get(postion-1).getPicUrl()).transform(new GlideRoundTransform(context, 12)).into(((HoursViewHolder) viewHolder).image);
                    ((HoursViewHolder) viewHolder).imageCollect.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (itemOclicer != null) {
                                itemOclicer.setListnew(data.get(postion-1).getId(), data.get(postion-1).isCollect(), ((HoursViewHolder) viewHolder).imageCollect);
                            }
                        }
                    });
                    // Same two-layout choice as for rows 0 to 3, applied to the shifted entry.
                    if (data.get(postion-1).isXin()){
                        ((HoursViewHolder) viewHolder).oldHouse.setVisibility(View.GONE);
                        ((HoursViewHolder) viewHolder).llNewHouse.setVisibility(View.VISIBLE);
                        ((HoursViewHolder) viewHolder).unitPrice.setText(data.get(postion-1).getTotalPrice() + "万");
                        ((HoursViewHolder) viewHolder).tip.setText(data.get(postion-1).getTips());
                    }else {
                        ((HoursViewHolder) viewHolder).oldHouse.setVisibility(View.VISIBLE);
                        ((HoursViewHolder) viewHolder).llNewHouse.setVisibility(View.GONE);
                        ((HoursViewHolder) viewHolder).oldDesc.setText(data.get(postion-1).getUnitPrice() + "/㎡ . " + data.get(postion-1).getHouseType()+" . "+data.get(postion-1).getOrientation()+" . "
                                +data.get(postion-1).getArea()+"㎡");
                        Glide.with(context).load(data.get(postion-1).getPicUrl()).transform(new GlideRoundTransform(context, 12)).into(((HoursViewHolder) viewHolder).image);
                        ((HoursViewHolder) viewHolder).oldHoousePrice.setText("￥" + data.get(postion-1).getTotalPrice() + "万");
                        ((HoursViewHolder) viewHolder).oldTip.setText(data.get(postion-1).getTips());
                        ((HoursViewHolder) viewHolder).rata.setText("相当于" + data.get(postion-1).getDiscountRate() + "折");
                    }
                }else{
                    // Without category data nothing precedes positions 4 and 5, so they show
                    // data[4] and data[5] directly.
                    Glide.with(context).load(data.get(postion).getPicUrl()).transform(new GlideRoundTransform(context,12)).into(((HoursViewHolder) viewHolder).image);
                    ((HoursViewHolder) viewHolder).houseType.setText(data.get(postion).getUseType());
                    ((HoursViewHolder) viewHolder).tvadress.setText(data.get(postion).getDistrict()+"."+data.get(postion).getBlockName());
                    ((HoursViewHolder) viewHolder).tvTitle.setText(data.get(postion).getTitle());
                    if (data.get(postion).isCollect()){
                        Resources resources = context.getResources();
                        Drawable btnDrawable = resources.getDrawable(R.drawable.common_icon_collection_s);
                        ((HoursViewHolder) viewHolder).imageCollect.setBackground(btnDrawable);
                    }else {
                        Drawable btnDrawable=context.getResources().getDrawable(R.drawable.common_icon_collection_n);
                        ((HoursViewHolder) viewHolder).imageCollect.setBackground(btnDrawable);
                    }
                    ((HoursViewHolder) viewHolder).imageCollect.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (itemOclicer != null) {
                                itemOclicer.setListnew(data.get(postion).getId(), data.get(postion).isCollect(), ((HoursViewHolder) viewHolder).imageCollect);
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
                    if (data.get(postion).isXin()) {
                        ((HoursViewHolder) viewHolder).oldHouse.setVisibility(View.GONE);
                        ((HoursViewHolder) viewHolder).llNewHouse.setVisibility(View.VISIBLE);
                        ((HoursViewHolder) viewHolder).unitPrice.setText(data.get(postion).getTotalPrice() + "万");
                        ((HoursViewHolder) viewHolder).tip.setText(data.get(postion).getTips());

                    } else {
                        ((HoursViewHolder) viewHolder).oldHouse.setVisibility(View.VISIBLE);
                        ((HoursViewHolder) viewHolder).llNewHouse.setVisibility(View.GONE);
                        ((HoursViewHolder) viewHolder).oldDesc.setText(data.get(postion).getUnitPrice() + "/㎡ . " + data.get(postion).getHouseType()+" . "+data.get(postion).getOrientation()+" . "
                                +data.get(postion).getArea()+"㎡");
                        ((HoursViewHolder) viewHolder).oldHoousePrice.setText("￥" + data.get(postion).getTotalPrice() + "万");
                        ((HoursViewHolder) viewHolder).oldTip.setText(data.get(postion).getTips());
                        ((HoursViewHolder) viewHolder).rata.setText("相当于" + data.get(postion).getDiscountRate() + "折");
                    }
                }



            } else {
                // With both extras, rows 4 and 6 are not houses, so row p shows data[p-2]:
                // position 7 shows data[5] and position 9 shows data[7]. Position 6 is typed as
                // the ad row and is not bound here.
                if (categoryData != null && adData != null) {
                    ((HoursViewHolder) viewHolder).houseType.setText(data.get(postion-2).getUseType());
                    ((HoursViewHolder) viewHolder).tvadress.setText(data.get(postion-2).getDistrict() + "." + data.get(postion-2).getBlockName());
                    ((HoursViewHolder) viewHolder).tvTitle.setText(data.get(postion-2).getTitle());
                    Glide.with(context).load(data.get(postion-2).getPicUrl()).transform(new GlideRoundTransform(context, 12)).into(((HoursViewHolder) viewHolder).image);
                    ((HoursViewHolder) viewHolder).imageCollect.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (itemOclicer != null) {
                                itemOclicer.setListnew(data.get(postion-2).getId(), data.get(postion-2).isCollect(), ((HoursViewHolder) viewHolder).imageCollect);
                            }
                        }
                    });
                    ((HoursViewHolder) viewHolder).linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (houseItemOnclick!=null){
                                houseItemOnclick.setStarListner(data.get(postion-2).getId(), data.get(postion-2).isXin());
                            }
                        }
                    });
                    if (data.get(postion-2).isCollect()) {
                        Resources resources = context.getResources();
                        Drawable btnDrawable = resources.getDrawable(R.drawable.common_icon_collection_s);
                        ((HoursViewHolder) viewHolder).imageCollect.setBackground(btnDrawable);
                    } else {
                        Drawable btnDrawable=context.getResources().getDrawable(R.drawable.common_icon_collection_n);
                        ((HoursViewHolder) viewHolder).imageCollect.setBackground(btnDrawable);
                    }
                    if (data.get(postion-2).isXin()){
                        ((HoursViewHolder) viewHolder).oldHouse.setVisibility(View.GONE);
                        ((HoursViewHolder) viewHolder).llNewHouse.setVisibility(View.VISIBLE);
                        ((HoursViewHolder) viewHolder).unitPrice.setText(data.get(postion-2).getTotalPrice() + "万");
                        ((HoursViewHolder) viewHolder).tip.setText(data.get(postion-2).getTips());

                    }else {
                        ((HoursViewHolder) viewHolder).oldHouse.setVisibility(View.VISIBLE);
                        ((HoursViewHolder) viewHolder).llNewHouse.setVisibility(View.GONE);
                        ((HoursViewHolder) viewHolder).oldDesc.setText(data.get(postion-2).getUnitPrice() + "/㎡ . " + data.get(postion-2).getHouseType()+" . "+data.get(postion-2).getOrientation()+" . "
                                +data.get(postion-2).getArea()+"㎡");
                        ((HoursViewHolder) viewHolder).oldHoousePrice.setText("￥" + data.get(postion-2).getTotalPrice() + "万");
                        ((HoursViewHolder) viewHolder).oldTip.setText(data.get(postion-2).getTips());
                        ((HoursViewHolder) viewHolder).rata.setText("相当于" + data.get(postion-2).getDiscountRate() + "折");
                    }
                } else if (categoryData == null && adData != null) {
                    ((HoursViewHolder) viewHolder).linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (houseItemOnclick != null) {
                                houseItemOnclick.setStarListner(data.get(postion-1).getId(), data.get(postion-1).isXin());
                            }
                        }
                    });
                    // Only the ad at 6 precedes these rows (there is no category row at 4), so
                    // position 7 shows data[6] and position 8 shows data[7]. The row listener
                    // above uses the same offset.
                    Glide.with(context).load(data.get(postion-1).getPicUrl()).transform(new GlideRoundTransform(context, 12)).into(((HoursViewHolder) viewHolder).image);
                    ((HoursViewHolder) viewHolder).houseType.setText(data.get(postion-1).getUseType());
                    ((HoursViewHolder) viewHolder).tvadress.setText(data.get(postion-1).getDistrict() + "." + data.get(postion-1).getBlockName());
                    if (data.get(postion-1).isCollect()) {
                        Resources resources = context.getResources();
                        Drawable btnDrawable = resources.getDrawable(R.drawable.common_icon_collection_s);
                        ((HoursViewHolder) viewHolder).imageCollect.setBackground(btnDrawable);
                    } else {
                        Drawable btnDrawable=context.getResources().getDrawable(R.drawable.common_icon_collection_n);
                        ((HoursViewHolder) viewHolder).imageCollect.setBackground(btnDrawable);
                    }
                    ((HoursViewHolder) viewHolder).imageCollect.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (itemOclicer != null) {
                                itemOclicer.setListnew(data.get(postion-1).getId(), data.get(postion-1).isCollect(), ((HoursViewHolder) viewHolder).imageCollect);
                            }
                        }
                    });
                    ((HoursViewHolder) viewHolder).tvTitle.setText(data.get(postion-1).getTitle());
                    if (data.get(postion-1).isXin()){
                        ((HoursViewHolder) viewHolder).oldHouse.setVisibility(View.GONE);
                        ((HoursViewHolder) viewHolder).llNewHouse.setVisibility(View.VISIBLE);
                        ((HoursViewHolder) viewHolder).unitPrice.setText(data.get(postion-1).getTotalPrice() + "万");
                        ((HoursViewHolder) viewHolder).tip.setText(data.get(postion-1).getTips());

                    } else {
                        ((HoursViewHolder) viewHolder).oldHouse.setVisibility(View.VISIBLE);
                        ((HoursViewHolder) viewHolder).llNewHouse.setVisibility(View.GONE);
                        ((HoursViewHolder) viewHolder).oldDesc.setText(data.get(postion-1).getUnitPrice() + "/㎡ . " + data.get(postion-1).getHouseType()+" . "+data.get(postion-1).getOrientation()+" . "
                                +data.get(postion-1).getArea()+"㎡");
                        ((HoursViewHolder) viewHolder).oldHoousePrice.setText("￥" + data.get(postion-1).getTotalPrice() + "万");
                        ((HoursViewHolder) viewHolder).oldTip.setText(data.get(postion-1).getTips());
                        ((HoursViewHolder) viewHolder).rata.setText("相当于" + data.get(postion-1).getDiscountRate() + "折");
                    }
                } else if (adData == null) {
                    // Only the category row, at 4, comes before these rows.
                    final int index = categoryData != null ? postion - 1 : postion;
                       // index is fixed before the listeners are built so they capture the same
                       // offset. For example, position 6 reads data[5] with category data and
                       // data[6] without, since no ad occupies slot 6 here.
                       if (data.get(index).isCollect()){
                           Resources resources = context.getResources();
                           Drawable btnDrawable = resources.getDrawable(R.drawable.common_icon_collection_s);
                           ((HoursViewHolder) viewHolder).imageCollect.setBackground(btnDrawable);
                       }else {
                           Drawable btnDrawable=context.getResources().getDrawable(R.drawable.common_icon_collection_n);
                           ((HoursViewHolder) viewHolder).imageCollect.setBackground(btnDrawable);
                       }
                    Glide.with(context).load(data.get(index).getPicUrl()).transform(new GlideRoundTransform(context,12)).into(((HoursViewHolder) viewHolder).image);
                    ((HoursViewHolder) viewHolder).linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (houseItemOnclick != null) {
                                houseItemOnclick.setStarListner(data.get(index).getId(), data.get(index).isXin());
                            }
                        }
                    });
                    ((HoursViewHolder) viewHolder).houseType.setText(data.get(index).getUseType());
                    ((HoursViewHolder) viewHolder).tvadress.setText(data.get(index).getDistrict()+"."+data.get(index).getBlockName());
                    ((HoursViewHolder) viewHolder).tvTitle.setText(data.get(index).getTitle());
                    ((HoursViewHolder) viewHolder).imageCollect.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (itemOclicer != null) {
                                itemOclicer.setListnew(data.get(index).getId(), data.get(index).isCollect(), ((HoursViewHolder) viewHolder).imageCollect);
                            }
                        }
                    });
                    if (data.get(index).isXin()) {
                        ((HoursViewHolder) viewHolder).oldHouse.setVisibility(View.GONE);
                        ((HoursViewHolder) viewHolder).llNewHouse.setVisibility(View.VISIBLE);
                        ((HoursViewHolder) viewHolder).unitPrice.setText(data.get(index).getTotalPrice() + "万");
                        ((HoursViewHolder) viewHolder).tip.setText(data.get(index).getTips());

                    } else {
                        ((HoursViewHolder) viewHolder).oldHouse.setVisibility(View.VISIBLE);
                        ((HoursViewHolder) viewHolder).llNewHouse.setVisibility(View.GONE);
                        ((HoursViewHolder) viewHolder).oldDesc.setText(data.get(index).getUnitPrice() + "/㎡ . " + data.get(index).getHouseType()+" . "+data.get(index).getOrientation()+" . "
                                +data.get(index).getArea()+"㎡");
                        ((HoursViewHolder) viewHolder).oldHoousePrice.setText("￥" + data.get(index).getTotalPrice() + "万");
                        ((HoursViewHolder) viewHolder).oldTip.setText(data.get(index).getTips());
                        ((HoursViewHolder) viewHolder).rata.setText("相当于" + data.get(index).getDiscountRate() + "折");
                    }
                }
            }
        } else if (viewHolder instanceof HoursCategoryViewHolder) {
            Log.d(TAG, "HoursCategoryViewHolder:" + postion);
            // Without categoryData the holder keeps whatever it showed before; getItemViewType
            // types a row as category only while categoryData is set.
            if (categoryData != null) {
                ((HoursCategoryViewHolder) viewHolder).tvHoursCategory.setText(categoryData.getQuestion());
                ((HoursCategoryViewHolder) viewHolder).tvTip.setText(categoryData.getTips());
                RecyclerView recyclerView = ((HoursCategoryViewHolder) viewHolder).recyclerView;
                // A new horizontal LayoutManager and a new HoursCategoryAdapter over
                // categoryData.getOptions() are created on every bind, replacing those from the
                // previous bind.
                recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                final HoursCategoryAdapter categoryAdapter=new HoursCategoryAdapter(context, R.layout.item_hours_category_child,categoryData.getOptions());
                recyclerView.setAdapter(categoryAdapter);
                // A chosen option is forwarded only when chooseHouse is set. notifyDataSetChanged
                // on the nested adapter redraws the options first, and the id is read from the
                // categoryData field at click time.
                categoryAdapter.setItemOnclickListner(new HoursCategoryAdapter.ItemOnclickListner() {
                    @Override
                    public void setListner(String type) {
                        if (chooseHouse!=null){
                            categoryAdapter.notifyDataSetChanged();
                            chooseHouse.steChooseItmOnclick(categoryData.getId(),type);
                        }
                    }
                });
            }
        } else if (viewHolder instanceof AdViewHolder) {
            Log.d(TAG, "AdViewHolder:" + postion);
            // The ad image URL and ivAd are handed to GlideUtil.load; with adData null the view is
            // left as it was.
            if (adData != null) {
                GlideUtil.load(context, adData.getImageUrl(), ((AdViewHolder) viewHolder).ivAd);
            }
        }
    }

    /**
     * Looks only at the slot index and whether the extra data is set, not at the list length;
     * getItemCount decides whether slots 4 and 6 are in range at all. Category is checked before
     * ad, but the two slots differ, so the order changes no result. For example, with only adData
     * set, position 4 is TYPE_HOURS and position 6 is TYPE_AD.
     */
    @Override
    public int getItemViewType(int position) {
        // The category row sits at position 4, the ad row at position 6
        if (categoryData != null && position == 4) {
            return TYPE_CATEGORY;
        }
        if (adData != null && position==6) {
            return TYPE_AD;
        }
        return TYPE_HOURS;
    }

    /**
     * Extra rows are counted only when the list is long enough to reach their slot. With fewer
     * than 5 houses the category slot at 4 lies past the end, so only houses count. The ad is
     * added only when a house row follows its slot at 6: from 7 houses, or from 6 with the category
     * row. A null or empty list gives 0 rows even when category or ad data is set, so neither extra
     * ever appears alone. Examples: 4 houses gives 4 rows; 6 houses with a category gives 7, and 8
     * with an ad too; 8 houses with only an ad gives 9; 8 houses with both gives 10.
     */
    @Override
    public int getItemCount() {
        if (data == null || data.isEmpty()) {
            return 0;
        } else if (this.data.size()<5){
            return this.data.size();
        } else if (this.data.size() < 7 && categoryData == null) {
            return this.data.size();
        } else if (categoryData != null && (this.data.size() < 6 || adData == null)) {
            return this.data.size() + 1;
        } else if (this.data.size() >= 7 && adData == null && categoryData == null) {
            return this.data.size();
        }  else if (this.data.size () >= 7 && adData!=null && categoryData==null){
            return this.data.size() + 1;
        } else if (categoryData != null && adData != null) {
            return this.data.size() + 2;
        }
        return this.data.size();

    }

    /**
     * Holds one house row. ButterKnife.bind in the constructor fills these fields through
     * SerchIdFragmentAdapter$HoursViewHolder_ViewBinding, so they are set before onBindViewHolder
     * touches them. The fields are package-private because that binding class assigns them
     * directly.
     */
    class HoursViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.house_type)
        TextView houseType;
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
       @BindView(R.id.is_collect)
       ImageView imageCollect;
       @BindView(R.id.house_dealitas)
       LinearLayout linearLayout;

        public HoursViewHolder(@NonNull View itemView) {
            super(itemView);
            // The Unbinder returned here is not kept, so the fields stay bound for the holder's
            // whole life.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the category row: the question, the tips and a nested RecyclerView for the options;
     * linearLayoutCatrage is bound but not read in this adapter.
     */
    class HoursCategoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_category_recycler_view)
        RecyclerView recyclerView;
        @BindView(R.id.tv_hours_category)
        TextView tvHoursCategory;
        @BindView(R.id.tv_tips)
        TextView tvTip;
        @BindView(R.id.ll_catrage)
        LinearLayout linearLayoutCatrage;

        public HoursCategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the ad row's single image.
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
