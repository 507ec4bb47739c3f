/*
 * Adapts a policy detail bean to a SectionEntity of the BaseRecyclerViewAdapterHelper library,
 * either as a header entry with a title or as an item wrapping one bean.
 */
package com.ixtetix.baodanhezi.model.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class PolicyDetailSection extends SectionEntity<PolicyDetailNewBean>{

    private boolean isMore;

    public PolicyDetailSection(boolean isHeader, String header, int color) {
        super(isHeader, header);
    }

    public PolicyDetailSection(PolicyDetailNewBean policyDetailNewBean) {
        super(policyDetailNewBean);
    }


}
