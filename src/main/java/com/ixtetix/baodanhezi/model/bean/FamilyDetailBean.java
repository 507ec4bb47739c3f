package com.ixtetix.baodanhezi.model.bean;

/** Detail of one family member. */
public class FamilyDetailBean {

    private String name;
    private int identity;
    private String portrait;
    private InfoBean info;

    public String getName() {
        return name;
    }

    public int getIdentity() {
        return identity;
    }

    public String getPortrait() {
        return portrait;
    }

    public InfoBean getInfo() {
        return info;
    }

    /** The member's profile. identity, work and loan are option ids; income is shown as text. */
    public static class InfoBean {

        private String name;
        private String image;
        /** "yes" while the server's default avatar is used. */
        private String default_avatar;
        private String birthday;
        private int identity;
        private String income;
        private int work;
        private int loan;

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public String getDefault_avatar() {
            return default_avatar;
        }

        public String getBirthday() {
            return birthday;
        }

        public int getIdentity() {
            return identity;
        }

        public String getIncome() {
            return income;
        }

        public int getWork() {
            return work;
        }

        public int getLoan() {
            return loan;
        }
    }
}
