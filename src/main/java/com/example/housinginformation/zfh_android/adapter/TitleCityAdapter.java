/*
 * Shows a list of CityListBean districts in which one row is highlighted as selected, and reports
 * taps to a listener. The isClicks flags are read by position and decide each row's look in
 * onBindViewHolder. A selected row gets blue text, a white background and a visible line; any
 * other row gets black text, a gray background and a hidden line. A tap clears every flag, sets
 * the tapped one, redraws the whole list and then passes the row's position, pinyin and district
 * to the listener. The listener must be set before rows are bound, because click handlers are only
 * attached when it is non-null.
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
import com.example.housinginformation.zfh_android.bean.CityListBean;

import java.util.ArrayList;
import java.util.List;

public class TitleCityAdapter extends RecyclerView.Adapter<TitleCityAdapter.ViewHolder> {


    private List< CityListBean > mDatas;
    private LayoutInflater mInflater;
    /**
     * Selection flags read by row position during binding; after any tap exactly one entry is
     * true, at the tapped position.
     */
    private List< Boolean > isClicks;

    /**
     * Replaces the rows and resets the selection to the first row only, so three rows give flags
     * true, false, false. It does not call notifyDataSetChanged, so the rows on screen change only
     * on the next refresh.
     */
    public void setDatas(List< CityListBean > mDatas) {

        this.mDatas = mDatas;
        isClicks = new ArrayList<>();
        for (int i = 0; i < mDatas.size(); i++) {
            isClicks.add(i == 0);
        }

    }

    private OnItemClickListener mOnItemClickListener = null;

    private Context context;

    /**
     * Keeps the context to load the background drawables during binding, and starts with the first
     * row marked as selected.
     */
    public TitleCityAdapter(Context context, List< CityListBean > cityListBeans) {
        mInflater = LayoutInflater.from(context);
        mDatas = cityListBeans;
        this.context = context;
        isClicks = new ArrayList<>();
        for (int i = 0; i < mDatas.size(); i++) {
            if (i == 0) {
                isClicks.add(true);
            }
            isClicks.add(false);
        }

    }

    @Override
    public int getItemCount() {
        return mDatas.size();

    }

    /**
     * Holds the row most recently bound; every bind overwrites it, and it is only read within that
     * same call.
     */
    private CityListBean item;

    @Override
    public TitleCityAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.city_title_item, parent, false);

        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.tvLabel = (TextView) view.findViewById(R.id.target);
        viewHolder.ll_layout = (LinearLayout) view.findViewById(R.id.ll_layout);
        viewHolder.line = (TextView) view.findViewById(R.id.line);

        return viewHolder;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        item = mDatas.get(position);
        holder.tvLabel.setText(item.getDistrict());
        // The label view is stored as the row's tag, so code holding the row view can reach its
        // TextView through getTag().
        holder.itemView.setTag(holder.tvLabel);

        // Each branch sets colour, background and line visibility together, because a recycled
        // holder would otherwise keep the previous row's look.
        if (isClicks.get(position) == true) {

            holder.tvLabel.setTextColor(Color.parseColor("#0074E4"));
            holder.ll_layout.setBackground(context.getResources().getDrawable(R.drawable.shape_white));
            holder.line.setVisibility(View.VISIBLE);

        } else {

            holder.tvLabel.setTextColor(Color.parseColor("#000000"));
            holder.ll_layout.setBackground(context.getResources().getDrawable(R.drawable.shape_gray));
            holder.line.setVisibility(View.INVISIBLE);

        }

        item = mDatas.get(position);
        holder.tvLabel.setText(item.getDistrict());
        holder.itemView.setTag(holder.tvLabel);

        if (isClicks.get(position) == true) {

            holder.line.setVisibility(View.VISIBLE);
            holder.tvLabel.setTextColor(Color.parseColor("#0074E4"));


            holder.ll_layout.setBackground(context.getResources().getDrawable(R.drawable.shape_white));

        } else {

            holder.tvLabel.setTextColor(Color.parseColor("#000000"));
            holder.ll_layout.setBackground(context.getResources().getDrawable(R.drawable.shape_gray));
            holder.line.setVisibility(View.INVISIBLE);

        }

        // Click handling is attached only when a listener exists at bind time; rows bound before
        // one is set stay unclickable until they are bound again.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Clearing every flag first keeps a single selection: tapping row 2 after row
                    // 0 leaves only index 2 true.
                    for (int i = 0; i < isClicks.size(); i++) {
                        isClicks.set(i, false);

                    }
                    // position is the value captured when this row was bound; it is final for this
                    // handler.
                    isClicks.set(position, true);
                    // A full refresh is needed because both the old and the new selected rows
                    // change appearance.
                    notifyDataSetChanged();
                    // The listener runs after the refresh is requested and gets the tapped row's
                    // pinyin and district straight from mDatas.
                    mOnItemClickListener.onItemClick(position, mDatas.get(position).getPingyin(), mDatas.get(position).getDistrict());
                }
            });
        }
    }

    /**
     * Must be called before rows are bound for taps to be reported; see the null check in
     * onBindViewHolder.
     */
    public void setOnItemClickLitener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvLabel;
        LinearLayout ll_layout;
        TextView line;

        public ViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Receives the tapped position plus that row's getPingyin() and getDistrict() values.
     */
    public interface OnItemClickListener {
        void onItemClick(int position,String pingyin ,String district );
    }

}
