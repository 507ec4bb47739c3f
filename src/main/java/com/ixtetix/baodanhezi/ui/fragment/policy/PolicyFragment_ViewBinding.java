/*
 * Binds PolicyFragment's header views, tab strip, empty-state layout, count text and pager to its
 * layout by id. It also makes the manual-add and photo-add views both fields and click targets
 * that forward to onViewClicked. Each lookup needs the view to exist with the stated type,
 * otherwise an exception is thrown at bind time. unbind clears all nine fields and both listeners,
 * and it may run only once.
 */
package com.ixtetix.baodanhezi.ui.fragment.policy;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtetix.baodanhezi.R;
import com.ixtetix.sdk.widgets.viewPager.NoScrollViewPager;

public class PolicyFragment_ViewBinding implements Unbinder {
    private PolicyFragment target;

    /**
     * Kept only so unbind can remove the click listeners.
     */
    private View view2131231845;
    private View view2131231827;

    public PolicyFragment_ViewBinding(final PolicyFragment target, View source) {
        this.target = target;

        View view;
        target.leftLayout = Utils.findRequiredViewAsType(source, R.id.leftLayout, "field 'leftLayout'", LinearLayout.class);
        target.centerTv = Utils.findRequiredViewAsType(source, R.id.centerTv, "field 'centerTv'", TextView.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.rightTv, "field 'rightTv'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'llNoData'", LinearLayout.class);
        // The view is found once; castView then checks that it is a TextView before storing it,
        // and the same view receives the listener.
        view = Utils.findRequiredView(source, R.id.txt_shoudong_add, "field 'txtShouDongAdd' and method 'onViewClicked'");
        target.txtShouDongAdd = Utils.castView(view, R.id.txt_shoudong_add, "field 'txtShouDongAdd'", TextView.class);
        view2131231845 = view;
        // Debouncing drops repeated clicks in quick succession, so a fast double tap starts
        // NewAddPolicyOneActivity only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_photo_add, "field 'txtPhotoAdd' and method 'onViewClicked'");
        target.txtPhotoAdd = Utils.castView(view, R.id.txt_photo_add, "field 'txtPhotoAdd'", TextView.class);
        view2131231827 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound after the click views; each lookup stands alone, so their order does not matter.
        target.text_size_policy = Utils.findRequiredViewAsType(source, R.id.text_size_policy, "field 'text_size_policy'", TextView.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
    }

    @Override
    public void unbind() {
        PolicyFragment target = this.target;
        // Guards against a second unbind, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.leftLayout = null;
        target.centerTv = null;
        target.rightTv = null;
        target.mRecyclerView = null;
        target.llNoData = null;
        target.txtShouDongAdd = null;
        target.txtPhotoAdd = null;
        target.text_size_policy = null;
        target.viewpager = null;

        // Detaching the listeners drops the last reference they hold to the fragment.
        view2131231845.setOnClickListener(null);
        view2131231845 = null;
        view2131231827.setOnClickListener(null);
        view2131231827 = null;
    }
}
