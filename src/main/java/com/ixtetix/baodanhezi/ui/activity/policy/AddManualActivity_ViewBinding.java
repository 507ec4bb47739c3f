/*
 * Fills AddManualActivity's form fields from its layout, then attaches a debounced listener to
 * each of 18 views so that their clicks reach the activity's single onViewClicked(View) with the
 * clicked view. Sixteen of those views are also stored in activity fields; ll_porate_name and
 * ll_product_name only get a listener. The constructor expects the layout already inflated.
 * unbind, allowed once, nulls the 43 activity fields first and then detaches the 18 listeners
 * through the copies kept here.
 */
package com.ixtetix.baodanhezi.ui.activity.policy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtetix.baodanhezi.R;
import com.ixtetix.sdk.widgets.SwitchButton.SwitchButton;

/**
 * Binds AddManualActivity's views by id and routes its @OnClick ids to the handler. Hand-written in the
 * shape butterknife-compiler 8.8.1 generates, since the build runs no annotation processor.
 */
public class AddManualActivity_ViewBinding implements Unbinder {
  private AddManualActivity target;

  /**
   * There is one field per clickable view. unbind needs them to remove listeners after the
   * activity's own fields are gone, and for the two rows with no activity field they are the only
   * reference.
   */
  private View viewLeftLayout;

  private View viewEdPorateName;

  private View viewBaodanGuishu;

  private View viewEdPorductName;

  private View viewTxtHisHolder;

  private View viewEdTimeCost;

  private View viewLlTimeCost;

  private View viewLlChooseTime;

  private View viewEdTimeEnd;

  private View viewTxtAddBaoXianRen;

  private View viewTxtAddSHouYiRen;

  private View viewTxtAddBaozhang;

  private View viewTxtAddFuXian;

  private View viewBtnSubmit;

  private View viewBottomSwitchview;

  private View viewLlSwitchButtom;

  private View viewLlPorateName;

  private View viewLlProductName;

  @UiThread
  public AddManualActivity_ViewBinding(AddManualActivity target) {
    // Using the decor view as root searches the entire window, so this constructor must run after
    // setContentView; otherwise the first lookup, leftLayout, throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddManualActivity_ViewBinding(final AddManualActivity target, View source) {
    // The listeners below capture the constructor parameter, not this field, so nulling it in
    // unbind does not stop them; they have to be removed one by one.
    this.target = target;

    View view;
    // The quoted description only goes into the IllegalStateException thrown when the id is
    // absent, naming both the field and the handler that needed it.
    view = Utils.findRequiredView(source, R.id.leftLayout, "field 'leftLayout' and method 'onViewClicked'");
    target.leftLayout = Utils.castView(view, R.id.leftLayout, "field 'leftLayout'", LinearLayout.class);
    viewLeftLayout = view;
    // DebouncingOnClickListener lets a click through only if no debounced click has fired since
    // the main thread last ran its posted re-enable. The flag is shared by every debounced view,
    // so two quick taps on different fields of this form yield one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views fetched with findRequiredViewAsType, like these two, get no listener here.
    target.centerTv = Utils.findRequiredViewAsType(source, R.id.centerTv, "field 'centerTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.rightTv, "field 'rightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ed_porate_name, "field 'edPorateName' and method 'onViewClicked'");
    // Although named like an input, this is cast to TextView and made clickable, as are
    // edPorductName, edTimeCost and edTimeEnd; typed entries such as edHolderName are bound as
    // EditText with no listener.
    target.edPorateName = Utils.castView(view, R.id.ed_porate_name, "field 'edPorateName'", TextView.class);
    viewEdPorateName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.baodan_guishu, "field 'baoDanGuiShu' and method 'onViewClicked'");
    target.baoDanGuiShu = Utils.castView(view, R.id.baodan_guishu, "field 'baoDanGuiShu'", TextView.class);
    viewBaodanGuishu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_porduct_name, "field 'edPorductName' and method 'onViewClicked'");
    target.edPorductName = Utils.castView(view, R.id.ed_porduct_name, "field 'edPorductName'", TextView.class);
    viewEdPorductName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // txtHisHolder is a clickable TextView, while edHolderName right after it is a plain EditText,
    // so only the first reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.txt_his_holder, "field 'txtHisHolder' and method 'onViewClicked'");
    target.txtHisHolder = Utils.castView(view, R.id.txt_his_holder, "field 'txtHisHolder'", TextView.class);
    viewTxtHisHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edHolderName = Utils.findRequiredViewAsType(source, R.id.ed_holder_name, "field 'edHolderName'", EditText.class);
    // edTimeCost and its row llTimeCost each get their own listener, so the handler can be reached
    // from either view.
    view = Utils.findRequiredView(source, R.id.ed_time_cost, "field 'edTimeCost' and method 'onViewClicked'");
    target.edTimeCost = Utils.castView(view, R.id.ed_time_cost, "field 'edTimeCost'", TextView.class);
    viewEdTimeCost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time_cost, "field 'llTimeCost' and method 'onViewClicked'");
    target.llTimeCost = Utils.castView(view, R.id.ll_time_cost, "field 'llTimeCost'", LinearLayout.class);
    viewLlTimeCost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvNum gets no listener.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // llChooseTime and edTimeEnd are both clickable, each with its own listener and its own copy
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_choose_time, "field 'llChooseTime' and method 'onViewClicked'");
    target.llChooseTime = Utils.castView(view, R.id.ll_choose_time, "field 'llChooseTime'", LinearLayout.class);
    viewLlChooseTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_time_end, "field 'edTimeEnd' and method 'onViewClicked'");
    target.edTimeEnd = Utils.castView(view, R.id.ed_time_end, "field 'edTimeEnd'", TextView.class);
    viewEdTimeEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The amount, policy number, bank, broker and row fields from here to llAddPolicyBrokerMobile
    // are plain required lookups; a view of another type in the layout fails the EditText or
    // LinearLayout cast at bind time.
    target.edYearCost = Utils.findRequiredViewAsType(source, R.id.ed_year_cost, "field 'edYearCost'", EditText.class);
    target.edLimitCost = Utils.findRequiredViewAsType(source, R.id.ed_limit_cost, "field 'edLimitCost'", EditText.class);
    target.llLimitCost = Utils.findRequiredViewAsType(source, R.id.ll_limit_cost, "field 'llLimitCost'", LinearLayout.class);
    target.edAllQuota = Utils.findRequiredViewAsType(source, R.id.ed_all_quota, "field 'edAllQuota'", EditText.class);
    target.llAllQuota = Utils.findRequiredViewAsType(source, R.id.ll_all_quota, "field 'llAllQuota'", LinearLayout.class);
    target.edPolicyNumber = Utils.findRequiredViewAsType(source, R.id.ed_policy_number, "field 'edPolicyNumber'", EditText.class);
    target.llYearCost = Utils.findRequiredViewAsType(source, R.id.ll_yearcost, "field 'llYearCost'", LinearLayout.class);
    // Each tx_two_* input is an EditText paired with its own LinearLayout row, bound as a separate
    // field.
    target.txTwoBankName = Utils.findRequiredViewAsType(source, R.id.tx_two_bank_name, "field 'txTwoBankName'", EditText.class);
    target.llAddPolicyPaymentName = Utils.findRequiredViewAsType(source, R.id.ll_add_policy_paymentName, "field 'llAddPolicyPaymentName'", LinearLayout.class);
    target.txTwoBankCard = Utils.findRequiredViewAsType(source, R.id.tx_two_bank_card, "field 'txTwoBankCard'", EditText.class);
    target.llAddPolicyPaymentCard = Utils.findRequiredViewAsType(source, R.id.ll_add_policy_paymentCard, "field 'llAddPolicyPaymentCard'", LinearLayout.class);
    target.txTwoBrokerName = Utils.findRequiredViewAsType(source, R.id.tx_two_broker_name, "field 'txTwoBrokerName'", EditText.class);
    target.llAddPolicyBrokerName = Utils.findRequiredViewAsType(source, R.id.ll_add_policy_brokerName, "field 'llAddPolicyBrokerName'", LinearLayout.class);
    target.txTwoBankMobile = Utils.findRequiredViewAsType(source, R.id.tx_two_bank_mobile, "field 'txTwoBankMobile'", EditText.class);
    target.llAddPolicyBrokerMobile = Utils.findRequiredViewAsType(source, R.id.ll_add_policy_brokerMobile, "field 'llAddPolicyBrokerMobile'", LinearLayout.class);
    // Each of the four add sections follows the same pattern: a container LinearLayout with no
    // listener, then a clickable add text that calls onViewClicked.
    target.llAddBaoXianRen = Utils.findRequiredViewAsType(source, R.id.ll_add_baoXianRen, "field 'llAddBaoXianRen'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_add_baoXianRen, "field 'txtAddBaoXianRen' and method 'onViewClicked'");
    target.txtAddBaoXianRen = Utils.castView(view, R.id.txt_add_baoXianRen, "field 'txtAddBaoXianRen'", TextView.class);
    viewTxtAddBaoXianRen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAddSHouYiRen = Utils.findRequiredViewAsType(source, R.id.ll_add_sHouYiRen, "field 'llAddSHouYiRen'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_add_sHouYiRen, "field 'txtAddSHouYiRen' and method 'onViewClicked'");
    target.txtAddSHouYiRen = Utils.castView(view, R.id.txt_add_sHouYiRen, "field 'txtAddSHouYiRen'", TextView.class);
    viewTxtAddSHouYiRen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAddBaozhang = Utils.findRequiredViewAsType(source, R.id.ll_add_baozhang, "field 'llAddBaozhang'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_add_baozhang, "field 'txtAddBaozhang' and method 'onViewClicked'");
    target.txtAddBaozhang = Utils.castView(view, R.id.txt_add_baozhang, "field 'txtAddBaozhang'", TextView.class);
    viewTxtAddBaozhang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAddFuXian = Utils.findRequiredViewAsType(source, R.id.ll_add_fuXian, "field 'llAddFuXian'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_add_fuXian, "field 'txtAddFuXian' and method 'onViewClicked'");
    target.txtAddFuXian = Utils.castView(view, R.id.txt_add_fuXian, "field 'txtAddFuXian'", TextView.class);
    viewTxtAddFuXian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    // btnSubmit is the one Button in the binding; castView checks for Button, so a plain TextView
    // with this id would fail.
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_switchview, "field 'switchView' and method 'onViewClicked'");
    // The switch is the project's own SwitchButton widget, and its click is forwarded to
    // onViewClicked like the others.
    target.switchView = Utils.castView(view, R.id.bottom_switchview, "field 'switchView'", SwitchButton.class);
    viewBottomSwitchview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The row around the switch gets a debounced listener of its own, separate from the switch's.
    view = Utils.findRequiredView(source, R.id.ll_switchButtom, "field 'llSwitchButtom' and method 'onViewClicked'");
    target.llSwitchButtom = Utils.castView(view, R.id.ll_switchButtom, "field 'llSwitchButtom'", LinearLayout.class);
    viewLlSwitchButtom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four views from here on are plain lookups with no listener: addPolicyAddImg and
    // meMainLayoutMyShare are LinearLayouts, and etContent is an EditText.
    target.addPolicyAddImg = Utils.findRequiredViewAsType(source, R.id.add_policy_add_img, "field 'addPolicyAddImg'", LinearLayout.class);
    // rvMauAddTime is a support-library RecyclerView; the binding only sets the field and attaches
    // nothing to it.
    target.rvMauAddTime = Utils.findRequiredViewAsType(source, R.id.rv_mau_add_time, "field 'rvMauAddTime'", RecyclerView.class);
    target.meMainLayoutMyShare = Utils.findRequiredViewAsType(source, R.id.me_main_layout_my_share, "field 'meMainLayoutMyShare'", LinearLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // Only the handler is named in the description because no activity field receives this view;
    // the listener is all that binds it.
    view = Utils.findRequiredView(source, R.id.ll_porate_name, "method 'onViewClicked'");
    viewLlPorateName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same holds for ll_product_name: it is reachable only through viewLlProductName, which
    // unbind uses to detach it.
    view = Utils.findRequiredView(source, R.id.ll_product_name, "method 'onViewClicked'");
    viewLlProductName = view;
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
    AddManualActivity target = this.target;
    // A second unbind throws IllegalStateException, so callers must not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the 43 activity fields set in the constructor is nulled, including the 27 that had
    // no listener.
    target.leftLayout = null;
    target.centerTv = null;
    target.rightTv = null;
    target.edPorateName = null;
    target.baoDanGuiShu = null;
    target.edPorductName = null;
    target.txtHisHolder = null;
    target.edHolderName = null;
    target.edTimeCost = null;
    target.llTimeCost = null;
    target.tvNum = null;
    target.llChooseTime = null;
    target.edTimeEnd = null;
    target.edYearCost = null;
    target.edLimitCost = null;
    target.llLimitCost = null;
    target.edAllQuota = null;
    target.llAllQuota = null;
    target.edPolicyNumber = null;
    target.llYearCost = null;
    target.txTwoBankName = null;
    target.llAddPolicyPaymentName = null;
    target.txTwoBankCard = null;
    target.llAddPolicyPaymentCard = null;
    target.txTwoBrokerName = null;
    target.llAddPolicyBrokerName = null;
    target.txTwoBankMobile = null;
    target.llAddPolicyBrokerMobile = null;
    target.llAddBaoXianRen = null;
    target.txtAddBaoXianRen = null;
    target.llAddSHouYiRen = null;
    target.txtAddSHouYiRen = null;
    target.llAddBaozhang = null;
    target.txtAddBaozhang = null;
    target.llAddFuXian = null;
    target.txtAddFuXian = null;
    target.btnSubmit = null;
    target.switchView = null;
    target.llSwitchButtom = null;
    target.addPolicyAddImg = null;
    target.rvMauAddTime = null;
    target.meMainLayoutMyShare = null;
    target.etContent = null;

    // Each listener is removed through the copy kept in this object, since the activity fields
    // were nulled above; removing it drops the anonymous class that captured the activity.
    viewLeftLayout.setOnClickListener(null);
    viewLeftLayout = null;
    viewEdPorateName.setOnClickListener(null);
    viewEdPorateName = null;
    viewBaodanGuishu.setOnClickListener(null);
    viewBaodanGuishu = null;
    viewEdPorductName.setOnClickListener(null);
    viewEdPorductName = null;
    viewTxtHisHolder.setOnClickListener(null);
    viewTxtHisHolder = null;
    viewEdTimeCost.setOnClickListener(null);
    viewEdTimeCost = null;
    viewLlTimeCost.setOnClickListener(null);
    viewLlTimeCost = null;
    viewLlChooseTime.setOnClickListener(null);
    viewLlChooseTime = null;
    viewEdTimeEnd.setOnClickListener(null);
    viewEdTimeEnd = null;
    viewTxtAddBaoXianRen.setOnClickListener(null);
    viewTxtAddBaoXianRen = null;
    viewTxtAddSHouYiRen.setOnClickListener(null);
    viewTxtAddSHouYiRen = null;
    viewTxtAddBaozhang.setOnClickListener(null);
    viewTxtAddBaozhang = null;
    viewTxtAddFuXian.setOnClickListener(null);
    viewTxtAddFuXian = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewBottomSwitchview.setOnClickListener(null);
    viewBottomSwitchview = null;
    viewLlSwitchButtom.setOnClickListener(null);
    viewLlSwitchButtom = null;
    // These two rows have no activity field, so their copies here are the only way to detach them.
    viewLlPorateName.setOnClickListener(null);
    viewLlPorateName = null;
    viewLlProductName.setOnClickListener(null);
    viewLlProductName = null;
  }
}
