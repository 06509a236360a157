/*
 * Sends debounced back-button clicks to back() and stores the R.id.rcdongtai list in
 * recyclerViewdt. It uses the window's decor view as the root unless another root is given.
 * unbind() nulls recyclerViewdt and the held button after removing the button's listener.
 */
package com.example.housinginformation.zfh_android.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.housinginformation.zfh_android.R;

/**
 * Binds LouPanDongtaiActivity's views and click handlers; unbind() may run only once.
 */
public class LouPanDongtaiActivity_ViewBinding implements Unbinder {
  private LouPanDongtaiActivity target;

  private View toolBackView;

  @UiThread
  public LouPanDongtaiActivity_ViewBinding(LouPanDongtaiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LouPanDongtaiActivity_ViewBinding(final LouPanDongtaiActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tool_back, "method 'back'");
    toolBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // Throws if rcdongtai is missing or is not a RecyclerView, naming the field in the error.
    target.recyclerViewdt = Utils.findRequiredViewAsType(source, R.id.rcdongtai, "field 'recyclerViewdt'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LouPanDongtaiActivity target = this.target;
    // Throws on a second call, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewdt = null;

    toolBackView.setOnClickListener(null);
    toolBackView = null;
  }
}
