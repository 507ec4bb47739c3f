package com.ixtetix.baodanhezi.model.bean;

import java.util.List;

/**
 * The interpretation of one cover (main or rider): its title and summary, and its name/info rows.
 */
public class JieDuMainBean {

    private InfoBean info;
    private List<ListBean> list;

    public InfoBean getInfo() {
        return info;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class InfoBean {

        private String title;
        private String basic_info;

        public String getTitle() {
            return title;
        }

        public String getBasic_info() {
            return basic_info;
        }
    }

    public static class ListBean {

        private String name;
        private String info;
        /** Set by the screen on every second row for a shaded background. */
        private boolean bg;

        public String getName() {
            return name;
        }

        public String getInfo() {
            return info;
        }

        public boolean isBg() {
            return bg;
        }

        public void setBg(boolean bg) {
            this.bg = bg;
        }
    }
}
