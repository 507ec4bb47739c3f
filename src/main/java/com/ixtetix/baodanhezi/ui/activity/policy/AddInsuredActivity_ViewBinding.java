/*
 * Butter Knife view binding for AddInsuredActivity. It finds each required view in the activity's
 * layout, assigns it to the matching field, and routes clicks on four of them to onViewClicked. It
 * keeps those views so that unbind can remove their listeners. The list view is not bound here;
 * initView looks it up with findViewById.
 */
package com.ixtetix.baodanhezi.ui.activity.policy;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtetix.baodanhezi.R;

public class AddInsuredActivity_ViewBinding implements Unbinder {
  private AddInsuredActivity target;

  private View leftLayoutClickedView;

  private View txtNoDataClickedView;

  private View noDataLlClickedView;

  private View addSubmitClickedView;

  /**
   * Searches from the window's decor view, so any view in the activity's content can be found. A
   * missing required view throws, with the given field description in the message.
   */
  public AddInsuredActivity_ViewBinding(AddInsuredActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddInsuredActivity_ViewBinding(final AddInsuredActivity target, View source) {
    this.target = target;

    View view;
    target.leftImg = Utils.findRequiredViewAsType(source, R.id.leftImg, "field 'leftImg'", ImageView.class);
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.leftTv, "field 'leftTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.leftLayout, "field 'leftLayout' and method 'onViewClicked'");
    target.leftLayout = Utils.castView(view, R.id.leftLayout, "field 'leftLayout'", LinearLayout.class);
    leftLayoutClickedView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, which helps keep a double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.centerTv = Utils.findRequiredViewAsType(source, R.id.centerTv, "field 'centerTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.rightTv, "field 'rightTv'", TextView.class);
    // The empty-state text and its container forward clicks too, but onViewClicked has no case for
    // their ids, so those taps do nothing.
    view = Utils.findRequiredView(source, R.id.txt_noData_baoXianRen, "field 'txtNoDataBaoXianRen' and method 'onViewClicked'");
    target.txtNoDataBaoXianRen = Utils.castView(view, R.id.txt_noData_baoXianRen, "field 'txtNoDataBaoXianRen'", TextView.class);
    txtNoDataClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_data_ll, "field 'noDataLl' and method 'onViewClicked'");
    target.noDataLl = Utils.castView(view, R.id.no_data_ll, "field 'noDataLl'", LinearLayout.class);
    noDataLlClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvMain = Utils.findRequiredViewAsType(source, R.id.lvMain, "field 'lvMain'", LinearLayout.class);
    // Submit clicks reach the add_submit case, which saves the checked entries and closes the
    // screen.
    view = Utils.findRequiredView(source, R.id.add_submit, "field 'addSubmit' and method 'onViewClicked'");
    target.addSubmit = Utils.castView(view, R.id.add_submit, "field 'addSubmit'", Button.class);
    addSubmitClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddInsuredActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftImg = null;
    target.leftTv = null;
    target.leftLayout = null;
    target.centerTv = null;
    target.rightTv = null;
    target.txtNoDataBaoXianRen = null;
    target.noDataLl = null;
    target.lvMain = null;
    target.addSubmit = null;

    leftLayoutClickedView.setOnClickListener(null);
    leftLayoutClickedView = null;
    txtNoDataClickedView.setOnClickListener(null);
    txtNoDataClickedView = null;
    noDataLlClickedView.setOnClickListener(null);
    noDataLlClickedView = null;
    addSubmitClickedView.setOnClickListener(null);
    addSubmitClickedView = null;
  }
}
