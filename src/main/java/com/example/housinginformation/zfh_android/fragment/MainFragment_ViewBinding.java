/*
 * Connects the main screen's layout to its fragment: it stores 21 views from the inflated source
 * in the fragment's fields and attaches click listeners to seven ids that call the fragment's
 * handlers. Four of the clickable ids, adress_null, go_next, serch and check_adress, also feed a
 * field, so each is looked up once and used for both. The other clickable ids, ll_change, ll_login
 * and serch_islogin, are handled the same way, but only serch_islogin also feeds a field. unbind
 * clears the fields and listeners and may run only once.
 */
package com.example.housinginformation.zfh_android.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.housinginformation.zfh_android.R;
import com.jude.rollviewpager.RollPagerView;

public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  /**
   * One field per clickable view, kept only so unbind can remove its listener.
   */
  private View adressNullClickView;

  private View goNextClickView;

  private View serchClickView;

  private View serchIsloginClickView;

  private View checkAdressClickView;

  private View llChangeClickView;

  private View llLoginClickView;

  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of the wrong class stops the binding with
    // an exception.
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.adress, "field 'tvAdress'", TextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.bg_white, "field 'relativeLayout'", RelativeLayout.class);
    View view;
    // adress_null is stored as tvAdressNUll and also calls checkAdressnull on click.
    view = Utils.findRequiredView(source, R.id.adress_null, "field 'tvAdressNUll' and method 'checkAdressnull'");
    target.tvAdressNUll = Utils.castView(view, R.id.adress_null, "field 'tvAdressNUll'", TextView.class);
    adressNullClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkAdressnull();
      }
    });
    target.isLoginBanner = Utils.findRequiredViewAsType(source, R.id.is_login_main_banner, "field 'isLoginBanner'", RollPagerView.class);
    target.rollPagerView = Utils.findRequiredViewAsType(source, R.id.main_banner, "field 'rollPagerView'", RollPagerView.class);
    target.mainHoseRc = Utils.findRequiredViewAsType(source, R.id.main_hous_item, "field 'mainHoseRc'", RecyclerView.class);
    target.relativeLayout2 = Utils.findRequiredViewAsType(source, R.id.relativelayout2, "field 'relativeLayout2'", RelativeLayout.class);
    target.recyclerIslogin = Utils.findRequiredViewAsType(source, R.id.rc_islogin_recomment, "field 'recyclerIslogin'", RecyclerView.class);
    target.loginFarmlayout = Utils.findRequiredViewAsType(source, R.id.ll_isLogin, "field 'loginFarmlayout'", FrameLayout.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_new_house, "field 'mLinearLayout'", LinearLayout.class);
    target.mAi = Utils.findRequiredViewAsType(source, R.id.aizhushou, "field 'mAi'", ImageView.class);
    // isSuccess, ll_popu and go_next are the same ids used by the collection screen's layout; the
    // lookup is limited to this source view, so they don't clash.
    target.isSussess = Utils.findRequiredViewAsType(source, R.id.isSuccess, "field 'isSussess'", TextView.class);
    target.llPoou = Utils.findRequiredViewAsType(source, R.id.ll_popu, "field 'llPoou'", RelativeLayout.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_two, "field 'mNestedScrollView'", NestedScrollView.class);
    target.mNestedScrollViewone = Utils.findRequiredViewAsType(source, R.id.nested_one, "field 'mNestedScrollViewone'", NestedScrollView.class);
    target.fl_container = Utils.findRequiredViewAsType(source, R.id.fl_containers, "field 'fl_container'", LinearLayout.class);
    target.fl_container2 = Utils.findRequiredViewAsType(source, R.id.fl_containers2, "field 'fl_container2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.go_next, "field 'goNext' and method 'goNext'");
    target.goNext = Utils.castView(view, R.id.go_next, "field 'goNext'", TextView.class);
    goNextClickView = view;
    // Debounced like every listener here, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goNext();
      }
    });
    // serch fills logingSerch and calls serchs, while serch_islogin below fills isLoginSerch and
    // calls startSerchActivity.
    view = Utils.findRequiredView(source, R.id.serch, "field 'logingSerch' and method 'serchs'");
    target.logingSerch = Utils.castView(view, R.id.serch, "field 'logingSerch'", ImageView.class);
    serchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.serchs();
      }
    });
    view = Utils.findRequiredView(source, R.id.serch_islogin, "field 'isLoginSerch' and method 'startSerchActivity'");
    target.isLoginSerch = Utils.castView(view, R.id.serch_islogin, "field 'isLoginSerch'", ImageView.class);
    serchIsloginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startSerchActivity();
      }
    });
    // check_adress is a LinearLayout used both as the ll_adress field and as the click target for
    // checkAdress.
    view = Utils.findRequiredView(source, R.id.check_adress, "field 'll_adress' and method 'checkAdress'");
    target.ll_adress = Utils.castView(view, R.id.check_adress, "field 'll_adress'", LinearLayout.class);
    checkAdressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkAdress();
      }
    });
    // ll_change and ll_login have no field; only their click handlers reFrech and satrtLogin are
    // wired.
    view = Utils.findRequiredView(source, R.id.ll_change, "method 'reFrech'");
    llChangeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reFrech();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login, "method 'satrtLogin'");
    llLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.satrtLogin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    // A second call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 21 bound fields are set back to null so the fragment no longer holds views from the old
    // layout.
    target.tvAdress = null;
    target.relativeLayout = null;
    target.tvAdressNUll = null;
    target.isLoginBanner = null;
    target.rollPagerView = null;
    target.mainHoseRc = null;
    target.relativeLayout2 = null;
    target.recyclerIslogin = null;
    target.loginFarmlayout = null;
    target.mLinearLayout = null;
    target.mAi = null;
    target.isSussess = null;
    target.llPoou = null;
    target.mNestedScrollView = null;
    target.mNestedScrollViewone = null;
    target.fl_container = null;
    target.fl_container2 = null;
    target.goNext = null;
    target.logingSerch = null;
    target.isLoginSerch = null;
    target.ll_adress = null;

    // Each of the seven clickable views loses its listener before its reference is dropped.
    adressNullClickView.setOnClickListener(null);
    adressNullClickView = null;
    goNextClickView.setOnClickListener(null);
    goNextClickView = null;
    serchClickView.setOnClickListener(null);
    serchClickView = null;
    serchIsloginClickView.setOnClickListener(null);
    serchIsloginClickView = null;
    checkAdressClickView.setOnClickListener(null);
    checkAdressClickView = null;
    llChangeClickView.setOnClickListener(null);
    llChangeClickView = null;
    llLoginClickView.setOnClickListener(null);
    llLoginClickView = null;
  }
}
