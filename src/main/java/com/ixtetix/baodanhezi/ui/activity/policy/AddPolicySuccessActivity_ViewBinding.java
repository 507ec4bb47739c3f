/*
 * Binds AddPolicySuccessActivity's views from the window decor view or a given root and sends
 * clicks on four views to its onViewClicked. The constructor looks up each required view, assigns
 * the activity's fields, and keeps the clickable views so unbind can later null those fields and
 * detach the listeners. unbind works once; a second call throws IllegalStateException.
 */
package com.ixtetix.baodanhezi.ui.activity.policy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtetix.baodanhezi.R;

public class AddPolicySuccessActivity_ViewBinding implements Unbinder {
    private AddPolicySuccessActivity target;
    /**
     * These four fields hold the clickable views only so unbind can remove their listeners.
     */
    private View view2131296671;
    private View view2131298510;
    private View view2131296602;
    private View view2131296688;

    @android.support.annotation.UiThread
    public AddPolicySuccessActivity_ViewBinding(com.ixtetix.baodanhezi.ui.activity.policy.AddPolicySuccessActivity target) {
        // With no explicit root, the whole window decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @android.support.annotation.UiThread
    public AddPolicySuccessActivity_ViewBinding(final com.ixtetix.baodanhezi.ui.activity.policy.AddPolicySuccessActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view has a different type, naming the field in the
        // message.
        target.leftTv = Utils.findRequiredViewAsType(source, R.id.leftTv, "field 'leftTv'", TextView.class);
        target.centerTv = Utils.findRequiredViewAsType(source, R.id.centerTv, "field 'centerTv'", TextView.class);
        target.txtHint = Utils.findRequiredViewAsType(source, R.id.txt_hint, "field 'txtHint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_select, "field 'btnSelect' and method 'onViewClicked'");
        target.btnSelect = Utils.castView(view, R.id.btn_select, "field 'btnSelect'", TextView.class);
        view2131296602 = view;
        // DebouncingOnClickListener ignores further clicks until its re-enable has run on the main
        // thread, so rapid taps reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_add, "field 'txtAdd' and method 'onViewClicked'");
        target.txtAdd = Utils.castView(view, R.id.txt_add, "field 'txtAdd'", TextView.class);
        view2131298510 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_add_success, "field 'imgAddSuccess' and method 'onViewClicked'");
        target.imgAddSuccess = Utils.castView(view, R.id.img_add_success, "field 'imgAddSuccess'", ImageView.class);
        view2131296671 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // leftLayout is bound for its click only; no activity field receives it.
        view = Utils.findRequiredView(source, R.id.leftLayout, "method 'onViewClicked'");
        view2131296688 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        com.ixtetix.baodanhezi.ui.activity.policy.AddPolicySuccessActivity target = this.target;
        // target is nulled on the first unbind, so a repeated call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.leftTv = null;
        target.centerTv = null;
        target.txtHint = null;
        target.btnSelect = null;
        target.txtAdd = null;
        target.imgAddSuccess = null;

        // Removing the listeners drops the anonymous listeners' references to the activity.
        view2131296602.setOnClickListener(null);
        view2131296602 = null;
        view2131298510.setOnClickListener(null);
        view2131298510 = null;
        view2131296671.setOnClickListener(null);
        view2131296671 = null;
        view2131296688.setOnClickListener(null);
        view2131296688 = null;
    }
}
