/*
 * Connects BaseMessageActivity to its layout. The constructor finds the ten text views by id,
 * stores each in the activity field of the same name and routes the back button to back(). unbind
 * clears those fields and the listener and may run only once.
 */
package com.example.housinginformation.zfh_android.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.housinginformation.zfh_android.R;

public class BaseMessageActivity_ViewBinding implements Unbinder {
  private BaseMessageActivity target;

  private View toolBackView;

  @UiThread
  public BaseMessageActivity_ViewBinding(BaseMessageActivity target) {
    // Views are searched under the window's decor view, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseMessageActivity_ViewBinding(final BaseMessageActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view is not a TextView, so a layout lacking
    // any of data1 to data10 fails at bind time.
    target.data1 = Utils.findRequiredViewAsType(source, R.id.data1, "field 'data1'", TextView.class);
    target.data2 = Utils.findRequiredViewAsType(source, R.id.data2, "field 'data2'", TextView.class);
    target.data3 = Utils.findRequiredViewAsType(source, R.id.data3, "field 'data3'", TextView.class);
    target.data4 = Utils.findRequiredViewAsType(source, R.id.data4, "field 'data4'", TextView.class);
    target.data5 = Utils.findRequiredViewAsType(source, R.id.data5, "field 'data5'", TextView.class);
    target.data6 = Utils.findRequiredViewAsType(source, R.id.data6, "field 'data6'", TextView.class);
    target.data7 = Utils.findRequiredViewAsType(source, R.id.data7, "field 'data7'", TextView.class);
    target.data8 = Utils.findRequiredViewAsType(source, R.id.data8, "field 'data8'", TextView.class);
    target.data9 = Utils.findRequiredViewAsType(source, R.id.data9, "field 'data9'", TextView.class);
    target.data10 = Utils.findRequiredViewAsType(source, R.id.data10, "field 'data10'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tool_back, "method 'back'");
    toolBackView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // then calls back().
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
    BaseMessageActivity target = this.target;
    // A second unbind call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps later code in the activity from writing to detached views.
    target.data1 = null;
    target.data2 = null;
    target.data3 = null;
    target.data4 = null;
    target.data5 = null;
    target.data6 = null;
    target.data7 = null;
    target.data8 = null;
    target.data9 = null;
    target.data10 = null;

    // Removing the listener releases the anonymous class that holds the activity.
    toolBackView.setOnClickListener(null);
    toolBackView = null;
  }
}
