/*
 * Connects CheckHouseActivty's layout to its fields and click handlers: the constructor looks up
 * four views into the activity's fields and attaches five click listeners that call its methods,
 * and unbind undoes all of it. Each listener holds the activity, so the five clicked views are
 * kept in fields only so unbind can detach them. The binding must be built after the activity's
 * layout is set, because every lookup is required, and unbind may run once.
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

public class CheckHouseActivty_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind; a null value marks the bindings as already released.
   */
  private CheckHouseActivty target;

  private View view2131231344;

  private View view2131230927;

  private View view2131230759;

  private View view2131231062;

  private View view2131231074;

  /**
   * Uses the window's decor view as the root, so every bound id must be somewhere in the
   * activity's window.
   */
  @UiThread
  public CheckHouseActivty_ViewBinding(CheckHouseActivty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckHouseActivty_ViewBinding(final CheckHouseActivty target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or holds a view of another type, and the field named
    // in the description tells which one failed.
    target.checkHouseRc = Utils.findRequiredViewAsType(source, R.id.check_house_rc, "field 'checkHouseRc'", RecyclerView.class);
    target.settingPayMent = Utils.findRequiredViewAsType(source, R.id.setting_payment, "field 'settingPayMent'", TextView.class);
    target.settingPayMentNum = Utils.findRequiredViewAsType(source, R.id.setting_payment_num, "field 'settingPayMentNum'", TextView.class);
    target.adress = Utils.findRequiredViewAsType(source, R.id.adress, "field 'adress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tool_back, "method 'back'");
    view2131231344 = view;
    // DebouncingOnClickListener ignores a repeat click that arrives too soon after the first, so a
    // fast double tap runs back once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.gotocheckHouse, "method 'starthouse'");
    view2131230927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.starthouse();
      }
    });
    view = Utils.findRequiredView(source, R.id.adress_setting, "method 'startAdress'");
    view2131230759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startAdress();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_payment, "method 'startPayment'");
    view2131231062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startPayment();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shape_doricr, "method 'startDownpaymentD'");
    view2131231074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startDownpaymentD();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckHouseActivty target = this.target;
    // A second unbind throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views; using any of these fields after unbind
    // sees null.
    target.checkHouseRc = null;
    target.settingPayMent = null;
    target.settingPayMentNum = null;
    target.adress = null;

    // Removing each listener breaks the reference from the view back to the activity.
    view2131231344.setOnClickListener(null);
    view2131231344 = null;
    view2131230927.setOnClickListener(null);
    view2131230927 = null;
    view2131230759.setOnClickListener(null);
    view2131230759 = null;
    view2131231062.setOnClickListener(null);
    view2131231062 = null;
    view2131231074.setOnClickListener(null);
    view2131231074 = null;
  }
}
