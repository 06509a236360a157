/*
 * Shows tags as single-choice chips, tracking the selected one in the parallel isClicks list. A
 * click clears all flags, sets the tapped position, redraws every row and sends that tag's id to
 * OnItemClickListener as a string. Clicks are wired only during binding, so rows bound before a
 * listener is set stay unclickable until they are bound again.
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
import com.example.housinginformation.zfh_android.bean.TargetBean;

import java.util.ArrayList;
import java.util.List;

/**
 *自定义标签adapter
 */

public class TargetAdapter extends RecyclerView.Adapter<TargetAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    private List<TargetBean> mDatas;
    private Context context;
    //1，定义接口，用来传递数据
    public interface OnItemClickListener{
        /**
         * Receives the tapped tag's getTagId value converted to a string, not its name.
         */
        void onItemClick(String name);
    }
    /**
     * Scratch field overwritten on each bind with the row being bound.
     */
    private TargetBean item;
    //2、定义接口对象
    private OnItemClickListener mOnItemClickListener=null;
    //3、定义设置接口的方法,传入OnItemClickListener符合接口
    public void setOnItemClickLitener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
    //每个标签是否被选中
    private List<Boolean> isClicks;
    public TargetAdapter(Context context , List<TargetBean> datas) {
        mInflater = LayoutInflater.from(context);
        mDatas = datas;
        this.context=context;

        isClicks=new ArrayList<>();
        // Index 0 gets true and then false is added for every index, so three tags yield [true,
        // false, false, false] and tag 0 starts selected.
        for(int i=0;i<mDatas.size();i++){
            if(i==0){
                isClicks.add(true);
            }
            isClicks.add(false);
        }

    }

    /**
     * Pads isClicks to the new size but does not notify the adapter; the caller must refresh the list.
     */
    public void setDatas(List<TargetBean> datas) {
        this.mDatas = datas;
        while (isClicks.size() < mDatas.size()) {
            isClicks.add(false);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = mInflater.inflate(R.layout.target_item2, viewGroup,false);
        ViewHolder viewHolder = new ViewHolder(view);
        // Views are looked up once here and kept on the holder so binding does not search the
        // layout again.
        viewHolder.tvLabel = (TextView) view.findViewById(R.id.hooby_target);
        viewHolder.ll_layout= (LinearLayout) view.findViewById(R.id.ll_layout);
        return viewHolder;
    }
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        item = mDatas.get(position);
        viewHolder.tvLabel.setText(item.getName());
        viewHolder.itemView.setTag(viewHolder.tvLabel);
        // Selected chips use bluecolor_shape with white text; others use ll_shape_blue with
        // #0074E4 text, and each bind sets both, so recycled chips drop old state.
        if( isClicks.get(position)){
            viewHolder. ll_layout.setBackground( context.getResources().getDrawable(R.drawable.bluecolor_shape));
            viewHolder.tvLabel.setTextColor(Color.parseColor("#FFFFFF"));
        }else{
            viewHolder.tvLabel.setTextColor(Color.parseColor("#0074E4"));
            viewHolder. ll_layout.setBackground(context.getResources().getDrawable(R.drawable.ll_shape_blue));
        }
        item = mDatas.get(position);
        viewHolder.tvLabel.setText(item.getName());
        viewHolder.itemView.setTag(viewHolder.tvLabel);
        if( isClicks.get(position)){
            viewHolder. ll_layout.setBackground( context.getResources().getDrawable(R.drawable.bluecolor_shape));
            viewHolder.tvLabel.setTextColor(Color.parseColor("#FFFFFF"));
        }else{
            viewHolder.tvLabel.setTextColor(Color.parseColor("#0074E4"));
            viewHolder. ll_layout.setBackground(context.getResources().getDrawable(R.drawable.ll_shape_blue));
        }

        // position is captured at bind time, so the handler selects the position the row had when
        // last bound.
        if(mOnItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (int i=0;i< isClicks.size();i++) {
                            isClicks.set(i,false);

                    }
                    isClicks.set(position,true);
                    // Redraws all rows so the previously selected chip loses its highlight.
                    notifyDataSetChanged();
                    mOnItemClickListener.onItemClick(""+mDatas.get(position).getTagId());
                }
            });
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvLabel;
        LinearLayout ll_layout;

        public ViewHolder(View itemView) {
            super(itemView);

        }
    }


}
