/*
 * Binds each tag of a new-house listing to the tag_new_house_item layout and shows only the tag
 * name; the layoutId argument is ignored in favour of that fixed layout.
 */
package com.example.housinginformation.zfh_android.adapter;

import android.content.Context;

import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.BaseRecycleViewAdapter;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.ViewHolderHelper;
import com.example.housinginformation.zfh_android.bean.NewHouseBean;

import java.util.List;

public class NewHouseTagAdapter extends BaseRecycleViewAdapter<NewHouseBean.TagsBeanXX> {
    public NewHouseTagAdapter(Context context, int layoutId, List<NewHouseBean.TagsBeanXX> mDatass) {
        super(context, R.layout.tag_new_house_item, mDatass);
    }

    @Override
    public void convert(ViewHolderHelper helper, NewHouseBean.TagsBeanXX tagsBeanXX) {
        helper.setText(R.id.tag_name, tagsBeanXX.getName());
    }
}
