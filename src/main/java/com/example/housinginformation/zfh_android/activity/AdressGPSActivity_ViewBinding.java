/*
 * Connects AdressGPSActivity to its layout. The constructor finds the city label and city list by
 * id, stores them in the activity's fields and attaches click handlers. unbind reverses all of
 * this and may run only once.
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

public class AdressGPSActivity_ViewBinding implements Unbinder {
  private AdressGPSActivity target;

  private View tvCityView;

  private View toolBackView;

  @UiThread
  public AdressGPSActivity_ViewBinding(AdressGPSActivity target) {
    // With no explicit root, views are searched under the window's decor view, so the activity's
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdressGPSActivity_ViewBinding(final AdressGPSActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so a layout without tv_city fails here. The
    // same view fills the tvCity field and also triggers backs() on click.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'backs'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    tvCityView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, then forwards to the activity method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backs();
      }
    });
    target.rcCitys = Utils.findRequiredViewAsType(source, R.id.rc_city, "field 'rcCitys'", RecyclerView.class);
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
    AdressGPSActivity target = this.target;
    // A second unbind call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCity = null;
    target.rcCitys = null;

    // Removing the listeners releases the anonymous classes that hold the activity.
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    toolBackView.setOnClickListener(null);
    toolBackView = null;
  }
}
