/*
 * Connects the add-family screen's layout views to the fields of an AddFamilyActivity and sends
 * their clicks to its onViewClicked method. The constructor looks up every view under a root view,
 * casts it, and stores it in the activity. It gives nine views a click listener and keeps a
 * reference to each one. unbind reverses the work: it clears the activity's fields and removes
 * those listeners. After unbind, the same binding object cannot be used again.
 */
package com.ixtetix.baodanhezi.ui.activity.me;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtetix.baodanhezi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AddFamilyActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; a null value means the bindings have been cleared.
   */
  private AddFamilyActivity target;

  /**
   * Each view field here stores one view that was given a click listener, so unbind can remove it
   * later. The nine fields match the nine views that get listeners in the constructor.
   */
  private View view7f0801e7;

  private View view7f08024d;

  private View view7f08024f;

  private View view7f08024a;

  private View view7f080251;

  private View view7f08024e;

  private View view7f08024b;

  private View view7f0801fc;

  private View view7f08009d;

  /**
   * Searches from the window's decor view, so the layout must already be in the window when this
   * runs.
   */
  public AddFamilyActivity_ViewBinding(AddFamilyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup throws if its id is not under source or the view has the wrong type. The quoted
   * strings appear only in that error message. The activity's fields are filled in the same order
   * as the lookups.
   */
  public AddFamilyActivity_ViewBinding(final AddFamilyActivity target, View source) {
    this.target = target;

    View view;
    // leftLayout is both stored in a field and made clickable, so it is looked up once and then
    // cast, instead of using findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.leftLayout, "field 'leftLayout' and method 'onViewClicked'");
    target.leftLayout = Utils.castView(view, R.id.leftLayout, "field 'leftLayout'", LinearLayout.class);
    view7f0801e7 = view;
    // The anonymous listener keeps a reference to target, which is why unbind removes it.
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous click has
    // finished.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same method, so onViewClicked must tell the sources apart by
        // the id of the view it receives.
        target.onViewClicked(p0);
      }
    });
    // These views are only stored in fields; clicking them does not reach the activity through
    // this binding.
    target.centerTv = Utils.findRequiredViewAsType(source, R.id.centerTv, "field 'centerTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.rightTv, "field 'rightTv'", TextView.class);
    target.addCivHead = Utils.findRequiredViewAsType(source, R.id.set_img, "field 'addCivHead'", CircleImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_set_img, "field 'llSetImg' and method 'onViewClicked'");
    target.llSetImg = Utils.castView(view, R.id.ll_set_img, "field 'llSetImg'", LinearLayout.class);
    view7f08024d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // txtSetName and txtSetMoney are bound as EditText, while the other txtSet views are plain
    // TextView.
    target.txtSetName = Utils.findRequiredViewAsType(source, R.id.txt_set_name, "field 'txtSetName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_set_name, "field 'llSetName' and method 'onViewClicked'");
    target.llSetName = Utils.castView(view, R.id.ll_set_name, "field 'llSetName'", LinearLayout.class);
    view7f08024f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtSetBirth = Utils.findRequiredViewAsType(source, R.id.txt_set_birth, "field 'txtSetBirth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_set_birth, "field 'llSetBirth' and method 'onViewClicked'");
    target.llSetBirth = Utils.castView(view, R.id.ll_set_birth, "field 'llSetBirth'", LinearLayout.class);
    view7f08024a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtSetWork = Utils.findRequiredViewAsType(source, R.id.txt_set_work, "field 'txtSetWork'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_set_work, "field 'llSetWork' and method 'onViewClicked'");
    target.llSetWork = Utils.castView(view, R.id.ll_set_work, "field 'llSetWork'", LinearLayout.class);
    view7f080251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtSetMoney = Utils.findRequiredViewAsType(source, R.id.txt_set_money, "field 'txtSetMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_set_money, "field 'llSetMoney' and method 'onViewClicked'");
    target.llSetMoney = Utils.castView(view, R.id.ll_set_money, "field 'llSetMoney'", LinearLayout.class);
    view7f08024e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtSetDaikuan = Utils.findRequiredViewAsType(source, R.id.txt_set_daikuan, "field 'txtSetDaikuan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_set_daikuan, "field 'llSetDaikuan' and method 'onViewClicked'");
    target.llSetDaikuan = Utils.castView(view, R.id.ll_set_daikuan, "field 'llSetDaikuan'", LinearLayout.class);
    view7f08024b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_family, "field 'llAddFamily' and method 'onViewClicked'");
    target.llAddFamily = Utils.castView(view, R.id.ll_add_family, "field 'llAddFamily'", LinearLayout.class);
    view7f0801fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view7f08009d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnDel is only stored in a field; this binding gives it no click listener.
    target.btnDel = Utils.findRequiredViewAsType(source, R.id.btn_del, "field 'btnDel'", TextView.class);
  }

  @Override
  public void unbind() {
    AddFamilyActivity target = this.target;
    // Calling unbind a second time fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears target before the fields are nulled, so any later call fails at the check above.
    this.target = null;

    target.leftLayout = null;
    target.centerTv = null;
    target.rightTv = null;
    target.addCivHead = null;
    target.mRecyclerView = null;
    target.llSetImg = null;
    target.txtSetName = null;
    target.llSetName = null;
    target.txtSetBirth = null;
    target.llSetBirth = null;
    target.txtSetWork = null;
    target.llSetWork = null;
    target.txtSetMoney = null;
    target.llSetMoney = null;
    target.txtSetDaikuan = null;
    target.llSetDaikuan = null;
    target.llAddFamily = null;
    target.btnSubmit = null;
    target.btnDel = null;

    // Removes each listener before dropping the stored view, so no view still holds a listener
    // that refers to the unbound activity.
    view7f0801e7.setOnClickListener(null);
    view7f0801e7 = null;
    view7f08024d.setOnClickListener(null);
    view7f08024d = null;
    view7f08024f.setOnClickListener(null);
    view7f08024f = null;
    view7f08024a.setOnClickListener(null);
    view7f08024a = null;
    view7f080251.setOnClickListener(null);
    view7f080251 = null;
    view7f08024e.setOnClickListener(null);
    view7f08024e = null;
    view7f08024b.setOnClickListener(null);
    view7f08024b = null;
    view7f0801fc.setOnClickListener(null);
    view7f0801fc = null;
    view7f08009d.setOnClickListener(null);
    view7f08009d = null;
  }
}
