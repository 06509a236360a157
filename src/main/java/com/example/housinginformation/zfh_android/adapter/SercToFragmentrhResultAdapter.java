/*
 * Shows community search results in serch_result_item rows, with the user's keyword kept in
 * serchResult for every row. Each row shows the district, the listing count and a label built from
 * the result. That label is passed through KeyWordUtil.matcherSearchTitle with the keyword and the
 * tab colour. Tapping the row passes the result's standId to the listener, if one is set.
 */
package com.example.housinginformation.zfh_android.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.BaseRecycleViewAdapter;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.ViewHolderHelper;
import com.example.housinginformation.zfh_android.bean.CommitySerchResult;
import com.example.housinginformation.zfh_android.utils.KeyWordUtil;

import java.util.List;

public class SercToFragmentrhResultAdapter extends BaseRecycleViewAdapter<CommitySerchResult> {
    public ItemOnclick itemOnclick;

    public void setItemOnclick(ItemOnclick itemOnclick) {
        this.itemOnclick = itemOnclick;
    }

    /**
     * Must be non-null: for every row, convert calls contains on it and with it.
     */
    String serchResult;

    public SercToFragmentrhResultAdapter(Context context, int layoutId, List<CommitySerchResult> mDatass, String serchResult) {
        super(context, R.layout.serch_result_item, mDatass);
        this.serchResult = serchResult;

    }

    @Override
    public void convert(ViewHolderHelper helper, final CommitySerchResult commitySerchResult) {
        helper.setText(R.id.title, commitySerchResult.getDistrict());
        helper.setText(R.id.limit, commitySerchResult.getTotal() + "套");
        String result;
        // When community and keyword overlap either way, the address is left out. Keyword "Oak
        // Park" and community "Oak" give "Oak.<useType>"; community "Elm" gives
        // "Elm<address>.<useType>", with no separator before the address.
        if (commitySerchResult.getCommunity().contains(serchResult) || serchResult.contains(commitySerchResult.getCommunity())) {
            result = (commitySerchResult.getCommunity() + "." + commitySerchResult.getUseType());


        } else {

            result = (commitySerchResult.getCommunity() + commitySerchResult.getAddress() + "." + commitySerchResult.getUseType());
        }
        TextView msgText = helper.getView(R.id.decs);
        KeyWordUtil.matcherSearchTitle(mContext.getResources().getColor(R.color.tab_color), result, serchResult);
        msgText.setText(KeyWordUtil.matcherSearchTitle(mContext.getResources().getColor(R.color.tab_color), result, serchResult));
        helper.setOnClickListener(R.id.ll_result_item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemOnclick != null) {
                    itemOnclick.setOnclic(commitySerchResult.getStandId());
                }
            }
        });

    }

    public interface ItemOnclick {
        void setOnclic(String standId);
    }
}
