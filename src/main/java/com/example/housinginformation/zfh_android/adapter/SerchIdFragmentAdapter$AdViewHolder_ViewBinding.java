/*
 * Looks up the ImageView with id R.id.iv_ad inside the source view and stores it in the holder's
 * ivAd field. unbind drops the holder reference first and then nulls ivAd, so a second unbind
 * throws IllegalStateException.
 */
package com.example.housinginformation.zfh_android.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.housinginformation.zfh_android.R;

public class SerchIdFragmentAdapter$AdViewHolder_ViewBinding implements Unbinder {
  private SerchIdFragmentAdapter.AdViewHolder target;

  @UiThread
  public SerchIdFragmentAdapter$AdViewHolder_ViewBinding(SerchIdFragmentAdapter.AdViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or if the view found is not an ImageView.
    target.ivAd = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'ivAd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SerchIdFragmentAdapter.AdViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAd = null;
  }
}
