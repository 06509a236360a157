/*
 * Binds MissCollectActivity's list and counter fields and sends debounced clicks on the clear
 * button to showDialog() and on back to back(). The window's decor view is the default root.
 * unbind() clears both fields and both held views.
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

/**
 * Binds MissCollectActivity's views and click handlers; unbind() may run only once.
 */
public class MissCollectActivity_ViewBinding implements Unbinder {
  private MissCollectActivity target;

  private View clearView;

  private View toolBackView;

  @UiThread
  public MissCollectActivity_ViewBinding(MissCollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MissCollectActivity_ViewBinding(final MissCollectActivity target, View source) {
    this.target = target;

    View view;
    // Fails, naming the field, if miss_collect_rc is missing or is not a RecyclerView.
    target.recyclerViewMissCollect = Utils.findRequiredViewAsType(source, R.id.miss_collect_rc, "field 'recyclerViewMissCollect'", RecyclerView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clear, "method 'showDialog'");
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only showDialog is called here; any clearing happens inside the activity.
        target.showDialog();
      }
    });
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
    MissCollectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a repeat unbind throw.
    this.target = null;

    target.recyclerViewMissCollect = null;
    target.tvNum = null;

    // Removing the listeners keeps the held views from calling into the released activity.
    clearView.setOnClickListener(null);
    clearView = null;
    toolBackView.setOnClickListener(null);
    toolBackView = null;
  }
}
