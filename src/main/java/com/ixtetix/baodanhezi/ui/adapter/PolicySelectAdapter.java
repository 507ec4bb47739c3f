/*
 * Feeds DropBean options to a list view, one text row per option, with each row's color taken from
 * that bean's own select flag. The adapter keeps no selection state of its own: a flag changed in
 * a bean shows only after the list redraws, for example through notifyDataSetChanged. getItem and
 * getView index the same list, so positions must stay within its size.
 */
package com.ixtetix.baodanhezi.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.model.bean.DropBean;

import java.util.List;

/**
 * Multiple-choice filter list of the policy list screen: one row per option, highlighted while
 * the option's select flag is set.
 */
public class PolicySelectAdapter extends BaseAdapter {

    private Context context;
    private List<DropBean> list;

    public PolicySelectAdapter(Context context, List<DropBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public DropBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_policy_select, parent, false);
        }
        DropBean bean = list.get(position);
        TextView text = convertView.findViewById(R.id.txt_policy_select);
        text.setText(bean.getName());
        // Both colors are set explicitly because a recycled row may still carry the highlight of
        // the option it showed before.
        text.setTextColor(bean.isSelect() ? Color.parseColor("#2F7CF6") : Color.parseColor("#333333"));
        return convertView;
    }
}
