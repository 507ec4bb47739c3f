/*
 * Connects NewAddPolicyFiveActivity's view fields to its layout and routes clicks back to it. The
 * constructor looks up each id under the given root with the required-view helpers, then assigns
 * the result to the activity's package-visible field. Those helpers throw with the quoted field
 * description when an id is missing or the view has the wrong type. Fifteen of the views also get
 * a debouncing click listener that forwards to onViewClicked, and each of those views is kept in
 * its own field. unbind reverses all of this: it nulls the activity's fields, detaches the fifteen
 * listeners and refuses to run a second time.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class NewAddPolicyFiveActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is non-null from construction until unbind, which uses null here
   * to detect a repeated call.
   */
  private NewAddPolicyFiveActivity target;

  /**
   * Each click-view field keeps the view that received a listener, so unbind can still detach it
   * after the activity's own field has been nulled.
   */
  private View leftLayoutClickView;
  private View txTwoBankNameClickView;
  private View paymentNameClickView;
  private View txTwoBankCardClickView;
  private View paymentCardClickView;
  private View txTwoBrokerNameClickView;
  private View brokerNameClickView;
  private View txTwoBankMobileClickView;
  private View brokerMobileClickView;
  private View etContentClickView;
  private View tvNumClickView;
  private View llAddImgClickView;
  private View addPolicyAddImgClickView;
  private View btnSubmitSkipClickView;
  private View btnSubmitClickView;

  /**
   * Binds against the activity's own window.
   */
  public NewAddPolicyFiveActivity_ViewBinding(NewAddPolicyFiveActivity target) {
    // Searches from the window's decor view, so this must run after the activity's layout is set.
    // Before that the ids are not found and the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public NewAddPolicyFiveActivity_ViewBinding(final NewAddPolicyFiveActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType finds and casts in one step. The description string is only used in
    // the exception message when the id or the type does not match.
    target.leftImg = Utils.findRequiredViewAsType(source, R.id.leftImg, "field 'leftImg'", ImageView.class);
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.leftTv, "field 'leftTv'", TextView.class);
    // The local view is reused for every clickable entry: find it once, cast it into the target
    // field, remember it in its click-view field, then attach the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.leftLayout, "field 'leftLayout' and method 'onViewClicked'");
    target.leftLayout = Utils.castView(view, R.id.leftLayout, "field 'leftLayout'", LinearLayout.class);
    leftLayoutClickView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier click
    // from these listeners is still pending, so a quick double tap yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.centerTv = Utils.findRequiredViewAsType(source, R.id.centerTv, "field 'centerTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.rightTv, "field 'rightTv'", TextView.class);
    target.addPolicyFamilyHead = Utils.findRequiredViewAsType(source, R.id.add_policy_family_head, "field 'addPolicyFamilyHead'", CircleImageView.class);
    target.addPolicyFamilyName = Utils.findRequiredViewAsType(source, R.id.add_policy_family_name, "field 'addPolicyFamilyName'", TextView.class);
    target.addPolicyImgOne = Utils.findRequiredViewAsType(source, R.id.add_policy_img_one, "field 'addPolicyImgOne'", ImageView.class);
    // The step connector views are bound as plain View, so no cast or type check happens for them.
    target.addPolicyViewOne = Utils.findRequiredView(source, R.id.add_policy_view_one, "field 'addPolicyViewOne'");
    target.addPolicyImgTwo = Utils.findRequiredViewAsType(source, R.id.add_policy_img_two, "field 'addPolicyImgTwo'", ImageView.class);
    target.addPolicyTxtTwo = Utils.findRequiredViewAsType(source, R.id.add_policy_txt_two, "field 'addPolicyTxtTwo'", TextView.class);
    target.addPolicyViewTwo = Utils.findRequiredView(source, R.id.add_policy_view_two, "field 'addPolicyViewTwo'");
    target.addPolicyImgThree = Utils.findRequiredViewAsType(source, R.id.add_policy_img_three, "field 'addPolicyImgThree'", ImageView.class);
    target.addPolicyTxtThree = Utils.findRequiredViewAsType(source, R.id.add_policy_txt_three, "field 'addPolicyTxtThree'", TextView.class);
    target.addPolicyViewThree = Utils.findRequiredView(source, R.id.add_policy_view_three, "field 'addPolicyViewThree'");
    target.addPolicyImgFive = Utils.findRequiredViewAsType(source, R.id.add_policy_img_five, "field 'addPolicyImgFive'", ImageView.class);
    target.addPolicyTxtFive = Utils.findRequiredViewAsType(source, R.id.add_policy_txt_five, "field 'addPolicyTxtFive'", TextView.class);
    // The inputs are click-bound as well, but onViewClicked has no action for their ids. Their
    // analytics come from the focus listeners set in initView.
    view = Utils.findRequiredView(source, R.id.tx_two_bank_name, "field 'txTwoBankName' and method 'onViewClicked'");
    target.txTwoBankName = Utils.castView(view, R.id.tx_two_bank_name, "field 'txTwoBankName'", EditText.class);
    txTwoBankNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This row's click logs the same TJBD_4_02 event as the bank-name focus listener.
    view = Utils.findRequiredView(source, R.id.ll_add_policy_payment_name, "field 'llAddPolicyPaymentName' and method 'onViewClicked'");
    target.llAddPolicyPaymentName = Utils.castView(view, R.id.ll_add_policy_payment_name, "field 'llAddPolicyPaymentName'", LinearLayout.class);
    paymentNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_two_bank_card, "field 'txTwoBankCard' and method 'onViewClicked'");
    target.txTwoBankCard = Utils.castView(view, R.id.tx_two_bank_card, "field 'txTwoBankCard'", EditText.class);
    txTwoBankCardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_policy_payment_card, "field 'llAddPolicyPaymentCard' and method 'onViewClicked'");
    target.llAddPolicyPaymentCard = Utils.castView(view, R.id.ll_add_policy_payment_card, "field 'llAddPolicyPaymentCard'", LinearLayout.class);
    paymentCardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_two_broker_name, "field 'txTwoBrokerName' and method 'onViewClicked'");
    target.txTwoBrokerName = Utils.castView(view, R.id.tx_two_broker_name, "field 'txTwoBrokerName'", EditText.class);
    txTwoBrokerNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_policy_broker_name, "field 'llAddPolicyBrokerName' and method 'onViewClicked'");
    target.llAddPolicyBrokerName = Utils.castView(view, R.id.ll_add_policy_broker_name, "field 'llAddPolicyBrokerName'", LinearLayout.class);
    brokerNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_two_bank_mobile, "field 'txTwoBankMobile' and method 'onViewClicked'");
    target.txTwoBankMobile = Utils.castView(view, R.id.tx_two_bank_mobile, "field 'txTwoBankMobile'", EditText.class);
    txTwoBankMobileClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_policy_broker_mobile, "field 'llAddPolicyBrokerMobile' and method 'onViewClicked'");
    target.llAddPolicyBrokerMobile = Utils.castView(view, R.id.ll_add_policy_broker_mobile, "field 'llAddPolicyBrokerMobile'", LinearLayout.class);
    brokerMobileClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_content, "field 'etContent' and method 'onViewClicked'");
    target.etContent = Utils.castView(view, R.id.et_content, "field 'etContent'", EditText.class);
    etContentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num, "field 'tvNum' and method 'onViewClicked'");
    target.tvNum = Utils.castView(view, R.id.tv_num, "field 'tvNum'", TextView.class);
    tvNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_img, "field 'llAddImg' and method 'onViewClicked'");
    target.llAddImg = Utils.castView(view, R.id.ll_add_img, "field 'llAddImg'", LinearLayout.class);
    llAddImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_policy_addImg, "field 'addPolicyAddImg' and method 'onViewClicked'");
    target.addPolicyAddImg = Utils.castView(view, R.id.add_policy_addImg, "field 'addPolicyAddImg'", LinearLayout.class);
    addPolicyAddImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The skip and submit bindings drive the activity's skip path and its call to saveNetData.
    view = Utils.findRequiredView(source, R.id.btn_submit_skip, "field 'btnSubmitSkip' and method 'onViewClicked'");
    target.btnSubmitSkip = Utils.castView(view, R.id.btn_submit_skip, "field 'btnSubmitSkip'", Button.class);
    btnSubmitSkipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    NewAddPolicyFiveActivity target = this.target;
    // A second call finds target already null and throws, so unbind may run only once for each
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the views. Any later activity code
    // that reads them, for example txTwoBankName.getText(), throws a NullPointerException.
    target.leftImg = null;
    target.leftTv = null;
    target.leftLayout = null;
    target.centerTv = null;
    target.rightTv = null;
    target.addPolicyFamilyHead = null;
    target.addPolicyFamilyName = null;
    target.addPolicyImgOne = null;
    target.addPolicyViewOne = null;
    target.addPolicyImgTwo = null;
    target.addPolicyTxtTwo = null;
    target.addPolicyViewTwo = null;
    target.addPolicyImgThree = null;
    target.addPolicyTxtThree = null;
    target.addPolicyViewThree = null;
    target.addPolicyImgFive = null;
    target.addPolicyTxtFive = null;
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
    target.btnSubmitSkip = null;
    target.btnSubmit = null;

    // Listeners are removed through the saved click views, because the activity fields were nulled
    // just above. Clearing them stops the views from calling back into the released activity.
    leftLayoutClickView.setOnClickListener(null);
    leftLayoutClickView = null;
    txTwoBankNameClickView.setOnClickListener(null);
    txTwoBankNameClickView = null;
    paymentNameClickView.setOnClickListener(null);
    paymentNameClickView = null;
    txTwoBankCardClickView.setOnClickListener(null);
    txTwoBankCardClickView = null;
    paymentCardClickView.setOnClickListener(null);
    paymentCardClickView = null;
    txTwoBrokerNameClickView.setOnClickListener(null);
    txTwoBrokerNameClickView = null;
    brokerNameClickView.setOnClickListener(null);
    brokerNameClickView = null;
    txTwoBankMobileClickView.setOnClickListener(null);
    txTwoBankMobileClickView = null;
    brokerMobileClickView.setOnClickListener(null);
    brokerMobileClickView = null;
    etContentClickView.setOnClickListener(null);
    etContentClickView = null;
    tvNumClickView.setOnClickListener(null);
    tvNumClickView = null;
    llAddImgClickView.setOnClickListener(null);
    llAddImgClickView = null;
    addPolicyAddImgClickView.setOnClickListener(null);
    addPolicyAddImgClickView = null;
    btnSubmitSkipClickView.setOnClickListener(null);
    btnSubmitSkipClickView = null;
    btnSubmitClickView.setOnClickListener(null);
    btnSubmitClickView = null;
  }
}
