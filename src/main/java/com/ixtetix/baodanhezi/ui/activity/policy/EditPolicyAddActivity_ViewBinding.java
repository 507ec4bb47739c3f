/*
 * Binds the activity's header and list views by id and sends clicks on leftLayout, rightTv and
 * ll_add_view to onViewClicked. unbind clears those fields and click listeners, and it can run
 * only once.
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

public class EditPolicyAddActivity_ViewBinding implements Unbinder {
  private EditPolicyAddActivity target;

  private View leftLayoutView;
  private View rightTvView;
  private View llAddViewView;

  @UiThread
  public EditPolicyAddActivity_ViewBinding(EditPolicyAddActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPolicyAddActivity_ViewBinding(final EditPolicyAddActivity target, View source) {
    this.target = target;

    target.leftImg = Utils.findRequiredViewAsType(source, R.id.leftImg, "field 'leftImg'", ImageView.class);
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.leftTv, "field 'leftTv'", TextView.class);
    View view;
    // A view that is both a field and a click target is found once as a plain View, then cast to
    // its field type.
    view = Utils.findRequiredView(source, R.id.leftLayout, "field 'leftLayout' and method 'onViewClicked'");
    target.leftLayout = Utils.castView(view, R.id.leftLayout, "field 'leftLayout'", LinearLayout.class);
    leftLayoutView = view;
    // DebouncingOnClickListener drops taps that come too fast after one another before it forwards
    // to onViewClicked.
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
    // ll_add_view has no field; it is kept only so that its listener can be removed in unbind.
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
    EditPolicyAddActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws instead of clearing the
    // fields twice.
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

    // Removing the listeners drops their references to the activity before the stored views are
    // let go.
    leftLayoutView.setOnClickListener(null);
    leftLayoutView = null;
    rightTvView.setOnClickListener(null);
    rightTvView = null;
    llAddViewView.setOnClickListener(null);
    llAddViewView = null;
  }
}
