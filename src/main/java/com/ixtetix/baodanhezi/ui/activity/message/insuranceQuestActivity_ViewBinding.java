/*
 * Connects insuranceQuestActivity to its layout. It finds each required view by id and stores it
 * in the activity's fields. Clicks on the back area, help icon, text box and submit button are
 * routed to onViewClicked, and every finished edit of the text box goes to editTextDetailChange.
 * unbind reverses all of this.
 */
package com.ixtetix.baodanhezi.ui.activity.message;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.view.MultiLineRadioGroup;

public class insuranceQuestActivity_ViewBinding implements Unbinder {
  private insuranceQuestActivity target;

  private View leftLayoutView;
  private View rightTvView;
  private TextWatcher txtContentInsTextWatcher;
  private View txtContentInsView;
  private View txtSubmitView;

  /**
   * Searches the window's decor view, so the content view must already be set. The activity's
   * initView relies on these fields being filled.
   */
  public insuranceQuestActivity_ViewBinding(insuranceQuestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public insuranceQuestActivity_ViewBinding(final insuranceQuestActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has another type. The quoted text
    // names the field in that error.
    target.leftImg = Utils.findRequiredViewAsType(source, R.id.leftImg, "field 'leftImg'", ImageView.class);
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.leftTv, "field 'leftTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.leftLayout, "field 'leftLayout' and method 'onViewClicked'");
    target.leftLayout = Utils.castView(view, R.id.leftLayout, "field 'leftLayout'", LinearLayout.class);
    leftLayoutView = view;
    // The debouncing listener drops extra clicks that arrive in quick succession, so a double tap
    // does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.centerTv = Utils.findRequiredViewAsType(source, R.id.centerTv, "field 'centerTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rightTv, "field 'rightTv' and method 'onViewClicked'");
    target.rightTv = Utils.castView(view, R.id.rightTv, "field 'rightTv'", TextView.class);
    rightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text box gets both a click listener and a text watcher, so one lookup serves both
    // bindings.
    view = Utils.findRequiredView(source, R.id.txt_content_ins, "field 'txtContentIns', method 'onViewClicked', and method 'editTextDetailChange'");
    target.txtContentIns = Utils.castView(view, R.id.txt_content_ins, "field 'txtContentIns'", EditText.class);
    txtContentInsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The watcher is kept in a field so that unbind can remove exactly this instance.
    txtContentInsTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Only afterTextChanged forwards, so the counter sees the final text of each edit.
        target.editTextDetailChange(p0);
      }
    };
    ((TextView) view).addTextChangedListener(txtContentInsTextWatcher);
    view = Utils.findRequiredView(source, R.id.txt_submit, "field 'txtSubmit' and method 'onViewClicked'");
    target.txtSubmit = Utils.castView(view, R.id.txt_submit, "field 'txtSubmit'", TextView.class);
    txtSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txMum = Utils.findRequiredViewAsType(source, R.id.tv_right_num, "field 'txMum'", TextView.class);
    target.customerIdentity = Utils.findRequiredViewAsType(source, R.id.customer_identity, "field 'customerIdentity'", MultiLineRadioGroup.class);
  }

  @Override
  public void unbind() {
    insuranceQuestActivity target = this.target;
    // A second call finds target already null and fails rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftImg = null;
    target.leftTv = null;
    target.leftLayout = null;
    target.centerTv = null;
    target.rightTv = null;
    target.txtContentIns = null;
    target.txtSubmit = null;
    target.txMum = null;
    target.customerIdentity = null;

    // Detaching the listeners stops them from calling into the activity after its fields are
    // nulled.
    leftLayoutView.setOnClickListener(null);
    leftLayoutView = null;
    rightTvView.setOnClickListener(null);
    rightTvView = null;
    txtContentInsView.setOnClickListener(null);
    ((TextView) txtContentInsView).removeTextChangedListener(txtContentInsTextWatcher);
    txtContentInsTextWatcher = null;
    txtContentInsView = null;
    txtSubmitView.setOnClickListener(null);
    txtSubmitView = null;
  }
}
