/*
 * Supplies the pages of a drop-down filter menu: one tab per title, each with a view built from
 * filter options stored as JSON under BaseContent.SEARCH_CONDITION in SPUtils. Tabs 0 and 1
 * (insured, type) get a four-column grid with a submit button, so several picks are made and then
 * confirmed together. Tabs 2 and 3 (status, time order) get a vertical list where one tap is the
 * choice. Every pick or submit is forwarded to the single OnFilterItemClickListener given at
 * construction.
 */
package com.ixtetix.baodanhezi.ui.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.api.BaseContent;
import com.ixtetix.baodanhezi.model.bean.DropBean;
import com.ixtetix.baodanhezi.model.bean.DropSellectBean;
import com.ixtetix.sdk.utils.GsonQuick;
import com.ixtetix.sdk.widgets.dropdownmenu.MenuAdapter;
import com.ixtetix.sdk.widgets.dropdownmenu.OnFilterItemClickListener;

import java.util.List;

public class DropMenuAdapter implements MenuAdapter {
    /**
     * The array's length sets the number of tabs; getView builds pages only for indexes 0 to 3,
     * and any higher index falls back to the container's existing child.
     */
    private String[] titles;
    private Context context;
    private DropSellectBean dropSellectBean;
    private OnFilterItemClickListener<DropBean> onFilterItemClickListener;
    private List<DropBean> mDates;

    public DropMenuAdapter(String[] titles, OnFilterItemClickListener<DropBean> onFilterItemClickListener, Context context) {
        this.titles = titles;
        this.onFilterItemClickListener = onFilterItemClickListener;
        this.context = context;
    }

    @Override
    public int getMenuCount() {
        return titles.length;
    }

    @Override
    public String getMenuTitle(int position) {
        return titles[position];
    }

    @Override
    public int getBottomMargin(int position) {
        // No tab reserves extra space below its content.
        return 0;
    }

    @Override
    public View getView(int position, FrameLayout parentContainer) {
        // The existing child at this index is the fallback that is returned when no options are
        // stored or the position has no case.
        View contentView = parentContainer.getChildAt(position);
        // Options are re-read and parsed on every call, so each page reflects the latest saved
        // JSON. dropSellectBean is kept in a field because createListView reads it.
        String json = SPUtils.getInstance().getString(BaseContent.SEARCH_CONDITION);//筛选条件
        dropSellectBean = GsonQuick.toObject(json, DropSellectBean.class);
        if (dropSellectBean != null) {
            switch (position) {
                case 0:
                    contentView = createGridView(dropSellectBean.getInsured());
                    break;
                case 1:
                    contentView = createGridView(dropSellectBean.getType());
                    break;
                case 2:
                    contentView = createListView(dropSellectBean.getStatus());
                    break;
                case 3:
                    contentView = createListView(dropSellectBean.getTime_order());
                    break;
                default:
                    break;
            }
        }
        return contentView;
    }

    /**
     * Builds a single-column list in which a tap sends the tapped DropBean through onItemClick.
     */
    private View createListView(List<DropBean> beans) {
        mDates = dropSellectBean.getInsured();

        // It is inflated with a null parent and then cast, so the layout's root element must
        // itself be the RecyclerView.
        RecyclerView recyclerView = (RecyclerView) LayoutInflater.from(context).inflate(R.layout.drop_recyler_list_view, null);
        LinearLayoutManager mManager;
        mManager = new LinearLayoutManager(context);
        mManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mManager);

        DropMenuListAdapter adapter = new DropMenuListAdapter(R.layout.item_drop_list);
        adapter.setNewData(beans);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (onFilterItemClickListener != null)
                    onFilterItemClickListener.onItemClick((DropBean) adapter.getItem(position));
            }
        });
        return recyclerView;
    }

    /**
     * Builds the grid page: a RecyclerView with four cells per row plus a submit button. Taps
     * report the bean and its position through onItemDuoClick, and the submit button calls
     * onSubmitClick, so choosing several options and confirming them are separate steps.
     */
    private View createGridView(List<DropBean> beans) {
        LinearLayout barbershopType = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_drop_recyler_view, null);
        RecyclerView recyclerView = barbershopType.findViewById(R.id.drop_menu_recylerView);
        TextView submit = barbershopType.findViewById(R.id.btn_submit);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        // Tells RecyclerView that adapter changes do not alter its own size, which lets it skip
        // remeasuring itself when items change.
        recyclerView.setHasFixedSize(true);
        DropMenuGridAdapter adapter = new DropMenuGridAdapter(context, R.layout.item_drop_grid);
        adapter.setNewData(beans);
        recyclerView.setAdapter(adapter);

        /**
         * 点击事件
         */
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (onFilterItemClickListener != null)
                    onFilterItemClickListener.onItemDuoClick((DropBean) adapter.getItem(position), position);
            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onFilterItemClickListener != null)
                    onFilterItemClickListener.onSubmitClick();
            }
        });
        return barbershopType;
    }
}
