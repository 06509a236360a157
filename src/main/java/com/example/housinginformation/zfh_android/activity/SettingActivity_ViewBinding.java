/*
 * Connects SettingActivity's layout to its fields and click handlers. The constructor looks up
 * each required view by id and stores it in the activity's fields. It also attaches debouncing
 * click listeners that forward to backCancle, startWeb, back, upadata and share. unbind reverses
 * this: it clears the activity's view fields, detaches the listeners and drops the stored views.
 * It can succeed only once.
 */
package com.example.housinginformation.zfh_android.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.housinginformation.zfh_android.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Clickable views kept here only so unbind can detach their listeners later.
   */
  private View cancleBackView;

  private View startWebView;

  private View toolBackView;

  private View upadataAppView;

  private View llShareView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.redMessage = Utils.findRequiredViewAsType(source, R.id.red_message, "field 'redMessage'", LinearLayout.class);
    target.tvUser_ = Utils.findRequiredViewAsType(source, R.id.tv_user_, "field 'tvUser_'", TextView.class);
    // cancle_back is both the ll_back field and the backCancle click target, so it is looked up
    // once, then cast and given a listener.
    view = Utils.findRequiredView(source, R.id.cancle_back, "field 'll_back' and method 'backCancle'");
    target.ll_back = Utils.castView(view, R.id.cancle_back, "field 'll_back'", RelativeLayout.class);
    cancleBackView = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a fast double
    // tap calls backCancle once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backCancle();
      }
    });
    target.versName = Utils.findRequiredViewAsType(source, R.id.verserName, "field 'versName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.startWeb, "method 'startWeb'");
    startWebView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startWeb();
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
    view = Utils.findRequiredView(source, R.id.upadata_app, "method 'upadata'");
    upadataAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.upadata();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'share'");
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // target is cleared on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's view references once bindings are cleared.
    target.redMessage = null;
    target.tvUser_ = null;
    target.ll_back = null;
    target.versName = null;

    // Each listener is removed before its view reference is dropped.
    cancleBackView.setOnClickListener(null);
    cancleBackView = null;
    startWebView.setOnClickListener(null);
    startWebView = null;
    toolBackView.setOnClickListener(null);
    toolBackView = null;
    upadataAppView.setOnClickListener(null);
    upadataAppView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
  }
}
