/*
 * Wraps one InfoBean that holds a name, an expires_time string and a policy count, reached through
 * getInfo and setInfo.
 */
package com.ixtetix.baodanhezi.model.bean;

import java.io.Serializable;

public class ShareSubmitBean {

    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * InfoBean implements Serializable but the outer class does not. Only the nested info object
     * can go through Java serialization on its own.
     */
    public static class InfoBean implements Serializable {

        private String name;
        /**
         * expires_time is stored as text, and nothing here compares it with the current time.
         */
        private String expires_time;
        /**
         * Primitive int, so it reads 0 when never set.
         */
        private int policy_count;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getExpires_time() {
            return expires_time;
        }

        public void setExpires_time(String expires_time) {
            this.expires_time = expires_time;
        }

        public int getPolicy_count() {
            return policy_count;
        }

        public void setPolicy_count(int policy_count) {
            this.policy_count = policy_count;
        }
    }
}
