/*
 * Binds WelcomeActivity's outer layout and four clickable layouts, rl_db, rl_tj, rl_zb and rl_top.
 * All four send their taps to the one onViewClicked, which has to tell them apart by the view's
 * id. unbind nulls the five fields and detaches the four listeners. It has to be called once,
 * after the layout is set.
 */
package com.ixtetix.baodanhezi.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtetix.baodanhezi.R;

/**
 * Binds WelcomeActivity's views by id and routes its @OnClick ids to the handler. Hand-written in the
 * shape butterknife-compiler 8.8.1 generates, since the build runs no annotation processor.
 */
public class WelcomeActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value means a second unbind, which throws.
   */
  private WelcomeActivity target;

  /**
   * These four keep the clickable views so their listeners can be removed after the target's
   * fields are cleared.
   */
  private View viewRlDb;

  private View viewRlTj;

  private View viewRlZb;

  private View viewRlTop;

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    // Searches the decor view, so it must run after setContentView, or the first required lookup
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    this.target = target;

    View view;
    target.llWelcome = Utils.findRequiredViewAsType(source, R.id.ll_welcome, "field 'llWelcome'", RelativeLayout.class);
    // If rl_db is absent, or is not a RelativeLayout, this throws an IllegalStateException naming
    // rlDb.
    view = Utils.findRequiredView(source, R.id.rl_db, "field 'rlDb' and method 'onViewClicked'");
    target.rlDb = Utils.castView(view, R.id.rl_db, "field 'rlDb'", RelativeLayout.class);
    viewRlDb = view;
    // The debounced listener lets one click through until the main thread runs again, across all
    // debounced views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tj, "field 'rlTj' and method 'onViewClicked'");
    target.rlTj = Utils.castView(view, R.id.rl_tj, "field 'rlTj'", RelativeLayout.class);
    viewRlTj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zb, "field 'rlZb' and method 'onViewClicked'");
    target.rlZb = Utils.castView(view, R.id.rl_zb, "field 'rlZb'", RelativeLayout.class);
    viewRlZb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_top, "field 'rlTop' and method 'onViewClicked'");
    target.rlTop = Utils.castView(view, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    viewRlTop = view;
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
    WelcomeActivity target = this.target;
    // Throws rather than silently clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llWelcome = null;
    target.rlDb = null;
    target.rlTj = null;
    target.rlZb = null;
    target.rlTop = null;

    // Removing each listener drops its reference to the activity.
    viewRlDb.setOnClickListener(null);
    viewRlDb = null;
    viewRlTj.setOnClickListener(null);
    viewRlTj = null;
    viewRlZb.setOnClickListener(null);
    viewRlZb = null;
    viewRlTop.setOnClickListener(null);
    viewRlTop = null;
  }
}
