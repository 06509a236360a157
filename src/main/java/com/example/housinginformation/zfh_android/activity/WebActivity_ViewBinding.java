/*
 * Wires WebActivity to its layout. The webview id is looked up and cast to X5WebView for the
 * activity's webView field, and clicks on tool_back call back(). Unlike the web view, the
 * tool_back view is kept only inside this binding, so that unbind() can remove its listener.
 */
package com.example.housinginformation.zfh_android.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.weidth.X5WebView;

/**
 * Binds WebActivity's views and click handlers; unbind() may run only once.
 */
public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  private View toolBackView;

  @UiThread
  public WebActivity_ViewBinding(WebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    // Looked up and cast in one step; the tool_back view below is never stored on the activity,
    // only given a click handler.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", X5WebView.class);
    view = Utils.findRequiredView(source, R.id.tool_back, "method 'back'");
    toolBackView = view;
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
    WebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    toolBackView.setOnClickListener(null);
    toolBackView = null;
  }
}
