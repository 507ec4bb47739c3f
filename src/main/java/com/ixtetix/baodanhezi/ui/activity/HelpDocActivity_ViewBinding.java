/*
 * Looks up HelpDocActivity's views in a view tree and stores them in the activity's fields. Taps
 * on the right text, the cancel text and the left layout go to one onViewClicked, which receives
 * the tapped view and so has to tell the three apart by its id. unbind reverses all of it. The
 * constructor has to run after the views exist, and unbind has to run exactly once.
 */
package com.ixtetix.baodanhezi.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtetix.baodanhezi.R;

/**
 * Binds HelpDocActivity's views by id and routes its @OnClick ids to the handler. Hand-written in the
 * shape butterknife-compiler 8.8.1 generates, since the build runs no annotation processor.
 */
public class HelpDocActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind checks it to refuse a second call.
   */
  private HelpDocActivity target;

  /**
   * These three keep the clickable views so unbind can still reach them after the target's fields
   * are cleared.
   */
  private View viewRightTv;

  private View viewTxtCancel;

  private View viewLeftLayout;

  @UiThread
  public HelpDocActivity_ViewBinding(HelpDocActivity target) {
    // Searches the whole window, so setContentView must already have run. An id missing from the
    // layout makes findRequiredView throw an IllegalStateException naming the field.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpDocActivity_ViewBinding(final HelpDocActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rightTv, "field 'rightTv' and method 'onViewClicked'");
    target.rightTv = Utils.castView(view, R.id.rightTv, "field 'rightTv'", TextView.class);
    viewRightTv = view;
    // After one click, a debounced listener ignores clicks on every debounced view until the main
    // thread runs again, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.centerTv = Utils.findRequiredViewAsType(source, R.id.centerTv, "field 'centerTv'", TextView.class);
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", EditText.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.me_main_layout_my_search, "field 'linearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_cancel, "field 'txtCancel' and method 'onViewClicked'");
    target.txtCancel = Utils.castView(view, R.id.txt_cancel, "field 'txtCancel'", TextView.class);
    viewTxtCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.leftLayout, "field 'leftLayout' and method 'onViewClicked'");
    target.leftLayout = Utils.castView(view, R.id.leftLayout, "field 'leftLayout'", LinearLayout.class);
    viewLeftLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpDocActivity target = this.target;
    // A second unbind throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightTv = null;
    target.centerTv = null;
    target.edSearch = null;
    target.linearLayout = null;
    target.txtCancel = null;
    target.leftLayout = null;
    target.recyclerView = null;

    // Removing each listener drops its captured reference to the activity, which the view could
    // otherwise keep alive.
    viewRightTv.setOnClickListener(null);
    viewRightTv = null;
    viewTxtCancel.setOnClickListener(null);
    viewTxtCancel = null;
    viewLeftLayout.setOnClickListener(null);
    viewLeftLayout = null;
  }
}
