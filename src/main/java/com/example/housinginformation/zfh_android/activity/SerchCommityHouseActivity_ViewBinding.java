/*
 * Binds the views of a SerchCommityHouseActivity layout into the activity's fields and connects
 * seven clickable views to its handler methods; unbind later undoes all of it. The constructor
 * looks up each view by id under a source root and casts it to the field's declared type. It keeps
 * each clickable view in its own field so unbind can detach that view's listener. Two parallel
 * groups of views, the second with a "2" suffix, mirror each other, and each group has its own
 * collect and start handler. unbind may run only once after construction; a second call throws.
 */
package com.example.housinginformation.zfh_android.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class SerchCommityHouseActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to mark the bindings as already
   * cleared.
   */
  private SerchCommityHouseActivity target;

  /**
   * Holds the is_collect view only so unbind can remove its click listener; the other View fields
   * below serve the same purpose for their own clickable views.
   */
  private View view2131230995;

  private View view2131230996;

  private View view2131230919;

  private View view2131231076;

  private View view2131231344;

  private View view2131230953;

  private View view2131230954;

  /**
   * Uses the window's decor view as the lookup root, so the whole activity hierarchy is searched.
   * The content view must already be set, or the required lookups fail.
   */
  @UiThread
  public SerchCommityHouseActivity_ViewBinding(SerchCommityHouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType throws IllegalStateException, quoting the description string, when
   * the id is absent under source or the view is not of the given class. The layout must therefore
   * contain every id bound here.
   */
  @UiThread
  public SerchCommityHouseActivity_ViewBinding(final SerchCommityHouseActivity target,
      View source) {
    this.target = target;

    View view;
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.titleImage = Utils.findRequiredViewAsType(source, R.id.title_image, "field 'titleImage'", ImageView.class);
    target.houseType = Utils.findRequiredViewAsType(source, R.id.house_type, "field 'houseType'", TextView.class);
    target.adress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'adress'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // A view that is both a field and a click target is found once with findRequiredView, then
    // castView checks its type, so a single lookup serves both purposes.
    view = Utils.findRequiredView(source, R.id.is_collect, "field 'isCollect' and method 'collect1'");
    target.isCollect = Utils.castView(view, R.id.is_collect, "field 'isCollect'", ImageView.class);
    view2131230995 = view;
    // The debouncing listener ignores further clicks on debounced views until the next frame, so a
    // fast double tap on is_collect reaches collect1 only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collect1();
      }
    });
    target.llNewHous = Utils.findRequiredViewAsType(source, R.id.newHouse, "field 'llNewHous'", LinearLayout.class);
    target.llOldHouse = Utils.findRequiredViewAsType(source, R.id.ll_oldhouse, "field 'llOldHouse'", FrameLayout.class);
    target.unitPrice = Utils.findRequiredViewAsType(source, R.id.unit_price, "field 'unitPrice'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.llCompare = Utils.findRequiredViewAsType(source, R.id.ll_compare_the_difference, "field 'llCompare'", RelativeLayout.class);
    target.oldDesc = Utils.findRequiredViewAsType(source, R.id.old_desc, "field 'oldDesc'", TextView.class);
    target.oldHouseDesc = Utils.findRequiredViewAsType(source, R.id.old_house_price, "field 'oldHouseDesc'", TextView.class);
    target.oldTip = Utils.findRequiredViewAsType(source, R.id.old_tip, "field 'oldTip'", TextView.class);
    target.rata = Utils.findRequiredViewAsType(source, R.id.rate, "field 'rata'", TextView.class);
    target.titleImage2 = Utils.findRequiredViewAsType(source, R.id.title_image2, "field 'titleImage2'", ImageView.class);
    target.houseType2 = Utils.findRequiredViewAsType(source, R.id.house_type2, "field 'houseType2'", TextView.class);
    target.adress2 = Utils.findRequiredViewAsType(source, R.id.tv_adress2, "field 'adress2'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    // The second group's collect view follows the same find, cast, store and listen pattern, but
    // calls collect2.
    view = Utils.findRequiredView(source, R.id.is_collect2, "field 'isCollect2' and method 'collect2'");
    target.isCollect2 = Utils.castView(view, R.id.is_collect2, "field 'isCollect2'", ImageView.class);
    view2131230996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collect2();
      }
    });
    target.llNewHous2 = Utils.findRequiredViewAsType(source, R.id.newHouse2, "field 'llNewHous2'", LinearLayout.class);
    target.llOldHouse2 = Utils.findRequiredViewAsType(source, R.id.ll_oldhouse2, "field 'llOldHouse2'", FrameLayout.class);
    target.unitPrice2 = Utils.findRequiredViewAsType(source, R.id.unit_price2, "field 'unitPrice2'", TextView.class);
    target.tvTip2 = Utils.findRequiredViewAsType(source, R.id.tv_tip2, "field 'tvTip2'", TextView.class);
    target.llCompare2 = Utils.findRequiredViewAsType(source, R.id.ll_compare_the_difference2, "field 'llCompare2'", RelativeLayout.class);
    target.oldDesc2 = Utils.findRequiredViewAsType(source, R.id.old_desc2, "field 'oldDesc2'", TextView.class);
    target.oldHouseDesc2 = Utils.findRequiredViewAsType(source, R.id.old_house_price2, "field 'oldHouseDesc2'", TextView.class);
    target.oldTip2 = Utils.findRequiredViewAsType(source, R.id.old_tip2, "field 'oldTip2'", TextView.class);
    target.rata2 = Utils.findRequiredViewAsType(source, R.id.rate2, "field 'rata2'", TextView.class);
    // The gone_house RecyclerView is bound only as a field, with no click handler.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.gone_house, "field 'recycleview'", RecyclerView.class);
    target.ll_popu = Utils.findRequiredViewAsType(source, R.id.ll_popu, "field 'll_popu'", RelativeLayout.class);
    target.tvSuccess = Utils.findRequiredViewAsType(source, R.id.isSuccess, "field 'tvSuccess'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_next, "field 'goNext' and method 'goNext'");
    target.goNext = Utils.castView(view, R.id.go_next, "field 'goNext'", TextView.class);
    view2131230919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_showHouse, "field 'showHouse' and method 'showMore'");
    target.showHouse = Utils.castView(view, R.id.ll_showHouse, "field 'showHouse'", TextView.class);
    view2131231076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMore();
      }
    });
    // tool_back, house_dealitas and house_dealitas2 are bound only for clicks. No activity field
    // holds them, so the View fields of this class are their only references here.
    view = Utils.findRequiredView(source, R.id.tool_back, "method 'back'");
    view2131231344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.house_dealitas, "method 'start'");
    view2131230953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.start();
      }
    });
    view = Utils.findRequiredView(source, R.id.house_dealitas2, "method 'start2'");
    view2131230954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.start2();
      }
    });
  }

  /**
   * Copies target to a local and clears the field before doing anything else, so a repeated call
   * reaches the null check and throws instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    SerchCommityHouseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field on the activity, so handler code that runs after unbind sees null
    // rather than detached views.
    target.title_name = null;
    target.titleImage = null;
    target.houseType = null;
    target.adress = null;
    target.tvTitle = null;
    target.isCollect = null;
    target.llNewHous = null;
    target.llOldHouse = null;
    target.unitPrice = null;
    target.tvTip = null;
    target.llCompare = null;
    target.oldDesc = null;
    target.oldHouseDesc = null;
    target.oldTip = null;
    target.rata = null;
    target.titleImage2 = null;
    target.houseType2 = null;
    target.adress2 = null;
    target.tvTitle2 = null;
    target.isCollect2 = null;
    target.llNewHous2 = null;
    target.llOldHouse2 = null;
    target.unitPrice2 = null;
    target.tvTip2 = null;
    target.llCompare2 = null;
    target.oldDesc2 = null;
    target.oldHouseDesc2 = null;
    target.oldTip2 = null;
    target.rata2 = null;
    target.recycleview = null;
    target.ll_popu = null;
    target.tvSuccess = null;
    target.goNext = null;
    target.showHouse = null;

    // Removes each stored listener, because the anonymous listeners capture target and would
    // otherwise keep calling into the activity from these views.
    view2131230995.setOnClickListener(null);
    view2131230995 = null;
    view2131230996.setOnClickListener(null);
    view2131230996 = null;
    view2131230919.setOnClickListener(null);
    view2131230919 = null;
    view2131231076.setOnClickListener(null);
    view2131231076 = null;
    view2131231344.setOnClickListener(null);
    view2131231344 = null;
    view2131230953.setOnClickListener(null);
    view2131230953 = null;
    view2131230954.setOnClickListener(null);
    view2131230954 = null;
  }
}
