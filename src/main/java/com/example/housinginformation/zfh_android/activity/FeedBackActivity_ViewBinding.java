/*
 * Puts the feedback input and counter views into FeedBackActivity's fields and sends debounced
 * clicks on back and submit to back() and setIde(). Both constructors bind against a root view,
 * which is the window's decor view by default. unbind() nulls the target's fields and the held
 * views and removes the listeners.
 */
package com.example.housinginformation.zfh_android.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.housinginformation.zfh_android.R;

/**
 * Binds FeedBackActivity's views and click handlers; unbind() may run only once.
 */
public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  private View toolBackView;

  private View setView;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also checks the view's class, and fails with the quoted field name if
    // the id is missing or the view has another type.
    target.etPutIdea = Utils.findRequiredViewAsType(source, R.id.input_feedback, "field 'etPutIdea'", EditText.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tool_back, "method 'back'");
    toolBackView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.set, "method 'setIde'");
    setView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setIde();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's fields are null, so any code that uses them after unbind will
    // fail.
    target.etPutIdea = null;
    target.tvNum = null;

    toolBackView.setOnClickListener(null);
    toolBackView = null;
    setView.setOnClickListener(null);
    setView = null;
  }
}
