/*
 * Binds a two-level help list in which both row types are read as HelpDataBean. Level-0 rows show
 * a parent title and an arrow image that reflects the bean's expand flag. Tapping a level-0 row
 * expands or collapses the rows beneath it. Level-1 rows show child content, and tapping one
 * removes that row from the adapter's data.
 */
package com.ixtetix.baodanhezi.ui.adapter;

import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.model.bean.HelpDataBean;

import java.util.List;

 public class ExpandableItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    private static final String TAG = ExpandableItemAdapter.class.getSimpleName();

    public ExpandableItemAdapter(List<MultiItemEntity> data) {
        super(data);
        // Each entity's item type selects one of these two layouts. The switch in convert handles
        // only the values 0 and 1.
        addItemType(TYPE_LEVEL_0, R.layout.item_expandable_lv0);
        addItemType(TYPE_LEVEL_1, R.layout.item_expandable_lv1);
    }

    @Override
    protected void convert(final BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                final HelpDataBean lv0 = (HelpDataBean) item;
                holder.setText(R.id.title, lv0.getParentTitle())
                        .setImageResource(R.id.iv, lv0.isExpand() ? R.mipmap.click_arrow_p : R.mipmap.click_arrow_n);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time, not at bind time, because expanding
                        // or collapsing shifts the rows below after this holder was bound.
                        int pos = holder.getAdapterPosition();
                        Log.d(TAG, "Level 0 item pos: " + pos);
                        // The bean's own expand flag decides the action. The same flag chose the
                        // arrow image when the row was bound.
                        if (lv0.isExpand()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                break;
            case TYPE_LEVEL_1:
                holder.setText(R.id.title, ((HelpDataBean) item).getChildContent());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = holder.getAdapterPosition();
                        // Removes this child row from the adapter's data at its current position.
                        // The parent bean is not touched here.
                        remove(pos);
                    }
                });
                break;
        }
    }

}
