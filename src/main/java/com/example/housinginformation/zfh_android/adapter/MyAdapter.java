/*
 * Adds nothing to RecommendHoursListAdapter; it only forwards the context and house list to the
 * parent constructor, so all binding comes from the parent.
 */
package com.example.housinginformation.zfh_android.adapter;

import android.content.Context;

import com.example.housinginformation.zfh_android.bean.MoreHouseBean;

import java.util.List;

public class MyAdapter extends RecommendHoursListAdapter {
    public MyAdapter(Context context, List<MoreHouseBean.HouseListBean> data) {
        super(context, data);
    }
}
