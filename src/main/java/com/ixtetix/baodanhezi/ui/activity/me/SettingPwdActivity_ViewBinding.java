/*
 * Connects SettingPwdActivity to its layout. The constructor finds each view by id and stores it
 * in the activity's package-visible fields, and seven of those views get a debouncing click
 * listener that forwards to target.onViewClicked. unbind undoes this by nulling the fields,
 * detaching the listeners and releasing the target, and it may succeed only once. The activity's
 * view fields stay null until this constructor runs.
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

public class SettingPwdActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null to mark the binding as
   * cleared.
   */
  private SettingPwdActivity target;

  /**
   * These keep the views that received listeners, so unbind can detach exactly those.
   */
  private View leftLayoutClickView;
  private View setPwdEtPhoneClickView;
  private View setPwdTxtCaptchaClickView;
  private View setPwdEtCodeClickView;
  private View setPwdEtNewPwdClickView;
  private View btnLoginClickView;
  private View imgModifyNewPwdClickView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set for
   * the lookups to find anything.
   */
  public SettingPwdActivity_ViewBinding(SettingPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingPwdActivity_ViewBinding(final SettingPwdActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source, and the quoted text names the
    // field in that error.
    target.leftImg = Utils.findRequiredViewAsType(source, R.id.leftImg, "field 'leftImg'", ImageView.class);
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.leftTv, "field 'leftTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.leftLayout, "field 'leftLayout' and method 'onViewClicked'");
    target.leftLayout = Utils.castView(view, R.id.leftLayout, "field 'leftLayout'", LinearLayout.class);
    leftLayoutClickView = view;
    // DebouncingOnClickListener ignores a click that arrives right after one it already handled,
    // so a quick double tap on the back row runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.centerTv = Utils.findRequiredViewAsType(source, R.id.centerTv, "field 'centerTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.rightTv, "field 'rightTv'", TextView.class);
    // setWeixinHint and llNewPwd are only stored; they get no listener.
    target.setWeixinHint = Utils.findRequiredViewAsType(source, R.id.set_weixin_hint, "field 'setWeixinHint'", LinearLayout.class);
    // The phone, code and new-password fields also forward taps. onViewClicked has no case for
    // their ids, so such a tap only reads the inputs and falls through the switch.
    view = Utils.findRequiredView(source, R.id.set_pwd_et_phone, "field 'setPwdEtPhone' and method 'onViewClicked'");
    target.setPwdEtPhone = Utils.castView(view, R.id.set_pwd_et_phone, "field 'setPwdEtPhone'", EditText.class);
    setPwdEtPhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_pwd_txt_captcha, "field 'setPwdTxtCaptcha' and method 'onViewClicked'");
    target.setPwdTxtCaptcha = Utils.castView(view, R.id.set_pwd_txt_captcha, "field 'setPwdTxtCaptcha'", TextView.class);
    setPwdTxtCaptchaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_pwd_et_code, "field 'setPwdEtCode' and method 'onViewClicked'");
    target.setPwdEtCode = Utils.castView(view, R.id.set_pwd_et_code, "field 'setPwdEtCode'", EditText.class);
    setPwdEtCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_pwd_et_new_pwd, "field 'setPwdEtNewPwd' and method 'onViewClicked'");
    target.setPwdEtNewPwd = Utils.castView(view, R.id.set_pwd_et_new_pwd, "field 'setPwdEtNewPwd'", EditText.class);
    setPwdEtNewPwdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llNewPwd = Utils.findRequiredViewAsType(source, R.id.ll_new_pwd, "field 'llNewPwd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_modify_newPwd, "field 'imgModifyNewPwd' and method 'onViewClicked'");
    target.imgModifyNewPwd = Utils.castView(view, R.id.img_modify_newPwd, "field 'imgModifyNewPwd'", ImageView.class);
    imgModifyNewPwdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SettingPwdActivity target = this.target;
    // A second call fails fast instead of nulling the fields of an activity that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftImg = null;
    target.leftTv = null;
    target.leftLayout = null;
    target.centerTv = null;
    target.rightTv = null;
    target.setWeixinHint = null;
    target.setPwdEtPhone = null;
    target.setPwdTxtCaptcha = null;
    target.setPwdEtCode = null;
    target.setPwdEtNewPwd = null;
    target.llNewPwd = null;
    target.btnLogin = null;
    target.imgModifyNewPwd = null;

    // Listeners are removed before the references are dropped, so the views stop holding callbacks
    // into the activity.
    leftLayoutClickView.setOnClickListener(null);
    leftLayoutClickView = null;
    setPwdEtPhoneClickView.setOnClickListener(null);
    setPwdEtPhoneClickView = null;
    setPwdTxtCaptchaClickView.setOnClickListener(null);
    setPwdTxtCaptchaClickView = null;
    setPwdEtCodeClickView.setOnClickListener(null);
    setPwdEtCodeClickView = null;
    setPwdEtNewPwdClickView.setOnClickListener(null);
    setPwdEtNewPwdClickView = null;
    btnLoginClickView.setOnClickListener(null);
    btnLoginClickView = null;
    imgModifyNewPwdClickView.setOnClickListener(null);
    imgModifyNewPwdClickView = null;
  }
}
