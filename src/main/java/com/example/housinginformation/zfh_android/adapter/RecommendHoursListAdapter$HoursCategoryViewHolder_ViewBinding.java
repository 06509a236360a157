/*
 * Fills the four view fields of RecommendHoursListAdapter.HoursCategoryViewHolder from the
 * category card's row view and sets them back to null on unbind(). ButterKnife.bind in the
 * holder's constructor runs this constructor before the holder reads linearLayoutCratage's layout
 * params, so that field is already set when it is read.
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

public class RecommendHoursListAdapter$HoursCategoryViewHolder_ViewBinding implements Unbinder {
  private RecommendHoursListAdapter.HoursCategoryViewHolder target;

  @UiThread
  public RecommendHoursListAdapter$HoursCategoryViewHolder_ViewBinding(
      RecommendHoursListAdapter.HoursCategoryViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, if source has no view
    // with that id or the view has another type, so the row layout must hold all four ids with
    // these view classes.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_category_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvHoursCategory = Utils.findRequiredViewAsType(source, R.id.tv_hours_category, "field 'tvHoursCategory'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTip'", TextView.class);
    target.linearLayoutCratage = Utils.findRequiredViewAsType(source, R.id.ll_catrage, "field 'linearLayoutCratage'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendHoursListAdapter.HoursCategoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvHoursCategory = null;
    target.tvTip = null;
    target.linearLayoutCratage = null;
  }
}
