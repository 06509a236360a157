/*
 * Lists the schools attached to a community in schooitem rows, one school per row.
 */
package com.example.housinginformation.zfh_android.adapter;

import android.content.Context;

import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.BaseRecycleViewAdapter;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.ViewHolderHelper;
import com.example.housinginformation.zfh_android.bean.OldHouseBean;

import java.util.List;

public class SchoolAdapter extends BaseRecycleViewAdapter<OldHouseBean.CommunityBean.SchoolsBean> {
    public SchoolAdapter(Context context, int layoutId, List<OldHouseBean.CommunityBean.SchoolsBean> mDatass) {
        super(context, R.layout.schooitem, mDatass);

    }

    @Override
    public void convert(ViewHolderHelper helper, OldHouseBean.CommunityBean.SchoolsBean schoolsBean) {
      // Category is followed by nature in ASCII parentheses: category "A" and nature "B" give
      // "A(B)". A null part prints as "null".
      helper.setText(R.id.school_level,schoolsBean.getCategory()+"(" +schoolsBean.getNature()+")");
        helper.setText(R.id.school_adress,schoolsBean.getName());
    }
    }
