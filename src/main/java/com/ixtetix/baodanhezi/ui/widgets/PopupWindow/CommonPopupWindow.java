package com.ixtetix.baodanhezi.ui.widgets.PopupWindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A popup window whose content is a layout the owner fills in: after inflating the layout it hands
 * the view to the owner's ViewInterface.getChildView.
 */
public class CommonPopupWindow extends PopupWindow {

    public CommonPopupWindow(Context context, int layoutResId, ViewInterface viewInterface) {
        super(context);
        View view = LayoutInflater.from(context).inflate(layoutResId, null);
        viewInterface.getChildView(view, layoutResId);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public interface ViewInterface {
        /**
         * Lets the owner find and set up the views of the inflated layout.
         */
        void getChildView(View view, int layoutResId);
    }
}
