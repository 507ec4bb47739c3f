/*
 * Wires the views of NewAddPolicyOneActivity's layout into the activity's fields and sends clicks
 * on most of them to the activity's single onViewClicked method. The constructors look up each
 * view by resource id under a source view and cast it to the field's type. For each clickable
 * view, they also keep the view in a private field and attach a debouncing listener. unbind later
 * nulls every activity field, detaches those listeners and drops the kept views. It must run after
 * construction and only once, because a second call throws. Between the two calls, the activity's
 * bound view fields are non-null.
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

/**
 * Holds the bound activity until unbind, plus one View reference for each view that was given a
 * click listener, so unbind can clear exactly those listeners and no others.
 */
public class NewAddPolicyOneActivity_ViewBinding implements Unbinder {
    private NewAddPolicyOneActivity target;
    /**
     * There are twenty of these fields, one for each clickable view. The constructor assigns them
     * in the same order in which unbind clears them.
     */
    private View view2131231207;
    private View view2131230889;
    private View view2131231470;
    private View view2131230775;
    private View view2131231243;
    private View view2131230776;
    private View view2131230817;
    private View view2131231361;
    private View view2131231001;
    private View view2131231002;
    private View view2131231297;
    private View view2131231003;
    private View view2131231298;
    private View view2131230996;
    private View view2131231771;
    private View view2131230997;
    private View view2131231245;
    private View view2131231733;
    private View view2131230781;
    private View view2131231299;

    /**
     * Binds against the activity window's decor view, so the lookups search the whole window. The
     * content view must already be set, or the first required lookup fails and throws.
     */
    public NewAddPolicyOneActivity_ViewBinding(NewAddPolicyOneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against any root view. Every lookup is required, so the constructor throws if the
     * layout lacks one of the ids or holds a view whose type differs from the field's. Fields
     * assigned before the failing lookup stay set.
     */
    public NewAddPolicyOneActivity_ViewBinding(final NewAddPolicyOneActivity target, View source) {
        this.target = target;

        // This variable is reused for each clickable view: the view is found once, cast into the
        // activity field, kept in its own field, and then given its listener.
        View view;
        // The description string only feeds the error message thrown when the id is absent or the
        // cast fails.
        view = Utils.findRequiredView(source, R.id.leftLayout, "field 'leftLayout' and method 'onViewClicked'");
        target.leftLayout = Utils.castView(view, R.id.leftLayout, "field 'leftLayout'", LinearLayout.class);
        view2131231207 = view;
        // DebouncingOnClickListener passes a click on to doClick only if no other debounced click
        // was handled earlier in the same main-thread frame. A rapid double tap, even across two
        // of these views, therefore reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener in this class calls the same method with the clicked view, so
                // onViewClicked has to tell the views apart by their id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.centerTv, "field 'centerTv' and method 'onViewClicked'");
        target.centerTv = Utils.castView(view, R.id.centerTv, "field 'centerTv'", TextView.class);
        view2131230889 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rightTv, "field 'rightTv' and method 'onViewClicked'");
        target.rightTv = Utils.castView(view, R.id.rightTv, "field 'rightTv'", TextView.class);
        view2131231470 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The family head is typed as CircleImageView. A plain ImageView under this id would fail
        // the cast and make binding throw.
        view = Utils.findRequiredView(source, R.id.add_policy_family_head, "field 'addPolicyFamilyHead' and method 'onViewClicked'");
        target.addPolicyFamilyHead = Utils.castView(view, R.id.add_policy_family_head, "field 'addPolicyFamilyHead'", CircleImageView.class);
        view2131230775 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_add_policy_top, "field 'llAddPolicyTop' and method 'onViewClicked'");
        target.llAddPolicyTop = Utils.castView(view, R.id.ll_add_policy_top, "field 'llAddPolicyTop'", LinearLayout.class);
        view2131231243 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The family name text gets its own listener, separate from the head image and the
        // llAddPolicyTop row above, so a tap on any of the three reaches onViewClicked with its
        // own id.
        view = Utils.findRequiredView(source, R.id.add_policy_family_name, "field 'addPolicyFamilyName' and method 'onViewClicked'");
        target.addPolicyFamilyName = Utils.castView(view, R.id.add_policy_family_name, "field 'addPolicyFamilyName'", TextView.class);
        view2131230776 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The views from here to addPolicyTxtFive get no listener, so they have no kept-view field
        // and unbind only nulls their activity fields. The addPolicyView fields take a plain View,
        // so no type check applies to them.
        target.addPolicyImgOne = Utils.findRequiredViewAsType(source, R.id.add_policy_img_one, "field 'addPolicyImgOne'", ImageView.class);
        target.addPolicyViewOne = Utils.findRequiredView(source, R.id.add_policy_view_one, "field 'addPolicyViewOne'");
        target.addPolicyImgTwo = Utils.findRequiredViewAsType(source, R.id.add_policy_img_two, "field 'addPolicyImgTwo'", ImageView.class);
        target.addPolicyTxtTwo = Utils.findRequiredViewAsType(source, R.id.add_policy_txt_two, "field 'addPolicyTxtTwo'", TextView.class);
        target.addPolicyViewTwo = Utils.findRequiredView(source, R.id.add_policy_view_two, "field 'addPolicyViewTwo'");
        target.addPolicyImgThree = Utils.findRequiredViewAsType(source, R.id.add_policy_img_three, "field 'addPolicyImgThree'", ImageView.class);
        target.addPolicyTxtThree = Utils.findRequiredViewAsType(source, R.id.add_policy_txt_three, "field 'addPolicyTxtThree'", TextView.class);
        target.addPolicyViewThree = Utils.findRequiredView(source, R.id.add_policy_view_three, "field 'addPolicyViewThree'");
        target.addPolicyImgFive = Utils.findRequiredViewAsType(source, R.id.add_policy_img_five, "field 'addPolicyImgFive'", ImageView.class);
        target.addPolicyTxtFive = Utils.findRequiredViewAsType(source, R.id.add_policy_txt_five, "field 'addPolicyTxtFive'", TextView.class);
        // baodanGuishu and meMainLayoutMyShare return to the pattern of binding a field and
        // attaching a listener.
        view = Utils.findRequiredView(source, R.id.baodan_guishu, "field 'baodanGuishu' and method 'onViewClicked'");
        target.baodanGuishu = Utils.castView(view, R.id.baodan_guishu, "field 'baodanGuishu'", TextView.class);
        view2131230817 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.me_main_layout_my_share, "field 'meMainLayoutMyShare' and method 'onViewClicked'");
        target.meMainLayoutMyShare = Utils.castView(view, R.id.me_main_layout_my_share, "field 'meMainLayoutMyShare'", LinearLayout.class);
        view2131231361 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // edPolicyNumber is cast to EditText and still gets the click listener, so it is both
        // editable and routed to onViewClicked.
        view = Utils.findRequiredView(source, R.id.ed_policy_number, "field 'edPolicyNumber' and method 'onViewClicked'");
        target.edPolicyNumber = Utils.castView(view, R.id.ed_policy_number, "field 'edPolicyNumber'", EditText.class);
        view2131231001 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Casting to TextView also accepts an EditText, because EditText extends TextView, so the
        // layout may use either type for this id without breaking binding.
        view = Utils.findRequiredView(source, R.id.ed_porate_name, "field 'edPorateName' and method 'onViewClicked'");
        target.edPorateName = Utils.castView(view, R.id.ed_porate_name, "field 'edPorateName'", TextView.class);
        view2131231002 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The row ll_porate_name and its text ed_porate_name both forward to onViewClicked. A tap
        // on either one reaches the same handler, but with a different view id.
        view = Utils.findRequiredView(source, R.id.ll_porate_name, "field 'llPorateName' and method 'onViewClicked'");
        target.llPorateName = Utils.castView(view, R.id.ll_porate_name, "field 'llPorateName'", LinearLayout.class);
        view2131231297 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ed_porduct_name, "field 'edPorductName' and method 'onViewClicked'");
        target.edPorductName = Utils.castView(view, R.id.ed_porduct_name, "field 'edPorductName'", TextView.class);
        view2131231003 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The row and text for the product name are paired in the same way as the two views above.
        view = Utils.findRequiredView(source, R.id.ll_product_name, "field 'llProductName' and method 'onViewClicked'");
        target.llProductName = Utils.castView(view, R.id.ll_product_name, "field 'llProductName'", LinearLayout.class);
        view2131231298 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // edHolderName is the second EditText in this class; txtHisHolder below is a separate
        // clickable text with its own id.
        view = Utils.findRequiredView(source, R.id.ed_holder_name, "field 'edHolderName' and method 'onViewClicked'");
        target.edHolderName = Utils.castView(view, R.id.ed_holder_name, "field 'edHolderName'", EditText.class);
        view2131230996 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_his_holder, "field 'txtHisHolder' and method 'onViewClicked'");
        target.txtHisHolder = Utils.castView(view, R.id.txt_his_holder, "field 'txtHisHolder'", TextView.class);
        view2131231771 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ed_ins_name, "field 'edInsName' and method 'onViewClicked'");
        target.edInsName = Utils.castView(view, R.id.ed_ins_name, "field 'edInsName'", TextView.class);
        view2131230997 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The row and the text for adding sHouYiRen both take listeners, so onViewClicked sees
        // either id for what is the same area on screen.
        view = Utils.findRequiredView(source, R.id.ll_add_sHouYiRen, "field 'llAddSHouYiRen' and method 'onViewClicked'");
        target.llAddSHouYiRen = Utils.castView(view, R.id.ll_add_sHouYiRen, "field 'llAddSHouYiRen'", LinearLayout.class);
        view2131231245 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_add_sHouYiRen, "field 'txtAddSHouYiRen' and method 'onViewClicked'");
        target.txtAddSHouYiRen = Utils.castView(view, R.id.txt_add_sHouYiRen, "field 'txtAddSHouYiRen'", TextView.class);
        view2131231733 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The submit button goes through the same debounced listener, so two taps in one frame
        // produce a single onViewClicked call.
        view = Utils.findRequiredView(source, R.id.add_policy_submit_one, "field 'addPolicySubmitOne' and method 'onViewClicked'");
        target.addPolicySubmitOne = Utils.castView(view, R.id.add_policy_submit_one, "field 'addPolicySubmitOne'", Button.class);
        view2131230781 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // edPorductType is bound without a listener; only its row, llProductType, receives clicks.
        target.edPorductType = Utils.findRequiredViewAsType(source, R.id.ed_porduct_type, "field 'edPorductType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_product_type, "field 'llProductType' and method 'onViewClicked'");
        target.llProductType = Utils.castView(view, R.id.ll_product_type, "field 'llProductType'", LinearLayout.class);
        view2131231299 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears the activity's fields and the listeners this binding attached. It checks target
     * first, so a second call throws instead of touching views that were already cleared.
     */
    @Override
    public void unbind() {
        // Copied into a local variable so the activity's fields can still be nulled through it
        // after this.target is set to null.
        NewAddPolicyOneActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields means a failure partway through still leaves this
        // binding marked as unbound.
        this.target = null;

        // Nulling every view field lets the view tree be collected while the activity object
        // itself stays alive.
        target.leftLayout = null;
        target.centerTv = null;
        target.rightTv = null;
        target.addPolicyFamilyHead = null;
        target.llAddPolicyTop = null;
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
        target.baodanGuishu = null;
        target.meMainLayoutMyShare = null;
        target.edPolicyNumber = null;
        target.edPorateName = null;
        target.llPorateName = null;
        target.edPorductName = null;
        target.llProductName = null;
        target.edHolderName = null;
        target.txtHisHolder = null;
        target.edInsName = null;
        target.llAddSHouYiRen = null;
        target.txtAddSHouYiRen = null;
        target.addPolicySubmitOne = null;
        target.edPorductType = null;
        target.llProductType = null;

        // Each listener is an anonymous class that holds the activity. Detaching it before
        // dropping the view breaks the link from the view back to the activity.
        view2131231207.setOnClickListener(null);
        view2131231207 = null;
        view2131230889.setOnClickListener(null);
        view2131230889 = null;
        view2131231470.setOnClickListener(null);
        view2131231470 = null;
        view2131230775.setOnClickListener(null);
        view2131230775 = null;
        view2131231243.setOnClickListener(null);
        view2131231243 = null;
        view2131230776.setOnClickListener(null);
        view2131230776 = null;
        view2131230817.setOnClickListener(null);
        view2131230817 = null;
        view2131231361.setOnClickListener(null);
        view2131231361 = null;
        view2131231001.setOnClickListener(null);
        view2131231001 = null;
        view2131231002.setOnClickListener(null);
        view2131231002 = null;
        view2131231297.setOnClickListener(null);
        view2131231297 = null;
        view2131231003.setOnClickListener(null);
        view2131231003 = null;
        view2131231298.setOnClickListener(null);
        view2131231298 = null;
        view2131230996.setOnClickListener(null);
        view2131230996 = null;
        view2131231771.setOnClickListener(null);
        view2131231771 = null;
        view2131230997.setOnClickListener(null);
        view2131230997 = null;
        view2131231245.setOnClickListener(null);
        view2131231245 = null;
        view2131231733.setOnClickListener(null);
        view2131231733 = null;
        view2131230781.setOnClickListener(null);
        view2131230781 = null;
        view2131231299.setOnClickListener(null);
        view2131231299 = null;
    }
}
