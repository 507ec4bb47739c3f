/*
 * Connects insuranceQuestListActivity to its layout. It fills the activity's view fields by id and
 * routes clicks on the back area to onViewClicked. unbind clears those fields and the click
 * listener.
 */
package com.ixtetix.baodanhezi.ui.activity.message;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtetix.baodanhezi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class insuranceQuestListActivity_ViewBinding implements Unbinder {
  private insuranceQuestListActivity target;

  private View leftLayoutView;

  /**
   * Searches the window's decor view, so it must run after the content view is set.
   */
  public insuranceQuestListActivity_ViewBinding(insuranceQuestListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public insuranceQuestListActivity_ViewBinding(final insuranceQuestListActivity target,
      View source) {
    this.target = target;

    View view;
    target.leftImg = Utils.findRequiredViewAsType(source, R.id.leftImg, "field 'leftImg'", ImageView.class);
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.leftTv, "field 'leftTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.leftLayout, "field 'leftLayout' and method 'onViewClicked'");
    target.leftLayout = Utils.castView(view, R.id.leftLayout, "field 'leftLayout'", LinearLayout.class);
    leftLayoutView = view;
    // Only the back area gets a click listener. The other views are plain lookups that throw if
    // missing or of the wrong type.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.centerTv = Utils.findRequiredViewAsType(source, R.id.centerTv, "field 'centerTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.rightTv, "field 'rightTv'", TextView.class);
    target.insRecyclerView = Utils.findRequiredViewAsType(source, R.id.ins_rey, "field 'insRecyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    insuranceQuestListActivity target = this.target;
    // Unbinding a second time fails immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftImg = null;
    target.leftTv = null;
    target.leftLayout = null;
    target.centerTv = null;
    target.rightTv = null;
    target.insRecyclerView = null;
    target.refresh = null;

    // Removing the listener keeps a late click from reaching an activity whose fields are now
    // null.
    leftLayoutView.setOnClickListener(null);
    leftLayoutView = null;
  }
}
