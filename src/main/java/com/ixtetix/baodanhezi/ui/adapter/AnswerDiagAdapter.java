/*
 * Lists answer strings by writing each one into the R.id.txt_answer TextView of its row; the three
 * constructors only pass the layout and data on to BaseCompatAdapter.
 */
package com.ixtetix.baodanhezi.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixtetix.baodanhezi.R;

import java.util.List;

public class AnswerDiagAdapter extends BaseCompatAdapter<String,BaseViewHolder> {


    public AnswerDiagAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    public AnswerDiagAdapter(@Nullable List<String> data) {
        super(data);
    }

    public AnswerDiagAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.txt_answer,item);
    }
}
