/*
 * Shows a list of plain strings using the item_sample layout, with one TextView per row, and
 * reports taps on that text to an optional listener along with the row position and its string.
 * setData replaces the list and redraws every row. The list is held by reference, so later changes
 * to it appear only after a notify call.
 */
package com.ixtetix.baodanhezi.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtetix.baodanhezi.R;

import java.util.List;

public class BottomDialogAdapter extends RecyclerView.Adapter {
    private Context mContext;

    private List<String> mList;

    private LayoutInflater mInflater;

    private OnItemClickListener mOnItemClickListener;


    /**
     * The raw List is stored as List<String>, so its elements are expected to be Strings, since
     * binding and clicks read them as such.
     */
    public BottomDialogAdapter(Context context, List list) {
        this.mInflater = LayoutInflater.from(context);
        this.mList = list;
        this.mContext = context;
    }

    public void setData(List<String> list){
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;

        view = LayoutInflater.from(mContext).inflate(R.layout.item_sample, parent, false);
        return new NormalViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ((NormalViewHolder) holder).text.setText(mList.get(position));
    }

    private class NormalViewHolder extends RecyclerView.ViewHolder {

        public TextView text;

        public NormalViewHolder(View itemView) {
            super(itemView);

            text = itemView.findViewById(R.id.item_textview);
            text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is optional, and when it is unset taps do nothing. The string
                    // is looked up from the current layout position at click time.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, getLayoutPosition(),mList.get(getLayoutPosition()));
                    }
                }
            });
        }
    }


    //define interface
    public interface OnItemClickListener {
        void onItemClick(View view, int position, String item);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
