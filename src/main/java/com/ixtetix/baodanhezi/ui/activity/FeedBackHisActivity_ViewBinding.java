/*
 * Binds the views of FeedBackHisActivity into its fields and sends clicks on the recycler view and
 * the left layout to its onViewClicked. It keeps those two clicked views so that unbind can remove
 * their listeners. The one-argument constructor searches the activity's window decor view. unbind
 * clears every bound field and listener, and a second call throws.
 */
package com.ixtetix.baodanhezi.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtetix.baodanhezi.R;

public class FeedBackHisActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a repeated unbind call is detected.
   */
  private FeedBackHisActivity target;

  /**
   * Kept after binding so unbind can remove the click listener set on this view.
   */
  private View view7f080216;

  private View view7f080175;

  @UiThread
  public FeedBackHisActivity_ViewBinding(FeedBackHisActivity target) {
    // The decor view is the root of the whole window, so every id below is looked up in the
    // activity's full view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackHisActivity_ViewBinding(final FeedBackHisActivity target, View source) {
    this.target = target;

    View view;
    target.centerTv = Utils.findRequiredViewAsType(source, R.id.centerTv, "field 'centerTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.rightTv, "field 'rightTv'", TextView.class);
    // findRequiredView fails with an error that includes this description string if the id is
    // absent from the source tree.
    view = Utils.findRequiredView(source, R.id.recycle_view, "field 'recycleView' and method 'onViewClicked'");
    target.recycleView = Utils.castView(view, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    view7f080216 = view;
    // The debouncing listener filters rapid repeat clicks before passing the view on;
    // onViewClicked tells the two sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.homeRefresh = Utils.findRequiredViewAsType(source, R.id.home_refresh, "field 'homeRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.leftLayout, "field 'leftLayout' and method 'onViewClicked'");
    target.leftLayout = Utils.castView(view, R.id.leftLayout, "field 'leftLayout'", LinearLayout.class);
    view7f080175 = view;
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
    FeedBackHisActivity target = this.target;
    // A second unbind fails loudly here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerTv = null;
    target.rightTv = null;
    target.recycleView = null;
    target.homeRefresh = null;
    target.leftLayout = null;

    // Removing the anonymous listeners drops their references to target, so these views no longer
    // keep the activity reachable.
    view7f080216.setOnClickListener(null);
    view7f080216 = null;
    view7f080175.setOnClickListener(null);
    view7f080175 = null;
  }
}
