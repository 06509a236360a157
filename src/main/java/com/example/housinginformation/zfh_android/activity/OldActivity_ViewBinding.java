/*
 * Connects an OldActivity to the views of its inflated layout and tears that link down again. The
 * constructor looks up each required view by id, stores it in a field of the activity, and
 * attaches debounced click listeners that forward taps to methods on the activity. Seventeen of
 * those clickable views are also kept in fields here, so that unbind can detach their listeners.
 * unbind nulls every view field it set on the activity, and it may run only once per binding.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ButterKnife's Unbinder, so whoever creates this object owns it and must call unbind
 * when the activity's views are no longer used.
 */
public class OldActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. Its null value marks the binding as already cleared.
   */
  private OldActivity target;

  /**
   * Each of the View fields below holds a view that received a click listener. They are kept only
   * so that unbind can remove that listener again. Views that are bound but have no listener are
   * not stored here.
   */
  private View toolBackView;
  private View shareWechatView;
  private View mapView;
  private View isCollectView;
  private View goNextView;
  private View lookReasonView;
  private View callPhoneView;
  private View startMapView;
  private View goSchoolView;
  private View mapImageView;
  private View fromHtmlView;
  private View moreView;
  private View dealitsView;
  private View looknewhouseView;
  private View helpView;
  private View lookmoreView;
  private View communityDView;

  @UiThread
  public OldActivity_ViewBinding(OldActivity target) {
    // Uses the window's decor view as the search root, so every id looked up below must exist in
    // the activity's current content view. This is why the activity has to call setContentView
    // before it creates this binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OldActivity_ViewBinding(final OldActivity target, View source) {
    // Stored first so that unbind can later reach the activity. If a lookup below throws,
    // construction stops part way and the fields assigned before that point stay set on the
    // activity.
    this.target = target;

    // One variable is reused for each view that needs both a typed field and a listener. It is
    // captured into the matching binding field before the next lookup overwrites it.
    View view;
    // findRequiredView throws if the id is not found under source. The quoted description is used
    // only to build that error message.
    view = Utils.findRequiredView(source, R.id.tool_back, "field 'imageBack', method 'back', and method 'backs'");
    // castView checks the found view against ImageView and fails with the same kind of descriptive
    // error if the layout declares a different widget type for this id.
    target.imageBack = Utils.castView(view, R.id.tool_back, "field 'imageBack'", ImageView.class);
    toolBackView = view;
    // DebouncingOnClickListener drops a click that arrives before its re-enable post has run on
    // the main thread. Its enabled flag is shared by all such listeners, so a quick tap on one
    // view also suppresses an immediate tap on another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // A single tap always calls back and then backs, in that order, on the same activity.
        // Reordering or removing either call changes what the back button does.
        target.back();
        target.backs();
      }
    });
    // findRequiredViewAsType combines the lookup and the type check. It is used for views that
    // need a field but no listener, so nothing about them is kept in this binding.
    target.goneMessage = Utils.findRequiredViewAsType(source, R.id.ll_gone_message_phone, "field 'goneMessage'", RelativeLayout.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'message'", LinearLayout.class);
    // Follows the same pattern as the back button: field, binding reference and listener all come
    // from one lookup, so the field and the click target are always the same view.
    view = Utils.findRequiredView(source, R.id.share_wechat, "field 'imageShare' and method 'share'");
    target.imageShare = Utils.castView(view, R.id.share_wechat, "field 'imageShare'", ImageView.class);
    shareWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    target.relativeLayouts = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'relativeLayouts'", RelativeLayout.class);
    target.llTheFram = Utils.findRequiredViewAsType(source, R.id.ll_the_fram, "field 'llTheFram'", LinearLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested, "field 'nestedScrollView'", NestedScrollView.class);
    target.tvTargs = Utils.findRequiredViewAsType(source, R.id.trags, "field 'tvTargs'", TextView.class);
    target.customCircleProgressBar = Utils.findRequiredViewAsType(source, R.id.max_progress, "field 'customCircleProgressBar'", CustomCircleProgressBar.class);
    target.customCircleProgressBar1 = Utils.findRequiredViewAsType(source, R.id.max_progress1, "field 'customCircleProgressBar1'", CustomCircleProgressBar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.name, "field 'tvName'", TextView.class);
    target.heand = Utils.findRequiredViewAsType(source, R.id.heand, "field 'heand'", CircleImageView.class);
    target.advatage = Utils.findRequiredViewAsType(source, R.id.advatage, "field 'advatage'", ImageView.class);
    // The field on the activity is typed as the map library's MapView, while this binding keeps
    // the same object only as a plain View named mapView for listener cleanup.
    view = Utils.findRequiredView(source, R.id.map, "field 'mapView' and method 'startmap'");
    target.mapView = Utils.castView(view, R.id.map, "field 'mapView'", MapView.class);
    mapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Taps on the map view go to startmap. The start_Map view further down calls startMap, and
        // map_image calls startMaps. These are three separate methods that differ only by case or
        // suffix.
        target.startmap();
      }
    });
    target.titleAdress = Utils.findRequiredViewAsType(source, R.id.title_adress, "field 'titleAdress'", TextView.class);
    target.titleDesc = Utils.findRequiredViewAsType(source, R.id.title_desc, "field 'titleDesc'", TextView.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'totalPrice'", TextView.class);
    target.unitPrice = Utils.findRequiredViewAsType(source, R.id.unit_price, "field 'unitPrice'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.houseType = Utils.findRequiredViewAsType(source, R.id.house_type, "field 'houseType'", TextView.class);
    target.direction = Utils.findRequiredViewAsType(source, R.id.direction, "field 'direction'", TextView.class);
    target.reason1 = Utils.findRequiredViewAsType(source, R.id.reason_one, "field 'reason1'", TextView.class);
    target.reason2 = Utils.findRequiredViewAsType(source, R.id.reason_two, "field 'reason2'", TextView.class);
    target.llReason1 = Utils.findRequiredViewAsType(source, R.id.ll_reason1, "field 'llReason1'", LinearLayout.class);
    target.llReason2 = Utils.findRequiredViewAsType(source, R.id.ll_reason2, "field 'llReason2'", LinearLayout.class);
    target.priceAdvantage = Utils.findRequiredViewAsType(source, R.id.price_advantage, "field 'priceAdvantage'", TextView.class);
    target.priceUnitPrice = Utils.findRequiredViewAsType(source, R.id.price_unit_price, "field 'priceUnitPrice'", TextView.class);
    target.priceSUnitPrice = Utils.findRequiredViewAsType(source, R.id.price_sunit_price, "field 'priceSUnitPrice'", TextView.class);
    target.priceStatus = Utils.findRequiredViewAsType(source, R.id.price_status, "field 'priceStatus'", TextView.class);
    target.priceMore = Utils.findRequiredViewAsType(source, R.id.price_more, "field 'priceMore'", TextView.class);
    target.disRate = Utils.findRequiredViewAsType(source, R.id.disRate, "field 'disRate'", TextView.class);
    target.totalP = Utils.findRequiredViewAsType(source, R.id.total_p, "field 'totalP'", TextView.class);
    target.betweenPrice = Utils.findRequiredViewAsType(source, R.id.between_price, "field 'betweenPrice'", TextView.class);
    target.priceUnitPrices = Utils.findRequiredViewAsType(source, R.id.price_unitprice, "field 'priceUnitPrices'", TextView.class);
    target.priceSUnitPrices = Utils.findRequiredViewAsType(source, R.id.price_sunitprice, "field 'priceSUnitPrices'", TextView.class);
    target.averagePrice = Utils.findRequiredViewAsType(source, R.id.average_price, "field 'averagePrice'", TextView.class);
    target.priceWay = Utils.findRequiredViewAsType(source, R.id.price_way, "field 'priceWay'", TextView.class);
    target.priceTwoUnitPrice = Utils.findRequiredViewAsType(source, R.id.price_two_unitprice, "field 'priceTwoUnitPrice'", TextView.class);
    target.priceTwoBearing = Utils.findRequiredViewAsType(source, R.id.price_two_bearing, "field 'priceTwoBearing'", TextView.class);
    target.tvGpTime = Utils.findRequiredViewAsType(source, R.id.gp_time, "field 'tvGpTime'", TextView.class);
    target.tvLc = Utils.findRequiredViewAsType(source, R.id.lc, "field 'tvLc'", TextView.class);
    target.houseDetail = Utils.findRequiredViewAsType(source, R.id.housedetails, "field 'houseDetail'", TextView.class);
    target.communityAdress = Utils.findRequiredViewAsType(source, R.id.community_adress, "field 'communityAdress'", TextView.class);
    target.adressCoummity = Utils.findRequiredViewAsType(source, R.id.adress_coummity, "field 'adressCoummity'", TextView.class);
    target.centerAdress = Utils.findRequiredViewAsType(source, R.id.center_adress, "field 'centerAdress'", TextView.class);
    target.adressIcon = Utils.findRequiredViewAsType(source, R.id.adress_icon, "field 'adressIcon'", ImageView.class);
    target.moreRc = Utils.findRequiredViewAsType(source, R.id.rc_more, "field 'moreRc'", RecyclerView.class);
    target.schoolRc = Utils.findRequiredViewAsType(source, R.id.rc_schol, "field 'schoolRc'", RecyclerView.class);
    target.clineRc = Utils.findRequiredViewAsType(source, R.id.rc_clinch, "field 'clineRc'", RecyclerView.class);
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
    target.rollPagerView = Utils.findRequiredViewAsType(source, R.id.house_banner, "field 'rollPagerView'", RollPagerView.class);
    // The collect icon is both readable as isCollect and clickable through setIsCollect, so the
    // activity can change the icon's image from inside that handler.
    view = Utils.findRequiredView(source, R.id.is_collect, "field 'isCollect' and method 'setIsCollect'");
    target.isCollect = Utils.castView(view, R.id.is_collect, "field 'isCollect'", ImageView.class);
    isCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setIsCollect();
      }
    });
    target.roomhous = Utils.findRequiredViewAsType(source, R.id.like_roomHouse, "field 'roomhous'", TextView.class);
    target.rcRoomHouse = Utils.findRequiredViewAsType(source, R.id.roomRc, "field 'rcRoomHouse'", RecyclerView.class);
    target.rcNewHouse = Utils.findRequiredViewAsType(source, R.id.new_house_rc, "field 'rcNewHouse'", RecyclerView.class);
    target.fromData = Utils.findRequiredViewAsType(source, R.id.from_data, "field 'fromData'", TextView.class);
    target.ll_popu = Utils.findRequiredViewAsType(source, R.id.ll_popu, "field 'll_popu'", RelativeLayout.class);
    target.tvSuccess = Utils.findRequiredViewAsType(source, R.id.isSuccess, "field 'tvSuccess'", TextView.class);
    // goNext is both the TextView field's name and the handler's name on the activity. Java keeps
    // fields and methods in separate namespaces, so the two do not clash.
    view = Utils.findRequiredView(source, R.id.go_next, "field 'goNext' and method 'goNext'");
    target.goNext = Utils.castView(view, R.id.go_next, "field 'goNext'", TextView.class);
    goNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goNext();
      }
    });
    // The view with id look_reason is exposed as tvLook, and its click calls scroll. The
    // looknewhouse and lookmore views below call scoll and scrll, which are separate handlers on
    // the activity.
    view = Utils.findRequiredView(source, R.id.look_reason, "field 'tvLook' and method 'scroll'");
    target.tvLook = Utils.castView(view, R.id.look_reason, "field 'tvLook'", TextView.class);
    lookReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scroll();
      }
    });
    target.newHouseicon = Utils.findRequiredViewAsType(source, R.id.new_house_icon, "field 'newHouseicon'", TextView.class);
    target.priceAdd = Utils.findRequiredViewAsType(source, R.id.price_add, "field 'priceAdd'", TextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.bg_white, "field 'relativeLayout'", RelativeLayout.class);
    // From here on, views are looked up only to attach a listener. The activity gets no field for
    // them, so their only reference lives in this binding.
    view = Utils.findRequiredView(source, R.id.call_phone, "method 'call'");
    callPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.call();
      }
    });
    // The description strings for these listener-only views name just the method. That is all a
    // missing-id error will report for them.
    view = Utils.findRequiredView(source, R.id.start_Map, "method 'startMap'");
    startMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startMap();
      }
    });
    view = Utils.findRequiredView(source, R.id.go_school, "method 'startSchool'");
    goSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startSchool();
      }
    });
    // map_image gets its own listener, separate from the one on the map view, even though both
    // lead to map-related handlers.
    view = Utils.findRequiredView(source, R.id.map_image, "method 'startMaps'");
    mapImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startMaps();
      }
    });
    view = Utils.findRequiredView(source, R.id.from_html, "method 'startWeb'");
    fromHtmlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startWeb();
      }
    });
    view = Utils.findRequiredView(source, R.id.more, "method 'startMore'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startMore();
      }
    });
    view = Utils.findRequiredView(source, R.id.dealits, "method 'startMoreDealits'");
    dealitsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startMoreDealits();
      }
    });
    // Any of these required lookups can fail, and the listeners attached earlier in the
    // constructor stay on their views when that happens.
    view = Utils.findRequiredView(source, R.id.looknewhouse, "method 'scoll'");
    looknewhouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scoll();
      }
    });
    view = Utils.findRequiredView(source, R.id.help, "method 'startHelp'");
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startHelp();
      }
    });
    // lookmore and looknewhouse each forward to their own activity method. Keeping the mapping one
    // view to one handler lets every listener be removed independently in unbind.
    view = Utils.findRequiredView(source, R.id.lookmore, "method 'scrll'");
    lookmoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scrll();
      }
    });
    // This is the last listener attached. Every listener added in this constructor has a matching
    // removal in unbind, and a new one must get a matching removal there too.
    view = Utils.findRequiredView(source, R.id.community_d, "method 'startCommity'");
    communityDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startCommity();
      }
    });
  }

  /**
   * CallSuper obliges any subclass that overrides unbind to call this version, or the activity's
   * view fields and listeners would not be cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The activity is copied to a local first, so that the field can be cleared before the views
    // are released.
    OldActivity target = this.target;
    // A second call to unbind always fails here, because the first call has already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the binding's own reference first marks it as spent, even if something later in
    // this method throws.
    this.target = null;

    // Nulls every view field that the constructor set on the activity, so the activity no longer
    // points at views of a layout that is going away. The list must match the assignments in the
    // constructor one for one.
    target.imageBack = null;
    target.goneMessage = null;
    target.message = null;
    target.imageShare = null;
    target.relativeLayouts = null;
    target.llTheFram = null;
    target.nestedScrollView = null;
    target.tvTargs = null;
    target.customCircleProgressBar = null;
    target.customCircleProgressBar1 = null;
    target.tvName = null;
    target.heand = null;
    target.advatage = null;
    target.mapView = null;
    target.titleAdress = null;
    target.titleDesc = null;
    target.totalPrice = null;
    target.unitPrice = null;
    target.tvArea = null;
    target.houseType = null;
    target.direction = null;
    target.reason1 = null;
    target.reason2 = null;
    target.llReason1 = null;
    target.llReason2 = null;
    target.priceAdvantage = null;
    target.priceUnitPrice = null;
    target.priceSUnitPrice = null;
    target.priceStatus = null;
    target.priceMore = null;
    target.disRate = null;
    target.totalP = null;
    target.betweenPrice = null;
    target.priceUnitPrices = null;
    target.priceSUnitPrices = null;
    target.averagePrice = null;
    target.priceWay = null;
    target.priceTwoUnitPrice = null;
    target.priceTwoBearing = null;
    target.tvGpTime = null;
    target.tvLc = null;
    target.houseDetail = null;
    target.communityAdress = null;
    target.adressCoummity = null;
    target.centerAdress = null;
    target.adressIcon = null;
    target.moreRc = null;
    target.schoolRc = null;
    target.clineRc = null;
    target.tvFrom = null;
    target.rollPagerView = null;
    target.isCollect = null;
    target.roomhous = null;
    target.rcRoomHouse = null;
    target.rcNewHouse = null;
    target.fromData = null;
    target.ll_popu = null;
    target.tvSuccess = null;
    target.goNext = null;
    target.tvLook = null;
    target.newHouseicon = null;
    target.priceAdd = null;
    target.relativeLayout = null;

    // The anonymous listeners capture the final target parameter, so each view holds a path back
    // to the activity. Removing them and dropping the stored view breaks that link from both
    // sides.
    toolBackView.setOnClickListener(null);
    toolBackView = null;
    shareWechatView.setOnClickListener(null);
    shareWechatView = null;
    mapView.setOnClickListener(null);
    mapView = null;
    isCollectView.setOnClickListener(null);
    isCollectView = null;
    goNextView.setOnClickListener(null);
    goNextView = null;
    lookReasonView.setOnClickListener(null);
    lookReasonView = null;
    callPhoneView.setOnClickListener(null);
    callPhoneView = null;
    startMapView.setOnClickListener(null);
    startMapView = null;
    goSchoolView.setOnClickListener(null);
    goSchoolView = null;
    mapImageView.setOnClickListener(null);
    mapImageView = null;
    fromHtmlView.setOnClickListener(null);
    fromHtmlView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    dealitsView.setOnClickListener(null);
    dealitsView = null;
    looknewhouseView.setOnClickListener(null);
    looknewhouseView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    lookmoreView.setOnClickListener(null);
    lookmoreView = null;
    // The removal order does not matter. Each stored view is only detached from its listener and
    // then released.
    communityDView.setOnClickListener(null);
    communityDView = null;
  }
}
