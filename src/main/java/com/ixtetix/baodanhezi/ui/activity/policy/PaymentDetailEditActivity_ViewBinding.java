/*
 * Binds a PaymentDetailEditActivity to the views in its layout and routes their clicks back to it.
 * The constructor finds each required view under a root view, casts it to the widget type the
 * activity field expects and stores it on that field. Clickable views also get a
 * DebouncingOnClickListener that forwards to target.onViewClicked and are kept in a private field.
 * unbind later clears the activity fields and detaches those listeners. Call the constructor once,
 * then unbind once; the view fields are only usable in between, and a second unbind throws
 * IllegalStateException.
 */
package com.ixtetix.baodanhezi.ui.activity.policy;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtetix.baodanhezi.R;

/**
 * The target field doubles as the bound/unbound flag: it is non-null from construction until the
 * first unbind call.
 */
public class PaymentDetailEditActivity_ViewBinding implements Unbinder {
    private PaymentDetailEditActivity target;

    /**
     * Each of these thirteen fields keeps one view that received a click listener, so unbind can
     * detach exactly those listeners without looking the views up again.
     */
    private View view2131231207;
    private View view2131231470;
    private View view2131231699;
    private View view2131231702;
    private View view2131231700;
    private View view2131231701;
    private View view2131231010;
    private View view2131231911;
    private View view2131231328;
    private View view2131231457;
    private View view2131230870;
    private View view2131231332;
    private View view2131231304;

    /**
     * Searches the whole window by using the decor view as the root, so the activity's content
     * view must already be set, or the required lookups below will fail.
     */
    public PaymentDetailEditActivity_ViewBinding(PaymentDetailEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because every anonymous listener below captures it. Each required lookup
     * throws if the id is absent, and its quoted description names the field and method in the
     * error message, so a layout change that drops or retypes a widget fails here rather than
     * later with a null field.
     */
    public PaymentDetailEditActivity_ViewBinding(final PaymentDetailEditActivity target, View source) {
        this.target = target;

        View view;

        target.leftImg = Utils.findRequiredViewAsType(source, R.id.leftImg, "field 'leftImg'", ImageView.class);
        target.leftTv = Utils.findRequiredViewAsType(source, R.id.leftTv, "field 'leftTv'", TextView.class);

        // The view is looked up once and reused for both the typed field and the listener.
        // castView checks that it really is a LinearLayout and throws otherwise.
        view = Utils.findRequiredView(source, R.id.leftLayout, "field 'leftLayout' and method 'onViewClicked'");
        target.leftLayout = Utils.castView(view, R.id.leftLayout, "field 'leftLayout'", LinearLayout.class);
        view2131231207 = view;
        // The debouncing listener drops a click that arrives while an earlier debounced click is
        // still pending, so a fast double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener calls the same onViewClicked, so the activity must tell the
                // sources apart by the clicked view's id.
                target.onViewClicked(p0);
            }
        });

        target.centerTv = Utils.findRequiredViewAsType(source, R.id.centerTv, "field 'centerTv'", TextView.class);

        view = Utils.findRequiredView(source, R.id.rightTv, "field 'rightTv' and method 'onViewClicked'");
        target.rightTv = Utils.castView(view, R.id.rightTv, "field 'rightTv'", TextView.class);
        view2131231470 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tx_payment_detail_data, "field 'txPaymentDetailData' and method 'onViewClicked'");
        target.txPaymentDetailData = Utils.castView(view, R.id.tx_payment_detail_data, "field 'txPaymentDetailData'", TextView.class);
        view2131231699 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tx_payment_detail_mode, "field 'txPaymentDetailMode' and method 'onViewClicked'");
        target.txPaymentDetailMode = Utils.castView(view, R.id.tx_payment_detail_mode, "field 'txPaymentDetailMode'", TextView.class);
        view2131231702 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // Unlike its neighbours, this widget must be an EditText, because the field is typed that
        // way. A plain TextView in the layout would make castView throw.
        view = Utils.findRequiredView(source, R.id.tx_payment_detail_duration, "field 'txPaymentDetailDuration' and method 'onViewClicked'");
        target.txPaymentDetailDuration = Utils.castView(view, R.id.tx_payment_detail_duration, "field 'txPaymentDetailDuration'", EditText.class);
        view2131231700 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tx_payment_detail_duration_unit, "field 'txPaymentDetailDurationUnit' and method 'onViewClicked'");
        target.txPaymentDetailDurationUnit = Utils.castView(view, R.id.tx_payment_detail_duration_unit, "field 'txPaymentDetailDurationUnit'", TextView.class);
        view2131231701 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // edYearCost is an editable field that also gets a click listener, so taps on it reach
        // onViewClicked as well as opening text input.
        view = Utils.findRequiredView(source, R.id.ed_year_cost, "field 'edYearCost' and method 'onViewClicked'");
        target.edYearCost = Utils.castView(view, R.id.ed_year_cost, "field 'edYearCost'", EditText.class);
        view2131231010 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.year_cost_unit, "field 'yearCostUnit' and method 'onViewClicked'");
        target.yearCostUnit = Utils.castView(view, R.id.year_cost_unit, "field 'yearCostUnit'", TextView.class);
        view2131231911 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_year_cost, "field 'llYearCost' and method 'onViewClicked'");
        target.llYearCost = Utils.castView(view, R.id.ll_year_cost, "field 'llYearCost'", LinearLayout.class);
        view2131231328 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // These two views get no click listener. txtBirthTime is looked up by an ed_ id but only
        // needs to be a TextView, and an EditText also passes because it extends TextView.
        target.llBirthTime = Utils.findRequiredViewAsType(source, R.id.ll_birth_time, "field 'llBirthTime'", LinearLayout.class);
        target.txtBirthTime = Utils.findRequiredViewAsType(source, R.id.ed_birth_time, "field 'txtBirthTime'", TextView.class);

        // A plain OnClickListener is set on the RecyclerView itself, not on its rows, so clicks
        // handled by the item views may never reach it.
        view = Utils.findRequiredView(source, R.id.recycle_view_payment_detail, "field 'recycleViewPaymentDetail' and method 'onViewClicked'");
        target.recycleViewPaymentDetail = Utils.castView(view, R.id.recycle_view_payment_detail, "field 'recycleViewPaymentDetail'", RecyclerView.class);
        view2131231457 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_payment_submit, "field 'btnPaymentSubmit' and method 'onViewClicked'");
        target.btnPaymentSubmit = Utils.castView(view, R.id.btn_payment_submit, "field 'btnPaymentSubmit'", Button.class);
        view2131230870 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.llybuttom, "field 'llybuttom' and method 'onViewClicked'");
        target.llybuttom = Utils.castView(view, R.id.llybuttom, "field 'llybuttom'", LinearLayout.class);
        view2131231332 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // llData and llNoData are only bound as fields, with no listener, so they are not among
        // the views unbind detaches.
        target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.ll_scrollView, "field 'llScrollView' and method 'onViewClicked'");
        target.llScrollView = Utils.castView(view, R.id.ll_scrollView, "field 'llScrollView'", LinearLayout.class);
        view2131231304 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.llZong = Utils.findRequiredViewAsType(source, R.id.ll_zong, "field 'llZong'", LinearLayout.class);
    }

    /**
     * Reads target into a local and nulls the field before clearing anything. A repeated call then
     * sees null and throws instead of clearing twice.
     */
    @Override
    public void unbind() {
        PaymentDetailEditActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field stops the activity from holding its views after unbinding, and
        // any later access to these fields in the activity gets null.
        target.leftImg = null;
        target.leftTv = null;
        target.leftLayout = null;
        target.centerTv = null;
        target.rightTv = null;
        target.txPaymentDetailData = null;
        target.txPaymentDetailMode = null;
        target.txPaymentDetailDuration = null;
        target.txPaymentDetailDurationUnit = null;
        target.edYearCost = null;
        target.yearCostUnit = null;
        target.llYearCost = null;
        target.llBirthTime = null;
        target.txtBirthTime = null;
        target.recycleViewPaymentDetail = null;
        target.btnPaymentSubmit = null;
        target.llybuttom = null;
        target.llData = null;
        target.llNoData = null;
        target.llScrollView = null;
        target.llZong = null;

        // Removing each listener drops the views' references to the anonymous listeners, which
        // capture the activity. Each view field is then nulled so this binding holds no views
        // either.
        view2131231207.setOnClickListener(null);
        view2131231207 = null;
        view2131231470.setOnClickListener(null);
        view2131231470 = null;
        view2131231699.setOnClickListener(null);
        view2131231699 = null;
        view2131231702.setOnClickListener(null);
        view2131231702 = null;
        view2131231700.setOnClickListener(null);
        view2131231700 = null;
        view2131231701.setOnClickListener(null);
        view2131231701 = null;
        view2131231010.setOnClickListener(null);
        view2131231010 = null;
        view2131231911.setOnClickListener(null);
        view2131231911 = null;
        view2131231328.setOnClickListener(null);
        view2131231328 = null;
        view2131231457.setOnClickListener(null);
        view2131231457 = null;
        view2131230870.setOnClickListener(null);
        view2131230870 = null;
        view2131231332.setOnClickListener(null);
        view2131231332 = null;
        view2131231304.setOnClickListener(null);
        view2131231304 = null;
    }
}
