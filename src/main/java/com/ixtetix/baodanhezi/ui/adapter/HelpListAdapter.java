package com.ixtetix.baodanhezi.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.model.bean.HelpDataBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Help documents: each row shows a question title; tapping it shows or hides the answer below.
 */
public class HelpListAdapter extends RecyclerView.Adapter<HelpListAdapter.Holder> {

    private Activity activity;
    private List<HelpDataBean> lists = new ArrayList<>();
    /**
     * Positions whose answer is open. Cleared whenever a new list arrives.
     */
    private Set<Integer> opened = new HashSet<>();

    public HelpListAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Replaces the rows with the given documents, all closed.
     */
    public void setLists(List<HelpDataBean> lists) {
        this.lists = lists;
        opened.clear();
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_help_list, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        HelpDataBean bean = lists.get(position);
        holder.txtTitle.setText(bean.getParentTitle());
        holder.txtContent.setText(bean.getChildContent());
        holder.txtContent.setVisibility(opened.contains(position) ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so it follows the row after list changes.
                int pos = holder.getAdapterPosition();
                if (!opened.remove(pos)) {
                    opened.add(pos);
                }
                notifyItemChanged(pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        TextView txtTitle;
        TextView txtContent;

        Holder(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txt_help_title);
            txtContent = itemView.findViewById(R.id.txt_help_content);
        }
    }
}
