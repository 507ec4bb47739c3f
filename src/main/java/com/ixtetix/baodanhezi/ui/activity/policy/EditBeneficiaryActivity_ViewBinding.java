/*
 * Connects EditBeneficiaryActivity to its layout. The constructor looks up each bound view in
 * source and casts it into the matching activity field. It also routes taps on leftLayout, rightTv
 * and ll_add_view to onViewClicked through debouncing listeners. unbind reverses this by nulling
 * the fields and removing the three listeners, and a null target marks the binding as already
 * cleared.
 */
package com.ixtetix.baodanhezi.ui.activity.policy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtetix.baodanhezi.R;

public class EditBeneficiaryActivity_ViewBinding implements Unbinder {
  private EditBeneficiaryActivity target;

  private View leftLayoutView;

  private View rightTvView;

  private View llAddViewView;

  @UiThread
  public EditBeneficiaryActivity_ViewBinding(EditBeneficiaryActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditBeneficiaryActivity_ViewBinding(final EditBeneficiaryActivity target, View source) {
    this.target = target;

    View view;
    target.leftImg = Utils.findRequiredViewAsType(source, R.id.leftImg, "field 'leftImg'", ImageView.class);
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.leftTv, "field 'leftTv'", TextView.class);
    // findRequiredView throws when the id is absent; the message names both the field and the
    // handler that need the view.
    view = Utils.findRequiredView(source, R.id.leftLayout, "field 'leftLayout' and method 'onViewClicked'");
    target.leftLayout = Utils.castView(view, R.id.leftLayout, "field 'leftLayout'", LinearLayout.class);
    // Kept so that unbind can detach this listener later.
    leftLayoutView = view;
    // The debouncing listener ignores a tap that arrives right after another handled tap, so a
    // quick double tap on submit calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.centerTv = Utils.findRequiredViewAsType(source, R.id.centerTv, "field 'centerTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rightTv, "field 'rightTv' and method 'onViewClicked'");
    target.rightTv = Utils.castView(view, R.id.rightTv, "field 'rightTv'", TextView.class);
    rightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rightRed = Utils.findRequiredViewAsType(source, R.id.rightRed, "field 'rightRed'", TextView.class);
    target.txtAddItem = Utils.findRequiredViewAsType(source, R.id.txt_add_item, "field 'txtAddItem'", TextView.class);
    target.addSubmitItem = Utils.findRequiredViewAsType(source, R.id.add_submit_item, "field 'addSubmitItem'", Button.class);
    target.llAddItem = Utils.findRequiredViewAsType(source, R.id.ll_add_item, "field 'llAddItem'", LinearLayout.class);
    // ll_add_view has no field in the activity; it is looked up only to attach the add-row
    // handler.
    view = Utils.findRequiredView(source, R.id.ll_add_view, "method 'onViewClicked'");
    llAddViewView = view;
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
    EditBeneficiaryActivity target = this.target;
    // A second call throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftImg = null;
    target.leftTv = null;
    target.leftLayout = null;
    target.centerTv = null;
    target.rightTv = null;
    target.rightRed = null;
    target.txtAddItem = null;
    target.addSubmitItem = null;
    target.llAddItem = null;

    // Removing the listeners also releases the anonymous listeners' references to the activity.
    leftLayoutView.setOnClickListener(null);
    leftLayoutView = null;
    rightTvView.setOnClickListener(null);
    rightTvView = null;
    llAddViewView.setOnClickListener(null);
    llAddViewView = null;
  }
}
