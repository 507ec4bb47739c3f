package com.ixtetix.baodanhezi.ui.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.ixtetix.baodanhezi.R;

/**
 * The centre button's sheet at the bottom of the main screen: "手动添加" (manual entry) and
 * "拍照上传" (photo upload) run the listeners the caller sets; the close mark dismisses the sheet.
 * A choice leaves the sheet open; the caller closes it when the screen it opens covers this one.
 */
public class TabPublishDialog extends Dialog {
    private View.OnClickListener manualClickListener;
    private View.OnClickListener photoClickListener;

    public TabPublishDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_tab_publish);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        findViewById(R.id.tab_publish_manual).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                manualClickListener.onClick(v);
            }
        });
        findViewById(R.id.tab_publish_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoClickListener.onClick(v);
            }
        });
        findViewById(R.id.tab_publish_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Runs when "手动添加" is tapped.
     */
    public void setanualClickListener(View.OnClickListener listener) {
        this.manualClickListener = listener;
    }

    /**
     * Runs when "拍照上传" is tapped.
     */
    public void setMPhotoClickListener(View.OnClickListener listener) {
        this.photoClickListener = listener;
    }
}
