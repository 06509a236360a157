/*
 * Shows a flat list of images in a full-screen pager, with a row of tabs built from typeList, a
 * close button and an optional gallery link. Each image's getArrIndex is the position of its group
 * in typeList. A tab jumps by scanning images for the first entry with its group. select() uses
 * the same index to highlight a tab and set the "n/total" counter. typeList and images have to
 * agree: tapping a tab whose group has no images does nothing.
 */
package com.example.housinginformation.zfh_android.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.activity.ImageDeatilsActivity;
import com.example.housinginformation.zfh_android.bean.NewHouseBean;
import com.example.housinginformation.zfh_android.bean.SelectImageBean;

import java.util.List;

/**
 * Full-screen pager over every photo of a new-build project, opened at the selected one. A tab per
 * photo group ("type(count)") jumps to that group's first photo and is marked while one of its
 * photos shows. With showAll, "全部图片" opens ImageDeatilsActivity for houseId.
 */
public class ShowImageDialoge extends Dialog {
    private List<NewHouseBean.LoupanBean.PhotosBean> typeList;
    private List<SelectImageBean> images;
    private LinearLayout llTabs;
    private TextView tvIndex;
    private ViewPager pager;

    public ShowImageDialoge(final Context context, List<NewHouseBean.LoupanBean.PhotosBean> typeList,
                            List<SelectImageBean> images, SelectImageBean selected, boolean showAll, final String houseId) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.typeList = typeList;
        this.images = images;
        setContentView(R.layout.dialog_show_image);
        tvIndex = findViewById(R.id.dialog_index);
        llTabs = findViewById(R.id.dialog_tabs);
        pager = findViewById(R.id.dialog_pager);
        findViewById(R.id.dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        View all = findViewById(R.id.dialog_all);
        // The link is hidden unless showAll is set and there is an id to pass on.
        if (showAll && houseId != null) {
            all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ImageDeatilsActivity.class);
                    intent.putExtra("id", houseId);
                    context.startActivity(intent);
                    dismiss();
                }
            });
        } else {
            all.setVisibility(View.GONE);
        }
        for (int i = 0; i < typeList.size(); i++) {
            // Copied into a final local so each tab's listener keeps its own group index.
            final int group = i;
            TextView tab = (TextView) getLayoutInflater().inflate(R.layout.view_image_tab, llTabs, false);
            // The label carries the group's picture count: a group with 4 pics reads "name(4)".
            tab.setText(typeList.get(i).getType() + "(" + typeList.get(i).getPics().size() + ")");
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int k = 0; k < ShowImageDialoge.this.images.size(); k++) {
                        if (ShowImageDialoge.this.images.get(k).getArrIndex() == group) {
                            // The break keeps the lowest matching index, so the tab opens its
                            // group's first image in list order, without animation.
                            pager.setCurrentItem(k, false);
                            break;
                        }
                    }
                }
            });
            llTabs.addView(tab);
        }
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return ShowImageDialoge.this.images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(container.getContext()).load(ShowImageDialoge.this.images.get(position).getUrl()).into(imageView);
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
                select(position);
            }
        });
        // indexOf returns -1 when selected is not in the list, and Math.max then falls back to the
        // first image.
        pager.setCurrentItem(Math.max(0, images.indexOf(selected)));
        // Called directly because landing on page 0 fires no onPageSelected, and getCurrentItem
        // gives the page after clamping.
        select(pager.getCurrentItem());
    }

    private void select(int position) {
        // Guards the get below: with no images, the constructor's direct call still arrives here
        // with page 0.
        if (images.isEmpty()) {
            return;
        }
        tvIndex.setText((position + 1) + "/" + images.size());
        // Group 2 turns the third tab white and every other tab gray. A group index past the tab
        // count leaves all tabs gray.
        int group = images.get(position).getArrIndex();
        for (int i = 0; i < llTabs.getChildCount(); i++) {
            ((TextView) llTabs.getChildAt(i)).setTextColor(i == group ? Color.WHITE : Color.GRAY);
        }
    }
}
