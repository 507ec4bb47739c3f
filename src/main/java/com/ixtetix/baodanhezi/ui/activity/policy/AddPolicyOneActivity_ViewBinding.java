/*
 * Wires the first policy-entry activity's views into its fields and sends taps on eleven of them
 * to its single onViewClicked method. The constructor looks up each id under a root view and
 * stores the view in the matching field of the target. For each clickable id it also keeps the
 * view in a private field and attaches a debouncing listener. unbind() reverses both steps, so it
 * must be called on the same instance that did the binding, because only that instance holds the
 * listener views. Binding needs the activity's content view to be present already, and each
 * instance can be unbound only once.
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

/**
 * Binds AddPolicyOneActivity's views by id and routes its @OnClick ids to the handler. Hand-written in the
 * shape butterknife-compiler 8.8.1 generates, since the build runs no annotation processor.
 */
public class AddPolicyOneActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind(). unbind() relies on the null to recognise a
   * second call.
   */
  private AddPolicyOneActivity target;

  /**
   * Each view* field holds one view that received a listener. unbind() can then clear that
   * listener without looking the id up again. All eleven are set by the constructor, or the
   * constructor throws before returning.
   */
  private View viewLeftLayout;

  private View viewLlPorateName;

  private View viewLlProductName;

  private View viewLlProductType;

  private View viewEdInsName;

  private View viewTxtHisHolder;

  private View viewAddPolicySubmitOne;

  private View viewEdPorateName;

  private View viewEdPorductName;

  private View viewEdPorductType;

  private View viewAllQuotaUnit;

  /**
   * Binds against the window's decor view, so each id is searched across the whole window. If this
   * runs before the content view is set, the ids are absent and the first lookup throws.
   */
  @UiThread
  public AddPolicyOneActivity_ViewBinding(AddPolicyOneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view is the root of every lookup. findRequiredView throws IllegalStateException
   * when an id is missing, and the quoted text appears in the message. A layout without any one of
   * these ids therefore fails here, not later through a null field. If it fails partway, the
   * fields set so far stay set and no instance exists to unbind them.
   */
  @UiThread
  public AddPolicyOneActivity_ViewBinding(final AddPolicyOneActivity target, View source) {
    this.target = target;

    // One temporary is reused for every id that needs both a field and a listener.
    View view;
    // Looks up the id and checks its type in one call. The quoted field text serves only to make a
    // failure message readable.
    target.leftImg = Utils.findRequiredViewAsType(source, R.id.leftImg, "field 'leftImg'", ImageView.class);
    target.centerTv = Utils.findRequiredViewAsType(source, R.id.centerTv, "field 'centerTv'", TextView.class);
    target.rightRed = Utils.findRequiredViewAsType(source, R.id.rightRed, "field 'rightRed'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.rightTv, "field 'rightTv'", TextView.class);
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.leftTv, "field 'leftTv'", TextView.class);
    // Clickable ids go through three steps: find, cast into the target field, and remember in a
    // view* field for unbind(). The description names the method as well, so an error for a
    // missing id also points at the handler.
    view = Utils.findRequiredView(source, R.id.leftLayout, "field 'leftLayout' and method 'onViewClicked'");
    target.leftLayout = Utils.castView(view, R.id.leftLayout, "field 'leftLayout'", LinearLayout.class);
    viewLeftLayout = view;
    // Butterknife's DebouncingOnClickListener ignores clicks that arrive before its posted
    // re-enable has run, so a fast double tap reaches onViewClicked once. Attaching a click
    // listener also makes the view clickable, so these LinearLayouts respond to taps even if the
    // layout does not mark them clickable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this file passes the tapped view to this same method. onViewClicked
        // therefore has to tell the eleven sources apart itself, for example by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.meMainLayoutMyShare = Utils.findRequiredViewAsType(source, R.id.meMainLayoutMyShare, "field 'meMainLayoutMyShare'", LinearLayout.class);
    target.edHolderName = Utils.findRequiredViewAsType(source, R.id.ed_holder_name, "field 'edHolderName'", EditText.class);
    target.edPolicyNumber = Utils.findRequiredViewAsType(source, R.id.ed_policy_number, "field 'edPolicyNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_porate_name, "field 'llPorateName' and method 'onViewClicked'");
    target.llPorateName = Utils.castView(view, R.id.ll_porate_name, "field 'llPorateName'", LinearLayout.class);
    viewLlPorateName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_product_name, "field 'llProductName' and method 'onViewClicked'");
    target.llProductName = Utils.castView(view, R.id.ll_product_name, "field 'llProductName'", LinearLayout.class);
    viewLlProductName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_product_type, "field 'llProductType' and method 'onViewClicked'");
    target.llProductType = Utils.castView(view, R.id.ll_product_type, "field 'llProductType'", LinearLayout.class);
    viewLlProductType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_ins_name, "field 'edInsName' and method 'onViewClicked'");
    // edInsName is typed as TextView. castView accepts any subclass, so an EditText under this id
    // passes too. A view of an unrelated type makes castView throw IllegalStateException.
    target.edInsName = Utils.castView(view, R.id.ed_ins_name, "field 'edInsName'", TextView.class);
    viewEdInsName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_his_holder, "field 'txtHisHolder' and method 'onViewClicked'");
    target.txtHisHolder = Utils.castView(view, R.id.txt_his_holder, "field 'txtHisHolder'", TextView.class);
    viewTxtHisHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtShouyiName = Utils.findRequiredViewAsType(source, R.id.txt_shouyi_name, "field 'txtShouyiName'", TextView.class);
    target.llShouyi = Utils.findRequiredViewAsType(source, R.id.ll_shouyi, "field 'llShouyi'", LinearLayout.class);
    target.addPolicyImgOne = Utils.findRequiredViewAsType(source, R.id.add_policy_img_one, "field 'addPolicyImgOne'", ImageView.class);
    target.addPolicyTxtTwo = Utils.findRequiredViewAsType(source, R.id.add_policy_txt_two, "field 'addPolicyTxtTwo'", TextView.class);
    target.addPolicyImgTwo = Utils.findRequiredViewAsType(source, R.id.add_policy_img_two, "field 'addPolicyImgTwo'", ImageView.class);
    target.baodanGuishu = Utils.findRequiredViewAsType(source, R.id.baodanGuishu, "field 'baodanGuishu'", TextView.class);
    // The submit button uses the same path. Because of debouncing, a double tap on it produces one
    // call to onViewClicked, not two.
    view = Utils.findRequiredView(source, R.id.add_policy_submit_one, "field 'addPolicySubmitOne' and method 'onViewClicked'");
    target.addPolicySubmitOne = Utils.castView(view, R.id.add_policy_submit_one, "field 'addPolicySubmitOne'", Button.class);
    viewAddPolicySubmitOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAllQuota = Utils.findRequiredViewAsType(source, R.id.ll_all_quota, "field 'llAllQuota'", LinearLayout.class);
    target.llAddTop = Utils.findRequiredViewAsType(source, R.id.ll_add_top, "field 'llAddTop'", LinearLayout.class);
    // This id and the next two ed_* ids are typed as TextView and are clickable, like edInsName
    // above.
    view = Utils.findRequiredView(source, R.id.ed_porate_name, "field 'edPorateName' and method 'onViewClicked'");
    target.edPorateName = Utils.castView(view, R.id.ed_porate_name, "field 'edPorateName'", TextView.class);
    viewEdPorateName = view;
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
    view = Utils.findRequiredView(source, R.id.ed_porduct_type, "field 'edPorductType' and method 'onViewClicked'");
    target.edPorductType = Utils.castView(view, R.id.ed_porduct_type, "field 'edPorductType'", TextView.class);
    viewEdPorductType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // edAllQuota is bound without a listener, while the unit view bound right after it does get
    // one.
    target.edAllQuota = Utils.findRequiredViewAsType(source, R.id.ed_all_quota, "field 'edAllQuota'", EditText.class);
    view = Utils.findRequiredView(source, R.id.all_quota_unit, "field 'allQuotaUnit' and method 'onViewClicked'");
    target.allQuotaUnit = Utils.castView(view, R.id.all_quota_unit, "field 'allQuotaUnit'", TextView.class);
    viewAllQuotaUnit = view;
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
    // Copies the target into a local before clearing the field, and the remaining lines work
    // through the local. Because this.target is nulled first, any later unbind() on this instance
    // throws at the check.
    AddPolicyOneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each of the 28 fields the constructor set, so the activity no longer points at any
    // view after unbinding. A field added in the constructor needs its own line here as well.
    target.leftImg = null;
    target.centerTv = null;
    target.rightRed = null;
    target.rightTv = null;
    target.leftTv = null;
    target.leftLayout = null;
    target.meMainLayoutMyShare = null;
    target.edHolderName = null;
    target.edPolicyNumber = null;
    target.llPorateName = null;
    target.llProductName = null;
    target.llProductType = null;
    target.edInsName = null;
    target.txtHisHolder = null;
    target.txtShouyiName = null;
    target.llShouyi = null;
    target.addPolicyImgOne = null;
    target.addPolicyTxtTwo = null;
    target.addPolicyImgTwo = null;
    target.baodanGuishu = null;
    target.addPolicySubmitOne = null;
    target.llAllQuota = null;
    target.llAddTop = null;
    target.edPorateName = null;
    target.edPorductName = null;
    target.edPorductType = null;
    target.edAllQuota = null;
    target.allQuotaUnit = null;

    // Each anonymous listener captures target. Removing the listeners breaks the path from view to
    // listener to activity. These calls cannot hit null, because the constructor either set all
    // eleven view* fields or threw.
    viewLeftLayout.setOnClickListener(null);
    viewLeftLayout = null;
    viewLlPorateName.setOnClickListener(null);
    viewLlPorateName = null;
    viewLlProductName.setOnClickListener(null);
    viewLlProductName = null;
    viewLlProductType.setOnClickListener(null);
    viewLlProductType = null;
    viewEdInsName.setOnClickListener(null);
    viewEdInsName = null;
    viewTxtHisHolder.setOnClickListener(null);
    viewTxtHisHolder = null;
    viewAddPolicySubmitOne.setOnClickListener(null);
    viewAddPolicySubmitOne = null;
    viewEdPorateName.setOnClickListener(null);
    viewEdPorateName = null;
    viewEdPorductName.setOnClickListener(null);
    viewEdPorductName = null;
    viewEdPorductType.setOnClickListener(null);
    viewEdPorductType = null;
    viewAllQuotaUnit.setOnClickListener(null);
    viewAllQuotaUnit = null;
  }
}
