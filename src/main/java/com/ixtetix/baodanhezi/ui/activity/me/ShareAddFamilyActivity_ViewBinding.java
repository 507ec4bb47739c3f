/*
 * Connects a ShareAddFamilyActivity's views to its fields and sends clicks on five of them to its
 * onViewClicked(View) method; unbind undoes both. The constructor looks up each view by id under
 * the given root and casts it to the field's widget type. A missing view or a wrong type fails at
 * that point, and the quoted description names the field involved. Each view that gets a listener
 * is also kept in a private field, so unbind can detach that listener later. unbind may run only
 * once, because a second call throws.
 */
package com.ixtetix.baodanhezi.ui.activity.me;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtetix.baodanhezi.R;

public class ShareAddFamilyActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private ShareAddFamilyActivity target;

  /**
   * This field and the four after it hold the views that were given click listeners. unbind uses
   * them to clear those listeners, and nothing else reads them.
   */
  private View view2131231207;

  private View view2131231727;

  private View view2131231155;

  private View view2131231728;

  private View view2131230854;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set
   * before this runs.
   */
  public ShareAddFamilyActivity_ViewBinding(ShareAddFamilyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShareAddFamilyActivity_ViewBinding(final ShareAddFamilyActivity target, View source) {
    this.target = target;

    View view;
    target.leftImg = Utils.findRequiredViewAsType(source, R.id.leftImg, "field 'leftImg'", ImageView.class);
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.leftTv, "field 'leftTv'", TextView.class);
    // The view is fetched untyped first and then cast, so one reference can fill the field, be
    // recorded for unbind and receive the listener.
    view = Utils.findRequiredView(source, R.id.leftLayout, "field 'leftLayout' and method 'onViewClicked'");
    target.leftLayout = Utils.castView(view, R.id.leftLayout, "field 'leftLayout'", LinearLayout.class);
    view2131231207 = view;
    // Butterknife's debouncing listener ignores further clicks until the main thread has moved
    // past the current one, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.centerTv = Utils.findRequiredViewAsType(source, R.id.centerTv, "field 'centerTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.rightTv, "field 'rightTv'", TextView.class);
    // The two EditText fields also route clicks to the same onViewClicked, which tells the views
    // apart by id.
    view = Utils.findRequiredView(source, R.id.txt_add_family_mobile, "field 'txtAddFamilyMobile' and method 'onViewClicked'");
    target.txtAddFamilyMobile = Utils.castView(view, R.id.txt_add_family_mobile, "field 'txtAddFamilyMobile'", EditText.class);
    view2131231727 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_get_mobile, "field 'imgGetMobile' and method 'onViewClicked'");
    target.imgGetMobile = Utils.castView(view, R.id.img_get_mobile, "field 'imgGetMobile'", ImageView.class);
    view2131231155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_add_family_name, "field 'txtAddFamilyName' and method 'onViewClicked'");
    target.txtAddFamilyName = Utils.castView(view, R.id.txt_add_family_name, "field 'txtAddFamilyName'", EditText.class);
    view2131231728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_family, "field 'btnAddFamily' and method 'onViewClicked'");
    target.btnAddFamily = Utils.castView(view, R.id.btn_add_family, "field 'btnAddFamily'", TextView.class);
    view2131230854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llAddPhone gets no listener, so no matching view field is kept for it.
    target.llAddPhone = Utils.findRequiredViewAsType(source, R.id.ll_add_phone, "field 'llAddPhone'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShareAddFamilyActivity target = this.target;
    // Reading target into a local first means the null check and the clearing below both act on
    // the same instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftImg = null;
    target.leftTv = null;
    target.leftLayout = null;
    target.centerTv = null;
    target.rightTv = null;
    target.txtAddFamilyMobile = null;
    target.imgGetMobile = null;
    target.txtAddFamilyName = null;
    target.btnAddFamily = null;
    target.llAddPhone = null;

    // Each anonymous listener captures the activity, so clearing them stops the views from keeping
    // it reachable.
    view2131231207.setOnClickListener(null);
    view2131231207 = null;
    view2131231727.setOnClickListener(null);
    view2131231727 = null;
    view2131231155.setOnClickListener(null);
    view2131231155 = null;
    view2131231728.setOnClickListener(null);
    view2131231728 = null;
    view2131230854.setOnClickListener(null);
    view2131230854 = null;
  }
}
