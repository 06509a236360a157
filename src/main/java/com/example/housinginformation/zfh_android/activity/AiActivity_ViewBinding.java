/*
 * Connects AiActivity to its layout. The constructor finds the limit list and the two result
 * labels by id, stores them in the activity's fields and routes the save and back buttons to
 * sava() and back(). unbind clears the fields and listeners and may run only once.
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

public class AiActivity_ViewBinding implements Unbinder {
  private AiActivity target;

  private View savaView;

  private View toolBackView;

  @UiThread
  public AiActivity_ViewBinding(AiActivity target) {
    // Views are searched under the window's decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AiActivity_ViewBinding(final AiActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type.
    target.recycleviewLimit = Utils.findRequiredViewAsType(source, R.id.rc_buylimit, "field 'recycleviewLimit'", RecyclerView.class);
    target.downPayment = Utils.findRequiredViewAsType(source, R.id.downpayment, "field 'downPayment'", TextView.class);
    target.rata = Utils.findRequiredViewAsType(source, R.id.rate, "field 'rata'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sava, "method 'sava'");
    savaView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so one tap gives one save request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sava();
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
    AiActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleviewLimit = null;
    target.downPayment = null;
    target.rata = null;

    // Removing the listeners releases the anonymous classes that hold the activity.
    savaView.setOnClickListener(null);
    savaView = null;
    toolBackView.setOnClickListener(null);
    toolBackView = null;
  }
}
