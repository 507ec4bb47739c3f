/*
 * Binds CompanyActivity's leftLayout, centerTv and rightTv with ButterKnife by looking up their
 * ids in a root view, and routes debounced clicks on leftLayout to onViewClicked. unbind clears
 * those fields and the click listener, and it throws if called a second time.
 */
package com.ixtetix.baodanhezi.ui.activity.policy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtetix.baodanhezi.R;

public class CompanyActivity_ViewBinding implements Unbinder {
  private CompanyActivity target;

  private View leftLayoutClickView;

  public CompanyActivity_ViewBinding(CompanyActivity target) {
    // Uses the window's decor view as the root, so all three views must already be in the
    // activity's layout, because the required lookups throw when a view is absent.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyActivity_ViewBinding(final CompanyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.leftLayout, "field 'leftLayout' and method 'onViewClicked'");
    target.leftLayout = Utils.castView(view, R.id.leftLayout, "field 'leftLayout'", LinearLayout.class);
    leftLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.centerTv = Utils.findRequiredViewAsType(source, R.id.centerTv, "field 'centerTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.rightTv, "field 'rightTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CompanyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means any later unbind throws instead of touching views that were
    // already released.
    this.target = null;

    target.leftLayout = null;
    target.centerTv = null;
    target.rightTv = null;

    leftLayoutClickView.setOnClickListener(null);
    leftLayoutClickView = null;
  }
}
