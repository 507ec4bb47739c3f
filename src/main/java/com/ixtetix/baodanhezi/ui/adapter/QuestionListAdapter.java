/*
 * Shows a user's questions with their answers: each row gets the creation time and the question
 * text, and the status value decides what the answer area shows.
 */
package com.ixtetix.baodanhezi.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.model.bean.QuestionListBean;

import java.util.List;

public class QuestionListAdapter extends BaseCompatAdapter<QuestionListBean.ListBean, BaseViewHolder> {

    private Context context;
    private List<QuestionListBean.ListBean> list;

    public QuestionListAdapter(int layoutResId, List<QuestionListBean.ListBean> data) {
        super(layoutResId, data);
    }

    public QuestionListAdapter(List<QuestionListBean.ListBean> data) {
        super(data);
    }

    public QuestionListAdapter(int layoutResId) {
        super(layoutResId);

    }
    @Override
    protected void convert(BaseViewHolder helper, QuestionListBean.ListBean item) {
        TextView txt_itme_hui_time = helper.getView(R.id.txt_item_hui_time);
        TextView content = helper.getView(R.id.txt_item_content);
        TextView txtTime = helper.getView(R.id.txt_item_time);
        TextView txtServiceContent = helper.getView(R.id.txt_item_service_content);
        txtTime.setText(item.getCreate_time());
        content.setText(item.getQuestion());
        // Status 1 means there is no answer yet, so the answer time is hidden and a fixed waiting
        // message fills the answer text. Any other status shows the answer time and the answer.
        // Both branches set visibility because rows are recycled.
        if (item.getStatus()==1) {
            txt_itme_hui_time.setVisibility(View.GONE);
            txtServiceContent.setText("管家正在加紧回答，请耐心等待…");
        }else {
            txt_itme_hui_time.setVisibility(View.VISIBLE);
            txt_itme_hui_time.setText(item.getAnswer_time());
            txtServiceContent.setText(item.getAnswer());
        }

    }
}
