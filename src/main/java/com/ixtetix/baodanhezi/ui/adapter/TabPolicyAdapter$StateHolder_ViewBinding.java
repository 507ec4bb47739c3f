/*
 * Sets StateHolder.itemBtn to the row's item_btn TextView when constructed and clears it in
 * unbind, which may run only once; a second call throws IllegalStateException.
 */
package com.ixtetix.baodanhezi.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtetix.baodanhezi.R;

public class TabPolicyAdapter$StateHolder_ViewBinding implements Unbinder {
  private TabPolicyAdapter.StateHolder target;

  public TabPolicyAdapter$StateHolder_ViewBinding(TabPolicyAdapter.StateHolder target, View source) {
    this.target = target;

    // Throws if the row has no view with this id or if that view is not a TextView.
    target.itemBtn = Utils.findRequiredViewAsType(source, R.id.item_btn, "field 'itemBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    TabPolicyAdapter.StateHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemBtn = null;
  }
}
