/*
 * Connects the views of a family-detail screen to FamilyDetailActivity's fields and sends clicks
 * on ten of those views to the activity's single onViewClicked(View) handler, which tells them
 * apart by view id. The constructor looks up each view under the given root, checks its type,
 * stores it on the activity and keeps each clickable view in its own field. unbind() undoes all of
 * this exactly once. It must run after the constructor, and a second call throws.
 */
package com.ixtetix.baodanhezi.ui.activity.me;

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

import de.hdodenhof.circleimageview.CircleImageView;

public class FamilyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity. Once unbind() sets it to null, that null is what marks the bindings
   * as cleared.
   */
  private FamilyDetailActivity target;

  /**
   * Each view-prefixed field keeps one view that has a click listener, so unbind() can detach that
   * listener later. Clickable views without an activity field are held only here.
   */
  private View view2131231207;

  private View view2131231309;

  private View view2131231311;

  private View view2131231306;

  private View view2131231313;

  private View view2131231310;

  private View view2131231307;

  private View view2131230877;

  private View view2131230860;

  private View view2131231228;

  public FamilyDetailActivity_ViewBinding(FamilyDetailActivity target) {
    // Uses the window's decor view as the search root, so views are looked up anywhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public FamilyDetailActivity_ViewBinding(final FamilyDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under the root, and the description string is
    // used in that error's message. The lookup therefore fails at bind time rather than leaving a
    // null field.
    view = Utils.findRequiredView(source, R.id.leftLayout, "field 'leftLayout' and method 'onViewClicked'");
    // castView checks that the found view is a LinearLayout before it is stored, so a layout with
    // a different widget type fails here with a descriptive error.
    target.leftLayout = Utils.castView(view, R.id.leftLayout, "field 'leftLayout'", LinearLayout.class);
    view2131231207 = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier debounced
    // click is still being handled, so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines the required lookup and the type check for views that only
    // need a field and no listener.
    target.centerTv = Utils.findRequiredViewAsType(source, R.id.centerTv, "field 'centerTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.rightTv, "field 'rightTv'", TextView.class);
    // The set_img view is stored under the field name addCivHead, and its type must be
    // CircleImageView.
    target.addCivHead = Utils.findRequiredViewAsType(source, R.id.set_img, "field 'addCivHead'", CircleImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_set_img, "field 'llSetImg' and method 'onViewClicked'");
    target.llSetImg = Utils.castView(view, R.id.ll_set_img, "field 'llSetImg'", LinearLayout.class);
    view2131231309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtSetName = Utils.findRequiredViewAsType(source, R.id.txt_set_name, "field 'txtSetName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_set_name, "field 'llSetName' and method 'onViewClicked'");
    target.llSetName = Utils.castView(view, R.id.ll_set_name, "field 'llSetName'", LinearLayout.class);
    view2131231311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtSetBirth = Utils.findRequiredViewAsType(source, R.id.txt_set_birth, "field 'txtSetBirth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_set_birth, "field 'llSetBirth' and method 'onViewClicked'");
    target.llSetBirth = Utils.castView(view, R.id.ll_set_birth, "field 'llSetBirth'", LinearLayout.class);
    view2131231306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtSetWork = Utils.findRequiredViewAsType(source, R.id.txt_set_work, "field 'txtSetWork'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_set_work, "field 'llSetWork' and method 'onViewClicked'");
    target.llSetWork = Utils.castView(view, R.id.ll_set_work, "field 'llSetWork'", LinearLayout.class);
    view2131231313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtSetMoney = Utils.findRequiredViewAsType(source, R.id.txt_set_money, "field 'txtSetMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_set_money, "field 'llSetMoney' and method 'onViewClicked'");
    target.llSetMoney = Utils.castView(view, R.id.ll_set_money, "field 'llSetMoney'", LinearLayout.class);
    view2131231310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtSetDaikuan = Utils.findRequiredViewAsType(source, R.id.txt_set_daikuan, "field 'txtSetDaikuan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_set_daikuan, "field 'llSetDaikuan' and method 'onViewClicked'");
    target.llSetDaikuan = Utils.castView(view, R.id.ll_set_daikuan, "field 'llSetDaikuan'", LinearLayout.class);
    view2131231307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view2131230877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_del has only a click listener and no activity field, so view2131230860 is its only
    // reference.
    view = Utils.findRequiredView(source, R.id.btn_del, "method 'onViewClicked'");
    view2131230860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_add_family is likewise listener-only. Its clicks reach the same onViewClicked as the
    // other nine clickable views.
    view = Utils.findRequiredView(source, R.id.ll_add_family, "method 'onViewClicked'");
    view2131231228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FamilyDetailActivity target = this.target;
    // Guards against a second unbind(). After the first call target is null, so repeating the call
    // throws instead of touching cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the stored target before the activity's fields are nulled, so the binding itself
    // stops holding the activity.
    this.target = null;

    // Nulling each bound field drops the activity's references to its views after unbinding.
    target.leftLayout = null;
    target.centerTv = null;
    target.rightTv = null;
    target.addCivHead = null;
    target.mRecyclerView = null;
    target.llSetImg = null;
    target.txtSetName = null;
    target.llSetName = null;
    target.txtSetBirth = null;
    target.llSetBirth = null;
    target.txtSetWork = null;
    target.llSetWork = null;
    target.txtSetMoney = null;
    target.llSetMoney = null;
    target.txtSetDaikuan = null;
    target.llSetDaikuan = null;
    target.btnSubmit = null;

    // Removes each anonymous listener, which captures target, and then drops the view reference.
    // The views then no longer hold on to the activity through their listeners.
    view2131231207.setOnClickListener(null);
    view2131231207 = null;
    view2131231309.setOnClickListener(null);
    view2131231309 = null;
    view2131231311.setOnClickListener(null);
    view2131231311 = null;
    view2131231306.setOnClickListener(null);
    view2131231306 = null;
    view2131231313.setOnClickListener(null);
    view2131231313 = null;
    view2131231310.setOnClickListener(null);
    view2131231310 = null;
    view2131231307.setOnClickListener(null);
    view2131231307 = null;
    view2131230877.setOnClickListener(null);
    view2131230877 = null;
    view2131230860.setOnClickListener(null);
    view2131230860 = null;
    view2131231228.setOnClickListener(null);
    view2131231228 = null;
  }
}
