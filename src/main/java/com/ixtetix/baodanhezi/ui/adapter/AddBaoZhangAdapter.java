/*
 * Shows a list of AddProtectTimeBean entries as selectable text chips and highlights the one whose
 * index matches a stored position. onBindViewHolder picks the focused or dimmed drawable and text
 * colour for each row. A click on a row's container reports the row's layout position and its bean
 * id to an optional listener. The highlighted index is set separately through setPosition, so a
 * caller handling a click stores the new index and then refreshes the adapter itself.
 */
package com.ixtetix.baodanhezi.ui.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.model.bean.AddProtectTimeBean;

import java.util.ArrayList;
import java.util.List;

public class AddBaoZhangAdapter extends RecyclerView.Adapter<AddBaoZhangAdapter.ViewHolder> {

    private List<AddProtectTimeBean> mStrings = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    /**
     * Index of the highlighted row; it starts at 0, so the first item is shown as selected before
     * any click.
     */
    private int mPosition = 0;

    public AddBaoZhangAdapter(List<AddProtectTimeBean> strings) {
        this.mStrings = strings;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.add_protect_time_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Only the row equal to mPosition gets the focused background and white text (-1 is the
        // int form of opaque white); every other row is dimmed grey.
        if (mPosition == position){
            holder.txtSelect.setBackgroundResource(R.drawable.protect_fous);
            holder.txtSelect.setTextColor(-1);
        }else {
            holder.txtSelect.setBackgroundResource(R.drawable.protect_dis);
            holder.txtSelect.setTextColor(Color.parseColor("#a4a4a4"));
        }
        holder.txtSelect.setText(mStrings.get(position).getName());
    }

    /**
     * Stores the index only and triggers no redraw, so the highlight moves only after the caller
     * notifies the adapter of a change.
     */
    public void setPosition(int position) {
        this.mPosition = position;
    }

    @Override
    public int getItemCount() {
        return mStrings.size() == 0 ? 0 : mStrings.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout mReRe;
        private TextView txtSelect;

        public ViewHolder(View itemView) {
            super(itemView);
            mReRe = itemView.findViewById(R.id.re_re);
            txtSelect = itemView.findViewById(R.id.txt_select);
            mReRe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        // getLayoutPosition is read at click time, so the id comes from the row
                        // currently shown at that place rather than from the position it was first
                        // bound at.
                        mOnItemClickListener.onItemClick(v, getLayoutPosition(),mStrings.get(getLayoutPosition()).getId());
                    }
                }
            });
        }
    }

    //define interface
    public interface OnItemClickListener {
        void onItemClick(View view, int position, String id);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

}
