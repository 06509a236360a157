/*
 * Butter Knife view binding for ComunntyListActivity. The constructor looks up five views under
 * the source view, assigns them to the activity's fields, and routes clicks on tool_back to back()
 * through a debounced listener. unbind clears those fields and the listener.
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

public class ComunntyListActivity_ViewBinding implements Unbinder {
  private ComunntyListActivity target;

  private View view2131231344;

  @UiThread
  public ComunntyListActivity_ViewBinding(ComunntyListActivity target) {
    // With no source view given, the window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComunntyListActivity_ViewBinding(final ComunntyListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has the wrong type; the quoted text
    // names the field in that error.
    target.notFocused = Utils.findRequiredViewAsType(source, R.id.not_focused, "field 'notFocused'", TextView.class);
    target.focuseRecycle = Utils.findRequiredViewAsType(source, R.id.guanzhu, "field 'focuseRecycle'", RecyclerView.class);
    target.reRecommend = Utils.findRequiredViewAsType(source, R.id.rc_recommend, "field 'reRecommend'", RecyclerView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", TextView.class);
    target.listSize = Utils.findRequiredViewAsType(source, R.id.commity_size, "field 'listSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tool_back, "method 'back'");
    view2131231344 = view;
    // DebouncingOnClickListener drops a click that comes right after another, so back() runs once
    // per tap.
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
    ComunntyListActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notFocused = null;
    target.focuseRecycle = null;
    target.reRecommend = null;
    target.icon = null;
    target.listSize = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view2131231344.setOnClickListener(null);
    view2131231344 = null;
  }
}
