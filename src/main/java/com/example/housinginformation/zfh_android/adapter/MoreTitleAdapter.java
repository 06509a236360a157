/*
 * Shows MoreBean kinds as tappable labels and keeps their highlight state in isClicks, a flag list
 * read by position in which the first entry starts true. A bind paints a label white on a filled
 * blue shape when its flag is set, and blue on an outlined shape otherwise. A tap clears every
 * flag, sets the tapped one and redraws all rows through notifyDataSetChanged, then reports the
 * position to the listener. Click handlers are attached only when that listener is non-null at
 * bind time, so it must be set before rows are bound.
 */
package com.example.housinginformation.zfh_android.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.bean.MoreBean;

import java.util.ArrayList;
import java.util.List;

public class MoreTitleAdapter extends RecyclerView.Adapter<MoreTitleAdapter.ViewHolder> {

    private List<MoreBean> mDatas;
    private LayoutInflater mInflater;
    /**
     * Scratch reference to the item being bound; it has meaning only inside onBindViewHolder.
     */
    private MoreBean item;
    /**
     * Read by position during binding, so it needs an entry for every position in mDatas; both the
     * constructor and setDatas rebuild it from the list.
     */
    private List<Boolean> isClicks;
    private Context context;

    public MoreTitleAdapter(Context context, List<MoreBean> datas) {
        mInflater = LayoutInflater.from(context);
        mDatas = datas;
        this.context = context;
        isClicks = new ArrayList<>();
        for (int i = 0; i < mDatas.size(); i++) {
            // The first pass adds true so the first label starts selected, and each later position
            // adds false.
            if (i == 0) isClicks.add(true);
            isClicks.add(false);
        }
    }

    /**
     * The list is swapped and isClicks is rebuilt as in the constructor; no change notification
     * is sent.
     */
    public void setDatas(List<MoreBean> datas) {
        mDatas = datas;
        isClicks.clear();
        for (int i = 0; i < mDatas.size(); i++) {
            if (i == 0) isClicks.add(true);
            isClicks.add(false);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickLitener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.moretarget_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // Views are looked up once here and kept on the holder, so binding does not repeat
        // findViewById.
        viewHolder.tvLabel = (TextView) view.findViewById(R.id.title);
        viewHolder.ll_layout = (RelativeLayout) view.findViewById(R.id.ll_layout);
        return viewHolder;
    }

    /**
     * setBackground(Drawable) needs API 16, which this annotation declares.
     */
    @RequiresApi(api = 16)
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        item = mDatas.get(position);
        holder.tvLabel.setText(item.getKind());
        // The tag holds the label view, so code that has only the row view can reach its text.
        holder.itemView.setTag(holder.tvLabel);
        if (isClicks.get(position)) {
            holder.ll_layout.setBackground(context.getResources().getDrawable(R.drawable.bluecolor_shape));
            holder.tvLabel.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            holder.tvLabel.setTextColor(Color.parseColor("#0074E4"));
            holder.ll_layout.setBackground(context.getResources().getDrawable(R.drawable.ll_shape_blue));
        }
        item = mDatas.get(position);
        holder.tvLabel.setText(item.getKind());
        holder.itemView.setTag(holder.tvLabel);
        if (isClicks.get(position)) {
            holder.ll_layout.setBackground(context.getResources().getDrawable(R.drawable.bluecolor_shape));
            holder.tvLabel.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            holder.tvLabel.setTextColor(Color.parseColor("#0074E4"));
            holder.ll_layout.setBackground(context.getResources().getDrawable(R.drawable.ll_shape_blue));
        }
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing every flag first keeps a single selection; for example tapping
                    // position 2 after position 0 leaves only index 2 true.
                    for (int i = 0; i < isClicks.size(); i++) {
                        isClicks.set(i, false);
                    }
                    // position is the value captured at bind time; notifyDataSetChanged rebinds
                    // every row, which refreshes the captured positions.
                    isClicks.set(position, true);
                    notifyDataSetChanged();
                    // The listener runs after the new selection is stored in isClicks, so anything
                    // it reads from the adapter already reflects the tap.
                    mOnItemClickListener.onItemClick(position);
                }
            });
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvLabel;
        RelativeLayout ll_layout;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
