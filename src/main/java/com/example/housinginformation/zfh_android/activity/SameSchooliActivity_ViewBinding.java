/*
 * Binds the SameSchooliActivity screen's views. Six views are stored in the activity's fields, and
 * three views get debounced click listeners calling start(), goNext() and back(). Each required
 * lookup throws if its view is missing or of the wrong type, and the message names the field or
 * method. unbind() nulls every field, removes the three listeners, and throws if the bindings were
 * already cleared.
 */
package com.example.housinginformation.zfh_android.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.housinginformation.zfh_android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SameSchooliActivity_ViewBinding implements Unbinder {
  private SameSchooliActivity target;

  private View view2131231343;

  private View view2131230919;

  private View view2131231344;

  @UiThread
  public SameSchooliActivity_ViewBinding(SameSchooliActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SameSchooliActivity_ViewBinding(final SameSchooliActivity target, View source) {
    this.target = target;

    View view;
    // to_serch and go_next each serve both a field and a click method. One lookup is cast for the
    // field, and the same view is kept so its listener can be removed in unbind().
    view = Utils.findRequiredView(source, R.id.to_serch, "field 'tvSerch' and method 'start'");
    target.tvSerch = Utils.castView(view, R.id.to_serch, "field 'tvSerch'", TextView.class);
    view2131231343 = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread re-enables
    // clicks after the previous one, so a quick double tap calls start() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.start();
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.tvSuccess = Utils.findRequiredViewAsType(source, R.id.isSuccess, "field 'tvSuccess'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_next, "field 'goNext' and method 'goNext'");
    target.goNext = Utils.castView(view, R.id.go_next, "field 'goNext'", TextView.class);
    view2131230919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goNext();
      }
    });
    target.ll_popu = Utils.findRequiredViewAsType(source, R.id.ll_popu, "field 'll_popu'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.house_rc, "field 'recyclerView'", RecyclerView.class);
    // tool_back has only a click method, so it is stored only to remove its listener later.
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
    SameSchooliActivity target = this.target;
    // A second unbind finds target already null and fails at once instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSerch = null;
    target.refreshLayout = null;
    target.title = null;
    target.desc = null;
    target.tvSuccess = null;
    target.goNext = null;
    target.ll_popu = null;
    target.recyclerView = null;

    view2131231343.setOnClickListener(null);
    view2131231343 = null;
    view2131230919.setOnClickListener(null);
    view2131230919 = null;
    view2131231344.setOnClickListener(null);
    view2131231344 = null;
  }
}
