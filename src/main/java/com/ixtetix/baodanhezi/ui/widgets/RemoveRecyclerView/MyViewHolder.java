/*
 * Holds an item's layout, logo, delete, size, limit and name views for RecyclerView binding; the
 * constructor only passes itemView up, so each field stays null until assigned elsewhere.
 */
package com.ixtetix.baodanhezi.ui.widgets.RemoveRecyclerView;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MyViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout layout;
    public ImageView imageLogo;
    public TextView delete;
    public TextView txt_size;
    public TextView txt_limit;
    public TextView txt_name;

    public MyViewHolder(View itemView) {
        super(itemView);
    }
}
