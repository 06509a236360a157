/*
 * Shows the house-search filter questions as rows with an icon, a description and a check mark,
 * and reports row taps to the listener. Each row's choose string holds the picked option values,
 * separated by commas, and it decides both the look and the text. During binding, each option's
 * defSelect flag is rewritten to match that string. The beans themselves therefore carry the
 * current selection to whatever reads them next.
 */
package com.example.housinginformation.zfh_android.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.BaseRecycleViewAdapter;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.ViewHolderHelper;
import com.example.housinginformation.zfh_android.bean.CheckHouseBean;
import com.squareup.picasso.Picasso;

import java.util.Arrays;
import java.util.List;

public class ChecHouseAdapter extends BaseRecycleViewAdapter<CheckHouseBean> {

    public interface ItemOnclick {
        void onclick(int position, String k, boolean ismutiple);
    }

    /**
     * Receives the row position, the question id and whether the question allows several answers.
     * Taps are ignored while this is null.
     */
    public ItemOnclick listner;

    public void setListner(ItemOnclick listner) {
        this.listner = listner;
    }

    public ChecHouseAdapter(Context context, int layoutId, List<CheckHouseBean> mDatass) {
        super(context, R.layout.check_item, mDatass);
    }

    ImageView imageView;

    @SuppressLint("ResourceType")
    @Override
    public void convert(ViewHolderHelper helper, CheckHouseBean checkHouseBean, final int postion) {
        imageView = helper.getView(R.id.ifcheck);
        // An empty choose string means nothing is picked: the row gets black text, icon B, the
        // question as its text and the unchecked mark. getChoose must not be null here, or equals
        // throws.
        if (checkHouseBean.getChoose().equals("")) {
            helper.setTextColor(R.id.tv_desc, Color.parseColor("#000000"));
            Picasso.with(mContext).load(checkHouseBean.getIconB()).into((ImageView) helper.getView(R.id.check_icon));
            Drawable btnDrawable = mContext.getResources().getDrawable(R.drawable.demand_icon_choice1_n);
            helper.setText(R.id.tv_desc, checkHouseBean.getQuestion());
            imageView.setBackgroundDrawable(btnDrawable);
        } else if (postion == 0) {
            helper.setTextColor(R.id.tv_desc, Color.parseColor("#0074E4"));
            Picasso.with(mContext).load(checkHouseBean.getIconA()).into((ImageView) helper.getView(R.id.check_icon));

            final Resources resources = mContext.getResources();
            Drawable btnDrawable = resources.getDrawable(R.drawable.demand_icon_choice1_s);
            String desc = "";
            // split(",") keeps any spaces, so a value matches only an option whose getValues
            // string is exactly equal. In "2, 3" the piece " 3" would not match "3".
            String[] choose = checkHouseBean.getChoose().split(",");
            List<String> valueList = Arrays.asList(choose);
            int isOk = 0;
            for (CheckHouseBean.OptionsBean dataItem : checkHouseBean.getOptions()) {
                if (valueList.contains(dataItem.getValues())) {
                    if (checkHouseBean.getItem() != null && !"".equals(checkHouseBean.getItem())) {
                        desc = checkHouseBean.getItem();
                    } else {
                        desc = dataItem.getName();
                    }
                    isOk++;
                    dataItem.setDefSelect(true);
                } else {
                    dataItem.setDefSelect(false);
                }
            }
            // When nothing matches, the text falls back to the first option's name, which requires
            // at least one option.
            if (isOk == 0) {
                desc = checkHouseBean.getOptions().get(0).getName();
            }
            helper.setText(R.id.tv_desc, desc);
            imageView.setBackgroundDrawable(btnDrawable);
        } else {
            String desc="";
            helper.setTextColor(R.id.tv_desc, Color.parseColor("#0074E4"));
            Picasso.with(mContext).load(checkHouseBean.getIconA()).into((ImageView) helper.getView(R.id.check_icon));

            final Resources resources = mContext.getResources();
            Drawable btnDrawable = resources.getDrawable(R.drawable.demand_icon_choice1_s);
            String[] choose = checkHouseBean.getChoose().split(",");
            int isOk = 0;
            List<String> valueList = Arrays.asList(choose);
            for (CheckHouseBean.OptionsBean dataItem : checkHouseBean.getOptions()) {
                if (valueList.contains(dataItem.getValues())) {
                    if ("".equals(desc)) {
                        desc = dataItem.getName();
                    } else {
                        desc = desc + "," + dataItem.getName();
                    }
                    isOk++;
                    dataItem.setDefSelect(true);
                } else {
                    dataItem.setDefSelect(false);
                }
            }
            if (isOk == 0) {
                desc = checkHouseBean.getQuestion();
            }
            helper.setText(R.id.tv_desc, desc);
            imageView.setBackgroundDrawable(btnDrawable);


        }
        // The listener is set on every bind, so a recycled holder reports the position and
        // question of the row it now shows.
        helper.setOnClickListener(R.id.ll_check, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listner != null) {
                    listner.onclick(postion, checkHouseBean.getId(), checkHouseBean.isMultiple());
                }
            }
        });

    }

    @Override
    public void convert(ViewHolderHelper helper, CheckHouseBean checkHouseBean) {

    }
}
