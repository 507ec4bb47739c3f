/*
 * Binds PolicyFragment_one's title bar views and drop-down menu from the inflated layout. It
 * routes clicks on leftLayout and the drop-down menu to onViewClicked. The constructor keeps those
 * two views so that unbind can detach their listeners. unbind then nulls the fragment's bound
 * fields and may run only once.
 */
package com.ixtetix.baodanhezi.ui.fragment.policy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtetix.baodanhezi.R;
import com.ixtetix.sdk.widgets.DropDownMenu;

public class PolicyFragment_one_ViewBinding implements Unbinder {
  private PolicyFragment_one target;

  private View leftLayoutView;
  private View dropdownMenuView;

  public PolicyFragment_one_ViewBinding(final PolicyFragment_one target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredView throws when the id is absent. The message names the field
    // and method, so the error points at them.
    view = Utils.findRequiredView(source, R.id.leftLayout, "field 'leftLayout' and method 'onViewClicked'");
    target.leftLayout = Utils.castView(view, R.id.leftLayout, "field 'leftLayout'", LinearLayout.class);
    leftLayoutView = view;
    // Butter Knife's DebouncingOnClickListener filters rapid repeated clicks before passing one on
    // to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.centerTv = Utils.findRequiredViewAsType(source, R.id.centerTv, "field 'centerTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.rightTv, "field 'rightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dropdownmenu, "field 'mDropDownMenu' and method 'onViewClicked'");
    target.mDropDownMenu = Utils.castView(view, R.id.dropdownmenu, "field 'mDropDownMenu'", DropDownMenu.class);
    dropdownMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PolicyFragment_one target = this.target;
    // target is nulled by the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftLayout = null;
    target.centerTv = null;
    target.rightTv = null;
    target.mDropDownMenu = null;

    leftLayoutView.setOnClickListener(null);
    leftLayoutView = null;
    dropdownMenuView.setOnClickListener(null);
    dropdownMenuView = null;
  }
}
