/*
 * Connects SerchFragment's view fields and click methods to its layout using ButterKnife's
 * helpers. Twenty-one views go into fragment fields, and five debouncing click listeners call
 * goNext, start, show_adress, backs and startSerch. Several ids differ from the field names, for
 * example loadmore to tvLoad, isSuccess to isSussess and fl_containers2 to fl_container, so a
 * rename in the layout or the fragment has to be mirrored here. unbind clears every field and
 * listener and throws if it is called twice.
 */
package com.example.housinginformation.zfh_android.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.housinginformation.zfh_android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public class SerchFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind checks it to detect a repeated call.
   */
  private SerchFragment target;

  /**
   * These five fields keep the views that carry click listeners, so unbind can detach those
   * listeners after the fragment's own fields are gone.
   */
  private View goNextView;
  private View xuqiuView;
  private View adressCheckView;
  private View toolBackView;
  private View serrchToActivityView;

  @UiThread
  public SerchFragment_ViewBinding(final SerchFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step, failing with the description if the id
    // is missing or the view has another type.
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", ClassicsFooter.class);
    target.tvLoad = Utils.findRequiredViewAsType(source, R.id.loadmore, "field 'tvLoad'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.rc_recomments, "field 'linearLayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rc_house, "field 'recyclerView'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvTitles = Utils.findRequiredViewAsType(source, R.id.titles, "field 'tvTitles'", TextView.class);
    target.tvDescs = Utils.findRequiredViewAsType(source, R.id.descs, "field 'tvDescs'", TextView.class);
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.rc_serch_recomments, "field 'linearLayout2'", LinearLayout.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'tvDesc'", TextView.class);
    target.xjDesc = Utils.findRequiredViewAsType(source, R.id.xj_desc, "field 'xjDesc'", TextView.class);
    // One lookup serves both the goNext field and the goNext handler, so the same view is stored
    // and wired.
    view = Utils.findRequiredView(source, R.id.go_next, "field 'goNext' and method 'goNext'");
    target.goNext = Utils.castView(view, R.id.go_next, "field 'goNext'", TextView.class);
    goNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goNext();
      }
    });
    target.isSussess = Utils.findRequiredViewAsType(source, R.id.isSuccess, "field 'isSussess'", TextView.class);
    target.llPoou = Utils.findRequiredViewAsType(source, R.id.ll_popu, "field 'llPoou'", RelativeLayout.class);
    target.eventRc = Utils.findRequiredViewAsType(source, R.id.eventRc, "field 'eventRc'", RecyclerView.class);
    // The view with id xuqiu becomes the field tvXQ, and its clicks call start().
    view = Utils.findRequiredView(source, R.id.xuqiu, "field 'tvXQ' and method 'start'");
    target.tvXQ = Utils.castView(view, R.id.xuqiu, "field 'tvXQ'", TextView.class);
    xuqiuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.start();
      }
    });
    target.serchRecyclerView = Utils.findRequiredViewAsType(source, R.id.rc_serch, "field 'serchRecyclerView'", RecyclerView.class);
    // refreshLayout must be a SmartRefreshLayout in the layout, or the cast check fails.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The view with id adress_check is both stored as adressCheck and wired to show_adress.
    view = Utils.findRequiredView(source, R.id.adress_check, "field 'adressCheck' and method 'show_adress'");
    target.adressCheck = Utils.castView(view, R.id.adress_check, "field 'adressCheck'", TextView.class);
    adressCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.show_adress();
      }
    });
    // The field name fl_container does not match its id fl_containers2; lookups go by the id.
    target.fl_container = Utils.findRequiredViewAsType(source, R.id.fl_containers2, "field 'fl_container'", LinearLayout.class);
    target.mNestedScrollViewone = Utils.findRequiredViewAsType(source, R.id.nested_one, "field 'mNestedScrollViewone'", NestedScrollView.class);
    target.mAi = Utils.findRequiredViewAsType(source, R.id.aizhushou, "field 'mAi'", ImageView.class);
    // tool_back and serrch_to_activity get handlers only and no fragment fields.
    view = Utils.findRequiredView(source, R.id.tool_back, "method 'backs'");
    toolBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backs();
      }
    });
    view = Utils.findRequiredView(source, R.id.serrch_to_activity, "method 'startSerch'");
    serrchToActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startSerch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SerchFragment target = this.target;
    // Throws on a second call, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared, so the fragment must not use these views
    // after unbind.
    target.footer = null;
    target.tvLoad = null;
    target.linearLayout = null;
    target.recyclerView = null;
    target.title = null;
    target.tvTitles = null;
    target.tvDescs = null;
    target.linearLayout2 = null;
    target.tvDesc = null;
    target.xjDesc = null;
    target.goNext = null;
    target.isSussess = null;
    target.llPoou = null;
    target.eventRc = null;
    target.tvXQ = null;
    target.serchRecyclerView = null;
    target.refreshLayout = null;
    target.adressCheck = null;
    target.fl_container = null;
    target.mNestedScrollViewone = null;
    target.mAi = null;

    // Clearing each listener releases the fragment that the anonymous listener captured; the
    // handle is nulled afterwards.
    goNextView.setOnClickListener(null);
    goNextView = null;
    xuqiuView.setOnClickListener(null);
    xuqiuView = null;
    adressCheckView.setOnClickListener(null);
    adressCheckView = null;
    toolBackView.setOnClickListener(null);
    toolBackView = null;
    serrchToActivityView.setOnClickListener(null);
    serrchToActivityView = null;
  }
}
