/*
 * ButterKnife.bind on an AdViewHolder runs this constructor, which finds the ad ImageView in the
 * row view and stores it in the holder. unbind drops that reference and may run only once.
 */
package com.example.housinginformation.zfh_android.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.housinginformation.zfh_android.R;

public class SerchHouseAdapter$AdViewHolder_ViewBinding implements Unbinder {
  private SerchHouseAdapter.AdViewHolder target;

  @UiThread
  public SerchHouseAdapter$AdViewHolder_ViewBinding(SerchHouseAdapter.AdViewHolder target,
      View source) {
    this.target = target;

    // Throws if source has no view with this id or it is not an ImageView; the quoted field name
    // goes into that error message.
    target.ivAd = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'ivAd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SerchHouseAdapter.AdViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAd = null;
  }
}
