/*
 * Binds the views of NewAddPolicyThreeActivity's layout into the activity's fields the same way:
 * required lookups by id, type casts, and debouncing click listeners that all forward to
 * onViewClicked. Only seven views are clickable: the left header layout, the baozhang and fuXian
 * rows with their texts, and the skip and submit buttons. Every other view is bound for access
 * only. unbind must follow construction exactly once and clears the fields before the seven
 * listeners.
 */
package com.ixtetix.baodanhezi.ui.activity.policy;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtetix.baodanhezi.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * target is non-null from construction until unbind. The seven view fields hold exactly the views
 * that were given listeners.
 */
public class NewAddPolicyThreeActivity_ViewBinding implements Unbinder {
    private NewAddPolicyThreeActivity target;
    private View view2131231207;
    private View view2131231222;
    private View view2131231725;
    private View view2131231229;
    private View view2131231729;
    private View view2131230879;
    private View view2131230877;

    /**
     * Uses the window's decor view as the search root, so the content view must be set before this
     * runs.
     */
    public NewAddPolicyThreeActivity_ViewBinding(NewAddPolicyThreeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required, so a missing id or a view of the wrong type throws here and leaves
     * only the fields assigned before it set.
     */
    public NewAddPolicyThreeActivity_ViewBinding(final NewAddPolicyThreeActivity target, View source) {
        this.target = target;

        View view;
        // leftImg and leftTv are only bound; clicks in the header reach the activity solely
        // through leftLayout below.
        target.leftImg = Utils.findRequiredViewAsType(source, R.id.leftImg, "field 'leftImg'", ImageView.class);
        target.leftTv = Utils.findRequiredViewAsType(source, R.id.leftTv, "field 'leftTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.leftLayout, "field 'leftLayout' and method 'onViewClicked'");
        target.leftLayout = Utils.castView(view, R.id.leftLayout, "field 'leftLayout'", LinearLayout.class);
        view2131231207 = view;
        // The debounced listener drops a second click that arrives in the same main-thread frame
        // as one already handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The same handler serves all seven views, so onViewClicked tells them apart by
                // the clicked view's id.
                target.onViewClicked(p0);
            }
        });
        // centerTv and rightTv get no listener in this class, so taps on them are not forwarded to
        // onViewClicked.
        target.centerTv = Utils.findRequiredViewAsType(source, R.id.centerTv, "field 'centerTv'", TextView.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.rightTv, "field 'rightTv'", TextView.class);
        target.addPolicyFamilyHead = Utils.findRequiredViewAsType(source, R.id.add_policy_family_head, "field 'addPolicyFamilyHead'", CircleImageView.class);
        target.addPolicyFamilyName = Utils.findRequiredViewAsType(source, R.id.add_policy_family_name, "field 'addPolicyFamilyName'", TextView.class);
        target.addPolicyImgOne = Utils.findRequiredViewAsType(source, R.id.add_policy_img_one, "field 'addPolicyImgOne'", ImageView.class);
        // The addPolicyView fields take a plain View, so only the id's presence is checked, not
        // its type.
        target.addPolicyViewOne = Utils.findRequiredView(source, R.id.add_policy_view_one, "field 'addPolicyViewOne'");
        target.addPolicyImgTwo = Utils.findRequiredViewAsType(source, R.id.add_policy_img_two, "field 'addPolicyImgTwo'", ImageView.class);
        target.addPolicyTxtTwo = Utils.findRequiredViewAsType(source, R.id.add_policy_txt_two, "field 'addPolicyTxtTwo'", TextView.class);
        target.addPolicyViewTwo = Utils.findRequiredView(source, R.id.add_policy_view_two, "field 'addPolicyViewTwo'");
        target.addPolicyImgThree = Utils.findRequiredViewAsType(source, R.id.add_policy_img_three, "field 'addPolicyImgThree'", ImageView.class);
        target.addPolicyTxtThree = Utils.findRequiredViewAsType(source, R.id.add_policy_txt_three, "field 'addPolicyTxtThree'", TextView.class);
        target.addPolicyViewThree = Utils.findRequiredView(source, R.id.add_policy_view_three, "field 'addPolicyViewThree'");
        target.addPolicyImgFive = Utils.findRequiredViewAsType(source, R.id.add_policy_img_five, "field 'addPolicyImgFive'", ImageView.class);
        target.addPolicyTxtFive = Utils.findRequiredViewAsType(source, R.id.add_policy_txt_five, "field 'addPolicyTxtFive'", TextView.class);
        // The row and text for adding baozhang each take their own listener, so onViewClicked
        // receives either id.
        view = Utils.findRequiredView(source, R.id.ll_add_baozhang, "field 'llAddBaozhang' and method 'onViewClicked'");
        target.llAddBaozhang = Utils.castView(view, R.id.ll_add_baozhang, "field 'llAddBaozhang'", LinearLayout.class);
        view2131231222 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_add_baozhang, "field 'txtAddBaozhang' and method 'onViewClicked'");
        target.txtAddBaozhang = Utils.castView(view, R.id.txt_add_baozhang, "field 'txtAddBaozhang'", TextView.class);
        view2131231725 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // fuXian follows the same pattern as baozhang: both the row and its text forward to
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.ll_add_fuXian, "field 'llAddFuXian' and method 'onViewClicked'");
        target.llAddFuXian = Utils.castView(view, R.id.ll_add_fuXian, "field 'llAddFuXian'", LinearLayout.class);
        view2131231229 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_add_fuXian, "field 'txtAddFuXian' and method 'onViewClicked'");
        target.txtAddFuXian = Utils.castView(view, R.id.txt_add_fuXian, "field 'txtAddFuXian'", TextView.class);
        view2131231729 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The skip and submit buttons are distinct views with distinct ids, so onViewClicked can
        // handle them differently.
        view = Utils.findRequiredView(source, R.id.btn_submit_skip, "field 'btnSubmitSkip' and method 'onViewClicked'");
        target.btnSubmitSkip = Utils.castView(view, R.id.btn_submit_skip, "field 'btnSubmitSkip'", Button.class);
        view2131230879 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        view2131230877 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied into a local variable so the activity's fields can still be cleared after
        // this.target is set to null.
        NewAddPolicyThreeActivity target = this.target;
        // A second call to unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields lets the views be collected while the activity object stays alive.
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
        target.llAddBaozhang = null;
        target.txtAddBaozhang = null;
        target.llAddFuXian = null;
        target.txtAddFuXian = null;
        target.btnSubmitSkip = null;
        target.btnSubmit = null;

        // Listeners are detached before the references are dropped, because each one holds the
        // activity.
        view2131231207.setOnClickListener(null);
        view2131231207 = null;
        view2131231222.setOnClickListener(null);
        view2131231222 = null;
        view2131231725.setOnClickListener(null);
        view2131231725 = null;
        view2131231229.setOnClickListener(null);
        view2131231229 = null;
        view2131231729.setOnClickListener(null);
        view2131231729 = null;
        view2131230879.setOnClickListener(null);
        view2131230879 = null;
        view2131230877.setOnClickListener(null);
        view2131230877 = null;
    }
}
