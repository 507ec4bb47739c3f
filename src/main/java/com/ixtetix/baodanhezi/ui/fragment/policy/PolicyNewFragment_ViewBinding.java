/*
 * Butter Knife binding for PolicyNewFragment: the constructor fills its four @BindView fields from
 * the inflated view, and unbind sets them back to null.
 */
package com.ixtetix.baodanhezi.ui.fragment.policy;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtetix.baodanhezi.R;

public class PolicyNewFragment_ViewBinding implements Unbinder {
    private PolicyNewFragment target;

    /**
     * findRequiredViewAsType fails when an id is missing or the view has another type, naming the
     * field in its message.
     */
    public PolicyNewFragment_ViewBinding(PolicyNewFragment target, View source) {
        this.target = target;
        target.leftLayout = Utils.findRequiredViewAsType(source, R.id.leftLayout, "field 'leftLayout'", LinearLayout.class);
        target.centerTv = Utils.findRequiredViewAsType(source, R.id.centerTv, "field 'centerTv'", TextView.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.rightTv, "field 'rightTv'", TextView.class);
        target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'mLinearLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PolicyNewFragment target = this.target;
        // Clearing target first makes a second unbind call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.leftLayout = null;
        target.centerTv = null;
        target.rightTv = null;
        target.mLinearLayout = null;
    }
}
