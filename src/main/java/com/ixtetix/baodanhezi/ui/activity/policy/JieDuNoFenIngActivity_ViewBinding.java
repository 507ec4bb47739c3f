/*
 * Binds the title text views and the contact button of JieDuNoFenIngActivity, and forwards clicks
 * on btn_lianxi and leftLayout to the activity's onViewClicked. unbind reverses this and may run
 * only once. leftLayout is looked up only to attach a listener and is never stored on the
 * activity, so this binding holds its only reference.
 */
package com.ixtetix.baodanhezi.ui.activity.policy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtetix.baodanhezi.R;

public class JieDuNoFenIngActivity_ViewBinding implements Unbinder {
  private JieDuNoFenIngActivity target;

  /**
   * The btn_lianxi view, kept so unbind can detach its listener.
   */
  private View view2131230865;

  /**
   * The leftLayout view, which the activity has no field for. It is kept here only for unbinding.
   */
  private View view2131231207;

  public JieDuNoFenIngActivity_ViewBinding(JieDuNoFenIngActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JieDuNoFenIngActivity_ViewBinding(final JieDuNoFenIngActivity target, View source) {
    this.target = target;

    View view;
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.leftTv, "field 'leftTv'", TextView.class);
    target.centerTv = Utils.findRequiredViewAsType(source, R.id.centerTv, "field 'centerTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_lianxi, "field 'btnLianXi' and method 'onViewClicked'");
    target.btnLianXi = Utils.castView(view, R.id.btn_lianxi, "field 'btnLianXi'", TextView.class);
    view2131230865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The error text names only the method, because no activity field receives this view.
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
    JieDuNoFenIngActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftTv = null;
    target.centerTv = null;
    target.btnLianXi = null;

    // Both listeners are detached, because each anonymous listener holds the activity.
    view2131230865.setOnClickListener(null);
    view2131230865 = null;
    view2131231207.setOnClickListener(null);
    view2131231207 = null;
  }
}
