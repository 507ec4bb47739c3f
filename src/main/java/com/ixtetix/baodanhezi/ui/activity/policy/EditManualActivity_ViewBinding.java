/*
 * Binds the manual-edit policy screen, filling 35 fields of its activity and sending taps on 23
 * ids to one onViewClicked method. The constructor searches each id under a root view. Clickable
 * ids are cast into their field, kept in a view* field, and given a debouncing listener. unbind()
 * nulls the fields and then clears the listeners through the saved views. Binding therefore needs
 * a layout that contains every listed id. Each instance can be unbound once, and binding again
 * needs a new instance.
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
 * Binds EditManualActivity's views by id and routes its @OnClick ids to the handler. Hand-written in the
 * shape butterknife-compiler 8.8.1 generates, since the build runs no annotation processor.
 */
public class EditManualActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind(). The null is what makes a second unbind() throw.
   */
  private EditManualActivity target;

  /**
   * There are 23 saved views, one per listener, so unbind() can remove each listener without
   * looking the id up again.
   */
  private View viewEdInsurantName;

  private View viewBtn0;

  private View viewBtn1;

  private View viewBtn2;

  private View viewBtn3;

  private View viewBtn4;

  private View viewBtn5;

  private View viewEdTimeCost;

  private View viewEdTimeEnd;

  private View viewLlChooseTime;

  private View viewTxtAddFuXian;

  private View viewEdPorateName;

  private View viewEdLimitCost;

  private View viewBaodanGuishu;

  private View viewLlSwitchButtom;

  private View viewEdPorductName;

  private View viewBottomSwitchview;

  private View viewEdHolderName;

  private View viewEdAllQuota;

  private View viewEdPolicyNumber;

  private View viewBtnSubmit;

  private View viewRightTv;

  private View viewLeftLayout;

  /**
   * Searches the whole window through its decor view. The content view has to be set first, or the
   * first lookup throws.
   */
  @UiThread
  public EditManualActivity_ViewBinding(EditManualActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each Utils call throws IllegalStateException, with the quoted description, when its id is
   * absent or its view has the wrong type. A failure partway leaves the earlier fields assigned
   * and returns no binding that could unbind them.
   */
  @UiThread
  public EditManualActivity_ViewBinding(final EditManualActivity target, View source) {
    this.target = target;

    View view;
    // Plain lookup with no listener; tvNum is only written to the target.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // edInsurantName is an EditText with a click listener. On Android the first tap on a view that
    // is focusable in touch mode takes focus rather than clicking, so onViewClicked may only see a
    // second tap.
    view = Utils.findRequiredView(source, R.id.ed_insurant_name, "field 'edInsurantName' and method 'onViewClicked'");
    target.edInsurantName = Utils.castView(view, R.id.ed_insurant_name, "field 'edInsurantName'", EditText.class);
    viewEdInsurantName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_0 to btn_5 each get their own listener. In butterknife the debounce flag is shared by
    // all its listeners, so two taps on different buttons before the re-enable runs deliver only
    // the first.
    view = Utils.findRequiredView(source, R.id.btn_0, "field 'btn0' and method 'onViewClicked'");
    target.btn0 = Utils.castView(view, R.id.btn_0, "field 'btn0'", Button.class);
    viewBtn0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_1, "field 'btn1' and method 'onViewClicked'");
    target.btn1 = Utils.castView(view, R.id.btn_1, "field 'btn1'", Button.class);
    viewBtn1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_2, "field 'btn2' and method 'onViewClicked'");
    target.btn2 = Utils.castView(view, R.id.btn_2, "field 'btn2'", Button.class);
    viewBtn2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_3, "field 'btn3' and method 'onViewClicked'");
    target.btn3 = Utils.castView(view, R.id.btn_3, "field 'btn3'", Button.class);
    viewBtn3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_4, "field 'btn4' and method 'onViewClicked'");
    target.btn4 = Utils.castView(view, R.id.btn_4, "field 'btn4'", Button.class);
    viewBtn4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_5, "field 'btn5' and method 'onViewClicked'");
    target.btn5 = Utils.castView(view, R.id.btn_5, "field 'btn5'", Button.class);
    viewBtn5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etContent is bound without a listener. Its text is read or written by the activity directly.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ed_time_cost, "field 'edTimeCost' and method 'onViewClicked'");
    target.edTimeCost = Utils.castView(view, R.id.ed_time_cost, "field 'edTimeCost'", TextView.class);
    viewEdTimeCost = view;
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
    view = Utils.findRequiredView(source, R.id.ll_choose_time, "field 'llChooseTime' and method 'onViewClicked'");
    target.llChooseTime = Utils.castView(view, R.id.ll_choose_time, "field 'llChooseTime'", LinearLayout.class);
    viewLlChooseTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Here ed_year_cost is bound with no listener, while AddPolicyTwoActivity's binding makes the
    // same id clickable.
    target.edYearCost = Utils.findRequiredViewAsType(source, R.id.ed_year_cost, "field 'edYearCost'", EditText.class);
    target.txTwoBrokerName = Utils.findRequiredViewAsType(source, R.id.tx_two_broker_name, "field 'txTwoBrokerName'", EditText.class);
    target.txTwoBrokerMobile = Utils.findRequiredViewAsType(source, R.id.tx_two_broker_mobile, "field 'txTwoBrokerMobile'", EditText.class);
    // The id spells txt_add_fuXian with an uppercase X, and it must match the R.id constant
    // exactly.
    view = Utils.findRequiredView(source, R.id.txt_add_fuXian, "field 'txtAddFuXian' and method 'onViewClicked'");
    target.txtAddFuXian = Utils.castView(view, R.id.txt_add_fuXian, "field 'txtAddFuXian'", TextView.class);
    viewTxtAddFuXian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_porate_name, "field 'edPorateName' and method 'onViewClicked'");
    target.edPorateName = Utils.castView(view, R.id.ed_porate_name, "field 'edPorateName'", TextView.class);
    viewEdPorateName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ed_limit_cost is typed as EditText here, while AddPolicyTwoActivity's binding casts the same
    // id to RegionNumberEditText.
    view = Utils.findRequiredView(source, R.id.ed_limit_cost, "field 'edLimitCost' and method 'onViewClicked'");
    target.edLimitCost = Utils.castView(view, R.id.ed_limit_cost, "field 'edLimitCost'", EditText.class);
    viewEdLimitCost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAddItemFu = Utils.findRequiredViewAsType(source, R.id.ll_add_item_fu, "field 'llAddItemFu'", LinearLayout.class);
    // The id baodan_guishu, with an underscore, fills baoDanGuiShu and is clickable.
    // AddPolicyOneActivity's binding uses a different id, baodanGuishu, without a listener.
    view = Utils.findRequiredView(source, R.id.baodan_guishu, "field 'baoDanGuiShu' and method 'onViewClicked'");
    target.baoDanGuiShu = Utils.castView(view, R.id.baodan_guishu, "field 'baoDanGuiShu'", TextView.class);
    viewBaodanGuishu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The row ll_switchButtom and the switch bottom_switchview each get a listener, and each
    // passes its own view to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_switchButtom, "field 'llSwitchButtom' and method 'onViewClicked'");
    target.llSwitchButtom = Utils.castView(view, R.id.ll_switchButtom, "field 'llSwitchButtom'", LinearLayout.class);
    viewLlSwitchButtom = view;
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
    // A view holds one OnClickListener at a time. Any later setOnClickListener on this
    // SwitchButton, or on any view here, replaces the debounced listener and routes taps away from
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.bottom_switchview, "field 'switchView' and method 'onViewClicked'");
    target.switchView = Utils.castView(view, R.id.bottom_switchview, "field 'switchView'", SwitchButton.class);
    viewBottomSwitchview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // switchTxt is bound without a listener, so taps on it are not routed to onViewClicked by this
    // binding.
    target.switchTxt = Utils.findRequiredViewAsType(source, R.id.switch_txt, "field 'switchTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ed_holder_name, "field 'edHolderName' and method 'onViewClicked'");
    target.edHolderName = Utils.castView(view, R.id.ed_holder_name, "field 'edHolderName'", EditText.class);
    viewEdHolderName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llSelect is a plain lookup; nothing here attaches a listener to it.
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ed_all_quota, "field 'edAllQuota' and method 'onViewClicked'");
    target.edAllQuota = Utils.castView(view, R.id.ed_all_quota, "field 'edAllQuota'", EditText.class);
    viewEdAllQuota = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the fifth EditText in this file made clickable. The first-tap focus behaviour noted
    // for edInsurantName applies here too.
    view = Utils.findRequiredView(source, R.id.ed_policy_number, "field 'edPolicyNumber' and method 'onViewClicked'");
    target.edPolicyNumber = Utils.castView(view, R.id.ed_policy_number, "field 'edPolicyNumber'", EditText.class);
    viewEdPolicyNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the RecyclerView is looked up here. No adapter or layout manager is set by this
    // binding.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.txTwoBankName = Utils.findRequiredViewAsType(source, R.id.tx_two_bank_name, "field 'txTwoBankName'", EditText.class);
    target.txTwoBankCard = Utils.findRequiredViewAsType(source, R.id.tx_two_bank_card, "field 'txTwoBankCard'", EditText.class);
    // The submit button is debounced like the rest, so a rapid double tap calls onViewClicked
    // once.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.centerTv = Utils.findRequiredViewAsType(source, R.id.centerTv, "field 'centerTv'", TextView.class);
    // rightTv is clickable here, while the two add-policy bindings bind rightTv without a
    // listener.
    view = Utils.findRequiredView(source, R.id.rightTv, "field 'rightTv' and method 'onViewClicked'");
    target.rightTv = Utils.castView(view, R.id.rightTv, "field 'rightTv'", TextView.class);
    viewRightTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // leftLayout is the last lookup. If it is missing, every field above has already been set when
    // the exception is thrown.
    view = Utils.findRequiredView(source, R.id.leftLayout, "field 'leftLayout' and method 'onViewClicked'");
    target.leftLayout = Utils.castView(view, R.id.leftLayout, "field 'leftLayout'", LinearLayout.class);
    viewLeftLayout = view;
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
    // Takes the target into a local and clears the field before anything else, so a second call
    // fails at the null check.
    EditManualActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 35 fields the constructor set, in the same order. A field bound in the constructor
    // but left out here would keep a view alive after unbind.
    target.tvNum = null;
    target.edInsurantName = null;
    target.btn0 = null;
    target.btn1 = null;
    target.btn2 = null;
    target.btn3 = null;
    target.btn4 = null;
    target.btn5 = null;
    target.etContent = null;
    target.edTimeCost = null;
    target.edTimeEnd = null;
    target.llChooseTime = null;
    target.edYearCost = null;
    target.txTwoBrokerName = null;
    target.txTwoBrokerMobile = null;
    target.txtAddFuXian = null;
    target.edPorateName = null;
    target.edLimitCost = null;
    target.llAddItemFu = null;
    target.baoDanGuiShu = null;
    target.llSwitchButtom = null;
    target.edPorductName = null;
    target.switchView = null;
    target.switchTxt = null;
    target.edHolderName = null;
    target.llSelect = null;
    target.edAllQuota = null;
    target.edPolicyNumber = null;
    target.mRecyclerView = null;
    target.txTwoBankName = null;
    target.txTwoBankCard = null;
    target.btnSubmit = null;
    target.centerTv = null;
    target.rightTv = null;
    target.leftLayout = null;

    // Clears the 23 listeners, each of which captures target, and drops the saved views. None of
    // the view* fields can be null here, since the constructor sets every one or throws.
    viewEdInsurantName.setOnClickListener(null);
    viewEdInsurantName = null;
    viewBtn0.setOnClickListener(null);
    viewBtn0 = null;
    viewBtn1.setOnClickListener(null);
    viewBtn1 = null;
    viewBtn2.setOnClickListener(null);
    viewBtn2 = null;
    viewBtn3.setOnClickListener(null);
    viewBtn3 = null;
    viewBtn4.setOnClickListener(null);
    viewBtn4 = null;
    viewBtn5.setOnClickListener(null);
    viewBtn5 = null;
    viewEdTimeCost.setOnClickListener(null);
    viewEdTimeCost = null;
    viewEdTimeEnd.setOnClickListener(null);
    viewEdTimeEnd = null;
    viewLlChooseTime.setOnClickListener(null);
    viewLlChooseTime = null;
    viewTxtAddFuXian.setOnClickListener(null);
    viewTxtAddFuXian = null;
    viewEdPorateName.setOnClickListener(null);
    viewEdPorateName = null;
    viewEdLimitCost.setOnClickListener(null);
    viewEdLimitCost = null;
    viewBaodanGuishu.setOnClickListener(null);
    viewBaodanGuishu = null;
    viewLlSwitchButtom.setOnClickListener(null);
    viewLlSwitchButtom = null;
    viewEdPorductName.setOnClickListener(null);
    viewEdPorductName = null;
    viewBottomSwitchview.setOnClickListener(null);
    viewBottomSwitchview = null;
    viewEdHolderName.setOnClickListener(null);
    viewEdHolderName = null;
    viewEdAllQuota.setOnClickListener(null);
    viewEdAllQuota = null;
    viewEdPolicyNumber.setOnClickListener(null);
    viewEdPolicyNumber = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewRightTv.setOnClickListener(null);
    viewRightTv = null;
    // After this last pair the binding holds neither the activity nor any view.
    viewLeftLayout.setOnClickListener(null);
    viewLeftLayout = null;
  }
}
