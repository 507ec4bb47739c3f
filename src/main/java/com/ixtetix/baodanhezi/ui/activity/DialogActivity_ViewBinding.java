/*
 * Connects DialogActivity's fields to views found by id under a root view, by default the window's
 * decor view. The submit and dismiss views both call target.onViewClicked through a
 * DebouncingOnClickListener. unbind clears the fields and listeners, and a second unbind throws.
 */
package com.ixtetix.baodanhezi.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtetix.baodanhezi.R;

public class DialogActivity_ViewBinding implements Unbinder {
  private DialogActivity target;

  private View dialogSubmitView;

  private View dialogDismissView;

  @UiThread
  public DialogActivity_ViewBinding(DialogActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogActivity_ViewBinding(final DialogActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or has the wrong type; the text argument
    // names the field in that error.
    target.dialogTvTitle = Utils.findRequiredViewAsType(source, R.id.dialog_tv_title, "field 'dialogTvTitle'", TextView.class);
    target.dialogTvPhone = Utils.findRequiredViewAsType(source, R.id.dialog_tv_phone, "field 'dialogTvPhone'", TextView.class);
    target.dialogTvContent = Utils.findRequiredViewAsType(source, R.id.dialog_tv_content, "field 'dialogTvContent'", TextView.class);
    // The found view is kept in dialogSubmitView so that unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.dialog_submit, "field 'dialogSubmit' and method 'onViewClicked'");
    target.dialogSubmit = Utils.castView(view, R.id.dialog_submit, "field 'dialogSubmit'", TextView.class);
    dialogSubmitView = view;
    // DebouncingOnClickListener drops a repeated click that arrives too soon after the last one,
    // so one quick double tap results in one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_dismiss, "field 'dialogDismiss' and method 'onViewClicked'");
    target.dialogDismiss = Utils.castView(view, R.id.dialog_dismiss, "field 'dialogDismiss'", TextView.class);
    dialogDismissView = view;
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
    DialogActivity target = this.target;
    // The first unbind sets target to null, so calling it again raises IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogTvTitle = null;
    target.dialogTvPhone = null;
    target.dialogTvContent = null;
    target.dialogSubmit = null;
    target.dialogDismiss = null;

    // Clearing the listeners stops the buttons from keeping a reference to the activity.
    dialogSubmitView.setOnClickListener(null);
    dialogSubmitView = null;
    dialogDismissView.setOnClickListener(null);
    dialogDismissView = null;
  }
}
