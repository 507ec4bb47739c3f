/*
 * Connects EditPolicyOtherActivity's view fields to the layout and routes clicks to its
 * onViewClicked, following ButterKnife's binding pattern. The constructor looks up each view by id
 * and casts it to the field's type. It attaches a debouncing click listener to each clickable view
 * and keeps its own reference to that view. unbind must run only once: it nulls the activity's
 * fields, then uses the kept references to detach every listener.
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

/**
 * Implementing Unbinder lets the owner release the bindings through a single unbind call.
 */
public class EditPolicyOtherActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; nulling it in unbind is how a second unbind is detected.
   */
  private EditPolicyOtherActivity target;

  /**
   * One field per view that gets a click listener, held here because the activity's own fields are
   * already null by the time unbind removes the listeners.
   */
  private View leftLayoutView;
  private View rightTvView;
  private View txShouyiView;
  private View llShouyiView;
  private View txNainView;
  private View llMainView;
  private View txFujiaXianView;
  private View llFujiaXianView;
  private View llAddPolicyPaymentNameView;
  private View llAddPolicyPaymentCardView;
  private View llAddPolicyBrokerNameView;
  private View llAddPolicyBrokerMobileView;
  private View tvNumView;
  private View llAddImgView;
  private View addPolicyAddImgView;
  private View addPolicySubmitOneView;

  /**
   * Uses the window's decor view as the lookup root, so every id below must be found somewhere in
   * the activity's window.
   */
  public EditPolicyOtherActivity_ViewBinding(EditPolicyOtherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The description string given with each lookup names the field and method, and it appears in
   * the exception message when a view is missing or has the wrong type.
   */
  public EditPolicyOtherActivity_ViewBinding(final EditPolicyOtherActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: found as a plain View, cast into the field,
    // saved for unbind, then given its listener.
    View view;
    // findRequiredViewAsType throws instead of returning null, so a layout without leftImg stops
    // binding at this point.
    target.leftImg = Utils.findRequiredViewAsType(source, R.id.leftImg, "field 'leftImg'", ImageView.class);
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.leftTv, "field 'leftTv'", TextView.class);
    // Views that are both fields and click sources take two steps, findRequiredView then castView,
    // so the uncast View can also be stored for unbind.
    view = Utils.findRequiredView(source, R.id.leftLayout, "field 'leftLayout' and method 'onViewClicked'");
    target.leftLayout = Utils.castView(view, R.id.leftLayout, "field 'leftLayout'", LinearLayout.class);
    leftLayoutView = view;
    // DebouncingOnClickListener drops a click that arrives right after an earlier one, so a double
    // tap on back cannot run onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // centerTv has no listener; initView sets its title text.
    target.centerTv = Utils.findRequiredViewAsType(source, R.id.centerTv, "field 'centerTv'", TextView.class);
    // A click on rightTv reaches the save branch of onViewClicked.
    view = Utils.findRequiredView(source, R.id.rightTv, "field 'rightTv' and method 'onViewClicked'");
    target.rightTv = Utils.castView(view, R.id.rightTv, "field 'rightTv'", TextView.class);
    rightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rightRed = Utils.findRequiredViewAsType(source, R.id.rightRed, "field 'rightRed'", TextView.class);
    // tx_shouyi opens the beneficiary editor, but initView hides its parent row ll_shouyi.
    view = Utils.findRequiredView(source, R.id.tx_shouyi, "field 'txShouyi' and method 'onViewClicked'");
    target.txShouyi = Utils.castView(view, R.id.tx_shouyi, "field 'txShouyi'", TextView.class);
    txShouyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // onViewClicked has no case for ll_shouyi, so only the inner tx_shouyi acts on a click.
    view = Utils.findRequiredView(source, R.id.ll_shouyi, "field 'llShouyi' and method 'onViewClicked'");
    target.llShouyi = Utils.castView(view, R.id.ll_shouyi, "field 'llShouyi'", LinearLayout.class);
    llShouyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tx_nain opens the main-coverage editor and shows the joined main-coverage names.
    view = Utils.findRequiredView(source, R.id.tx_nain, "field 'txNain' and method 'onViewClicked'");
    target.txNain = Utils.castView(view, R.id.tx_nain, "field 'txNain'", TextView.class);
    txNainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // ll_main, like the other ll_ rows, has no matching case in onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_main, "field 'llMain' and method 'onViewClicked'");
    target.llMain = Utils.castView(view, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    llMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tx_fujia_xian opens the additional-coverage editor.
    view = Utils.findRequiredView(source, R.id.tx_fujia_xian, "field 'txFujiaXian' and method 'onViewClicked'");
    target.txFujiaXian = Utils.castView(view, R.id.tx_fujia_xian, "field 'txFujiaXian'", TextView.class);
    txFujiaXianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fujia_xian, "field 'llFujiaXian' and method 'onViewClicked'");
    target.llFujiaXian = Utils.castView(view, R.id.ll_fujia_xian, "field 'llFujiaXian'", LinearLayout.class);
    llFujiaXianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The input fields get no listeners here; initData adds focus listeners to them.
    target.txTwoBankName = Utils.findRequiredViewAsType(source, R.id.tx_two_bank_name, "field 'txTwoBankName'", EditText.class);
    // Row containers of the four inputs get click listeners whose ids fall through onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_add_policy_payment_name, "field 'llAddPolicyPaymentName' and method 'onViewClicked'");
    target.llAddPolicyPaymentName = Utils.castView(view, R.id.ll_add_policy_payment_name, "field 'llAddPolicyPaymentName'", LinearLayout.class);
    llAddPolicyPaymentNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txTwoBankCard = Utils.findRequiredViewAsType(source, R.id.tx_two_bank_card, "field 'txTwoBankCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_add_policy_payment_card, "field 'llAddPolicyPaymentCard' and method 'onViewClicked'");
    target.llAddPolicyPaymentCard = Utils.castView(view, R.id.ll_add_policy_payment_card, "field 'llAddPolicyPaymentCard'", LinearLayout.class);
    llAddPolicyPaymentCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txTwoBrokerName = Utils.findRequiredViewAsType(source, R.id.tx_two_broker_name, "field 'txTwoBrokerName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_add_policy_broker_name, "field 'llAddPolicyBrokerName' and method 'onViewClicked'");
    target.llAddPolicyBrokerName = Utils.castView(view, R.id.ll_add_policy_broker_name, "field 'llAddPolicyBrokerName'", LinearLayout.class);
    llAddPolicyBrokerNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // txTwoBankMobile is the input saveNetData reads as broker_mobile.
    target.txTwoBankMobile = Utils.findRequiredViewAsType(source, R.id.tx_two_bank_mobile, "field 'txTwoBankMobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_add_policy_broker_mobile, "field 'llAddPolicyBrokerMobile' and method 'onViewClicked'");
    target.llAddPolicyBrokerMobile = Utils.castView(view, R.id.ll_add_policy_broker_mobile, "field 'llAddPolicyBrokerMobile'", LinearLayout.class);
    llAddPolicyBrokerMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // etContent is the note field limited to 200 characters by the watcher added in initView.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // tvNum shows the remaining note length; clicks on it have no matching case.
    view = Utils.findRequiredView(source, R.id.tv_num, "field 'tvNum' and method 'onViewClicked'");
    target.tvNum = Utils.castView(view, R.id.tv_num, "field 'tvNum'", TextView.class);
    tvNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // ll_add_img, add_policy_addImg and add_policy_submit_one are bound with listeners, but
    // onViewClicked has no case for them.
    view = Utils.findRequiredView(source, R.id.ll_add_img, "field 'llAddImg' and method 'onViewClicked'");
    target.llAddImg = Utils.castView(view, R.id.ll_add_img, "field 'llAddImg'", LinearLayout.class);
    llAddImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_policy_addImg, "field 'addPolicyAddImg' and method 'onViewClicked'");
    target.addPolicyAddImg = Utils.castView(view, R.id.add_policy_addImg, "field 'addPolicyAddImg'", LinearLayout.class);
    addPolicyAddImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_policy_submit_one, "field 'addPolicySubmitOne' and method 'onViewClicked'");
    target.addPolicySubmitOne = Utils.castView(view, R.id.add_policy_submit_one, "field 'addPolicySubmitOne'", Button.class);
    addPolicySubmitOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Releases the bindings; it may be called only once.
   */
  @Override
  public void unbind() {
    EditPolicyOtherActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the bindings count as released from this point.
    this.target = null;

    // After this, activity code that reads any of these fields gets null.
    target.leftImg = null;
    target.leftTv = null;
    target.leftLayout = null;
    target.centerTv = null;
    target.rightTv = null;
    target.rightRed = null;
    target.txShouyi = null;
    target.llShouyi = null;
    target.txNain = null;
    target.llMain = null;
    target.txFujiaXian = null;
    target.llFujiaXian = null;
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
    target.addPolicySubmitOne = null;

    // Listeners are removed through the views kept in this class. Each listener holds the final
    // target captured by the constructor.
    leftLayoutView.setOnClickListener(null);
    leftLayoutView = null;
    rightTvView.setOnClickListener(null);
    rightTvView = null;
    txShouyiView.setOnClickListener(null);
    txShouyiView = null;
    llShouyiView.setOnClickListener(null);
    llShouyiView = null;
    txNainView.setOnClickListener(null);
    txNainView = null;
    llMainView.setOnClickListener(null);
    llMainView = null;
    txFujiaXianView.setOnClickListener(null);
    txFujiaXianView = null;
    llFujiaXianView.setOnClickListener(null);
    llFujiaXianView = null;
    llAddPolicyPaymentNameView.setOnClickListener(null);
    llAddPolicyPaymentNameView = null;
    llAddPolicyPaymentCardView.setOnClickListener(null);
    llAddPolicyPaymentCardView = null;
    llAddPolicyBrokerNameView.setOnClickListener(null);
    llAddPolicyBrokerNameView = null;
    llAddPolicyBrokerMobileView.setOnClickListener(null);
    llAddPolicyBrokerMobileView = null;
    tvNumView.setOnClickListener(null);
    tvNumView = null;
    llAddImgView.setOnClickListener(null);
    llAddImgView = null;
    addPolicyAddImgView.setOnClickListener(null);
    addPolicyAddImgView = null;
    // After the last listener is removed, the binding holds no view references.
    addPolicySubmitOneView.setOnClickListener(null);
    addPolicySubmitOneView = null;
  }
}
