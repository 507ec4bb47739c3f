package com.ixtetix.baodanhezi.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.model.bean.PolicyDetailBean;

import java.util.List;

/**
 * Rider rows of the manual policy form: each row is a LinearLayout with the rider name
 * (ed_fu_name) and its sum insured (ed_fu_er). The screens read what was typed back from the row
 * views themselves.
 */
public class ManualAddAdapter extends RecyclerView.Adapter<ManualAddAdapter.Holder> {

    private Activity activity;
    /**
     * The caller's own list, so rows added here are in the caller's list as well.
     */
    private List<PolicyDetailBean.AddPolicyBean> list;

    public ManualAddAdapter(Activity activity, List<PolicyDetailBean.AddPolicyBean> list) {
        this.activity = activity;
        this.list = list;
    }

    /**
     * Inserts a rider at position and shows its row.
     */
    public void addData(int position, PolicyDetailBean.AddPolicyBean bean) {
        list.add(position, bean);
        notifyItemInserted(position);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_manual_add, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        PolicyDetailBean.AddPolicyBean bean = list.get(position);
        holder.edName.setText(bean.getName());
        holder.edEr.setText(bean.getTotal_coverage());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        EditText edName;
        EditText edEr;

        Holder(View itemView) {
            super(itemView);
            edName = itemView.findViewById(R.id.ed_fu_name);
            edEr = itemView.findViewById(R.id.ed_fu_er);
        }
    }
}
