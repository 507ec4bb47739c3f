/*
 * Callback contract for item clicks, deletion by position, and image clicks that pass the image
 * URL.
 */
package com.ixtetix.baodanhezi.ui.widgets.RemoveRecyclerView;

import android.view.View;

public interface OnItemClickListener {
    /**
     * 头部跳转
     */
    void onItemClick(View view, int position);

    /**
     * 删除
     */
    void onDeleteClick(int position);

    /**
     * 点击图片
     */
    void onItemClickImg(String url);

}
