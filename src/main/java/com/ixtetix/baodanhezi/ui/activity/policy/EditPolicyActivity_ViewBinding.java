/*
 * Wires up the views of an EditPolicyActivity screen and routes their clicks to it. The
 * constructor searches a source view tree for each ID and casts each match to the expected widget
 * type. It stores the result in the matching activity field, and for most of them attaches a
 * debouncing click listener that calls target.onViewClicked with the tapped view. Every view given
 * a listener is also kept in one of this object's view fields, so unbind can later clear the
 * activity fields and take those listeners off again. unbind may run only once per instance.
 */
package com.ixtetix.baodanhezi.ui.activity.policy;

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
import com.ixtetix.baodanhezi.ui.widgets.RegionNumberEditText;

public class EditPolicyActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled and whose onViewClicked receives clicks. It is set in the
   * constructor and set to null in unbind, and that null value is how unbind recognises a second
   * call.
   */
  private EditPolicyActivity target;

  /**
   * Keeps the leftLayout view so unbind can remove its listener. Each view field below works the
   * same way for the view stored into it in the constructor, 43 fields in all, one for every
   * setOnClickListener call made there.
   */
  private View view2131231207;

  private View view2131230889;

  private View view2131231470;

  private View view2131231361;

  private View view2131231001;

  private View view2131231002;

  private View view2131231003;

  private View view2131230996;

  private View view2131231771;

  private View view2131231245;

  private View view2131231733;

  private View view2131231008;

  private View view2131231320;

  private View view2131231490;

  private View view2131231009;

  private View view2131231257;

  private View view2131231000;

  private View view2131231280;

  private View view2131231222;

  private View view2131231725;

  private View view2131231229;

  private View view2131231729;

  private View view2131231719;

  private View view2131231242;

  private View view2131231717;

  private View view2131231241;

  private View view2131231720;

  private View view2131231240;

  private View view2131231718;

  private View view2131231239;

  private View view2131231019;

  private View view2131231667;

  private View view2131230774;

  private View view2131230877;

  private View view2131230800;

  private View view2131231608;

  private View view2131231252;

  private View view2131230997;

  private View view2131231299;

  /**
   * This field and the three after it hold views that get a listener but have no activity field,
   * so these references are the only way unbind can reach them.
   */
  private View view2131231317;

  private View view2131231298;

  private View view2131231297;

  private View view2131231210;

  /**
   * Uses the decor view of the activity's window as the search root, so every lookup covers the
   * whole window. It has to run after the activity's content view is set, or the IDs will not be
   * found and the first required lookup throws.
   */
  public EditPolicyActivity_ViewBinding(EditPolicyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds fields in a fixed order. Every lookup is required, so a layout missing any of these IDs
   * throws at that point, and the fields bound before it stay assigned on the activity.
   */
  public EditPolicyActivity_ViewBinding(final EditPolicyActivity target, View source) {
    this.target = target;

    // A single scratch variable is reused for each lookup; its value is copied into a view field
    // before the next lookup replaces it.
    View view;
    // findRequiredView throws an IllegalStateException when the ID is absent from source, and the
    // description string becomes part of that message so the failing field and method can be
    // identified.
    view = Utils.findRequiredView(source, R.id.leftLayout, "field 'leftLayout' and method 'onViewClicked'");
    // castView checks that the found view is a LinearLayout (or subclass); if the layout declares
    // a different widget under this ID, it throws with the field description.
    target.leftLayout = Utils.castView(view, R.id.leftLayout, "field 'leftLayout'", LinearLayout.class);
    // Saved before the listener is attached so unbind can find this exact view and remove its
    // listener.
    view2131231207 = view;
    // The DebouncingOnClickListener in ButterKnife shares one enabled flag across all its
    // instances and turns it back on only after the main thread runs again, so a second tap on any
    // bound view in that window is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener in this constructor calls the same onViewClicked, so the view passed in
        // is the handler's only way to tell which control was tapped.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.centerTv, "field 'centerTv' and method 'onViewClicked'");
    target.centerTv = Utils.castView(view, R.id.centerTv, "field 'centerTv'", TextView.class);
    view2131230889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightTv, "field 'rightTv' and method 'onViewClicked'");
    target.rightTv = Utils.castView(view, R.id.rightTv, "field 'rightTv'", TextView.class);
    view2131231470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound without a listener, so taps on it never reach onViewClicked; findRequiredViewAsType
    // does the lookup and the cast in one call.
    target.baoDanGuiShu = Utils.findRequiredViewAsType(source, R.id.baodan_guishu, "field 'baoDanGuiShu'", TextView.class);
    // Cast to LinearLayout, so the whole row takes the tap, not only the text inside it.
    view = Utils.findRequiredView(source, R.id.me_main_layout_my_share, "field 'meMainLayoutMyShare' and method 'onViewClicked'");
    target.meMainLayoutMyShare = Utils.castView(view, R.id.me_main_layout_my_share, "field 'meMainLayoutMyShare'", LinearLayout.class);
    view2131231361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This EditText has a click listener as well, so a tap both gives the field focus for editing
    // and calls onViewClicked.
    view = Utils.findRequiredView(source, R.id.ed_policy_number, "field 'edPolicyNumber' and method 'onViewClicked'");
    target.edPolicyNumber = Utils.castView(view, R.id.ed_policy_number, "field 'edPolicyNumber'", EditText.class);
    view2131231001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound as a TextView, not an EditText, although it shares the ed_ prefix; the ll_porate_name
    // row bound near the end also forwards its clicks to the same handler.
    view = Utils.findRequiredView(source, R.id.ed_porate_name, "field 'edPorateName' and method 'onViewClicked'");
    target.edPorateName = Utils.castView(view, R.id.ed_porate_name, "field 'edPorateName'", TextView.class);
    view2131231002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Like edPorateName, this TextView and its ll_product_name row both send clicks to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.ed_porduct_name, "field 'edPorductName' and method 'onViewClicked'");
    target.edPorductName = Utils.castView(view, R.id.ed_porduct_name, "field 'edPorductName'", TextView.class);
    view2131231003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_holder_name, "field 'edHolderName' and method 'onViewClicked'");
    target.edHolderName = Utils.castView(view, R.id.ed_holder_name, "field 'edHolderName'", EditText.class);
    view2131230996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The tapped view is passed through unchanged, so onViewClicked sees this TextView and not its
    // parent.
    view = Utils.findRequiredView(source, R.id.txt_his_holder, "field 'txtHisHolder' and method 'onViewClicked'");
    target.txtHisHolder = Utils.castView(view, R.id.txt_his_holder, "field 'txtHisHolder'", TextView.class);
    view2131231771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Both of these are bound only as fields, with no listener, and are not in the view fields
    // that unbind detaches.
    target.llAddBaoXianRen = Utils.findRequiredViewAsType(source, R.id.ll_add_baoXianRen, "field 'llAddBaoXianRen'", LinearLayout.class);
    target.txtAddBaoXianRen = Utils.findRequiredViewAsType(source, R.id.txt_add_baoXianRen, "field 'txtAddBaoXianRen'", TextView.class);
    // This row and the txt_add_sHouYiRen label inside the next block each get their own listener,
    // so a tap on either calls onViewClicked with a different view.
    view = Utils.findRequiredView(source, R.id.ll_add_sHouYiRen, "field 'llAddSHouYiRen' and method 'onViewClicked'");
    target.llAddSHouYiRen = Utils.castView(view, R.id.ll_add_sHouYiRen, "field 'llAddSHouYiRen'", LinearLayout.class);
    view2131231245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_add_sHouYiRen, "field 'txtAddSHouYiRen' and method 'onViewClicked'");
    target.txtAddSHouYiRen = Utils.castView(view, R.id.txt_add_sHouYiRen, "field 'txtAddSHouYiRen'", TextView.class);
    view2131231733 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The time text and its ll_time_cost row are bound as separate click sources, so the handler
    // may receive either one for the same row.
    view = Utils.findRequiredView(source, R.id.ed_time_cost, "field 'edTimeCost' and method 'onViewClicked'");
    target.edTimeCost = Utils.castView(view, R.id.ed_time_cost, "field 'edTimeCost'", TextView.class);
    view2131231008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time_cost, "field 'llTimeCost' and method 'onViewClicked'");
    target.llTimeCost = Utils.castView(view, R.id.ll_time_cost, "field 'llTimeCost'", LinearLayout.class);
    view2131231320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The listener is set on the RecyclerView container itself through View.setOnClickListener.
    view = Utils.findRequiredView(source, R.id.rv_mau_add_time, "field 'rvMauAddTime' and method 'onViewClicked'");
    target.rvMauAddTime = Utils.castView(view, R.id.rv_mau_add_time, "field 'rvMauAddTime'", RecyclerView.class);
    view2131231490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The end-date TextView and the ll_choose_time row below it each forward taps separately.
    view = Utils.findRequiredView(source, R.id.ed_time_end, "field 'edTimeEnd' and method 'onViewClicked'");
    target.edTimeEnd = Utils.castView(view, R.id.ed_time_end, "field 'edTimeEnd'", TextView.class);
    view2131231009 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_time, "field 'llChooseTime' and method 'onViewClicked'");
    target.llChooseTime = Utils.castView(view, R.id.ll_choose_time, "field 'llChooseTime'", LinearLayout.class);
    view2131231257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // castView requires the view to be a RegionNumberEditText or a subclass of it; a plain
    // EditText under this ID throws at bind time.
    view = Utils.findRequiredView(source, R.id.ed_limit_cost, "field 'edLimitCost' and method 'onViewClicked'");
    target.edLimitCost = Utils.castView(view, R.id.ed_limit_cost, "field 'edLimitCost'", RegionNumberEditText.class);
    view2131231000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The row and the unit label bound near the end (limit_cost_unit, listener only) are extra
    // click sources next to edLimitCost.
    view = Utils.findRequiredView(source, R.id.ll_limit_cost, "field 'llLimitCost' and method 'onViewClicked'");
    target.llLimitCost = Utils.castView(view, R.id.ll_limit_cost, "field 'llLimitCost'", LinearLayout.class);
    view2131231280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_baozhang, "field 'llAddBaozhang' and method 'onViewClicked'");
    target.llAddBaozhang = Utils.castView(view, R.id.ll_add_baozhang, "field 'llAddBaozhang'", LinearLayout.class);
    view2131231222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Only a field and never a click source; unbind clears it with the other activity fields.
    target.txtShouyiName = Utils.findRequiredViewAsType(source, R.id.txt_shouyi_name, "field 'txtShouyiName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_add_baozhang, "field 'txtAddBaozhang' and method 'onViewClicked'");
    target.txtAddBaozhang = Utils.castView(view, R.id.txt_add_baozhang, "field 'txtAddBaozhang'", TextView.class);
    view2131231725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_fuXian, "field 'llAddFuXian' and method 'onViewClicked'");
    target.llAddFuXian = Utils.castView(view, R.id.ll_add_fuXian, "field 'llAddFuXian'", LinearLayout.class);
    view2131231229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_add_fuXian, "field 'txtAddFuXian' and method 'onViewClicked'");
    target.txtAddFuXian = Utils.castView(view, R.id.txt_add_fuXian, "field 'txtAddFuXian'", TextView.class);
    view2131231729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The EditTexts from here to the broker rows each pair with a LinearLayout row. Field and row
    // both get listeners, so onViewClicked can get either view from the same area.
    view = Utils.findRequiredView(source, R.id.tx_two_bank_name, "field 'txTwoBankName' and method 'onViewClicked'");
    target.txTwoBankName = Utils.castView(view, R.id.tx_two_bank_name, "field 'txTwoBankName'", EditText.class);
    view2131231719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_policy_payment_name, "field 'llAddPolicyPaymentName' and method 'onViewClicked'");
    target.llAddPolicyPaymentName = Utils.castView(view, R.id.ll_add_policy_payment_name, "field 'llAddPolicyPaymentName'", LinearLayout.class);
    view2131231242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_two_bank_card, "field 'txTwoBankCard' and method 'onViewClicked'");
    target.txTwoBankCard = Utils.castView(view, R.id.tx_two_bank_card, "field 'txTwoBankCard'", EditText.class);
    view2131231717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_policy_payment_card, "field 'llAddPolicyPaymentCard' and method 'onViewClicked'");
    target.llAddPolicyPaymentCard = Utils.castView(view, R.id.ll_add_policy_payment_card, "field 'llAddPolicyPaymentCard'", LinearLayout.class);
    view2131231241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_two_broker_name, "field 'txTwoBrokerName' and method 'onViewClicked'");
    target.txTwoBrokerName = Utils.castView(view, R.id.tx_two_broker_name, "field 'txTwoBrokerName'", EditText.class);
    view2131231720 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_policy_broker_name, "field 'llAddPolicyBrokerName' and method 'onViewClicked'");
    target.llAddPolicyBrokerName = Utils.castView(view, R.id.ll_add_policy_broker_name, "field 'llAddPolicyBrokerName'", LinearLayout.class);
    view2131231240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_two_bank_mobile, "field 'txTwoBankMobile' and method 'onViewClicked'");
    target.txTwoBankMobile = Utils.castView(view, R.id.tx_two_bank_mobile, "field 'txTwoBankMobile'", EditText.class);
    view2131231718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_policy_broker_mobile, "field 'llAddPolicyBrokerMobile' and method 'onViewClicked'");
    target.llAddPolicyBrokerMobile = Utils.castView(view, R.id.ll_add_policy_broker_mobile, "field 'llAddPolicyBrokerMobile'", LinearLayout.class);
    view2131231239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The content EditText and the tvNum counter below both forward taps.
    view = Utils.findRequiredView(source, R.id.et_content, "field 'etContent' and method 'onViewClicked'");
    target.etContent = Utils.castView(view, R.id.et_content, "field 'etContent'", EditText.class);
    view2131231019 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num, "field 'tvNum' and method 'onViewClicked'");
    target.tvNum = Utils.castView(view, R.id.tv_num, "field 'tvNum'", TextView.class);
    view2131231667 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The llAddImg container is only a field, while addPolicyAddImg inside the next block is the
    // click source.
    target.llAddImg = Utils.findRequiredViewAsType(source, R.id.ll_add_img, "field 'llAddImg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.add_policy_addImg, "field 'addPolicyAddImg' and method 'onViewClicked'");
    target.addPolicyAddImg = Utils.castView(view, R.id.add_policy_addImg, "field 'addPolicyAddImg'", LinearLayout.class);
    view2131230774 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The submit button uses the same shared debounce as the other controls, so a second tap just
    // after the first is dropped.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view2131230877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The quota amount field has no listener; only its unit label allQuotaUnit forwards taps.
    target.edAllQuota = Utils.findRequiredViewAsType(source, R.id.ed_all_quota, "field 'edAllQuota'", EditText.class);
    view = Utils.findRequiredView(source, R.id.all_quota_unit, "field 'allQuotaUnit' and method 'onViewClicked'");
    target.allQuotaUnit = Utils.castView(view, R.id.all_quota_unit, "field 'allQuotaUnit'", TextView.class);
    view2131230800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The same pattern applies here: the period field is plain, and its unit TextView under
    // time_baozhang_unit is the click source.
    target.edBaoZhangTime = Utils.findRequiredViewAsType(source, R.id.ed_baozhang_time, "field 'edBaoZhangTime'", EditText.class);
    view = Utils.findRequiredView(source, R.id.time_baozhang_unit, "field 'txtTimeBaoZhangUnit' and method 'onViewClicked'");
    target.txtTimeBaoZhangUnit = Utils.castView(view, R.id.time_baozhang_unit, "field 'txtTimeBaoZhangUnit'", TextView.class);
    view2131231608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The row carries the listener, while txtBirthTime just after it is bound as a field only.
    view = Utils.findRequiredView(source, R.id.ll_birth_time, "field 'llBirthTime' and method 'onViewClicked'");
    target.llBirthTime = Utils.castView(view, R.id.ll_birth_time, "field 'llBirthTime'", LinearLayout.class);
    view2131231252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txtBirthTime = Utils.findRequiredViewAsType(source, R.id.ed_birth_time, "field 'txtBirthTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ed_ins_name, "field 'edInsName' and method 'onViewClicked'");
    target.edInsName = Utils.castView(view, R.id.ed_ins_name, "field 'edInsName'", TextView.class);
    view2131230997 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The type text is only a field; taps are taken by the llProductType row that follows.
    target.edPorductType = Utils.findRequiredViewAsType(source, R.id.ed_porduct_type, "field 'edPorductType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_product_type, "field 'llProductType' and method 'onViewClicked'");
    target.llProductType = Utils.castView(view, R.id.ll_product_type, "field 'llProductType'", LinearLayout.class);
    view2131231299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The description names only a method, since no activity field holds this view; the reference
    // in view2131231317 is the only one kept.
    view = Utils.findRequiredView(source, R.id.ll_shouyi, "method 'onViewClicked'");
    view2131231317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This is a listener-only binding, so the product-name row can be tapped but the activity has
    // no field for it.
    view = Utils.findRequiredView(source, R.id.ll_product_name, "method 'onViewClicked'");
    view2131231298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This is a listener-only binding for the company-name row; edPorateName above is the row's
    // TextView and handles its own taps.
    view = Utils.findRequiredView(source, R.id.ll_porate_name, "method 'onViewClicked'");
    view2131231297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This is a listener-only binding for the unit label next to edLimitCost; it is the last view
    // attached, matching the last field cleared in unbind.
    view = Utils.findRequiredView(source, R.id.limit_cost_unit, "method 'onViewClicked'");
    view2131231210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Clears the bindings in two passes: first every activity field filled by the constructor, then
   * the listener on every saved view. It may be called only once per instance.
   */
  @Override
  public void unbind() {
    EditPolicyActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here before touching any
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the state shows as unbound at once, before the fields and listeners are
    // reset.
    this.target = null;

    // After this pass, any later activity code that reads these fields gets null. Listener-only
    // views have no field here and are covered only in the second pass.
    target.leftLayout = null;
    target.centerTv = null;
    target.rightTv = null;
    target.baoDanGuiShu = null;
    target.meMainLayoutMyShare = null;
    target.edPolicyNumber = null;
    target.edPorateName = null;
    target.edPorductName = null;
    target.edHolderName = null;
    target.txtHisHolder = null;
    target.llAddBaoXianRen = null;
    target.txtAddBaoXianRen = null;
    target.llAddSHouYiRen = null;
    target.txtAddSHouYiRen = null;
    target.edTimeCost = null;
    target.llTimeCost = null;
    target.rvMauAddTime = null;
    target.edTimeEnd = null;
    target.llChooseTime = null;
    target.edLimitCost = null;
    target.llLimitCost = null;
    target.llAddBaozhang = null;
    target.txtShouyiName = null;
    target.txtAddBaozhang = null;
    target.llAddFuXian = null;
    target.txtAddFuXian = null;
    target.txTwoBankName = null;
    target.llAddPolicyPaymentName = null;
    target.txTwoBankCard = null;
    target.llAddPolicyPaymentCard = null;
    target.txTwoBrokerName = null;
    target.llAddPolicyBrokerName = null;
    target.txTwoBankMobile = null;
    target.llAddPolicyBrokerMobile = null;
    target.etContent = null;
    target.tvNum = null;
    target.llAddImg = null;
    target.addPolicyAddImg = null;
    target.btnSubmit = null;
    target.edAllQuota = null;
    target.allQuotaUnit = null;
    target.edBaoZhangTime = null;
    target.txtTimeBaoZhangUnit = null;
    target.llBirthTime = null;
    target.txtBirthTime = null;
    target.edInsName = null;
    target.edPorductType = null;
    target.llProductType = null;

    // Setting the listener to null removes whatever listener the view has at this moment,
    // including one the activity set after binding. Each listener captures target, so removing
    // them ends every reference from these views back to the activity.
    view2131231207.setOnClickListener(null);
    view2131231207 = null;
    view2131230889.setOnClickListener(null);
    view2131230889 = null;
    view2131231470.setOnClickListener(null);
    view2131231470 = null;
    view2131231361.setOnClickListener(null);
    view2131231361 = null;
    view2131231001.setOnClickListener(null);
    view2131231001 = null;
    view2131231002.setOnClickListener(null);
    view2131231002 = null;
    view2131231003.setOnClickListener(null);
    view2131231003 = null;
    view2131230996.setOnClickListener(null);
    view2131230996 = null;
    view2131231771.setOnClickListener(null);
    view2131231771 = null;
    view2131231245.setOnClickListener(null);
    view2131231245 = null;
    view2131231733.setOnClickListener(null);
    view2131231733 = null;
    view2131231008.setOnClickListener(null);
    view2131231008 = null;
    view2131231320.setOnClickListener(null);
    view2131231320 = null;
    view2131231490.setOnClickListener(null);
    view2131231490 = null;
    view2131231009.setOnClickListener(null);
    view2131231009 = null;
    view2131231257.setOnClickListener(null);
    view2131231257 = null;
    view2131231000.setOnClickListener(null);
    view2131231000 = null;
    view2131231280.setOnClickListener(null);
    view2131231280 = null;
    view2131231222.setOnClickListener(null);
    view2131231222 = null;
    view2131231725.setOnClickListener(null);
    view2131231725 = null;
    view2131231229.setOnClickListener(null);
    view2131231229 = null;
    view2131231729.setOnClickListener(null);
    view2131231729 = null;
    view2131231719.setOnClickListener(null);
    view2131231719 = null;
    view2131231242.setOnClickListener(null);
    view2131231242 = null;
    view2131231717.setOnClickListener(null);
    view2131231717 = null;
    view2131231241.setOnClickListener(null);
    view2131231241 = null;
    view2131231720.setOnClickListener(null);
    view2131231720 = null;
    view2131231240.setOnClickListener(null);
    view2131231240 = null;
    view2131231718.setOnClickListener(null);
    view2131231718 = null;
    view2131231239.setOnClickListener(null);
    view2131231239 = null;
    view2131231019.setOnClickListener(null);
    view2131231019 = null;
    view2131231667.setOnClickListener(null);
    view2131231667 = null;
    view2131230774.setOnClickListener(null);
    view2131230774 = null;
    view2131230877.setOnClickListener(null);
    view2131230877 = null;
    view2131230800.setOnClickListener(null);
    view2131230800 = null;
    view2131231608.setOnClickListener(null);
    view2131231608 = null;
    view2131231252.setOnClickListener(null);
    view2131231252 = null;
    view2131230997.setOnClickListener(null);
    view2131230997 = null;
    view2131231299.setOnClickListener(null);
    view2131231299 = null;
    view2131231317.setOnClickListener(null);
    view2131231317 = null;
    view2131231298.setOnClickListener(null);
    view2131231298 = null;
    view2131231297.setOnClickListener(null);
    view2131231297 = null;
    // This is the last saved view; each of the 43 view fields has now had its listener removed and
    // been set to null.
    view2131231210.setOnClickListener(null);
    view2131231210 = null;
  }
}
