/*
 * Shows a simple list of DropBean names in the item_sample layout. Tapping a row's text passes the
 * view, the row's layout position and its bean to an optional listener. setData swaps the list and
 * redraws every row.
 */
package com.ixtetix.baodanhezi.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.model.bean.DropBean;

import java.util.List;

public class HisDialogAdapter extends RecyclerView.Adapter {

    private  List<DropBean> mList;
    private Context mContext;
    private LayoutInflater mInflater;
    private OnItemClickListener mOnItemClickListener;

    /**
     * The raw List is stored as List<DropBean> without a check. A non-DropBean element fails with
     * a ClassCastException when its row is bound or clicked.
     */
    public HisDialogAdapter(Context mContext, List mList){

        mInflater = LayoutInflater.from(mContext);

        this.mList = mList;

        this.mContext = mContext;

    }

    public void setData(List<DropBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_sample, parent, false);
        RecyclerView.ViewHolder viewHolder = new NormalViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((NormalViewHolder)holder).text.setText(mList.get(position).getName());
    }

    public interface OnItemClickListener {
        void onItemClick(View view , int position, DropBean nameListBean);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }

    private class NormalViewHolder extends RecyclerView.ViewHolder{
        public TextView text;
        public NormalViewHolder(View itemView) {
            super(itemView);
            text = (TextView)itemView.findViewById(R.id.item_textview);
            // The listener is attached once, when the holder is created. The position is read at
            // click time, so it matches whatever row the recycled holder currently shows.
            text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, taps are ignored.
                    if (mOnItemClickListener != null){
                        mOnItemClickListener.onItemClick(v , getLayoutPosition() , mList.get(getLayoutPosition()));
                    }
                }
            });
        }
    }
}
