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
 * Single-choice list for a drop-down menu: one row per option name, the checked row highlighted.
 */
public class ListDropDownAdapter extends BaseAdapter {

    private Context context;
    private List<DropBean> list;
    /**
     * The highlighted row; the first one until setCheckItem is called.
     */
    private int checkItemPosition = 0;

    public ListDropDownAdapter(Context context, List<DropBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Highlights the row at position and redraws the list.
     */
    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_list_drop_down, parent, false);
        }
        TextView text = convertView.findViewById(R.id.txt_drop_down);
        text.setText(list.get(position).getName());
        text.setTextColor(position == checkItemPosition ? Color.parseColor("#2F7CF6") : Color.parseColor("#333333"));
        return convertView;
    }
}
