package com.ixtetix.baodanhezi.ui.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixtetix.baodanhezi.R;

/**
 * The server's banner popup: shows the popup image with a close mark below it. Tapping the image
 * reports (type, true), the close mark (type, false). The dialog does not dismiss itself; the
 * listener decides.
 */
public class GetNetDialog extends Dialog implements View.OnClickListener {
    private Activity activity;
    private int type;
    private String image;
    private OnDialogButtonClickListener listener;

    public GetNetDialog(Activity activity, int type, String image, OnDialogButtonClickListener listener) {
        super(activity);
        this.activity = activity;
        this.type = type;
        this.image = image;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_get_net);
        // Only the image and the close mark are visible; the window itself is transparent.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ImageView imageView = (ImageView) findViewById(R.id.get_net_image);
        Glide.with(activity).load(image).into(imageView);
        imageView.setOnClickListener(this);
        findViewById(R.id.get_net_close).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        listener.onDialogButtonClick(type, v.getId() == R.id.get_net_image);
    }

    public interface OnDialogButtonClickListener {
        void onDialogButtonClick(int type, boolean isBtnYes);
    }
}
