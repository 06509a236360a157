/*
 * Connects the activity's layout to its fields and click handlers. The constructor looks up the
 * map and list views by id and wires the back and search-input views to back() and startSerch()
 * through debouncing click listeners. unbind() reverses this exactly once.
 */
package com.example.housinginformation.zfh_android.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.example.housinginformation.zfh_android.R;

public class SavaAdressActivity_ViewBinding implements Unbinder {
  private SavaAdressActivity target;

  private View view2131231344;

  private View view2131230987;

  @UiThread
  public SavaAdressActivity_ViewBinding(SavaAdressActivity target) {
    // Uses the window's decor view as the root for the id lookups below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SavaAdressActivity_ViewBinding(SavaAdressActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the error raised when the view is missing from the
    // layout.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mMap, "field 'mapView'", MapView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rc_adress, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tool_back, "method 'back'");
    view2131231344 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.input_adress, "method 'startSerch'");
    view2131230987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startSerch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SavaAdressActivity target = this.target;
    // A second unbind fails here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.recyclerView = null;

    view2131231344.setOnClickListener(null);
    view2131231344 = null;
    view2131230987.setOnClickListener(null);
    view2131230987 = null;
  }
}
