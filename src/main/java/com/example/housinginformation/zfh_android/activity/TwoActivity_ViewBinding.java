/*
 * Connects TwoActivity to its layout. The constructor looks up each view by id in the given root,
 * stores six of them in the activity's TextView fields, and attaches a debounced click listener
 * that calls the matching activity method. Each clicked view is also kept in a private field, so
 * unbind can later detach its listener and drop every reference. The one-argument constructor
 * searches the window's decor view, so the activity's content must already be set when binding
 * runs, and unbind may run only once.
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

public class TwoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind is detected.
   */
  private TwoActivity target;

  /**
   * One field per view that got a click listener, nine in all, so unbind can remove each listener
   * without looking the views up again.
   */
  private View view2131230788;

  private View view2131231417;

  private View view2131230780;

  private View view2131230781;

  private View view2131230782;

  private View view2131230783;

  private View view2131230942;

  private View view2131231251;

  private View view2131231344;

  @UiThread
  public TwoActivity_ViewBinding(TwoActivity target) {
    // Using the decor view as the root means every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TwoActivity_ViewBinding(final TwoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException carrying this description if the id is
    // missing from the root, so a layout without any of these ids fails at bind time rather than
    // on first use.
    view = Utils.findRequiredView(source, R.id.buxiangou, "field 'tvbuxiangou' and method 'check1'");
    // castView checks that the view really is a TextView; a view of another type throws with the
    // given description.
    target.tvbuxiangou = Utils.castView(view, R.id.buxiangou, "field 'tvbuxiangou'", TextView.class);
    view2131230788 = view;
    // The debouncing listener ignores clicks that arrive before its re-enabling step, posted to
    // the main thread, has run, so a fast double tap calls check1 once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.check1();
      }
    });
    view = Utils.findRequiredView(source, R.id.xiangou, "field 'xiangou' and method 'getCheck2'");
    target.xiangou = Utils.castView(view, R.id.xiangou, "field 'xiangou'", TextView.class);
    view2131231417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCheck2();
      }
    });
    view = Utils.findRequiredView(source, R.id.button1, "field 'button1' and method 'check3'");
    target.button1 = Utils.castView(view, R.id.button1, "field 'button1'", TextView.class);
    view2131230780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.check3();
      }
    });
    view = Utils.findRequiredView(source, R.id.button2, "field 'button2' and method 'check4'");
    target.button2 = Utils.castView(view, R.id.button2, "field 'button2'", TextView.class);
    view2131230781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.check4();
      }
    });
    view = Utils.findRequiredView(source, R.id.button3, "field 'button3' and method 'check5'");
    target.button3 = Utils.castView(view, R.id.button3, "field 'button3'", TextView.class);
    view2131230782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.check5();
      }
    });
    view = Utils.findRequiredView(source, R.id.button4, "field 'button4' and method 'check6'");
    target.button4 = Utils.castView(view, R.id.button4, "field 'button4'", TextView.class);
    view2131230783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.check6();
      }
    });
    // help, sava and tool_back are only clicked, never stored in activity fields, so their
    // descriptions name just the method.
    view = Utils.findRequiredView(source, R.id.help, "method 'startActivity'");
    view2131230942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.sava, "method 'sava'");
    view2131231251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sava();
      }
    });
    view = Utils.findRequiredView(source, R.id.tool_back, "method 'back'");
    view2131231344 = view;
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
    TwoActivity target = this.target;
    // Clearing target first makes any second call throw here instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled so it no longer holds these views after unbinding; any
    // later use of them throws a NullPointerException.
    target.tvbuxiangou = null;
    target.xiangou = null;
    target.button1 = null;
    target.button2 = null;
    target.button3 = null;
    target.button4 = null;

    // Each anonymous listener captures target, so the listeners are removed to keep the activity
    // from staying reachable through its views.
    view2131230788.setOnClickListener(null);
    view2131230788 = null;
    view2131231417.setOnClickListener(null);
    view2131231417 = null;
    view2131230780.setOnClickListener(null);
    view2131230780 = null;
    view2131230781.setOnClickListener(null);
    view2131230781 = null;
    view2131230782.setOnClickListener(null);
    view2131230782 = null;
    view2131230783.setOnClickListener(null);
    view2131230783 = null;
    view2131230942.setOnClickListener(null);
    view2131230942 = null;
    view2131231251.setOnClickListener(null);
    view2131231251 = null;
    view2131231344.setOnClickListener(null);
    view2131231344 = null;
  }
}
