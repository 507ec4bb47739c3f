/*
 * Shows one tab button per policy type and highlights at most one of them. selectedPosition holds
 * the highlighted index; its starting value of -5 matches no row, so nothing is highlighted until
 * setSelection or a tap. A tap first calls the listener with the holder's current adapter position
 * and then makes the tapped row the selection. setNewData always swaps the list, while updateData
 * swaps it only when a list is already held and also clears the selection.
 */
package com.ixtetix.baodanhezi.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.model.bean.MyPolicyBeanNew;

import java.util.List;

public class TabPolicyAdapter extends RecyclerView.Adapter<TabPolicyAdapter.StateHolder> {
    private int selectedPosition = -5;
    private List<MyPolicyBeanNew.PolicyTypeBean> arrayState;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void OnItemClick(View view, StateHolder mholder, int position);
    }
    public class StateHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_btn)
        TextView itemBtn;
        public StateHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    private Context context;
    public TabPolicyAdapter(Context context) {
        this.context=context;
    }
    public TabPolicyAdapter(List<MyPolicyBeanNew.PolicyTypeBean> arrayState, Context context) {
        this.context=context;
        this.arrayState = arrayState;
    }
    @Override
    public StateHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        StateHolder holder= new StateHolder(LayoutInflater.from(context).inflate(R.layout.tab_policy_item, parent,
                false));
        return holder;
    }
    /**
     * Redraws every row, so the old highlight is removed as the new one is drawn. Passing -5 or
     * any index outside the list clears the highlight entirely.
     */
    public void setSelection(int select){
        selectedPosition=select;
        notifyDataSetChanged();
    }
    public void setNewData(List<MyPolicyBeanNew.PolicyTypeBean> data) {
        arrayState = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final StateHolder holder, final int position) {
        if (arrayState == null) {
            return;
        }
        // The selected state and both colours are set on every bind because holders are reused
        // across positions.
        holder.itemView.setSelected(selectedPosition == position);
        if (selectedPosition==position){
            holder.itemBtn.setTextColor(Color.WHITE);
            holder.itemBtn.setBackgroundResource(R.drawable.tab_policy_item);
        }else {
            holder.itemBtn.setTextColor(context.getResources().getColor(R.color.color_b1b2ba));
            holder.itemBtn.setBackgroundResource(R.drawable.tab_policy_item_n);
        }
        holder.itemBtn.setText(arrayState.get(position).getText());
        holder.itemBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.OnItemClick(v, holder,holder.getAdapterPosition());
                // Only the tapped row is redrawn here. A row highlighted earlier keeps its look
                // until a full redraw such as setSelection or setNewData.
                selectedPosition=position;
                notifyItemChanged(selectedPosition);
            }
        });

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    public int getItemCount() {
        return arrayState == null ? 0 : arrayState.size();
    }

    /**
     * Does nothing when no list is held yet, so the first list must come from the constructor or
     * setNewData.
     */
    public void updateData(List<MyPolicyBeanNew.PolicyTypeBean> arrayState) {
        if (this.arrayState != null) {
            selectedPosition = -5;
            this.arrayState = null;
            this.arrayState = arrayState;
            notifyDataSetChanged();
        }
    }
}
