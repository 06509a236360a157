/*
 * Puts LoginActivity's phone and code inputs and its login and send-code labels into its fields.
 * Debounced clicks on login, back and the agreement link go to login(), back() and startWeb(). The
 * login view is both a field and a click source, so it is looked up once and then cast. sendCode
 * gets no listener here. unbind() clears the four fields and the three held views.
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
 * Binds LoginActivity's views and click handlers; unbind() may run only once.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View loginView;

  private View toolBackView;

  private View xieyiView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    // One lookup serves both the field and the listener, and the description names both for the
    // error message.
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'login'");
    // castView fails if the view found is not a TextView.
    target.login = Utils.castView(view, R.id.login, "field 'login'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    target.sendCode = Utils.findRequiredViewAsType(source, R.id.send_code, "field 'sendCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tool_back, "method 'back'");
    toolBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.xieyi, "method 'startWeb'");
    xieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startWeb();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before anything is cleared, so a repeat call fails at the check instead of
    // clearing twice.
    this.target = null;

    target.editPhone = null;
    target.editCode = null;
    target.login = null;
    target.sendCode = null;

    // Removing the listeners stops the views from calling into the released activity.
    loginView.setOnClickListener(null);
    loginView = null;
    toolBackView.setOnClickListener(null);
    toolBackView = null;
    xieyiView.setOnClickListener(null);
    xieyiView = null;
  }
}
