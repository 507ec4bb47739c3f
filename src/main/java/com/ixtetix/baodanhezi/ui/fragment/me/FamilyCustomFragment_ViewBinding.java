/*
 * Binds FamilyCustomFragment's list, refresh layout, empty-state container and add button from the
 * fragment's root view. It routes taps on the add button to onViewClicked. unbind clears those
 * fields and the button's click listener; it may run only once, and a second call throws
 * IllegalStateException.
 */
package com.ixtetix.baodanhezi.ui.fragment.me;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtetix.baodanhezi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FamilyCustomFragment_ViewBinding implements Unbinder {
  private FamilyCustomFragment target;

  /**
   * Keeps its own reference to the button so unbind can still remove the click listener after it
   * has set the fragment's fields to null.
   */
  private View txtNoDataAddView;

  public FamilyCustomFragment_ViewBinding(final FamilyCustomFragment target, View source) {
    this.target = target;

    View view;
    target.rvBook = Utils.findRequiredViewAsType(source, R.id.rv_book, "field 'rvBook'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.switch_refresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
    target.noDatall = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'noDatall'", LinearLayout.class);
    // Looks the view up once, then casts it for the field and also uses it for the click listener
    // below.
    view = Utils.findRequiredView(source, R.id.txt_noData_add, "field 'txtNoDataAdd' and method 'onViewClicked'");
    target.txtNoDataAdd = Utils.castView(view, R.id.txt_noData_add, "field 'txtNoDataAdd'", TextView.class);
    txtNoDataAddView = view;
    // A DebouncingOnClickListener drops rapid repeated taps, so a quick double tap opens
    // AddFamilyActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FamilyCustomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBook = null;
    target.swipeRefresh = null;
    target.noDatall = null;
    target.txtNoDataAdd = null;

    // Removing the listener stops the view from calling back into the fragment after unbinding.
    txtNoDataAddView.setOnClickListener(null);
    txtNoDataAddView = null;
  }
}
