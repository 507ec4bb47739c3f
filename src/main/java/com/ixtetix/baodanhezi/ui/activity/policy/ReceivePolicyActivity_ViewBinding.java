/*
 * Connects ReceivePolicyActivity's view fields to the views in its layout and sends clicks to its
 * onViewClicked. The constructor looks up each view by id, and Utils throws naming the field when
 * a view is missing or of the wrong type. It keeps the four clickable views so unbind can detach
 * their listeners. unbind clears the activity's fields and those listeners once, and throws if
 * called again.
 */
package com.ixtetix.baodanhezi.ui.activity.policy;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtetix.baodanhezi.R;

public class ReceivePolicyActivity_ViewBinding implements Unbinder {
    private ReceivePolicyActivity target;

    private View viewLeftLayout;
    private View viewRightTv;
    private View viewBtnCancel;
    private View viewBtnSubmit;

    public ReceivePolicyActivity_ViewBinding(ReceivePolicyActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ReceivePolicyActivity_ViewBinding(final ReceivePolicyActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: it is looked up, cast into the activity field, and kept
        // in its own field for unbind.
        View view;
        target.leftImg = Utils.findRequiredViewAsType(source, R.id.leftImg, "field 'leftImg'", ImageView.class);
        target.leftTv = Utils.findRequiredViewAsType(source, R.id.leftTv, "field 'leftTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.leftLayout, "field 'leftLayout' and method 'onViewClicked'");
        target.leftLayout = Utils.castView(view, R.id.leftLayout, "field 'leftLayout'", LinearLayout.class);
        viewLeftLayout = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a quick
        // double tap runs onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.centerTv = Utils.findRequiredViewAsType(source, R.id.centerTv, "field 'centerTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rightTv, "field 'rightTv' and method 'onViewClicked'");
        target.rightTv = Utils.castView(view, R.id.rightTv, "field 'rightTv'", TextView.class);
        viewRightTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txtRecvWait = Utils.findRequiredViewAsType(source, R.id.txt_recv_wait, "field 'txtRecvWait'", TextView.class);
        target.txtRecvXuanzhe = Utils.findRequiredViewAsType(source, R.id.txt_recv_xuanzhe, "field 'txtRecvXuanzhe'", TextView.class);
        target.recRecycler = Utils.findRequiredViewAsType(source, R.id.rec_recycler, "field 'recRecycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
        target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
        viewBtnCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
        viewBtnSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ReceivePolicyActivity target = this.target;
        // A null target means unbind already ran, so a second call fails loudly instead of
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the views from the activity.
        target.leftImg = null;
        target.leftTv = null;
        target.leftLayout = null;
        target.centerTv = null;
        target.rightTv = null;
        target.txtRecvWait = null;
        target.txtRecvXuanzhe = null;
        target.recRecycler = null;
        target.btnCancel = null;
        target.btnSubmit = null;

        // Each listener holds the activity as target, so it is removed before the reference is
        // dropped.
        viewLeftLayout.setOnClickListener(null);
        viewLeftLayout = null;
        viewRightTv.setOnClickListener(null);
        viewRightTv = null;
        viewBtnCancel.setOnClickListener(null);
        viewBtnCancel = null;
        viewBtnSubmit.setOnClickListener(null);
        viewBtnSubmit = null;
    }
}
