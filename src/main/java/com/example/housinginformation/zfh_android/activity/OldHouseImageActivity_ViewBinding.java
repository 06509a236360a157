/*
 * Connects the views and click handlers of OldHouseImageActivity to fields and methods, and
 * releases them in unbind. The one-argument constructor uses the window's decor view as the root
 * for every lookup. Each click goes through Butter Knife's DebouncingOnClickListener, which
 * ignores repeat clicks that arrive before the next frame. The clicked views are kept in fields so
 * unbind can detach their listeners.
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

public class OldHouseImageActivity_ViewBinding implements Unbinder {
  private OldHouseImageActivity target;

  private View collectView;
  private View goNextView;
  private View toolBackView;
  private View shareWechatView;

  @UiThread
  public OldHouseImageActivity_ViewBinding(OldHouseImageActivity target) {
    // Uses the activity's decor view as the root, so the views are found only once the content
    // view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OldHouseImageActivity_ViewBinding(final OldHouseImageActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw an IllegalStateException that names the field when the id is missing
    // or the view has the wrong type.
    target.tvPhoto = Utils.findRequiredViewAsType(source, R.id.photo, "field 'tvPhoto'", TextView.class);
    target.imageRc = Utils.findRequiredViewAsType(source, R.id.imageRc, "field 'imageRc'", RecyclerView.class);
    // One view serves both the imageView field and the collect click, so it is looked up once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.is_collect, "field 'imageView' and method 'collect'");
    target.imageView = Utils.castView(view, R.id.is_collect, "field 'imageView'", ImageView.class);
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collect();
      }
    });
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
    view = Utils.findRequiredView(source, R.id.tool_back, "method 'backs'");
    toolBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backs();
      }
    });
    // share_wechat here is the button in the activity layout that opens the share dialog; the
    // button with the same id in the dialog layout is wired in initShareDialog1.
    view = Utils.findRequiredView(source, R.id.share_wechat, "method 'show'");
    shareWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.show();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OldHouseImageActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhoto = null;
    target.imageRc = null;
    target.imageView = null;
    target.ll_popu = null;
    target.tvSuccess = null;
    target.goNext = null;

    // Detaching the listeners drops the references from the views back to the activity.
    collectView.setOnClickListener(null);
    collectView = null;
    goNextView.setOnClickListener(null);
    goNextView = null;
    toolBackView.setOnClickListener(null);
    toolBackView = null;
    shareWechatView.setOnClickListener(null);
    shareWechatView = null;
  }
}
