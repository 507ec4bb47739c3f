/*
 * Connects MeFragment to its view. The constructor reads each id from source into the fragment's
 * field, attaches a forwarding click listener to six views, and keeps each of those six Views in
 * its own field. unbind clears the fragment fields, then detaches and drops the six listeners. It
 * is meant to run once per binding, and a second call throws IllegalStateException.
 */
package com.ixtetix.baodanhezi.ui.fragment.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtetix.baodanhezi.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds MeFragment's views by id and routes its @OnClick ids to the handler. Hand-written in the
 * shape butterknife-compiler 8.8.1 generates, since the build runs no annotation processor.
 */
public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; the null check there depends on it.
   */
  private MeFragment target;

  private View viewLlNoLogin;

  private View viewMeLlZiliao;

  private View viewTxtMeShareFamily;

  private View viewTxtMeMyFamily;

  /**
   * Each of these six View fields exists so unbind can remove a listener; the listener objects are
   * reachable only through the views.
   */
  private View viewTxtMePolicyPhoto;

  private View viewMeMainLayoutMyShare;

  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // Found as a plain View first so the same object can be cast into llNoLogin and given the
    // listener; a missing id throws here.
    view = Utils.findRequiredView(source, R.id.ll_no_login, "field 'llNoLogin' and method 'onViewClicked'");
    target.llNoLogin = Utils.castView(view, R.id.ll_no_login, "field 'llNoLogin'", LinearLayout.class);
    viewLlNoLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clicks reach the one onViewClicked; the view passed in is the only way it can
        // tell which row was tapped.
        target.onViewClicked(p0);
      }
    });
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txtPhone'", TextView.class);
    target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.me_ll_ziliao, "field 'meLlZiLiao' and method 'onViewClicked'");
    target.meLlZiLiao = Utils.castView(view, R.id.me_ll_ziliao, "field 'meLlZiLiao'", LinearLayout.class);
    viewMeLlZiliao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.meLlEdit = Utils.findRequiredViewAsType(source, R.id.me_ll_edit, "field 'meLlEdit'", LinearLayout.class);
    // The id begins with txt but the view is cast to RelativeLayout; castView throws if the layout
    // declares another class.
    view = Utils.findRequiredView(source, R.id.txt_me_share_family, "field 'meShareFamily' and method 'onViewClicked'");
    target.meShareFamily = Utils.castView(view, R.id.txt_me_share_family, "field 'meShareFamily'", RelativeLayout.class);
    viewTxtMeShareFamily = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_me_my_family, "field 'meMyFamily' and method 'onViewClicked'");
    target.meMyFamily = Utils.castView(view, R.id.txt_me_my_family, "field 'meMyFamily'", LinearLayout.class);
    viewTxtMeMyFamily = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_me_policy_photo, "field 'mePolicyPhoto' and method 'onViewClicked'");
    target.mePolicyPhoto = Utils.castView(view, R.id.txt_me_policy_photo, "field 'mePolicyPhoto'", LinearLayout.class);
    viewTxtMePolicyPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.homeContainer = Utils.findRequiredViewAsType(source, R.id.home_container, "field 'homeContainer'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.me_recycler, "field 'mRecyclerView'", RecyclerView.class);
    // me_main_layout_my_share is bound for its click only and is stored in no fragment field, so
    // viewMeMainLayoutMyShare is its sole reference here.
    view = Utils.findRequiredView(source, R.id.me_main_layout_my_share, "method 'onViewClicked'");
    viewMeMainLayoutMyShare = view;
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
    MeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // this.target is cleared before the rest of the work, so the binding already reads as unbound
    // even if a later line throws.
    this.target = null;

    target.llNoLogin = null;
    target.txtName = null;
    target.txtPhone = null;
    target.civHead = null;
    target.meLlZiLiao = null;
    target.meLlEdit = null;
    target.meShareFamily = null;
    target.meMyFamily = null;
    target.mePolicyPhoto = null;
    target.homeContainer = null;
    target.mRecyclerView = null;

    // The listeners hold the constructor's target parameter directly, so the fragment stays
    // reachable from these views until the listeners are detached here.
    viewLlNoLogin.setOnClickListener(null);
    viewLlNoLogin = null;
    viewMeLlZiliao.setOnClickListener(null);
    viewMeLlZiliao = null;
    viewTxtMeShareFamily.setOnClickListener(null);
    viewTxtMeShareFamily = null;
    viewTxtMeMyFamily.setOnClickListener(null);
    viewTxtMeMyFamily = null;
    viewTxtMePolicyPhoto.setOnClickListener(null);
    viewTxtMePolicyPhoto = null;
    viewMeMainLayoutMyShare.setOnClickListener(null);
    viewMeMainLayoutMyShare = null;
  }
}
