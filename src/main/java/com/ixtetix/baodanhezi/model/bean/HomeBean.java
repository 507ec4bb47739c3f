package com.ixtetix.baodanhezi.model.bean;

import com.ixtetix.sdk.base.PageBean;
import java.util.List;

/**
 * Answer of the home page: the family members, the coverage summary, the status tabs and one page
 * of policy cards.
 */
public class HomeBean {

    /** Family members shown as avatars at the top. */
    private List<DropBean> insured;
    /** Coverage summaries; the first is drawn, a second one can be toggled to. */
    private List<Proportion> be_array;
    private List<BfBean> bf;
    private List<StatusList> status_list;
    /** The policy cards of this page. */
    public List<ListBean> list;
    private PageBean page;
    /** Hint about policies shared to the user; empty or null when there is none. */
    private String receive_top_policy_text;
    private boolean has_policy;
    private boolean show_bzfx_btn;
    /** True when there is a message to read. */
    private boolean is_read;

    public List<DropBean> getInsured() {
        return insured;
    }

    public List<Proportion> getBe_array() {
        return be_array;
    }

    public List<BfBean> getBf() {
        return bf;
    }

    public List<StatusList> getStatus_list() {
        return status_list;
    }

    public PageBean getPage() {
        return page;
    }

    public String getReceive_top_policy_text() {
        return receive_top_policy_text;
    }

    public boolean isHas_policy() {
        return has_policy;
    }

    public boolean isShow_bzfx_btn() {
        return show_bzfx_btn;
    }

    public boolean isIs_read() {
        return is_read;
    }

    /**
     * Payment progress of a policy: paid years of total, in percent (bfb), and the years still to
     * pay.
     */
    public static class BfBean {

        private double bfb;
        private String already;
        private String total;
        private String wait;

        public double getBfb() {
            return bfb;
        }

        public String getAlready() {
            return already;
        }

        public String getTotal() {
            return total;
        }

        public String getWait() {
            return wait;
        }
    }

    /** A family member as kept in the stored family list; the id is read as text. */
    public static class FamilyBean {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * One policy card, as the policy list has it, plus the dashboard's pay button: the payment
     * record it marks and whether it shows.
     */
    public static class ListBean extends MyPolicyBeanNew.ListBean {

        /** Payment record the card's pay button marks. */
        private int is_pay_record_id;
        private boolean show_button;

        public int getIs_pay_record_id() {
            return is_pay_record_id;
        }

        public boolean isShow_button() {
            return show_button;
        }
    }

    /**
     * Coverage by kind: the amounts as shown, each kind's share of the total as a number string,
     * the total and its unit (dw).
     */
    public static class Proportion {

        private String total;
        private String dw;
        private String ill;
        private String ill_proportion;
        private String medical;
        private String medical_proportion;
        private String accident;
        private String accident_proportion;
        private String old;
        private String old_proportion;
        private String money;
        private String money_proportion;
        private String care_money;
        private String care_money_proportion;
        private String other;
        private String other_proportion;

        public String getTotal() {
            return total;
        }

        public String getDw() {
            return dw;
        }

        public String getIll() {
            return ill;
        }

        public String getIll_proportion() {
            return ill_proportion;
        }

        public String getMedical() {
            return medical;
        }

        public String getMedical_proportion() {
            return medical_proportion;
        }

        public String getAccident() {
            return accident;
        }

        public String getAccident_proportion() {
            return accident_proportion;
        }

        public String getOld() {
            return old;
        }

        public String getOld_proportion() {
            return old_proportion;
        }

        public String getMoney() {
            return money;
        }

        public String getMoney_proportion() {
            return money_proportion;
        }

        public String getCare_money() {
            return care_money;
        }

        public String getCare_money_proportion() {
            return care_money_proportion;
        }

        public String getOther() {
            return other;
        }

        public String getOther_proportion() {
            return other_proportion;
        }
    }

    /** One status tab of the home policy list; status is the filter value sent back. */
    public static class StatusList {

        private String name;
        private String status;

        public String getName() {
            return name;
        }

        public String getStatus() {
            return status;
        }
    }
}
