/*
 * Wires UpadatMessageActivity's views to its fields and click handlers, the way ButterKnife does.
 * The constructor looks up each view under the given root and stores the text, name field and
 * avatar views on the activity. It also attaches debounced listeners that call changehead, back
 * and savaMessage. The clicked views are kept here so that unbind can detach their listeners;
 * unbind may run only once, and afterwards the activity's bound fields are null.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class UpadatMessageActivity_ViewBinding implements Unbinder {
  private UpadatMessageActivity target;

  private View tcChangeView;
  private View backView;
  private View savaView;

  @UiThread
  public UpadatMessageActivity_ViewBinding(UpadatMessageActivity target) {
    // Uses the window's decor view as the search root, so the ids must be in the activity's
    // content. A missing required id makes findRequiredView throw, with the quoted description in
    // the message.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpadatMessageActivity_ViewBinding(final UpadatMessageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.changehead, "field 'tcChange' and method 'changehead'");
    target.tcChange = Utils.castView(view, R.id.changehead, "field 'tcChange'", TextView.class);
    tcChangeView = view;
    // The listener is debounced, so a second tap that arrives before the first is handled is
    // dropped and changehead does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changehead();
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'tvName'", EditText.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.tool_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.sava, "method 'savaMessage'");
    savaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.savaMessage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpadatMessageActivity target = this.target;
    // A second call to unbind fails here, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tcChange = null;
    target.tvName = null;
    target.head = null;

    // The listeners are removed before the views are dropped, so the views no longer hold the
    // anonymous classes that reference the activity.
    tcChangeView.setOnClickListener(null);
    tcChangeView = null;
    backView.setOnClickListener(null);
    backView = null;
    savaView.setOnClickListener(null);
    savaView = null;
  }
}
