/*
 * Looks up the fifteen views of one house row and stores them in HoursViewHolder's fields, which
 * onBindViewHolder then fills for both the new-house and the older-house layouts; unbind() sets
 * every field back to null. ButterKnife.bind in HoursViewHolder's constructor locates this class
 * from the holder's class name, so the two names must change together.
 */
package com.example.housinginformation.zfh_android.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.housinginformation.zfh_android.R;

public class RecommendHoursListAdapter$HoursViewHolder_ViewBinding implements Unbinder {
  private RecommendHoursListAdapter.HoursViewHolder target;

  @UiThread
  public RecommendHoursListAdapter$HoursViewHolder_ViewBinding(RecommendHoursListAdapter.HoursViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: a row layout lacking one of these ids, or holding it as another
    // view type, makes construction throw IllegalStateException naming the quoted field. The class
    // argument is the type the view is cast to and must match the field's declared type.
    target.houseType = Utils.findRequiredViewAsType(source, R.id.house_type, "field 'houseType'", TextView.class);
    target.tvadress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvadress'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llNewHouse = Utils.findRequiredViewAsType(source, R.id.newHouse, "field 'llNewHouse'", LinearLayout.class);
    target.unitPrice = Utils.findRequiredViewAsType(source, R.id.unit_price, "field 'unitPrice'", TextView.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tip'", TextView.class);
    // ll_oldhouse is cast to FrameLayout, while newHouse and house_dealitas are cast to
    // LinearLayout; changing the container type of any of these in the layout needs the matching
    // class here and in the holder's field.
    target.oldHouse = Utils.findRequiredViewAsType(source, R.id.ll_oldhouse, "field 'oldHouse'", FrameLayout.class);
    target.oldDesc = Utils.findRequiredViewAsType(source, R.id.old_desc, "field 'oldDesc'", TextView.class);
    target.oldHoousePrice = Utils.findRequiredViewAsType(source, R.id.old_house_price, "field 'oldHoousePrice'", TextView.class);
    target.oldTip = Utils.findRequiredViewAsType(source, R.id.old_tip, "field 'oldTip'", TextView.class);
    target.rata = Utils.findRequiredViewAsType(source, R.id.rate, "field 'rata'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.title_image, "field 'image'", ImageView.class);
    target.imageCollect = Utils.findRequiredViewAsType(source, R.id.is_collect, "field 'imageCollect'", ImageView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.house_dealitas, "field 'linearLayout'", LinearLayout.class);
    target.jj = Utils.findRequiredViewAsType(source, R.id.icon_jj, "field 'jj'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendHoursListAdapter.HoursViewHolder target = this.target;
    // target is captured before it is cleared so its fields can still be nulled below, and a
    // repeated call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.houseType = null;
    target.tvadress = null;
    target.tvTitle = null;
    target.llNewHouse = null;
    target.unitPrice = null;
    target.tip = null;
    target.oldHouse = null;
    target.oldDesc = null;
    target.oldHoousePrice = null;
    target.oldTip = null;
    target.rata = null;
    target.image = null;
    target.imageCollect = null;
    target.linearLayout = null;
    target.jj = null;
  }
}
