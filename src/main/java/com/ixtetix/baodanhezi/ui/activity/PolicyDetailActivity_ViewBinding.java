/*
 * Connects a PolicyDetailActivity to the views of its layout through ButterKnife. The constructor
 * looks up each view by resource id, casts it to the type of the matching activity field and
 * stores it there. For ten of those views it also installs a click listener that forwards to the
 * activity's onViewClicked. It keeps these ten views in its own fields so that unbind can detach
 * their listeners later. unbind clears every field the constructor set on the activity and may run
 * only once; a second call throws.
 */
package com.ixtetix.baodanhezi.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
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

public class PolicyDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled; it is set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private PolicyDetailActivity target;

  /**
   * The ten clickable views that receive listeners in the constructor. unbind needs these
   * references to call setOnClickListener(null), because it nulls the activity's own fields before
   * it detaches the listeners.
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
  private View btnEditView;

  @UiThread
  public PolicyDetailActivity_ViewBinding(PolicyDetailActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found. The layout must already be set on the window, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PolicyDetailActivity_ViewBinding(final PolicyDetailActivity target, View source) {
    this.target = target;

    // A scratch variable reused for each view that needs both a field and a listener.
    // findRequiredView returns a plain View, castView checks its type, and that same instance then
    // gets the listener.
    View view;
    // findRequiredView throws IllegalStateException, with the field and method named in the
    // message, when the id is absent from source. A layout that lacks any of these ids therefore
    // makes construction fail instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.leftLayout, "field 'leftLayout' and method 'onViewClicked'");
    target.leftLayout = Utils.castView(view, R.id.leftLayout, "field 'leftLayout'", LinearLayout.class);
    leftLayoutView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that comes right after another one,
    // before the main thread re-enables clicks. A quick double tap therefore reaches the activity
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call the same method with the clicked view, so onViewClicked has to
        // tell them apart by view id.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the
    // checked cast in one step and keeps no extra reference in this object.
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
    target.txTopType = Utils.findRequiredViewAsType(source, R.id.tx_top_type, "field 'txTopType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_mobile, "field 'txMobile' and method 'onViewClicked'");
    target.txMobile = Utils.castView(view, R.id.tx_mobile, "field 'txMobile'", TextView.class);
    txMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tx_mobile and ll_put_mobile each get their own listener, so onViewClicked receives whichever
    // of the two was tapped. The same holds for the tx_network_url/ll_network_official and
    // tx_claims_hot/ll_claims_hot pairs below.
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
    view = Utils.findRequiredView(source, R.id.ll_claims_hot, "field 'llClaimsHot' and method 'onViewClicked'");
    target.llClaimsHot = Utils.castView(view, R.id.ll_claims_hot, "field 'llClaimsHot'", LinearLayout.class);
    llClaimsHotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_detail_submit, "field 'btnDetailSubmit' and method 'onViewClicked'");
    target.btnDetailSubmit = Utils.castView(view, R.id.btn_detail_submit, "field 'btnDetailSubmit'", Button.class);
    btnDetailSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id btn_edit_submit is stored in the field btnEdit. The castView message uses the field
    // name, so a type failure reports btnEdit.
    view = Utils.findRequiredView(source, R.id.btn_edit_submit, "field 'btnEdit' and method 'onViewClicked'");
    target.btnEdit = Utils.castView(view, R.id.btn_edit_submit, "field 'btnEdit'", Button.class);
    btnEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtYiTime = Utils.findRequiredViewAsType(source, R.id.txt_yi_time, "field 'txtYiTime'", TextView.class);
    target.txEndTime = Utils.findRequiredViewAsType(source, R.id.tx_end_time, "field 'txEndTime'", TextView.class);
    // Field and id names differ here (field progesss, id progesss1), as they also do for
    // insRecyclerView, benRecyclerView and scrollView below. Renaming an id in the layout means
    // editing the R.id reference on the matching line, not the field.
    target.progesss = Utils.findRequiredViewAsType(source, R.id.progesss1, "field 'progesss'", ProgressBar.class);
    target.full = Utils.findRequiredViewAsType(source, R.id.full, "field 'full'", LinearLayout.class);
    target.txtAllSize = Utils.findRequiredViewAsType(source, R.id.txt_all_size, "field 'txtAllSize'", TextView.class);
    target.txtYearSize = Utils.findRequiredViewAsType(source, R.id.txt_year_size, "field 'txtYearSize'", TextView.class);
    target.txtNextPay = Utils.findRequiredViewAsType(source, R.id.txt_next_pay, "field 'txtNextPay'", TextView.class);
    target.txNextData = Utils.findRequiredViewAsType(source, R.id.tx_next_data, "field 'txNextData'", TextView.class);
    target.txMauOneBackName = Utils.findRequiredViewAsType(source, R.id.tx_mau_one_back_name, "field 'txMauOneBackName'", TextView.class);
    target.txMauOneBackNumber = Utils.findRequiredViewAsType(source, R.id.tx_mau_one_back_number, "field 'txMauOneBackNumber'", TextView.class);
    target.txMauOneNumber = Utils.findRequiredViewAsType(source, R.id.tx_mau_one_number, "field 'txMauOneNumber'", TextView.class);
    target.txMauOneRemark = Utils.findRequiredViewAsType(source, R.id.tx_mau_one_remark, "field 'txMauOneRemark'", TextView.class);
    target.rvMainPolicy = Utils.findRequiredViewAsType(source, R.id.rv_main_policy, "field 'rvMainPolicy'", RecyclerView.class);
    target.rvMauOne = Utils.findRequiredViewAsType(source, R.id.rv_mau_one, "field 'rvMauOne'", RecyclerView.class);
    target.llMuaItemOne = Utils.findRequiredViewAsType(source, R.id.ll_mua_item_one, "field 'llMuaItemOne'", LinearLayout.class);
    target.llJingjirenItem = Utils.findRequiredViewAsType(source, R.id.ll_jingjiren_item, "field 'llJingjirenItem'", LinearLayout.class);
    target.txFullName = Utils.findRequiredViewAsType(source, R.id.tx_full_name, "field 'txFullName'", TextView.class);
    target.insRecyclerView = Utils.findRequiredViewAsType(source, R.id.ll_detail_beiBaoRen, "field 'insRecyclerView'", RecyclerView.class);
    target.benRecyclerView = Utils.findRequiredViewAsType(source, R.id.ll_detail_sHouYiRen, "field 'benRecyclerView'", RecyclerView.class);
    target.llPolicyTitle = Utils.findRequiredViewAsType(source, R.id.ll_policy_title, "field 'llPolicyTitle'", LinearLayout.class);
    target.mauDetOneLFu = Utils.findRequiredViewAsType(source, R.id.mau_det_one_ll_fu, "field 'mauDetOneLFu'", LinearLayout.class);
    target.mauDetMain = Utils.findRequiredViewAsType(source, R.id.mau_det_ll_main, "field 'mauDetMain'", LinearLayout.class);
    target.ll_back_name = Utils.findRequiredViewAsType(source, R.id.ll_back_name, "field 'll_back_name'", LinearLayout.class);
    target.ll_back_card = Utils.findRequiredViewAsType(source, R.id.ll_back_card, "field 'll_back_card'", LinearLayout.class);
    target.ll_number = Utils.findRequiredViewAsType(source, R.id.ll_number, "field 'll_number'", LinearLayout.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.NestedScrollView, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local so the field can be nulled at once. A second call then finds
    // null and throws instead of touching the views again.
    PolicyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor set on the activity, so the activity no longer holds
    // these views. Any activity code that runs after unbind must expect these fields to be null.
    target.leftLayout = null;
    target.centerTv = null;
    target.rightTv = null;
    target.txTopComply = null;
    target.txTopName = null;
    target.txTopTime = null;
    target.imgDetail = null;
    target.txTopToubao = null;
    target.txTopType = null;
    target.txMobile = null;
    target.llPutMobile = null;
    target.txCompanyName = null;
    target.txNetworkUrl = null;
    target.llNetworkOfficial = null;
    target.txClaimsHot = null;
    target.llClaimsHot = null;
    target.btnDetailSubmit = null;
    target.btnEdit = null;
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
    target.txMauOneNumber = null;
    target.txMauOneRemark = null;
    target.rvMainPolicy = null;
    target.rvMauOne = null;
    target.llMuaItemOne = null;
    target.llJingjirenItem = null;
    target.txFullName = null;
    target.insRecyclerView = null;
    target.benRecyclerView = null;
    target.llPolicyTitle = null;
    target.mauDetOneLFu = null;
    target.mauDetMain = null;
    target.ll_back_name = null;
    target.ll_back_card = null;
    target.ll_number = null;
    target.ll_content = null;
    target.scrollView = null;

    // Each listener captured the final target in the constructor, so it must be removed from its
    // view. Otherwise a view kept alive elsewhere would still reference the activity and forward
    // clicks to it.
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
    btnEditView.setOnClickListener(null);
    btnEditView = null;
  }
}
