/*
 * Binds HeadActivity's head image field and sends debounced back-button clicks to back(). It uses
 * the window's decor view as the root unless another root is given. unbind() nulls headImage and
 * the held button and detaches the button's listener.
 */
package com.example.housinginformation.zfh_android.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.housinginformation.zfh_android.R;

/**
 * Binds HeadActivity's views and click handlers; unbind() may run only once.
 */
public class HeadActivity_ViewBinding implements Unbinder {
  private HeadActivity target;

  private View toolBackView;

  @UiThread
  public HeadActivity_ViewBinding(HeadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeadActivity_ViewBinding(final HeadActivity target, View source) {
    this.target = target;

    View view;
    // Fails if R.id.head is missing or is not an ImageView.
    target.headImage = Utils.findRequiredViewAsType(source, R.id.head, "field 'headImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tool_back, "method 'back'");
    toolBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HeadActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImage = null;

    toolBackView.setOnClickListener(null);
    toolBackView = null;
  }
}
