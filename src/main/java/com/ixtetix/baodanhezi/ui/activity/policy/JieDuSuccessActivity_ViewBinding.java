/*
 * Binds JieDuSuccessActivity's text views, EditText and two buttons from a root view, and routes
 * clicks on txt_fuzhi, txt_submit and leftLayout to the activity's onViewClicked. Each clickable
 * view is kept in its own field here so unbind can remove its listener. leftLayout exists only in
 * this binding, because the activity has no field for it. unbind nulls the seven activity fields,
 * detaches the three listeners, and throws if called again.
 */
package com.ixtetix.baodanhezi.ui.activity.policy;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtetix.baodanhezi.R;

public class JieDuSuccessActivity_ViewBinding implements Unbinder {
  private JieDuSuccessActivity target;

  /**
   * The txt_submit view, held so unbind can remove its listener.
   */
  private View view2131231853;

  /**
   * The txt_fuzhi view, held so unbind can remove its listener.
   */
  private View view2131231765;

  /**
   * The leftLayout view, which exists only here, held for unbinding.
   */
  private View view2131231207;

  /**
   * Roots the lookups at the decor view, so the activity's content view must already be set.
   */
  public JieDuSuccessActivity_ViewBinding(JieDuSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JieDuSuccessActivity_ViewBinding(final JieDuSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.leftTv, "field 'leftTv'", TextView.class);
    target.centerTv = Utils.findRequiredViewAsType(source, R.id.centerTv, "field 'centerTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_fuzhi, "field 'txtFuzhi' and method 'onViewClicked'");
    target.txtFuzhi = Utils.castView(view, R.id.txt_fuzhi, "field 'txtFuzhi'", TextView.class);
    view2131231765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtServicerName = Utils.findRequiredViewAsType(source, R.id.servicer_name, "field 'txtServicerName'", TextView.class);
    target.txtServicerWx = Utils.findRequiredViewAsType(source, R.id.servicer_wx, "field 'txtServicerWx'", TextView.class);
    // A click here reaches submitNetData in the activity through onViewClicked.
    view = Utils.findRequiredView(source, R.id.txt_submit, "field 'txtSubmit' and method 'onViewClicked'");
    target.txtSubmit = Utils.castView(view, R.id.txt_submit, "field 'txtSubmit'", TextView.class);
    view2131231853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view must be an EditText, because the activity reads its text when submitting.
    target.editTextWx = Utils.findRequiredViewAsType(source, R.id.ed_jiedu_wx, "field 'editTextWx'", EditText.class);
    view = Utils.findRequiredView(source, R.id.leftLayout, "method 'onViewClicked'");
    view2131231207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JieDuSuccessActivity target = this.target;
    // A second unbind throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftTv = null;
    target.centerTv = null;
    target.txtFuzhi = null;
    target.txtServicerName = null;
    target.txtServicerWx = null;
    target.txtSubmit = null;
    target.editTextWx = null;

    // Each anonymous listener holds the activity, so all three are removed before the view
    // references are dropped.
    view2131231765.setOnClickListener(null);
    view2131231765 = null;
    view2131231853.setOnClickListener(null);
    view2131231853 = null;
    view2131231207.setOnClickListener(null);
    view2131231207 = null;
  }
}
