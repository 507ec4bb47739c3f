/*
 * One page of help documents. list holds HelpDataBean items, and page is the sdk's PageBean, not
 * the nested one in DiagPolicySuccessList.
 */
package com.ixtetix.baodanhezi.model.bean;

import com.ixtetix.sdk.base.PageBean;
import java.util.List;

/** One page of help documents. */
public class HelpListBean {

    private List<HelpDataBean> list;
    private PageBean page;

    public List<HelpDataBean> getList() {
        return list;
    }

    public PageBean getPage() {
        return page;
    }
}
