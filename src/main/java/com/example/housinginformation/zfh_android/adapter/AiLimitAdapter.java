/*
 * Lists purchase-limit questions, each row holding its question text and a nested grid of answer
 * options. When an option is tapped, the nested OpeationAdapter reports its index. This adapter
 * then forwards that option's selected flag and id, plus the question id, to the listener set
 * through setListner.
 */
package com.example.housinginformation.zfh_android.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.BaseRecycleViewAdapter;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.ViewHolderHelper;
import com.example.housinginformation.zfh_android.bean.BuylimitBean;

import java.util.List;

public class AiLimitAdapter extends BaseRecycleViewAdapter<BuylimitBean> {
   public ItemOnclickListner itemOnclickListner;
   public void setListner(ItemOnclickListner listner){
       this.itemOnclickListner=listner;
   }

    public AiLimitAdapter(Context context, int layoutId, List<BuylimitBean> mDatass) {
        super(context, R.layout.ai_recycleview, mDatass);
    }

    @Override
    public void convert(ViewHolderHelper helper, BuylimitBean buylimitBean) {

    }

    List<BuylimitBean.OptionsBeanX>childrenList;
    @Override
    public void convert(ViewHolderHelper helper, BuylimitBean buylimitBean,  final int postion) {
        // A new OpeationAdapter and grid are built on every bind. The column count equals the
        // number of options, so all options sit on one row; a question with no options would give
        // a span count of zero, which GridLayoutManager rejects.
        RecyclerView recyclerView = helper.getView(R.id.rc_item);
        OpeationAdapter opeationAdapter = new OpeationAdapter(mContext, mDatas.get(postion).getOptions());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, mDatas.get(postion).getOptions().size());
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(opeationAdapter);
        helper.setText(R.id.chooise,mDatas.get(postion).getQuestion());
        opeationAdapter.setOnItemClickLitener(new OpeationAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int index) {
                if(itemOnclickListner!=null){
                    // The loop picks the option whose position equals the tapped index. The second
                    // argument passed is the option id and the third is the row's question id.
                    // Taps are ignored while no listener is set.
                    for (int i = 0; i <mDatas.get(postion).getOptions().size() ; i++) {
                        if(i==index){
                            itemOnclickListner.setListner(mDatas.get(postion).getOptions().get(i).isDefSelect(),mDatas.get(postion).getOptions().get(i).getId(),mDatas.get(postion).getId());
                        }
                    }
                }
            }


        });

    }

   public interface ItemOnclickListner{
        void setListner(boolean isselect,String QuestionId, String AnswerId);
   }

}
