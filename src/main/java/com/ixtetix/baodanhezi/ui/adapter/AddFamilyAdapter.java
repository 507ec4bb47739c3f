/*
 * Renders a list of DropBean names as single-choice buttons. A shared selectedPosition decides
 * which row gets the selected background and white text. It changes in two ways: setSelection
 * redraws every row, while a button click stores the row's position, passes the bean to the click
 * listener and redraws that row. updateData swaps in a new list and clears the selection, but only
 * when a list is already held.
 */
package com.ixtetix.baodanhezi.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.model.bean.DropBean;

import java.util.List;

public class AddFamilyAdapter extends RecyclerView.Adapter<AddFamilyAdapter.StateHolder> {
    private Context context;
    private List<DropBean> arrayState;
    private AddFamilyAdapter.OnItemClickListener onItemClickListener;
    /**
     * -5 matches no row index, so no item is highlighted until setSelection or a click sets it;
     * updateData resets it to the same value.
     */
    private int selectedPosition = -5;// 选中的位置

    public void setSelection(int position) {
        selectedPosition  = position;
        notifyDataSetChanged();
    }

    public AddFamilyAdapter(List<DropBean> arrayState, Context context) {
        this.context = context;
        this.arrayState = arrayState;
    }
    @Override
    public AddFamilyAdapter.StateHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddFamilyAdapter.StateHolder(LayoutInflater.from(this.context).inflate(R.layout.add_family_item, parent, false));
    }
    @Override
    public void onBindViewHolder(AddFamilyAdapter.StateHolder holder, final int position) {

        // With a null list, a recycled row keeps showing whatever it was last bound to.
        if(arrayState == null)return;
        // The row's selected state is kept in step with the colour choice made below.
        holder.itemView.setSelected(selectedPosition==position);
        if (selectedPosition==position){
            holder.itemBtn.setTextColor(-1);
            holder.itemBtn.setBackground(context.getDrawable(R.drawable.select_bootom_bg));
        }else {
            holder.itemBtn.setTextColor(context.getResources().getColor(R.color.color_373637));
            holder.itemBtn.setBackground(context.getDrawable(R.drawable.select_bootom_bg_un));
        }
        holder.itemBtn.setText(arrayState.get(position).getName());
        holder.itemBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured at bind time. The listener must be set before any
                // click, because it is called without a null check.
                selectedPosition = position;
                onItemClickListener.OnItemClick(view,selectedPosition,arrayState.get(selectedPosition));
                notifyItemChanged(selectedPosition);
            }
        });
    }
    @Override
    public int getItemCount() {
        return arrayState.size() == 0 ? 0 : arrayState.size();
    }

    public void updateData(List<DropBean> data) {
        // When the adapter was built with a null list, the new data is ignored and nothing is
        // redrawn.
        if(arrayState!= null){
            selectedPosition = -5;
            arrayState=null;
            arrayState=data;
            notifyDataSetChanged();
        }
    }

    public interface OnItemClickListener {
        void OnItemClick(View view, int pos, DropBean dropBean);
    }

    public void setOnItemClickListener(AddFamilyAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public class StateHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_btn)
        TextView itemBtn;
        public StateHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
