/*
 * Shows purchase-limit answer options as tappable labels, with at most one highlighted. isClicks
 * holds one selection flag per position. Binding paints a row white-on-blue when its flag is set
 * and blue-on-outline otherwise. A tap clears every flag, sets the tapped one, redraws the whole
 * list and passes the option's id to the listener.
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
import com.example.housinginformation.zfh_android.bean.BuylimitBean;

import java.util.ArrayList;
import java.util.List;

public class BulimitChildAdapter extends RecyclerView.Adapter<BulimitChildAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    private OnItemClickListener mOnItemClickListener = null;
    private List<BuylimitBean.OptionsBeanX> mDatas;
    /**
     * Holds the selection flags, indexed by adapter position. onBindViewHolder reads them, so this
     * list must be at least as long as mDatas or get(position) throws.
     */
    private List<Boolean> isClicks;
    private Context context;
    private BuylimitBean.OptionsBeanX item;

    public interface OnItemClickListener {
        void onItemClick(String id);
    }

    public BulimitChildAdapter(Context context, List<BuylimitBean.OptionsBeanX> datas) {
        mInflater = LayoutInflater.from(context);
        mDatas = datas;
        this.context = context;
        isClicks = new ArrayList<>();
        // Starts with the first option selected and every other flag cleared.
        for (int i = 0; i < mDatas.size(); i++) {

            if (i == 0) {
                isClicks.add(true);
            }
            isClicks.add(false);
        }
    }

    /**
     * Swaps the list and pads isClicks to its size. No redraw is requested.
     */
    public void setDatas(List<BuylimitBean.OptionsBeanX> datas) {
        mDatas = datas;
        // This only grows the list. A shorter new list leaves the extra flags in place, and
        // existing flags keep their old values, so a previous selection carries over by position.
        while (isClicks.size() < mDatas.size()) {
            isClicks.add(false);
        }
    }

    public void setOnItemClickLitener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvLabel;
        LinearLayout ll_layout;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = mInflater.inflate(
                R.layout.target_item, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);

        // The label and its background container are looked up once per holder and reused on every
        // bind.
        viewHolder.tvLabel = view
                .findViewById(R.id.target);
        viewHolder.ll_layout = view.findViewById(R.id.ll_layout);
        return viewHolder;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {

        item = mDatas.get(position);
        viewHolder.tvLabel.setText(item.getName());
        viewHolder.itemView.setTag(viewHolder.tvLabel);

    /*
    点击之前默认是没选中，点击之后选中了，这时要取消所有的选中状态，再设置点击的当前item为选中状态
    */
        if (isClicks.get(position)) {

            // The selected look is a filled blue background with white text.
            viewHolder.ll_layout.setBackground(context.getResources().getDrawable(R.drawable.ll_shape_blue_color));
            viewHolder.tvLabel.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            viewHolder.tvLabel.setTextColor(Color.parseColor("#0074E4"));
            viewHolder.ll_layout.setBackground(context.getResources().getDrawable(R.drawable.ll_shape_blue));
        }

        item = mDatas.get(position);
        viewHolder.tvLabel.setText(item.getName());
        viewHolder.itemView.setTag(viewHolder.tvLabel);

        /*
    点击之前默认是没选中，点击之后选中了，这时要取消所有的选中状态，再设置点击的当前item为选中状态
    */
        if (isClicks.get(position)) {

            viewHolder.ll_layout.setBackground(context.getResources().getDrawable(R.drawable.ll_shape_blue_color));
            viewHolder.tvLabel.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            viewHolder.tvLabel.setTextColor(Color.parseColor("#0074E4"));
            viewHolder.ll_layout.setBackground(context.getResources().getDrawable(R.drawable.ll_shape_blue));
        }
        // The click handler is attached only if a listener was set before this row was bound. Rows
        // bound earlier have no click handler until they are bound again.
        if (mOnItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Clearing every flag before setting one keeps the selection single. For
                    // example, flags [true,false,false] and a tap on position 2 give
                    // [false,false,true]. notifyDataSetChanged then rebinds all rows, so the old
                    // highlight disappears.
                    for (int i = 0; i < isClicks.size(); i++) {
                        isClicks.set(i, false);
                    }
                    isClicks.set(position, true);

                    notifyDataSetChanged();
                    mOnItemClickListener.onItemClick(mDatas.get(position).getId());

                }
            });
        }

    }
}
