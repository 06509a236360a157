/*
 * Connects MeFragment's view fields and click methods to the views of its inflated layout through
 * ButterKnife's helpers. The constructor looks up each id under source, stores seven views into
 * the fragment's fields and attaches nine debouncing click listeners that call the fragment's
 * handler methods; unbind reverses all of it. The clickable views are also kept in this object's
 * own fields so unbind can still detach their listeners after the fragment's fields are cleared.
 * Each binding is constructed once and unbound once, in that order.
 */
package com.example.housinginformation.zfh_android.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.housinginformation.zfh_android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind, which uses its null as the already-cleared
   * marker.
   */
  private MeFragment target;

  private View tvIsVipView;
  private View headView;
  private View nickNameView;
  private View historyView;
  private View checkHouseView;
  private View emailView;
  private View feedbackView;
  private View settingView;
  private View communityView;

  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the layout lacks the id, so every id listed
    // here must exist in the fragment's layout.
    view = Utils.findRequiredView(source, R.id.tv_isvip, "field 'tvIsVip' and method 'startLogin'");
    // castView checks that the found view really is a TextView before it is stored.
    target.tvIsVip = Utils.castView(view, R.id.tv_isvip, "field 'tvIsVip'", TextView.class);
    tvIsVipView = view;
    // The anonymous listener captures the fragment, and the debouncing base suppresses a repeat
    // click until the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startLogin();
      }
    });
    // Views without a click handler are found and cast in one call and need no field in this
    // class.
    target.commitySizes = Utils.findRequiredViewAsType(source, R.id.commity_size, "field 'commitySizes'", TextView.class);
    target.hostorySize = Utils.findRequiredViewAsType(source, R.id.hostory_size, "field 'hostorySize'", TextView.class);
    target.emails = Utils.findRequiredViewAsType(source, R.id.email, "field 'emails'", TextView.class);
    view = Utils.findRequiredView(source, R.id.heand, "field 'head' and method 'lookHead'");
    target.head = Utils.castView(view, R.id.heand, "field 'head'", CircleImageView.class);
    headView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookHead();
      }
    });
    view = Utils.findRequiredView(source, R.id.nickname, "field 'nickName' and method 'startupadataMessage'");
    target.nickName = Utils.castView(view, R.id.nickname, "field 'nickName'", TextView.class);
    nickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startupadataMessage();
      }
    });
    target.redMessage = Utils.findRequiredViewAsType(source, R.id.red_message, "field 'redMessage'", LinearLayout.class);
    // ll_history has a handler but no fragment field, so only this object keeps the reference.
    view = Utils.findRequiredView(source, R.id.ll_history, "method 'starthisory'");
    historyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.starthisory();
      }
    });
    view = Utils.findRequiredView(source, R.id.demand, "method 'startCheckHouse'");
    checkHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startCheckHouse();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_email, "method 'stratEmail'");
    emailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stratEmail();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feedback, "method 'startFeed'");
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startFeed();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "method 'startSetting'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startSetting();
      }
    });
    // Routes to the no-argument startActivity click method, not to the base class's overload.
    view = Utils.findRequiredView(source, R.id.ll_community, "method 'startActivity'");
    communityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startActivity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeFragment target = this.target;
    // A second unbind throws; the local copy lets the method keep clearing fields after
    // this.target is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the fragment's view fields are null, so fragment code must not touch them until
    // a new binding is made.
    target.tvIsVip = null;
    target.commitySizes = null;
    target.hostorySize = null;
    target.emails = null;
    target.head = null;
    target.nickName = null;
    target.redMessage = null;

    // Detaching each listener drops the view's hold on the fragment, which every listener
    // captured.
    tvIsVipView.setOnClickListener(null);
    tvIsVipView = null;
    headView.setOnClickListener(null);
    headView = null;
    nickNameView.setOnClickListener(null);
    nickNameView = null;
    historyView.setOnClickListener(null);
    historyView = null;
    checkHouseView.setOnClickListener(null);
    checkHouseView = null;
    emailView.setOnClickListener(null);
    emailView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    communityView.setOnClickListener(null);
    communityView = null;
  }
}
