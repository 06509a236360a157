/*
 * Shows a new-house project's house types as selectable chips, each labelled with its kind and the
 * number of entries in its data list. Selection lives in the isClicks flags, indexed by position,
 * which the constructor seeds so that the first type starts selected. A tap clears every flag,
 * sets the tapped one, redraws the list and reports the position to the OnItemClickListener.
 */
package com.example.housinginformation.zfh_android.adapter;

import android.content.Context;
import android.graphics.Color;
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

public class NewHouseTypeAdapter extends RecyclerView.Adapter<NewHouseTypeAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    private List<NewHouseBean.LoupanBean.HouseTypeBean> mDatas;
    private OnItemClickListener mOnItemClickListener = null;
    private NewHouseBean.LoupanBean.HouseTypeBean item;
    private Context context;
    /**
     * Holds the flags by position; true draws the chip with the filled blue background and white
     * text.
     */
    private List<Boolean> isClicks;

    public NewHouseTypeAdapter(Context context, List<NewHouseBean.LoupanBean.HouseTypeBean> datas) {

        mInflater = LayoutInflater.from(context);
        this.context = context;
        isClicks = new ArrayList<>();
        // If the list is empty, mDatas stays null and no selection flags are added.
        if (datas.size() > 0) {
            mDatas = datas;
            // For index 0 a true flag is added first, which makes position 0 the initially
            // selected chip; every later flag is false.
            for (int i = 0; i < mDatas.size(); i++) {
                if (i == 0) {
                    isClicks.add(true);
                }
                isClicks.add(false);

            }
        }


    }


    /**
     * This pads isClicks to the new size but does not refresh the view, so the caller must call
     * notifyDataSetChanged.
     */
    public void setDatas(List<NewHouseBean.LoupanBean.HouseTypeBean> datas) {
        this.mDatas = datas;
        // Only pads and never resets, so existing flags keep the current selection. When the flag
        // list starts empty, the first padded flag is true: an empty flag list and three new types
        // give true, false, false.
        while (isClicks.size() < datas.size()) {
            isClicks.add(isClicks.isEmpty());
        }
    }


    public void setOnItemClickLitener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int i);
    }


    @Override
    public int getItemCount() {
        // mDatas stays unset when the adapter was built with an empty list
        return mDatas == null ? 0 : mDatas.size();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.housetype_item, viewGroup, false);
        /**将布局加载进来*/
        NewHouseTypeAdapter.ViewHolder viewHolder = new NewHouseTypeAdapter.ViewHolder(view);
        viewHolder.tvLabel = (TextView) view.findViewById(R.id.hooby_target);
        viewHolder.ll_layout = (LinearLayout) view.findViewById(R.id.ll_layout);
        return viewHolder;
    }


    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {
        item = mDatas.get(i);
        viewHolder.itemView.setTag(viewHolder.tvLabel + "(" + item.getDataList().size() + ")");

        if (isClicks.get(i)) {
            viewHolder.ll_layout.setBackground(context.getResources().getDrawable(R.drawable.bluecolor_shape));
            viewHolder.tvLabel.setTextColor(Color.parseColor("#FFFFFF"));

        } else {
            viewHolder.tvLabel.setTextColor(Color.parseColor("#0074E4"));
            viewHolder.ll_layout.setBackground(context.getResources().getDrawable(R.drawable.ll_shape_blue));

        }

        item = mDatas.get(i);
        // The label is the kind followed by the data list size in brackets, so kind A with 4
        // entries gives A(4); getDataList must not return null.
        viewHolder.tvLabel.setText(item.getKind() + "(" + item.getDataList().size() + ")");
        viewHolder.itemView.setTag(viewHolder.tvLabel);
        if (isClicks.get(i)) {
            viewHolder.ll_layout.setBackground(context.getResources().getDrawable(R.drawable.bluecolor_shape));
            viewHolder.tvLabel.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            viewHolder.tvLabel.setTextColor(Color.parseColor("#0074E4"));
            viewHolder.ll_layout.setBackground(context.getResources().getDrawable(R.drawable.ll_shape_blue));

        }
        // The click handler is attached only when a listener is already registered at bind time,
        // so setOnItemClickLitener should be called before the list is shown.
        if (mOnItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This loop's i shadows the bound position; after the loop ends, i again
                    // refers to the final position captured when the row was bound.
                    for (int i = 0; i < isClicks.size(); i++) {

                        isClicks.set(i, false);

                    }

                    isClicks.set(i, true);

                    // Every row is redrawn because the previously selected chip, wherever it is,
                    // must lose its highlight.
                    notifyDataSetChanged();
                    mOnItemClickListener.onItemClick(i);

                }
            });

        }

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvLabel;
        LinearLayout ll_layout;

        public ViewHolder(View arg0) {
            super(arg0);
        }

    }

}
