/*
 * Connects MyPolicyActivity's annotated fields to views found by id, failing fast when a required
 * view is missing or has the wrong type. It also routes leftLayout taps through a debounced
 * listener to onViewClicked. unbind clears the fields and the listener; a second call throws.
 */
package com.ixtetix.baodanhezi.ui.activity.policy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtetix.baodanhezi.R;
import com.ixtetix.sdk.widgets.DropDownMenu;

public class MyPolicyActivity_ViewBinding implements Unbinder {
  private MyPolicyActivity target;

  private View leftLayoutView;

  @UiThread
  public MyPolicyActivity_ViewBinding(MyPolicyActivity target) {
    // The one-argument form searches the activity's whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPolicyActivity_ViewBinding(final MyPolicyActivity target, View source) {
    this.target = target;

    View view;
    // This lookup feeds both the leftLayout field and the click listener, so the view is kept in
    // leftLayoutView for unbind.
    view = Utils.findRequiredView(source, R.id.leftLayout, "field 'leftLayout' and method 'onViewClicked'");
    target.leftLayout = Utils.castView(view, R.id.leftLayout, "field 'leftLayout'", LinearLayout.class);
    leftLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.centerTv = Utils.findRequiredViewAsType(source, R.id.centerTv, "field 'centerTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.rightTv, "field 'rightTv'", TextView.class);
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPolicyActivity target = this.target;
    // target is set to null after the first unbind, which is how a repeated unbind is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftLayout = null;
    target.centerTv = null;
    target.rightTv = null;
    target.mDropDownMenu = null;

    leftLayoutView.setOnClickListener(null);
    leftLayoutView = null;
  }
}
