/*
 * Wires StartActivity to its inflated layout. The constructor finds the guide_ib_start view, casts
 * it to Button for the activity's ib_start field and sends its clicks to startHome(). unbind()
 * reverses this: it nulls the field, removes the listener and drops both references it holds. The
 * one-argument form searches the window's decor view, so the content view must be set first, or
 * the required-view lookup fails.
 */
package com.example.housinginformation.zfh_android.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.housinginformation.zfh_android.R;

/**
 * Binds StartActivity's views and click handlers; unbind() may run only once.
 */
public class StartActivity_ViewBinding implements Unbinder {
  private StartActivity target;

  private View guideIbStartView;

  @UiThread
  public StartActivity_ViewBinding(StartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartActivity_ViewBinding(final StartActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.guide_ib_start, "field 'ib_start' and method 'startHome'");
    target.ib_start = Utils.castView(view, R.id.guide_ib_start, "field 'ib_start'", Button.class);
    // Held only so unbind() can detach the listener from this same view instance.
    guideIbStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startHome();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ib_start = null;

    guideIbStartView.setOnClickListener(null);
    guideIbStartView = null;
  }
}
