/*
 * Row for a sectioned list: the first constructor makes a header row carrying a title string, and
 * the second wraps one PolicyPhotoListBean.ListBean.DataBean as a content row.
 */
package com.ixtetix.baodanhezi.model.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class MySection extends SectionEntity<PolicyPhotoListBean.ListBean.DataBean> {

    private boolean isMore;

    public MySection(boolean isHeader, String header, int i) {
        super(isHeader, header);
    }

    public MySection(PolicyPhotoListBean.ListBean.DataBean t) {
        super(t);
    }
}
