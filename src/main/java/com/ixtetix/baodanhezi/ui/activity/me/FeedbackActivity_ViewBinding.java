/*
 * Fills FeedbackActivity's twelve view fields from its layout and gives four of them debounced
 * click listeners. unbind nulls the fields and detaches those listeners. The same order holds as
 * for the annotated bindings: construct after the layout exists, and unbind once.
 */
package com.ixtetix.baodanhezi.ui.activity.me;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtetix.baodanhezi.R;

/**
 * Binds FeedbackActivity's views and routes the back, submit, add-image and history clicks to
 * onViewClicked, whose switch matches these ids. Written in the shape butterknife-compiler 8.8.1
 * generates, since the build runs no annotation processor.
 */
public class FeedbackActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; checked there so a second call throws.
   */
  private FeedbackActivity target;

  /**
   * These four keep the clickable views so unbind can detach their listeners after the target's
   * fields are nulled.
   */
  private View viewLeftLayout;

  private View viewRightTv;

  private View viewLlAddImg;

  private View viewBtnSubmitData;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // The decor view is searched, so setContentView must already have run; a missing required id
    // throws an IllegalStateException naming the field.
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found first as plain Views so the same object can be cast into the
    // field, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.leftLayout, "field 'leftLayout' and method 'onViewClicked'");
    target.leftLayout = Utils.castView(view, R.id.leftLayout, "field 'leftLayout'", LinearLayout.class);
    viewLeftLayout = view;
    // A debounced listener lets one click through until the main thread runs again, so a double
    // tap on submit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.centerTv = Utils.findRequiredViewAsType(source, R.id.centerTv, "field 'centerTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rightTv, "field 'rightTv' and method 'onViewClicked'");
    target.rightTv = Utils.castView(view, R.id.rightTv, "field 'rightTv'", TextView.class);
    viewRightTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call.
    target.feedbackEtContent = Utils.findRequiredViewAsType(source, R.id.feedback_et_content, "field 'feedbackEtContent'", EditText.class);
    target.feedBackTvNum = Utils.findRequiredViewAsType(source, R.id.feed_back_tv_num, "field 'feedBackTvNum'", TextView.class);
    target.feedBackEtPhone = Utils.findRequiredViewAsType(source, R.id.feed_back_et_phone, "field 'feedBackEtPhone'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The id ll_add_img is bound as a RelativeLayout; if the layout declares another class there,
    // castView throws.
    view = Utils.findRequiredView(source, R.id.ll_add_img, "field 'LlAddImage' and method 'onViewClicked'");
    target.LlAddImage = Utils.castView(view, R.id.ll_add_img, "field 'LlAddImage'", RelativeLayout.class);
    viewLlAddImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textHint = Utils.findRequiredViewAsType(source, R.id.txt_hint, "field 'textHint'", TextView.class);
    target.llHint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'llHint'", LinearLayout.class);
    target.llImage = Utils.findRequiredViewAsType(source, R.id.ll_image, "field 'llImage'", LinearLayout.class);
    // The submit button is a Button, unlike the other clickable views, which are layouts or text
    // views.
    view = Utils.findRequiredView(source, R.id.btn_submit_data, "field 'btnSubmitData' and method 'onViewClicked'");
    target.btnSubmitData = Utils.castView(view, R.id.btn_submit_data, "field 'btnSubmitData'", Button.class);
    viewBtnSubmitData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second unbind throws instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftLayout = null;
    target.centerTv = null;
    target.rightTv = null;
    target.feedbackEtContent = null;
    target.feedBackTvNum = null;
    target.feedBackEtPhone = null;
    target.recyclerView = null;
    target.LlAddImage = null;
    target.textHint = null;
    target.llHint = null;
    target.llImage = null;
    target.btnSubmitData = null;

    // Each listener captured the final target, so removing it drops the view's hold on the
    // activity.
    viewLeftLayout.setOnClickListener(null);
    viewLeftLayout = null;
    viewRightTv.setOnClickListener(null);
    viewRightTv = null;
    viewLlAddImg.setOnClickListener(null);
    viewLlAddImg = null;
    viewBtnSubmitData.setOnClickListener(null);
    viewBtnSubmitData = null;
  }
}
