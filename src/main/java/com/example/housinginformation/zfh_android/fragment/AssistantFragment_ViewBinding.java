/*
 * Connects AssistantFragment's openGPS view to its openGps method through a debouncing click
 * listener, and undoes that connection in unbind. The fragment reference is kept until unbind so
 * that a second unbind call can be detected.
 */
package com.example.housinginformation.zfh_android.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.housinginformation.zfh_android.R;

public class AssistantFragment_ViewBinding implements Unbinder {
  private AssistantFragment target;

  private View view2131231167;

  @UiThread
  public AssistantFragment_ViewBinding(final AssistantFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.openGPS, "method 'openGps'");
    view2131231167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openGps();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbinding is allowed once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops the view's reference to the anonymous listener, which holds the
    // fragment.
    view2131231167.setOnClickListener(null);
    view2131231167 = null;
  }
}
