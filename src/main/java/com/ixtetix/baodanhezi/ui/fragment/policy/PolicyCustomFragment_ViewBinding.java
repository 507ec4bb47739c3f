/*
 * Looks up the RecyclerView, refresh layout and empty-state layout of PolicyCustomFragment by id
 * and assigns them to its fields. It then attaches debouncing click listeners to the photo-add and
 * manual-add views, and both listeners forward to onViewClicked. unbind undoes this and may run
 * only once; the fragment's view fields are null afterwards.
 */
package com.ixtetix.baodanhezi.ui.fragment.policy;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtetix.baodanhezi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PolicyCustomFragment_ViewBinding implements Unbinder {
    private PolicyCustomFragment target;

    /**
     * Click views kept only so unbind can remove their listeners.
     */
    private View view2131231827;
    private View view2131231845;

    public PolicyCustomFragment_ViewBinding(final PolicyCustomFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type, so the layout must
        // contain all three views.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'llNoData'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.txt_photo_add, "method 'onViewClicked'");
        view2131231827 = view;
        // DebouncingOnClickListener drops extra clicks that arrive in quick succession, so a
        // double tap does not open the screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_shoudong_add, "method 'onViewClicked'");
        view2131231845 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PolicyCustomFragment target = this.target;
        // target is cleared on the first call, so a second unbind throws instead of nulling fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.swipeRefresh = null;
        target.llNoData = null;

        // Removing the listeners drops their reference to the fragment held through target.
        view2131231827.setOnClickListener(null);
        view2131231827 = null;
        view2131231845.setOnClickListener(null);
        view2131231845 = null;
    }
}
