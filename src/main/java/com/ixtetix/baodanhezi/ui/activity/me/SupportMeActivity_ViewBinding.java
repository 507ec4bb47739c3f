/*
 * Binds SupportMeActivity's title-bar and pay-button views from the layout into its fields. It
 * routes clicks on the back area and the three pay buttons to onViewClicked through debouncing
 * listeners, so rapid repeat taps are dropped. The single-argument constructor uses the window's
 * decor view as the root. unbind clears the fields and removes the listeners, and a second call
 * throws.
 */
package com.ixtetix.baodanhezi.ui.activity.me;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtetix.baodanhezi.R;

public class SupportMeActivity_ViewBinding implements Unbinder {
  private SupportMeActivity target;

  /**
   * These four fields keep the clicked views so unbind can detach their listeners after the
   * activity's fields are nulled.
   */
  private View view2131231207;

  private View view2131231416;

  private View view2131231418;

  private View view2131231417;

  public SupportMeActivity_ViewBinding(SupportMeActivity target) {
    // Binding against the decor view means every bound id must be somewhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public SupportMeActivity_ViewBinding(final SupportMeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so a layout without any of these views fails at
    // bind time rather than later with a null.
    view = Utils.findRequiredView(source, R.id.leftLayout, "field 'leftLayout' and method 'onViewClicked'");
    target.leftLayout = Utils.castView(view, R.id.leftLayout, "field 'leftLayout'", LinearLayout.class);
    view2131231207 = view;
    // Each listener captures the final target, so clicks keep reaching the activity until unbind
    // removes them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.centerTv = Utils.findRequiredViewAsType(source, R.id.centerTv, "field 'centerTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.rightTv, "field 'rightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_one, "field 'payOne' and method 'onViewClicked'");
    target.payOne = Utils.castView(view, R.id.pay_one, "field 'payOne'", LinearLayout.class);
    view2131231416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_two, "field 'payTwo' and method 'onViewClicked'");
    target.payTwo = Utils.castView(view, R.id.pay_two, "field 'payTwo'", LinearLayout.class);
    view2131231418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_three, "field 'payThree' and method 'onViewClicked'");
    target.payThree = Utils.castView(view, R.id.pay_three, "field 'payThree'", LinearLayout.class);
    view2131231417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SupportMeActivity target = this.target;
    // The target being null marks an earlier unbind, so a second call fails loudly instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftLayout = null;
    target.centerTv = null;
    target.rightTv = null;
    target.payOne = null;
    target.payTwo = null;
    target.payThree = null;

    // Removing the listeners drops the anonymous classes that reference the activity.
    view2131231207.setOnClickListener(null);
    view2131231207 = null;
    view2131231416.setOnClickListener(null);
    view2131231416 = null;
    view2131231418.setOnClickListener(null);
    view2131231418 = null;
    view2131231417.setOnClickListener(null);
    view2131231417 = null;
  }
}
