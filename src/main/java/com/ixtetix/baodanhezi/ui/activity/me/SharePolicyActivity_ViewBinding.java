/*
 * Connects SharePolicyActivity to its layout in the way ButterKnife's generated bindings work. The
 * constructor looks up each id in the given root view and stores the view in the activity's
 * matching field. It also routes four clickable views to onViewClicked through debouncing
 * listeners. unbind reverses this: it nulls the activity's fields and removes the listeners. A
 * second call throws, because the target reference is cleared on the first.
 */
package com.ixtetix.baodanhezi.ui.activity.me;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.ixtetix.baodanhezi.R;

public class SharePolicyActivity_ViewBinding implements Unbinder {
    private SharePolicyActivity target;

    /**
     * References to the clickable views, kept so unbind can remove their listeners after the
     * activity's fields have been nulled.
     */
    private View leftLayoutView;
    private View checkboxView;
    private View btnSharePolicyView;
    private View llCheckboxView;

    /**
     * Binds against the window's decor view, so every id must be present in the activity's
     * content.
     */
    public SharePolicyActivity_ViewBinding(SharePolicyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SharePolicyActivity_ViewBinding(final SharePolicyActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException if the id is absent or the view has
        // the wrong type; the quoted text names the field in that message.
        target.leftImg = Utils.findRequiredViewAsType(source, R.id.leftImg, "field 'leftImg'", ImageView.class);
        target.leftTv = Utils.findRequiredViewAsType(source, R.id.leftTv, "field 'leftTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.leftLayout, "field 'leftLayout' and method 'onViewClicked'");
        target.leftLayout = Utils.castView(view, R.id.leftLayout, "field 'leftLayout'", LinearLayout.class);
        leftLayoutView = view;
        // DebouncingOnClickListener suppresses a rapid repeat click, so one tap reaches
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.centerTv = Utils.findRequiredViewAsType(source, R.id.centerTv, "field 'centerTv'", TextView.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.rightTv, "field 'rightTv'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recycle_view_share_policy, "field 'recyclerview'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.chec_kbox, "field 'checkbox' and method 'onViewClicked'");
        target.checkbox = Utils.castView(view, R.id.chec_kbox, "field 'checkbox'", CheckBox.class);
        checkboxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_share_policy, "field 'btnSharePolicy' and method 'onViewClicked'");
        target.btnSharePolicy = Utils.castView(view, R.id.btn_share_policy, "field 'btnSharePolicy'", TextView.class);
        btnSharePolicyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mLLBottom = Utils.findRequiredViewAsType(source, R.id.ll_set_data, "field 'mLLBottom'", LinearLayout.class);
        target.mLLNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLLNoData'", RelativeLayout.class);
        // This row is only a click target with no field, so its view is kept here alone for unbind
        // to release.
        view = Utils.findRequiredView(source, R.id.ll_chec_kbox, "method 'onViewClicked'");
        llCheckboxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        SharePolicyActivity target = this.target;
        // Guards against unbinding twice; the target is cleared before the fields so any later
        // call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.leftImg = null;
        target.leftTv = null;
        target.leftLayout = null;
        target.centerTv = null;
        target.rightTv = null;
        target.tabLayout = null;
        target.recyclerview = null;
        target.checkbox = null;
        target.btnSharePolicy = null;
        target.mLLBottom = null;
        target.mLLNoData = null;

        leftLayoutView.setOnClickListener(null);
        leftLayoutView = null;
        checkboxView.setOnClickListener(null);
        checkboxView = null;
        btnSharePolicyView.setOnClickListener(null);
        btnSharePolicyView = null;
        llCheckboxView.setOnClickListener(null);
        llCheckboxView = null;
    }
}
