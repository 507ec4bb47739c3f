/*
 * Wraps one list of ExtendListBean entries; getList returns that same list, or null until setList
 * runs.
 */
package com.ixtetix.baodanhezi.model.bean;

import java.util.List;

/**
 * 补充信息字典bean
 */
public class GetExtendData {


    private List<ExtendListBean> list;

    public List<ExtendListBean> getList() {
        return list;
    }

    public void setList(List<ExtendListBean> list) {
        this.list = list;
    }


}
