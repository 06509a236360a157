/*
 * Binds the twenty-one text views and the back button of LouPanMessageActivity's layout into the
 * activity's fields, and releases them again. The one-argument constructor passes the window's
 * decor view as the search root to the two-argument one. That constructor looks up each view by
 * id, fails if one is absent or is not a TextView, and routes back-button clicks to backs()
 * through a debouncing listener. unbind() drops the activity reference before anything else, so a
 * second call throws; it then nulls every field and detaches the click listener.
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

public class LouPanMessageActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind() can reach the activity's fields; it becomes null after unbinding, which is
   * how a repeated unbind is detected.
   */
  private LouPanMessageActivity target;

  /**
   * Kept only so unbind() can remove the click listener it was given.
   */
  private View toolBackView;

  @UiThread
  public LouPanMessageActivity_ViewBinding(LouPanMessageActivity target) {
    // The decor view is the window's root, so every id in the activity's layout can be found under
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LouPanMessageActivity_ViewBinding(final LouPanMessageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, with the quoted field name in its message, when the id is
    // missing or the view has another type. A layout change therefore shows up at bind time rather
    // than as a null field later.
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
    target.data11 = Utils.findRequiredViewAsType(source, R.id.data11, "field 'data11'", TextView.class);
    target.data12 = Utils.findRequiredViewAsType(source, R.id.data12, "field 'data12'", TextView.class);
    target.data13 = Utils.findRequiredViewAsType(source, R.id.data13, "field 'data13'", TextView.class);
    target.data14 = Utils.findRequiredViewAsType(source, R.id.data14, "field 'data14'", TextView.class);
    target.data15 = Utils.findRequiredViewAsType(source, R.id.data15, "field 'data15'", TextView.class);
    target.data16 = Utils.findRequiredViewAsType(source, R.id.data16, "field 'data16'", TextView.class);
    target.data17 = Utils.findRequiredViewAsType(source, R.id.data17, "field 'data17'", TextView.class);
    target.data18 = Utils.findRequiredViewAsType(source, R.id.data18, "field 'data18'", TextView.class);
    target.data19 = Utils.findRequiredViewAsType(source, R.id.data19, "field 'data19'", TextView.class);
    target.data20 = Utils.findRequiredViewAsType(source, R.id.data20, "field 'data20'", TextView.class);
    target.data21 = Utils.findRequiredViewAsType(source, R.id.data21, "field 'data21'", TextView.class);
    // The quoted description names the bound method, for the error message raised if tool_back is
    // absent from the layout.
    View view = Utils.findRequiredView(source, R.id.tool_back, "method 'backs'");
    toolBackView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a double
    // tap reaches backs() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backs();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LouPanMessageActivity target = this.target;
    // Reading and clearing the field first makes a repeated unbind fail at once instead of nulling
    // fields of an activity that is no longer bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.data11 = null;
    target.data12 = null;
    target.data13 = null;
    target.data14 = null;
    target.data15 = null;
    target.data16 = null;
    target.data17 = null;
    target.data18 = null;
    target.data19 = null;
    target.data20 = null;
    target.data21 = null;

    // Removing the listener releases the view's reference to the anonymous listener, which
    // captures the activity.
    toolBackView.setOnClickListener(null);
    toolBackView = null;
  }
}
