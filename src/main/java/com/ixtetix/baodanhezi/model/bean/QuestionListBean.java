/*
 * Represents one page of the user's questions. ListBean holds a question, its creation time and,
 * once answered, the answer and its time. PageBean's two ints show how far the paging has got:
 * with current 2 and total 5, pages 3 to 5 remain.
 */
package com.ixtetix.baodanhezi.model.bean;

import java.util.List;

/** One page of the user's insurance questions. */
public class QuestionListBean {

    private List<ListBean> list;
    private PageBean page;

    public List<ListBean> getList() {
        return list;
    }

    public PageBean getPage() {
        return page;
    }

    /** One question; status 1 once it is answered. */
    public static class ListBean {

        private String question;
        private String create_time;
        /**
         * An int, so an absent status reads as 0, which means not answered.
         */
        private int status;
        private String answer;
        private String answer_time;

        public String getQuestion() {
            return question;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getStatus() {
            return status;
        }

        public String getAnswer() {
            return answer;
        }

        public String getAnswer_time() {
            return answer_time;
        }
    }

    /** Current page and number of pages. */
    public static class PageBean {

        /**
         * current equal to total means this is the last page. A total of 0 means there are no
         * pages at all.
         */
        private int current;
        private int total;

        public int getCurrent() {
            return current;
        }

        public int getTotal() {
            return total;
        }
    }
}
