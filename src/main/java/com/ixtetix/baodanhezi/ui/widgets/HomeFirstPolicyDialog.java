package com.ixtetix.baodanhezi.ui.widgets;

import android.app.Dialog;
import android.content.Context;

/**
 * The home screen's first-policy hint dialog. MainActivity only declares a field of this type and
 * never creates one (its rl_first view shows that hint instead), so it has no content of its own.
 */
public class HomeFirstPolicyDialog extends Dialog {

    public HomeFirstPolicyDialog(Context context) {
        super(context);
    }
}
