/*
 * Connects LoginActivity's annotated fields and click handler to the views in its layout. The
 * constructor finds each id under the source view, checks it against the field's type and stores
 * it on the target. For the twelve ids that have a click binding, it also keeps the view and
 * installs a debouncing listener that forwards to onViewClicked. unbind undoes this: it nulls all
 * fifteen fields, removes every listener and drops the stored views. A second unbind throws.
 */
package com.ixtetix.baodanhezi.ui.activity.me;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.ui.widgets.BaseEditText;

/**
 * Holds the target activity plus one view reference for each click binding, so unbind can detach
 * exactly those listeners.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and that null is how a repeated unbind is detected.
   */
  private LoginActivity target;

  /**
   * These references exist only so unbind can call setOnClickListener(null) on the same views.
   */
  private View leftLayoutClick;
  private View civHeadClick;
  private View loginEtPhoneClick;
  private View loginEtPasswordClick;
  private View loginTxtCaptchaClick;
  private View btnLoginClick;
  private View txtLoginLeftClick;
  private View txtLoginRightClick;
  private View txtLoginForgetClick;
  private View lLAgreementClick;
  private View agreementStatusClick;
  private View loginLogoToAgreementClick;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing. The description string names the field and
    // method so that error shows which binding failed.
    view = Utils.findRequiredView(source, R.id.leftLayout, "field 'leftLayout' and method 'onViewClicked'");
    // castView throws if the found view is not a LinearLayout.
    target.leftLayout = Utils.castView(view, R.id.leftLayout, "field 'leftLayout'", LinearLayout.class);
    leftLayoutClick = view;
    // The debouncing listener drops a second click that comes before the main thread runs the
    // re-enable step posted by the first, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // centerTv and rightTv have no click binding, so they are found and type-checked in one call
    // and no reference is kept.
    target.centerTv = Utils.findRequiredViewAsType(source, R.id.centerTv, "field 'centerTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.rightTv, "field 'rightTv'", TextView.class);
    // These views forward clicks too, but onViewClicked has no case for civ_head or either text
    // field.
    view = Utils.findRequiredView(source, R.id.civ_head, "field 'civHead' and method 'onViewClicked'");
    target.civHead = Utils.castView(view, R.id.civ_head, "field 'civHead'", ImageView.class);
    civHeadClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_et_phone, "field 'loginEtPhone' and method 'onViewClicked'");
    target.loginEtPhone = Utils.castView(view, R.id.login_et_phone, "field 'loginEtPhone'", EditText.class);
    loginEtPhoneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_et_password, "field 'loginEtPassword' and method 'onViewClicked'");
    target.loginEtPassword = Utils.castView(view, R.id.login_et_password, "field 'loginEtPassword'", BaseEditText.class);
    loginEtPasswordClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clicks on the captcha label reach onViewClicked only while MyCountDownTimer leaves it
    // clickable.
    view = Utils.findRequiredView(source, R.id.login_txt_captcha, "field 'loginTxtCaptcha' and method 'onViewClicked'");
    target.loginTxtCaptcha = Utils.castView(view, R.id.login_txt_captcha, "field 'loginTxtCaptcha'", TextView.class);
    loginTxtCaptchaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The login button's clickability is switched by the agreement toggle in onViewClicked, which
    // changes whether this listener fires.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
    btnLoginClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_login_left, "field 'txt_login_left' and method 'onViewClicked'");
    target.txt_login_left = Utils.castView(view, R.id.txt_login_left, "field 'txt_login_left'", TextView.class);
    txtLoginLeftClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_login_right, "field 'txt_login_right' and method 'onViewClicked'");
    target.txt_login_right = Utils.castView(view, R.id.txt_login_right, "field 'txt_login_right'", TextView.class);
    txtLoginRightClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_login_forget, "field 'txt_login_forget' and method 'onViewClicked'");
    target.txt_login_forget = Utils.castView(view, R.id.txt_login_forget, "field 'txt_login_forget'", TextView.class);
    txtLoginForgetClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // txt_login_or is only hidden in initView, so it needs no listener.
    target.txt_login_or = Utils.findRequiredViewAsType(source, R.id.txt_login_or, "field 'txt_login_or'", TextView.class);
    // ll_agreement forwards clicks, but onViewClicked has no case for it; only agreement_status
    // toggles the agreement.
    view = Utils.findRequiredView(source, R.id.ll_agreement, "field 'lLAgreement' and method 'onViewClicked'");
    target.lLAgreement = Utils.castView(view, R.id.ll_agreement, "field 'lLAgreement'", LinearLayout.class);
    lLAgreementClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement_status, "field 'AgreementStatus' and method 'onViewClicked'");
    // AgreementStatus is declared as a plain View, so no cast is needed.
    target.AgreementStatus = view;
    agreementStatusClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This TextView also carries the ClickableSpan set in initView. This listener forwards to
    // onViewClicked, which has no case for its id.
    view = Utils.findRequiredView(source, R.id.txt_logo_to_agreement, "field 'loginLogoToAgreement' and method 'onViewClicked'");
    target.loginLogoToAgreement = Utils.castView(view, R.id.txt_logo_to_agreement, "field 'loginLogoToAgreement'", TextView.class);
    loginLogoToAgreementClick = view;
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
    LoginActivity target = this.target;
    // A second unbind fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding views after unbinding.
    target.leftLayout = null;
    target.centerTv = null;
    target.rightTv = null;
    target.civHead = null;
    target.loginEtPhone = null;
    target.loginEtPassword = null;
    target.loginTxtCaptcha = null;
    target.btnLogin = null;
    target.txt_login_left = null;
    target.txt_login_right = null;
    target.txt_login_forget = null;
    target.txt_login_or = null;
    target.lLAgreement = null;
    target.AgreementStatus = null;
    target.loginLogoToAgreement = null;

    // Each anonymous listener keeps a reference to the target, so it is removed from its view
    // before the stored reference is dropped.
    leftLayoutClick.setOnClickListener(null);
    leftLayoutClick = null;
    civHeadClick.setOnClickListener(null);
    civHeadClick = null;
    loginEtPhoneClick.setOnClickListener(null);
    loginEtPhoneClick = null;
    loginEtPasswordClick.setOnClickListener(null);
    loginEtPasswordClick = null;
    loginTxtCaptchaClick.setOnClickListener(null);
    loginTxtCaptchaClick = null;
    btnLoginClick.setOnClickListener(null);
    btnLoginClick = null;
    txtLoginLeftClick.setOnClickListener(null);
    txtLoginLeftClick = null;
    txtLoginRightClick.setOnClickListener(null);
    txtLoginRightClick = null;
    txtLoginForgetClick.setOnClickListener(null);
    txtLoginForgetClick = null;
    lLAgreementClick.setOnClickListener(null);
    lLAgreementClick = null;
    agreementStatusClick.setOnClickListener(null);
    agreementStatusClick = null;
    loginLogoToAgreementClick.setOnClickListener(null);
    loginLogoToAgreementClick = null;
  }
}
