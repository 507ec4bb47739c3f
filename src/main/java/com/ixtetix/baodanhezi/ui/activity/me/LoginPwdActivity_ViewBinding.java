/*
 * Connects LoginPwdActivity's view fields to its layout using ButterKnife's Unbinder contract. The
 * constructor looks up each view by id under the given root, casts it to the field's type and
 * assigns it to the activity. Most of these views also get a DebouncingOnClickListener that
 * forwards the tap to target.onViewClicked, and a private field keeps each such view. unbind
 * undoes all of this by clearing the activity's fields and then detaching those listeners, and it
 * can succeed only once.
 */
package com.ixtetix.baodanhezi.ui.activity.me;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.ui.widgets.BaseEditText;

public class LoginPwdActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, which sets it to null so a second unbind is detected.
   */
  private LoginPwdActivity target;

  /**
   * The private View fields keep each view that received a listener, because unbind clears the
   * activity's fields before it removes the listeners.
   */
  private View view2131231207;

  private View view2131230915;

  private View view2131231339;

  private View view2131231338;

  private View view2131231340;

  private View view2131230866;

  private View view2131231799;

  private View view2131231801;

  private View view2131231798;

  private View view2131231158;

  private View view2131231248;

  private View view2131230797;

  private View view2131231802;

  public LoginPwdActivity_ViewBinding(LoginPwdActivity target) {
    // Uses the window's decor view as the lookup root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public LoginPwdActivity_ViewBinding(final LoginPwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method for that error. The view is then cast to the field's type.
    view = Utils.findRequiredView(source, R.id.leftLayout, "field 'leftLayout' and method 'onViewClicked'");
    target.leftLayout = Utils.castView(view, R.id.leftLayout, "field 'leftLayout'", LinearLayout.class);
    view2131231207 = view;
    // The debouncing listener ignores a click that arrives before a previous one is handled, so a
    // double tap on Back does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // centerTv and rightTv get no listener, so findRequiredViewAsType does the lookup and cast in
    // one step.
    target.centerTv = Utils.findRequiredViewAsType(source, R.id.centerTv, "field 'centerTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.rightTv, "field 'rightTv'", TextView.class);
    // civHead also forwards clicks, but onViewClicked has no case for civ_head, so they reach its
    // default branch and do nothing.
    view = Utils.findRequiredView(source, R.id.civ_head, "field 'civHead' and method 'onViewClicked'");
    target.civHead = Utils.castView(view, R.id.civ_head, "field 'civHead'", ImageView.class);
    view2131230915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both input fields forward clicks too; neither id has a case in onViewClicked, so those calls
    // only read the text and end at default.
    view = Utils.findRequiredView(source, R.id.login_et_phone, "field 'loginEtPhone' and method 'onViewClicked'");
    target.loginEtPhone = Utils.castView(view, R.id.login_et_phone, "field 'loginEtPhone'", EditText.class);
    view2131231339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_et_password, "field 'loginEtPassword' and method 'onViewClicked'");
    target.loginEtPassword = Utils.castView(view, R.id.login_et_password, "field 'loginEtPassword'", BaseEditText.class);
    view2131231338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_txt_captcha, "field 'loginTxtCaptcha' and method 'onViewClicked'");
    target.loginTxtCaptcha = Utils.castView(view, R.id.login_txt_captcha, "field 'loginTxtCaptcha'", TextView.class);
    view2131231340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Taps on btn_login reach onViewClicked only while the button is clickable, which the
    // agreement toggle controls.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
    view2131230866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_login_left, "field 'txt_login_left' and method 'onViewClicked'");
    target.txt_login_left = Utils.castView(view, R.id.txt_login_left, "field 'txt_login_left'", TextView.class);
    view2131231799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_login_right, "field 'txt_login_right' and method 'onViewClicked'");
    target.txt_login_right = Utils.castView(view, R.id.txt_login_right, "field 'txt_login_right'", TextView.class);
    view2131231801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_login_forget, "field 'txt_login_forget' and method 'onViewClicked'");
    target.txt_login_forget = Utils.castView(view, R.id.txt_login_forget, "field 'txt_login_forget'", TextView.class);
    view2131231798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // txt_login_or is only hidden in initView and is never clicked, so it is bound without a
    // listener.
    target.txt_login_or = Utils.findRequiredViewAsType(source, R.id.txt_login_or, "field 'txt_login_or'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_modify_newPwd, "field 'imgModifyNewPwd' and method 'onViewClicked'");
    target.imgModifyNewPwd = Utils.castView(view, R.id.img_modify_newPwd, "field 'imgModifyNewPwd'", ImageView.class);
    view2131231158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_agreement forwards clicks, but the toggle lives on the agreement_status case, so a tap
    // elsewhere in the row does nothing.
    view = Utils.findRequiredView(source, R.id.ll_agreement, "field 'lLAgreement' and method 'onViewClicked'");
    target.lLAgreement = Utils.castView(view, R.id.ll_agreement, "field 'lLAgreement'", LinearLayout.class);
    view2131231248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement_status, "field 'AgreementStatus' and method 'onViewClicked'");
    // The field is declared as a plain View, so it is assigned without a cast.
    target.AgreementStatus = view;
    view2131230797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_logo_to_agreement, "field 'loginLogoToAgreement' and method 'onViewClicked'");
    // This label also holds the ClickableSpan set in initView; a tap on the span opens
    // XieActivity, while this listener only reaches onViewClicked's default branch.
    target.loginLogoToAgreement = Utils.castView(view, R.id.txt_logo_to_agreement, "field 'loginLogoToAgreement'", TextView.class);
    view2131231802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginPwdActivity target = this.target;
    // Copies target locally and checks it first, so a second unbind throws IllegalStateException
    // instead of running on nulls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all 16 activity fields so the views can be released along with the layout.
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
    target.imgModifyNewPwd = null;
    target.lLAgreement = null;
    target.AgreementStatus = null;
    target.loginLogoToAgreement = null;

    // Removes the 13 forwarding listeners, each of which captures target, so the views no longer
    // hold the activity. Nulling each field afterwards drops the binding's own reference to the
    // view.
    view2131231207.setOnClickListener(null);
    view2131231207 = null;
    view2131230915.setOnClickListener(null);
    view2131230915 = null;
    view2131231339.setOnClickListener(null);
    view2131231339 = null;
    view2131231338.setOnClickListener(null);
    view2131231338 = null;
    view2131231340.setOnClickListener(null);
    view2131231340 = null;
    view2131230866.setOnClickListener(null);
    view2131230866 = null;
    view2131231799.setOnClickListener(null);
    view2131231799 = null;
    view2131231801.setOnClickListener(null);
    view2131231801 = null;
    view2131231798.setOnClickListener(null);
    view2131231798 = null;
    view2131231158.setOnClickListener(null);
    view2131231158 = null;
    view2131231248.setOnClickListener(null);
    view2131231248 = null;
    view2131230797.setOnClickListener(null);
    view2131230797 = null;
    view2131231802.setOnClickListener(null);
    view2131231802 = null;
  }
}
