/*
 * Connects Moreclient's three view fields to the views found by their ids and routes debounced
 * taps on tool_back to back(); unbind undoes both and may run only once.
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

public class Moreclient_ViewBinding implements Unbinder {
  private Moreclient target;

  /**
   * Kept so unbind can detach the click listener from the back view.
   */
  private View view2131231344;

  @UiThread
  public Moreclient_ViewBinding(Moreclient target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Moreclient_ViewBinding(final Moreclient target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mRecyclerView'", RecyclerView.class);
    target.recDesc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'recDesc'", RecyclerView.class);
    target.noHava = Utils.findRequiredViewAsType(source, R.id.no_hava, "field 'noHava'", TextView.class);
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
    Moreclient target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.recDesc = null;
    target.noHava = null;

    view2131231344.setOnClickListener(null);
    view2131231344 = null;
  }
}
