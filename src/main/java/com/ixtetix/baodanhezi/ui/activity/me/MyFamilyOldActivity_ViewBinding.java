/*
 * Connects MyFamilyOldActivity's bound fields to views under a source view. Clicks on the back
 * layout, the add text and the tab layout go to onViewClicked, each through a debouncing listener.
 * Every lookup is required, so a layout missing any of these views fails at binding. unbind nulls
 * the four fields and detaches the three listeners; calling it twice throws IllegalStateException.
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

import com.flyco.tablayout.SlidingTabLayout;
import com.ixtetix.baodanhezi.R;

public class MyFamilyOldActivity_ViewBinding implements Unbinder {
  private MyFamilyOldActivity target;

  private View view2131230843;

  private View view2131230993;

  private View view2131231031;

  @UiThread
  public MyFamilyOldActivity_ViewBinding(MyFamilyOldActivity target) {
    // The decor view is the search root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFamilyOldActivity_ViewBinding(final MyFamilyOldActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.leftLayout, "field 'leftLayout' and method 'onViewClicked'");
    target.leftLayout = Utils.castView(view, R.id.leftLayout, "field 'leftLayout'", LinearLayout.class);
    view2131230843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.centerTv = Utils.findRequiredViewAsType(source, R.id.centerTv, "field 'centerTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rightTv, "field 'rightTv' and method 'onViewClicked'");
    target.rightTv = Utils.castView(view, R.id.rightTv, "field 'rightTv'", TextView.class);
    view2131230993 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabLayout, "field 'tabLayout' and method 'onViewClicked'");
    target.tabLayout = Utils.castView(view, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    view2131231031 = view;
    // The tab layout also gets a click listener that forwards to onViewClicked, like the two
    // header views.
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
    MyFamilyOldActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so a second call fails the check above.
    this.target = null;

    target.leftLayout = null;
    target.centerTv = null;
    target.rightTv = null;
    target.tabLayout = null;

    view2131230843.setOnClickListener(null);
    view2131230843 = null;
    view2131230993.setOnClickListener(null);
    view2131230993 = null;
    view2131231031.setOnClickListener(null);
    view2131231031 = null;
  }
}
