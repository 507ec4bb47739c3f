/*
 * Wires up MainActivity's bottom bar. For each of the main_homepage, main_policy, main_message,
 * main_mypage and main_intention layouts it stores the icon, the label where one exists and the
 * layout itself, and sends taps on the layout to onViewClicked. It also stores the fragment
 * container, the outer container and rlFirst. unbind nulls all seventeen fields and detaches the
 * five listeners. It must run once, after the views exist.
 */
package com.ixtetix.baodanhezi.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtetix.baodanhezi.R;

/**
 * Binds MainActivity's views by id and routes its @OnClick ids to the handler. Hand-written in the
 * shape butterknife-compiler 8.8.1 generates, since the build runs no annotation processor.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind, which nulls it and refuses a second call
   * when it is already null.
   */
  private MainActivity target;

  /**
   * These five keep the clickable layouts because unbind nulls the target's fields before it
   * removes the listeners.
   */
  private View viewMainHomepage;

  private View viewMainPolicy;

  private View viewMainMessage;

  private View viewMainMypage;

  private View viewMainIntention;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the decor view, so this must follow setContentView. Any id missing from the layout
    // throws at once instead of leaving a null field to fail later.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Non-clickable views are found and cast in one step. A view of the wrong class throws an
    // IllegalStateException naming the field.
    target.fragContainer = Utils.findRequiredViewAsType(source, R.id.frag_container, "field 'fragContainer'", FrameLayout.class);
    target.viewHome = Utils.findRequiredViewAsType(source, R.id.view_home, "field 'viewHome'", ImageView.class);
    target.txtHome = Utils.findRequiredViewAsType(source, R.id.txt_home, "field 'txtHome'", TextView.class);
    // Clickable views take two steps, find and then cast, because the found View is also kept in
    // its own field and given the listener.
    view = Utils.findRequiredView(source, R.id.main_homepage, "field 'mainHomepage' and method 'onViewClicked'");
    target.mainHomepage = Utils.castView(view, R.id.main_homepage, "field 'mainHomepage'", LinearLayout.class);
    viewMainHomepage = view;
    // All five tabs share this handler, which receives the tapped view. A debounced listener
    // ignores clicks on every debounced view until the main thread runs again, so two fast tab
    // taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewPolicy = Utils.findRequiredViewAsType(source, R.id.view_policy, "field 'viewPolicy'", ImageView.class);
    target.txtPolicy = Utils.findRequiredViewAsType(source, R.id.txt_policy, "field 'txtPolicy'", TextView.class);
    // Here the field name differs from the id (mainPolicyPage against main_policy). The quoted
    // text only labels error messages, so lookup depends on the id alone.
    view = Utils.findRequiredView(source, R.id.main_policy, "field 'mainPolicyPage' and method 'onViewClicked'");
    target.mainPolicyPage = Utils.castView(view, R.id.main_policy, "field 'mainPolicyPage'", LinearLayout.class);
    viewMainPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewMessage = Utils.findRequiredViewAsType(source, R.id.view_message, "field 'viewMessage'", ImageView.class);
    target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txt_message, "field 'txtMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_message, "field 'mainMessagePage' and method 'onViewClicked'");
    target.mainMessagePage = Utils.castView(view, R.id.main_message, "field 'mainMessagePage'", LinearLayout.class);
    viewMainMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewMe = Utils.findRequiredViewAsType(source, R.id.view_me, "field 'viewMe'", ImageView.class);
    target.txtMe = Utils.findRequiredViewAsType(source, R.id.txt_me, "field 'txtMe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_mypage, "field 'mainMypage' and method 'onViewClicked'");
    target.mainMypage = Utils.castView(view, R.id.main_mypage, "field 'mainMypage'", LinearLayout.class);
    viewMainMypage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    // The intention tab has an icon but no label field, unlike the other four.
    target.viewIntention = Utils.findRequiredViewAsType(source, R.id.view_intention, "field 'viewIntention'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.main_intention, "field 'mainIntention' and method 'onViewClicked'");
    target.mainIntention = Utils.castView(view, R.id.main_intention, "field 'mainIntention'", LinearLayout.class);
    viewMainIntention = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlFirst = Utils.findRequiredViewAsType(source, R.id.rl_first, "field 'rlFirst'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no views after unbind.
    target.fragContainer = null;
    target.viewHome = null;
    target.txtHome = null;
    target.mainHomepage = null;
    target.viewPolicy = null;
    target.txtPolicy = null;
    target.mainPolicyPage = null;
    target.viewMessage = null;
    target.txtMessage = null;
    target.mainMessagePage = null;
    target.viewMe = null;
    target.txtMe = null;
    target.mainMypage = null;
    target.container = null;
    target.viewIntention = null;
    target.mainIntention = null;
    target.rlFirst = null;

    // Each listener captured the final target, so removing it drops the view's hold on the
    // activity.
    viewMainHomepage.setOnClickListener(null);
    viewMainHomepage = null;
    viewMainPolicy.setOnClickListener(null);
    viewMainPolicy = null;
    viewMainMessage.setOnClickListener(null);
    viewMainMessage = null;
    viewMainMypage.setOnClickListener(null);
    viewMainMypage = null;
    viewMainIntention.setOnClickListener(null);
    viewMainIntention = null;
  }
}
