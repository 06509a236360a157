/*
 * Shows selectable tag options where position 0 is an exclusive choice and the others can be
 * combined. Selection lives in a SparseBooleanArray keyed by adapter position. It is seeded from
 * each option's isDefSelect in addAll, changed by clicks, read by onBindViewHolder for coloring
 * and read by getCheckedAll for the result.
 */
package com.example.housinginformation.zfh_android.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.bean.CheckHouseBean;

import java.util.ArrayList;
import java.util.List;

/**
 *  自定义想去的标签的数据适配器
 */

public class TagAdapter extends RecyclerView.Adapter<TagAdapter.ViewHolder> {
    private List<CheckHouseBean.OptionsBean> data;
    private static final String TAG = "TagAdapter";
    /**
     * Missing keys read as false, so unseen positions count as unchecked.
     */
    private SparseBooleanArray mSelectedPosition = new SparseBooleanArray();
    Context context;

    public TagAdapter(List<CheckHouseBean.OptionsBean> data, Context context) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.hobby_item,
                viewGroup, false);

        ViewHolder viewHolder = new ViewHolder(inflate);

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position comes from the tag set in onBindViewHolder, so a holder reports the
                // position it was last bound to.
                Integer position = (Integer) view.getTag();
                // Tapping option 0 when unselected selects it and clears all others, and tapping
                // it again leaves it selected; tapping any other option toggles it and deselects
                // 0. For example, with 0 selected, tapping 2 gives {2}, then tapping 0 gives {0}.
                if (position == 0) {
                    if (!isItemChecked(position)) {
                        setItemChecked(0, true);
                        closeOther(0);
                    }

                } else {
                    if (isItemChecked(position)) {
                        setItemChecked(position, false);
                        mSelectedPosition.put(0, false);
                    } else {
                        setItemChecked(position, true);
                        mSelectedPosition.put(0, false);
                    }
                }
            }
        });
        return viewHolder;
    }

    private boolean isItemChecked(int position) {
        return mSelectedPosition.get(position);
    }


    /**
     * Each call refreshes the whole list, so closeOther triggers one refresh per cleared item plus
     * its own.
     */
    public void setItemChecked(int position, boolean isChecked) {
        mSelectedPosition.put(position, isChecked);
        notifyDataSetChanged();
    }

    private void closeOther(int position) {
        for (int i = 0; i < data.size(); i++) {
            if (i != position) {
                setItemChecked(i, false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns checked options in list order; empty when nothing is selected.
     */
    public List<CheckHouseBean.OptionsBean> getCheckedAll() {
        List<CheckHouseBean.OptionsBean> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if (mSelectedPosition.get(i)) {
                list.add(data.get(i));
            }
        }
        return list;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Set before the empty check so the click handler can read a tag on every bound view.
        viewHolder.itemView.setTag(i);

        if (data == null || data.isEmpty())
            return;
        CheckHouseBean.OptionsBean tag = data.get(i);
        if (mSelectedPosition.get(i)) {
            viewHolder.tvTag.setBackground(context.getResources().getDrawable(R.drawable.ll_shape_blue_color));
            viewHolder.tvTag.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            viewHolder.tvTag.setBackground(context.getResources().getDrawable(R.drawable.ll_shape_gray));
            viewHolder.tvTag.setTextColor(Color.parseColor("#000000"));
        }
        viewHolder.tvTag.setText(tag.getName());
    }

    /**
     * Seeds selection for indexes 0 to n-1 from each entity's isDefSelect and appends the entities
     * to the same list the constructor received; null or empty input changes nothing.
     */
    public void addAll(List<CheckHouseBean.OptionsBean> entities) {
        if (entities == null || entities.isEmpty())
            return;

        for (int i = 0; i < entities.size(); i++) {
            mSelectedPosition.put(i, entities.get(i).isDefSelect());
        }

        this.data.addAll(entities);

        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTag;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.tvTag = (TextView) itemView.findViewById(R.id.hooby_target);
        }
    }
}
