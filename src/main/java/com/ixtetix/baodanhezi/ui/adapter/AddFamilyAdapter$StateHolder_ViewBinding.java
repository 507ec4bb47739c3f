/*
 * Binds and releases the itemBtn view of an AddFamilyAdapter.StateHolder. The constructor looks up
 * R.id.item_btn in the row view and fails if it is absent or is not a TextView. unbind clears the
 * field and may run only once; a second call throws IllegalStateException.
 */
package com.ixtetix.baodanhezi.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtetix.baodanhezi.R;

public class AddFamilyAdapter$StateHolder_ViewBinding implements Unbinder {
  private AddFamilyAdapter.StateHolder target;

  @UiThread
  public AddFamilyAdapter$StateHolder_ViewBinding(AddFamilyAdapter.StateHolder target, View source) {
    this.target = target;

    target.itemBtn = Utils.findRequiredViewAsType(source, R.id.item_btn, "field 'itemBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFamilyAdapter.StateHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemBtn = null;
  }
}
