/*
 * Binds WeChartPhoneActivity's back area, title, phone and code inputs, code text and bind button
 * to its fields. Clicks on the back area, the code text and the bind button go to
 * onViewClicked(View). The inputs are only looked up, so typing triggers nothing here. unbind,
 * callable once, nulls the six fields and removes the three listeners.
 */
package com.ixtetix.baodanhezi.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtetix.baodanhezi.R;

/**
 * Binds WeChartPhoneActivity's views and routes the back, code and bind clicks to onViewClicked.
 * unbind undoes all of it.
 */
public class WeChartPhoneActivity_ViewBinding implements Unbinder {
  private WeChartPhoneActivity target;

  private View leftLayoutView;

  private View txtBindCaptchaView;

  private View btnBindPhoneView;

  @UiThread
  public WeChartPhoneActivity_ViewBinding(WeChartPhoneActivity target) {
    // The decor view covers the whole window, so this must follow setContentView, or the first
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeChartPhoneActivity_ViewBinding(final WeChartPhoneActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.leftLayout, "field 'leftLayout' and method 'onViewClicked'");
    target.leftLayout = Utils.castView(view, R.id.leftLayout, "field 'leftLayout'", LinearLayout.class);
    leftLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the type check; a missing id or a view of the
    // wrong type throws IllegalStateException.
    target.centerTv = Utils.findRequiredViewAsType(source, R.id.centerTv, "field 'centerTv'", TextView.class);
    target.etBindPhone = Utils.findRequiredViewAsType(source, R.id.et_bind_phone, "field 'etBindPhone'", EditText.class);
    target.etBindCode = Utils.findRequiredViewAsType(source, R.id.et_bind_code, "field 'etBindCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_bind_captcha, "field 'txtBindCaptcha' and method 'onViewClicked'");
    target.txtBindCaptcha = Utils.castView(view, R.id.txt_bind_captcha, "field 'txtBindCaptcha'", TextView.class);
    txtBindCaptchaView = view;
    // Debounced: a second click on any debounced view before the main thread's next pass is
    // ignored, which keeps a double tap from sending two code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bind_phone, "field 'btnBindPhone' and method 'onViewClicked'");
    target.btnBindPhone = Utils.castView(view, R.id.btn_bind_phone, "field 'btnBindPhone'", TextView.class);
    btnBindPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WeChartPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw instead of nulling the fields again.
    this.target = null;

    target.leftLayout = null;
    target.centerTv = null;
    target.etBindPhone = null;
    target.etBindCode = null;
    target.txtBindCaptcha = null;
    target.btnBindPhone = null;

    // The held copies are used here because the activity's fields were already set to null above.
    leftLayoutView.setOnClickListener(null);
    leftLayoutView = null;
    txtBindCaptchaView.setOnClickListener(null);
    txtBindCaptchaView = null;
    btnBindPhoneView.setOnClickListener(null);
    btnBindPhoneView = null;
  }
}
