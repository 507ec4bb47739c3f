/*
 * Connects ShareFamilyActivity's title bar, recipient list, share button and empty-state views to
 * its fields. Clicks on four of them, leftLayout, rightTv, btnShareFamily and txtNotAdd, go to
 * onViewClicked(View), which switches on the view id. Lookups start from the given root view, and
 * a missing view or a wrong widget type fails in the constructor, naming the field involved.
 * unbind clears every field, removes each listener through the views recorded here, and throws if
 * called a second time.
 */
package com.ixtetix.baodanhezi.ui.activity.me;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtetix.baodanhezi.R;

public class ShareFamilyActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is nulled by unbind, which is also how a repeated unbind is detected.
   */
  private ShareFamilyActivity target;

  /**
   * This field and the three after it keep the views that received listeners, so unbind can detach
   * them.
   */
  private View view2131231207;

  private View view2131231470;

  private View view2131230875;

  private View view2131231825;

  public ShareFamilyActivity_ViewBinding(ShareFamilyActivity target) {
    // The decor view is used as the root, so this needs the activity's layout to be inflated
    // already.
    this(target, target.getWindow().getDecorView());
  }

  public ShareFamilyActivity_ViewBinding(final ShareFamilyActivity target, View source) {
    this.target = target;

    View view;
    target.leftImg = Utils.findRequiredViewAsType(source, R.id.leftImg, "field 'leftImg'", ImageView.class);
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.leftTv, "field 'leftTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.leftLayout, "field 'leftLayout' and method 'onViewClicked'");
    target.leftLayout = Utils.castView(view, R.id.leftLayout, "field 'leftLayout'", LinearLayout.class);
    view2131231207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.centerTv = Utils.findRequiredViewAsType(source, R.id.centerTv, "field 'centerTv'", TextView.class);
    // rightTv gets a listener here, unlike in the add-recipient screen, because this activity uses
    // it to open that screen.
    view = Utils.findRequiredView(source, R.id.rightTv, "field 'rightTv' and method 'onViewClicked'");
    target.rightTv = Utils.castView(view, R.id.rightTv, "field 'rightTv'", TextView.class);
    view2131231470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The recyclerview field is bound from the rv_share_family id; the field name and the id
    // differ.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.rv_share_family, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_share_family, "field 'btnShareFamily' and method 'onViewClicked'");
    target.btnShareFamily = Utils.castView(view, R.id.btn_share_family, "field 'btnShareFamily'", TextView.class);
    view2131230875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_not_add, "field 'txtNotAdd' and method 'onViewClicked'");
    target.txtNotAdd = Utils.castView(view, R.id.txt_not_add, "field 'txtNotAdd'", TextView.class);
    view2131231825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound without a listener; the activity only writes the policy count into it.
    target.txtSharePolicySize = Utils.findRequiredViewAsType(source, R.id.txt_share_policy_size, "field 'txtSharePolicySize'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareFamilyActivity target = this.target;
    // A cleared target means unbind already ran, so the second call fails instead of clearing the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftImg = null;
    target.leftTv = null;
    target.leftLayout = null;
    target.centerTv = null;
    target.rightTv = null;
    target.recyclerview = null;
    target.btnShareFamily = null;
    target.llNoData = null;
    target.llData = null;
    target.txtNotAdd = null;
    target.txtSharePolicySize = null;

    // The anonymous listeners hold the activity, so removing them lets the views drop that
    // reference.
    view2131231207.setOnClickListener(null);
    view2131231207 = null;
    view2131231470.setOnClickListener(null);
    view2131231470 = null;
    view2131230875.setOnClickListener(null);
    view2131230875 = null;
    view2131231825.setOnClickListener(null);
    view2131231825 = null;
  }
}
