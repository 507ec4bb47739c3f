/*
 * Holds the image, name and container views of a row; the constructor only passes the row view to
 * the superclass and assigns none of the three fields.
 */
package com.ixtetix.baodanhezi.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SpeedHourHolder extends RecyclerView.ViewHolder {
    ImageView speedImage;
    TextView speedName;
    LinearLayout speedView;

    public SpeedHourHolder(View itemView) {
        super(itemView);
    }
}
