/*
 * Looks up the back and search buttons in the given view tree and sends their debounced clicks to
 * back() and seek(). The one-argument constructor uses the window's decor view as the root.
 * unbind() detaches both listeners and drops every stored reference, and a second call throws
 * IllegalStateException.
 */
package com.example.housinginformation.zfh_android.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.housinginformation.zfh_android.R;

/**
 * Binds DownPayMent's views and click handlers; unbind() may run only once.
 */
public class DownPayMent_ViewBinding implements Unbinder {
  private DownPayMent target;

  private View toolBackView;

  private View savaView;

  @UiThread
  public DownPayMent_ViewBinding(DownPayMent target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownPayMent_ViewBinding(final DownPayMent target, View source) {
    this.target = target;

    View view;
    // Throws if R.id.tool_back is missing, and the quoted string names the binding in the error.
    view = Utils.findRequiredView(source, R.id.tool_back, "method 'back'");
    toolBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ss, "method 'seek'");
    savaView = view;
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
    DownPayMent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeat call fails at the check above.
    this.target = null;

    toolBackView.setOnClickListener(null);
    toolBackView = null;
    savaView.setOnClickListener(null);
    savaView = null;
  }
}
