/*
 * Connects the views of the JieDuDetailActivity layout to the activity's fields, sends clicks on
 * three of them to its onViewClicked method, and undoes all of this in unbind. The constructor
 * finds each view by id under a root view, casts it to the field's declared type and stores it on
 * the target. For the three clickable views it also keeps its own reference, so unbind can remove
 * the listener later. The constructor must run after the activity's content view is set. unbind
 * may run only once, because a second call throws.
 */
package com.ixtetix.baodanhezi.ui.activity.policy;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.view.MyRatingBar;

public class JieDuDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets this to null, which is how a second
   * unbind call is detected.
   */
  private JieDuDetailActivity target;

  /**
   * Kept only so unbind can clear the click listener on the txt_pingjia_btn view.
   */
  private View view2131231828;

  /**
   * Kept only so unbind can clear the click listener on the leftLayout view.
   */
  private View view2131231207;

  /**
   * Kept only so unbind can clear the click listener on the lianxi_guanjia view.
   */
  private View view2131231209;

  /**
   * Uses the window's decor view as the search root, so every id below must exist somewhere in the
   * activity's inflated content.
   */
  public JieDuDetailActivity_ViewBinding(JieDuDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JieDuDetailActivity_ViewBinding(final JieDuDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is missing or the view has another class.
    // The quoted string names the field in that error message.
    target.leftImg = Utils.findRequiredViewAsType(source, R.id.leftImg, "field 'leftImg'", ImageView.class);
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.leftTv, "field 'leftTv'", TextView.class);
    // A clickable view is found and then cast in two steps, so the same View can be stored both on
    // the target and in this binding's own field for unbinding.
    view = Utils.findRequiredView(source, R.id.leftLayout, "field 'leftLayout' and method 'onViewClicked'");
    target.leftLayout = Utils.castView(view, R.id.leftLayout, "field 'leftLayout'", LinearLayout.class);
    view2131231207 = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.centerTv = Utils.findRequiredViewAsType(source, R.id.centerTv, "field 'centerTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.rightTv, "field 'rightTv'", TextView.class);
    target.txtDetailName = Utils.findRequiredViewAsType(source, R.id.txt_detail_name, "field 'txtDetailName'", TextView.class);
    target.txtDetailData = Utils.findRequiredViewAsType(source, R.id.txt_detail_data, "field 'txtDetailData'", TextView.class);
    target.txtZxName = Utils.findRequiredViewAsType(source, R.id.txt_zx_name, "field 'txtZxName'", TextView.class);
    target.txtZxContent = Utils.findRequiredViewAsType(source, R.id.txt_zx_content, "field 'txtZxContent'", TextView.class);
    target.recycleViewZx = Utils.findRequiredViewAsType(source, R.id.recycle_view_zx, "field 'recycleViewZx'", RecyclerView.class);
    target.llFjxView = Utils.findRequiredViewAsType(source, R.id.ll_fjx_view, "field 'llFjxView'", LinearLayout.class);
    target.txtJdBeizhu = Utils.findRequiredViewAsType(source, R.id.txt_jd_beizhu, "field 'txtJdBeizhu'", TextView.class);
    target.llJdBeizhu = Utils.findRequiredViewAsType(source, R.id.ll_jd_beizhu, "field 'llJdBeizhu'", RelativeLayout.class);
    target.txtJdJianyi = Utils.findRequiredViewAsType(source, R.id.txt_jd_jianyi, "field 'txtJdJianyi'", TextView.class);
    target.llJdJianyi = Utils.findRequiredViewAsType(source, R.id.ll_jd_jianyi, "field 'llJdJianyi'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.lianxi_guanjia, "field 'lianxiGuanjia' and method 'onViewClicked'");
    target.lianxiGuanjia = Utils.castView(view, R.id.lianxi_guanjia, "field 'lianxiGuanjia'", RelativeLayout.class);
    view2131231209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_pingjia_btn, "field 'btnPingJia' and method 'onViewClicked'");
    target.btnPingJia = Utils.castView(view, R.id.txt_pingjia_btn, "field 'btnPingJia'", TextView.class);
    view2131231828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.contentPingJia = Utils.findRequiredViewAsType(source, R.id.txt_pingjia_content, "field 'contentPingJia'", TextView.class);
    target.llPjView = Utils.findRequiredViewAsType(source, R.id.ll_pingjia_view, "field 'llPjView'", LinearLayout.class);
    target.star = Utils.findRequiredViewAsType(source, R.id.star, "field 'star'", MyRatingBar.class);
  }

  @Override
  public void unbind() {
    JieDuDetailActivity target = this.target;
    // A second unbind fails fast here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets go of the view hierarchy held by the activity. Code that reads
    // these fields after unbind gets null.
    target.leftImg = null;
    target.leftTv = null;
    target.leftLayout = null;
    target.centerTv = null;
    target.rightTv = null;
    target.txtDetailName = null;
    target.txtDetailData = null;
    target.txtZxName = null;
    target.txtZxContent = null;
    target.recycleViewZx = null;
    target.llFjxView = null;
    target.txtJdBeizhu = null;
    target.llJdBeizhu = null;
    target.txtJdJianyi = null;
    target.llJdJianyi = null;
    target.lianxiGuanjia = null;
    target.btnPingJia = null;
    target.contentPingJia = null;
    target.llPjView = null;
    target.star = null;

    // Each anonymous listener holds the target activity, so listeners are removed before the view
    // reference is cleared.
    view2131231207.setOnClickListener(null);
    view2131231207 = null;
    view2131231209.setOnClickListener(null);
    view2131231209 = null;
    view2131231828.setOnClickListener(null);
    view2131231828 = null;
  }
}
