/*
 * Shows a list of family members, each with a portrait, name, policy count, total insured amount
 * and identity text. Each row has a delete button and a main area. Both forward clicks with the
 * bound position to an optional RemoveRecyclerView listener, and the delete button calls
 * onDeleteClick. The list is swapped wholesale through setData, which redraws every row.
 */
package com.ixtetix.baodanhezi.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.model.bean.MyFamilyBean;
import com.ixtetix.baodanhezi.ui.widgets.RemoveRecyclerView.OnItemClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class FamilyCoustomAdapter extends RecyclerView.Adapter{



    /**
     * This may stay null. The click handlers check it, so rows are still clickable but nothing
     * happens until a listener is set.
     */
    OnItemClickListener onItemClickListener;

    private Context mContext;

    public FamilyCoustomAdapter(Context context) {
        mContext = context;
    }

    /**
     * The field initializer runs before either constructor body. With the one-argument constructor
     * the adapter therefore starts empty and reports zero items until setData is called.
     */
    private List<MyFamilyBean.ListBean> data = new ArrayList<>();

    public FamilyCoustomAdapter(Context context, List<MyFamilyBean.ListBean> data) {
        mContext = context;
        // The caller's list is stored as given, and later binds read from that same list object.
        this.data = data;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setData(List<MyFamilyBean.ListBean> data) {
        this.data = data;
        // Replaces the reference and redraws every row. The adapter does not compute which rows
        // changed.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_family_coustom, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof Holder) {
            Holder h = (Holder) holder;
            h.txtName.setText(data.get(position).getName());
            // Builds the count label from the bean. For example, a count of 3 gives "共保险：3份".
            h.txtSize.setText("共保险：" + data.get(position).getCount() + "份");
            h.txtLimit.setText("总保额：" + data.get(position).getTotal_v21000());
            h.txtType.setText(data.get(position).getIdentity_text());
            // Glide loads the portrait from the bean's value into the circular image view with a
            // 300 ms cross-fade.
            Glide.with(mContext).load(data.get(position).getPortrait()).crossFade(300).into(h.mBmp);
            // New listeners replace the old ones on every bind. Each listener captures the
            // position this row was bound at, so a recycled holder reports its newest position.
            h.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onDeleteClick(position);
                    }
                }
            });
            h.main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * Looks up the row's subviews once, when the holder is created, so binding only sets values.
     */
    class Holder extends RecyclerView.ViewHolder {


        private CircleImageView mBmp;
        private TextView txtType;
        private TextView txtName;
        private TextView txtSize;
        private TextView txtLimit;
        private Button delete;
        View main;

        Holder(View itemView) {
            super(itemView);
            mBmp = (CircleImageView) itemView.findViewById(R.id.civ_family_head);
            txtName = (TextView) itemView.findViewById(R.id.txt_name_c);
            txtSize = (TextView) itemView.findViewById(R.id.txt_size_c);
            txtLimit = (TextView) itemView.findViewById(R.id.txt_limit_c);
            txtType = (TextView) itemView.findViewById(R.id.txt_type);
            delete = (Button) itemView.findViewById(R.id.delete);
            // The family_ll area takes the item click. The delete button has its own listener, so
            // the two callbacks stay separate.
            main = itemView.findViewById(R.id.family_ll);

        }
    }

}
