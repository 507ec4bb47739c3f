/*
 * Connects MyFamilyActivity's bound fields to views found under a source view. Clicks on the back
 * layout, the add text and the empty-layout add text are routed to onViewClicked. Each lookup is
 * required, so a layout lacking any of these views fails at binding. unbind nulls every field and
 * detaches the three listeners, and a second unbind throws IllegalStateException. The three View
 * fields keep the clickable views so their listeners can still be removed after the activity's
 * fields are cleared.
 */
package com.ixtetix.baodanhezi.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtetix.baodanhezi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyFamilyActivity_ViewBinding implements Unbinder {
  private MyFamilyActivity target;

  private View view2131230843;

  private View view2131230865;

  private View view2131230993;

  @UiThread
  public MyFamilyActivity_ViewBinding(MyFamilyActivity target) {
    // Uses the window's decor view as the search root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFamilyActivity_ViewBinding(final MyFamilyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.leftLayout, "field 'leftLayout' and method 'onViewClicked'");
    target.leftLayout = Utils.castView(view, R.id.leftLayout, "field 'leftLayout'", LinearLayout.class);
    view2131230843 = view;
    // DebouncingOnClickListener drops extra clicks that arrive in quick succession and passes one
    // click on to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.centerTv = Utils.findRequiredViewAsType(source, R.id.centerTv, "field 'centerTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rightTv, "field 'rightTv' and method 'onViewClicked'");
    target.rightTv = Utils.castView(view, R.id.rightTv, "field 'rightTv'", TextView.class);
    view2131230993 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvBook = Utils.findRequiredViewAsType(source, R.id.rv_book, "field 'rvBook'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.switch_refresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
    target.noDatall = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'noDatall'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_noData_add, "field 'txtNoDataAdd' and method 'onViewClicked'");
    target.txtNoDataAdd = Utils.castView(view, R.id.txt_noData_add, "field 'txtNoDataAdd'", TextView.class);
    view2131230865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFamilyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated call hits the check above.
    this.target = null;

    target.leftLayout = null;
    target.centerTv = null;
    target.rightTv = null;
    target.rvBook = null;
    target.swipeRefresh = null;
    target.noDatall = null;
    target.txtNoDataAdd = null;

    view2131230843.setOnClickListener(null);
    view2131230843 = null;
    view2131230993.setOnClickListener(null);
    view2131230993 = null;
    view2131230865.setOnClickListener(null);
    view2131230865 = null;
  }
}
