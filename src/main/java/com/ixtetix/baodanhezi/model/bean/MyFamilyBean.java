/*
 * Holds the user's family members as one serializable value. Each member carries an id, the myself
 * marker, a name, a portrait, an identity label, a policy count and a total-coverage string. Every
 * field has a getter and no setter, so nothing in this file changes a member once it is built.
 */
package com.ixtetix.baodanhezi.model.bean;

import java.io.Serializable;
import java.util.List;

/** The user's family members. */
public class MyFamilyBean implements Serializable {

    private List<ListBean> list;

    /**
     * Returns null if no list was ever set, and an empty list when there are no members.
     */
    public List<ListBean> getList() {
        return list;
    }

    /** One member with the count and total coverage of their policies; myself is 1 for the user. */
    public static class ListBean implements Serializable {

        private int id;
        /**
         * An int, so a member with no myself value reads as 0, the same as someone other than the
         * user.
         */
        private int myself;
        private String name;
        private String portrait;
        private String identity_text;
        private int count;
        private String total_v21000;

        public int getId() {
            return id;
        }

        public int getMyself() {
            return myself;
        }

        public String getName() {
            return name;
        }

        public String getPortrait() {
            return portrait;
        }

        public String getIdentity_text() {
            return identity_text;
        }

        public int getCount() {
            return count;
        }

        public String getTotal_v21000() {
            return total_v21000;
        }
    }
}
