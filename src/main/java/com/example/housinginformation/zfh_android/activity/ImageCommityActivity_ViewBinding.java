/*
 * Binds ImageCommityActivity's photo RecyclerView and sends debounced clicks on the back view to
 * backs. unbind clears both, and a second call throws.
 */
package com.example.housinginformation.zfh_android.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.housinginformation.zfh_android.R;

public class ImageCommityActivity_ViewBinding implements Unbinder {
  private ImageCommityActivity target;

  private View view2131231344;

  @UiThread
  public ImageCommityActivity_ViewBinding(ImageCommityActivity target) {
    // Uses the decor view as the lookup root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageCommityActivity_ViewBinding(final ImageCommityActivity target, View source) {
    this.target = target;

    target.imageRc = Utils.findRequiredViewAsType(source, R.id.imageRc, "field 'imageRc'", RecyclerView.class);
    // The back view is kept only in this holder, not on the activity, so that unbind can remove
    // its listener.
    view2131231344 = Utils.findRequiredView(source, R.id.tool_back, "method 'backs'");
    view2131231344.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backs();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageCommityActivity target = this.target;
    // target is nulled before the cleanup, so any later unbind call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageRc = null;

    view2131231344.setOnClickListener(null);
    view2131231344 = null;
  }
}
