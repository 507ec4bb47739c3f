/*
 * Lists the people the user shares policies with. Each ListBean has an id, a name and a phone, all
 * getter-only, and a selection flag that the screen toggles through setSelect.
 */
package com.ixtetix.baodanhezi.model.bean;

import java.util.List;

/** The people the user shares policies with. */
public class ShareFamilyListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /** One person; select is kept by the screen. */
    public static class ListBean {

        private int id;
        private String name;
        private String phone;
        /**
         * Defaults to false, so no one is selected until setSelect(true) is called.
         */
        private boolean isSelect;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
