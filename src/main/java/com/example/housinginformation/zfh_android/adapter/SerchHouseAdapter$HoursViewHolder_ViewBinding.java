/*
 * When ButterKnife.bind runs this constructor on a house row, it finds the fifteen views of a
 * HoursViewHolder by id in the row view and stores each in the holder. unbind clears the binding's
 * target first and then every field, so the holder stops referring to the row's views and a repeat
 * call is refused.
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

public class SerchHouseAdapter$HoursViewHolder_ViewBinding implements Unbinder {
  private SerchHouseAdapter.HoursViewHolder target;

  @UiThread
  public SerchHouseAdapter$HoursViewHolder_ViewBinding(SerchHouseAdapter.HoursViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view has another type, so the row layout
    // must hold every id here. oldHouse must be a FrameLayout, and llNewHouse and linearLayout
    // must be LinearLayouts.
    target.houseType = Utils.findRequiredViewAsType(source, R.id.house_type, "field 'houseType'", TextView.class);
    target.tvadress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvadress'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llNewHouse = Utils.findRequiredViewAsType(source, R.id.newHouse, "field 'llNewHouse'", LinearLayout.class);
    target.unitPrice = Utils.findRequiredViewAsType(source, R.id.unit_price, "field 'unitPrice'", TextView.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tip'", TextView.class);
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
    SerchHouseAdapter.HoursViewHolder target = this.target;
    // target is nulled before the fields are cleared, so a repeat call stops at this check.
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
