/*
 * Connects SettingActivity to its layout. The constructor looks up each view by id and stores it
 * in the activity's field, and for clickable rows it installs a debouncing listener that passes
 * the clicked view to onViewClicked, which switches on its id. The clickable views are also kept
 * here so unbind can detach their listeners. The views must exist when the constructor runs, and
 * unbind may run only once, since a second call throws.
 */
package com.ixtetix.baodanhezi.ui.activity.me;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtetix.baodanhezi.R;
import com.ixtetix.sdk.widgets.SwitchButton.SwitchButtonFack;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private SettingActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners.
   */
  private View leftLayoutView;
  private View weChartStateView;
  private View wePhoneTxtView;
  private View settingLayoutNotfilyView;
  private View settingLayoutAboutView;
  private View btnLogoutView;
  private View settingLayoutResetView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Looks up views from the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception quoting the field and method text if the id is
    // missing; castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.leftLayout, "field 'leftLayout' and method 'onViewClicked'");
    target.leftLayout = Utils.castView(view, R.id.leftLayout, "field 'leftLayout'", LinearLayout.class);
    leftLayoutView = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession before it calls
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler are looked up and cast in one call.
    target.centerTv = Utils.findRequiredViewAsType(source, R.id.centerTv, "field 'centerTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.rightTv, "field 'rightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.we_chart_state, "field 'weChartStatus' and method 'onViewClicked'");
    target.weChartStatus = Utils.castView(view, R.id.we_chart_state, "field 'weChartStatus'", TextView.class);
    weChartStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.we_phone_txt, "field 'wePhoneTxt' and method 'onViewClicked'");
    target.wePhoneTxt = Utils.castView(view, R.id.we_phone_txt, "field 'wePhoneTxt'", TextView.class);
    wePhoneTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_layout_notfily, "field 'settingLayoutNotfily' and method 'onViewClicked'");
    target.settingLayoutNotfily = Utils.castView(view, R.id.setting_layout_notfily, "field 'settingLayoutNotfily'", LinearLayout.class);
    settingLayoutNotfilyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_layout_about, "field 'settingLayoutAbout' and method 'onViewClicked'");
    target.settingLayoutAbout = Utils.castView(view, R.id.setting_layout_about, "field 'settingLayoutAbout'", LinearLayout.class);
    settingLayoutAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The switch gets no listener here; SettingActivity attaches its own in initView.
    target.switchView = Utils.findRequiredViewAsType(source, R.id.switchview, "field 'switchView'", SwitchButtonFack.class);
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onViewClicked'");
    target.btnLogout = Utils.castView(view, R.id.btn_logout, "field 'btnLogout'", Button.class);
    btnLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The reset row has no field; only its click is wired to onViewClicked.
    view = Utils.findRequiredView(source, R.id.setting_layout_reset, "method 'onViewClicked'");
    settingLayoutResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared first, then listeners are detached, so neither the activity nor this
    // binding keeps references to the views.
    target.leftLayout = null;
    target.centerTv = null;
    target.rightTv = null;
    target.weChartStatus = null;
    target.wePhoneTxt = null;
    target.settingLayoutNotfily = null;
    target.settingLayoutAbout = null;
    target.switchView = null;
    target.btnLogout = null;

    leftLayoutView.setOnClickListener(null);
    leftLayoutView = null;
    weChartStateView.setOnClickListener(null);
    weChartStateView = null;
    wePhoneTxtView.setOnClickListener(null);
    wePhoneTxtView = null;
    settingLayoutNotfilyView.setOnClickListener(null);
    settingLayoutNotfilyView = null;
    settingLayoutAboutView.setOnClickListener(null);
    settingLayoutAboutView = null;
    btnLogoutView.setOnClickListener(null);
    btnLogoutView = null;
    settingLayoutResetView.setOnClickListener(null);
    settingLayoutResetView = null;
  }
}
