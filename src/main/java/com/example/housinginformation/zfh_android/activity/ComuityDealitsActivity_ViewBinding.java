/*
 * Connects ComuityDealitsActivity's layout to thirty-five fields and eight click handlers in one
 * constructor pass, and unbind reverses both. Five clicked views are also fields, so for them one
 * findRequiredView result is cast to the field type and reused for the listener; the other three
 * clickable views have no field and are held only in this binding. Every lookup is required, so
 * the binding must be built after the activity's layout exists.
 */
package com.example.housinginformation.zfh_android.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.example.housinginformation.zfh_android.R;
import com.jude.rollviewpager.RollPagerView;

/**
 * Binds ComuityDealitsActivity's views and eight click targets. Every field set in the constructor
 * must be nulled in unbind.
 */
public class ComuityDealitsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards, which is how a second unbind is detected.
   */
  private ComuityDealitsActivity target;

  private View view2131231344;

  private View view2131231285;

  private View view2131230819;

  private View view2131230919;

  /**
   * Saved go_next2 view, kept and released like the other saved views.
   */
  private View viewGoNext2;

  private View view2131231100;

  private View view2131231115;

  private View view2131231085;

  /**
   * Roots every lookup at the window decor view, so ids anywhere in the activity's window can be
   * found.
   */
  @UiThread
  public ComuityDealitsActivity_ViewBinding(ComuityDealitsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComuityDealitsActivity_ViewBinding(final ComuityDealitsActivity target, View source) {
    this.target = target;

    View view;
    // Each plain lookup throws if its id is missing or holds a view of another type; the field
    // name in the description identifies which.
    target.rollPagerView = Utils.findRequiredViewAsType(source, R.id.commity_banner, "field 'rollPagerView'", RollPagerView.class);
    target.adress = Utils.findRequiredViewAsType(source, R.id.adress, "field 'adress'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvCommityAdress = Utils.findRequiredViewAsType(source, R.id.commity_adress, "field 'tvCommityAdress'", TextView.class);
    target.people = Utils.findRequiredViewAsType(source, R.id.people, "field 'people'", TextView.class);
    target.gPHouse = Utils.findRequiredViewAsType(source, R.id.gpHouse, "field 'gPHouse'", RecyclerView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.data1 = Utils.findRequiredViewAsType(source, R.id.data1, "field 'data1'", TextView.class);
    target.data2 = Utils.findRequiredViewAsType(source, R.id.data2, "field 'data2'", TextView.class);
    target.data3 = Utils.findRequiredViewAsType(source, R.id.data3, "field 'data3'", TextView.class);
    target.data4 = Utils.findRequiredViewAsType(source, R.id.data4, "field 'data4'", TextView.class);
    target.data5 = Utils.findRequiredViewAsType(source, R.id.data5, "field 'data5'", TextView.class);
    target.data6 = Utils.findRequiredViewAsType(source, R.id.data6, "field 'data6'", TextView.class);
    target.data7 = Utils.findRequiredViewAsType(source, R.id.data7, "field 'data7'", TextView.class);
    target.data8 = Utils.findRequiredViewAsType(source, R.id.data8, "field 'data8'", TextView.class);
    target.data9 = Utils.findRequiredViewAsType(source, R.id.data9, "field 'data9'", TextView.class);
    // For a view that is both a field and a click target, the description names both uses so a
    // missing id points at either, and castView checks the type before the field is assigned.
    view = Utils.findRequiredView(source, R.id.tool_back, "field 'imageback' and method 'back'");
    target.imageback = Utils.castView(view, R.id.tool_back, "field 'imageback'", ImageView.class);
    view2131231344 = view;
    // Repeat clicks arriving too soon after the first are ignored by DebouncingOnClickListener, so
    // back runs once per quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // The share button both fills imageShare and routes taps to show.
    view = Utils.findRequiredView(source, R.id.share_wechat, "field 'imageShare' and method 'show'");
    target.imageShare = Utils.castView(view, R.id.share_wechat, "field 'imageShare'", ImageView.class);
    view2131231285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.show();
      }
    });
    target.loupanAdress = Utils.findRequiredViewAsType(source, R.id.loupan_adress, "field 'loupanAdress'", TextView.class);
    target.adressCommity = Utils.findRequiredViewAsType(source, R.id.adress_coummity, "field 'adressCommity'", TextView.class);
    target.centerAdress = Utils.findRequiredViewAsType(source, R.id.center_adress, "field 'centerAdress'", TextView.class);
    target.adressTime = Utils.findRequiredViewAsType(source, R.id.adress_time, "field 'adressTime'", TextView.class);
    target.imageIcon = Utils.findRequiredViewAsType(source, R.id.adress_icon, "field 'imageIcon'", ImageView.class);
    target.rcSchool = Utils.findRequiredViewAsType(source, R.id.rc_school, "field 'rcSchool'", RecyclerView.class);
    target.rcRecord = Utils.findRequiredViewAsType(source, R.id.rc_record, "field 'rcRecord'", RecyclerView.class);
    // collect is cast to TextView, so a layout with another view class under this id fails here
    // rather than at first use.
    view = Utils.findRequiredView(source, R.id.collect, "field 'collect' and method 'setCollect'");
    target.collect = Utils.castView(view, R.id.collect, "field 'collect'", TextView.class);
    view2131230819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setCollect();
      }
    });
    target.isSuccess = Utils.findRequiredViewAsType(source, R.id.isSuccess, "field 'isSuccess'", TextView.class);
    // go_next answers the follow pop-up (cancle); go_next2 answers the saved-house pop-up (goNext).
    view = Utils.findRequiredView(source, R.id.go_next, "field 'goNext' and method 'cancle'");
    target.goNext = Utils.castView(view, R.id.go_next, "field 'goNext'", TextView.class);
    view2131230919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancle();
      }
    });
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested, "field 'nestedScrollView'", NestedScrollView.class);
    target.llPopu = Utils.findRequiredViewAsType(source, R.id.ll_popu, "field 'llPopu'", RelativeLayout.class);
    target.rcRecomments = Utils.findRequiredViewAsType(source, R.id.rc_recomments, "field 'rcRecomments'", RecyclerView.class);
    target.tvSuccess2 = Utils.findRequiredViewAsType(source, R.id.isSuccess2, "field 'tvSuccess2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_next2, "field 'goNext2' and method 'goNext'");
    target.goNext2 = Utils.castView(view, R.id.go_next2, "field 'goNext2'", TextView.class);
    viewGoNext2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goNext();
      }
    });
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.bg_white, "field 'relativeLayout'", RelativeLayout.class);
    target.ll_popu2 = Utils.findRequiredViewAsType(source, R.id.ll_popu2, "field 'll_popu2'", RelativeLayout.class);
    // map_image, morclinet and look_more_hous have listeners but no activity field, so their views
    // live only in this binding until unbind.
    view = Utils.findRequiredView(source, R.id.map_image, "method 'startMaps'");
    view2131231100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startMaps();
      }
    });
    view = Utils.findRequiredView(source, R.id.morclinet, "method 'startClien'");
    view2131231115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startClien();
      }
    });
    view = Utils.findRequiredView(source, R.id.look_more_hous, "method 'start'");
    view2131231085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.start();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ComuityDealitsActivity target = this.target;
    // Throws on a second call before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All thirty-five view fields are released here, in the same order they were assigned.
    target.rollPagerView = null;
    target.adress = null;
    target.title = null;
    target.tvCommityAdress = null;
    target.people = null;
    target.gPHouse = null;
    target.mapView = null;
    target.data1 = null;
    target.data2 = null;
    target.data3 = null;
    target.data4 = null;
    target.data5 = null;
    target.data6 = null;
    target.data7 = null;
    target.data8 = null;
    target.data9 = null;
    target.imageback = null;
    target.imageShare = null;
    target.loupanAdress = null;
    target.adressCommity = null;
    target.centerAdress = null;
    target.adressTime = null;
    target.imageIcon = null;
    target.rcSchool = null;
    target.rcRecord = null;
    target.collect = null;
    target.isSuccess = null;
    target.goNext = null;
    target.nestedScrollView = null;
    target.llPopu = null;
    target.rcRecomments = null;
    target.tvSuccess2 = null;
    target.goNext2 = null;
    target.relativeLayout = null;
    target.ll_popu2 = null;

    // The eight saved views are kept only so their listeners, which hold the activity, can be
    // removed here.
    view2131231344.setOnClickListener(null);
    view2131231344 = null;
    view2131231285.setOnClickListener(null);
    view2131231285 = null;
    view2131230819.setOnClickListener(null);
    view2131230819 = null;
    view2131230919.setOnClickListener(null);
    view2131230919 = null;
    // Released the same way as the others despite its different field name.
    viewGoNext2.setOnClickListener(null);
    viewGoNext2 = null;
    view2131231100.setOnClickListener(null);
    view2131231100 = null;
    view2131231115.setOnClickListener(null);
    view2131231115 = null;
    // After the last detach the binding holds neither a view nor the activity.
    view2131231085.setOnClickListener(null);
    view2131231085 = null;
  }
}
