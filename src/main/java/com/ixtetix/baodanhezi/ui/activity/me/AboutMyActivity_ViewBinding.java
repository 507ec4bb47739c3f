/*
 * Binds the three views AboutMyActivity uses (toolbar, title text and NestedScrollWebView) from a
 * source view into the activity's fields. Butter Knife's Utils.findRequiredViewAsType fails loudly
 * when an id is missing or has the wrong type. unbind() nulls the same fields and may run once.
 */
package com.ixtetix.baodanhezi.ui.activity.me;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtetix.baodanhezi.R;
import com.ixtetix.sdk.widgets.NestedScrollWebView;

public class AboutMyActivity_ViewBinding implements Unbinder {
  private AboutMyActivity target;

  /**
   * Uses the window's decor view as the root, so the ids are searched across the activity's whole
   * layout.
   */
  public AboutMyActivity_ViewBinding(AboutMyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutMyActivity_ViewBinding(AboutMyActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.Webtitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'Webtitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.nswv_detail_content, "field 'webView'", NestedScrollWebView.class);
  }

  @Override
  public void unbind() {
    AboutMyActivity target = this.target;
    // A second call throws, because the target reference is cleared before the fields are reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.Webtitle = null;
    target.webView = null;
  }
}
