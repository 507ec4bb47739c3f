/*
 * Wires ManualTwoActivity's annotated fields and click handler to the views of its layout, and
 * undoes that wiring on unbind. The constructor looks up each id under a root view, assigns the
 * typed view to the activity field, and routes the three clickable views to onViewClicked. The
 * three click views are also kept here so unbind can detach their listeners after clearing the
 * activity's fields.
 */
package com.ixtetix.baodanhezi.ui.activity.policy;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtetix.baodanhezi.R;

/**
 * Holds the bound activity until unbind sets it to null; that null marks the binding as cleared.
 */
public class ManualTwoActivity_ViewBinding implements Unbinder {
  private ManualTwoActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View viewLeftLayout;

  private View viewBtnSubmitData;

  private View viewBtnSubmitSkip;

  /**
   * Uses the window's decor view as the search root, so every id must be somewhere in the
   * activity's content.
   */
  public ManualTwoActivity_ViewBinding(ManualTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ManualTwoActivity_ViewBinding(final ManualTwoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, so a layout without any of these views fails
    // at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.leftLayout, "field 'leftLayout' and method 'onViewClicked'");
    target.leftLayout = Utils.castView(view, R.id.leftLayout, "field 'leftLayout'", LinearLayout.class);
    viewLeftLayout = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.centerTv = Utils.findRequiredViewAsType(source, R.id.centerTv, "field 'centerTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.rightTv, "field 'rightTv'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit_data, "field 'btnSubmitData' and method 'onViewClicked'");
    target.btnSubmitData = Utils.castView(view, R.id.btn_submit_data, "field 'btnSubmitData'", Button.class);
    viewBtnSubmitData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txTwoBankName = Utils.findRequiredViewAsType(source, R.id.tx_two_bank_name, "field 'txTwoBankName'", EditText.class);
    target.txTwoBankCard = Utils.findRequiredViewAsType(source, R.id.tx_two_bank_card, "field 'txTwoBankCard'", EditText.class);
    target.txTwoBrokerName = Utils.findRequiredViewAsType(source, R.id.tx_two_broker_name, "field 'txTwoBrokerName'", EditText.class);
    target.txTwoBankMobile = Utils.findRequiredViewAsType(source, R.id.tx_two_bank_mobile, "field 'txTwoBankMobile'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit_skip, "field 'btnSubmitSkip' and method 'onViewClicked'");
    target.btnSubmitSkip = Utils.castView(view, R.id.btn_submit_skip, "field 'btnSubmitSkip'", Button.class);
    viewBtnSubmitSkip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ManualTwoActivity target = this.target;
    // Calling unbind a second time throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftLayout = null;
    target.centerTv = null;
    target.rightTv = null;
    target.tvNum = null;
    target.btnSubmitData = null;
    target.txTwoBankName = null;
    target.txTwoBankCard = null;
    target.txTwoBrokerName = null;
    target.txTwoBankMobile = null;
    target.etContent = null;
    target.btnSubmitSkip = null;

    // Removing the listeners drops their captured reference to the activity, so the views no
    // longer keep it reachable.
    viewLeftLayout.setOnClickListener(null);
    viewLeftLayout = null;
    viewBtnSubmitData.setOnClickListener(null);
    viewBtnSubmitData = null;
    viewBtnSubmitSkip.setOnClickListener(null);
    viewBtnSubmitSkip = null;
  }
}
