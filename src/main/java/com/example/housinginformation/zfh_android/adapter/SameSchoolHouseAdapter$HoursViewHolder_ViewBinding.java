/*
 * Connects the fifteen view fields of HoursViewHolder, the row that shows one house listing, to
 * views found by id under the inflated row. The lookups run in the order written, and the first
 * missing or mistyped view stops construction with an exception. unbind works once per binding
 * object: it drops its own reference to the holder and then nulls every field, so the holder no
 * longer points at the row's views.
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

public class SameSchoolHouseAdapter$HoursViewHolder_ViewBinding implements Unbinder {
  private SameSchoolHouseAdapter.HoursViewHolder target;

  @UiThread
  public SameSchoolHouseAdapter$HoursViewHolder_ViewBinding(SameSchoolHouseAdapter.HoursViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType searches below source for the id and casts the view to the
    // given class. The quoted text names the field in the exception it throws when the view is
    // absent.
    target.houseType = Utils.findRequiredViewAsType(source, R.id.house_type, "field 'houseType'", TextView.class);
    target.tvadress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvadress'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The new-house block is typed LinearLayout and the old-house block FrameLayout, in line with
    // the holder's field types. If either container's class changes in the layout, the class here
    // and the field type have to change with it.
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
    SameSchoolHouseAdapter.HoursViewHolder target = this.target;
    // A null target means unbind has already run for this binding, and the exception rejects the
    // repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is set back to null, so the holder keeps no view of
    // the row after unbinding.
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
