/*
 * Binds a community's schools into schooitem rows, one row per SchoolsBean.
 */
package com.example.housinginformation.zfh_android.adapter;

import android.content.Context;

import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.BaseRecycleViewAdapter;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.ViewHolderHelper;
import com.example.housinginformation.zfh_android.bean.CommityBean;

import java.util.List;

public class CommitySchoolAdapter extends BaseRecycleViewAdapter<CommityBean.SchoolsBean> {


    public CommitySchoolAdapter(Context context, int layoutId, List<CommityBean.SchoolsBean> mDatass) {
        super(context, R.layout.schooitem, mDatass);
    }

    @Override
    public void convert(ViewHolderHelper helper, final CommityBean.SchoolsBean schoolsBean) {
        // Puts the nature in parentheses after the category, e.g. category "小学" and nature "公办"
        // give "小学(公办)"; the school name goes into school_adress.
        helper.setText(R.id.school_level,schoolsBean.getCategory()+"("+schoolsBean.getNature()+")");
        helper.setText(R.id.school_adress,schoolsBean.getName());
    }
}
