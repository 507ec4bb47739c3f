/*
 * Shows family entries as cards with a name, a phone number, a checkbox and a delete button, and
 * gives selected cards a tinted shadow. The list is kept by reference and replaced through
 * setData, which redraws every row. Taps on the card or on the delete button go to one
 * OnItemClickListener along with the row position; if no listener is set, taps do nothing. The
 * adapter never changes a bean's select flag, so a caller must update the bean and refresh the
 * list to move the highlight.
 */
package com.ixtetix.baodanhezi.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.model.bean.ShareFamilyListBean;
import com.ixtetix.baodanhezi.ui.widgets.RemoveRecyclerView.OnItemClickListener;
import com.ixtetix.baodanhezi.utils.ScreenUtil;
import com.ixtetix.sdk.widgets.shadowlayoutlib.ShadowDrawable;

import java.util.List;

public class ShareFamilyAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Null until a list is passed in. getItemCount turns null into 0, so onBindViewHolder is never
     * reached with a null list.
     */
    List<ShareFamilyListBean.ListBean> data;
    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ShareFamilyAdapter(Context context, List<ShareFamilyListBean.ListBean> list) {
        this.mContext = context;
        this.data = list;
    }

    public ShareFamilyAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the caller's list itself rather than a copy and redraws all rows, so later edits to
     * that list appear only after another notify call.
     */
    public void setData(List<ShareFamilyListBean.ListBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewTyp) {
        View inflates = LayoutInflater.from(mContext).inflate(R.layout.share_family_item, parent, false);
        Holder holder = new Holder(inflates);

        return holder;
    }

    /**
     * Both click listeners capture the position passed to this call, so they report that index
     * until the row is bound again.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // onCreateViewHolder creates only Holder instances, so this check passes for every row.
        if (holder instanceof Holder) {
            final Holder viewHolder = (Holder) holder;
            viewHolder.txtName.setText(data.get(position).getName());
            viewHolder.txtMoble.setText(data.get(position).getPhone());
            viewHolder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onDeleteClick(position);
                    }
                }
            });

            ((Holder) holder).main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, position);
                    }
                }
            });
            // The two branches pass the same arguments except the shadow colour: a tinted colour
            // for selected rows and white for the rest. The shadow must be set on every bind
            // because holders are reused.
            if (data.get(position).isSelect()) {
                ShadowDrawable.setShadowDrawable(viewHolder.frameLayout, Color.parseColor("#FFFFFF"), 10, Color.parseColor("#CC6783f4"), ScreenUtil.dpToPx(3), 0, 0);

            } else {
                ShadowDrawable.setShadowDrawable(viewHolder.frameLayout, Color.parseColor("#FFFFFF"), 10, Color.parseColor("#FFFFFF"), ScreenUtil.dpToPx(3), 0, 0);

            }
            viewHolder.checkBox.setChecked(data.get(position).isSelect());
        }

    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * frameLayout and main are looked up by the same id, so the card that gets the shadow is also
     * the view that takes item taps.
     */
    class Holder extends RecyclerView.ViewHolder {
        private FrameLayout frameLayout;
        private TextView txtName;
        private TextView txtMoble;
        private CheckBox checkBox;
        private Button delete;
        View main;

        Holder(View itemView) {
            super(itemView);
            frameLayout = (FrameLayout) itemView.findViewById(R.id.ll_share_family);
            txtName = (TextView) itemView.findViewById(R.id.text_name);
            txtMoble = (TextView) itemView.findViewById(R.id.text_mobile);
            checkBox = (CheckBox) itemView.findViewById(R.id.checkbox);
            delete = (Button) itemView.findViewById(R.id.delete);
            main = itemView.findViewById(R.id.ll_share_family);
        }
    }
}
