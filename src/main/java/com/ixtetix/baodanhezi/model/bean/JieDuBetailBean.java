package com.ixtetix.baodanhezi.model.bean;

import java.util.List;

/**
 * A finished interpretation of a policy: the main cover and each rider, the notes, the advice and
 * the user's rating.
 */
public class JieDuBetailBean {

    private int id;
    private PolicyBean policy;
    private String time;
    private List<JieDuMainBean> main;
    private List<JieDuMainBean> add;
    private String content;
    private String propose;
    /** True once the user has rated it. */
    private boolean score_status;
    private ScoreBean score;
    private String servicer_wx;

    public int getId() {
        return id;
    }

    public PolicyBean getPolicy() {
        return policy;
    }

    public String getTime() {
        return time;
    }

    public List<JieDuMainBean> getMain() {
        return main;
    }

    public List<JieDuMainBean> getAdd() {
        return add;
    }

    public String getContent() {
        return content;
    }

    public String getPropose() {
        return propose;
    }

    public boolean isScore_status() {
        return score_status;
    }

    public ScoreBean getScore() {
        return score;
    }

    public String getServicer_wx() {
        return servicer_wx;
    }

    public static class PolicyBean {

        private String company_name;
        private String product_name;

        public String getCompany_name() {
            return company_name;
        }

        public String getProduct_name() {
            return product_name;
        }
    }

    /** The user's rating: stars and text. */
    public static class ScoreBean {

        private int star_level;
        private String content;

        public int getStar_level() {
            return star_level;
        }

        public String getContent() {
            return content;
        }
    }
}
