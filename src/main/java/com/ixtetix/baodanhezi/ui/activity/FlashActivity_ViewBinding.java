/*
 * Fills FlashActivity's five view fields by id, looking under the window's decor view unless
 * another root is given, and checks each view's type. unbind sets the fields to null and works
 * only once.
 */
package com.ixtetix.baodanhezi.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtetix.baodanhezi.R;

public class FlashActivity_ViewBinding implements Unbinder {
  private FlashActivity target;

  @UiThread
  public FlashActivity_ViewBinding(FlashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlashActivity_ViewBinding(FlashActivity target, View source) {
    this.target = target;

    target.ivAd = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'ivAd'", ImageView.class);
    // Each lookup fails if the id is absent under the root or the view is not the expected class.
    target.tvSkip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    target.flashTxt = Utils.findRequiredViewAsType(source, R.id.flash_txt, "field 'flashTxt'", TextView.class);
    // The id fl_la is bound to the field flAd as a LinearLayout.
    target.flAd = Utils.findRequiredViewAsType(source, R.id.fl_la, "field 'flAd'", LinearLayout.class);
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tvCountDown'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlashActivity target = this.target;
    // target is cleared on the first call, so a repeat unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAd = null;
    target.tvSkip = null;
    target.flashTxt = null;
    target.flAd = null;
    target.tvCountDown = null;
  }
}
