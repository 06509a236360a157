/*
 * Connects ThreeActivity to its layout. The email field is looked up by id and stored, and
 * debounced click listeners on the back and submit views call back and setEmail. unbind detaches
 * both listeners and clears the field, and a second unbind throws because the target is already
 * cleared.
 */
package com.example.housinginformation.zfh_android.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.housinginformation.zfh_android.R;

public class ThreeActivity_ViewBinding implements Unbinder {
  private ThreeActivity target;

  private View view2131231344;

  private View view2131231186;

  @UiThread
  public ThreeActivity_ViewBinding(ThreeActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThreeActivity_ViewBinding(final ThreeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if input_email is missing or is not an EditText, naming the field in the message.
    target.inpuEmail = Utils.findRequiredViewAsType(source, R.id.input_email, "field 'inpuEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tool_back, "method 'back'");
    view2131231344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.postvalue, "method 'setEmail'");
    view2131231186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setEmail();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ThreeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inpuEmail = null;

    // Removing the listeners stops the views from keeping the activity alive through these
    // anonymous classes.
    view2131231344.setOnClickListener(null);
    view2131231344 = null;
    view2131231186.setOnClickListener(null);
    view2131231186 = null;
  }
}
