/*
 * Binds seven SerchFragmentToActivity fields to views found by id, and connects the cancle,
 * tool_back and delete views to the activity's cancle, back and deleted methods. The three
 * clickable views are kept in fields so unbind can remove their listeners after nulling the
 * activity's fields. unbind may run only once.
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

public class SerchFragmentToActivity_ViewBinding implements Unbinder {
  private SerchFragmentToActivity target;

  private View view2131230794;

  private View view2131231344;

  private View view2131230867;

  /**
   * Searches the whole window's decor view, so the activity's content view must already be set.
   */
  @UiThread
  public SerchFragmentToActivity_ViewBinding(SerchFragmentToActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SerchFragmentToActivity_ViewBinding(final SerchFragmentToActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, quoting the field name, if the id is
    // missing or the view has the wrong type.
    target.serchRc = Utils.findRequiredViewAsType(source, R.id.serch_rc, "field 'serchRc'", RecyclerView.class);
    target.editSerch = Utils.findRequiredViewAsType(source, R.id.edit_serch, "field 'editSerch'", EditText.class);
    target.rcSerchhistory = Utils.findRequiredViewAsType(source, R.id.rc_serch_history, "field 'rcSerchhistory'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llHava = Utils.findRequiredViewAsType(source, R.id.ll_hava, "field 'llHava'", LinearLayout.class);
    target.tvHava = Utils.findRequiredViewAsType(source, R.id.tv_hava, "field 'tvHava'", LinearLayout.class);
    // The cancle view is both a field and a click target, so one lookup is cast for the field and
    // also receives the debouncing listener.
    view = Utils.findRequiredView(source, R.id.cancle, "field 'imgCancle' and method 'cancle'");
    target.imgCancle = Utils.castView(view, R.id.cancle, "field 'imgCancle'", ImageView.class);
    view2131230794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancle();
      }
    });
    // tool_back and delete are bound only for clicks and are held solely by the View fields of
    // this class.
    view = Utils.findRequiredView(source, R.id.tool_back, "method 'back'");
    view2131231344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "method 'deleted'");
    view2131230867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleted();
      }
    });
  }

  /**
   * Clears target first, so a second call throws "Bindings already cleared."
   */
  @Override
  @CallSuper
  public void unbind() {
    SerchFragmentToActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serchRc = null;
    target.editSerch = null;
    target.rcSerchhistory = null;
    target.refreshLayout = null;
    target.llHava = null;
    target.tvHava = null;
    target.imgCancle = null;

    // Removing the listeners stops the views from reaching the activity through the captured
    // target.
    view2131230794.setOnClickListener(null);
    view2131230794 = null;
    view2131231344.setOnClickListener(null);
    view2131231344 = null;
    view2131230867.setOnClickListener(null);
    view2131230867 = null;
  }
}
