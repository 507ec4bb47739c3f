/*
 * Looks up each view of NewAddPolicyTwoActivity in a root view by resource id and stores it in the
 * activity's matching field. Fifteen of those views also get a debouncing click listener that
 * hands the tapped view to the activity's single onViewClicked handler. The constructor must run
 * after the activity's content view is set, because every lookup is required and a missing or
 * wrongly typed view throws at once. The binding keeps the activity and the fifteen clickable
 * views so that unbind can later null every activity field, detach the listeners and drop its own
 * references, after which the object is spent.
 */
package com.ixtetix.baodanhezi.ui.activity.policy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
import com.ixtetix.baodanhezi.ui.widgets.RegionNumberEditText;
import com.ixtetix.sdk.widgets.SwitchButton.SwitchButton;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds NewAddPolicyTwoActivity's views by id and routes its @OnClick ids to the handler. Hand-written in the
 * shape butterknife-compiler 8.8.1 generates, since the build runs no annotation processor.
 */
public class NewAddPolicyTwoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set in the constructor and nulled by unbind, which uses that null to
   * detect a second call.
   */
  private NewAddPolicyTwoActivity target;

  /**
   * Each of the fifteen View fields holds one clickable view, so unbind can still remove its
   * listener after the activity's own field for it has been cleared.
   */
  private View viewLeftImg;

  private View viewLeftTv;

  private View viewLeftLayout;

  private View viewLlTimeCost;

  private View viewEdTimeCost;

  private View viewEdTimeEnd;

  private View viewLlChooseTime;

  private View viewTimeBaozhangUnit;

  private View viewModeBaozhangUnit;

  private View viewAddPolicySubmitOne;

  private View viewBottomSwitchview;

  private View viewLlBirthTime;

  private View viewYearCostUnit;

  private View viewLimitCostUnit;

  private View viewAllQuotaUnit;

  /**
   * Both constructors read the view tree and attach listeners, so they belong on the main thread,
   * as the annotation marks.
   */
  @UiThread
  public NewAddPolicyTwoActivity_ViewBinding(NewAddPolicyTwoActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window;
    // before setContentView the required lookups fail with IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewAddPolicyTwoActivity_ViewBinding(final NewAddPolicyTwoActivity target, View source) {
    // Stored first so unbind can reach the activity; the lookups below assign straight into the
    // activity's fields, which therefore cannot be private.
    this.target = target;

    // Reused for every clickable view: found untyped, cast for the field, saved in this binding's
    // own field, then given a listener.
    View view;
    // Throws IllegalStateException naming the quoted field when the id is absent or the view is
    // not a TextView; the quoted text only feeds that message.
    target.centerTv = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'centerTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.leftImg, "field 'leftImg' and method 'onViewClicked'");
    target.leftImg = Utils.castView(view, R.id.leftImg, "field 'leftImg'", ImageView.class);
    viewLeftImg = view;
    // A DebouncingOnClickListener drops any tap that arrives before the main thread runs the
    // re-enable it posts after the previous tap. That gate is shared by all such listeners, so two
    // quick taps on different views here give one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to this same handler with the tapped view, so the handler
        // has to tell the views apart itself.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.leftTv, "field 'leftTv' and method 'onViewClicked'");
    target.leftTv = Utils.castView(view, R.id.leftTv, "field 'leftTv'", TextView.class);
    viewLeftTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.leftLayout, "field 'leftLayout' and method 'onViewClicked'");
    target.leftLayout = Utils.castView(view, R.id.leftLayout, "field 'leftLayout'", LinearLayout.class);
    viewLeftLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views start here: they get no listener and no saved copy, so unbind only nulls
    // the activity's field for them.
    target.addPolicyFamilyHead = Utils.findRequiredViewAsType(source, R.id.addPolicyFamilyHead, "field 'addPolicyFamilyHead'", CircleImageView.class);
    target.addPolicyFamilyName = Utils.findRequiredViewAsType(source, R.id.addPolicyFamilyName, "field 'addPolicyFamilyName'", TextView.class);
    target.llAddPolicyTop = Utils.findRequiredViewAsType(source, R.id.ll_add_policy_top, "field 'llAddPolicyTop'", LinearLayout.class);
    target.addPolicyImgOne = Utils.findRequiredViewAsType(source, R.id.add_policy_img_one, "field 'addPolicyImgOne'", ImageView.class);
    // Bound with findRequiredView and no cast, so the field is a plain View and any view type
    // under this id is accepted.
    target.addPolicyViewOne = Utils.findRequiredView(source, R.id.add_policy_view_one, "field 'addPolicyViewOne'");
    target.addPolicyTxtTwo = Utils.findRequiredViewAsType(source, R.id.add_policy_txt_two, "field 'addPolicyTxtTwo'", TextView.class);
    target.addPolicyImgTwo = Utils.findRequiredViewAsType(source, R.id.add_policy_img_two, "field 'addPolicyImgTwo'", ImageView.class);
    target.addPolicyViewTwo = Utils.findRequiredView(source, R.id.add_policy_view_two, "field 'addPolicyViewTwo'");
    target.addPolicyTwoStats = Utils.findRequiredViewAsType(source, R.id.add_policy_txt_two_stats, "field 'addPolicyTwoStats'", TextView.class);
    target.addPolicyImgThree = Utils.findRequiredViewAsType(source, R.id.add_policy_img_three, "field 'addPolicyImgThree'", ImageView.class);
    target.addPolicyViewThree = Utils.findRequiredView(source, R.id.add_policy_view_three, "field 'addPolicyViewThree'");
    target.addPolicyTxtThree = Utils.findRequiredViewAsType(source, R.id.add_policy_txt_three, "field 'addPolicyTxtThree'", TextView.class);
    target.addPolicyImgFive = Utils.findRequiredViewAsType(source, R.id.add_policy_img_five, "field 'addPolicyImgFive'", ImageView.class);
    target.addPolicyTxtFive = Utils.findRequiredViewAsType(source, R.id.add_policy_txt_five, "field 'addPolicyTxtFive'", TextView.class);
    // The row and the two text views after it each get their own listener. A tap on an inner text
    // view therefore reaches the handler with that inner view, not with the row.
    view = Utils.findRequiredView(source, R.id.ll_time_cost, "field 'llTimeCost' and method 'onViewClicked'");
    target.llTimeCost = Utils.castView(view, R.id.ll_time_cost, "field 'llTimeCost'", LinearLayout.class);
    viewLlTimeCost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_time_cost, "field 'edTimeCost' and method 'onViewClicked'");
    // castView accepts any subclass of the requested type, so an EditText under this id would also
    // bind as a TextView.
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
    target.llYearCost = Utils.findRequiredViewAsType(source, R.id.ll_year_cost, "field 'llYearCost'", LinearLayout.class);
    target.edYearCost = Utils.findRequiredViewAsType(source, R.id.ed_year_cost, "field 'edYearCost'", EditText.class);
    // The unit labels bound from here on open the same handler; each keeps its own saved View
    // field so its listener can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.time_baozhang_unit, "field 'txtTimeBaoZhangUnit' and method 'onViewClicked'");
    target.txtTimeBaoZhangUnit = Utils.castView(view, R.id.time_baozhang_unit, "field 'txtTimeBaoZhangUnit'", TextView.class);
    viewTimeBaozhangUnit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLimitCost = Utils.findRequiredViewAsType(source, R.id.ll_limit_cost, "field 'llLimitCost'", LinearLayout.class);
    // Cast to the app's RegionNumberEditText, so the layout must use that class, or a subclass of
    // it, under this id or castView throws.
    target.edLimitCost = Utils.findRequiredViewAsType(source, R.id.ed_limit_cost, "field 'edLimitCost'", RegionNumberEditText.class);
    view = Utils.findRequiredView(source, R.id.mode_baozhang_unit, "field 'txtOmdeBaoZhangUnit' and method 'onViewClicked'");
    target.txtOmdeBaoZhangUnit = Utils.castView(view, R.id.mode_baozhang_unit, "field 'txtOmdeBaoZhangUnit'", TextView.class);
    viewModeBaozhangUnit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAllQuota = Utils.findRequiredViewAsType(source, R.id.ll_all_quota, "field 'llAllQuota'", LinearLayout.class);
    target.edAllQuota = Utils.findRequiredViewAsType(source, R.id.ed_all_quota, "field 'edAllQuota'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_policy_submit_one, "field 'addPolicySubmitOne' and method 'onViewClicked'");
    target.addPolicySubmitOne = Utils.castView(view, R.id.add_policy_submit_one, "field 'addPolicySubmitOne'", Button.class);
    viewAddPolicySubmitOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSwitchButtom = Utils.findRequiredViewAsType(source, R.id.ll_switch_buttom, "field 'llSwitchButtom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bottom_switchview, "field 'switchView' and method 'onViewClicked'");
    // The switch only receives a click listener, so the handler hears about taps on it; this
    // binding attaches nothing for changes of its checked state.
    target.switchView = Utils.castView(view, R.id.bottom_switchview, "field 'switchView'", SwitchButton.class);
    viewBottomSwitchview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.edBaoZhangTime = Utils.findRequiredViewAsType(source, R.id.ed_baozhang_time, "field 'edBaoZhangTime'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_birth_time, "field 'llBirthTime' and method 'onViewClicked'");
    target.llBirthTime = Utils.castView(view, R.id.ll_birth_time, "field 'llBirthTime'", LinearLayout.class);
    viewLlBirthTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.remindHelp = Utils.findRequiredView(source, R.id.remindHelp, "field 'remindHelp'");
    view = Utils.findRequiredView(source, R.id.year_cost_unit, "field 'yearCostUnit' and method 'onViewClicked'");
    target.yearCostUnit = Utils.castView(view, R.id.year_cost_unit, "field 'yearCostUnit'", TextView.class);
    viewYearCostUnit = view;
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
    view = Utils.findRequiredView(source, R.id.all_quota_unit, "field 'allQuotaUnit' and method 'onViewClicked'");
    target.allQuotaUnit = Utils.castView(view, R.id.all_quota_unit, "field 'allQuotaUnit'", TextView.class);
    viewAllQuotaUnit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The resource id ed_payment_type is stored in the field edBaoZhangMode; the two names differ,
    // so trace this one by its id when reading the layout.
    target.edBaoZhangMode = Utils.findRequiredViewAsType(source, R.id.ed_payment_type, "field 'edBaoZhangMode'", EditText.class);
    target.txtBirthTime = Utils.findRequiredViewAsType(source, R.id.txt_birth_time, "field 'txtBirthTime'", TextView.class);
    // The order of these lookups has no effect on behaviour, since each one only reads the tree
    // and writes one field.
    target.llPaymentInterval = Utils.findRequiredViewAsType(source, R.id.ll_payment_interval, "field 'llPaymentInterval'", LinearLayout.class);
  }

  /**
   * A subclass that overrides unbind must call this one, or the activity's fields and the
   * listeners stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be nulled at once while the rest of the method still
    // clears the activity.
    NewAddPolicyTwoActivity target = this.target;
    // A second call finds null here and throws, because the first call already cleared everything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, 43 in all, so the activity holds no views after
    // unbind; code that reads these fields later gets a NullPointerException.
    target.centerTv = null;
    target.leftImg = null;
    target.leftTv = null;
    target.leftLayout = null;
    target.addPolicyFamilyHead = null;
    target.addPolicyFamilyName = null;
    target.llAddPolicyTop = null;
    target.addPolicyImgOne = null;
    target.addPolicyViewOne = null;
    target.addPolicyTxtTwo = null;
    target.addPolicyImgTwo = null;
    target.addPolicyViewTwo = null;
    target.addPolicyTwoStats = null;
    target.addPolicyImgThree = null;
    target.addPolicyViewThree = null;
    target.addPolicyTxtThree = null;
    target.addPolicyImgFive = null;
    target.addPolicyTxtFive = null;
    target.llTimeCost = null;
    target.edTimeCost = null;
    target.edTimeEnd = null;
    target.llChooseTime = null;
    target.llYearCost = null;
    target.edYearCost = null;
    target.txtTimeBaoZhangUnit = null;
    target.llLimitCost = null;
    target.edLimitCost = null;
    target.txtOmdeBaoZhangUnit = null;
    target.llAllQuota = null;
    target.edAllQuota = null;
    target.addPolicySubmitOne = null;
    target.llSwitchButtom = null;
    target.switchView = null;
    target.rightTv = null;
    target.edBaoZhangTime = null;
    target.llBirthTime = null;
    target.remindHelp = null;
    target.yearCostUnit = null;
    target.limitCostUnit = null;
    target.allQuotaUnit = null;
    target.edBaoZhangMode = null;
    target.txtBirthTime = null;
    target.llPaymentInterval = null;

    // Removing each listener drops the anonymous class that captured the activity, so a view that
    // outlives the binding no longer refers to it. The saved copies are needed here because the
    // activity's fields were nulled just above.
    viewLeftImg.setOnClickListener(null);
    viewLeftImg = null;
    viewLeftTv.setOnClickListener(null);
    viewLeftTv = null;
    viewLeftLayout.setOnClickListener(null);
    viewLeftLayout = null;
    viewLlTimeCost.setOnClickListener(null);
    viewLlTimeCost = null;
    viewEdTimeCost.setOnClickListener(null);
    viewEdTimeCost = null;
    viewEdTimeEnd.setOnClickListener(null);
    viewEdTimeEnd = null;
    viewLlChooseTime.setOnClickListener(null);
    viewLlChooseTime = null;
    viewTimeBaozhangUnit.setOnClickListener(null);
    viewTimeBaozhangUnit = null;
    viewModeBaozhangUnit.setOnClickListener(null);
    viewModeBaozhangUnit = null;
    viewAddPolicySubmitOne.setOnClickListener(null);
    viewAddPolicySubmitOne = null;
    viewBottomSwitchview.setOnClickListener(null);
    viewBottomSwitchview = null;
    viewLlBirthTime.setOnClickListener(null);
    viewLlBirthTime = null;
    viewYearCostUnit.setOnClickListener(null);
    viewYearCostUnit = null;
    viewLimitCostUnit.setOnClickListener(null);
    viewLimitCostUnit = null;
    viewAllQuotaUnit.setOnClickListener(null);
    viewAllQuotaUnit = null;
  }
}
