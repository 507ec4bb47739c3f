/*
 * Wires HomeFragment to its inflated view. The constructor looks up each id in source, casts the
 * view and stores it in the fragment's field, and gives six clickable views a listener that
 * forwards to target.onViewClicked. unbind undoes this: it nulls those fields and detaches the six
 * listeners through the View references kept in this object's fields. unbind must run once, after
 * the constructor, and a second call throws. A missing id or a view of the wrong class fails in
 * the constructor, not later at first use.
 */
package com.ixtetix.baodanhezi.ui.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.ixtetix.baodanhezi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds HomeFragment's views by id and routes its @OnClick ids to the handler. Hand-written in the
 * shape butterknife-compiler 8.8.1 generates, since the build runs no annotation processor.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled; it becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private HomeFragment target;

  private View viewImgHomePop;

  private View viewHomeIsShowFenxi;

  private View viewRightTv;

  private View viewHomeNoDataTxt;

  /**
   * be_my and be_rmb have no fragment field, so these references are the only way unbind can reach
   * their listeners.
   */
  private View viewBeMy;

  private View viewBeRmb;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // One temporary is reused for every clickable lookup: the plain View is found first and then
    // cast into the field, so the same object gets both the field and the listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent from source or the
    // view has another class; the quoted text names the field in that message.
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_home_pop, "field 'imgHomePop' and method 'onViewClicked'");
    target.imgHomePop = Utils.castView(view, R.id.img_home_pop, "field 'imgHomePop'", ImageView.class);
    viewImgHomePop = view;
    // The debouncing listener ignores clicks until a runnable it posts to the main thread
    // re-enables it. That flag is shared by all such listeners, so near-simultaneous taps on two
    // of these views run only one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view goes to the same onViewClicked, which has to tell them apart by
        // p0's id.
        target.onViewClicked(p0);
      }
    });
    target.txtBeMy = Utils.findRequiredViewAsType(source, R.id.txt_be_my, "field 'txtBeMy'", TextView.class);
    target.txtBeRmb = Utils.findRequiredViewAsType(source, R.id.txt_be_rmb, "field 'txtBeRmb'", TextView.class);
    target.txtHomeMoney = Utils.findRequiredViewAsType(source, R.id.txt_home_money, "field 'txtHomeMoney'", TextView.class);
    target.txtHomeCareMoney = Utils.findRequiredViewAsType(source, R.id.txt_home_care_money, "field 'txtHomeCareMoney'", TextView.class);
    target.txtHomeIll = Utils.findRequiredViewAsType(source, R.id.txt_home_ill, "field 'txtHomeIll'", TextView.class);
    target.txtHomeMedical = Utils.findRequiredViewAsType(source, R.id.txt_home_medical, "field 'txtHomeMedical'", TextView.class);
    target.txtHomeAccident = Utils.findRequiredViewAsType(source, R.id.txt_home_accident, "field 'txtHomeAccident'", TextView.class);
    target.txtHomeOld = Utils.findRequiredViewAsType(source, R.id.txt_home_old, "field 'txtHomeOld'", TextView.class);
    target.txtHomeOther = Utils.findRequiredViewAsType(source, R.id.txt_home_other, "field 'txtHomeOther'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_is_show_fenxi, "field 'homeShowFenxi' and method 'onViewClicked'");
    target.homeShowFenxi = Utils.castView(view, R.id.home_is_show_fenxi, "field 'homeShowFenxi'", TextView.class);
    viewHomeIsShowFenxi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtHomeChild = Utils.findRequiredViewAsType(source, R.id.txt_home_child, "field 'txtHomeChild'", TextView.class);
    target.centerTv = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'centerTv'", TextView.class);
    target.leftLayout = Utils.findRequiredViewAsType(source, R.id.leftLayout, "field 'leftLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rightTv, "field 'rightTv' and method 'onViewClicked'");
    target.rightTv = Utils.castView(view, R.id.rightTv, "field 'rightTv'", TextView.class);
    viewRightTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_no_data_txt, "field 'homeNotDataTxt' and method 'onViewClicked'");
    target.homeNotDataTxt = Utils.castView(view, R.id.home_no_data_txt, "field 'homeNotDataTxt'", TextView.class);
    viewHomeNoDataTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rightRed = Utils.findRequiredViewAsType(source, R.id.rightRed, "field 'rightRed'", TextView.class);
    target.horRecyclerView = Utils.findRequiredViewAsType(source, R.id.horRecyclerView, "field 'horRecyclerView'", RecyclerView.class);
    target.bottomRecyclerView = Utils.findRequiredViewAsType(source, R.id.bottomRecyclerView, "field 'bottomRecyclerView'", RecyclerView.class);
    target.bfRecyclerView = Utils.findRequiredViewAsType(source, R.id.bf_recyclerView, "field 'bfRecyclerView'", RecyclerView.class);
    target.homeRefresh = Utils.findRequiredViewAsType(source, R.id.homeRefresh, "field 'homeRefresh'", SmartRefreshLayout.class);
    target.tabRecyclerView = Utils.findRequiredViewAsType(source, R.id.tab_recyclerView, "field 'tabRecyclerView'", RecyclerView.class);
    target.mChart = Utils.findRequiredViewAsType(source, R.id.mChart, "field 'mChart'", PieChart.class);
    target.txtCenterYaer = Utils.findRequiredViewAsType(source, R.id.txt_center_yaer, "field 'txtCenterYaer'", TextView.class);
    // Only the method is named here: be_my is clickable but is stored in no fragment field, unlike
    // txt_be_my above.
    view = Utils.findRequiredView(source, R.id.be_my, "method 'onViewClicked'");
    viewBeMy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.be_rmb, "method 'onViewClicked'");
    viewBeRmb = view;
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
    HomeFragment target = this.target;
    // Calling unbind twice is treated as a lifecycle error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the destroyed view be collected while the fragment lives on;
    // fragment code that touches these views after unbind sees null.
    target.txtStatus = null;
    target.imgHomePop = null;
    target.txtBeMy = null;
    target.txtBeRmb = null;
    target.txtHomeMoney = null;
    target.txtHomeCareMoney = null;
    target.txtHomeIll = null;
    target.txtHomeMedical = null;
    target.txtHomeAccident = null;
    target.txtHomeOld = null;
    target.txtHomeOther = null;
    target.homeShowFenxi = null;
    target.txtHomeChild = null;
    target.centerTv = null;
    target.leftLayout = null;
    target.rightTv = null;
    target.homeNotDataTxt = null;
    target.rightRed = null;
    target.horRecyclerView = null;
    target.bottomRecyclerView = null;
    target.bfRecyclerView = null;
    target.homeRefresh = null;
    target.tabRecyclerView = null;
    target.mChart = null;
    target.txtCenterYaer = null;

    // The listeners captured the constructor's final target parameter, not this.target, so they
    // would still reach the fragment after the fields are cleared; detaching them is what cuts
    // that link.
    viewImgHomePop.setOnClickListener(null);
    viewImgHomePop = null;
    viewHomeIsShowFenxi.setOnClickListener(null);
    viewHomeIsShowFenxi = null;
    viewRightTv.setOnClickListener(null);
    viewRightTv = null;
    viewHomeNoDataTxt.setOnClickListener(null);
    viewHomeNoDataTxt = null;
    viewBeMy.setOnClickListener(null);
    viewBeMy = null;
    viewBeRmb.setOnClickListener(null);
    viewBeRmb = null;
  }
}
