/*
 * Connects the collection screen's layout to its fragment: it looks up views by id, stores them in
 * the fragment's fields and attaches click listeners that call the fragment's handlers. The
 * constructor expects the inflated layout as source, and unbind undoes every assignment and
 * listener. unbind can run only once per instance.
 */
package com.example.housinginformation.zfh_android.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.housinginformation.zfh_android.R;

public class CollectionFragment_ViewBinding implements Unbinder {
  private CollectionFragment target;

  /**
   * The three click views are kept here only so unbind can detach their listeners.
   */
  private View goNextClickView;

  private View checkHouseClickView;

  private View startMissClickView;

  @UiThread
  public CollectionFragment_ViewBinding(final CollectionFragment target, View source) {
    this.target = target;

    // A required lookup fails with an exception if the id is missing from source or the view is
    // not of the given class, so the layout must contain every listed id.
    target.targetRecycle = Utils.findRequiredViewAsType(source, R.id.rc_target, "field 'targetRecycle'", RecyclerView.class);
    target.houseRc = Utils.findRequiredViewAsType(source, R.id.rc_love_house, "field 'houseRc'", RecyclerView.class);
    target.havaHouse = Utils.findRequiredViewAsType(source, R.id.hava_house, "field 'havaHouse'", NestedScrollView.class);
    target.isHavaHouse = Utils.findRequiredViewAsType(source, R.id.hava_no_house, "field 'isHavaHouse'", NestedScrollView.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.gone_view, "field 'mFrameLayout'", FrameLayout.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.ll_popu, "field 'relativeLayout'", RelativeLayout.class);
    View view;
    // go_next is both a field and a click target, so it is looked up once, cast for the field, and
    // gets the listener on the same view.
    view = Utils.findRequiredView(source, R.id.go_next, "field 'goNext' and method 'goNext'");
    target.goNext = Utils.castView(view, R.id.go_next, "field 'goNext'", TextView.class);
    goNextClickView = view;
    // The debouncing listener drops a repeated click that arrives while another click is still
    // being handled, so goNext is not sent twice from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goNext();
      }
    });
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.issuccess = Utils.findRequiredViewAsType(source, R.id.isSuccess, "field 'issuccess'", TextView.class);
    // check_house and startMiss have only click handlers and no field in the fragment.
    view = Utils.findRequiredView(source, R.id.check_house, "method 'startMainFragmen'");
    checkHouseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startMainFragmen();
      }
    });
    view = Utils.findRequiredView(source, R.id.startMiss, "method 'startMissActivity'");
    startMissClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startMissActivity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionFragment target = this.target;
    // target is cleared before anything else, so a second call throws instead of clearing things
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.targetRecycle = null;
    target.houseRc = null;
    target.havaHouse = null;
    target.isHavaHouse = null;
    target.mFrameLayout = null;
    target.relativeLayout = null;
    target.goNext = null;
    target.num = null;
    target.issuccess = null;

    // Listeners are detached so the views no longer hold the fragment through their click
    // handlers.
    goNextClickView.setOnClickListener(null);
    goNextClickView = null;
    checkHouseClickView.setOnClickListener(null);
    checkHouseClickView = null;
    startMissClickView.setOnClickListener(null);
    startMissClickView = null;
  }
}
