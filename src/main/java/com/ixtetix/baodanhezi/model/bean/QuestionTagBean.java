package com.ixtetix.baodanhezi.model.bean;

import java.util.List;

/** The tags a question can be given. */
public class QuestionTagBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String name;

        public String getName() {
            return name;
        }
    }
}
