/*
 * Read-only holder for the feedback history answer. It has no setters, so only a JSON parser
 * filling fields directly populates it.
 */
package com.ixtetix.baodanhezi.model.bean;

import java.util.List;

/** The user's feedback history. */
public class FeedBackListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /** One feedback with its images and the service reply, if any. */
    public static class ListBean {

        private String content;
        private String create_time;
        /**
         * Gson leaves this null when the key is absent, so a caller should check it for null as
         * well as for empty.
         */
        private List<String> img;
        private String reply_content;
        private String reply_time;

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public List<String> getImg() {
            return img;
        }

        public String getReply_content() {
            return reply_content;
        }

        public String getReply_time() {
            return reply_time;
        }
    }
}
