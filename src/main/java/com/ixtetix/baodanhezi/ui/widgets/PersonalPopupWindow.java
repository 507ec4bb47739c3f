/*
 * Inflates its three-row layout once in the constructor and routes every row's tap through one
 * onClick to the matching method of the listener set later; the window only reports taps and never
 * dismisses itself.
 */
package com.ixtetix.baodanhezi.ui.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ixtetix.baodanhezi.R;

/**
 * Bottom sheet for picking a portrait: "拍照" (camera), "从相册选择" (album) and "取消". Each row
 * calls the matching listener method; the caller dismisses the window. A tap outside closes it.
 */
public class PersonalPopupWindow extends PopupWindow implements View.OnClickListener {
    private OnItemClickListener listener;

    public PersonalPopupWindow(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.popup_personal, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets the window take the back key and outside touches, so either one closes
        // it.
        setFocusable(true);
        setOutsideTouchable(true);
        // Older platform versions dismiss on an outside touch only when a background is set; a
        // transparent one keeps just the layout's own look.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        view.findViewById(R.id.personal_popup_camera).setOnClickListener(this);
        view.findViewById(R.id.personal_popup_photo).setOnClickListener(this);
        view.findViewById(R.id.personal_popup_cancel).setOnClickListener(this);
    }

    /**
     * Must be called before a row can be tapped: onClick uses the listener without a null check.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.personal_popup_camera) {
            listener.onCaremaClicked();
        } else if (id == R.id.personal_popup_photo) {
            listener.onPhotoClicked();
        } else {
            listener.onCancelClicked();
        }
    }

    public interface OnItemClickListener {
        void onCaremaClicked();

        void onPhotoClicked();

        void onCancelClicked();
    }
}
