/*
 * Binds the same DongtaisBean rows as DongTaiAdapter. After each row's first layout, it also
 * stretches the row's line view to the measured height of its ll_layout container plus 40 pixels.
 */
package com.example.housinginformation.zfh_android.adapter;

import android.content.Context;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.BaseRecycleViewAdapter;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.ViewHolderHelper;
import com.example.housinginformation.zfh_android.bean.NewHouseBean;
import com.example.housinginformation.zfh_android.weidth.ShowMoreTextView;

import java.util.List;

public class DongtaiAdapters extends BaseRecycleViewAdapter<NewHouseBean.LoupanBean.DongtaisBean> {
    ShowMoreTextView textView;
    LinearLayout linearLayout;
    TextView tvLine;
    int h;

    public DongtaiAdapters(Context context, int layoutId, List<NewHouseBean.LoupanBean.DongtaisBean> mDatass) {
        super(context, R.layout.dongtais_item, mDatass);

    }

    @Override
    public void convert(ViewHolderHelper helper, final NewHouseBean.LoupanBean.DongtaisBean dongtaisBean) {
        textView = helper.getView(R.id.desc);
        linearLayout = helper.getView(R.id.ll_layout);
        tvLine = helper.getView(R.id.line);
        // Copies the shared fields into final locals because the listener runs later, when those
        // fields may already point at a row bound afterwards.
        final LinearLayout rowLayout = linearLayout;
        final TextView rowLine = tvLine;
        rowLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first so the height is set once per registration;
                // otherwise each later layout pass, including the one triggered by setHeight,
                // would run it again.
                rowLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                h = rowLayout.getMeasuredHeight();

                // TextView.setHeight takes pixels, so a measured height of 200 sets the line to
                // 240.
                rowLine.setHeight(h + 40);


            }
        });
        helper.setText(R.id.title, dongtaisBean.getTitle());

        textView.setContent(dongtaisBean.getSummary());

        helper.setText(R.id.time, dongtaisBean.getCreateDate());
    }
}
