/*
 * Connects SchoolCheckActivity's annotated fields to views in a layout and routes clicks on four
 * views to the activity's handler methods; unbind undoes both. The one-argument constructor uses
 * the window's decor view as the layout root. Each clicked view is kept in its own field so unbind
 * can remove its listener later.
 */
package com.example.housinginformation.zfh_android.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.housinginformation.zfh_android.R;

public class SchoolCheckActivity_ViewBinding implements Unbinder {
  private SchoolCheckActivity target;

  /**
   * Holds the no_school view, kept so unbind can remove its click listener; the next three fields
   * do the same for hava_school, tool_back and postvalue.
   */
  private View view2131231143;

  private View view2131230939;

  private View view2131231344;

  private View view2131231186;

  @UiThread
  public SchoolCheckActivity_ViewBinding(SchoolCheckActivity target) {
    // Delegates with the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolCheckActivity_ViewBinding(final SchoolCheckActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    target.tvdesc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'tvdesc'", TextView.class);
    // This view is both stored in noSchool and given a click handler, so it is looked up once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.no_school, "field 'noSchool' and method 'setValue'");
    target.noSchool = Utils.castView(view, R.id.no_school, "field 'noSchool'", TextView.class);
    view2131231143 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap runs setValue
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setValue();
      }
    });
    view = Utils.findRequiredView(source, R.id.hava_school, "field 'havaSchool' and method 'setSchoolValue'");
    target.havaSchool = Utils.castView(view, R.id.hava_school, "field 'havaSchool'", TextView.class);
    view2131230939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSchoolValue();
      }
    });
    target.llCheckSchool = Utils.findRequiredViewAsType(source, R.id.check_school, "field 'llCheckSchool'", LinearLayout.class);
    target.inputSchool = Utils.findRequiredViewAsType(source, R.id.input_school, "field 'inputSchool'", EditText.class);
    target.schoolRecycle = Utils.findRequiredViewAsType(source, R.id.sechSchool, "field 'schoolRecycle'", RecyclerView.class);
    // tool_back and postvalue get only click handlers and no field in the activity.
    view = Utils.findRequiredView(source, R.id.tool_back, "method 'back'");
    view2131231344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.postvalue, "method 'postValue'");
    view2131231186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.postValue();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolCheckActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.tvTitle = null;
    target.tvdesc = null;
    target.noSchool = null;
    target.havaSchool = null;
    target.llCheckSchool = null;
    target.inputSchool = null;
    target.schoolRecycle = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    view2131231143.setOnClickListener(null);
    view2131231143 = null;
    view2131230939.setOnClickListener(null);
    view2131230939 = null;
    view2131231344.setOnClickListener(null);
    view2131231344 = null;
    view2131231186.setOnClickListener(null);
    view2131231186 = null;
  }
}
