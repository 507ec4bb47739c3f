/*
 * Connects AddPolicyOtherActivity's view fields to the views under a root view and sends clicks on
 * fifteen of them to the activity's onViewClicked. Each clickable view is kept in its own
 * view2131… field so that unbind can detach its listener later. The ten other views are only
 * looked up and assigned. unbind clears every view field on the activity and every listener, and a
 * second call throws IllegalStateException.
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

public class AddPolicyOtherActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind; unbind uses that to detect a repeated call.
     */
    private AddPolicyOtherActivity target;

    /**
     * These fields hold the fifteen views that received click listeners, one field per view, so
     * unbind can clear each one.
     */
    private View view2131231207;
    private View view2131231470;
    private View view2131231703;
    private View view2131231317;
    private View view2131231694;
    private View view2131231281;
    private View view2131231685;
    private View view2131231268;
    private View view2131231242;
    private View view2131231241;
    private View view2131231240;
    private View view2131231239;
    private View view2131231667;
    private View view2131231234;
    private View view2131230774;

    /**
     * Uses the window's decor view as the root, so any view in the activity's layout can be found.
     */
    public AddPolicyOtherActivity_ViewBinding(AddPolicyOtherActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: a missing view or one of the wrong type stops construction with an
     * exception whose message names the field. The activity's initView and initData use these
     * fields, so binding has to happen before they run.
     */
    public AddPolicyOtherActivity_ViewBinding(final AddPolicyOtherActivity target, View source) {
        this.target = target;

        View view;
        target.leftImg = Utils.findRequiredViewAsType(source, R.id.leftImg, "field 'leftImg'", ImageView.class);
        target.leftTv = Utils.findRequiredViewAsType(source, R.id.leftTv, "field 'leftTv'", TextView.class);
        // Looked up as a plain View first, then cast, because the same instance is stored in the
        // activity, kept in view2131231207, and given a listener.
        view = Utils.findRequiredView(source, R.id.leftLayout, "field 'leftLayout' and method 'onViewClicked'");
        target.leftLayout = Utils.castView(view, R.id.leftLayout, "field 'leftLayout'", LinearLayout.class);
        view2131231207 = view;
        // DebouncingOnClickListener drops further clicks until the main thread has handled the
        // current one. A quick double tap therefore triggers onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.centerTv = Utils.findRequiredViewAsType(source, R.id.centerTv, "field 'centerTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rightTv, "field 'rightTv' and method 'onViewClicked'");
        target.rightTv = Utils.castView(view, R.id.rightTv, "field 'rightTv'", TextView.class);
        // rightTv's click leads to saveNetData in the activity, so debouncing here keeps a double
        // tap from sending two save requests.
        view2131231470 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rightRed = Utils.findRequiredViewAsType(source, R.id.rightRed, "field 'rightRed'", TextView.class);
        // The beneficiary label and its row (next block) both get listeners, and the activity
        // handles both ids in one case.
        view = Utils.findRequiredView(source, R.id.tx_shouyi, "field 'txShouyi' and method 'onViewClicked'");
        target.txShouyi = Utils.castView(view, R.id.tx_shouyi, "field 'txShouyi'", TextView.class);
        view2131231703 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_shouyi, "field 'llShouyi' and method 'onViewClicked'");
        target.llShouyi = Utils.castView(view, R.id.ll_shouyi, "field 'llShouyi'", LinearLayout.class);
        view2131231317 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same pattern for the main-policy label and its row.
        view = Utils.findRequiredView(source, R.id.tx_nain, "field 'txNain' and method 'onViewClicked'");
        target.txNain = Utils.castView(view, R.id.tx_nain, "field 'txNain'", TextView.class);
        view2131231694 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_main, "field 'llMain' and method 'onViewClicked'");
        target.llMain = Utils.castView(view, R.id.ll_main, "field 'llMain'", LinearLayout.class);
        view2131231281 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same pattern for the add-on label and its row.
        view = Utils.findRequiredView(source, R.id.tx_fujia_xian, "field 'txFujiaXian' and method 'onViewClicked'");
        target.txFujiaXian = Utils.castView(view, R.id.tx_fujia_xian, "field 'txFujiaXian'", TextView.class);
        view2131231685 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_fujia_xian, "field 'llFujiaXian' and method 'onViewClicked'");
        target.llFujiaXian = Utils.castView(view, R.id.ll_fujia_xian, "field 'llFujiaXian'", LinearLayout.class);
        view2131231268 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The four edit fields and etContent are only assigned here. Their focus listeners and the
        // text watcher are added by the activity itself.
        target.txTwoBankName = Utils.findRequiredViewAsType(source, R.id.tx_two_bank_name, "field 'txTwoBankName'", EditText.class);
        // The payment and broker rows get listeners, but the activity's cases for these ids do
        // nothing.
        view = Utils.findRequiredView(source, R.id.ll_add_policy_payment_name, "field 'llAddPolicyPaymentName' and method 'onViewClicked'");
        target.llAddPolicyPaymentName = Utils.castView(view, R.id.ll_add_policy_payment_name, "field 'llAddPolicyPaymentName'", LinearLayout.class);
        view2131231242 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txTwoBankCard = Utils.findRequiredViewAsType(source, R.id.tx_two_bank_card, "field 'txTwoBankCard'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ll_add_policy_payment_card, "field 'llAddPolicyPaymentCard' and method 'onViewClicked'");
        target.llAddPolicyPaymentCard = Utils.castView(view, R.id.ll_add_policy_payment_card, "field 'llAddPolicyPaymentCard'", LinearLayout.class);
        view2131231241 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txTwoBrokerName = Utils.findRequiredViewAsType(source, R.id.tx_two_broker_name, "field 'txTwoBrokerName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ll_add_policy_broker_name, "field 'llAddPolicyBrokerName' and method 'onViewClicked'");
        target.llAddPolicyBrokerName = Utils.castView(view, R.id.ll_add_policy_broker_name, "field 'llAddPolicyBrokerName'", LinearLayout.class);
        view2131231240 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txTwoBankMobile = Utils.findRequiredViewAsType(source, R.id.tx_two_bank_mobile, "field 'txTwoBankMobile'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ll_add_policy_broker_mobile, "field 'llAddPolicyBrokerMobile' and method 'onViewClicked'");
        target.llAddPolicyBrokerMobile = Utils.castView(view, R.id.ll_add_policy_broker_mobile, "field 'llAddPolicyBrokerMobile'", LinearLayout.class);
        view2131231239 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        // tvNum is clickable, but its case in the activity does nothing. It also serves as the
        // remaining-character counter that the text watcher updates.
        view = Utils.findRequiredView(source, R.id.tv_num, "field 'tvNum' and method 'onViewClicked'");
        target.tvNum = Utils.castView(view, R.id.tv_num, "field 'tvNum'", TextView.class);
        view2131231667 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Both image views are clickable, and their cases in the activity are empty.
        view = Utils.findRequiredView(source, R.id.ll_add_img, "field 'llAddImg' and method 'onViewClicked'");
        target.llAddImg = Utils.castView(view, R.id.ll_add_img, "field 'llAddImg'", LinearLayout.class);
        view2131231234 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_policy_addImg, "field 'addPolicyAddImg' and method 'onViewClicked'");
        target.addPolicyAddImg = Utils.castView(view, R.id.add_policy_addImg, "field 'addPolicyAddImg'", LinearLayout.class);
        view2131230774 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // addPolicySubmitOne is assigned but gets no click listener here.
        target.addPolicySubmitOne = Utils.findRequiredViewAsType(source, R.id.add_policy_submit_one, "field 'addPolicySubmitOne'", Button.class);
    }

    @Override
    public void unbind() {
        // Reads the target into a local and nulls the field, so any later call sees null and
        // throws.
        AddPolicyOtherActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears all twenty-five view fields set in the constructor, so the activity no longer
        // holds its views after unbinding.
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

        // Each listener is removed before its field is cleared. This breaks the link from the view
        // to the anonymous listener, which captures target.
        view2131231207.setOnClickListener(null);
        view2131231207 = null;
        view2131231470.setOnClickListener(null);
        view2131231470 = null;
        view2131231703.setOnClickListener(null);
        view2131231703 = null;
        view2131231317.setOnClickListener(null);
        view2131231317 = null;
        view2131231694.setOnClickListener(null);
        view2131231694 = null;
        view2131231281.setOnClickListener(null);
        view2131231281 = null;
        view2131231685.setOnClickListener(null);
        view2131231685 = null;
        view2131231268.setOnClickListener(null);
        view2131231268 = null;
        view2131231242.setOnClickListener(null);
        view2131231242 = null;
        view2131231241.setOnClickListener(null);
        view2131231241 = null;
        view2131231240.setOnClickListener(null);
        view2131231240 = null;
        view2131231239.setOnClickListener(null);
        view2131231239 = null;
        view2131231667.setOnClickListener(null);
        view2131231667 = null;
        view2131231234.setOnClickListener(null);
        view2131231234 = null;
        view2131230774.setOnClickListener(null);
        view2131230774 = null;
    }
}
