/*
 * Binds FeedBackHisActivity's title bar, list and refresh layout from a root view and routes
 * clicks on the list and on the left title-bar area to onViewClicked. The two clickable views are
 * kept in fields so unbind() can remove their listeners. unbind() clears the activity's view
 * fields and listeners once, and throws if called again.
 */
package com.ixtetix.baodanhezi.ui.activity.me;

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
  private FeedBackHisActivity target;

  private View view2131231456;

  private View view2131231207;

  public FeedBackHisActivity_ViewBinding(FeedBackHisActivity target) {
    // The decor view is the lookup root here, so the whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackHisActivity_ViewBinding(final FeedBackHisActivity target, View source) {
    this.target = target;

    View view;
    target.centerTv = Utils.findRequiredViewAsType(source, R.id.centerTv, "field 'centerTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.rightTv, "field 'rightTv'", TextView.class);
    // recycle_view is both stored as a field and given a click listener. The listener forwards to
    // onViewClicked, which has no case for this id.
    view = Utils.findRequiredView(source, R.id.recycle_view, "field 'recycleView' and method 'onViewClicked'");
    target.recycleView = Utils.castView(view, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    view2131231456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // homeRefresh must be a SwipeRefreshLayout. A missing view or a different type makes binding
    // throw.
    target.homeRefresh = Utils.findRequiredViewAsType(source, R.id.home_refresh, "field 'homeRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.leftLayout, "field 'leftLayout' and method 'onViewClicked'");
    target.leftLayout = Utils.castView(view, R.id.leftLayout, "field 'leftLayout'", LinearLayout.class);
    view2131231207 = view;
    // The debouncing wrapper drops a click that arrives while an earlier debounced click is still
    // being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedBackHisActivity target = this.target;
    // A null target means unbind() already ran, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerTv = null;
    target.rightTv = null;
    target.recycleView = null;
    target.homeRefresh = null;
    target.leftLayout = null;

    // Detaching the listeners matters because each one captures target. Leaving them attached
    // would keep the activity reachable from its views.
    view2131231456.setOnClickListener(null);
    view2131231456 = null;
    view2131231207.setOnClickListener(null);
    view2131231207 = null;
  }
}
