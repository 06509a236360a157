/*
 * Binds the PassWordPhone screen's views. The use_phone view is looked up once, cast to Button for
 * the usePhone field, and given a click listener that calls startLogin(); tool_back gets only a
 * listener that calls back(). Each lookup fails with an exception naming the field or method if
 * the view is missing or of the wrong type. unbind() clears the field and both listeners and
 * throws if it is called a second time.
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

public class PassWordPhone_ViewBinding implements Unbinder {
  private PassWordPhone target;

  private View view2131231402;

  private View view2131231344;

  @UiThread
  public PassWordPhone_ViewBinding(PassWordPhone target) {
    // The window's decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PassWordPhone_ViewBinding(final PassWordPhone target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.use_phone, "field 'usePhone' and method 'startLogin'");
    target.usePhone = Utils.castView(view, R.id.use_phone, "field 'usePhone'", Button.class);
    view2131231402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.tool_back, "method 'back'");
    view2131231344 = view;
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
    PassWordPhone target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.usePhone = null;

    view2131231402.setOnClickListener(null);
    view2131231402 = null;
    view2131231344.setOnClickListener(null);
    view2131231344 = null;
  }
}
