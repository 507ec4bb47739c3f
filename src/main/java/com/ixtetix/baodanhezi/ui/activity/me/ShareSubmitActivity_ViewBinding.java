/*
 * Wires ShareSubmitActivity's layout views into its fields and sends clicks on the back area, the
 * code text and the submit button to the one onViewClicked(View) method, passing the clicked view.
 * The constructor needs the activity's layout already inflated. unbind may run only once, and
 * leaves the activity's bound fields null and the three views without listeners.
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
 * Binds ShareSubmitActivity's views and routes the back, code and submit clicks to onViewClicked.
 * unbind undoes all of it.
 */
public class ShareSubmitActivity_ViewBinding implements Unbinder {
  private ShareSubmitActivity target;

  /**
   * A copy of each clickable view is kept here because unbind nulls the activity's fields before
   * it detaches the listeners.
   */
  private View leftLayoutView;

  private View txtShareCaptchaView;

  private View btnShareSubmitView;

  @UiThread
  public ShareSubmitActivity_ViewBinding(ShareSubmitActivity target) {
    // The decor view is the root of the whole window, so every id below is searched in the
    // inflated content; calling this before setContentView makes the first lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareSubmitActivity_ViewBinding(final ShareSubmitActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.leftLayout, "field 'leftLayout' and method 'onViewClicked'");
    target.leftLayout = Utils.castView(view, R.id.leftLayout, "field 'leftLayout'", LinearLayout.class);
    leftLayoutView = view;
    // A debounced listener ignores a click that comes before the main thread has run the re-enable
    // posted by the previous one. That flag is shared by every debounced view, so a quick second
    // tap on any view bound here is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views are only looked up and cast; clicks on them never reach onViewClicked.
    target.centerTv = Utils.findRequiredViewAsType(source, R.id.centerTv, "field 'centerTv'", TextView.class);
    target.txtShareMobile = Utils.findRequiredViewAsType(source, R.id.txt_share_mobile, "field 'txtShareMobile'", TextView.class);
    target.txtShareCount = Utils.findRequiredViewAsType(source, R.id.txt_share_count, "field 'txtShareCount'", TextView.class);
    target.txtSharePhone = Utils.findRequiredViewAsType(source, R.id.txt_share_phone, "field 'txtSharePhone'", TextView.class);
    target.etShareCode = Utils.findRequiredViewAsType(source, R.id.et_share_code, "field 'etShareCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_share_captcha, "field 'txtShareCaptcha' and method 'onViewClicked'");
    target.txtShareCaptcha = Utils.castView(view, R.id.txt_share_captcha, "field 'txtShareCaptcha'", TextView.class);
    txtShareCaptchaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_submit, "field 'btnShareSubmit' and method 'onViewClicked'");
    target.btnShareSubmit = Utils.castView(view, R.id.btn_share_submit, "field 'btnShareSubmit'", TextView.class);
    btnShareSubmitView = view;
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
    ShareSubmitActivity target = this.target;
    // Calling unbind twice throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftLayout = null;
    target.centerTv = null;
    target.txtShareMobile = null;
    target.txtShareCount = null;
    target.txtSharePhone = null;
    target.etShareCode = null;
    target.txtShareCaptcha = null;
    target.btnShareSubmit = null;

    leftLayoutView.setOnClickListener(null);
    leftLayoutView = null;
    txtShareCaptchaView.setOnClickListener(null);
    txtShareCaptchaView = null;
    btnShareSubmitView.setOnClickListener(null);
    btnShareSubmitView = null;
  }
}
