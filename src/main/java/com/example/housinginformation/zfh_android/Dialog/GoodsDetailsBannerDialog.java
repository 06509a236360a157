/*
 * Shows a full-screen, swipeable row of images loaded from URLs with Glide, starting at a given
 * index, and keeps an "n/total" counter in step with the page. The pager adapter builds one
 * ImageView per page when the pager asks for it and removes that view when the pager drops it.
 * Tapping any image closes the dialog. The page-change listener and the direct showIndex call at
 * the end of the constructor both update the counter.
 */
package com.example.housinginformation.zfh_android.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.housinginformation.zfh_android.R;

import java.util.List;

/**
 * Full-screen photo pager over picUrls, opened at position. A tap on a photo closes it.
 */
public class GoodsDetailsBannerDialog extends Dialog {
    private List<String> picUrls;
    private TextView tvIndex;

    public GoodsDetailsBannerDialog(Context context, List<String> picUrls, int position) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.picUrls = picUrls;
        setContentView(R.layout.dialog_goods_details_banner);
        tvIndex = findViewById(R.id.dialog_index);
        ViewPager pager = findViewById(R.id.dialog_pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return GoodsDetailsBannerDialog.this.picUrls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The key object for each page is the ImageView returned by instantiateItem, so an
                // identity check is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(container.getContext()).load(GoodsDetailsBannerDialog.this.picUrls.get(position)).into(imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        pager.setCurrentItem(position);
        // Needed because opening on page 0, the pager's starting page, fires no onPageSelected.
        // Reading getCurrentItem also uses the index the pager accepted after clamping it to the
        // page range.
        showIndex(pager.getCurrentItem());
    }

    private void showIndex(int position) {
        // Shows a 1-based position: index 2 of 5 photos reads "3/5".
        tvIndex.setText((position + 1) + "/" + picUrls.size());
    }
}
