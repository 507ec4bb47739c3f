/*
 * Connects a ManualActivity to the views of its layout with ButterKnife: every annotated field on
 * the activity is looked up by id, type-checked and assigned, and 24 of those views also get a
 * click listener. All 24 listeners forward to the same target.onViewClicked(View), so the clicked
 * view passed in is the only thing that tells one control from another. The binder keeps its own
 * reference to each clickable view so that unbind() can detach the listeners later. The activity
 * must create the binding after its content view exists, and call unbind() at most once, because a
 * second call throws.
 */
package com.ixtetix.baodanhezi.ui.activity.policy;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtetix.baodanhezi.R;
import com.ixtetix.sdk.widgets.SwitchButton.SwitchButton;

public class ManualActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(), which sets it to null; that null is the only
     * record that the bindings were already cleared.
     */
    private ManualActivity target;

    /**
     * Each of these 24 fields holds one clickable view, kept only so unbind() can remove its
     * listener even after the activity's own field has been nulled.
     */
    private View view2131231207;
    private View view2131231470;
    private View view2131230817;
    private View view2131231002;
    private View view2131231003;
    private View view2131230996;
    private View view2131230998;
    private View view2131231010;
    private View view2131231008;
    private View view2131231000;
    private View view2131230841;
    private View view2131231318;
    private View view2131230990;
    private View view2131231001;
    private View view2131230848;
    private View view2131230849;
    private View view2131230850;
    private View view2131230851;
    private View view2131230852;
    private View view2131230853;
    private View view2131231009;
    private View view2131231257;
    private View view2131231729;
    private View view2131230877;

    /**
     * Binds against the whole window, for callers that have only the activity.
     */
    public ManualActivity_ViewBinding(ManualActivity target) {
        // The decor view is the search root, so setContentView must already have run; otherwise
        // the first required lookup finds nothing and throws.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Performs every lookup in order from source; any failing lookup throws an
     * IllegalStateException and stops binding at that point.
     */
    public ManualActivity_ViewBinding(final ManualActivity target, View source) {
        this.target = target;

        // One local is reused for each view that needs both a field and a listener, so it always
        // refers to the view just looked up.
        View view;
        // findRequiredView throws if source has no such id, and the quoted description goes into
        // the exception message to name the field and method that needed it.
        view = Utils.findRequiredView(source, R.id.leftLayout, "field 'leftLayout' and method 'onViewClicked'");
        // castView checks that the found view is a LinearLayout before assigning it, and throws
        // with the field description if the layout uses a different class.
        target.leftLayout = Utils.castView(view, R.id.leftLayout, "field 'leftLayout'", LinearLayout.class);
        // The binder keeps its own reference here, because unbind() nulls target.leftLayout first
        // and still needs this view to clear its listener.
        view2131231207 = view;
        // DebouncingOnClickListener drops further clicks from all such listeners until its shared
        // enabled flag is reset by a post to the main thread, so a burst of taps in one frame
        // reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The anonymous listener captures target, so this view keeps the activity
                // reachable until unbind() removes the listener.
                target.onViewClicked(v);
            }
        });
        // findRequiredViewAsType does the lookup and cast in one step; no listener is attached, so
        // no binder field is needed and unbind() only nulls target.centerTv.
        target.centerTv = Utils.findRequiredViewAsType(source, R.id.centerTv, "field 'centerTv'", TextView.class);
        // Same pattern as leftLayout: lookup, checked cast, binder reference, then a click
        // listener routed to the shared handler.
        view = Utils.findRequiredView(source, R.id.rightTv, "field 'rightTv' and method 'onViewClicked'");
        target.rightTv = Utils.castView(view, R.id.rightTv, "field 'rightTv'", TextView.class);
        view2131231470 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here on, several form rows are clickable, so a tap on any of them also arrives at
        // onViewClicked with that row's view.
        view = Utils.findRequiredView(source, R.id.baodan_guishu, "field 'baoDanGuiShu' and method 'onViewClicked'");
        target.baoDanGuiShu = Utils.castView(view, R.id.baodan_guishu, "field 'baoDanGuiShu'", TextView.class);
        view2131230817 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Cast to TextView, so the activity field must be declared as TextView or a supertype for
        // the assignment to compile.
        view = Utils.findRequiredView(source, R.id.ed_porate_name, "field 'edPorateName' and method 'onViewClicked'");
        target.edPorateName = Utils.castView(view, R.id.ed_porate_name, "field 'edPorateName'", TextView.class);
        view2131231002 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ed_porduct_name, "field 'edPorductName' and method 'onViewClicked'");
        target.edPorductName = Utils.castView(view, R.id.ed_porduct_name, "field 'edPorductName'", TextView.class);
        view2131231003 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ed_holder_name, "field 'edHolderName' and method 'onViewClicked'");
        // Cast to EditText; the same view both accepts typing and forwards clicks to the shared
        // handler.
        target.edHolderName = Utils.castView(view, R.id.ed_holder_name, "field 'edHolderName'", EditText.class);
        view2131230996 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ed_insurant_name, "field 'edInsurantName' and method 'onViewClicked'");
        target.edInsurantName = Utils.castView(view, R.id.ed_insurant_name, "field 'edInsurantName'", EditText.class);
        view2131230998 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ed_year_cost, "field 'edYearCost' and method 'onViewClicked'");
        target.edYearCost = Utils.castView(view, R.id.ed_year_cost, "field 'edYearCost'", EditText.class);
        view2131231010 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Cast to TextView rather than EditText, so the activity can only set its text here and
        // receives taps through onViewClicked.
        view = Utils.findRequiredView(source, R.id.ed_time_cost, "field 'edTimeCost' and method 'onViewClicked'");
        target.edTimeCost = Utils.castView(view, R.id.ed_time_cost, "field 'edTimeCost'", TextView.class);
        view2131231008 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ed_limit_cost, "field 'edLimitCost' and method 'onViewClicked'");
        target.edLimitCost = Utils.castView(view, R.id.ed_limit_cost, "field 'edLimitCost'", EditText.class);
        view2131231000 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // switchView is checked against the SwitchButton widget class; a plain view with this id
        // fails the cast.
        view = Utils.findRequiredView(source, R.id.bottom_switchview, "field 'switchView' and method 'onViewClicked'");
        target.switchView = Utils.castView(view, R.id.bottom_switchview, "field 'switchView'", SwitchButton.class);
        view2131230841 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The row around the switch is also clickable, so the handler can be reached with either
        // the switch itself or this row as v.
        view = Utils.findRequiredView(source, R.id.ll_switchButtom, "field 'llSwitchBottom' and method 'onViewClicked'");
        target.llSwitchBottom = Utils.castView(view, R.id.ll_switchButtom, "field 'llSwitchBottom'", LinearLayout.class);
        view2131231318 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound like the other EditText fields above, with its own binder reference and listener.
        view = Utils.findRequiredView(source, R.id.ed_all_quota, "field 'edAllQuota' and method 'onViewClicked'");
        target.edAllQuota = Utils.castView(view, R.id.ed_all_quota, "field 'edAllQuota'", EditText.class);
        view2131230990 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ed_policy_number, "field 'edPolicyNumber' and method 'onViewClicked'");
        target.edPolicyNumber = Utils.castView(view, R.id.ed_policy_number, "field 'edPolicyNumber'", EditText.class);
        view2131231001 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // btn0 through btn5 follow the same pattern in sequence; each keeps its own binder field,
        // so all six are detached separately in unbind().
        view = Utils.findRequiredView(source, R.id.btn_0, "field 'btn0' and method 'onViewClicked'");
        target.btn0 = Utils.castView(view, R.id.btn_0, "field 'btn0'", Button.class);
        view2131230848 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_1, "field 'btn1' and method 'onViewClicked'");
        target.btn1 = Utils.castView(view, R.id.btn_1, "field 'btn1'", Button.class);
        view2131230849 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_2, "field 'btn2' and method 'onViewClicked'");
        target.btn2 = Utils.castView(view, R.id.btn_2, "field 'btn2'", Button.class);
        view2131230850 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_3, "field 'btn3' and method 'onViewClicked'");
        target.btn3 = Utils.castView(view, R.id.btn_3, "field 'btn3'", Button.class);
        view2131230851 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_4, "field 'btn4' and method 'onViewClicked'");
        target.btn4 = Utils.castView(view, R.id.btn_4, "field 'btn4'", Button.class);
        view2131230852 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_5, "field 'btn5' and method 'onViewClicked'");
        target.btn5 = Utils.castView(view, R.id.btn_5, "field 'btn5'", Button.class);
        view2131230853 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Stored only as a field; taps on this layout are not forwarded to the activity.
        target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
        // Cast to TextView, and clickable through the shared handler.
        view = Utils.findRequiredView(source, R.id.ed_time_end, "field 'edTimeEnd' and method 'onViewClicked'");
        target.edTimeEnd = Utils.castView(view, R.id.ed_time_end, "field 'edTimeEnd'", TextView.class);
        view2131231009 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The row that contains the end-time field is bound separately, so both the row and the
        // field can arrive as v.
        view = Utils.findRequiredView(source, R.id.ll_choose_time, "field 'llChooseTime' and method 'onViewClicked'");
        target.llChooseTime = Utils.castView(view, R.id.ll_choose_time, "field 'llChooseTime'", LinearLayout.class);
        view2131231257 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Only the reference is stored; this binder attaches nothing to the RecyclerView, so
        // unbind() just nulls the field.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_mau_add, "field 'mRecyclerView'", RecyclerView.class);
        // A plain field lookup without a listener, so unbind() only clears target.llAddItemFu.
        target.llAddItemFu = Utils.findRequiredViewAsType(source, R.id.ll_add_item_fu, "field 'llAddItemFu'", LinearLayout.class);
        // Clickable text, routed to the same onViewClicked as every other control.
        view = Utils.findRequiredView(source, R.id.txt_add_fuXian, "field 'txtAddFuXian' and method 'onViewClicked'");
        target.txtAddFuXian = Utils.castView(view, R.id.txt_add_fuXian, "field 'txtAddFuXian'", TextView.class);
        view2131231729 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The debounce covers only clicks within one main-thread cycle; taps spread over later
        // frames still reach onViewClicked once each.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        view2131230877 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Binding runs top to bottom, so if this last lookup throws, every earlier field and
        // listener is already set on the activity.
        target.switchTxt = Utils.findRequiredViewAsType(source, R.id.switch_txt, "field 'switchTxt'", TextView.class);
    }

    /**
     * Releases everything the constructor set: fields on the activity first, then the listeners
     * that hold the activity through their captured target.
     */
    @Override
    public void unbind() {
        // Copied to a local so the field can be nulled before the clearing work without losing the
        // reference.
        ManualActivity target = this.target;
        // A second unbind() lands here, because the first call left this.target null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before the clearing steps, so the binder no longer refers to the activity and a
        // repeated call throws.
        this.target = null;

        // All 29 fields the constructor assigned are nulled, including the five views that had no
        // listener.
        target.leftLayout = null;
        target.centerTv = null;
        target.rightTv = null;
        target.baoDanGuiShu = null;
        target.edPorateName = null;
        target.edPorductName = null;
        target.edHolderName = null;
        target.edInsurantName = null;
        target.edYearCost = null;
        target.edTimeCost = null;
        target.edLimitCost = null;
        target.switchView = null;
        target.llSwitchBottom = null;
        target.edAllQuota = null;
        target.edPolicyNumber = null;
        target.btn0 = null;
        target.btn1 = null;
        target.btn2 = null;
        target.btn3 = null;
        target.btn4 = null;
        target.btn5 = null;
        target.llSelect = null;
        target.edTimeEnd = null;
        target.llChooseTime = null;
        target.mRecyclerView = null;
        target.llAddItemFu = null;
        target.txtAddFuXian = null;
        target.btnSubmit = null;
        target.switchTxt = null;

        // Each listener is detached before its binder reference is dropped; a listener left in
        // place would keep the activity reachable through its captured target.
        view2131231207.setOnClickListener(null);
        view2131231207 = null;
        view2131231470.setOnClickListener(null);
        view2131231470 = null;
        view2131230817.setOnClickListener(null);
        view2131230817 = null;
        view2131231002.setOnClickListener(null);
        view2131231002 = null;
        view2131231003.setOnClickListener(null);
        view2131231003 = null;
        view2131230996.setOnClickListener(null);
        view2131230996 = null;
        view2131230998.setOnClickListener(null);
        view2131230998 = null;
        view2131231010.setOnClickListener(null);
        view2131231010 = null;
        view2131231008.setOnClickListener(null);
        view2131231008 = null;
        view2131231000.setOnClickListener(null);
        view2131231000 = null;
        view2131230841.setOnClickListener(null);
        view2131230841 = null;
        view2131231318.setOnClickListener(null);
        view2131231318 = null;
        view2131230990.setOnClickListener(null);
        view2131230990 = null;
        view2131231001.setOnClickListener(null);
        view2131231001 = null;
        // The digit buttons are cleared one by one, matching the six separate binder fields set in
        // the constructor.
        view2131230848.setOnClickListener(null);
        view2131230848 = null;
        view2131230849.setOnClickListener(null);
        view2131230849 = null;
        view2131230850.setOnClickListener(null);
        view2131230850 = null;
        view2131230851.setOnClickListener(null);
        view2131230851 = null;
        view2131230852.setOnClickListener(null);
        view2131230852 = null;
        view2131230853.setOnClickListener(null);
        view2131230853 = null;
        view2131231009.setOnClickListener(null);
        view2131231009 = null;
        view2131231257.setOnClickListener(null);
        view2131231257 = null;
        view2131231729.setOnClickListener(null);
        view2131231729 = null;
        // Last of the 24 clickable views; after this the binder refers to no view and no activity.
        view2131230877.setOnClickListener(null);
        view2131230877 = null;
    }
}
