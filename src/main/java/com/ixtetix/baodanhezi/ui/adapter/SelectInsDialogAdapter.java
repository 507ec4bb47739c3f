/*
 * Adapter for a dialog list of DropBean choices, in which each row is one text view showing the
 * bean's name. A tap on that text reports the view, position and bean to the registered
 * OnItemClickListener. setData replaces the list and redraws all rows.
 */
package com.ixtetix.baodanhezi.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.model.bean.DropBean;

import java.util.List;

public class SelectInsDialogAdapter extends RecyclerView.Adapter {
    /**
     * Backing list, taken by reference from the constructor or setData; the constructor accepts a
     * raw List, and its entries are used as DropBean when read.
     */
    private List<DropBean> mList;
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * item的点击事件接口
     */
    private OnItemClickListener mOnItemClickListener;
    /**
     * Keeps the context for inflating rows in onCreateViewHolder.
     */
    public SelectInsDialogAdapter(Context context, List list) {
        mInflater = LayoutInflater.from(context);
        mList = list;
        mContext = context;
    }

    public void setData(List<DropBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }



    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * 创建要绘制Item的布局，ViewHolder的类型为NormalViewHolder
     *
     * @param parent
     * @param viewType
     * @return
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Inflated against the parent with attachToRoot false, because RecyclerView adds the row
        // view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_sample, parent, false);
        NormalViewHolder holder = new NormalViewHolder(view);
        return holder;
    }

    /**
     * 将数据绑定到View控件
     *
     * @param viewHolder
     * @param position
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
    {
        ((NormalViewHolder) viewHolder).text.setText(mList.get(position).getName());
    }
    /**
     * 内部类，绘制的Item的View控件
     */
    private class NormalViewHolder extends RecyclerView.ViewHolder
    {
        public TextView text;
        public NormalViewHolder(View itemView)
        {
            super(itemView);

            text = (TextView) itemView.findViewById(R.id.item_textview);
            // Only the text view gets a listener, so taps elsewhere in the row are not reported.
            text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null)
                    {
                        // getLayoutPosition gives the position as currently drawn, and the bean is
                        // fetched from mList at tap time, so it comes from whatever list is
                        // current then.
                        mOnItemClickListener.onItemClick(view, getLayoutPosition(), mList.get(getLayoutPosition()));
                    }
                }
            });
        }
    }
    /**
     * Callback for a tapped row, giving the tapped text view, its layout position and the matching
     * DropBean.
     */
    public interface OnItemClickListener
    {
        void onItemClick(View view, int position, DropBean bean);
    }
    /**
     * Can be set or replaced at any time; taps check for null, so none are reported until a
     * listener is set.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener)
    {
        this.mOnItemClickListener = onItemClickListener;
    }
}
