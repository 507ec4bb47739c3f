/*
 * Connects GetPhotoActivity's view fields to the views in its layout and sends four of those
 * views' clicks to onViewClicked, following Butter Knife's Unbinder contract. The constructor
 * fills the fields and keeps each clickable view, so that unbind can later detach its listener and
 * clear every reference.
 */
package com.ixtetix.baodanhezi.ui.activity.policy;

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

public class GetPhotoActivity_ViewBinding implements Unbinder {
  private GetPhotoActivity target;

  private View clickLeftLayout;
  private View clickImgPhotoNoal;
  private View clickBtnPhotoSubmit;
  private View clickAddFamily;

  public GetPhotoActivity_ViewBinding(GetPhotoActivity target) {
    // Uses the window's decor view as the root, so each id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public GetPhotoActivity_ViewBinding(final GetPhotoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, so a layout without one of these ids fails at
    // bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.leftLayout, "field 'leftLayout' and method 'onViewClicked'");
    target.leftLayout = Utils.castView(view, R.id.leftLayout, "field 'leftLayout'", LinearLayout.class);
    clickLeftLayout = view;
    // The debouncing listener ignores a click that arrives right after another, which limits
    // double handling of one tap such as a repeated submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.centerTv = Utils.findRequiredViewAsType(source, R.id.centerTv, "field 'centerTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.rightTv, "field 'rightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_photo_noal, "field 'imgPhotoNoal' and method 'onViewClicked'");
    target.imgPhotoNoal = Utils.castView(view, R.id.img_photo_noal, "field 'imgPhotoNoal'", ImageView.class);
    clickImgPhotoNoal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgDelPhoto = Utils.findRequiredViewAsType(source, R.id.img_del_photo, "field 'imgDelPhoto'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_photo_submit, "field 'btnPhotoSubmit' and method 'onViewClicked'");
    target.btnPhotoSubmit = Utils.castView(view, R.id.btn_photo_submit, "field 'btnPhotoSubmit'", Button.class);
    clickBtnPhotoSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.baoDanGuiShu = Utils.findRequiredViewAsType(source, R.id.baodan_guishu, "field 'baoDanGuiShu'", TextView.class);
    target.txtHintphoto = Utils.findRequiredViewAsType(source, R.id.txt_hint_photo, "field 'txtHintphoto'", TextView.class);
    // This view is stored in the addFamilyLL field, and its clicks also go to onViewClicked.
    view = Utils.findRequiredView(source, R.id.me_main_layout_my_share, "field 'addFamilyLL' and method 'onViewClicked'");
    target.addFamilyLL = Utils.castView(view, R.id.me_main_layout_my_share, "field 'addFamilyLL'", LinearLayout.class);
    clickAddFamily = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GetPhotoActivity target = this.target;
    // A second call to unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftLayout = null;
    target.centerTv = null;
    target.rightTv = null;
    target.imgPhotoNoal = null;
    target.imgDelPhoto = null;
    target.btnPhotoSubmit = null;
    target.baoDanGuiShu = null;
    target.txtHintphoto = null;
    target.addFamilyLL = null;
    target.recyclerView = null;

    // The listeners are removed too, so these views no longer hold the anonymous listeners that
    // reference the activity.
    clickLeftLayout.setOnClickListener(null);
    clickLeftLayout = null;
    clickImgPhotoNoal.setOnClickListener(null);
    clickImgPhotoNoal = null;
    clickBtnPhotoSubmit.setOnClickListener(null);
    clickBtnPhotoSubmit = null;
    clickAddFamily.setOnClickListener(null);
    clickAddFamily = null;
  }
}
