/*
 * Connects DetailEditPhotoActivity's annotated fields to views found under a root view and sends
 * clicks on four of them to onViewClicked; unbind undoes both. The constructor must run on the UI
 * thread after the layout is set, because every view is looked up by id at that point.
 */
package com.ixtetix.baodanhezi.ui.activity.policy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtetix.baodanhezi.R;

public class DetailEditPhotoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs; a second unbind throws.
   */
  private DetailEditPhotoActivity target;

  /**
   * Each clickable view is kept only so that unbind can remove its listener.
   */
  private View view2131231207;

  private View view2131231160;

  private View view2131230872;

  private View view2131231361;

  @UiThread
  public DetailEditPhotoActivity_ViewBinding(DetailEditPhotoActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailEditPhotoActivity_ViewBinding(final DetailEditPhotoActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is absent, with a message naming both the field and the click method.
    view = Utils.findRequiredView(source, R.id.leftLayout, "field 'leftLayout' and method 'onViewClicked'");
    target.leftLayout = Utils.castView(view, R.id.leftLayout, "field 'leftLayout'", LinearLayout.class);
    view2131231207 = view;
    // DebouncingOnClickListener ignores further clicks until the next main-thread pass, so a
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step.
    target.centerTv = Utils.findRequiredViewAsType(source, R.id.centerTv, "field 'centerTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.rightTv, "field 'rightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_photo_noal, "field 'imgPhotoNoal' and method 'onViewClicked'");
    target.imgPhotoNoal = Utils.castView(view, R.id.img_photo_noal, "field 'imgPhotoNoal'", ImageView.class);
    view2131231160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_photo_submit, "field 'btnPhotoSubmit' and method 'onViewClicked'");
    target.btnPhotoSubmit = Utils.castView(view, R.id.btn_photo_submit, "field 'btnPhotoSubmit'", Button.class);
    view2131230872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.baoDanGuiShu = Utils.findRequiredViewAsType(source, R.id.baodan_guishu, "field 'baoDanGuiShu'", TextView.class);
    target.txtHintphoto = Utils.findRequiredViewAsType(source, R.id.txt_hint_photo, "field 'txtHintphoto'", TextView.class);
    view = Utils.findRequiredView(source, R.id.me_main_layout_my_share, "field 'addFamilyLL' and method 'onViewClicked'");
    target.addFamilyLL = Utils.castView(view, R.id.me_main_layout_my_share, "field 'addFamilyLL'", LinearLayout.class);
    view2131231361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailEditPhotoActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftLayout = null;
    target.centerTv = null;
    target.rightTv = null;
    target.imgPhotoNoal = null;
    target.btnPhotoSubmit = null;
    target.baoDanGuiShu = null;
    target.txtHintphoto = null;
    target.addFamilyLL = null;
    target.recyclerView = null;

    // Removing each listener drops the view's reference to the listener, which refers to the
    // activity.
    view2131231207.setOnClickListener(null);
    view2131231207 = null;
    view2131231160.setOnClickListener(null);
    view2131231160 = null;
    view2131230872.setOnClickListener(null);
    view2131230872 = null;
    view2131231361.setOnClickListener(null);
    view2131231361 = null;
  }
}
