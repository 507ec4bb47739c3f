package com.ixtetix.baodanhezi.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of plain RecyclerView adapters that build and fill their own holders. It keeps the context
 * and a data list, and hands holder creation and binding to createMyViewHolder and
 * bindMyViewHolder.
 */
public abstract class EmptyAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context mContext;
    /**
     * The list the item count is taken from, unless a subclass counts its own list.
     */
    protected List<T> mData;

    /**
     * Starts with an empty list.
     */
    public EmptyAdapter(Context context) {
        this(new ArrayList<T>(), context);
    }

    /**
     * Keeps the given list itself, not a copy.
     */
    public EmptyAdapter(List<T> data, Context context) {
        this.mData = data;
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createMyViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindMyViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Creates the holder for one row of the given view type.
     */
    public abstract RecyclerView.ViewHolder createMyViewHolder(ViewGroup parent, int viewType);

    /**
     * Fills the holder with the row at position.
     */
    public abstract void bindMyViewHolder(RecyclerView.ViewHolder holder, int position);
}
