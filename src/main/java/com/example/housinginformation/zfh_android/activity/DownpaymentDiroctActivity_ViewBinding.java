/*
 * Connects DownpaymentDiroctActivity's layout views to its fields and click methods, and later
 * undoes that wiring. The one-argument constructor searches the activity's whole window. The
 * two-argument constructor finds each required id under the given source view, stores six of them
 * as TextViews in the activity, and gives nine views debounced click listeners that call activity
 * methods. Each clicked view is also kept privately so unbind can detach its listener. After one
 * unbind the activity's bound fields are null, and a second unbind throws.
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

/**
 * 首付直达
 */
public class DownpaymentDiroctActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; whether it is null is how unbind tells live
   * bindings from cleared ones.
   */
  private DownpaymentDiroctActivity target;

  /**
   * Kept only so unbind can remove their listeners; tool_back, check and sava have no activity
   * field, so these references are the only handle on them.
   */
  private View buxiangouView;
  private View xiangouView;
  private View button1View;
  private View button2View;
  private View button3View;
  private View button4View;
  private View toolBackView;
  private View checkView;
  private View saveView;

  @UiThread
  public DownpaymentDiroctActivity_ViewBinding(DownpaymentDiroctActivity target) {
    // The decor view is the window's root, so any id in the activity's content is reachable; the
    // content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownpaymentDiroctActivity_ViewBinding(final DownpaymentDiroctActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception when the id is absent, and the quoted description
    // names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.buxiangou, "field 'tvbuxiangou' and method 'check1'");
    // castView checks that the found view is a TextView before it is assigned to the activity
    // field.
    target.tvbuxiangou = Utils.castView(view, R.id.buxiangou, "field 'tvbuxiangou'", TextView.class);
    buxiangouView = view;
    // The debouncing listener drops further clicks until the main thread has handled the current
    // one, so a fast double tap calls check1 once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.check1();
      }
    });
    view = Utils.findRequiredView(source, R.id.xiangou, "field 'xiangou' and method 'getCheck2'");
    target.xiangou = Utils.castView(view, R.id.xiangou, "field 'xiangou'", TextView.class);
    xiangouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCheck2();
      }
    });
    view = Utils.findRequiredView(source, R.id.button1, "field 'button1' and method 'check3'");
    target.button1 = Utils.castView(view, R.id.button1, "field 'button1'", TextView.class);
    button1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.check3();
      }
    });
    view = Utils.findRequiredView(source, R.id.button2, "field 'button2' and method 'check4'");
    target.button2 = Utils.castView(view, R.id.button2, "field 'button2'", TextView.class);
    button2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.check4();
      }
    });
    view = Utils.findRequiredView(source, R.id.button3, "field 'button3' and method 'check5'");
    target.button3 = Utils.castView(view, R.id.button3, "field 'button3'", TextView.class);
    button3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.check5();
      }
    });
    view = Utils.findRequiredView(source, R.id.button4, "field 'button4' and method 'check6'");
    target.button4 = Utils.castView(view, R.id.button4, "field 'button4'", TextView.class);
    button4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.check6();
      }
    });
    // The ids from here on only have click methods, so they are looked up without a cast and no
    // activity field is set.
    view = Utils.findRequiredView(source, R.id.tool_back, "method 'back'");
    toolBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.check, "method 'startCheck'");
    checkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startCheck();
      }
    });
    // The layout id and the activity method are both spelled sava; only this binder's own field is
    // named saveView.
    view = Utils.findRequiredView(source, R.id.sava, "method 'sava'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sava();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DownpaymentDiroctActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so a repeated call fails at the check above even if the rest
    // of this method later throws.
    this.target = null;

    // Drops the activity's references to the bound views.
    target.tvbuxiangou = null;
    target.xiangou = null;
    target.button1 = null;
    target.button2 = null;
    target.button3 = null;
    target.button4 = null;

    // Each listener holds the final target, so removing them keeps the views from pointing back at
    // the activity after unbind.
    buxiangouView.setOnClickListener(null);
    buxiangouView = null;
    xiangouView.setOnClickListener(null);
    xiangouView = null;
    button1View.setOnClickListener(null);
    button1View = null;
    button2View.setOnClickListener(null);
    button2View = null;
    button3View.setOnClickListener(null);
    button3View = null;
    button4View.setOnClickListener(null);
    button4View = null;
    toolBackView.setOnClickListener(null);
    toolBackView = null;
    checkView.setOnClickListener(null);
    checkView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
