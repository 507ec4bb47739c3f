package com.ixtetix.baodanhezi.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Common base of the app's BRVAH list adapters. It only passes the item layout and the data on to
 * BaseQuickAdapter; the subclasses bind each item in convert.
 */
public abstract class BaseCompatAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public BaseCompatAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public BaseCompatAdapter(@Nullable List<T> data) {
        super(data);
    }

    public BaseCompatAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }
}
