/*
 * Binds a SerchActivity's view fields and click handlers to its inflated view tree, and undoes
 * both on unbind. The constructor looks up each required view by id and stores it on the target.
 * It also attaches debounced listeners that call the target's cancle, back and deleted methods.
 * The three clicked views are also kept in this object's fields so that unbind can detach their
 * listeners. unbind works once; a second call throws.
 */
package com.example.housinginformation.zfh_android.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.housinginformation.zfh_android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SerchActivity_ViewBinding implements Unbinder {
  private SerchActivity target;

  /**
   * Kept only so that unbind can remove the listener from the cancel view; the target's imgCancle
   * field is cleared separately.
   */
  private View cancleView;

  private View toolBackView;

  private View deleteView;

  @UiThread
  public SerchActivity_ViewBinding(SerchActivity target) {
    // Uses the window's decor view as the root, so ids anywhere in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SerchActivity_ViewBinding(final SerchActivity target, View source) {
    this.target = target;

    View view;
    target.serchRc = Utils.findRequiredViewAsType(source, R.id.serch_rc, "field 'serchRc'", RecyclerView.class);
    target.editSerch = Utils.findRequiredViewAsType(source, R.id.edit_serch, "field 'editSerch'", EditText.class);
    target.rcSerchhistory = Utils.findRequiredViewAsType(source, R.id.rc_serch_history, "field 'rcSerchhistory'", RecyclerView.class);
    target.llHava = Utils.findRequiredViewAsType(source, R.id.ll_hava, "field 'llHava'", LinearLayout.class);
    target.tvHava = Utils.findRequiredViewAsType(source, R.id.tv_hava, "field 'tvHava'", LinearLayout.class);
    // The same view is both the imgCancle field and the cancle click target, so it is looked up
    // once and then cast.
    view = Utils.findRequiredView(source, R.id.cancle, "field 'imgCancle' and method 'cancle'");
    target.imgCancle = Utils.castView(view, R.id.cancle, "field 'imgCancle'", ImageView.class);
    cancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancle();
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // tool_back and delete are only click targets; no field on the target holds them.
    view = Utils.findRequiredView(source, R.id.tool_back, "method 'back'");
    toolBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "method 'deleted'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleted();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SerchActivity target = this.target;
    // Because target is nulled just below, this check rejects a second unbind before anything is
    // touched twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serchRc = null;
    target.editSerch = null;
    target.rcSerchhistory = null;
    target.llHava = null;
    target.tvHava = null;
    target.imgCancle = null;
    target.refreshLayout = null;

    // The anonymous listeners capture target, so removing them drops the views' references to the
    // activity.
    cancleView.setOnClickListener(null);
    cancleView = null;
    toolBackView.setOnClickListener(null);
    toolBackView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
