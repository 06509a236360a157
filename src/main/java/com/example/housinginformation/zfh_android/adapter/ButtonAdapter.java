/*
 * Renders each user-type option as a button row in the butto_item layout. Only the item's title is
 * shown, in the name view, and no click handling of its own is attached.
 */
package com.example.housinginformation.zfh_android.adapter;

import android.content.Context;

import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.BaseRecycleViewAdapter;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.ViewHolderHelper;
import com.example.housinginformation.zfh_android.bean.UserTypeBean;

import java.util.List;

public class ButtonAdapter extends BaseRecycleViewAdapter<UserTypeBean.ItemsBean> {
public ButtonAdapter(Context context, int layoutId, List<UserTypeBean.ItemsBean> mDatass) {
        super(context, R.layout.butto_item, mDatass);
        }

@Override
public void convert(ViewHolderHelper helper, UserTypeBean.ItemsBean userTypeBean) {
        helper.setText(R.id.name, userTypeBean.getTitle());
        }
        }
