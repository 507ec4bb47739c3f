/*
 * Binds PolicyDiagnoseActivity's annotated fields to views found by id in a root view, and sends
 * clicks on three of those views to onViewClicked. unbind releases the fields and listeners, and
 * it can run only once.
 */
package com.ixtetix.baodanhezi.ui.activity.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtetix.baodanhezi.R;
import com.ixtetix.sdk.widgets.SelectListView;

public class PolicyDiagnoseActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings were already released.
   */
  private PolicyDiagnoseActivity target;

  /**
   * These three fields keep the views that received click listeners, so unbind can detach them.
   */
  private View view2131231207;

  private View view2131231750;

  private View view2131231751;

  /**
   * Uses the window's decor view as the root, so ids are looked up across the whole activity
   * layout.
   */
  public PolicyDiagnoseActivity_ViewBinding(PolicyDiagnoseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PolicyDiagnoseActivity_ViewBinding(final PolicyDiagnoseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, if the id is missing or the view has
    // another type.
    target.leftImg = Utils.findRequiredViewAsType(source, R.id.leftImg, "field 'leftImg'", ImageView.class);
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.leftTv, "field 'leftTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.leftLayout, "field 'leftLayout' and method 'onViewClicked'");
    target.leftLayout = Utils.castView(view, R.id.leftLayout, "field 'leftLayout'", LinearLayout.class);
    view2131231207 = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one is reset, so a
    // fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.centerTv = Utils.findRequiredViewAsType(source, R.id.centerTv, "field 'centerTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.rightTv, "field 'rightTv'", TextView.class);
    target.diaRecycler = Utils.findRequiredViewAsType(source, R.id.dia_recycler, "field 'diaRecycler'", SelectListView.class);
    view = Utils.findRequiredView(source, R.id.txt_dia_money, "field 'txtDiaMoney' and method 'onViewClicked'");
    target.txtDiaMoney = Utils.castView(view, R.id.txt_dia_money, "field 'txtDiaMoney'", TextView.class);
    view2131231750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_dia_submit, "field 'txtDiaSubmit' and method 'onViewClicked'");
    target.txtDiaSubmit = Utils.castView(view, R.id.txt_dia_submit, "field 'txtDiaSubmit'", TextView.class);
    view2131231751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_set_no_data, "field 'llNoData'", LinearLayout.class);
    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_set_data, "field 'llData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PolicyDiagnoseActivity target = this.target;
    // A second call fails here instead of clearing already-cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftImg = null;
    target.leftTv = null;
    target.leftLayout = null;
    target.centerTv = null;
    target.rightTv = null;
    target.diaRecycler = null;
    target.txtDiaMoney = null;
    target.txtDiaSubmit = null;
    target.llNoData = null;
    target.llData = null;

    // Removing the listeners stops the views from holding the activity through the anonymous click
    // classes.
    view2131231207.setOnClickListener(null);
    view2131231207 = null;
    view2131231750.setOnClickListener(null);
    view2131231750 = null;
    view2131231751.setOnClickListener(null);
    view2131231751 = null;
  }
}
