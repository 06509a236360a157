/*
 * Connects HoursCategoryViewHolder's four view fields to views found by id under the inflated
 * category row, and nulls them all in unbind. The holder's constructor reads linearLayoutCratage's
 * layout params right after binding, so that field has to be set here before the constructor
 * continues.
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

public class SameSchoolHouseAdapter$HoursCategoryViewHolder_ViewBinding implements Unbinder {
  private SameSchoolHouseAdapter.HoursCategoryViewHolder target;

  @UiThread
  public SameSchoolHouseAdapter$HoursCategoryViewHolder_ViewBinding(
      SameSchoolHouseAdapter.HoursCategoryViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has another class. A
    // category layout that lacks any of these four ids therefore fails while the holder is being
    // built, not later during a bind.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_category_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvHoursCategory = Utils.findRequiredViewAsType(source, R.id.tv_hours_category, "field 'tvHoursCategory'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTip'", TextView.class);
    target.linearLayoutCratage = Utils.findRequiredViewAsType(source, R.id.ll_catrage, "field 'linearLayoutCratage'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SameSchoolHouseAdapter.HoursCategoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind hit the null check above and throw,
    // instead of running twice.
    this.target = null;

    target.recyclerView = null;
    target.tvHoursCategory = null;
    target.tvTip = null;
    target.linearLayoutCratage = null;
  }
}
