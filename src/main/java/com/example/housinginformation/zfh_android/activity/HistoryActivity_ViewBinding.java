/*
 * Connects HistoryActivity's annotated fields and click methods to its layout. Six views are
 * assigned directly to activity fields. Four ids get debounced listeners that call goNext, back,
 * backs and check. The go_next view is both a field and a click target, so it is found once, cast,
 * stored and given a listener. unbind reverses all of this and may run only once.
 */
package com.example.housinginformation.zfh_android.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.housinginformation.zfh_android.R;

public class HistoryActivity_ViewBinding implements Unbinder {
  /**
   * Nulled in unbind; a null value means the bindings are already cleared.
   */
  private HistoryActivity target;

  /**
   * Only the clickable views are kept, so that unbind can detach their listeners.
   */
  private View goNextView;
  private View toolBackView;
  private View toolBack1View;
  private View checkHouseView;

  @UiThread
  public HistoryActivity_ViewBinding(HistoryActivity target) {
    // Searches from the window's root view, so any id in the activity's content is found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryActivity_ViewBinding(final HistoryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the type cast in one step; a missing or wrongly
    // typed view fails with a message naming the field.
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.size, "field 'tvSize'", TextView.class);
    target.rcHistory = Utils.findRequiredViewAsType(source, R.id.rc_history, "field 'rcHistory'", RecyclerView.class);
    target.noHave = Utils.findRequiredViewAsType(source, R.id.no_hava, "field 'noHave'", LinearLayout.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.ll_popu, "field 'relativeLayout'", RelativeLayout.class);
    // go_next serves as both field and handler, so it is found once and then cast separately.
    view = Utils.findRequiredView(source, R.id.go_next, "field 'goNext' and method 'goNext'");
    target.goNext = Utils.castView(view, R.id.go_next, "field 'goNext'", TextView.class);
    goNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goNext();
      }
    });
    // issuccess is bound after goNext's listener is attached; the order of these lookups does not
    // affect the result.
    target.issuccess = Utils.findRequiredViewAsType(source, R.id.isSuccess, "field 'issuccess'", TextView.class);
    // tool_back and tool_back1 call back and backs, and both of those finish the activity.
    view = Utils.findRequiredView(source, R.id.tool_back, "method 'back'");
    toolBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tool_back1, "method 'backs'");
    toolBack1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backs();
      }
    });
    view = Utils.findRequiredView(source, R.id.check_house, "method 'check'");
    checkHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.check();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryActivity target = this.target;
    // A second call throws rather than clearing bindings that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the six bound views.
    target.tvSize = null;
    target.rcHistory = null;
    target.noHave = null;
    target.relativeLayout = null;
    target.goNext = null;
    target.issuccess = null;

    // Each listener captures the final target, so removing them stops the views from keeping the
    // activity reachable.
    goNextView.setOnClickListener(null);
    goNextView = null;
    toolBackView.setOnClickListener(null);
    toolBackView = null;
    toolBack1View.setOnClickListener(null);
    toolBack1View = null;
    checkHouseView.setOnClickListener(null);
    checkHouseView = null;
  }
}
