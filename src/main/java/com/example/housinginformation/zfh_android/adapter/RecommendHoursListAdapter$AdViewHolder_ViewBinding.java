/*
 * Binds the single ad image of RecommendHoursListAdapter.AdViewHolder from its row view and clears
 * it again; ButterKnife.bind in that holder's constructor finds this class by the holder's class
 * name and calls its constructor, and unbind() undoes the binding once.
 */
package com.example.housinginformation.zfh_android.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.housinginformation.zfh_android.R;

public class RecommendHoursListAdapter$AdViewHolder_ViewBinding implements Unbinder {
  private RecommendHoursListAdapter.AdViewHolder target;

  @UiThread
  public RecommendHoursListAdapter$AdViewHolder_ViewBinding(RecommendHoursListAdapter.AdViewHolder target,
      View source) {
    this.target = target;

    target.ivAd = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'ivAd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendHoursListAdapter.AdViewHolder target = this.target;
    // A second unbind() call fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAd = null;
  }
}
