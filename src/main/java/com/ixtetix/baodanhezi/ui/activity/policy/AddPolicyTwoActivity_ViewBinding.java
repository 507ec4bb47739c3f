/*
 * Connects the second policy-entry screen's views to its activity's fields and routes taps on
 * seventeen ids to one onViewClicked method. Fifteen of the clickable ids also fill a target
 * field. add_policy_submit_two and mode_baozhang_title_unit only get a listener, and the view is
 * kept solely in this binding. The constructor finds, casts and stores each view, and attaches a
 * debouncing listener where needed. unbind() nulls the 29 target fields and then removes all
 * seventeen listeners. Construction must happen after the content view exists, and each instance
 * allows a single unbind.
 */
package com.ixtetix.baodanhezi.ui.activity.policy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.ui.widgets.RegionNumberEditText;

/**
 * Binds AddPolicyTwoActivity's views by id and routes its @OnClick ids to the handler. Hand-written in the
 * shape butterknife-compiler 8.8.1 generates, since the build runs no annotation processor.
 */
public class AddPolicyTwoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind(), which uses the null to reject a second call.
   */
  private AddPolicyTwoActivity target;

  /**
   * There are seventeen view* fields, one per listener, and unbind() reads each of them. Two of
   * them are the only references to views that have no target field.
   */
  private View viewLlTimeCost;

  private View viewLlChooseTime;

  private View viewLlBirthTime;

  private View viewTimeBaozhangUnit;

  private View viewEdTimeCost;

  private View viewEdTimeEnd;

  private View viewEdBirthTime;

  private View viewEdYearCost;

  private View viewYearCostUnit;

  private View viewEdLimitCost;

  private View viewLimitCostUnit;

  private View viewEdTimeBaozhang;

  private View viewModeBaozhangUnit;

  private View viewModeBaozhangTitleUser;

  private View viewLeftLayout;

  private View viewAddPolicySubmitTwo;

  private View viewModeBaozhangTitleUnit;

  /**
   * Uses the window's decor view as the root, so every id below must be present somewhere in the
   * window once the content view is set.
   */
  @UiThread
  public AddPolicyTwoActivity_ViewBinding(AddPolicyTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any missing id or wrong view type makes the Utils calls throw IllegalStateException with the
   * quoted description. The whole binding then fails, and the fields filled before the failure
   * stay set.
   */
  @UiThread
  public AddPolicyTwoActivity_ViewBinding(final AddPolicyTwoActivity target, View source) {
    this.target = target;

    View view;
    // The field names here do not follow the ids. addPolicyImgOne is filled from add_top_two_img,
    // and addPolicyImgTwo from add_top_three_img. Renaming an id in the layout means editing these
    // R.id references, not the field names.
    target.addPolicyImgOne = Utils.findRequiredViewAsType(source, R.id.add_top_two_img, "field 'addPolicyImgOne'", ImageView.class);
    target.addPolicyImgTwo = Utils.findRequiredViewAsType(source, R.id.add_top_three_img, "field 'addPolicyImgTwo'", ImageView.class);
    target.addPolicyTxtTwo = Utils.findRequiredViewAsType(source, R.id.add_top_two_txt, "field 'addPolicyTxtTwo'", TextView.class);
    target.llAddTop = Utils.findRequiredViewAsType(source, R.id.ll_add_top, "field 'llAddTop'", LinearLayout.class);
    target.addTopCen = Utils.findRequiredViewAsType(source, R.id.add_top_cen, "field 'addTopCen'", ImageView.class);
    // This is the first clickable id in this file. It is found, cast to LinearLayout, kept in
    // viewLlTimeCost, and given a listener. Setting a listener makes the row clickable even if the
    // layout does not say so.
    view = Utils.findRequiredView(source, R.id.ll_time_cost, "field 'llTimeCost' and method 'onViewClicked'");
    target.llTimeCost = Utils.castView(view, R.id.ll_time_cost, "field 'llTimeCost'", LinearLayout.class);
    viewLlTimeCost = view;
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
    target.llYearCost = Utils.findRequiredViewAsType(source, R.id.ll_year_cost, "field 'llYearCost'", LinearLayout.class);
    target.llLimitCost = Utils.findRequiredViewAsType(source, R.id.ll_limit_cost, "field 'llLimitCost'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_birth_time, "field 'llBirthTime' and method 'onViewClicked'");
    target.llBirthTime = Utils.castView(view, R.id.ll_birth_time, "field 'llBirthTime'", LinearLayout.class);
    viewLlBirthTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id time_baozhang_unit fills txtTimeBaoZhangUnit. Only the R.id value decides which view
    // is found; the field text is used just in error messages.
    view = Utils.findRequiredView(source, R.id.time_baozhang_unit, "field 'txtTimeBaoZhangUnit' and method 'onViewClicked'");
    target.txtTimeBaoZhangUnit = Utils.castView(view, R.id.time_baozhang_unit, "field 'txtTimeBaoZhangUnit'", TextView.class);
    viewTimeBaozhangUnit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.ed_birth_time, "field 'txtBirthTime' and method 'onViewClicked'");
    target.txtBirthTime = Utils.castView(view, R.id.ed_birth_time, "field 'txtBirthTime'", TextView.class);
    viewEdBirthTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // edYearCost is an EditText with a click listener. Android lets the first tap on a view that
    // is focusable in touch mode take focus instead of clicking. So onViewClicked may only run on
    // a second tap, unless the layout changes that view's focus settings.
    view = Utils.findRequiredView(source, R.id.ed_year_cost, "field 'edYearCost' and method 'onViewClicked'");
    target.edYearCost = Utils.castView(view, R.id.ed_year_cost, "field 'edYearCost'", EditText.class);
    viewEdYearCost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.year_cost_unit, "field 'yearCostUnit' and method 'onViewClicked'");
    target.yearCostUnit = Utils.castView(view, R.id.year_cost_unit, "field 'yearCostUnit'", TextView.class);
    viewYearCostUnit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_limit_cost, "field 'edLimitCost' and method 'onViewClicked'");
    // castView requires a RegionNumberEditText here. A plain EditText under ed_limit_cost would
    // make it throw IllegalStateException.
    target.edLimitCost = Utils.castView(view, R.id.ed_limit_cost, "field 'edLimitCost'", RegionNumberEditText.class);
    viewEdLimitCost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.limit_cost_unit, "field 'limitCostUnit' and method 'onViewClicked'");
    target.limitCostUnit = Utils.castView(view, R.id.limit_cost_unit, "field 'limitCostUnit'", TextView.class);
    viewLimitCostUnit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both this id and mode_baozhang_unit below are cast to EditText and made clickable, so the
    // first-tap focus behaviour described above applies to each of them.
    view = Utils.findRequiredView(source, R.id.ed_time_baozhang, "field 'edBaoZhangTime' and method 'onViewClicked'");
    target.edBaoZhangTime = Utils.castView(view, R.id.ed_time_baozhang, "field 'edBaoZhangTime'", EditText.class);
    viewEdTimeBaozhang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mode_baozhang_unit, "field 'edBaoZhangMode' and method 'onViewClicked'");
    target.edBaoZhangMode = Utils.castView(view, R.id.mode_baozhang_unit, "field 'edBaoZhangMode'", EditText.class);
    viewModeBaozhangUnit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id mode_baozhang_title_user fills txtOmdeBaoZhangUnit. mode_baozhang_title_unit, bound
    // at the end without a field, is a separate id.
    view = Utils.findRequiredView(source, R.id.mode_baozhang_title_user, "field 'txtOmdeBaoZhangUnit' and method 'onViewClicked'");
    target.txtOmdeBaoZhangUnit = Utils.castView(view, R.id.mode_baozhang_title_user, "field 'txtOmdeBaoZhangUnit'", TextView.class);
    viewModeBaozhangTitleUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two rows are bound without listeners, so taps on them reach onViewClicked only if some
    // child bound above handles them.
    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
    target.llPaymentInterval = Utils.findRequiredViewAsType(source, R.id.ll_payment_interval, "field 'llPaymentInterval'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.leftLayout, "field 'leftLayout' and method 'onViewClicked'");
    target.leftLayout = Utils.castView(view, R.id.leftLayout, "field 'leftLayout'", LinearLayout.class);
    viewLeftLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title-bar views are looked up after leftLayout. The lookups do not depend on each other,
    // so the order of these lines does not matter.
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.rightTv, "field 'rightTv'", TextView.class);
    target.rightRed = Utils.findRequiredViewAsType(source, R.id.rightRed, "field 'rightRed'", TextView.class);
    target.centerTv = Utils.findRequiredViewAsType(source, R.id.centerTv, "field 'centerTv'", TextView.class);
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.leftTv, "field 'leftTv'", TextView.class);
    target.leftImg = Utils.findRequiredViewAsType(source, R.id.leftImg, "field 'leftImg'", ImageView.class);
    // This id is bound for its method only: no target field receives it. viewAddPolicySubmitTwo is
    // the only reference through which unbind() can reach the view again.
    view = Utils.findRequiredView(source, R.id.add_policy_submit_two, "method 'onViewClicked'");
    viewAddPolicySubmitTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Like every other listener here, this one hands the view to the shared onViewClicked,
        // which must branch on the view to act for submit.
        target.onViewClicked(p0);
      }
    });
    // This is also method-only. A change to the layout that drops this id still fails binding,
    // because findRequiredView is used even though no field needs the view.
    view = Utils.findRequiredView(source, R.id.mode_baozhang_title_unit, "method 'onViewClicked'");
    viewModeBaozhangTitleUnit = view;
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
    // Reads target into a local and then clears the field, so a repeat call throws at the next
    // line's check instead of nulling fields a second time.
    AddPolicyTwoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the 29 target fields in the order the constructor filled them. The two method-only ids
    // have no entry here.
    target.addPolicyImgOne = null;
    target.addPolicyImgTwo = null;
    target.addPolicyTxtTwo = null;
    target.llAddTop = null;
    target.addTopCen = null;
    target.llTimeCost = null;
    target.llChooseTime = null;
    target.llYearCost = null;
    target.llLimitCost = null;
    target.llBirthTime = null;
    target.txtTimeBaoZhangUnit = null;
    target.edTimeCost = null;
    target.edTimeEnd = null;
    target.txtBirthTime = null;
    target.edYearCost = null;
    target.yearCostUnit = null;
    target.edLimitCost = null;
    target.limitCostUnit = null;
    target.edBaoZhangTime = null;
    target.edBaoZhangMode = null;
    target.txtOmdeBaoZhangUnit = null;
    target.llData = null;
    target.llPaymentInterval = null;
    target.leftLayout = null;
    target.rightTv = null;
    target.rightRed = null;
    target.centerTv = null;
    target.leftTv = null;
    target.leftImg = null;

    // Removes the seventeen listeners so the views stop holding the captured activity, and drops
    // each saved view. Every view* field is non-null at this point, because the constructor
    // assigns all of them or throws.
    viewLlTimeCost.setOnClickListener(null);
    viewLlTimeCost = null;
    viewLlChooseTime.setOnClickListener(null);
    viewLlChooseTime = null;
    viewLlBirthTime.setOnClickListener(null);
    viewLlBirthTime = null;
    viewTimeBaozhangUnit.setOnClickListener(null);
    viewTimeBaozhangUnit = null;
    viewEdTimeCost.setOnClickListener(null);
    viewEdTimeCost = null;
    viewEdTimeEnd.setOnClickListener(null);
    viewEdTimeEnd = null;
    viewEdBirthTime.setOnClickListener(null);
    viewEdBirthTime = null;
    viewEdYearCost.setOnClickListener(null);
    viewEdYearCost = null;
    viewYearCostUnit.setOnClickListener(null);
    viewYearCostUnit = null;
    viewEdLimitCost.setOnClickListener(null);
    viewEdLimitCost = null;
    viewLimitCostUnit.setOnClickListener(null);
    viewLimitCostUnit = null;
    viewEdTimeBaozhang.setOnClickListener(null);
    viewEdTimeBaozhang = null;
    viewModeBaozhangUnit.setOnClickListener(null);
    viewModeBaozhangUnit = null;
    viewModeBaozhangTitleUser.setOnClickListener(null);
    viewModeBaozhangTitleUser = null;
    viewLeftLayout.setOnClickListener(null);
    viewLeftLayout = null;
    // These last two pairs are the only cleanup for the method-only ids. Leaving them out would
    // keep their listeners, and through them the activity, attached to the views.
    viewAddPolicySubmitTwo.setOnClickListener(null);
    viewAddPolicySubmitTwo = null;
    viewModeBaozhangTitleUnit.setOnClickListener(null);
    viewModeBaozhangTitleUnit = null;
  }
}
