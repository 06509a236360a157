/*
 * Fills AdViewHolder's ivAd field with the ad image found under the row view, and clears it again
 * in unbind. unbind works once per binding object: it drops the stored target, so a second call
 * throws.
 */
package com.example.housinginformation.zfh_android.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.housinginformation.zfh_android.R;

public class SameSchoolHouseAdapter$AdViewHolder_ViewBinding implements Unbinder {
  private SameSchoolHouseAdapter.AdViewHolder target;

  @UiThread
  public SameSchoolHouseAdapter$AdViewHolder_ViewBinding(SameSchoolHouseAdapter.AdViewHolder target,
      View source) {
    this.target = target;

    // Finds the view by id below source and checks that it is an ImageView, throwing if it is
    // absent or of another type. The quoted text names the field in that error.
    target.ivAd = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'ivAd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SameSchoolHouseAdapter.AdViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAd = null;
  }
}
