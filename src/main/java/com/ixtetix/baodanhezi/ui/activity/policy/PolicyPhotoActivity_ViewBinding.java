/*
 * Binds the title bar views and the photo grid of PolicyPhotoActivity by id and routes taps on
 * leftLayout and centerTv to its onViewClicked. unbind clears each bound field and detaches both
 * listeners; a second call throws IllegalStateException.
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

public class PolicyPhotoActivity_ViewBinding implements Unbinder {
    private PolicyPhotoActivity target;

    private View view2131231207;
    private View view2131230889;

    /**
     * Searches from the window's decor view, so the activity's content view must be set before
     * this runs.
     */
    public PolicyPhotoActivity_ViewBinding(PolicyPhotoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PolicyPhotoActivity_ViewBinding(final PolicyPhotoActivity target, View source) {
        this.target = target;

        View view;
        target.leftImg = Utils.findRequiredViewAsType(source, R.id.leftImg, "field 'leftImg'", ImageView.class);
        target.leftTv = Utils.findRequiredViewAsType(source, R.id.leftTv, "field 'leftTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.leftLayout, "field 'leftLayout' and method 'onViewClicked'");
        target.leftLayout = Utils.castView(view, R.id.leftLayout, "field 'leftLayout'", LinearLayout.class);
        view2131231207 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // centerTv is clickable in this binding, but onViewClicked has no case for its id, so
        // these taps have no effect.
        view = Utils.findRequiredView(source, R.id.centerTv, "field 'centerTv' and method 'onViewClicked'");
        target.centerTv = Utils.castView(view, R.id.centerTv, "field 'centerTv'", TextView.class);
        view2131230889 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.rightTv, "field 'rightTv'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Clears target first, so a repeated unbind fails the null check instead of clearing
        // twice.
        PolicyPhotoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.leftImg = null;
        target.leftTv = null;
        target.leftLayout = null;
        target.centerTv = null;
        target.rightTv = null;
        target.mRecyclerView = null;

        // Detaching the listeners removes their captured reference to the activity from the view
        // tree.
        view2131231207.setOnClickListener(null);
        view2131231207 = null;
        view2131230889.setOnClickListener(null);
        view2131230889 = null;
    }
}
