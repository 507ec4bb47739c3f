/*
 * Binds the views of the policy detail screen to fields of PolicyDetailOldActivity and routes taps
 * on thirteen of them to the activity's single onViewClicked method. The constructor looks up each
 * view by id under a root view, casts it to the field's type and assigns it. For each clickable
 * view it also installs a listener and keeps the view in a private field. unbind reverses both
 * steps: it clears every field it set and detaches every listener. It may run once per binding; a
 * second call throws IllegalStateException.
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

public class PolicyDetailOldActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; unbind sets it to null, and that null is how a second
     * unbind call is detected.
     */
    private PolicyDetailOldActivity target;

    /**
     * These fields hold each view that was given a click listener, so that unbind can remove the
     * listener again; nothing else reads them.
     */
    private View view2131231207;
    private View view2131231470;
    private View view2131231693;
    private View view2131231300;
    private View view2131231696;
    private View view2131231285;
    private View view2131231681;
    private View view2131231258;
    private View view2131230861;
    private View view2131230862;
    private View view2131231746;
    private View view2131231740;
    private View view2131231823;

    /**
     * Uses the window's decor view as the root, so each id is searched across the whole activity
     * window. The activity's content view must therefore already be set, or the required lookups
     * below fail.
     */
    public PolicyDetailOldActivity_ViewBinding(PolicyDetailOldActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root searched for every id. findRequiredView throws if an id is absent, and
     * castView throws if the view is not of the requested class. The quoted description names the
     * field and method in that error message.
     */
    public PolicyDetailOldActivity_ViewBinding(final PolicyDetailOldActivity target, View source) {
        this.target = target;

        View view;
        // The find-then-cast pair is used instead of findRequiredViewAsType because the same view
        // is needed twice: as the typed field and as the owner of a listener.
        view = Utils.findRequiredView(source, R.id.leftLayout, "field 'leftLayout' and method 'onViewClicked'");
        target.leftLayout = Utils.castView(view, R.id.leftLayout, "field 'leftLayout'", LinearLayout.class);
        view2131231207 = view;
        // Each listener is a Butter Knife DebouncingOnClickListener, which drops a repeated tap
        // that arrives before the previous one has been handled. Every listener forwards to the
        // same method, so onViewClicked must tell the views apart by getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Views bound without a listener, like this one, have no matching private view field and
        // are only nulled in unbind.
        target.centerTv = Utils.findRequiredViewAsType(source, R.id.centerTv, "field 'centerTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rightTv, "field 'rightTv' and method 'onViewClicked'");
        target.rightTv = Utils.castView(view, R.id.rightTv, "field 'rightTv'", TextView.class);
        view2131231470 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.txTopComply = Utils.findRequiredViewAsType(source, R.id.tx_top_comply, "field 'txTopComply'", TextView.class);
        target.txTopName = Utils.findRequiredViewAsType(source, R.id.tx_top_name, "field 'txTopName'", TextView.class);
        target.txTopHolder = Utils.findRequiredViewAsType(source, R.id.tx_top_holder, "field 'txTopHolder'", TextView.class);
        target.txTopTime = Utils.findRequiredViewAsType(source, R.id.tx_top_time, "field 'txTopTime'", TextView.class);
        target.imgDetail = Utils.findRequiredViewAsType(source, R.id.img_detail, "field 'imgDetail'", ImageView.class);
        target.txTopToubao = Utils.findRequiredViewAsType(source, R.id.tx_top_toubao, "field 'txTopToubao'", TextView.class);
        target.txTopBeiBaoRen = Utils.findRequiredViewAsType(source, R.id.tx_top_beibaoren, "field 'txTopBeiBaoRen'", TextView.class);
        target.txTopType = Utils.findRequiredViewAsType(source, R.id.tx_top_type, "field 'txTopType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tx_mobile, "field 'txMobile' and method 'onViewClicked'");
        target.txMobile = Utils.castView(view, R.id.tx_mobile, "field 'txMobile'", TextView.class);
        view2131231693 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_put_mobile, "field 'llPutMobile' and method 'onViewClicked'");
        target.llPutMobile = Utils.castView(view, R.id.ll_put_mobile, "field 'llPutMobile'", LinearLayout.class);
        view2131231300 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.txCompanyName = Utils.findRequiredViewAsType(source, R.id.tx_company_name, "field 'txCompanyName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tx_network_url, "field 'txNetworkUrl' and method 'onViewClicked'");
        target.txNetworkUrl = Utils.castView(view, R.id.tx_network_url, "field 'txNetworkUrl'", TextView.class);
        view2131231696 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_network_official, "field 'llNetworkOfficial' and method 'onViewClicked'");
        target.llNetworkOfficial = Utils.castView(view, R.id.ll_network_official, "field 'llNetworkOfficial'", LinearLayout.class);
        view2131231285 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tx_claims_hot, "field 'txClaimsHot' and method 'onViewClicked'");
        target.txClaimsHot = Utils.castView(view, R.id.tx_claims_hot, "field 'txClaimsHot'", TextView.class);
        view2131231681 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_claims_hot, "field 'llClaimsHot' and method 'onViewClicked'");
        target.llClaimsHot = Utils.castView(view, R.id.ll_claims_hot, "field 'llClaimsHot'", LinearLayout.class);
        view2131231258 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The submit and edit buttons are both clickable and both reach onViewClicked, where their
        // ids select the action.
        view = Utils.findRequiredView(source, R.id.btn_detail_submit, "field 'btnDetailSubmit' and method 'onViewClicked'");
        target.btnDetailSubmit = Utils.castView(view, R.id.btn_detail_submit, "field 'btnDetailSubmit'", Button.class);
        view2131230861 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Here the id name and the field name differ; the error text reports the field name
        // btnEdit.
        view = Utils.findRequiredView(source, R.id.btn_edit_submit, "field 'btnEdit' and method 'onViewClicked'");
        target.btnEdit = Utils.castView(view, R.id.btn_edit_submit, "field 'btnEdit'", Button.class);
        view2131230862 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Plain display fields from here on need only the typed lookup; a wrong widget class in
        // the layout fails at construction, not when the field is first used.
        target.txtYiTime = Utils.findRequiredViewAsType(source, R.id.txt_yi_time, "field 'txtYiTime'", TextView.class);
        target.txEndTime = Utils.findRequiredViewAsType(source, R.id.tx_end_time, "field 'txEndTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txt_detail_edit, "field 'txtDetailEdit' and method 'onViewClicked'");
        target.txtDetailEdit = Utils.castView(view, R.id.txt_detail_edit, "field 'txtDetailEdit'", TextView.class);
        view2131231746 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.txtAllSize = Utils.findRequiredViewAsType(source, R.id.txt_all_size, "field 'txtAllSize'", TextView.class);
        target.txtYearSize = Utils.findRequiredViewAsType(source, R.id.txt_year_size, "field 'txtYearSize'", TextView.class);
        target.txNextData = Utils.findRequiredViewAsType(source, R.id.tx_next_data, "field 'txNextData'", TextView.class);
        target.txMauOneBackName = Utils.findRequiredViewAsType(source, R.id.tx_mau_one_back_name, "field 'txMauOneBackName'", TextView.class);
        target.txMauOneBackNumber = Utils.findRequiredViewAsType(source, R.id.tx_mau_one_back_number, "field 'txMauOneBackNumber'", TextView.class);
        target.txMauOneRemark = Utils.findRequiredViewAsType(source, R.id.tx_mau_one_remark, "field 'txMauOneRemark'", TextView.class);
        target.rvMainPolicy = Utils.findRequiredViewAsType(source, R.id.rv_main_policy, "field 'rvMainPolicy'", RecyclerView.class);
        target.rvMauOne = Utils.findRequiredViewAsType(source, R.id.rv_mau_one, "field 'rvMauOne'", RecyclerView.class);
        target.llMuaItemOne = Utils.findRequiredViewAsType(source, R.id.ll_mua_item_one, "field 'llMuaItemOne'", LinearLayout.class);
        target.llJingjirenItem = Utils.findRequiredViewAsType(source, R.id.ll_jingjiren_item, "field 'llJingjirenItem'", LinearLayout.class);
        target.txFullName = Utils.findRequiredViewAsType(source, R.id.tx_full_name, "field 'txFullName'", TextView.class);
        // The ids for the two recycler views below are named like layouts, but the cast requires
        // the layout to declare a RecyclerView at each id. Otherwise castView throws while
        // binding.
        target.insRecyclerView = Utils.findRequiredViewAsType(source, R.id.ll_detail_beiBaoRen, "field 'insRecyclerView'", RecyclerView.class);
        target.benRecyclerView = Utils.findRequiredViewAsType(source, R.id.ll_detail_sHouYiRen, "field 'benRecyclerView'", RecyclerView.class);
        target.llPolicyTitle = Utils.findRequiredViewAsType(source, R.id.ll_policy_title, "field 'llPolicyTitle'", LinearLayout.class);
        target.mauDetMain = Utils.findRequiredViewAsType(source, R.id.mau_det_ll_main, "field 'mauDetMain'", LinearLayout.class);
        target.ll_back_name = Utils.findRequiredViewAsType(source, R.id.ll_back_name, "field 'll_back_name'", LinearLayout.class);
        target.ll_back_card = Utils.findRequiredViewAsType(source, R.id.ll_back_card, "field 'll_back_card'", LinearLayout.class);
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
        // The id itself is named NestedScrollView; the view is cast to that class and stored as
        // scrollView.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.NestedScrollView, "field 'scrollView'", NestedScrollView.class);
        target.rvDetailOneone = Utils.findRequiredViewAsType(source, R.id.rv_detail_one_one, "field 'rvDetailOneone'", RecyclerView.class);
        // txtChaKan, txtDetailEdit and txtNoDetailEdit are all clickable, so all three ids must be
        // handled or ignored in onViewClicked.
        view = Utils.findRequiredView(source, R.id.txt_cha_kan, "field 'txtChaKan' and method 'onViewClicked'");
        target.txtChaKan = Utils.castView(view, R.id.txt_cha_kan, "field 'txtChaKan'", TextView.class);
        view2131231740 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llNoDetailEdit = Utils.findRequiredViewAsType(source, R.id.ll_no_detail_edit, "field 'llNoDetailEdit'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.txt_no_detail_edit, "field 'txtNoDetailEdit' and method 'onViewClicked'");
        target.txtNoDetailEdit = Utils.castView(view, R.id.txt_no_detail_edit, "field 'txtNoDetailEdit'", TextView.class);
        view2131231823 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        PolicyDetailOldActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is nulled, so the activity keeps no references
        // to the views after unbinding.
        target.leftLayout = null;
        target.centerTv = null;
        target.rightTv = null;
        target.txTopComply = null;
        target.txTopName = null;
        target.txTopHolder = null;
        target.txTopTime = null;
        target.imgDetail = null;
        target.txTopToubao = null;
        target.txTopBeiBaoRen = null;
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
        target.txtDetailEdit = null;
        target.txtAllSize = null;
        target.txtYearSize = null;
        target.txNextData = null;
        target.txMauOneBackName = null;
        target.txMauOneBackNumber = null;
        target.txMauOneRemark = null;
        target.rvMainPolicy = null;
        target.rvMauOne = null;
        target.llMuaItemOne = null;
        target.llJingjirenItem = null;
        target.txFullName = null;
        target.insRecyclerView = null;
        target.benRecyclerView = null;
        target.llPolicyTitle = null;
        target.mauDetMain = null;
        target.ll_back_name = null;
        target.ll_back_card = null;
        target.ll_content = null;
        target.scrollView = null;
        target.rvDetailOneone = null;
        target.txtChaKan = null;
        target.llNoDetailEdit = null;
        target.txtNoDetailEdit = null;

        // Each anonymous listener captures target. Removing the listeners from the views breaks
        // that link from the view tree back to the activity, and dropping the fields releases the
        // views held here.
        view2131231207.setOnClickListener(null);
        view2131231207 = null;
        view2131231470.setOnClickListener(null);
        view2131231470 = null;
        view2131231693.setOnClickListener(null);
        view2131231693 = null;
        view2131231300.setOnClickListener(null);
        view2131231300 = null;
        view2131231696.setOnClickListener(null);
        view2131231696 = null;
        view2131231285.setOnClickListener(null);
        view2131231285 = null;
        view2131231681.setOnClickListener(null);
        view2131231681 = null;
        view2131231258.setOnClickListener(null);
        view2131231258 = null;
        view2131230861.setOnClickListener(null);
        view2131230861 = null;
        view2131230862.setOnClickListener(null);
        view2131230862 = null;
        view2131231746.setOnClickListener(null);
        view2131231746 = null;
        view2131231740.setOnClickListener(null);
        view2131231740 = null;
        view2131231823.setOnClickListener(null);
        view2131231823 = null;
    }
}
