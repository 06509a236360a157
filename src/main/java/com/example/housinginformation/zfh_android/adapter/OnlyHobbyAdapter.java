/*
 * Shows the options of a house-check question as single-choice labels. isClicks holds one flag per
 * option, seeded from each option's isDefSelect. Selected labels get the blue background and white
 * text, and the others get the gray background and black text. A tap clears all flags, marks the
 * tapped option, redraws the list and passes that option's getValues as a string to the
 * OnItemClickListener.
 */
package com.example.housinginformation.zfh_android.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.bean.CheckHouseBean;

import java.util.ArrayList;
import java.util.List;

public class OnlyHobbyAdapter extends RecyclerView.Adapter<OnlyHobbyAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    private List<CheckHouseBean.OptionsBean> mDatas;
    private OnItemClickListener mOnItemClickListener = null;
    private CheckHouseBean.OptionsBean item;
    private Context context;
    private List<Boolean> isClicks;

    /**
     * The list must not be null, because its size is read here and again by getItemCount.
     */
    public OnlyHobbyAdapter(Context context, List<CheckHouseBean.OptionsBean> datas) {


        mInflater = LayoutInflater.from(context);
        mDatas = datas;
        this.context = context;
        isClicks = new ArrayList<>();
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i).isDefSelect()) {
                // Each option is logged under a tag of three or four equals signs, depending on
                // whether it is selected by default.
                Log.i("===", mDatas.get(i).toString());
                isClicks.add(true);
            } else {
                Log.i("====", mDatas.get(i).toString());

                isClicks.add(false);
            }


        }

    }


    /**
     * This rebuilds isClicks from isDefSelect and refreshes the view.
     */
    public void setDatas(List<CheckHouseBean.OptionsBean> datas) {
        this.mDatas = datas;
        isClicks.clear();
        for (int i = 0; i < mDatas.size(); i++) {
            isClicks.add(mDatas.get(i).isDefSelect());
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickLitener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(String s);
    }


    @Override
    public int getItemCount() {
        return mDatas.size();
    }


    @Override
    public OnlyHobbyAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.target_item, viewGroup, false);
        /**将布局加载进来*/
        OnlyHobbyAdapter.ViewHolder viewHolder = new OnlyHobbyAdapter.ViewHolder(view);
        viewHolder.tvLabel = (TextView) view.findViewById(R.id.hooby_target);
        viewHolder.ll_layout = (LinearLayout) view.findViewById(R.id.ll_layout);
        return viewHolder;
    }


    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBindViewHolder(OnlyHobbyAdapter.ViewHolder viewHolder, final int i) {
        // The first styling pass reads isClicks without a bounds check, so the flags must cover
        // every position; setDatas keeps them the same length as the list.
        item = mDatas.get(i);
        viewHolder.tvLabel.setText(item.getName());
        viewHolder.itemView.setTag(viewHolder.tvLabel);

        if (isClicks.get(i)) {
            viewHolder.ll_layout.setBackground(context.getResources().getDrawable(R.drawable.ll_shape_blue_color));
            viewHolder.tvLabel.setTextColor(Color.parseColor("#FFFFFF"));

        } else {
            viewHolder.tvLabel.setTextColor(Color.parseColor("#000000"));
            viewHolder.ll_layout.setBackground(context.getResources().getDrawable(R.drawable.ll_shape_gray));
        }

        item = mDatas.get(i);
        viewHolder.tvLabel.setText(item.getName());
        viewHolder.itemView.setTag(viewHolder.tvLabel);
        // When i falls outside the flags, both this second styling pass and the click handler are
        // skipped.
        if (i < isClicks.size()) {
            if (isClicks.get(i)) {
                viewHolder.ll_layout.setBackground(context.getResources().getDrawable(R.drawable.ll_shape_blue_color));
                viewHolder.tvLabel.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                viewHolder.tvLabel.setTextColor(Color.parseColor("#000000"));
                viewHolder.ll_layout.setBackground(context.getResources().getDrawable(R.drawable.ll_shape_gray));
            }
            // The handler is attached only if a listener was registered before binding; rows bound
            // earlier stay without one until they are bound again.
            if (mOnItemClickListener != null) {
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This i shadows the row position only inside the loop; afterwards i is
                        // again the position captured at bind time.
                        for (int i = 0; i < isClicks.size(); i++) {

                            isClicks.set(i, false);

                        }

                        isClicks.set(i, true);
                        notifyDataSetChanged();
                        // getValues is turned into a string by concatenation, so a value of 3
                        // arrives as "3".
                        mOnItemClickListener.onItemClick(mDatas.get(i).getValues() + "");

                    }
                });

            }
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
