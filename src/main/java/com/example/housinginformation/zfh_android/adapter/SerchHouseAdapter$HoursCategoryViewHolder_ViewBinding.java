/*
 * When ButterKnife.bind runs this constructor, it fills the four views of a
 * HoursCategoryViewHolder from its row view, and unbind nulls them so the holder stops referring
 * to the row. The lookups finish before the holder's own constructor reads the layout params of
 * linearLayoutCratage, which needs that field set.
 */
package com.example.housinginformation.zfh_android.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.housinginformation.zfh_android.R;

public class SerchHouseAdapter$HoursCategoryViewHolder_ViewBinding implements Unbinder {
  private SerchHouseAdapter.HoursCategoryViewHolder target;

  @UiThread
  public SerchHouseAdapter$HoursCategoryViewHolder_ViewBinding(
      SerchHouseAdapter.HoursCategoryViewHolder target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_category_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvHoursCategory = Utils.findRequiredViewAsType(source, R.id.tv_hours_category, "field 'tvHoursCategory'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTip'", TextView.class);
    target.linearLayoutCratage = Utils.findRequiredViewAsType(source, R.id.ll_catrage, "field 'linearLayoutCratage'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SerchHouseAdapter.HoursCategoryViewHolder target = this.target;
    // A second unbind on the same binding fails here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvHoursCategory = null;
    target.tvTip = null;
    target.linearLayoutCratage = null;
  }
}
