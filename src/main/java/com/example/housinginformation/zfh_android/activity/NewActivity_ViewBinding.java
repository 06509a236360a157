/*
 * Wires NewActivity to its layout: each bound field receives the view found under its id, and
 * thirteen views get debounced click listeners that call a method on the activity. Seven of those
 * clickable views are also stored in activity fields; the other six are bound for clicks only.
 * Every clickable view is kept in a private field of this binder so that unbind can clear its
 * listener. unbind nulls every activity field, removes every listener, and throws if called again.
 */
package com.example.housinginformation.zfh_android.activity;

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

import com.amap.api.maps.MapView;
import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.weidth.CustomCircleProgressBar;
import com.jude.rollviewpager.RollPagerView;

public class NewActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private NewActivity target;

  /**
   * Private references to the thirteen clickable views, one per listener; unbind uses them to
   * remove each listener and then drops them.
   */
  private View view2131230919;

  private View view2131231099;

  private View view2131231084;

  private View view2131230995;

  private View view2131231181;

  private View view2131231285;

  private View view2131231344;

  private View view2131230942;

  private View view2131230790;

  private View view2131231082;

  private View view2131231091;

  private View view2131231100;

  private View view2131231086;

  @UiThread
  public NewActivity_ViewBinding(NewActivity target) {
    // Searches from the window's decor view, so the activity's content view must be in place
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewActivity_ViewBinding(final NewActivity target, View source) {
    // Bindings run in source order; if a required id is missing, the lookup throws and the fields
    // and listeners after it are never set.
    this.target = target;

    // Reused for each view that needs both a field and a listener, so the same View object lands
    // in the activity field and in the private reference.
    View view;
    // The description string appears in the exception message when go_next is missing; castView
    // then checks that the view is a TextView before storing it in goNext.
    view = Utils.findRequiredView(source, R.id.go_next, "field 'goNext' and method 'goNext'");
    target.goNext = Utils.castView(view, R.id.go_next, "field 'goNext'", TextView.class);
    view2131230919 = view;
    // The debounce flag is shared by every DebouncingOnClickListener, so taps on any debounced
    // view are dropped until the main thread re-enables clicks; a fast double tap calls goNext
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goNext();
      }
    });
    // Plain field bindings: findRequiredViewAsType looks up the id and casts to the given class in
    // one step, throwing with the quoted field name if either step fails.
    target.tvSuccess = Utils.findRequiredViewAsType(source, R.id.isSuccess, "field 'tvSuccess'", TextView.class);
    target.ll_popu = Utils.findRequiredViewAsType(source, R.id.ll_popu, "field 'll_popu'", RelativeLayout.class);
    target.rollPagerView = Utils.findRequiredViewAsType(source, R.id.house_banner, "field 'rollPagerView'", RollPagerView.class);
    target.titleAdress = Utils.findRequiredViewAsType(source, R.id.title_adress, "field 'titleAdress'", TextView.class);
    target.titleDesc = Utils.findRequiredViewAsType(source, R.id.title_desc, "field 'titleDesc'", TextView.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'totalPrice'", TextView.class);
    target.unitPrice = Utils.findRequiredViewAsType(source, R.id.unit_price, "field 'unitPrice'", TextView.class);
    target.lastTime = Utils.findRequiredViewAsType(source, R.id.last_time, "field 'lastTime'", TextView.class);
    target.resons = Utils.findRequiredViewAsType(source, R.id.tv_reson, "field 'resons'", TextView.class);
    target.priceReason = Utils.findRequiredViewAsType(source, R.id.price_resons, "field 'priceReason'", TextView.class);
    target.customCircleProgressBar = Utils.findRequiredViewAsType(source, R.id.max_progress, "field 'customCircleProgressBar'", CustomCircleProgressBar.class);
    target.customCircleProgressBar1 = Utils.findRequiredViewAsType(source, R.id.max_progress1, "field 'customCircleProgressBar1'", CustomCircleProgressBar.class);
    target.betweenPrice = Utils.findRequiredViewAsType(source, R.id.between_price, "field 'betweenPrice'", TextView.class);
    target.priceAdd = Utils.findRequiredViewAsType(source, R.id.price_add, "field 'priceAdd'", TextView.class);
    target.tvWorth = Utils.findRequiredViewAsType(source, R.id.worth, "field 'tvWorth'", TextView.class);
    // Six new/old pairs bound alternately; each field's numeric suffix matches the suffix of its
    // id.
    target.newHouseData1 = Utils.findRequiredViewAsType(source, R.id.new_house_data1, "field 'newHouseData1'", TextView.class);
    target.oldHouseData1 = Utils.findRequiredViewAsType(source, R.id.old_house_data1, "field 'oldHouseData1'", TextView.class);
    target.newHouseData2 = Utils.findRequiredViewAsType(source, R.id.new_house_data2, "field 'newHouseData2'", TextView.class);
    target.oldHouseData2 = Utils.findRequiredViewAsType(source, R.id.old_house_data2, "field 'oldHouseData2'", TextView.class);
    target.newHouseData3 = Utils.findRequiredViewAsType(source, R.id.new_house_data3, "field 'newHouseData3'", TextView.class);
    target.oldHouseData3 = Utils.findRequiredViewAsType(source, R.id.old_house_data3, "field 'oldHouseData3'", TextView.class);
    target.newHouseData4 = Utils.findRequiredViewAsType(source, R.id.new_house_data4, "field 'newHouseData4'", TextView.class);
    target.oldHouseData4 = Utils.findRequiredViewAsType(source, R.id.old_house_data4, "field 'oldHouseData4'", TextView.class);
    target.newHouseData5 = Utils.findRequiredViewAsType(source, R.id.new_house_data5, "field 'newHouseData5'", TextView.class);
    target.oldHouseData5 = Utils.findRequiredViewAsType(source, R.id.old_house_data5, "field 'oldHouseData5'", TextView.class);
    target.newHouseData6 = Utils.findRequiredViewAsType(source, R.id.new_house_data6, "field 'newHouseData6'", TextView.class);
    target.oldHouseData6 = Utils.findRequiredViewAsType(source, R.id.old_house_data6, "field 'oldHouseData6'", TextView.class);
    target.newHouseTotal = Utils.findRequiredViewAsType(source, R.id.newhouse_total, "field 'newHouseTotal'", TextView.class);
    target.oldHouseTotal = Utils.findRequiredViewAsType(source, R.id.oldhouse_total, "field 'oldHouseTotal'", TextView.class);
    target.tvOrientation = Utils.findRequiredViewAsType(source, R.id.tv_orientation, "field 'tvOrientation'", TextView.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
    target.hxfx = Utils.findRequiredViewAsType(source, R.id.tv_hxfx, "field 'hxfx'", TextView.class);
    target.rcHouseType = Utils.findRequiredViewAsType(source, R.id.rc_house_type, "field 'rcHouseType'", RecyclerView.class);
    target.houseRc = Utils.findRequiredViewAsType(source, R.id.rc_house_new, "field 'houseRc'", RecyclerView.class);
    target.loupanAdress = Utils.findRequiredViewAsType(source, R.id.loupan_adress, "field 'loupanAdress'", TextView.class);
    // The MapView is both a field and a click target whose taps call startMap; startMaps
    // (map_image) and startA (loupan_map) are separate bindings further down.
    view = Utils.findRequiredView(source, R.id.map, "field 'mapView' and method 'startMap'");
    target.mapView = Utils.castView(view, R.id.map, "field 'mapView'", MapView.class);
    view2131231099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startMap();
      }
    });
    target.adressCoummity = Utils.findRequiredViewAsType(source, R.id.adress_coummity, "field 'adressCoummity'", TextView.class);
    target.centerAdress = Utils.findRequiredViewAsType(source, R.id.center_adress, "field 'centerAdress'", TextView.class);
    target.imageViewicon = Utils.findRequiredViewAsType(source, R.id.adress_icon, "field 'imageViewicon'", ImageView.class);
    target.loupandata1 = Utils.findRequiredViewAsType(source, R.id.loupandata1, "field 'loupandata1'", TextView.class);
    target.loupandata2 = Utils.findRequiredViewAsType(source, R.id.loupandata2, "field 'loupandata2'", TextView.class);
    target.loupandata3 = Utils.findRequiredViewAsType(source, R.id.loupandata3, "field 'loupandata3'", TextView.class);
    target.loupandata4 = Utils.findRequiredViewAsType(source, R.id.loupandata4, "field 'loupandata4'", TextView.class);
    target.rcDongtai = Utils.findRequiredViewAsType(source, R.id.rc_dongtai, "field 'rcDongtai'", RecyclerView.class);
    target.community = Utils.findRequiredViewAsType(source, R.id.community, "field 'community'", TextView.class);
    target.rcNewHouse = Utils.findRequiredViewAsType(source, R.id.newhouse, "field 'rcNewHouse'", RecyclerView.class);
    // The field name and the method name differ here; renaming showPopuwindow in the activity must
    // be matched on this listener or this class no longer compiles.
    view = Utils.findRequiredView(source, R.id.look_house, "field 'lookHouse' and method 'showPopuwindow'");
    target.lookHouse = Utils.castView(view, R.id.look_house, "field 'lookHouse'", TextView.class);
    view2131231084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPopuwindow();
      }
    });
    // Field names do not always echo their ids (nestedScrollView from netchScroview,
    // relativeLayout from ll_total); only the id decides which view is found.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.netchScroview, "field 'nestedScrollView'", NestedScrollView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'relativeLayout'", RelativeLayout.class);
    // is_collect is bound as an ImageView; if the layout changes it to another view type, castView
    // throws at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.is_collect, "field 'imageView' and method 'isCollect'");
    target.imageView = Utils.castView(view, R.id.is_collect, "field 'imageView'", ImageView.class);
    // Stored so unbind can still clear the is_collect listener after target.imageView has been
    // nulled.
    view2131230995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.isCollect();
      }
    });
    target.peice_pricer = Utils.findRequiredViewAsType(source, R.id.price_unitprice, "field 'peice_pricer'", TextView.class);
    target.peicesubitpricer = Utils.findRequiredViewAsType(source, R.id.price_sunitprice, "field 'peicesubitpricer'", TextView.class);
    target.imagead = Utils.findRequiredViewAsType(source, R.id.image_ad, "field 'imagead'", ImageView.class);
    // photo_size must be a TextView because it is stored in tvSize as well as clicked.
    view = Utils.findRequiredView(source, R.id.photo_size, "field 'tvSize' and method 'startAc'");
    target.tvSize = Utils.castView(view, R.id.photo_size, "field 'tvSize'", TextView.class);
    view2131231181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startAc();
      }
    });
    target.tetSuccess = Utils.findRequiredViewAsType(source, R.id.text_success, "field 'tetSuccess'", TextView.class);
    target.llmessage = Utils.findRequiredViewAsType(source, R.id.message, "field 'llmessage'", LinearLayout.class);
    // ll_nohava must resolve to a TextView here, whatever its id prefix suggests.
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.ll_nohava, "field 'tvNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_wechat, "field 'imageShare' and method 'share'");
    target.imageShare = Utils.castView(view, R.id.share_wechat, "field 'imageShare'", ImageView.class);
    view2131231285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    // The field and the listener share one tool_back view, so unbind clears the listener through
    // view2131231344 before that reference is dropped.
    view = Utils.findRequiredView(source, R.id.tool_back, "field 'imageBack' and method 'back'");
    target.imageBack = Utils.castView(view, R.id.tool_back, "field 'imageBack'", ImageView.class);
    view2131231344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // llGone and rcTage are the last plain fields; every binding after them is click-only.
    target.llGone = Utils.findRequiredViewAsType(source, R.id.llgongs, "field 'llGone'", LinearLayout.class);
    target.rcTage = Utils.findRequiredViewAsType(source, R.id.rc_tage, "field 'rcTage'", RecyclerView.class);
    // Click-only bindings: these six ids have no activity field, so the private reference is the
    // only handle unbind has for detaching their listeners.
    view = Utils.findRequiredView(source, R.id.help, "method 'startHelp'");
    view2131230942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startHelp();
      }
    });
    view = Utils.findRequiredView(source, R.id.call_phone, "method 'call'");
    view2131230790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.call();
      }
    });
    view = Utils.findRequiredView(source, R.id.lookLoupan, "method 'startLoupan'");
    view2131231082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startLoupan();
      }
    });
    // loupan_map calls startA, not startMaps; keep each id-to-method mapping in step with the
    // method names in NewActivity when renaming.
    view = Utils.findRequiredView(source, R.id.loupan_map, "method 'startA'");
    view2131231091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startA();
      }
    });
    view = Utils.findRequiredView(source, R.id.map_image, "method 'startMaps'");
    view2131231100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startMaps();
      }
    });
    // Last binding made; if look_rc_dongtai is missing, the exception comes after every other
    // field and listener has already been set.
    view = Utils.findRequiredView(source, R.id.look_rc_dongtai, "method 'startDongtai'");
    view2131231086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startDongtai();
      }
    });
  }

  /**
   * Clears what the constructor set up in two passes: activity fields first, then listeners and
   * private references.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewActivity target = this.target;
    // target is nulled right after this check, so a second unbind throws IllegalStateException
    // instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same 62 fields the constructor assigned, in the same order, so the activity holds
    // no bound views after unbinding.
    target.goNext = null;
    target.tvSuccess = null;
    target.ll_popu = null;
    target.rollPagerView = null;
    target.titleAdress = null;
    target.titleDesc = null;
    target.totalPrice = null;
    target.unitPrice = null;
    target.lastTime = null;
    target.resons = null;
    target.priceReason = null;
    target.customCircleProgressBar = null;
    target.customCircleProgressBar1 = null;
    target.betweenPrice = null;
    target.priceAdd = null;
    target.tvWorth = null;
    target.newHouseData1 = null;
    target.oldHouseData1 = null;
    target.newHouseData2 = null;
    target.oldHouseData2 = null;
    target.newHouseData3 = null;
    target.oldHouseData3 = null;
    target.newHouseData4 = null;
    target.oldHouseData4 = null;
    target.newHouseData5 = null;
    target.oldHouseData5 = null;
    target.newHouseData6 = null;
    target.oldHouseData6 = null;
    target.newHouseTotal = null;
    target.oldHouseTotal = null;
    target.tvOrientation = null;
    target.area = null;
    target.hxfx = null;
    target.rcHouseType = null;
    target.houseRc = null;
    target.loupanAdress = null;
    target.mapView = null;
    target.adressCoummity = null;
    target.centerAdress = null;
    target.imageViewicon = null;
    target.loupandata1 = null;
    target.loupandata2 = null;
    target.loupandata3 = null;
    target.loupandata4 = null;
    target.rcDongtai = null;
    target.community = null;
    target.rcNewHouse = null;
    target.lookHouse = null;
    target.nestedScrollView = null;
    target.relativeLayout = null;
    target.imageView = null;
    target.peice_pricer = null;
    target.peicesubitpricer = null;
    target.imagead = null;
    target.tvSize = null;
    target.tetSuccess = null;
    target.llmessage = null;
    target.tvNo = null;
    target.imageShare = null;
    target.imageBack = null;
    target.llGone = null;
    target.rcTage = null;

    // Each anonymous listener captures target, so clearing it stops the view from referring back
    // to the activity; each reference is nulled only after its setOnClickListener(null).
    view2131230919.setOnClickListener(null);
    view2131230919 = null;
    view2131231099.setOnClickListener(null);
    view2131231099 = null;
    view2131231084.setOnClickListener(null);
    view2131231084 = null;
    view2131230995.setOnClickListener(null);
    view2131230995 = null;
    view2131231181.setOnClickListener(null);
    view2131231181 = null;
    view2131231285.setOnClickListener(null);
    view2131231285 = null;
    view2131231344.setOnClickListener(null);
    view2131231344 = null;
    view2131230942.setOnClickListener(null);
    view2131230942 = null;
    view2131230790.setOnClickListener(null);
    view2131230790 = null;
    view2131231082.setOnClickListener(null);
    view2131231082 = null;
    view2131231091.setOnClickListener(null);
    view2131231091 = null;
    view2131231100.setOnClickListener(null);
    view2131231100 = null;
    view2131231086.setOnClickListener(null);
    view2131231086 = null;
  }
}
