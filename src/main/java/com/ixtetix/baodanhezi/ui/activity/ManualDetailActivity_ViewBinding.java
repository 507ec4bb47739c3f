/*
 * Connects the views of the ManualDetailActivity layout to that activity's fields and sends clicks
 * on nine of them to target.onViewClicked. The constructor looks up each view by resource id under
 * a root view. For each clickable view it stores the view in its own viewXXXX field, so unbind can
 * later detach the listener it installed. unbind reverses the work in two passes: it nulls every
 * field it set on the activity, then clears the nine listeners. It may run only once per binding,
 * because the target reference doubles as the "still bound" flag.
 */
package com.ixtetix.baodanhezi.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
     * Set in the constructor and nulled by the first unbind; a null value here is how a second
     * unbind call is detected.
     */
    private ManualDetailActivity target;
    /**
     * This and the eight fields below each keep one clickable view from the constructor. unbind
     * can then call setOnClickListener(null) on exactly the views that got a listener, even after
     * the matching activity fields are nulled.
     */
    private View view1875;
    private View view18b5;
    private View view1806;
    private View view1807;
    private View view1895;
    private View view1858;
    private View view1859;
    private View view189e;
    private View view184e;

    @UiThread
    public ManualDetailActivity_ViewBinding(ManualDetailActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set when this runs; otherwise the required lookups below find nothing and
        // throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ManualDetailActivity_ViewBinding(final ManualDetailActivity target, View source) {
        // Stored before any lookup so the listeners and unbind work on the same activity; if a
        // lookup below throws, this binding is left half-filled and is not returned.
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException when the id is absent under source; the
        // description string names the field and method in that error message.
        view = Utils.findRequiredView(source, R.id.leftLayout, "field 'leftLayout' and method 'onViewClicked'");
        // castView checks the found view against LinearLayout and throws IllegalStateException
        // with the same style of message if the type is wrong.
        target.leftLayout = Utils.castView(view, R.id.leftLayout, "field 'leftLayout'", LinearLayout.class);
        // Kept separately from target.leftLayout because unbind nulls the activity field before it
        // clears listeners.
        view1875 = view;
        // ButterKnife's DebouncingOnClickListener uses one enabled flag shared by all its
        // instances, so a second click on any of these nine views is dropped until the main thread
        // runs the posted re-enable step.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All nine clickable views route to the same onViewClicked(View), which must tell
                // them apart by view id.
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler use findRequiredViewAsType, which does the lookup and the
        // type check in one call and keeps no extra reference.
        target.centerTv = Utils.findRequiredViewAsType(source, R.id.centerTv, "field 'centerTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rightTv, "field 'rightTv' and method 'onViewClicked'");
        target.rightTv = Utils.castView(view, R.id.rightTv, "field 'rightTv'", TextView.class);
        view18b5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The seven header fields below are display-only and get no listener, so unbind only nulls
        // them.
        target.txTopComply = Utils.findRequiredViewAsType(source, R.id.tx_top_comply, "field 'txTopComply'", TextView.class);
        target.txTopName = Utils.findRequiredViewAsType(source, R.id.tx_top_name, "field 'txTopName'", TextView.class);
        target.txTopTime = Utils.findRequiredViewAsType(source, R.id.tx_top_time, "field 'txTopTime'", TextView.class);
        target.imgDetail = Utils.findRequiredViewAsType(source, R.id.img_detail, "field 'imgDetail'", ImageView.class);
        target.txTopToubao = Utils.findRequiredViewAsType(source, R.id.tx_top_toubao, "field 'txTopToubao'", TextView.class);
        target.txTopBeibao = Utils.findRequiredViewAsType(source, R.id.tx_top_beibao, "field 'txTopBeibao'", TextView.class);
        target.txTopType = Utils.findRequiredViewAsType(source, R.id.tx_top_type, "field 'txTopType'", TextView.class);
        // txMobile and llPutMobile each get their own listener; a tap on either reaches
        // onViewClicked with that view as the argument.
        view = Utils.findRequiredView(source, R.id.tx_mobile, "field 'txMobile' and method 'onViewClicked'");
        target.txMobile = Utils.castView(view, R.id.tx_mobile, "field 'txMobile'", TextView.class);
        view1806 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_put_mobile, "field 'llPutMobile' and method 'onViewClicked'");
        target.llPutMobile = Utils.castView(view, R.id.ll_put_mobile, "field 'llPutMobile'", LinearLayout.class);
        view1807 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txCompanyName = Utils.findRequiredViewAsType(source, R.id.tx_company_name, "field 'txCompanyName'", TextView.class);
        // The network-url text and its containing row are bound as two separate click targets, and
        // the claims-hotline pair below follows the same pattern.
        view = Utils.findRequiredView(source, R.id.tx_network_url, "field 'txNetworkUrl' and method 'onViewClicked'");
        target.txNetworkUrl = Utils.castView(view, R.id.tx_network_url, "field 'txNetworkUrl'", TextView.class);
        view1895 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_network_official, "field 'llNetworkOfficial' and method 'onViewClicked'");
        target.llNetworkOfficial = Utils.castView(view, R.id.ll_network_official, "field 'llNetworkOfficial'", LinearLayout.class);
        view1858 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tx_claims_hot, "field 'txClaimsHot' and method 'onViewClicked'");
        target.txClaimsHot = Utils.castView(view, R.id.tx_claims_hot, "field 'txClaimsHot'", TextView.class);
        view1859 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_claims_hot, "field 'llClaimsHot' and method 'onViewClicked'");
        target.llClaimsHot = Utils.castView(view, R.id.ll_claims_hot, "field 'llClaimsHot'", LinearLayout.class);
        view189e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The submit button is the last of the nine click targets; view184e is cleared last in
        // unbind.
        view = Utils.findRequiredView(source, R.id.btn_detail_submit, "field 'btnDetailSubmit' and method 'onViewClicked'");
        target.btnDetailSubmit = Utils.castView(view, R.id.btn_detail_submit, "field 'btnDetailSubmit'", Button.class);
        view184e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txtYiTime = Utils.findRequiredViewAsType(source, R.id.txt_yi_time, "field 'txtYiTime'", TextView.class);
        target.txEndTime = Utils.findRequiredViewAsType(source, R.id.tx_end_time, "field 'txEndTime'", TextView.class);
        // The layout id is progesss1 while the activity field is progesss; the description string
        // uses the field name.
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
        // Typed as the support-library RecyclerView, so the layout must use that class for the
        // cast to pass.
        target.rvMauOne = Utils.findRequiredViewAsType(source, R.id.rv_mau_one, "field 'rvMauOne'", RecyclerView.class);
        target.llMuaItemOne = Utils.findRequiredViewAsType(source, R.id.ll_mua_item_one, "field 'llMuaItemOne'", LinearLayout.class);
        target.txFullName = Utils.findRequiredViewAsType(source, R.id.tx_full_name, "field 'txFullName'", TextView.class);
        target.mauDetOneLFu = Utils.findRequiredViewAsType(source, R.id.mau_det_one_ll_fu, "field 'mauDetOneLFu'", LinearLayout.class);
        // These four fields keep the activity's underscore names as they stand; the description
        // strings repeat them.
        target.ll_back_name = Utils.findRequiredViewAsType(source, R.id.ll_back_name, "field 'll_back_name'", LinearLayout.class);
        target.ll_back_card = Utils.findRequiredViewAsType(source, R.id.ll_back_card, "field 'll_back_card'", LinearLayout.class);
        target.ll_number = Utils.findRequiredViewAsType(source, R.id.ll_number, "field 'll_number'", LinearLayout.class);
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads into a local and nulls the field before any other work, so a repeated call throws
        // here and touches nothing.
        ManualDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields drops the activity's references to views that were found under
        // source.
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
        target.txMauOneNumber = null;
        target.txMauOneRemark = null;
        target.rvMauOne = null;
        target.llMuaItemOne = null;
        target.txFullName = null;
        target.mauDetOneLFu = null;
        target.ll_back_name = null;
        target.ll_back_card = null;
        target.ll_number = null;
        target.ll_content = null;

        // Each listener captures the activity as target, so clearing it removes the chain from
        // view to listener to activity; the stored field is then nulled too.
        view1875.setOnClickListener(null);
        view1875 = null;
        view18b5.setOnClickListener(null);
        view18b5 = null;
        view1806.setOnClickListener(null);
        view1806 = null;
        view1807.setOnClickListener(null);
        view1807 = null;
        view1895.setOnClickListener(null);
        view1895 = null;
        view1858.setOnClickListener(null);
        view1858 = null;
        view1859.setOnClickListener(null);
        view1859 = null;
        view189e.setOnClickListener(null);
        view189e = null;
        view184e.setOnClickListener(null);
        view184e = null;
    }
}
