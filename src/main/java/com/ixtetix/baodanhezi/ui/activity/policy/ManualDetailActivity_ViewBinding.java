/*
 * Connects ManualDetailActivity to its layout: each required view is looked up by id under a root
 * view, cast to the field's type and written into the activity's fields. Nine of those views also
 * get a debouncing click listener that forwards the clicked view to the activity's onViewClicked,
 * and each of them is kept in a private field so the listener can be removed later. unbind
 * reverses all of this by clearing the activity's view fields, detaching the listeners and
 * dropping its own references. Binding happens once per instance, and a second unbind throws.
 */
package com.ixtetix.baodanhezi.ui.activity.policy;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtetix.baodanhezi.R;

public class ManualDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; null marks a binding that is already
   * released.
   */
  private ManualDetailActivity target;

  /**
   * The nine views that carry click listeners, kept so unbind can detach each listener without
   * another lookup.
   */
  private View leftLayoutView;
  private View rightTvView;
  private View txMobileView;
  private View llPutMobileView;
  private View txNetworkUrlView;
  private View llNetworkOfficialView;
  private View txClaimsHotView;
  private View llClaimsHotView;
  private View btnDetailSubmitView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's content can be
   * found.
   */
  public ManualDetailActivity_ViewBinding(ManualDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong type fails here, with the quoted description naming the
   * field and method involved.
   */
  public ManualDetailActivity_ViewBinding(final ManualDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so the same object serves both the field cast and the
    // listener registration.
    View view;
    view = Utils.findRequiredView(source, R.id.leftLayout, "field 'leftLayout' and method 'onViewClicked'");
    target.leftLayout = Utils.castView(view, R.id.leftLayout, "field 'leftLayout'", LinearLayout.class);
    leftLayoutView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has
    // finished dispatching, which keeps double taps from opening two screens or two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in one call and are not remembered in this
    // class.
    target.centerTv = Utils.findRequiredViewAsType(source, R.id.centerTv, "field 'centerTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rightTv, "field 'rightTv' and method 'onViewClicked'");
    target.rightTv = Utils.castView(view, R.id.rightTv, "field 'rightTv'", TextView.class);
    rightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txTopComply = Utils.findRequiredViewAsType(source, R.id.tx_top_comply, "field 'txTopComply'", TextView.class);
    target.txTopName = Utils.findRequiredViewAsType(source, R.id.tx_top_name, "field 'txTopName'", TextView.class);
    target.txTopTime = Utils.findRequiredViewAsType(source, R.id.tx_top_time, "field 'txTopTime'", TextView.class);
    target.imgDetail = Utils.findRequiredViewAsType(source, R.id.img_detail, "field 'imgDetail'", ImageView.class);
    target.txTopToubao = Utils.findRequiredViewAsType(source, R.id.tx_top_toubao, "field 'txTopToubao'", TextView.class);
    target.txTopBeibao = Utils.findRequiredViewAsType(source, R.id.tx_top_beibao, "field 'txTopBeibao'", TextView.class);
    target.txTopType = Utils.findRequiredViewAsType(source, R.id.tx_top_type, "field 'txTopType'", TextView.class);
    // Clicking the broker's number reaches the tx_mobile case in onViewClicked, which dials the
    // text shown in this view.
    view = Utils.findRequiredView(source, R.id.tx_mobile, "field 'txMobile' and method 'onViewClicked'");
    target.txMobile = Utils.castView(view, R.id.tx_mobile, "field 'txMobile'", TextView.class);
    txMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound to onViewClicked, but the ll_put_mobile case there does nothing.
    view = Utils.findRequiredView(source, R.id.ll_put_mobile, "field 'llPutMobile' and method 'onViewClicked'");
    target.llPutMobile = Utils.castView(view, R.id.ll_put_mobile, "field 'llPutMobile'", LinearLayout.class);
    llPutMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txCompanyName = Utils.findRequiredViewAsType(source, R.id.tx_company_name, "field 'txCompanyName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_network_url, "field 'txNetworkUrl' and method 'onViewClicked'");
    target.txNetworkUrl = Utils.castView(view, R.id.tx_network_url, "field 'txNetworkUrl'", TextView.class);
    txNetworkUrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound to onViewClicked although that switch has no case for ll_network_official, so these
    // clicks have no effect.
    view = Utils.findRequiredView(source, R.id.ll_network_official, "field 'llNetworkOfficial' and method 'onViewClicked'");
    target.llNetworkOfficial = Utils.castView(view, R.id.ll_network_official, "field 'llNetworkOfficial'", LinearLayout.class);
    llNetworkOfficialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_claims_hot, "field 'txClaimsHot' and method 'onViewClicked'");
    target.txClaimsHot = Utils.castView(view, R.id.tx_claims_hot, "field 'txClaimsHot'", TextView.class);
    txClaimsHotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same as the official-site row: ll_claims_hot has no case in onViewClicked, so only a tap on
    // tx_claims_hot dials.
    view = Utils.findRequiredView(source, R.id.ll_claims_hot, "field 'llClaimsHot' and method 'onViewClicked'");
    target.llClaimsHot = Utils.castView(view, R.id.ll_claims_hot, "field 'llClaimsHot'", LinearLayout.class);
    llClaimsHotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The delete button's click opens the confirmation dialog through the btn_detail_submit case.
    view = Utils.findRequiredView(source, R.id.btn_detail_submit, "field 'btnDetailSubmit' and method 'onViewClicked'");
    target.btnDetailSubmit = Utils.castView(view, R.id.btn_detail_submit, "field 'btnDetailSubmit'", Button.class);
    btnDetailSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtYiTime = Utils.findRequiredViewAsType(source, R.id.txt_yi_time, "field 'txtYiTime'", TextView.class);
    target.txEndTime = Utils.findRequiredViewAsType(source, R.id.tx_end_time, "field 'txEndTime'", TextView.class);
    // The field name and its layout id differ, with the id progesss1 feeding the field progesss.
    target.progesss = Utils.findRequiredViewAsType(source, R.id.progesss1, "field 'progesss'", ProgressBar.class);
    target.full = Utils.findRequiredViewAsType(source, R.id.full, "field 'full'", LinearLayout.class);
    target.txtAllSize = Utils.findRequiredViewAsType(source, R.id.txt_all_size, "field 'txtAllSize'", TextView.class);
    target.txtYearSize = Utils.findRequiredViewAsType(source, R.id.txt_year_size, "field 'txtYearSize'", TextView.class);
    target.txtNextPay = Utils.findRequiredViewAsType(source, R.id.txt_next_pay, "field 'txtNextPay'", TextView.class);
    target.txNextData = Utils.findRequiredViewAsType(source, R.id.tx_next_data, "field 'txNextData'", TextView.class);
    target.txMauOneBackName = Utils.findRequiredViewAsType(source, R.id.tx_mau_one_back_name, "field 'txMauOneBackName'", TextView.class);
    target.txMauOneBackNumber = Utils.findRequiredViewAsType(source, R.id.tx_mau_one_back_number, "field 'txMauOneBackNumber'", TextView.class);
    target.txMauOneRemark = Utils.findRequiredViewAsType(source, R.id.tx_mau_one_remark, "field 'txMauOneRemark'", TextView.class);
    target.rvMauOne = Utils.findRequiredViewAsType(source, R.id.rv_mau_one, "field 'rvMauOne'", RecyclerView.class);
    target.llMuaItemOne = Utils.findRequiredViewAsType(source, R.id.ll_mua_item_one, "field 'llMuaItemOne'", LinearLayout.class);
    target.txFullName = Utils.findRequiredViewAsType(source, R.id.tx_full_name, "field 'txFullName'", TextView.class);
    // These three rows are found here but become visible only when setBeanData finds a non-empty
    // bank, card or remark value.
    target.ll_back_name = Utils.findRequiredViewAsType(source, R.id.ll_back_name, "field 'll_back_name'", LinearLayout.class);
    target.ll_back_card = Utils.findRequiredViewAsType(source, R.id.ll_back_card, "field 'll_back_card'", LinearLayout.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before the field is nulled, so the clearing below still
    // reaches the activity.
    ManualDetailActivity target = this.target;
    // A second unbind finds the field already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the activity's references to the view tree, so the views are
    // not kept alive past unbinding.
    target.leftLayout = null;
    target.centerTv = null;
    target.rightTv = null;
    target.txTopComply = null;
    target.txTopName = null;
    target.txTopTime = null;
    target.imgDetail = null;
    target.txTopToubao = null;
    target.txTopBeibao = null;
    target.txTopType = null;
    target.txMobile = null;
    target.llPutMobile = null;
    target.txCompanyName = null;
    target.txNetworkUrl = null;
    target.llNetworkOfficial = null;
    target.txClaimsHot = null;
    target.llClaimsHot = null;
    target.btnDetailSubmit = null;
    target.txtYiTime = null;
    target.txEndTime = null;
    target.progesss = null;
    target.full = null;
    target.txtAllSize = null;
    target.txtYearSize = null;
    target.txtNextPay = null;
    target.txNextData = null;
    target.txMauOneBackName = null;
    target.txMauOneBackNumber = null;
    target.txMauOneRemark = null;
    target.rvMauOne = null;
    target.llMuaItemOne = null;
    target.txFullName = null;
    target.ll_back_name = null;
    target.ll_back_card = null;
    target.ll_content = null;

    // Each listener holds a reference to the activity, so removing it stops the views from keeping
    // the activity alive; the order mirrors the constructor.
    leftLayoutView.setOnClickListener(null);
    leftLayoutView = null;
    rightTvView.setOnClickListener(null);
    rightTvView = null;
    txMobileView.setOnClickListener(null);
    txMobileView = null;
    llPutMobileView.setOnClickListener(null);
    llPutMobileView = null;
    txNetworkUrlView.setOnClickListener(null);
    txNetworkUrlView = null;
    llNetworkOfficialView.setOnClickListener(null);
    llNetworkOfficialView = null;
    txClaimsHotView.setOnClickListener(null);
    txClaimsHotView = null;
    llClaimsHotView.setOnClickListener(null);
    llClaimsHotView = null;
    btnDetailSubmitView.setOnClickListener(null);
    btnDetailSubmitView = null;
  }
}
