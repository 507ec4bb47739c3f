package com.ixtetix.baodanhezi.model.bean;

import java.util.List;

/** The user's messages. */
public class MsgBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One message. type 1 is plain, 2 opens content as a URL, 3 and 4 open the screen named by code
     * (with detail_id).
     */
    public static class ListBean {

        private int type;
        private int code;
        private int detail_id;
        private String title;
        private String content;
        private String create_time;

        public int getType() {
            return type;
        }

        public int getCode() {
            return code;
        }

        public int getDetail_id() {
            return detail_id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
