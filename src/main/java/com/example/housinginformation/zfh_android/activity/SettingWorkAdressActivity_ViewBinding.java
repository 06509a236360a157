/*
 * Connects SettingWorkAdressActivity's layout to its fields and click handlers. The constructor
 * finds each required view by id and assigns rcAdress, inputAdress, goneTexy, imageClear, tvAdress
 * and tvAdress1. It also attaches debouncing listeners that call clear, back and backs. unbind
 * clears those fields and listeners; a second call throws.
 */
package com.example.housinginformation.zfh_android.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.housinginformation.zfh_android.R;

public class SettingWorkAdressActivity_ViewBinding implements Unbinder {
  private SettingWorkAdressActivity target;

  private View clearView;

  private View toolBackView;

  private View backView;

  @UiThread
  public SettingWorkAdressActivity_ViewBinding(SettingWorkAdressActivity target) {
    // Searches from the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingWorkAdressActivity_ViewBinding(final SettingWorkAdressActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing or the view has the wrong type; the quoted
    // text names the field in the error.
    target.rcAdress = Utils.findRequiredViewAsType(source, R.id.rc_adress, "field 'rcAdress'", RecyclerView.class);
    target.inputAdress = Utils.findRequiredViewAsType(source, R.id.input_adress, "field 'inputAdress'", EditText.class);
    target.goneTexy = Utils.findRequiredViewAsType(source, R.id.gong_adress, "field 'goneTexy'", LinearLayout.class);
    // The clear view is both the imageClear field and the clear click target, so it is looked up
    // once and then cast.
    view = Utils.findRequiredView(source, R.id.clear, "field 'imageClear' and method 'clear'");
    target.imageClear = Utils.castView(view, R.id.clear, "field 'imageClear'", ImageView.class);
    clearView = view;
    // Debouncing drops a click that follows another too quickly, so one fast double tap empties
    // the box once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear();
      }
    });
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.no_adress, "field 'tvAdress'", TextView.class);
    target.tvAdress1 = Utils.findRequiredViewAsType(source, R.id.no_adress1, "field 'tvAdress1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tool_back, "method 'back'");
    toolBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // back and backs both call finish, so either button closes the picker.
    view = Utils.findRequiredView(source, R.id.back, "method 'backs'");
    backView = view;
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
    SettingWorkAdressActivity target = this.target;
    // target is nulled by the first unbind, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcAdress = null;
    target.inputAdress = null;
    target.goneTexy = null;
    target.imageClear = null;
    target.tvAdress = null;
    target.tvAdress1 = null;

    // Listeners are detached before the stored views are released, so the views no longer point
    // back to the activity.
    clearView.setOnClickListener(null);
    clearView = null;
    toolBackView.setOnClickListener(null);
    toolBackView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
