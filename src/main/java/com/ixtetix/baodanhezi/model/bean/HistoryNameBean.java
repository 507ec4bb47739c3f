/*
 * Holds one list of DropBean entries; getList returns the stored list, which stays null until
 * setList runs.
 */
package com.ixtetix.baodanhezi.model.bean;

import java.util.List;

public class HistoryNameBean {

    private List<DropBean> list;

    public List<DropBean> getList() {
        return list;
    }

    public void setList(List<DropBean> list) {
        this.list = list;
    }
}
