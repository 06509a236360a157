/*
 * Looks up HomeActivity's radio group, layouts, divider text and message badge under a root view
 * and attaches debounced click handlers to three of them. Each of those three views is both stored
 * on the activity and used as a click source. So each is found once, cast into its activity field,
 * kept in a private holder and given a listener. unbind reverses all of this in one pass and may
 * be called only once.
 */
package com.example.housinginformation.zfh_android.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.housinginformation.zfh_android.R;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  private View view2131230930;

  private View view2131231024;

  private View view2131230785;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // Defaults the lookup root to the activity's decor view, so the content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // The shared local view carries each found view from the lookup, through the cast into the
    // activity field, to its listener. castView throws if the view is not of the requested type.
    view = Utils.findRequiredView(source, R.id.group, "field 'radioGroup' and method 'dissmiss'");
    target.radioGroup = Utils.castView(view, R.id.group, "field 'radioGroup'", RadioGroup.class);
    view2131230930 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dissmiss();
      }
    });
    target.layout = Utils.findRequiredViewAsType(source, R.id.ll_home, "field 'layout'", RelativeLayout.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ai, "field 'llAi' and method 'check'");
    target.llAi = Utils.castView(view, R.id.ll_ai, "field 'llAi'", RelativeLayout.class);
    view2131231024 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.check();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_home, "field 'radioButton' and method 'toast'");
    target.radioButton = Utils.castView(view, R.id.button_home, "field 'radioButton'", RadioButton.class);
    view2131230785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toast();
      }
    });
    target.redMessage = Utils.findRequiredViewAsType(source, R.id.red_message, "field 'redMessage'", LinearLayout.class);
  }

  /**
   * Clears target first so a repeated call fails at the null check. It then nulls the six activity
   * fields and removes the three listeners set in the constructor.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.layout = null;
    target.line = null;
    target.llAi = null;
    target.radioButton = null;
    target.redMessage = null;

    view2131230930.setOnClickListener(null);
    view2131230930 = null;
    view2131231024.setOnClickListener(null);
    view2131231024 = null;
    view2131230785.setOnClickListener(null);
    view2131230785 = null;
  }
}
