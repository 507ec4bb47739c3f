/*
 * Connects SimpleCardFragment's tabRecView to the tab_recycler_view view inside the source view,
 * and nulls it again on unbind.
 */
package com.ixtetix.baodanhezi.ui.fragment.message;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtetix.baodanhezi.R;

public class SimpleCardFragment_ViewBinding implements Unbinder {
  private SimpleCardFragment target;

  public SimpleCardFragment_ViewBinding(SimpleCardFragment target, View source) {
    this.target = target;

    target.tabRecView = Utils.findRequiredViewAsType(source, R.id.tab_recycler_view, "field 'tabRecView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SimpleCardFragment target = this.target;
    // Throws if unbind is called twice, because target was already cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabRecView = null;
  }
}
