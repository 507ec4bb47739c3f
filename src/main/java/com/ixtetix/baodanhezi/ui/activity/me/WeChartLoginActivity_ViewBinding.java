/*
 * Connects WeChartLoginActivity's layout views to its fields and forwards clicks on five of them
 * to its single onViewClicked(View): the back area, the WeChat row, the texts at txt_login_left
 * and txt_login_right, and the agreement status view. Binding needs the activity's layout already
 * inflated. unbind reverses it once: it nulls the ten activity fields, then detaches the five
 * listeners through the copies held here.
 */
package com.ixtetix.baodanhezi.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtetix.baodanhezi.R;

/**
 * Binds WeChartLoginActivity's views and routes the back, WeChat, switch-mode and agreement clicks
 * to onViewClicked. unbind undoes all of it.
 */
public class WeChartLoginActivity_ViewBinding implements Unbinder {
  private WeChartLoginActivity target;

  private View leftLayoutView;

  private View weChartView;

  private View txtLoginLeftView;

  private View txtLoginRightView;

  private View agreementStatusView;

  @UiThread
  public WeChartLoginActivity_ViewBinding(WeChartLoginActivity target) {
    // Starting from the window's decor view lets the lookups see the content layout, which must be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeChartLoginActivity_ViewBinding(final WeChartLoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.leftLayout, "field 'leftLayout' and method 'onViewClicked'");
    // Each required lookup throws IllegalStateException if the id is missing, and castView throws
    // if the view has another type, so a layout mismatch fails here at bind time with the quoted
    // field and method names in the message.
    target.leftLayout = Utils.castView(view, R.id.leftLayout, "field 'leftLayout'", LinearLayout.class);
    leftLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // centerTv, rightTv, txt_login_or, lLAgreement and loginLogoToAgreement are only looked up;
    // none of them gets a listener.
    target.centerTv = Utils.findRequiredViewAsType(source, R.id.centerTv, "field 'centerTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.rightTv, "field 'rightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_we_chart, "field 'weChart' and method 'onViewClicked'");
    target.weChart = Utils.castView(view, R.id.ll_we_chart, "field 'weChart'", LinearLayout.class);
    weChartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_login_left, "field 'txt_login_left' and method 'onViewClicked'");
    target.txt_login_left = Utils.castView(view, R.id.txt_login_left, "field 'txt_login_left'", TextView.class);
    txtLoginLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_login_right, "field 'txt_login_right' and method 'onViewClicked'");
    target.txt_login_right = Utils.castView(view, R.id.txt_login_right, "field 'txt_login_right'", TextView.class);
    txtLoginRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txt_login_or = Utils.findRequiredViewAsType(source, R.id.txt_login_or, "field 'txt_login_or'", TextView.class);
    target.lLAgreement = Utils.findRequiredViewAsType(source, R.id.ll_agreement, "field 'lLAgreement'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.agreement_status, "field 'AgreementStatus' and method 'onViewClicked'");
    // This field is a plain View, so no cast is made and any widget type with this id is accepted.
    target.AgreementStatus = view;
    agreementStatusView = view;
    // All five listeners call the same handler, so onViewClicked has to tell them apart from the
    // view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginLogoToAgreement = Utils.findRequiredViewAsType(source, R.id.txt_logo_to_agreement, "field 'loginLogoToAgreement'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeChartLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else so the check above turns any later call into an
    // error.
    this.target = null;

    target.leftLayout = null;
    target.centerTv = null;
    target.rightTv = null;
    target.weChart = null;
    target.txt_login_left = null;
    target.txt_login_right = null;
    target.txt_login_or = null;
    target.lLAgreement = null;
    target.AgreementStatus = null;
    target.loginLogoToAgreement = null;

    // Clearing each listener drops the anonymous class that captured the activity, so the views
    // stop referring to it.
    leftLayoutView.setOnClickListener(null);
    leftLayoutView = null;
    weChartView.setOnClickListener(null);
    weChartView = null;
    txtLoginLeftView.setOnClickListener(null);
    txtLoginLeftView = null;
    txtLoginRightView.setOnClickListener(null);
    txtLoginRightView = null;
    agreementStatusView.setOnClickListener(null);
    agreementStatusView = null;
  }
}
