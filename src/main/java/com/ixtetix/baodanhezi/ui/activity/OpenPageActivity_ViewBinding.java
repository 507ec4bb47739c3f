/*
 * Binds OpenPageActivity's four view fields from a root view and routes clicks on iv_ad and fl_la
 * to its onClick; unbind reverses this and may run only once.
 */
package com.ixtetix.baodanhezi.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtetix.baodanhezi.R;

public class OpenPageActivity_ViewBinding implements Unbinder {
  private OpenPageActivity target;

  private View view2131231182;

  private View view2131231041;

  public OpenPageActivity_ViewBinding(OpenPageActivity target) {
    // Without an explicit root, the activity's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public OpenPageActivity_ViewBinding(final OpenPageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the layout lacks the id, so each bound
    // id must exist.
    view = Utils.findRequiredView(source, R.id.iv_ad, "field 'ivAd' and method 'onClick'");
    target.ivAd = Utils.castView(view, R.id.iv_ad, "field 'ivAd'", ImageView.class);
    // Kept only so unbind can detach the click listener from the iv_ad view.
    view2131231182 = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one is
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvSkip gets no listener, so touching it does nothing here.
    target.tvSkip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_la, "field 'flAd' and method 'onClick'");
    target.flAd = Utils.castView(view, R.id.fl_la, "field 'flAd'", LinearLayout.class);
    view2131231041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tvCountDown'", TextView.class);
  }

  @Override
  public void unbind() {
    OpenPageActivity target = this.target;
    // A second unbind call throws instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAd = null;
    target.tvSkip = null;
    target.flAd = null;
    target.tvCountDown = null;

    view2131231182.setOnClickListener(null);
    view2131231182 = null;
    view2131231041.setOnClickListener(null);
    view2131231041 = null;
  }
}
