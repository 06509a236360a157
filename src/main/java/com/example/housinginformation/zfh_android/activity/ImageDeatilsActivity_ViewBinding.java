/*
 * Fills an ImageDeatilsActivity's view fields from its layout and routes clicks to the activity's
 * methods, following Butter Knife's Unbinder contract. The constructor finds each required view by
 * id under a source view and assigns the typed views to the activity's fields. It also keeps its
 * own references to the four clickable views. unbind undoes all of this: it nulls the activity
 * fields and detaches the listeners. unbind may run only once, because a second call finds target
 * null and throws.
 */
package com.example.housinginformation.zfh_android.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.housinginformation.zfh_android.R;

public class ImageDeatilsActivity_ViewBinding implements Unbinder {
  private ImageDeatilsActivity target;

  /**
   * Kept only so unbind can detach its listener; the same holds for the three view fields below.
   */
  private View collectView;

  private View goNextView;

  private View shareWechatView;

  private View toolBackView;

  @UiThread
  public ImageDeatilsActivity_ViewBinding(ImageDeatilsActivity target) {
    // The window's decor view is the root of the whole window, so any id in the activity's layout
    // can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageDeatilsActivity_ViewBinding(final ImageDeatilsActivity target, View source) {
    this.target = target;

    View view;
    target.rcImageType = Utils.findRequiredViewAsType(source, R.id.image_type, "field 'rcImageType'", RecyclerView.class);
    // findRequiredView throws when the id is absent, and its description string names the field
    // and method in that error. This one view both becomes the imageView field and triggers
    // collect().
    view = Utils.findRequiredView(source, R.id.is_collect, "field 'imageView' and method 'collect'");
    target.imageView = Utils.castView(view, R.id.is_collect, "field 'imageView'", ImageView.class);
    collectView = view;
    // Butter Knife's debouncing listener filters out rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collect();
      }
    });
    target.tvPhoto = Utils.findRequiredViewAsType(source, R.id.photo_num, "field 'tvPhoto'", TextView.class);
    target.ll_popu = Utils.findRequiredViewAsType(source, R.id.ll_popu, "field 'll_popu'", RelativeLayout.class);
    target.tvSuccess = Utils.findRequiredViewAsType(source, R.id.isSuccess, "field 'tvSuccess'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_next, "field 'goNext' and method 'goNext'");
    target.goNext = Utils.castView(view, R.id.go_next, "field 'goNext'", TextView.class);
    goNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goNext();
      }
    });
    // No activity field holds this view; it is bound only for its click method.
    view = Utils.findRequiredView(source, R.id.share_wechat, "method 'share'");
    shareWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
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
    ImageDeatilsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind hit the IllegalStateException above.
    this.target = null;

    target.rcImageType = null;
    target.imageView = null;
    target.tvPhoto = null;
    target.ll_popu = null;
    target.tvSuccess = null;
    target.goNext = null;

    // Removing the listener drops the anonymous class's reference to target, so the view no longer
    // keeps the activity reachable.
    collectView.setOnClickListener(null);
    collectView = null;
    goNextView.setOnClickListener(null);
    goNextView = null;
    shareWechatView.setOnClickListener(null);
    shareWechatView = null;
    toolBackView.setOnClickListener(null);
    toolBackView = null;
  }
}
