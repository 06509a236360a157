/*
 * Connects the ss view's click to OneActivity.seek and removes that listener in unbind. The
 * one-argument constructor searches the window's decor view, and the click goes through a
 * debouncing listener that drops repeat taps arriving before the next frame.
 */
package com.example.housinginformation.zfh_android.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.housinginformation.zfh_android.R;

public class OneActivity_ViewBinding implements Unbinder {
  private OneActivity target;

  private View seekView;

  @UiThread
  public OneActivity_ViewBinding(OneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OneActivity_ViewBinding(final OneActivity target, View source) {
    this.target = target;

    View view;
    // Throws when ss is missing from the layout, naming the seek method in the message.
    view = Utils.findRequiredView(source, R.id.ss, "method 'seek'");
    seekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seek();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OneActivity target = this.target;
    // A second unbind throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener drops the view's reference back to the activity.
    seekView.setOnClickListener(null);
    seekView = null;
  }
}
