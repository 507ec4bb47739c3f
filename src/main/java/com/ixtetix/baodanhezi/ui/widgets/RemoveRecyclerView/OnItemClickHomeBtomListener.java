/*
 * Callback contract for a list with parent and child positions: header jump, refresh button,
 * deletion by position, and image clicks that carry the image URL.
 */
package com.ixtetix.baodanhezi.ui.widgets.RemoveRecyclerView;

import android.view.View;

public interface OnItemClickHomeBtomListener {
    /**
     * 头部跳转
     */
    void onItemClick(View view, int parentPos);

    /**
     * 刷新处理
     */
    void onItemBtnClick(View view, int childPos);

    /**
     * 删除
     */
    void onDeleteClick(int pos);

    /**
     * 点击图片
     */
    void onItemClickImg(String url);

}
