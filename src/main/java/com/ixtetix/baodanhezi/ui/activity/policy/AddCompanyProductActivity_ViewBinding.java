/*
 * Butter Knife view binding for AddCompanyProductActivity. It looks up each required view in the
 * activity's layout, casts it into the matching activity field, and routes clicks on six of them
 * to onViewClicked. It keeps each clicked view so that unbind can detach its listener. Binding
 * must run after the layout is set: a required view that cannot be found throws, and the error
 * names the field using the description passed alongside the id.
 */
package com.ixtetix.baodanhezi.ui.activity.policy;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtetix.baodanhezi.R;

public class AddCompanyProductActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call fails on this check.
   */
  private AddCompanyProductActivity target;

  private View leftLayoutClickedView;

  private View addTypeNameClickedView;

  private View addComProNameClickedView;

  private View btnSubmitClickedView;

  private View llAddComTypeClickedView;

  private View btnCancelClickedView;

  /**
   * Searches from the window's decor view, so every view in the activity's content can be reached.
   */
  public AddCompanyProductActivity_ViewBinding(AddCompanyProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddCompanyProductActivity_ViewBinding(final AddCompanyProductActivity target,
      View source) {
    this.target = target;

    View view;
    target.leftImg = Utils.findRequiredViewAsType(source, R.id.leftImg, "field 'leftImg'", ImageView.class);
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.leftTv, "field 'leftTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.leftLayout, "field 'leftLayout' and method 'onViewClicked'");
    target.leftLayout = Utils.castView(view, R.id.leftLayout, "field 'leftLayout'", LinearLayout.class);
    leftLayoutClickedView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // dispatched. This helps keep a fast double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.centerTv = Utils.findRequiredViewAsType(source, R.id.centerTv, "field 'centerTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.rightTv, "field 'rightTv'", TextView.class);
    // addTypeName and addComProName also forward clicks, but onViewClicked has no case for their
    // ids, so those taps do nothing.
    view = Utils.findRequiredView(source, R.id.add_type_name, "field 'addTypeName' and method 'onViewClicked'");
    target.addTypeName = Utils.castView(view, R.id.add_type_name, "field 'addTypeName'", TextView.class);
    addTypeNameClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_com_pro_name, "field 'addComProName' and method 'onViewClicked'");
    target.addComProName = Utils.castView(view, R.id.add_com_pro_name, "field 'addComProName'", EditText.class);
    addComProNameClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addComProType = Utils.findRequiredViewAsType(source, R.id.add_com_pro_type, "field 'addComProType'", TextView.class);
    target.llAddProduct = Utils.findRequiredViewAsType(source, R.id.ll_add_product, "field 'llAddProduct'", LinearLayout.class);
    // Submit clicks reach the btn_submit case, which shows the wait dialog and sends the add
    // request for the current mode.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This row's tap hides the keyboard and opens the type picker in the activity.
    view = Utils.findRequiredView(source, R.id.ll_add_com_pro_type, "field 'llAddComType' and method 'onViewClicked'");
    target.llAddComType = Utils.castView(view, R.id.ll_add_com_pro_type, "field 'llAddComType'", LinearLayout.class);
    llAddComTypeClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cancel shares the back path with the title bar's leftLayout.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    btnCancelClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddCompanyProductActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftImg = null;
    target.leftTv = null;
    target.leftLayout = null;
    target.centerTv = null;
    target.rightTv = null;
    target.addTypeName = null;
    target.addComProName = null;
    target.addComProType = null;
    target.llAddProduct = null;
    target.btnSubmit = null;
    target.llAddComType = null;
    target.btnCancel = null;

    // Listeners are removed before the references are dropped. These views are non-null here
    // because the constructor assigned all six.
    leftLayoutClickedView.setOnClickListener(null);
    leftLayoutClickedView = null;
    addTypeNameClickedView.setOnClickListener(null);
    addTypeNameClickedView = null;
    addComProNameClickedView.setOnClickListener(null);
    addComProNameClickedView = null;
    btnSubmitClickedView.setOnClickListener(null);
    btnSubmitClickedView = null;
    llAddComTypeClickedView.setOnClickListener(null);
    llAddComTypeClickedView = null;
    btnCancelClickedView.setOnClickListener(null);
    btnCancelClickedView = null;
  }
}
