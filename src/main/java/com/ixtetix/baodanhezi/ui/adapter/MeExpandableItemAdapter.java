/*
 * Drives an expandable two-level list. Group rows (type 0) toggle their children open or shut.
 * Child rows (type 2) show a name, and the current-version row also shows the app version and an
 * update badge. Group taps notify OnItemClickListener and then expand or collapse through the base
 * adapter; child taps only notify OnItemItemClickListener. Both listeners are optional and get the
 * row position read at tap time.
 */
package com.ixtetix.baodanhezi.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.model.MeTabItemBean;
import com.ixtetix.baodanhezi.model.bean.MeTabBean;

import java.util.List;

/**
 * 有一级目录,二级目录数据结构
 */
public class MeExpandableItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    private static final String TAG = MeExpandableItemAdapter.class.getSimpleName();
    /**
     * convert casts by type, so entities of type 0 must be MeTabBean and entities of TYPE_PERSON
     * must be MeTabItemBean.
     */
    public static final int TYPE_LEVEL_0 = 0;

    public static final int TYPE_PERSON = 2;
    boolean isLogin;
    private OnItemClickListener mOnItemClickListener;
    private OnItemItemClickListener mOnItemItemClickListener;

    public MeExpandableItemAdapter(List<MultiItemEntity> data) {
        super(data);

        // Registers one layout per view type; these type numbers must match what each entity
        // reports as its item type.
        addItemType(TYPE_LEVEL_0, R.layout.expandlist_group);//一级
        addItemType(TYPE_PERSON, R.layout.expandlist_item);//人

    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemItemClickListener {
        void onItemItemClick(View view, int pos);
    }

    public void setOnItemItemClickListener(OnItemItemClickListener onItemItemClickListener) {
        this.mOnItemItemClickListener = onItemItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:


                final MeTabBean groupBean = (MeTabBean) item;
                // The arrow points down when the group is expanded and right when it is collapsed,
                // judged at bind time.
                helper.setImageResource(R.id.img_icon, groupBean.imgUrl)
                        .setText(R.id.tv_group_name, groupBean.title)
                        .setImageResource(R.id.iv_arrow,groupBean.isExpanded() ? R.mipmap.icon_arrow_down : R.mipmap.icon_arrow_right);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Read at tap time, because expanding or collapsing an earlier group
                        // shifts the positions of later rows.
                        int pos = helper.getAdapterPosition();

                        // The listener runs before the toggle, so it sees the position and
                        // expanded state as they were before the tap.
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(view, pos);
                        }

                        // The base adapter's expand inserts the group's sub-items after pos, and
                        // collapse removes them.
                        if (groupBean.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }


                    }
                });
                break;

            case TYPE_PERSON:

                MeTabItemBean personBean = (MeTabItemBean) item;
                helper.setText(R.id.tv_child_name, personBean.name);
                TextView tvVersName = helper.getView(R.id.tv_vers_name);
                // Only the child named "当前版本" (current version) shows the version text. An app
                // version name of 2.1 appears as "V2.1".
                if ("当前版本".equals(personBean.name)) {
                    TextView tvVersUpdate = helper.getView(R.id.tv_vers_update);


                    tvVersName.setText("V" + AppUtils.getAppVersionName());

                    // The update badge appears when the stored flag is "1", and is hidden otherwise.
                    if("1".equals(SPUtils.getInstance().getString("is_banben_update")))
                    {
                        tvVersUpdate.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        tvVersUpdate.setVisibility(View.GONE);
                    }

                    tvVersName.setVisibility(View.VISIBLE);
                }else{
                    // Other children hide both views explicitly, since a recycled holder may have
                    // last shown the version row.
                    helper.getView(R.id.tv_vers_update).setVisibility(View.GONE);
                    tvVersName.setVisibility(View.GONE);
                }

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Child taps only report the position; they never expand or collapse
                        // anything.
                        int pos = helper.getAdapterPosition();
                        if (mOnItemItemClickListener != null) {

                            mOnItemItemClickListener.onItemItemClick(view, pos);
                        }
                    }
                });
                break;


            // Any other view type binds nothing.
            default:
                break;


        }

    }
}
