/*
 * Connects SubscribeEmailActivity to its layout. The constructor looks up each view by id, stores
 * the four annotated fields, and attaches debounced click listeners that call setEmail, deletEmali
 * and back. The three clickable views are kept in fields so that unbind can detach their listeners
 * and clear the activity's references; after that this object cannot be used again.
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

public class SubscribeEmailActivity_ViewBinding implements Unbinder {
  private SubscribeEmailActivity target;

  private View view2131231186;

  private View view2131231187;

  private View view2131231344;

  @UiThread
  public SubscribeEmailActivity_ViewBinding(SubscribeEmailActivity target) {
    // With only the activity given, lookups start from the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubscribeEmailActivity_ViewBinding(final SubscribeEmailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.postvalue, "field 'addEmail' and method 'setEmail'");
    target.addEmail = Utils.castView(view, R.id.postvalue, "field 'addEmail'", TextView.class);
    view2131231186 = view;
    // The debouncing listener ignores a quick repeat tap, so a fast double tap runs setEmail only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setEmail();
      }
    });
    view = Utils.findRequiredView(source, R.id.postvalue1, "field 'deletEmail' and method 'deletEmali'");
    target.deletEmail = Utils.castView(view, R.id.postvalue1, "field 'deletEmail'", TextView.class);
    view2131231187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deletEmali();
      }
    });
    target.inpuEmail = Utils.findRequiredViewAsType(source, R.id.input_email, "field 'inpuEmail'", EditText.class);
    target.titleMsg = Utils.findRequiredViewAsType(source, R.id.title_message, "field 'titleMsg'", TextView.class);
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
    SubscribeEmailActivity target = this.target;
    // A second unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addEmail = null;
    target.deletEmail = null;
    target.inpuEmail = null;
    target.titleMsg = null;

    // Removing the listeners stops the views from holding the activity through these anonymous
    // classes.
    view2131231186.setOnClickListener(null);
    view2131231186 = null;
    view2131231187.setOnClickListener(null);
    view2131231187 = null;
    view2131231344.setOnClickListener(null);
    view2131231344 = null;
  }
}
