/*
 * Connects the add-family-success layout to an AddFamilySuccessActivity. Five views get click
 * listeners that all call onViewClicked, and two image/text views are only stored in fields.
 * unbind clears every field and removes every listener; calling it a second time throws.
 */
package com.ixtetix.baodanhezi.ui.activity.me;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtetix.baodanhezi.R;

public class AddFamilySuccessActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null check there turns a repeated unbind into an exception.
   */
  private AddFamilySuccessActivity target;

  /**
   * Stores the five clickable views so their listeners can be removed in unbind.
   */
  private View view7f0801e7;

  private View view7f0800a9;

  private View view7f0802ee;

  private View view7f0803ec;

  private View view7f08009d;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set.
   */
  public AddFamilySuccessActivity_ViewBinding(AddFamilySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddFamilySuccessActivity_ViewBinding(final AddFamilySuccessActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type makes the lookup throw, and the description string
    // names the field in that error.
    view = Utils.findRequiredView(source, R.id.leftLayout, "field 'leftLayout' and method 'onViewClicked'");
    target.leftLayout = Utils.castView(view, R.id.leftLayout, "field 'leftLayout'", LinearLayout.class);
    view7f0801e7 = view;
    // Debounced listener; it keeps a reference to target until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // centerTv and rightTv also get listeners, although the activity's onViewClicked has no case
    // for their ids.
    view = Utils.findRequiredView(source, R.id.centerTv, "field 'centerTv' and method 'onViewClicked'");
    target.centerTv = Utils.castView(view, R.id.centerTv, "field 'centerTv'", TextView.class);
    view7f0800a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightTv, "field 'rightTv' and method 'onViewClicked'");
    target.rightTv = Utils.castView(view, R.id.rightTv, "field 'rightTv'", TextView.class);
    view7f0802ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // txtAddBaodan is cast to TextView, and btn_submit below is cast to Button.
    view = Utils.findRequiredView(source, R.id.txt_add_baodan, "field 'txtAddBaodan' and method 'onViewClicked'");
    target.txtAddBaodan = Utils.castView(view, R.id.txt_add_baodan, "field 'txtAddBaodan'", TextView.class);
    view7f0803ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view7f08009d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // leftImg and leftTv are only stored in fields; no listener is set on them.
    target.leftImg = Utils.findRequiredViewAsType(source, R.id.leftImg, "field 'leftImg'", ImageView.class);
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.leftTv, "field 'leftTv'", TextView.class);
  }

  @Override
  public void unbind() {
    AddFamilySuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftLayout = null;
    target.centerTv = null;
    target.rightTv = null;
    target.txtAddBaodan = null;
    target.btnSubmit = null;
    target.leftImg = null;
    target.leftTv = null;

    // Removing each listener frees the listener's reference to the activity.
    view7f0801e7.setOnClickListener(null);
    view7f0801e7 = null;
    view7f0800a9.setOnClickListener(null);
    view7f0800a9 = null;
    view7f0802ee.setOnClickListener(null);
    view7f0802ee = null;
    view7f0803ec.setOnClickListener(null);
    view7f0803ec = null;
    view7f08009d.setOnClickListener(null);
    view7f08009d = null;
  }
}
