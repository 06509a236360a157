/*
 * Binds HobbyActivity's RecyclerView and two TextViews from a root view and sends debounced clicks
 * on two other views to the activity's back and postValue methods. The constructor must run after
 * the activity's layout is set, because each lookup throws when its id is absent. unbind then
 * clears every field and listener, and it may be called only once.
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

public class HobbyActivity_ViewBinding implements Unbinder {
  private HobbyActivity target;

  private View view2131231344;

  private View view2131231186;

  @UiThread
  public HobbyActivity_ViewBinding(HobbyActivity target) {
    // Uses the window's decor view as the lookup root, so the lookups can find ids anywhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HobbyActivity_ViewBinding(final HobbyActivity target, View source) {
    this.target = target;

    target.hobbyRc = Utils.findRequiredViewAsType(source, R.id.hoobyrc, "field 'hobbyRc'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    target.tvdesc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'tvdesc'", TextView.class);
    view2131231344 = Utils.findRequiredView(source, R.id.tool_back, "method 'back'");
    view2131231344.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view2131231186 = Utils.findRequiredView(source, R.id.postvalue, "method 'postValue'");
    view2131231186.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.postValue();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HobbyActivity target = this.target;
    // A second unbind fails here, before any state changes, because the first call set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hobbyRc = null;
    target.tvTitle = null;
    target.tvdesc = null;

    view2131231344.setOnClickListener(null);
    view2131231344 = null;
    view2131231186.setOnClickListener(null);
    view2131231186 = null;
  }
}
