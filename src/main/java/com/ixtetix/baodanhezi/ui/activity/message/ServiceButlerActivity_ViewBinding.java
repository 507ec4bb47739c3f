/*
 * Binds ServiceButlerActivity's annotated fields to views under a source view. It attaches
 * debounced click listeners to the back area, the four check boxes and the submit text, and each
 * listener passes the tapped view to onViewClicked. unbind nulls every bound field, detaches those
 * six listeners, and may run only once per binding.
 */
package com.ixtetix.baodanhezi.ui.activity.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.view.EditTextWithScrollView;

public class ServiceButlerActivity_ViewBinding implements Unbinder {
  private ServiceButlerActivity target;

  /**
   * This field and the five below hold the views that get click listeners, in this order:
   * leftLayout, check_01 to check_04, then txt_submit. unbind uses them to detach the listeners.
   */
  private View view2131231207;

  private View view2131230904;

  private View view2131230905;

  private View view2131230906;

  private View view2131230907;

  private View view2131231853;

  @UiThread
  public ServiceButlerActivity_ViewBinding(ServiceButlerActivity target) {
    // Uses the decor view as the source, so every id below must exist somewhere in the activity's
    // window or the lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceButlerActivity_ViewBinding(final ServiceButlerActivity target, View source) {
    this.target = target;

    View view;
    target.leftImg = Utils.findRequiredViewAsType(source, R.id.leftImg, "field 'leftImg'", ImageView.class);
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.leftTv, "field 'leftTv'", TextView.class);
    // A clickable view is found as a plain View, cast for the field, stored for unbind and then
    // given a listener. Views without a click binding go straight through findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.leftLayout, "field 'leftLayout' and method 'onViewClicked'");
    target.leftLayout = Utils.castView(view, R.id.leftLayout, "field 'leftLayout'", LinearLayout.class);
    view2131231207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.centerTv = Utils.findRequiredViewAsType(source, R.id.centerTv, "field 'centerTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.rightTv, "field 'rightTv'", TextView.class);
    // Each check box gets an OnClickListener here, while the activity adds an
    // OnCheckedChangeListener in initView. These are separate listener slots, so neither replaces
    // the other.
    view = Utils.findRequiredView(source, R.id.check_01, "field 'check01' and method 'onViewClicked'");
    target.check01 = Utils.castView(view, R.id.check_01, "field 'check01'", CheckBox.class);
    view2131230904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets onViewClicked switch on the id of the view that was tapped.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_02, "field 'check02' and method 'onViewClicked'");
    target.check02 = Utils.castView(view, R.id.check_02, "field 'check02'", CheckBox.class);
    view2131230905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_03, "field 'check03' and method 'onViewClicked'");
    target.check03 = Utils.castView(view, R.id.check_03, "field 'check03'", CheckBox.class);
    view2131230906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_04, "field 'check04' and method 'onViewClicked'");
    target.check04 = Utils.castView(view, R.id.check_04, "field 'check04'", CheckBox.class);
    view2131230907 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // txtContent has no click binding, so it is found and cast in one step.
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", EditTextWithScrollView.class);
    view = Utils.findRequiredView(source, R.id.txt_submit, "field 'txtSubmit' and method 'onViewClicked'");
    target.txtSubmit = Utils.castView(view, R.id.txt_submit, "field 'txtSubmit'", TextView.class);
    view2131231853 = view;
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
    ServiceButlerActivity target = this.target;
    // A second unbind fails here instead of working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftImg = null;
    target.leftTv = null;
    target.leftLayout = null;
    target.centerTv = null;
    target.rightTv = null;
    target.check01 = null;
    target.check02 = null;
    target.check03 = null;
    target.check04 = null;
    target.txtContent = null;
    target.txtSubmit = null;

    // Listeners are detached after the target fields are cleared; the stored view references keep
    // the views reachable until this point.
    view2131231207.setOnClickListener(null);
    view2131231207 = null;
    view2131230904.setOnClickListener(null);
    view2131230904 = null;
    view2131230905.setOnClickListener(null);
    view2131230905 = null;
    view2131230906.setOnClickListener(null);
    view2131230906 = null;
    view2131230907.setOnClickListener(null);
    view2131230907 = null;
    view2131231853.setOnClickListener(null);
    view2131231853 = null;
  }
}
