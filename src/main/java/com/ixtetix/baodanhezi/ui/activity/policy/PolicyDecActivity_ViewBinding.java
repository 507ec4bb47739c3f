/*
 * Binds a PolicyDecActivity to its title bar, bottom bar, button and quota text, and sends clicks
 * on leftLayout, centerTv and dec_btn to target.onViewClicked. The three clickable views are kept
 * in fields so unbind can remove their listeners after clearing the activity's view fields. A
 * second unbind throws IllegalStateException.
 */
package com.ixtetix.baodanhezi.ui.activity.policy;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtetix.baodanhezi.R;

public class PolicyDecActivity_ViewBinding implements Unbinder {
    private PolicyDecActivity target;

    private View view2131231207;
    private View view2131230889;
    private View view2131230946;

    /**
     * Uses the window's decor view as the lookup root, so the content view must already be set.
     */
    public PolicyDecActivity_ViewBinding(PolicyDecActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PolicyDecActivity_ViewBinding(final PolicyDecActivity target, View source) {
        this.target = target;

        View view;

        target.leftImg = Utils.findRequiredViewAsType(source, R.id.leftImg, "field 'leftImg'", ImageView.class);
        target.leftTv = Utils.findRequiredViewAsType(source, R.id.leftTv, "field 'leftTv'", TextView.class);

        view = Utils.findRequiredView(source, R.id.leftLayout, "field 'leftLayout' and method 'onViewClicked'");
        target.leftLayout = Utils.castView(view, R.id.leftLayout, "field 'leftLayout'", LinearLayout.class);
        view2131231207 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // centerTv gets a click listener even though onViewClicked does nothing for its id. Its
        // taps are still debounced and dispatched.
        view = Utils.findRequiredView(source, R.id.centerTv, "field 'centerTv' and method 'onViewClicked'");
        target.centerTv = Utils.castView(view, R.id.centerTv, "field 'centerTv'", TextView.class);
        view2131230889 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // rightTv is bound only as a field with no listener, which fits the activity hiding it in
        // initView.
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.rightTv, "field 'rightTv'", TextView.class);
        target.llRightTv = Utils.findRequiredViewAsType(source, R.id.ll_rightTv, "field 'llRightTv'", LinearLayout.class);
        target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
        target.llBootomView = Utils.findRequiredViewAsType(source, R.id.ll_bootom_view, "field 'llBootomView'", RelativeLayout.class);

        // dec_btn must be a TextView in the layout; castView throws for any other type. Its clicks
        // trigger the payment request.
        view = Utils.findRequiredView(source, R.id.dec_btn, "field 'decBtn' and method 'onViewClicked'");
        target.decBtn = Utils.castView(view, R.id.dec_btn, "field 'decBtn'", TextView.class);
        view2131230946 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.txtQuota = Utils.findRequiredViewAsType(source, R.id.txt_quota, "field 'txtQuota'", TextView.class);
    }

    @Override
    public void unbind() {
        // Nulling target first makes a repeated unbind throw instead of clearing twice.
        PolicyDecActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.leftImg = null;
        target.leftTv = null;
        target.leftLayout = null;
        target.centerTv = null;
        target.rightTv = null;
        target.llRightTv = null;
        target.llTitleBar = null;
        target.llBootomView = null;
        target.decBtn = null;
        target.txtQuota = null;

        // Detaching the three listeners drops the views' references to closures that capture the
        // activity.
        view2131231207.setOnClickListener(null);
        view2131231207 = null;
        view2131230889.setOnClickListener(null);
        view2131230889 = null;
        view2131230946.setOnClickListener(null);
        view2131230946 = null;
    }
}
