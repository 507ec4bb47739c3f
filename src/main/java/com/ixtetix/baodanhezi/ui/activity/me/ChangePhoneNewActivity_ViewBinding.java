/*
 * Connects the new-phone screen's views to a ChangePhoneNewActivity and releases them on request.
 * The constructor finds each required view by id under a root and assigns it to the matching
 * activity field. It wires the back layout, the captcha text and the bind button to the activity's
 * onViewClicked through debounced listeners. unbind nulls the fields, detaches the listeners, and
 * may be called only once.
 */
package com.ixtetix.baodanhezi.ui.activity.me;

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

public class ChangePhoneNewActivity_ViewBinding implements Unbinder {
  private ChangePhoneNewActivity target;

  /**
   * These fields hold the three clickable views so unbind can clear their listeners.
   */
  private View view7f0801e7;

  private View view7f0800b3;

  private View view7f080089;

  public ChangePhoneNewActivity_ViewBinding(ChangePhoneNewActivity target) {
    // The decor view is the search root, so any id in the activity's whole view tree can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePhoneNewActivity_ViewBinding(final ChangePhoneNewActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredViewAsType throw IllegalStateException with the field name,
    // so a layout lacking one of these views fails as soon as the activity is bound.
    target.leftImg = Utils.findRequiredViewAsType(source, R.id.leftImg, "field 'leftImg'", ImageView.class);
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.leftTv, "field 'leftTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.leftLayout, "field 'leftLayout' and method 'onViewClicked'");
    target.leftLayout = Utils.castView(view, R.id.leftLayout, "field 'leftLayout'", LinearLayout.class);
    view7f0801e7 = view;
    // The debounced listener drops extra clicks until a reset posted to the main thread runs; all
    // three views call the same onViewClicked, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.centerTv = Utils.findRequiredViewAsType(source, R.id.centerTv, "field 'centerTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.rightTv, "field 'rightTv'", TextView.class);
    target.chanPhoneEtPhone = Utils.findRequiredViewAsType(source, R.id.chan_phone_et_phone, "field 'chanPhoneEtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.chan_phone_txt_captcha, "field 'chanPhoneTxtCaptcha' and method 'onViewClicked'");
    target.chanPhoneTxtCaptcha = Utils.castView(view, R.id.chan_phone_txt_captcha, "field 'chanPhoneTxtCaptcha'", TextView.class);
    view7f0800b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.chanPhoneEtCode = Utils.findRequiredViewAsType(source, R.id.chan_phone_et_code, "field 'chanPhoneEtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_bind, "field 'btnBind' and method 'onViewClicked'");
    target.btnBind = Utils.castView(view, R.id.btn_bind, "field 'btnBind'", Button.class);
    view7f080089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePhoneNewActivity target = this.target;
    // The first unbind clears target, so a second call throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftImg = null;
    target.leftTv = null;
    target.leftLayout = null;
    target.centerTv = null;
    target.rightTv = null;
    target.chanPhoneEtPhone = null;
    target.chanPhoneTxtCaptcha = null;
    target.chanPhoneEtCode = null;
    target.btnBind = null;

    // Detaching the listeners drops the anonymous classes' reference to the activity, so a view
    // that outlives it no longer keeps it reachable.
    view7f0801e7.setOnClickListener(null);
    view7f0801e7 = null;
    view7f0800b3.setOnClickListener(null);
    view7f0800b3 = null;
    view7f080089.setOnClickListener(null);
    view7f080089 = null;
  }
}
