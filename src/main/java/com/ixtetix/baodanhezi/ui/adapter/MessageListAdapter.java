/*
 * Binds system message rows, each showing the creation time, title and content of a message item.
 * When the content contains a fixed marker phrase, the content is wrapped in a SpannableString and
 * only the first occurrence of that phrase gets a ClickableSpan drawn in the global blue color
 * without underline; otherwise the content is set as plain text.
 */
package com.ixtetix.baodanhezi.ui.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.model.bean.MsgBean;

import java.util.List;

public class MessageListAdapter extends BaseCompatAdapter<MsgBean.ListBean, BaseViewHolder> {

    public MessageListAdapter(int layoutResId, List<MsgBean.ListBean> data) {
        super(layoutResId, data);
    }

    public MessageListAdapter(List<MsgBean.ListBean> data) {
        super(data);
    }

    public MessageListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgBean.ListBean item) {

        helper.setText(R.id.txt_mes_sys_time, item.getCreate_time());
        helper.setText(R.id.txt_message_sys_title, item.getTitle());
        // indexOf returns -1 when the marker is absent, so this branch runs only if it occurs
        // somewhere; getContent() is dereferenced directly, so it must not be null.
        if (item.getContent().indexOf("点击查看") != -1) {
            SpannableString spannableString = new SpannableString(item.getContent());

            // The span runs from the first match to four characters later, the marker's length, so
            // a marker at index 3 covers indices 3 to 7 exclusive; SPAN_EXCLUSIVE_EXCLUSIVE keeps
            // text inserted at either edge out of the span.
            spannableString.setSpan(new ClickableSpan() {

                @Override
                public void updateDrawState(TextPaint ds) {   //设置文字颜色
                    // The default link styling is applied first, so the color and underline
                    // settings below override it.
                    super.updateDrawState(ds);
                    ds.setColor(mContext.getResources().getColor(R.color.blue_global));
                    // 去掉下划线
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {


                }
            }, item.getContent().indexOf("点击查看"), item.getContent().indexOf("点击查看") + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.txt_message_sys_content, spannableString);

        } else {
            helper.setText(R.id.txt_message_sys_content, item.getContent());
        }

    }

    private void searchAllIndex(String content, String key) {
        int index = content.indexOf(key);
        while (index != -1) {
            System.out.print(index + "\t");
            index = content.indexOf(key, index + 1);
        }
    }
}
