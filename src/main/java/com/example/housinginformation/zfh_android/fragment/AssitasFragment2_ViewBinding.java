/*
 * Connects AssitasFragment2 to its layout by assigning its five view fields from the source view
 * and wiring the openGPS view's click to openGps through a debouncing listener. unbind reverses
 * this: it clears the fragment's fields, detaches the listener, and forgets the target. After
 * that, any further unbind call throws.
 */
package com.example.housinginformation.zfh_android.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.housinginformation.zfh_android.R;

public class AssitasFragment2_ViewBinding implements Unbinder {
  private AssitasFragment2 target;

  private View view2131231167;

  @UiThread
  public AssitasFragment2_ViewBinding(final AssitasFragment2 target, View source) {
    this.target = target;

    View view;
    // Each lookup finds the view by id and casts it to the expected type; the string names the
    // field in the error raised when the view is missing or of another type.
    target.xjDesc = Utils.findRequiredViewAsType(source, R.id.xj_desc, "field 'xjDesc'", TextView.class);
    target.eventRc = Utils.findRequiredViewAsType(source, R.id.eventRc, "field 'eventRc'", RecyclerView.class);
    target.lldata = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'lldata'", LinearLayout.class);
    target.llgps = Utils.findRequiredViewAsType(source, R.id.ll_gps, "field 'llgps'", LinearLayout.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll_data3, "field 'linearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.openGPS, "method 'openGps'");
    view2131231167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openGps();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the fragment reachable, so its fields can still be cleared after
    // this.target is set to null.
    AssitasFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the fragment's references to the views.
    target.xjDesc = null;
    target.eventRc = null;
    target.lldata = null;
    target.llgps = null;
    target.linearLayout = null;

    // Detaching the listener removes the view's path back to the fragment through the anonymous
    // listener.
    view2131231167.setOnClickListener(null);
    view2131231167 = null;
  }
}
