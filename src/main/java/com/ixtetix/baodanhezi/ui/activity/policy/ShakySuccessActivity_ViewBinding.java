/*
 * Binds ShakySuccessActivity's view fields and sends clicks from btnSelect, txtAdd, txtFuzhi and
 * leftLayout to its onViewClicked. Each clickable view is kept in a field of this binding so
 * unbind can remove its listener. unbind also nulls the activity's fields and throws if it runs
 * twice.
 */
package com.ixtetix.baodanhezi.ui.activity.policy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtetix.baodanhezi.R;

public class ShakySuccessActivity_ViewBinding implements Unbinder {
    private ShakySuccessActivity target;

    private View viewBtnSelect;
    private View viewTxtAdd;
    private View viewTxtFuzhi;
    private View viewLeftLayout;

    public ShakySuccessActivity_ViewBinding(ShakySuccessActivity target) {
        // The decor view is the root, so the activity's layout must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ShakySuccessActivity_ViewBinding(final ShakySuccessActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws with the quoted field name when the id is missing or the
        // view is not a TextView.
        target.leftTv = Utils.findRequiredViewAsType(source, R.id.leftTv, "field 'leftTv'", TextView.class);
        target.centerTv = Utils.findRequiredViewAsType(source, R.id.centerTv, "field 'centerTv'", TextView.class);
        target.txtHint = Utils.findRequiredViewAsType(source, R.id.txt_hint, "field 'txtHint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_select, "field 'btnSelect' and method 'onViewClicked'");
        target.btnSelect = Utils.castView(view, R.id.btn_select, "field 'btnSelect'", TextView.class);
        viewBtnSelect = view;
        // Debounced, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_add, "field 'txtAdd' and method 'onViewClicked'");
        target.txtAdd = Utils.castView(view, R.id.txt_add, "field 'txtAdd'", TextView.class);
        viewTxtAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_fuzhi, "field 'txtFuzhi' and method 'onViewClicked'");
        target.txtFuzhi = Utils.castView(view, R.id.txt_fuzhi, "field 'txtFuzhi'", TextView.class);
        viewTxtFuzhi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txtWxh = Utils.findRequiredViewAsType(source, R.id.txt_wxh, "field 'txtWxh'", TextView.class);
        // leftLayout gets only a click listener and no activity field, so this binding's
        // viewLeftLayout is its only reference.
        view = Utils.findRequiredView(source, R.id.leftLayout, "method 'onViewClicked'");
        viewLeftLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ShakySuccessActivity target = this.target;
        // A null target means bindings were already cleared, and a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the views from the activity.
        target.leftTv = null;
        target.centerTv = null;
        target.txtHint = null;
        target.btnSelect = null;
        target.txtAdd = null;
        target.txtFuzhi = null;
        target.txtWxh = null;

        // Removing the listeners stops later clicks from reaching an activity whose fields are
        // already null.
        viewBtnSelect.setOnClickListener(null);
        viewBtnSelect = null;
        viewTxtAdd.setOnClickListener(null);
        viewTxtAdd = null;
        viewTxtFuzhi.setOnClickListener(null);
        viewTxtFuzhi = null;
        viewLeftLayout.setOnClickListener(null);
        viewLeftLayout = null;
    }
}
