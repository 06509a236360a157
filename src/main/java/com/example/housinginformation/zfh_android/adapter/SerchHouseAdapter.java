/*
 * Shows a list of houses in a RecyclerView, with an optional category question row at position 5
 * and an optional ad row at position 8. getItemCount and getItemViewType place those extra rows
 * according to whether categoryData and adData are set. onBindViewHolder maps each house row back
 * to its list index by subtracting the extra rows before it. setData swaps the houses, category
 * and ad, then refreshes everything. Taps on a house, its collect icon, a category option or the
 * ad go to whichever of the four callbacks is set, and are ignored when it is null.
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
import com.example.housinginformation.zfh_android.bean.SerchHouseBean;
import com.example.housinginformation.zfh_android.utils.GlideRoundTransform;
import com.example.housinginformation.zfh_android.utils.GlideUtil;
import com.example.housinginformation.zfh_android.utils.KeyWordUtil;

import java.math.BigDecimal;
import java.util.List;

/**
 * Position to list index with both extra rows and 10 houses: positions 0 to 4 show houses 0 to 4,
 * 5 is the category, 6 and 7 show houses 5 and 6, 8 is the ad, and 9 to 11 show houses 7 to 9.
 * With only the ad, 0 to 7 map straight and 9 onward read one back. With only the category, 6
 * onward read one back.
 */
public class SerchHouseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context context;
    /**
     * Held by reference from the constructor, not copied, so setData clearing and refilling it
     * also changes the list the caller passed in.
     */
    private List<SerchHouseBean.HouseListBean> data;
    private static final String TAG = "RecommendHoursListAdapt";
    /**
     * View type ids returned by getItemViewType; onCreateViewHolder inflates a layout only for
     * these three values.
     */
    private static final int TYPE_HOURS = 1;
    private static final int TYPE_CATEGORY = 2;
    private static final int TYPE_AD = 3;
    /**
     * Null means no ad row. When set, position 8 becomes the ad, but only if getItemCount reaches
     * that far, which needs at least 8 houses.
     */
    private HoursAdBean adData;
    /**
     * Null means no category row. When set, position 5 becomes the category row and every later
     * house row reads one index further back.
     */
    private HoursCategoryBean categoryData;



    /**
     * These fields are public and are also set through the setters below. Each click handler reads
     * its callback when tapped, so a callback set after binding still gets later taps.
     */
    public RoomChoseItemOnclick roomChoseItemOnclick;
    public AdItemOnclick mAdItemOnclick;
    public ItemOclicer  itemOclicer;
    public HouseItemOnclick houseItemOnclick;




    /**
     * One of two setListner overloads, chosen by the argument's static type. A bare null argument
     * would not compile, because both overloads match it.
     */
    public void setListner(AdItemOnclick adItemsOnclick) {
        mAdItemOnclick=adItemsOnclick;
    }
    public interface AdItemOnclick{
        /**
         * 点击广告的回调
         */
        void setItemOnclick(String targetType, String target, String params, String targetUrl);
    }
    public void setRoomChoseItemOnclick(RoomChoseItemOnclick roomChoseItemOnclick){
        this.roomChoseItemOnclick=roomChoseItemOnclick;
    }
    /**
     * Receives categoryData's id and the option string that HoursCategoryAdapter passes up when an
     * option is tapped.
     */
    public interface RoomChoseItemOnclick{
        void setRoomChoseListner(String id ,String iterm);
    }


    public void setListner(ItemOclicer itemOclicer ) {
        this.itemOclicer=itemOclicer;
    }
    /**
     * Receives the house id, the collect flag as read at tap time, and the row's collect ImageView
     * itself.
     */
    public interface ItemOclicer{
        /**
         * 点击收藏按钮的回调
         */
        void setListnew(String iterm, boolean b, ImageView imageCollect);
    }
    public void setstartListner(HouseItemOnclick houseItemOnclick ) {
        this.houseItemOnclick=houseItemOnclick;
    }
    /**
     * Receives the house id and its isXin flag when the row's linearLayout is tapped.
     */
    public interface HouseItemOnclick{


        void setStarListner(String id, boolean xin);
    }

    /**
     * context is used for resources and Glide loads. beans becomes the adapter's list directly, so
     * it must support clear and addAll if setData is to replace its contents.
     */
    public SerchHouseAdapter(Context context, List<SerchHouseBean.HouseListBean> beans) {
        this.context = context;
        this.data = beans;
    }

    /**
     * Category and ad are replaced even by null, which removes their rows. The this.data!=data
     * check matters because clearing the adapter's own list before addAll would leave nothing to
     * copy.
     */
    public void setData( List<SerchHouseBean.HouseListBean> data,HoursCategoryBean category, HoursAdBean bean) {
        // A null or empty list, or the adapter's own list, leaves the current houses in place, but
        // category and ad are still replaced.
        if(data!=null&&!data.isEmpty()&&this.data!=data){
            // The houses are copied into the held list rather than the reference being swapped, so
            // the caller's list stays the same object as the adapter's.
            this.data.clear();
            this.data.addAll(data);
        }
        categoryData=category;
        adData=bean;
        // A full refresh is needed, because adding or removing the category or ad shifts the
        // position of every later row.
        notifyDataSetChanged();
    }

    /**
     * Inflates fragment_islogin_item for houses, item_hours_category for the category row and
     * item_hours_ad for the ad. attachToRoot is false because RecyclerView adds the item view
     * itself.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        if(viewType==TYPE_HOURS){
            View view = from.inflate(R.layout.fragment_islogin_item, viewGroup, false);
            HoursViewHolder viewHolder = new HoursViewHolder(view);
            return viewHolder;
        }else if(viewType==TYPE_CATEGORY){
            View view = from.inflate(R.layout.item_hours_category, viewGroup, false);
            HoursCategoryViewHolder viewHolder = new HoursCategoryViewHolder(view);
            return viewHolder;
        }else if(viewType==TYPE_AD){
            View view = from.inflate(R.layout.item_hours_ad, viewGroup, false);
            AdViewHolder viewHolder = new AdViewHolder(view);
            return viewHolder;
        }
        return null;
    }



    /**
     * View.setBackground, used for the collect icon, exists only from API 16, which this
     * annotation states.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int postion) {

        if(viewHolder instanceof HoursViewHolder){
            // After logging, jj is hidden on every house row before any branch runs, so a recycled
            // holder never keeps it shown.
            Log.d(TAG, "HoursViewHolder:" + postion);
            ((HoursViewHolder) viewHolder).jj.setVisibility(View.GONE);
            // Positions 0 to 4 never have an extra row before them, so they read data at the same
            // index.
            if(postion<5){
                // A position not below data.size() leaves the row's views as the holder last had
                // them.
                if (postion<data.size()){

                    ((HoursViewHolder) viewHolder).houseType.setText(data.get(postion).getUseType());
                    ((HoursViewHolder) viewHolder).tvadress.setText(data.get(postion).getCommunity() + " · " +  data.get(postion).getBlockName());
                    ((HoursViewHolder) viewHolder).tvTitle.setText(data.get(postion).getTitle());

                    ((HoursViewHolder) viewHolder).imageCollect.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (itemOclicer!=null){
                                // The handler runs on tap, so it reads data at postion as the list
                                // stands at that moment. postion and viewHolder are captured from
                                // this bind.
                                itemOclicer.setListnew( data.get(postion).getId(),data.get(postion).isCollect(),((HoursViewHolder) viewHolder).imageCollect);
                            }
                        }
                    });
                    ((HoursViewHolder) viewHolder).linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (houseItemOnclick!=null){
                                houseItemOnclick.setStarListner( data.get(postion).getId(),data.get(postion).isXin());
                            }
                        }
                    });

                    // Holders are recycled, so both cases set a background. Setting only the
                    // collected icon would leave a stale icon on a reused row.
                    if (data.get(postion).isCollect()){
                        Resources resources = context.getResources();
                        Drawable btnDrawable = resources.getDrawable(R.drawable.common_icon_collection_s);
                        ((HoursViewHolder) viewHolder).imageCollect.setBackground(btnDrawable);
                    }else {
                        Resources resources = context.getResources();
                        Drawable btnDrawable = resources.getDrawable(R.drawable.common_icon_collection_n);
                        ((HoursViewHolder) viewHolder).imageCollect.setBackground(btnDrawable);

                    }
                    // Both the new-house and old-house cases below load the same picture again
                    // with rounding into this ImageView. In Glide, a later into() on the same view
                    // cancels this earlier request.
                    Glide.with(context).load(data.get(postion).getPicUrl()).into(((HoursViewHolder) viewHolder).image);
                    //是否新房
                    if (data.get(postion).isXin()){
                        ((HoursViewHolder) viewHolder).oldHouse.setVisibility(View.GONE);
                        ((HoursViewHolder) viewHolder).llNewHouse.setVisibility(View.VISIBLE);
                        ((HoursViewHolder) viewHolder).unitPrice.setText((int)data.get(postion).getTotalPrice()+"万");
                        ((HoursViewHolder) viewHolder).tip.setText(data.get(postion).getTips());

                        // Options with no error drawable and GlideRoundTransform(context, 30) as
                        // the bitmap transform; the picture is then reloaded with them.
                        RequestOptions options=new RequestOptions().error(null);
                        options = options.apply(RequestOptions.bitmapTransform(new GlideRoundTransform(context,30)));
                        Glide.with(context).load(data.get(postion).getPicUrl()).apply(options).into(((HoursViewHolder) viewHolder).image);

                    }else {
                        ((HoursViewHolder) viewHolder).oldHouse.setVisibility(View.VISIBLE);
                        ((HoursViewHolder) viewHolder).llNewHouse.setVisibility(View.GONE);
                        ((HoursViewHolder) viewHolder).oldDesc.setText((int)data.get(postion).getUnitPrice()+"元/㎡ · " + data.get(postion).getHouseType() +" · "+data.get(postion).getOrientation()+" · "+data.get(postion).getArea()+"㎡");
                        ((HoursViewHolder) viewHolder).oldHoousePrice.setText((int)data.get(postion).getTotalPrice()+"万");
                        // The prices set just above are cast to int, which drops any fraction: a
                        // total of 315.8 shows as 315万. Only a discount rate strictly below 1
                        // shows the tip and rate, and getDiscountRate must not be null here. The
                        // rate is multiplied by 10 at scale -1, which needs no rounding, so 0.85
                        // at scale 2 becomes 8.5 and shows 均价8.5折.
                        if (data.get(postion).getDiscountRate().compareTo(new BigDecimal(1))==-1){
                            String tip = data.get(postion).getTips();
                            // Only a tip with 均价 followed by text is set; any other tip leaves
                            // oldTip's text as it was. split drops trailing empty parts, so a tip
                            // ending in 均价 counts as one without.
                            if (tip!=null&&!tip.isEmpty()&&!tip.equals("")&&tip.split("均价").length>1){
                                // For a tip of 比小区均价低5%, split gives 比小区 and 低5%, so replace is
                                // 低5%. With more than one 均价, only the text between the first and
                                // the second is taken.
                                String replace = tip.split("均价")[1];
                                (( HoursViewHolder) viewHolder).oldTip.setText(KeyWordUtil.matcherSearchTitle(context.getResources().getColor(R.color.tab_color),tip,replace));

                            }
                            ((HoursViewHolder) viewHolder).rata.setText("均价"+data.get(postion).getDiscountRate().multiply(new BigDecimal(10).setScale(-1 , BigDecimal.ROUND_HALF_UP))+"折");
                            ((HoursViewHolder) viewHolder).oldTip.setVisibility(View.VISIBLE);
                            ((HoursViewHolder) viewHolder).rata.setVisibility(View.VISIBLE);

                        }else {
                            ((HoursViewHolder) viewHolder).oldTip.setVisibility(View.GONE);
                            ((HoursViewHolder) viewHolder).rata.setVisibility(View.GONE);
                        }                        RequestOptions options=new RequestOptions().error(null);
                        // Old houses get the same rounded reload as new ones, replacing the plain
                        // load made earlier.
                        options = options.apply(RequestOptions.bitmapTransform(new GlideRoundTransform(context,30)));
                        Glide.with(context).load(data.get(postion).getPicUrl()).apply(options).into(((HoursViewHolder) viewHolder).image);

                    }
                }
            }else if(postion>=5&&(postion<8)){
                // While categoryData is set, position 5 is the category row, so only positions 6
                // and 7 get here. They read the house one back, pushed down by the category row.
                if(categoryData!=null) {
                    ((HoursViewHolder) viewHolder).houseType.setText(data.get(postion-1).getUseType());
                    ((HoursViewHolder) viewHolder).tvadress.setText(data.get(postion-1).getCommunity() + " · " + data.get(postion-1).getBlockName());
                    ((HoursViewHolder) viewHolder).tvTitle.setText(data.get(postion-1).getTitle());

                    // Position 6 reads house 5 and position 7 reads house 6. With a category,
                    // getItemCount creates positions 6 and 7 only when data has at least 6 or 7
                    // houses, so postion-1 stays in range.
                    if (data.get(postion-1).isCollect()){
                        Resources resources = context.getResources();
                        Drawable btnDrawable = resources.getDrawable(R.drawable.common_icon_collection_s);
                        ((HoursViewHolder) viewHolder).imageCollect.setBackground(btnDrawable);
                    }else {
                        Resources resources = context.getResources();
                        Drawable btnDrawable = resources.getDrawable(R.drawable.common_icon_collection_n);
                        ((HoursViewHolder) viewHolder).imageCollect.setBackground(btnDrawable);

                    }
                    ((HoursViewHolder) viewHolder).linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (houseItemOnclick!=null){
                                houseItemOnclick.setStarListner(data.get(postion-1).getId(),data.get(postion-1).isXin());
                            }
                        }
                    });
                    // Positions 5 to 7 and the band with both extra rows round with Glide's
                    // RoundedCorners(30), a radius in pixels. The other bands use
                    // GlideRoundTransform.
                    RequestOptions options=new RequestOptions().error(null);
                    options = options.apply(RequestOptions.bitmapTransform(new RoundedCorners(30)));
                    Glide.with(context).load(data.get(postion-1).getPicUrl()).apply(options).into(((HoursViewHolder) viewHolder).image);
                    ((HoursViewHolder) viewHolder).imageCollect.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (itemOclicer!=null){
                                itemOclicer.setListnew( data.get(postion-1).getId(),data.get(postion-1).isCollect(),((HoursViewHolder) viewHolder).imageCollect);
                            }
                        }
                    });
                    //是否新房
                    if (data.get(postion-1).isXin()){
                        (( HoursViewHolder) viewHolder).oldHouse.setVisibility(View.GONE);
                        (( HoursViewHolder) viewHolder).llNewHouse.setVisibility(View.VISIBLE);
                        (( HoursViewHolder) viewHolder).unitPrice.setText((int)data.get(postion-1).getTotalPrice()+"万");
                        (( HoursViewHolder) viewHolder).tip.setText(data.get(postion-1).getTips());
                    }else {
                        (( HoursViewHolder) viewHolder).oldHouse.setVisibility(View.VISIBLE);
                        (( HoursViewHolder) viewHolder).llNewHouse.setVisibility(View.GONE);
                        (( HoursViewHolder) viewHolder).oldDesc.setText((int)data.get(postion-1).getUnitPrice()+"元/㎡ · " + data.get(postion-1).getHouseType() + " · " + data.get(postion-1).getOrientation() + " · " + data.get(postion-1).getArea()+"㎡");
                        (( HoursViewHolder) viewHolder).oldHoousePrice.setText((int)data.get(postion-1).getTotalPrice()+"万");
                        // Same rule as positions 0 to 4, but the 10 is built with ROUND_HALF_DOWN.
                        // Since 10 needs no rounding at scale -1, the rate shown is the same.
                        if (data.get(postion-1).getDiscountRate().compareTo(new BigDecimal(1))==-1){
                            String tip = data.get(postion-1).getTips();
                            // Same tip rule as in the first band: only text after 均价 is passed on
                            // together with the whole tip.
                            if (tip!=null&&!tip.isEmpty()&&!tip.equals("")&&tip.split("均价").length>1){
                                String replace = tip.split("均价")[1];
                                (( HoursViewHolder) viewHolder).oldTip.setText(KeyWordUtil.matcherSearchTitle(context.getResources().getColor(R.color.tab_color),tip,replace));
                            }
                            ((HoursViewHolder) viewHolder).rata.setText("均价"+data.get(postion-1).getDiscountRate().multiply(new BigDecimal(10).setScale(-1 , BigDecimal.ROUND_HALF_DOWN))+"折");
                            ((HoursViewHolder) viewHolder).oldTip.setVisibility(View.VISIBLE);
                            ((HoursViewHolder) viewHolder).rata.setVisibility(View.VISIBLE);
                        }else {
                            ((HoursViewHolder) viewHolder).oldTip.setVisibility(View.GONE);
                            ((HoursViewHolder) viewHolder).rata.setVisibility(View.GONE);
                        }
                    }
                } else {

                    ((HoursViewHolder) viewHolder).houseType.setText(data.get(postion).getUseType());
                    ((HoursViewHolder) viewHolder).tvadress.setText(data.get(postion).getCommunity() + " · " + data.get(postion).getBlockName());
                    ((HoursViewHolder) viewHolder).tvTitle.setText(data.get(postion).getTitle());

                    // With no category row, positions 5 to 7 read data at the same index.
                    RequestOptions options=new RequestOptions().error(null);
                    // Without a category, getItemCount gives at least n rows, so positions 5 to 7
                    // exist only when data holds more houses than that, and postion stays in
                    // range.
                    options = options.apply(RequestOptions.bitmapTransform(new RoundedCorners(30)));
                     Glide.with(context).load(data.get(postion).getPicUrl()).apply(options).into(((HoursViewHolder) viewHolder).image);
                    // The collect background is set explicitly for both states, as in the other
                    // bands, so a reused holder gets no stale icon.
                    if (data.get(postion).isCollect()){
                        Resources resources = context.getResources();
                        Drawable btnDrawable = resources.getDrawable(R.drawable.common_icon_collection_s);
                        ((HoursViewHolder) viewHolder).imageCollect.setBackground(btnDrawable);
                    }else {
                        Resources resources = context.getResources();
                        Drawable btnDrawable = resources.getDrawable(R.drawable.common_icon_collection_n);
                        ((HoursViewHolder) viewHolder).imageCollect.setBackground(btnDrawable);

                    }


                    ((HoursViewHolder) viewHolder).imageCollect.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (itemOclicer!=null){
                                itemOclicer.setListnew( data.get(postion).getId(),data.get(postion).isCollect(),((HoursViewHolder) viewHolder).imageCollect);
                            }
                        }
                    });

                    ((HoursViewHolder) viewHolder).linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (houseItemOnclick!=null){
                                houseItemOnclick.setStarListner( data.get(postion).getId(),data.get(postion).isXin());
                            }
                        }
                    });


                    //是否新房
                    if (data.get(postion).isXin()){
                        ((HoursViewHolder) viewHolder).oldHouse.setVisibility(View.GONE);
                        ((HoursViewHolder) viewHolder).llNewHouse.setVisibility(View.VISIBLE);
                        ((HoursViewHolder) viewHolder).unitPrice.setText((int)data.get(postion).getTotalPrice()+"万");
                        ((HoursViewHolder) viewHolder).tip.setText(data.get(postion).getTips());
                    }else {
                        ((HoursViewHolder) viewHolder).oldHouse.setVisibility(View.VISIBLE);
                        ((HoursViewHolder) viewHolder).llNewHouse.setVisibility(View.GONE);
                        ((HoursViewHolder) viewHolder).oldDesc.setText((int)data.get(postion).getUnitPrice()+"元/㎡ · " + data.get(postion).getHouseType() + " · " + data.get(postion).getOrientation() + " · " + data.get(postion).getArea()+"㎡");
                        ((HoursViewHolder) viewHolder).oldHoousePrice.setText((int)data.get(postion).getTotalPrice()+"万");
                        // Same discount and tip rule as the other bands, at the same index.
                        if (data.get(postion).getDiscountRate().compareTo(new BigDecimal(1))==-1){
                            String tip = data.get(postion).getTips();
                            if (tip!=null&&!tip.isEmpty()&&!tip.equals("")&&tip.split("均价").length>1){
                                String replace = tip.split("均价")[1];
                                (( HoursViewHolder) viewHolder).oldTip.setText(KeyWordUtil.matcherSearchTitle(context.getResources().getColor(R.color.tab_color),tip,replace));

                            }
                            ((HoursViewHolder) viewHolder).rata.setText("均价"+data.get(postion).getDiscountRate().multiply(new BigDecimal(10).setScale(-1 , BigDecimal.ROUND_HALF_DOWN))+"折");
                            ((HoursViewHolder) viewHolder).oldTip.setVisibility(View.VISIBLE);
                            ((HoursViewHolder) viewHolder).rata.setVisibility(View.VISIBLE);

                        }else {
                            ((HoursViewHolder) viewHolder).oldTip.setVisibility(View.GONE);
                            ((HoursViewHolder) viewHolder).rata.setVisibility(View.GONE);
                        }
                    }
                }

            }else if(categoryData!=null&&adData!=null){

                ((HoursViewHolder) viewHolder).houseType.setText(data.get(postion-2).getUseType());
                ((HoursViewHolder) viewHolder).tvadress.setText(data.get(postion-2).getCommunity() + " · " +  data.get(postion-2).getBlockName());
                ((HoursViewHolder) viewHolder).tvTitle.setText(data.get(postion-2).getTitle());

                // Positions from 9 on with both extra rows present read data two back.
                RequestOptions options=new RequestOptions().error(null);
                // Position 9 reads house 7 and position 11 reads house 9. This band is reached
                // only with 8 or more houses, which give n+2 rows, so postion-2 stays within the
                // list.
                options = options.apply(RequestOptions.bitmapTransform(new RoundedCorners(30)));
                Glide.with(context).load(data.get(postion-2).getPicUrl()).apply(options).into(((HoursViewHolder) viewHolder).image);
                ((HoursViewHolder) viewHolder).imageCollect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (itemOclicer!=null){
                            itemOclicer.setListnew( data.get(postion-2).getId(),data.get(postion-2).isCollect(),((HoursViewHolder) viewHolder).imageCollect);
                        }
                    }
                });
                ((HoursViewHolder) viewHolder).linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (houseItemOnclick!=null){
                            houseItemOnclick.setStarListner( data.get(postion-2).getId(),data.get(postion-2).isXin());
                        }
                    }
                });
                // The collect icon again comes from the house's own flag, at index postion-2.
                if (data.get(postion-2).isCollect()){
                    Resources resources = context.getResources();
                    Drawable btnDrawable = resources.getDrawable(R.drawable.common_icon_collection_s);
                    ((HoursViewHolder) viewHolder).imageCollect.setBackground(btnDrawable);
                }else {
                    Resources resources = context.getResources();
                    Drawable btnDrawable = resources.getDrawable(R.drawable.common_icon_collection_n);
                    ((HoursViewHolder) viewHolder).imageCollect.setBackground(btnDrawable);

                }
                //是否新房
                if (data.get(postion-2).isXin()){
                    (( HoursViewHolder) viewHolder).oldHouse.setVisibility(View.GONE);
                    (( HoursViewHolder) viewHolder).llNewHouse.setVisibility(View.VISIBLE);
                    (( HoursViewHolder) viewHolder).unitPrice.setText((int)data.get(postion-2).getTotalPrice()+"万");
                    (( HoursViewHolder) viewHolder).tip.setText(data.get(postion-2).getTips());
                }else {
                    (( HoursViewHolder) viewHolder).oldHouse.setVisibility(View.VISIBLE);
                    (( HoursViewHolder) viewHolder).llNewHouse.setVisibility(View.GONE);
                    (( HoursViewHolder) viewHolder).oldDesc.setText((int)data.get(postion-2).getUnitPrice()+"元/㎡ · " + data.get(postion-2).getHouseType() + " · " + data.get(postion-2).getOrientation() +" · "+data.get(postion-2).getArea()+"㎡");
                    (( HoursViewHolder) viewHolder).oldHoousePrice.setText((int)data.get(postion-2).getTotalPrice()+"万");
                    // Same rate text rule: a rate of 0.9 at scale 1 shows 均价9折.
                    if (data.get(postion-2).getDiscountRate().compareTo(new BigDecimal(1))==-1){
                        String tip = data.get(postion-2).getTips();
                        if (tip!=null&&!tip.isEmpty()&&!tip.equals("")&&tip.split("均价").length>1){
                            String replace = tip.split("均价")[1];
                            (( HoursViewHolder) viewHolder).oldTip.setText(KeyWordUtil.matcherSearchTitle(context.getResources().getColor(R.color.tab_color),tip,replace));

                        }
                        ((HoursViewHolder) viewHolder).rata.setText("均价"+data.get(postion-2).getDiscountRate().multiply(new BigDecimal(10).setScale(-1 , BigDecimal.ROUND_HALF_DOWN))+"折");
                        ((HoursViewHolder) viewHolder).oldTip.setVisibility(View.VISIBLE);
                        ((HoursViewHolder) viewHolder).rata.setVisibility(View.VISIBLE);
                    }else {
                        ((HoursViewHolder) viewHolder).oldTip.setVisibility(View.GONE);
                        ((HoursViewHolder) viewHolder).rata.setVisibility(View.GONE);
                    }
                }
            }else if(categoryData==null&&adData!=null||categoryData!=null&&adData==null){
                ((HoursViewHolder) viewHolder).linearLayout.setOnClickListener(new View.OnClickListener() {
                    // Only one of category and ad present: positions past that row read data one back.
                    @Override
                    public void onClick(View v) {
                        // With only the ad, position 9 reads house 8. With only the category,
                        // position 8 reads house 7. Either way there are at least 8 houses and n+1
                        // rows here, so postion-1 stays in range.
                        if (houseItemOnclick!=null){


                            houseItemOnclick.setStarListner( data.get(postion-1).getId(),data.get(postion-1).isXin());

                        }
                    }
                });
                // This band rounds with GlideRoundTransform, like positions 0 to 4.
                RequestOptions options=new RequestOptions().error(null);
                options = options.apply(RequestOptions.bitmapTransform(new GlideRoundTransform(context,30)));
                Glide.with(context).load(data.get(postion-1).getPicUrl()).apply(options).into(((HoursViewHolder) viewHolder).image);

                ((HoursViewHolder) viewHolder).houseType.setText(data.get(postion-1).getUseType());
                ((HoursViewHolder) viewHolder).tvadress.setText(data.get(postion-1).getCommunity() + " · " +  data.get(postion-1).getBlockName());


                // The collect icon comes from the shifted index, the same house that the click
                // handlers report.
                if (data.get(postion-1).isCollect()){
                    Resources resources = context.getResources();
                    Drawable btnDrawable = resources.getDrawable(R.drawable.common_icon_collection_s);
                    ((HoursViewHolder) viewHolder).imageCollect.setBackground(btnDrawable);
                }else {
                    Resources resources = context.getResources();
                    Drawable btnDrawable = resources.getDrawable(R.drawable.common_icon_collection_n);
                    ((HoursViewHolder) viewHolder).imageCollect.setBackground(btnDrawable);

                }

                ((HoursViewHolder) viewHolder).imageCollect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (itemOclicer!=null){
                            itemOclicer.setListnew( data.get(postion-1).getId(),data.get(postion-1).isCollect(),((HoursViewHolder) viewHolder).imageCollect);
                        }
                    }
                });

                ((HoursViewHolder) viewHolder).tvTitle.setText(data.get(postion-1).getTitle());
                //是否新房
                if (data.get(postion-1).isXin()){
                    (( HoursViewHolder) viewHolder).oldHouse.setVisibility(View.GONE);
                    (( HoursViewHolder) viewHolder).llNewHouse.setVisibility(View.VISIBLE);
                    (( HoursViewHolder) viewHolder).unitPrice.setText((int)data.get(postion-1).getTotalPrice()+"万");
                    (( HoursViewHolder) viewHolder).tip.setText(data.get(postion-1).getTips());
                }else {
                    (( HoursViewHolder) viewHolder).oldHouse.setVisibility(View.VISIBLE);
                    (( HoursViewHolder) viewHolder).llNewHouse.setVisibility(View.GONE);
                    (( HoursViewHolder) viewHolder).oldDesc.setText((int)data.get(postion-1).getUnitPrice()+"元/㎡ · " + data.get(postion-1).getHouseType() + " · " + data.get(postion-1).getOrientation() +" · "+data.get(postion-1).getArea()+"㎡");
                    (( HoursViewHolder) viewHolder).oldHoousePrice.setText((int)data.get(postion-1).getTotalPrice()+"万");
                    // Same discount and tip rule as the other bands, at index postion-1.
                    if (data.get(postion-1).getDiscountRate().compareTo(new BigDecimal(1))==-1){
                        String tip = data.get(postion-1).getTips();
                        if (tip!=null&&!tip.isEmpty()&&!tip.equals("")&&tip.split("均价").length>1){
                            String replace = tip.split("均价")[1];
                            (( HoursViewHolder) viewHolder).oldTip.setText(KeyWordUtil.matcherSearchTitle(context.getResources().getColor(R.color.tab_color),tip,replace));
                        }
                        ((HoursViewHolder) viewHolder).rata.setText("均价"+data.get(postion-1).getDiscountRate().multiply(new BigDecimal(10).setScale(-1 , BigDecimal.ROUND_HALF_DOWN))+"折");
                        ((HoursViewHolder) viewHolder).oldTip.setVisibility(View.VISIBLE);
                        ((HoursViewHolder) viewHolder).rata.setVisibility(View.VISIBLE);
                    }else {
                        ((HoursViewHolder) viewHolder).oldTip.setVisibility(View.GONE);
                        ((HoursViewHolder) viewHolder).rata.setVisibility(View.GONE);

                    }
                }
            }else if(adData==null){
                    // With no ad, positions from 8 on read data at the same index.
                    if (data.get(postion).isCollect()){
                        Resources resources = context.getResources();
                        Drawable btnDrawable = resources.getDrawable(R.drawable.common_icon_collection_s);
                        ((HoursViewHolder) viewHolder).imageCollect.setBackground(btnDrawable);
                    }else {
                        Resources resources = context.getResources();
                        Drawable btnDrawable = resources.getDrawable(R.drawable.common_icon_collection_n);
                        ((HoursViewHolder) viewHolder).imageCollect.setBackground(btnDrawable);

                    }
                // categoryData is also null here, because a set category with no ad is caught by
                // the one-extra band first. So no extra row precedes these positions.
                RequestOptions options=new RequestOptions().error(null);
                options = options.apply(RequestOptions.bitmapTransform(new GlideRoundTransform(context,30)));
                Glide.with(context).load(data.get(postion).getPicUrl()).apply(options).into(((HoursViewHolder) viewHolder).image);


                ((HoursViewHolder) viewHolder).linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (houseItemOnclick!=null){
                            houseItemOnclick.setStarListner( data.get(postion).getId(),data.get(postion).isXin());

                        }
                    }
                });
                ((HoursViewHolder) viewHolder).houseType.setText(data.get(postion).getUseType());
                ((HoursViewHolder) viewHolder).tvadress.setText(data.get(postion).getCommunity() + " · " +  data.get(postion).getBlockName());

                ((HoursViewHolder) viewHolder).tvTitle.setText(data.get(postion).getTitle());

                ((HoursViewHolder) viewHolder).imageCollect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (itemOclicer!=null){
                            itemOclicer.setListnew( data.get(postion).getId(),data.get(postion).isCollect(),((HoursViewHolder) viewHolder).imageCollect);
                        }
                    }
                });


                // isXin chooses whether llNewHouse or oldHouse is shown. Both visibilities are set
                // each time, because the holder may have shown the other kind of house before.
                if (data.get(postion).isXin()){
                    (( HoursViewHolder) viewHolder).oldHouse.setVisibility(View.GONE);
                    (( HoursViewHolder) viewHolder).llNewHouse.setVisibility(View.VISIBLE);
                    (( HoursViewHolder) viewHolder).unitPrice.setText((int)data.get(postion).getTotalPrice()+"万");
                    (( HoursViewHolder) viewHolder).tip.setText(data.get(postion).getTips());
                }else {
                    (( HoursViewHolder) viewHolder).oldHouse.setVisibility(View.VISIBLE);
                    (( HoursViewHolder) viewHolder).llNewHouse.setVisibility(View.GONE);
                    (( HoursViewHolder) viewHolder).oldDesc.setText((int)data.get(postion).getUnitPrice()+"元/㎡ · " + data.get(postion).getHouseType() +  " · "  +data.get(postion).getOrientation() + " · "+data.get(postion).getArea()+"㎡");
                    (( HoursViewHolder) viewHolder).oldHoousePrice.setText((int)data.get(postion).getTotalPrice()+"万");
                    // Same discount and tip rule as the other bands, at the same index.
                    if (data.get(postion).getDiscountRate().compareTo(new BigDecimal(1))==-1){

                        String tip = data.get(postion).getTips();
                        if (tip!=null&&!tip.isEmpty()&&!tip.equals("")&&tip.split("均价").length>1){
                            String replace = tip.split("均价")[1];
                            (( HoursViewHolder) viewHolder).oldTip.setText(KeyWordUtil.matcherSearchTitle(context.getResources().getColor(R.color.tab_color),tip,replace));

                        }


                        ((HoursViewHolder) viewHolder).rata.setText("均价"+data.get(postion).getDiscountRate().multiply(new BigDecimal(10).setScale(-1 , BigDecimal.ROUND_HALF_DOWN))+"折");
                        ((HoursViewHolder) viewHolder).oldTip.setVisibility(View.VISIBLE);
                        ((HoursViewHolder) viewHolder).rata.setVisibility(View.VISIBLE);


                    }else {
                        ((HoursViewHolder) viewHolder).oldTip.setVisibility(View.GONE);
                        ((HoursViewHolder) viewHolder).rata.setVisibility(View.GONE);
                    }
                }

            }

        }else if(viewHolder instanceof HoursCategoryViewHolder){
            // Rows of this type exist only while categoryData is set, since getItemViewType
            // returns the category type only then. If categoryData is null here, nothing is
            // updated.
            Log.d(TAG, "HoursCategoryViewHolder:" + postion);
            if(categoryData!=null){
                // Null options, or options equal to the empty string, shrink linearLayoutCratage
                // to 1 by 1 pixel. Otherwise the params saved when the holder was created are
                // restored, which undoes an earlier shrink on a recycled holder.
                if(categoryData.getOptions()!=null){
                    if(!categoryData.getOptions().equals("")){
                        ((HoursCategoryViewHolder) viewHolder).linearLayoutCratage.setLayoutParams(((HoursCategoryViewHolder) viewHolder).cratageParams);
                        ((HoursCategoryViewHolder) viewHolder).tvHoursCategory.setText(categoryData.getQuestion());
                        ((HoursCategoryViewHolder) viewHolder).tvTip.setText(categoryData.getTips());
                        RecyclerView mRecyclerView = ((HoursCategoryViewHolder) viewHolder).recyclerView;
                        // A new horizontal LinearLayoutManager and a new HoursCategoryAdapter, fed
                        // with categoryData's options, are made on every bind.
                        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
                        mRecyclerView.setLayoutManager(mLayoutManager);

                        HoursCategoryAdapter hoursCategoryAdapter = new HoursCategoryAdapter(context, R.layout.item_hours_category_child, categoryData.getOptions());

                        mRecyclerView.setAdapter(hoursCategoryAdapter);
                        hoursCategoryAdapter.setItemOnclickListner(new HoursCategoryAdapter.ItemOnclickListner() {
                            @Override
                            public void setListner(String iterm) {
                                // 接口回调  传递分类的id和点击的选项
                                if (roomChoseItemOnclick!=null){
                                    // categoryData is read when the option is tapped, so the id is
                                    // that of the category set at that moment.
                                    roomChoseItemOnclick.setRoomChoseListner(categoryData.getId(),iterm);
                                }
                            }
                        });
                    }else {
                        ((HoursCategoryViewHolder) viewHolder).linearLayoutCratage.setLayoutParams(new LinearLayout.LayoutParams(1,1));
                    }


                }else {
                    ((HoursCategoryViewHolder) viewHolder).linearLayoutCratage.setLayoutParams(new LinearLayout.LayoutParams(1,1));
                }


            }
        }else if(viewHolder instanceof AdViewHolder){
            Log.d(TAG, "AdViewHolder:" + postion);
            // getItemViewType returns the ad type only while adData is non-null. The image loading
            // itself is done by GlideUtil.load.
            GlideUtil.load(context,adData.getImageUrl(),((AdViewHolder) viewHolder).ivAd);
            ((AdViewHolder) viewHolder).ivAd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mAdItemOnclick!=null){
                        // The +"" turns getTarget's result into a String, so a null becomes the
                        // text null. adData is read at tap time.
                        mAdItemOnclick.setItemOnclick(adData.getTargetType(),adData.getTarget()+"",adData.getParams(),adData.getTargetUrl());

                    }

                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
         // Only positions 5 and 8 can be extra rows. With no category but an ad, position 5 is a
         // house and 8 is the ad. Whether these positions exist at all depends on getItemCount.
         if(categoryData!=null&&position==5){
            return TYPE_CATEGORY;
        }else if(adData!=null&&position==8){
            return TYPE_AD;
        }else {
            return TYPE_HOURS;
        }
    }

    @Override
    public int getItemCount() {
        // Row count for n houses: 0 when data is null or empty, and n when n is below 6. For 6 or
        // 7 houses it is n, or n+1 with a category. From 8 houses on it is n+1 with only an ad or
        // only a category and n+2 with both. For example, 10 houses with category and ad give 12 rows, where 5 and 8
        // are the extra ones.
        if(data==null||data.isEmpty()){
            return 0;
        }else if(data!=null&&!data.isEmpty()&&data.size()<6){
            return data.size();
        }else if (data!=null&&!data.isEmpty()&&data.size()<8&&categoryData==null){
            return data.size();
        }else if (data!=null&&!data.isEmpty()&&data.size()<8&&categoryData!=null){
            return  data.size()+1;
        }else if (data!=null&&!data.isEmpty()&&data.size()>=8&&adData==null&&categoryData==null){
            return  data.size();
        }else if (data!=null&&!data.isEmpty()&&data.size()>=8&&adData!=null&&categoryData==null){
            return  data.size()+1;
        }else if(categoryData!=null&&adData!=null){
            return data.size()+2;
        }else if(categoryData!=null){
            return data.size()+1;
        }
        return data.size();
    }
    /**
     * Holds the single ad ImageView, which ButterKnife.bind fills from the item view in the
     * constructor.
     */
    class AdViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_ad)
        ImageView ivAd;
        public AdViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
      /**
       * Holds the category row's views plus cratageParams, the original layout params of
       * linearLayoutCratage.
       */
      class HoursCategoryViewHolder extends RecyclerView.ViewHolder{
          @BindView(R.id.rv_category_recycler_view)
        RecyclerView recyclerView;
          @BindView(R.id.tv_hours_category)
        TextView tvHoursCategory;
          @BindView(R.id.tv_tips)
        TextView tvTip;
            @BindView(R.id.ll_catrage)
            LinearLayout linearLayoutCratage;
            ViewGroup.LayoutParams cratageParams;

        public HoursCategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read only after ButterKnife.bind, because linearLayoutCratage is null before it.
            // Saving it once lets later binds restore the full size after an earlier bind set 1 by
            // 1 params on this reused holder.
            cratageParams = linearLayoutCratage.getLayoutParams();

        }
    }

    /**
     * One layout serves both kinds of house: binding swaps llNewHouse and oldHouse by visibility
     * according to isXin.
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
        @BindView(R.id.icon_jj)
        TextView jj;
        public HoursViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
