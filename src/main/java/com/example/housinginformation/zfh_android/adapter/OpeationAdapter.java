/*
 * Shows BuylimitBean options as a single-choice list whose rows inflate sercond_recycleview, with
 * isClicks holding one selection flag per position seeded from isDefSelect. The selected row's
 * background also depends on its position, so the first and last rows get their own shapes. A tap
 * clears every flag, selects the tapped row, redraws the list and reports the position to the
 * OnItemClickListener. setDatas resets the flags but leaves the redraw to the caller.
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

public class OpeationAdapter extends RecyclerView.Adapter<OpeationAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    private List<BuylimitBean.OptionsBeanX> mDatas;
    private OnItemClickListener mOnItemClickListener = null;
    private BuylimitBean.OptionsBeanX item;
    private Context context;
    private List<Boolean> isClicks;
    List<BuylimitBean> mOptionsBeans;
    boolean flags;
    /**
     * The list must not be null. The flag list is built to the same length, so isClicks.get(i) is
     * valid for each bound position.
     */
    public OpeationAdapter(Context context, List<BuylimitBean.OptionsBeanX> datas) {
        mInflater = LayoutInflater.from(context);
        mDatas = datas;
        this.context = context;
        isClicks = new ArrayList<>();
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i).isDefSelect()) {
                isClicks.add(true);
            } else {
                isClicks.add(false);
            }
        }

    }

    /**
     * This rebuilds isClicks from isDefSelect but does not refresh the view, so the caller must call
     * notifyDataSetChanged.
     */
    public void setDatas(List<BuylimitBean.OptionsBeanX> datas) {
        this.mDatas = datas;
        isClicks.clear();
        for (int i = 0; i < mDatas.size(); i++) {
            isClicks.add(mDatas.get(i).isDefSelect());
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
        return mDatas.size();
    }


    @Override
    public OpeationAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.sercond_recycleview, viewGroup, false);
        /**将布局加载进来*/
        OpeationAdapter.ViewHolder viewHolder = new OpeationAdapter.ViewHolder(view);
        viewHolder.tvLabel = (TextView) view.findViewById(R.id.name);
        viewHolder.ll_layout = (LinearLayout) view.findViewById(R.id.ll_layout);
        // The nested RecyclerView is looked up and kept on the holder, but this adapter never
        // binds anything into it.
        viewHolder.threeRecycleview = (RecyclerView) view.findViewById(R.id.three_recycleview);
        return viewHolder;
    }


    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {
        // A null or empty list leaves the row untouched; with a non-empty list, every position
        // below its size has a flag.
        if (mDatas != null && !mDatas.isEmpty()) {
            item = mDatas.get(i);
            viewHolder.tvLabel.setText(item.getName());
            viewHolder.itemView.setTag(viewHolder.tvLabel);

            if (isClicks.get(i)) {
                viewHolder.ll_layout.setBackground(context.getResources().getDrawable(R.drawable.ll_shape_blue_color));
                viewHolder.tvLabel.setTextColor(Color.parseColor("#FFFFFF"));
                // The position checks run after the blue default so they override it: index 0 gets
                // ai_drawble2 and the last index gets ai_drawble4. With one row, index 0 is also
                // the last, so ai_drawble4 wins; with three rows, selecting index 1 keeps the
                // plain blue shape.
                if (i == 0) {
                    viewHolder.ll_layout.setBackground(context.getResources().getDrawable(R.drawable.ai_drawble2));
                }
                if (i == (isClicks.size() - 1)) {
                    viewHolder.ll_layout.setBackground(context.getResources().getDrawable(R.drawable.ai_drawble4));
                }

            } else {
                // Unselected rows always use black_shape with dark gray text, whatever their
                // position.
                viewHolder.tvLabel.setTextColor(Color.parseColor("#222222"));
                viewHolder.ll_layout.setBackground(context.getResources().getDrawable(R.drawable.black_shape));
            }

            item = mDatas.get(i);
            viewHolder.tvLabel.setText(item.getName());
            viewHolder.itemView.setTag(viewHolder.tvLabel);
            // This pass repeats the styling above with the same flags, so it gives the same look.
            if (isClicks.get(i)) {
                viewHolder.ll_layout.setBackground(context.getResources().getDrawable(R.drawable.ll_shape_blue_color));
                viewHolder.tvLabel.setTextColor(Color.parseColor("#FFFFFF"));
                if (i == 0) {
                    viewHolder.ll_layout.setBackground(context.getResources().getDrawable(R.drawable.ai_drawble2));
                }
                if (i == (isClicks.size() - 1)) {
                    viewHolder.ll_layout.setBackground(context.getResources().getDrawable(R.drawable.ai_drawble4));
                }
            } else {
                viewHolder.tvLabel.setTextColor(Color.parseColor("#222222"));
                viewHolder.ll_layout.setBackground(context.getResources().getDrawable(R.drawable.black_shape));
            }
            // The handler is attached only when a listener exists at bind time, so it should be
            // registered before the list is first shown.
            if (mOnItemClickListener != null) {

                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The loop variable shadows the row position; after the loop, i is the
                        // position captured at bind time.
                        for (int i = 0; i < isClicks.size(); i++) {

                            isClicks.set(i, false);

                        }

                        isClicks.set(i, true);

                        // A full redraw is needed because the old selection may sit anywhere and
                        // must lose its highlight.
                        notifyDataSetChanged();
                        mOnItemClickListener.onItemClick(i);

                    }
                });
            }
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvLabel;
        LinearLayout ll_layout;
        RecyclerView threeRecycleview;

        public ViewHolder(View arg0) {
            super(arg0);
        }

    }

}
