/*
 * Binds each panel button's name and description, hiding the description when it is empty, and
 * turns a tap into an id pair for the ItemONClickLishen listener. The button's no value is split
 * on underscores. The first part becomes id, and the third part becomes cid, but only when there
 * are exactly three parts.
 */
package com.example.housinginformation.zfh_android.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.BaseRecycleViewAdapter;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.ViewHolderHelper;
import com.example.housinginformation.zfh_android.bean.UserTypeBean;

import java.util.List;

public class UeseTypeButtonAdapter extends BaseRecycleViewAdapter< UserTypeBean.ItemsBean.PanelBtnsBean> {
    private ItemONClickLishen lishen ;
    /**
     * id keeps the last parsed value across taps, while cid is reset to empty on each tap.
     */
    String id ;
    String cid = "";
    public void setLishen(ItemONClickLishen lishen) {
        this.lishen = lishen;
    }

    public UeseTypeButtonAdapter(Context context, List< UserTypeBean.ItemsBean.PanelBtnsBean> mDatass) {
        super(context, R.layout.usetype_button, mDatass);
    }

    /**
     * Does nothing; all binding is in the overload that also takes the position.
     */
    @Override
    public void convert(ViewHolderHelper miHelper, UserTypeBean.ItemsBean.PanelBtnsBean mBean) {
    }

    @Override
    public void convert(ViewHolderHelper helper, final UserTypeBean.ItemsBean.PanelBtnsBean mBean, int position) {
        helper.setText(R.id.title_name,mBean.getName());
        helper.setText(R.id.title_desc,mBean.getDesc());
        if (mBean.getDesc().equals("")){
            helper.setVisible(R.id.title_desc, false);
        } else {
            helper.setVisible(R.id.title_desc, true);
        }
        mBean.getName();
        helper.setOnClickListener(R.id.ll_button, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Nothing is parsed, logged or reported unless a listener is set at tap time.
                if (lishen != null ){
                    String  no = mBean.getNo();
                    // Example: "12_x_7" gives id "12" and cid "7", while "12_x" gives id "12" and
                    // cid "".
                    String[] split = no.split("_");
                    if(split[0] != null ){
                        id = split[0];
                    }
                    Log.i("id",id);
                    cid = "";
                    if(split.length == 3){
                        if(split[2] != null ){
                            cid = split[2];
                        }
                    }
                    lishen.itemOnclick(id,cid);
                }
            }
        });


    }

    public interface ItemONClickLishen{
        void itemOnclick(String id ,String cid );
    }
}
