/*
 * Connects the OnlyCheckHobby screen to its layout. The constructor looks up the hobby list, title
 * and description views and stores them in the activity's fields, then attaches debounced click
 * listeners that call back() and postva(). unbind() reverses every step and may run only once; the
 * two held views are kept so their listeners can be removed there.
 */
package com.example.housinginformation.zfh_android.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.housinginformation.zfh_android.R;

public class OnlyCheckHobby_ViewBinding implements Unbinder {
  private OnlyCheckHobby target;

  private View view2131231344;

  private View view2131231251;

  @UiThread
  public OnlyCheckHobby_ViewBinding(OnlyCheckHobby target) {
    // The search root is the window's decor view, so this runs only after the activity's content
    // view is set; otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlyCheckHobby_ViewBinding(final OnlyCheckHobby target, View source) {
    this.target = target;

    View view;
    target.hobbyRc = Utils.findRequiredViewAsType(source, R.id.hoobyrc, "field 'hobbyRc'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    target.tvdesc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'tvdesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tool_back, "method 'back'");
    view2131231344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.sava, "method 'postva'");
    view2131231251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.postva();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlyCheckHobby target = this.target;
    // A second unbind finds target already null and fails at once instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hobbyRc = null;
    target.tvTitle = null;
    target.tvdesc = null;

    view2131231344.setOnClickListener(null);
    view2131231344 = null;
    view2131231251.setOnClickListener(null);
    view2131231251 = null;
  }
}
