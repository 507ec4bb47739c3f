/*
 * Binds PolicyDiagnoseListActivity's annotated fields to views found under a source view and sends
 * clicks on leftLayout to onViewClicked; unbind clears them again. The one-argument constructor
 * uses the activity window's decor view as the source. Lookups go through ButterKnife's Utils,
 * which fail with the quoted field name when a required view is missing or has the wrong type.
 */
package com.ixtetix.baodanhezi.ui.activity.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtetix.baodanhezi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PolicyDiagnoseListActivity_ViewBinding implements Unbinder {
  private PolicyDiagnoseListActivity target;

  /**
   * Holds the clickable view so unbind can detach its listener after the target's fields are
   * nulled.
   */
  private View view2131231207;

  @UiThread
  public PolicyDiagnoseListActivity_ViewBinding(PolicyDiagnoseListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PolicyDiagnoseListActivity_ViewBinding(final PolicyDiagnoseListActivity target,
      View source) {
    this.target = target;

    View view;
    target.leftImg = Utils.findRequiredViewAsType(source, R.id.leftImg, "field 'leftImg'", ImageView.class);
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.leftTv, "field 'leftTv'", TextView.class);
    // leftLayout is found once as a plain View, so the same reference serves the field, the click
    // listener and view2131231207.
    view = Utils.findRequiredView(source, R.id.leftLayout, "field 'leftLayout' and method 'onViewClicked'");
    target.leftLayout = Utils.castView(view, R.id.leftLayout, "field 'leftLayout'", LinearLayout.class);
    view2131231207 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // on back reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.centerTv = Utils.findRequiredViewAsType(source, R.id.centerTv, "field 'centerTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.rightTv, "field 'rightTv'", TextView.class);
    target.diaRecycler = Utils.findRequiredViewAsType(source, R.id.dia_recy, "field 'diaRecycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PolicyDiagnoseListActivity target = this.target;
    // A second unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftImg = null;
    target.leftTv = null;
    target.leftLayout = null;
    target.centerTv = null;
    target.rightTv = null;
    target.diaRecycler = null;
    target.refresh = null;

    // Removing the listener drops the anonymous listener's reference to target.
    view2131231207.setOnClickListener(null);
    view2131231207 = null;
  }
}
