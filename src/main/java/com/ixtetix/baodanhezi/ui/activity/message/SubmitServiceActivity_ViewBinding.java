/*
 * Binds SubmitServiceActivity's five title-bar fields to views under a source view and sends
 * debounced clicks on leftLayout to onViewClicked. Because that method takes no arguments, the
 * clicked view p0 is dropped. unbind clears the fields and the click listener, and throws if it is
 * called a second time.
 */
package com.ixtetix.baodanhezi.ui.activity.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtetix.baodanhezi.R;

public class SubmitServiceActivity_ViewBinding implements Unbinder {
  private SubmitServiceActivity target;

  /**
   * Keeps leftLayout so unbind can remove its click listener.
   */
  private View view2131231207;

  @UiThread
  public SubmitServiceActivity_ViewBinding(SubmitServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitServiceActivity_ViewBinding(final SubmitServiceActivity target, View source) {
    this.target = target;

    View view;
    target.leftImg = Utils.findRequiredViewAsType(source, R.id.leftImg, "field 'leftImg'", ImageView.class);
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.leftTv, "field 'leftTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.leftLayout, "field 'leftLayout' and method 'onViewClicked'");
    target.leftLayout = Utils.castView(view, R.id.leftLayout, "field 'leftLayout'", LinearLayout.class);
    view2131231207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The no-argument call matches the activity's @OnClick method, which declares no View
        // parameter.
        target.onViewClicked();
      }
    });
    target.centerTv = Utils.findRequiredViewAsType(source, R.id.centerTv, "field 'centerTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.rightTv, "field 'rightTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitServiceActivity target = this.target;
    // A second unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftImg = null;
    target.leftTv = null;
    target.leftLayout = null;
    target.centerTv = null;
    target.rightTv = null;

    view2131231207.setOnClickListener(null);
    view2131231207 = null;
  }
}
