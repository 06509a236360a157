/*
 * Fills the four view fields of a HoursCategoryViewHolder from ids inside the given item view, and
 * clears them again in unbind. The constructor must run before the adapter reads those fields.
 * unbind works only once, because it nulls target before the fields and throws when called again.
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

public class SerchIdFragmentAdapter$HoursCategoryViewHolder_ViewBinding implements Unbinder {
  private SerchIdFragmentAdapter.HoursCategoryViewHolder target;

  @UiThread
  public SerchIdFragmentAdapter$HoursCategoryViewHolder_ViewBinding(SerchIdFragmentAdapter.HoursCategoryViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing or the view has
    // another type, so the item_hours_category layout must hold all four ids.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_category_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvHoursCategory = Utils.findRequiredViewAsType(source, R.id.tv_hours_category, "field 'tvHoursCategory'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTip'", TextView.class);
    target.linearLayoutCatrage = Utils.findRequiredViewAsType(source, R.id.ll_catrage, "field 'linearLayoutCatrage'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SerchIdFragmentAdapter.HoursCategoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvHoursCategory = null;
    target.tvTip = null;
    target.linearLayoutCatrage = null;
  }
}
