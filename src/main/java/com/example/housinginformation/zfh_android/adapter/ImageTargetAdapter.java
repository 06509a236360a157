/*
 * Extends RecyclerView.Adapter directly to list photo categories as labels such as "X(4)", meaning
 * category type X with four pictures. A parallel isClicks list of Boolean flags, read by position,
 * decides whether a label is drawn with bluecolor_shape or image_target. A tap clears every flag,
 * sets the tapped one, redraws all rows and reports the position to the listener.
 * setSelectArrIndex rebuilds the flags from an index and redraws. setDatas swaps the list and pads
 * the flags without redrawing.
 */
package com.example.housinginformation.zfh_android.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.bean.NewHouseBean;

import java.util.ArrayList;
import java.util.List;

public class ImageTargetAdapter
        extends RecyclerView.Adapter<ImageTargetAdapter.ViewHolder> {
    private List<NewHouseBean.LoupanBean.PhotosBean> mDatas;
    private LayoutInflater mInflater;
    /**
     * Holds only the category bound most recently. It is overwritten on each onBindViewHolder
     * call.
     */
    private NewHouseBean.LoupanBean.PhotosBean item;
    /**
     * Flags are read by adapter position in onBindViewHolder. This list must have at least as many
     * entries as mDatas, or binding a later position would go out of range.
     */
    private List<Boolean> isClicks;
    private Context context;
    /**
     * Builds the flags from arrIndex, and datas must not be null. The label and its count are read
     * from this list at bind time.
     */
    public ImageTargetAdapter(Context context, List<NewHouseBean.LoupanBean.PhotosBean> datas, int arrIndex) {
        mInflater = LayoutInflater.from(context);
        mDatas = datas;

        this.context = context;
        isClicks = new ArrayList<>();
        for (int i = 0; i < mDatas.size(); i++){
            if (arrIndex == i){
                isClicks.add(true);
            }
            isClicks.add(false);
        }
    }
    /**
     * Rebuilds the flags the same way the constructor does, then calls notifyDataSetChanged so
     * every label is redrawn.
     */
    public void setSelectArrIndex(int arrIndex){
        isClicks.clear();
        for (int i = 0; i < mDatas.size(); i++){
            if (arrIndex == i){
                isClicks.add(true);
            }
            isClicks.add(false);
        }
        notifyDataSetChanged();
    }
    /**
     * Only adds false flags until there are at least as many as items, so existing flags are kept
     * and lookups stay in range. notifyDataSetChanged is not called here, so the caller must
     * refresh the list.
     */
    public void setDatas(List<NewHouseBean.LoupanBean.PhotosBean> datas) {
        mDatas = datas;
        while (isClicks.size() < mDatas.size()) {
            isClicks.add(false);
        }
    }
    public static interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Rows bound while this is still null get no click handler until they are bound again after a
     * listener is set.
     */
    private OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickLitener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        View view = mInflater.inflate(
                R.layout.target_items, viewGroup,false);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.tvLabel = (TextView) view.findViewById(R.id.hooby_target);
        viewHolder.ll_layout = (LinearLayout) view.findViewById(R.id.ll_layout);

        return viewHolder;
    }
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
       item=mDatas.get(position);
        // For example, type "X" with 4 pictures shows as "X(4)". getPics must not be null.
        viewHolder.tvLabel.setText(item.getType()+"("+item.getPics().size()+")");
        // Stores the label view as the item view's tag.
        viewHolder.itemView.setTag(viewHolder.tvLabel);
        if (isClicks.get(position)) {
            viewHolder.ll_layout.setBackground(context.getResources().getDrawable(R.drawable.bluecolor_shape));
        } else {
            viewHolder.ll_layout.setBackground(context.getResources().getDrawable(R.drawable.image_target));
        }
        viewHolder.itemView.setTag(viewHolder.tvLabel);
        if (isClicks.get(position)) {
            viewHolder.ll_layout.setBackground(context.getResources().getDrawable(R.drawable.bluecolor_shape));
        } else {
            viewHolder.ll_layout.setBackground(context.getResources().getDrawable(R.drawable.image_target));
        }
        if (mOnItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every flag, including any extra entries, is reset so only the tapped
                    // position stays selected. notifyDataSetChanged redraws the old and new
                    // selections before the listener is told.
                    for (int i = 0; i < isClicks.size(); i++) {
                        isClicks.set(i, false);
                    }
                    isClicks.set(position, true);
                    notifyDataSetChanged();
                    int pos = position;
                    mOnItemClickListener.onItemClick(pos);
                }
            });

        }
    }


    /**
     * Holds the label text view and the layout whose background marks the selection. Both are
     * filled in onCreateViewHolder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvLabel;
        LinearLayout ll_layout;
        public ViewHolder(View view) {
            super(view);
        }
    }
}
