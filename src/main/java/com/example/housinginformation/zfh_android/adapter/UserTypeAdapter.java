/*
 * Lists panel sections, each with a title and a nested list of buttons built by a fresh
 * UeseTypeButtonAdapter laid out with AutoLineFeedLayoutManager. Taps inside any nested list are
 * forwarded unchanged as id and cid to this adapter's own listener, so a single listener serves
 * every section.
 */
package com.example.housinginformation.zfh_android.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.BaseRecycleViewAdapter;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.ViewHolderHelper;
import com.example.housinginformation.zfh_android.bean.UserTypeBean;
import com.example.housinginformation.zfh_android.weidth.AutoLineFeedLayoutManager;

import java.util.List;

public class UserTypeAdapter extends BaseRecycleViewAdapter< UserTypeBean.ItemsBean> {
    private ItemOnClickListner lishen ;

    public void setLishen(ItemOnClickListner lishen) {
        this.lishen = lishen;
    }

    public UserTypeAdapter(Context context, List< UserTypeBean.ItemsBean> mDatass) {
        super(context, R.layout.usetype, mDatass);
    }

    /**
     * These fields refer only to the most recently bound section; each bind overwrites them.
     */
    RecyclerView eventRecyce ;
    UeseTypeButtonAdapter ueseTypeButtonAdapter;
    @Override
    public void convert(ViewHolderHelper miHelper, UserTypeBean.ItemsBean mBean) {
        miHelper.setText(R.id.name, mBean.getTitle() );
        eventRecyce = miHelper.getView(R.id.rc_type);
        // A new nested adapter is created on every bind, so a recycled row never shows a previous
        // section's buttons.
        ueseTypeButtonAdapter = new UeseTypeButtonAdapter(mContext, mBean.getPanelBtns());
        eventRecyce.setAdapter(ueseTypeButtonAdapter);
        //设置布局管理器
        eventRecyce.setLayoutManager(new AutoLineFeedLayoutManager());
        ueseTypeButtonAdapter.setLishen(new UeseTypeButtonAdapter.ItemONClickLishen() {
            @Override
            public void itemOnclick(String id, String cid) {
                // The outer listener is read at tap time, so it may be set after the sections are
                // bound.
                if (lishen != null ){
                    lishen.itemOclick(id,cid);
                }
            }
        });
    }
    public interface ItemOnClickListner{
        void itemOclick(String id ,String cid);
    }
}
