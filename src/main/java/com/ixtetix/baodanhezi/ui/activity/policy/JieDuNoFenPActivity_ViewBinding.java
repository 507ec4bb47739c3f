/*
 * Wires JieDuNoFenPActivity's fields to views found under a root view, and sends clicks on
 * txt_fuzhi and leftLayout to the activity's onViewClicked. Each required lookup throws an
 * exception naming the field if the id is absent or the view has the wrong class. The activity's
 * layout must therefore contain every id used here. unbind clears the fields and detaches both
 * listeners, and may be called only once.
 */
package com.ixtetix.baodanhezi.ui.activity.policy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtetix.baodanhezi.R;

public class JieDuNoFenPActivity_ViewBinding implements Unbinder {
  private JieDuNoFenPActivity target;

  /**
   * The leftLayout view, held only so unbind can remove its listener.
   */
  private View view2131231207;

  /**
   * The txt_fuzhi view, held so unbind can remove its listener.
   */
  private View view2131231765;

  /**
   * Roots all lookups at the activity's decor view, so call it only after the content view is set.
   */
  public JieDuNoFenPActivity_ViewBinding(JieDuNoFenPActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JieDuNoFenPActivity_ViewBinding(final JieDuNoFenPActivity target, View source) {
    this.target = target;

    View view;
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.leftTv, "field 'leftTv'", TextView.class);
    target.centerTv = Utils.findRequiredViewAsType(source, R.id.centerTv, "field 'centerTv'", TextView.class);
    // This view is stored twice: on the activity as txtFuzhi, and in this binding for unbinding.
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
    // The lookup only attaches a listener, because the activity has no field for leftLayout.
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
    JieDuNoFenPActivity target = this.target;
    // Throws if unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftTv = null;
    target.centerTv = null;
    target.txtFuzhi = null;
    target.txtServicerName = null;
    target.txtServicerWx = null;

    // Removing the listeners drops their references to the activity, then the view fields are
    // cleared.
    view2131231765.setOnClickListener(null);
    view2131231765 = null;
    view2131231207.setOnClickListener(null);
    view2131231207 = null;
  }
}
