/*
 * Finds each view of the policy detail screen by its resource id, stores it in a field of the
 * activity, and sends clicks on seventeen of those views to the activity's single
 * onViewClicked(View) method. The constructor does every lookup in one pass from a root view. A
 * missing id or a view of the wrong class stops that pass with an exception naming the binding.
 * The instance holds the activity and each clickable view until unbind(), which clears the
 * activity's view fields and detaches every listener. unbind() may run only once, and the layout
 * must already be inflated when the constructor runs.
 */
package com.ixtetix.baodanhezi.ui.activity.policy;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtetix.baodanhezi.R;

/**
 * As an Unbinder, the activity's owner can keep this object after binding and release all
 * references through one call. It keeps no other state.
 */
public class PolicyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses null here as its marker that the
   * bindings are already cleared.
   */
  private PolicyDetailActivity target;

  /**
   * Each of the seventeen *Click fields keeps the exact view that received a listener, so unbind()
   * can detach it without a second lookup. For txt_top_edit and ll_rightTv these fields are the
   * only references, because the activity has no field for them.
   */
  private View leftLayoutClick;
  private View rightTvClick;
  private View txMobileClick;
  private View txNetworkUrlClick;
  private View txClaimsHotClick;
  private View llClaimsHotClick;
  private View btnEditClick;
  private View txtDetailEditClick;
  private View txtChaKanClick;
  private View txtNoDetailEditClick;
  private View txTopFuzhiClick;
  private View imgDetailFenxiClick;
  private View txtMainEditClick;
  private View txtAddEditClick;
  private View delPhotoClick;
  private View txtTopEditClick;
  private View llRightTvClick;

  /**
   * Searches the window's decor view, so ids are found anywhere in the window. Call it after the
   * content view is set; otherwise the first required lookup (leftImg) throws.
   */
  public PolicyDetailActivity_ViewBinding(PolicyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous listener below captures it. Lookups stop at the first
   * failure, so fields assigned before it stay set, later ones stay unset, and the caller gets no
   * Unbinder to clear them with.
   */
  public PolicyDetailActivity_ViewBinding(final PolicyDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType does the lookup and the cast in one call. The quoted text is used
    // only in the exception message when the id is absent or the view's class does not match.
    target.leftImg = Utils.findRequiredViewAsType(source, R.id.leftImg, "field 'leftImg'", ImageView.class);
    // For a clickable view the lookup and the cast are split. The raw View is kept for the
    // listener, and castView gives the typed field. The description names both the field and the
    // method, so a failure says which binding broke.
    View viewSource = Utils.findRequiredView(source, R.id.leftLayout, "field 'leftLayout' and method 'onViewClicked'");
    target.leftLayout = Utils.castView(viewSource, R.id.leftLayout, "field 'leftLayout'", LinearLayout.class);
    // Stored before the listener is set so unbind() can later reach this view and detach it.
    leftLayoutClick = viewSource;
    // DebouncingOnClickListener ignores further clicks until a re-enable it posts to the main
    // thread runs. A fast double tap therefore reaches onViewClicked once. In ButterKnife that
    // flag is shared by all such listeners, so taps on two bound views in the same frame also give
    // one call.
    viewSource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // The clicked view is passed through unchanged, so onViewClicked has to tell the seventeen
        // views apart by view.getId(). A new clickable id needs its own case there.
        target.onViewClicked(view);
      }
    });
    // centerTv is display-only: it is stored but gets no listener and has no *Click field.
    target.centerTv = Utils.findRequiredViewAsType(source, R.id.centerTv, "field 'centerTv'", TextView.class);
    View viewSource1 = Utils.findRequiredView(source, R.id.rightTv, "field 'rightTv' and method 'onViewClicked'");
    target.rightTv = Utils.castView(viewSource1, R.id.rightTv, "field 'rightTv'", TextView.class);
    rightTvClick = viewSource1;
    // Same handler and same debounce as the left layout. The two are told apart only by their ids.
    viewSource1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // A run of display-only views. Their order matters only in that a failed lookup skips every
    // binding after it.
    target.txTopComply = Utils.findRequiredViewAsType(source, R.id.tx_top_comply, "field 'txTopComply'", TextView.class);
    target.txTopHolder = Utils.findRequiredViewAsType(source, R.id.tx_top_holder, "field 'txTopHolder'", TextView.class);
    target.txTopTime = Utils.findRequiredViewAsType(source, R.id.tx_top_time, "field 'txTopTime'", TextView.class);
    target.txTopToubao = Utils.findRequiredViewAsType(source, R.id.tx_top_toubao, "field 'txTopToubao'", TextView.class);
    target.txTopBeiBaoRen = Utils.findRequiredViewAsType(source, R.id.tx_top_beibaoren, "field 'txTopBeiBaoRen'", TextView.class);
    target.txTopShouYi = Utils.findRequiredViewAsType(source, R.id.tx_top_shouyi, "field 'txTopShouYi'", TextView.class);
    target.txTopType = Utils.findRequiredViewAsType(source, R.id.tx_top_type, "field 'txTopType'", TextView.class);
    target.txTopStatus = Utils.findRequiredViewAsType(source, R.id.tx_top_status, "field 'txTopStatus'", TextView.class);
    // txMobile, txNetworkUrl, txClaimsHot and the llClaimsHot layout below each get their own
    // listener. A tap on any of them reaches onViewClicked with that view's own id.
    View viewSource2 = Utils.findRequiredView(source, R.id.tx_mobile, "field 'txMobile' and method 'onViewClicked'");
    target.txMobile = Utils.castView(viewSource2, R.id.tx_mobile, "field 'txMobile'", TextView.class);
    txMobileClick = viewSource2;
    viewSource2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.txCompanyName = Utils.findRequiredViewAsType(source, R.id.tx_company_name, "field 'txCompanyName'", TextView.class);
    View viewSource3 = Utils.findRequiredView(source, R.id.tx_network_url, "field 'txNetworkUrl' and method 'onViewClicked'");
    target.txNetworkUrl = Utils.castView(viewSource3, R.id.tx_network_url, "field 'txNetworkUrl'", TextView.class);
    txNetworkUrlClick = viewSource3;
    viewSource3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.llNetworkOfficial = Utils.findRequiredViewAsType(source, R.id.ll_network_official, "field 'llNetworkOfficial'", LinearLayout.class);
    View viewSource4 = Utils.findRequiredView(source, R.id.tx_claims_hot, "field 'txClaimsHot' and method 'onViewClicked'");
    target.txClaimsHot = Utils.castView(viewSource4, R.id.tx_claims_hot, "field 'txClaimsHot'", TextView.class);
    txClaimsHotClick = viewSource4;
    viewSource4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    View viewSource5 = Utils.findRequiredView(source, R.id.ll_claims_hot, "field 'llClaimsHot' and method 'onViewClicked'");
    target.llClaimsHot = Utils.castView(viewSource5, R.id.ll_claims_hot, "field 'llClaimsHot'", LinearLayout.class);
    llClaimsHotClick = viewSource5;
    viewSource5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // Here the field name btnEdit differs from the layout id btn_edit_submit. Search the layout by
    // the id, not the field name.
    View viewSource6 = Utils.findRequiredView(source, R.id.btn_edit_submit, "field 'btnEdit' and method 'onViewClicked'");
    target.btnEdit = Utils.castView(viewSource6, R.id.btn_edit_submit, "field 'btnEdit'", Button.class);
    btnEditClick = viewSource6;
    viewSource6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // Another case where the id (policy_item_jiaofei_chan) and the field (policy_chan) differ.
    target.policy_chan = Utils.findRequiredViewAsType(source, R.id.policy_item_jiaofei_chan, "field 'policy_chan'", LinearLayout.class);
    target.txtYiTime = Utils.findRequiredViewAsType(source, R.id.txt_yi_time, "field 'txtYiTime'", TextView.class);
    target.txEndTime = Utils.findRequiredViewAsType(source, R.id.tx_end_time, "field 'txEndTime'", TextView.class);
    View viewSource7 = Utils.findRequiredView(source, R.id.txt_detail_edit, "field 'txtDetailEdit' and method 'onViewClicked'");
    target.txtDetailEdit = Utils.castView(viewSource7, R.id.txt_detail_edit, "field 'txtDetailEdit'", TextView.class);
    txtDetailEditClick = viewSource7;
    viewSource7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.txtAllSize = Utils.findRequiredViewAsType(source, R.id.txt_all_size, "field 'txtAllSize'", TextView.class);
    target.txtYearSize = Utils.findRequiredViewAsType(source, R.id.txt_year_size, "field 'txtYearSize'", TextView.class);
    target.txtAll = Utils.findRequiredViewAsType(source, R.id.txt_all, "field 'txtAll'", TextView.class);
    target.txtYear = Utils.findRequiredViewAsType(source, R.id.txt_year, "field 'txtYear'", TextView.class);
    target.txtNextDataTitle = Utils.findRequiredViewAsType(source, R.id.tx_next_data_title, "field 'txtNextDataTitle'", TextView.class);
    target.txNextData = Utils.findRequiredViewAsType(source, R.id.tx_next_data, "field 'txNextData'", TextView.class);
    target.txMauOneBackName = Utils.findRequiredViewAsType(source, R.id.tx_mau_one_back_name, "field 'txMauOneBackName'", TextView.class);
    target.txMauOneBackNumber = Utils.findRequiredViewAsType(source, R.id.tx_mau_one_back_number, "field 'txMauOneBackNumber'", TextView.class);
    target.txMauOneRemark = Utils.findRequiredViewAsType(source, R.id.tx_mau_one_remark, "field 'txMauOneRemark'", TextView.class);
    // The RecyclerViews are only found and stored here. Nothing in this class sets an adapter or a
    // layout manager on them.
    target.rvMainPolicy = Utils.findRequiredViewAsType(source, R.id.rv_main_policy, "field 'rvMainPolicy'", RecyclerView.class);
    target.rvMauOne = Utils.findRequiredViewAsType(source, R.id.rv_mau_one, "field 'rvMauOne'", RecyclerView.class);
    target.llMuaItemOne = Utils.findRequiredViewAsType(source, R.id.ll_mua_item_one, "field 'llMuaItemOne'", LinearLayout.class);
    target.llJingjirenItem = Utils.findRequiredViewAsType(source, R.id.ll_jingjiren_item, "field 'llJingjirenItem'", LinearLayout.class);
    target.llZhuXian = Utils.findRequiredViewAsType(source, R.id.ll_zhuxian, "field 'llZhuXian'", LinearLayout.class);
    target.llFuJiaXian = Utils.findRequiredViewAsType(source, R.id.ll_fujia_xian, "field 'llFuJiaXian'", LinearLayout.class);
    target.txFullName = Utils.findRequiredViewAsType(source, R.id.tx_full_name, "field 'txFullName'", TextView.class);
    target.mauDetMain = Utils.findRequiredViewAsType(source, R.id.mau_det_ll_main, "field 'mauDetMain'", LinearLayout.class);
    target.ll_back_name = Utils.findRequiredViewAsType(source, R.id.ll_back_name, "field 'll_back_name'", LinearLayout.class);
    // The id is literally NestedScrollView. castView throws unless the view with that id really is
    // a NestedScrollView, so changing the layout's scroll container type breaks binding.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.NestedScrollView, "field 'scrollView'", NestedScrollView.class);
    target.rvDetailOneone = Utils.findRequiredViewAsType(source, R.id.rv_detail_one_one, "field 'rvDetailOneone'", RecyclerView.class);
    // txt_cha_kan, txt_no_detail_edit, tx_top_fuzhi and img_detail_fenxi each get a listener.
    // imgDetailFenxi is the only clickable view cast to ImageView.
    View viewSource8 = Utils.findRequiredView(source, R.id.txt_cha_kan, "field 'txtChaKan' and method 'onViewClicked'");
    target.txtChaKan = Utils.castView(viewSource8, R.id.txt_cha_kan, "field 'txtChaKan'", TextView.class);
    txtChaKanClick = viewSource8;
    viewSource8.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // Display-only layouts between the clickable ones. They hold no listener and need no *Click
    // field.
    target.llNoDetailEdit = Utils.findRequiredViewAsType(source, R.id.ll_no_detail_edit, "field 'llNoDetailEdit'", LinearLayout.class);
    target.llQitaTitle = Utils.findRequiredViewAsType(source, R.id.ll_qita_title, "field 'llQitaTitle'", LinearLayout.class);
    View viewSource9 = Utils.findRequiredView(source, R.id.txt_no_detail_edit, "field 'txtNoDetailEdit' and method 'onViewClicked'");
    target.txtNoDetailEdit = Utils.castView(viewSource9, R.id.txt_no_detail_edit, "field 'txtNoDetailEdit'", TextView.class);
    txtNoDetailEditClick = viewSource9;
    viewSource9.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    View viewSource10 = Utils.findRequiredView(source, R.id.tx_top_fuzhi, "field 'txTopFuzhi' and method 'onViewClicked'");
    target.txTopFuzhi = Utils.castView(viewSource10, R.id.tx_top_fuzhi, "field 'txTopFuzhi'", TextView.class);
    txTopFuzhiClick = viewSource10;
    viewSource10.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.txTopBaoer = Utils.findRequiredViewAsType(source, R.id.tx_top_baoer, "field 'txTopBaoer'", TextView.class);
    View viewSource11 = Utils.findRequiredView(source, R.id.img_detail_fenxi, "field 'imgDetailFenxi' and method 'onViewClicked'");
    target.imgDetailFenxi = Utils.castView(viewSource11, R.id.img_detail_fenxi, "field 'imgDetailFenxi'", ImageView.class);
    imgDetailFenxiClick = viewSource11;
    viewSource11.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.llTopShouyi = Utils.findRequiredViewAsType(source, R.id.ll_top_shouyi, "field 'llTopShouyi'", LinearLayout.class);
    target.llPhotoPolicy = Utils.findRequiredViewAsType(source, R.id.ll_photo_policy, "field 'llPhotoPolicy'", LinearLayout.class);
    // txt_main_edit and txt_add_edit below each get their own listener. Like every other one, it
    // sends the view to onViewClicked.
    View viewSource12 = Utils.findRequiredView(source, R.id.txt_main_edit, "field 'txtMainEdit' and method 'onViewClicked'");
    target.txtMainEdit = Utils.castView(viewSource12, R.id.txt_main_edit, "field 'txtMainEdit'", TextView.class);
    txtMainEditClick = viewSource12;
    viewSource12.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    View viewSource13 = Utils.findRequiredView(source, R.id.txt_add_edit, "field 'txtAddEdit' and method 'onViewClicked'");
    target.txtAddEdit = Utils.castView(viewSource13, R.id.txt_add_edit, "field 'txtAddEdit'", TextView.class);
    txtAddEditClick = viewSource13;
    viewSource13.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The field delPhoto is bound to the id txt_del_photo_policy, and its click field is
    // delPhotoClick.
    View viewSource14 = Utils.findRequiredView(source, R.id.txt_del_photo_policy, "field 'delPhoto' and method 'onViewClicked'");
    target.delPhoto = Utils.castView(viewSource14, R.id.txt_del_photo_policy, "field 'delPhoto'", TextView.class);
    delPhotoClick = viewSource14;
    viewSource14.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.txtDetailName = Utils.findRequiredViewAsType(source, R.id.txt_detail_name, "field 'txtDetailName'", TextView.class);
    target.rvPhotoPolicy = Utils.findRequiredViewAsType(source, R.id.rv_photo_policy, "field 'rvPhotoPolicy'", RecyclerView.class);
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    target.llShadow = Utils.findRequiredViewAsType(source, R.id.ll_shadow, "field 'llShadow'", LinearLayout.class);
    // The local viewSource is reused. Reassigning it does not change leftLayoutClick, which
    // already holds the earlier view. This view has no activity field, so txtTopEditClick is its
    // only stored reference.
    viewSource = Utils.findRequiredView(source, R.id.txt_top_edit, "method 'onViewClicked'");
    txtTopEditClick = viewSource;
    viewSource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // Same pattern as txt_top_edit. It is separate from rightTv above: it has its own id and its
    // own listener.
    viewSource = Utils.findRequiredView(source, R.id.ll_rightTv, "method 'onViewClicked'");
    llRightTvClick = viewSource;
    viewSource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  /**
   * Releases everything bound by the constructor. A second call fails fast instead of silently
   * doing nothing.
   */
  @Override
  public void unbind() {
    // Copied into a local so the fields can still be cleared after this.target is nulled on the
    // next steps.
    PolicyDetailActivity target = this.target;
    // Because this.target is nulled before any clearing, the check rejects every call after the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the activity drop its view references. Code in the activity
    // that touches these fields after unbind() sees null.
    target.leftImg = null;
    target.leftLayout = null;
    target.centerTv = null;
    target.rightTv = null;
    target.txTopComply = null;
    target.txTopHolder = null;
    target.txTopTime = null;
    target.txTopToubao = null;
    target.txTopBeiBaoRen = null;
    target.txTopShouYi = null;
    target.txTopType = null;
    target.txTopStatus = null;
    target.txMobile = null;
    target.txCompanyName = null;
    target.txNetworkUrl = null;
    target.llNetworkOfficial = null;
    target.txClaimsHot = null;
    target.llClaimsHot = null;
    target.btnEdit = null;
    target.policy_chan = null;
    target.txtYiTime = null;
    target.txEndTime = null;
    target.txtDetailEdit = null;
    target.txtAllSize = null;
    target.txtYearSize = null;
    target.txtAll = null;
    target.txtYear = null;
    target.txtNextDataTitle = null;
    target.txNextData = null;
    target.txMauOneBackName = null;
    target.txMauOneBackNumber = null;
    target.txMauOneRemark = null;
    target.rvMainPolicy = null;
    target.rvMauOne = null;
    target.llMuaItemOne = null;
    target.llJingjirenItem = null;
    target.llZhuXian = null;
    target.llFuJiaXian = null;
    target.txFullName = null;
    target.mauDetMain = null;
    target.ll_back_name = null;
    target.scrollView = null;
    target.rvDetailOneone = null;
    target.txtChaKan = null;
    target.llNoDetailEdit = null;
    target.llQitaTitle = null;
    target.txtNoDetailEdit = null;
    target.txTopFuzhi = null;
    target.txTopBaoer = null;
    target.imgDetailFenxi = null;
    target.llTopShouyi = null;
    target.llPhotoPolicy = null;
    target.txtMainEdit = null;
    target.txtAddEdit = null;
    target.delPhoto = null;
    target.txtDetailName = null;
    target.rvPhotoPolicy = null;
    target.llTitleBar = null;
    target.llShadow = null;

    // Each listener captured target. Detaching them means a click after unbind() cannot call
    // onViewClicked on an activity whose view fields are now null. Each view reference is then
    // dropped too.
    leftLayoutClick.setOnClickListener(null);
    leftLayoutClick = null;
    rightTvClick.setOnClickListener(null);
    rightTvClick = null;
    txMobileClick.setOnClickListener(null);
    txMobileClick = null;
    txNetworkUrlClick.setOnClickListener(null);
    txNetworkUrlClick = null;
    txClaimsHotClick.setOnClickListener(null);
    txClaimsHotClick = null;
    llClaimsHotClick.setOnClickListener(null);
    llClaimsHotClick = null;
    btnEditClick.setOnClickListener(null);
    btnEditClick = null;
    txtDetailEditClick.setOnClickListener(null);
    txtDetailEditClick = null;
    txtChaKanClick.setOnClickListener(null);
    txtChaKanClick = null;
    txtNoDetailEditClick.setOnClickListener(null);
    txtNoDetailEditClick = null;
    txTopFuzhiClick.setOnClickListener(null);
    txTopFuzhiClick = null;
    imgDetailFenxiClick.setOnClickListener(null);
    imgDetailFenxiClick = null;
    txtMainEditClick.setOnClickListener(null);
    txtMainEditClick = null;
    txtAddEditClick.setOnClickListener(null);
    txtAddEditClick = null;
    delPhotoClick.setOnClickListener(null);
    delPhotoClick = null;
    // These last two views have no activity field, so only these *Click fields let unbind() detach
    // their listeners.
    txtTopEditClick.setOnClickListener(null);
    txtTopEditClick = null;
    llRightTvClick.setOnClickListener(null);
    llRightTvClick = null;
  }
}
