/*
 * Connects MapAcyivity's back button and navigation text to its back() and gotoMapView() methods
 * through debouncing click listeners. Both views are looked up under the window's decor view or a
 * given root. Each view is kept in a field only so unbind() can remove its listener. unbind()
 * clears the activity reference first, so calling it a second time throws.
 */
package com.example.housinginformation.zfh_android.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.housinginformation.zfh_android.R;

public class MapAcyivity_ViewBinding implements Unbinder {
  private MapAcyivity target;

  private View toolBackView;

  private View tvNavigationView;

  @UiThread
  public MapAcyivity_ViewBinding(MapAcyivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapAcyivity_ViewBinding(final MapAcyivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.tool_back, "method 'back'");
    toolBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_navigation, "method 'gotoMapView'");
    tvNavigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoMapView();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MapAcyivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    toolBackView.setOnClickListener(null);
    toolBackView = null;
    tvNavigationView.setOnClickListener(null);
    tvNavigationView = null;
  }
}
