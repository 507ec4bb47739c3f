/*
 * Part of the backend stand-in (see BackendStandIn): the endpoints of the home tab (family dashboard, premiums, delete, message centre).
 */
package com.ixtetix.backend;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The family dashboard (homepage/index) computed from the stored insured persons, policies (read through
 * {@link PolicyEndpoints#detail}, as `policy/detail` answers them), shares and messages; the message centre
 * (homepage/msg_list). Marking a payment record and deleting a policy are PolicyEndpoints' (they are the
 * policy store's own operations).
 */
final class HomeEndpoints {

    /** Policy cards per dashboard page. */
    static final int PAGE_SIZE = 10;

    /** The status tabs of the dashboard: name and the filter value the app sends back (status as detail computes it). */
    static final String[][] STATUS_TABS = {
            {"全部", "all"}, {"保障中", "1"}, {"待缴费", "pay"}, {"未生效", "2"}, {"已失效", "3"}};

    private final BackendStandIn server;

    HomeEndpoints(BackendStandIn server) {
        this.server = server;
        server.handle("homepage/index", this::index);
        server.handle("homepage/msg_list", this::msgList);
    }

    // ---- homepage/index ----

    /**
     * The dashboard of one family member (insured_id, 0 for the whole family): avatars, coverage
     * summary, this year's premiums, status tabs and one page of policy cards filtered by status. A
     * visitor who is not logged in gets the dashboard of an empty family.
     */
    Object index(BackendStandIn.Req req) {
        BackendStandIn.User user = req.session.user;
        int insuredId = req.getInt("insured_id", -1);
        String status = req.get("status").isEmpty() ? "all" : req.get("status");
        int page = req.getInt("page", 0);
        if (insuredId < 0) {
            throw new BackendStandIn.Refusal(BackendStandIn.REFUSED, "被保险人参数错误");
        }
        if (page < 1) {
            throw new BackendStandIn.Refusal(BackendStandIn.REFUSED, "页码错误");
        }
        if (statusName(status) == null) {
            throw new BackendStandIn.Refusal(BackendStandIn.REFUSED, "保单状态参数错误");
        }

        List<Map<String, Object>> avatars = new ArrayList<>();
        avatars.add(dropBean(0, "全家", ""));
        // The user's policies as policy/detail answers them, with the stored ones beside them.
        List<Map<String, Object>> own = new ArrayList<>();
        Map<Map<String, Object>, Map<String, Object>> stored = new java.util.IdentityHashMap<>();
        boolean memberFound = insuredId == 0;
        if (user != null) {
            for (Map<String, Object> person : server.insured.values()) {
                if (user.id == intOf(person.get("user_id"))) {
                    int id = intOf(person.get("id"));
                    avatars.add(dropBean(id, str(person.get("name")), str(person.get("image"))));
                    memberFound |= id == insuredId;
                }
            }
            for (Map<String, Object> policy : server.policies.values()) {
                if (user.id == intOf(policy.get("user_id"))) {
                    Map<String, Object> detail = PolicyEndpoints.detail(policy);
                    stored.put(detail, policy);
                    own.add(detail);
                }
            }
            Collections.reverse(own);
        }
        if (!memberFound) {
            throw new BackendStandIn.Refusal(BackendStandIn.REFUSED, "被保险人不存在");
        }

        // The member's policies (photo uploads count for the whole family only), newest first.
        List<Map<String, Object>> member = new ArrayList<>();
        for (Map<String, Object> policy : own) {
            if (insuredId == 0 || (isPolicy(policy) && insures(policy, insuredId))) {
                member.add(policy);
            }
        }
        List<Map<String, Object>> shown = new ArrayList<>();
        for (Map<String, Object> policy : member) {
            if (matchesStatus(policy, status)) {
                shown.add(policy);
            }
        }
        int pages = Math.max(1, (shown.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        List<Map<String, Object>> cards = new ArrayList<>();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(shown.size(), page * PAGE_SIZE); i++) {
            cards.add(card(shown.get(i), stored.get(shown.get(i))));
        }

        List<Map<String, Object>> tabs = new ArrayList<>();
        for (String[] tab : STATUS_TABS) {
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("name", tab[0]);
            t.put("status", tab[1]);
            tabs.add(t);
        }
        Map<String, Object> pageBean = new LinkedHashMap<>();
        pageBean.put("total", pages);
        pageBean.put("current", page);

        Map<String, Object> data = new LinkedHashMap<>();
        data.put("insured", avatars);
        data.put("be_array", Collections.singletonList(proportion(member)));
        data.put("bf", Collections.singletonList(premiumsThisYear(member)));
        data.put("status_list", tabs);
        data.put("list", cards);
        data.put("page", pageBean);
        data.put("receive_top_policy_text", user == null ? "" : receiveText(user));
        data.put("has_policy", !own.isEmpty());
        data.put("show_bzfx_btn", !own.isEmpty());
        data.put("is_read", user != null && hasUnread(user));
        return data;
    }

    private static Map<String, Object> dropBean(int id, String name, String image) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", id);
        bean.put("name", name);
        bean.put("image", image);
        return bean;
    }

    private static String statusName(String status) {
        for (String[] tab : STATUS_TABS) {
            if (tab[1].equals(status)) {
                return tab[0];
            }
        }
        return null;
    }

    /** A policy entered as text; one added by photo that nobody has read yet is not. */
    private static boolean isPolicy(Map<String, Object> detail) {
        return PolicyEndpoints.isText(detail);
    }

    /** Whether the person is among the policy's insured persons (insured_arr). */
    private static boolean insures(Map<String, Object> detail, int insuredId) {
        for (Map<?, ?> person : PolicyEndpoints.maps(detail.get("insured_arr"))) {
            if (intOf(person.get("id")) == insuredId) {
                return true;
            }
        }
        return false;
    }

    private static boolean matchesStatus(Map<String, Object> detail, String status) {
        if ("all".equals(status)) {
            return true;
        }
        if (!isPolicy(detail)) {
            return false;
        }
        if ("pay".equals(status)) {
            return duePayment(detail) != null;
        }
        return intOf(detail.get("status")) == Integer.parseInt(status);
    }

    /**
     * The payment record the card's pay button marks: the first record not marked paid (status "2")
     * whose date falls in this year or before, or null when nothing is due.
     */
    private static Map<?, ?> duePayment(Map<String, Object> detail) {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        for (Map<?, ?> record : PolicyEndpoints.maps(detail.get("record_all"))) {
            if (intOf(record.get("status")) == 2 && yearOf(record) <= year) {
                return record;
            }
        }
        return null;
    }

    /** The year of a payment record's date (yyyy-MM-dd). */
    private static int yearOf(Map<?, ?> record) {
        String date = str(record.get("year"));
        return intOf(date.length() >= 4 ? date.substring(0, 4) : date);
    }

    /** One dashboard card (HomeBean.ListBean) of a policy or of a photo upload. */
    private static Map<String, Object> card(Map<String, Object> detail, Map<String, Object> stored) {
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("id", intOf(detail.get("id")));
        if (!isPolicy(detail)) {
            card.put("type", 0);
            card.put("img", detail.get("img"));
            card.put("img_small", detail.get("img_small"));
            card.put("img_refuse", str(stored.get("img_refuse")));
            card.put("up_time", str(stored.get("up_time")));
            return card;
        }
        Map<?, ?> due = duePayment(detail);
        card.put("type", 1);
        card.put("is_pay_record_id", due == null ? 0 : intOf(due.get("id")));
        card.put("show_button", due != null);
        card.put("product_type_name", str(detail.get("product_type")));
        card.put("product_type_img", "");
        card.put("product_name", str(detail.get("product_name")));
        card.put("insured", str(detail.get("insured_str")));
        card.put("duration_time", str(detail.get("duration_time")));
        card.put("year_premium", str(detail.get("year_premium_text")));
        card.put("total_coverage", str(detail.get("total_coverage_text")));
        if (due != null) {
            card.put("next_text1", "待缴" + yearOf(due) + "年保费");
            card.put("next_text2", "");
            card.put("next_text3", "");
        } else if (!str(detail.get("next_pay")).isEmpty()) {
            card.put("next_text1", "距下次缴费");
            card.put("next_text2", String.valueOf(daysUntil(str(detail.get("next_pay")))));
            card.put("next_text3", "天");
        } else {
            card.put("next_text1", "已无待缴保费");
            card.put("next_text2", "");
            card.put("next_text3", "");
        }
        card.put("protect_text1", str(detail.get("status_text")));
        int status = intOf(detail.get("status"));
        String start = str(detail.get("duration_start_time"));
        String end = str(detail.get("duration_end_time"));
        if (status == 2) {
            card.put("protect_text2", "距生效" + daysUntil(start));
            card.put("protect_text3", "天");
        } else if (status == 1) {
            card.put("protect_text2", end.isEmpty() ? "终身保障" : "剩余" + daysUntil(end));
            card.put("protect_text3", end.isEmpty() ? "" : "天");
        } else {
            card.put("protect_text2", "");
            card.put("protect_text3", "");
        }
        return card;
    }

    /** Days from today to a yyyy-MM-dd date (negative when past); 0 when it can't be read. */
    static long daysUntil(String date) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            Date day = format.parse(date);
            Date today = format.parse(format.format(new Date()));
            return Math.round((day.getTime() - today.getTime()) / 86400000.0);
        } catch (ParseException e) {
            return 0;
        }
    }

    // ---- coverage summary and premiums ----

    /** Coverage kinds in the order of the summary: key prefix and the product type words of each. */
    static final String[][] KINDS = {
            {"ill", "重疾", "疾病"}, {"medical", "医疗"}, {"accident", "意外"}, {"old", "年金", "养老", "理财"},
            {"money", "寿险"}, {"care_money", "护理"}};

    private static String kindOf(String productType) {
        for (String[] kind : KINDS) {
            for (int i = 1; i < kind.length; i++) {
                if (productType.contains(kind[i])) {
                    return kind[0];
                }
            }
        }
        return "other";
    }

    /**
     * The coverage summary (HomeBean.Proportion) of the member's policies that are in force or not yet
     * in force, counting amounts in 元 and 万元: the total, each kind's amount and its share of the
     * total in percent. An empty summary has the total "0".
     */
    private static Map<String, Object> proportion(List<Map<String, Object>> policies) {
        Map<String, BigDecimal> amounts = new LinkedHashMap<>();
        for (String[] kind : KINDS) {
            amounts.put(kind[0], BigDecimal.ZERO);
        }
        amounts.put("other", BigDecimal.ZERO);
        BigDecimal total = BigDecimal.ZERO;
        for (Map<String, Object> policy : policies) {
            if (!isPolicy(policy) || intOf(policy.get("status")) == 3) {
                continue;
            }
            BigDecimal coverage = yuan(str(policy.get("total_coverage")), str(policy.get("total_coverage_type_text")));
            String kind = kindOf(str(policy.get("product_type")));
            amounts.put(kind, amounts.get(kind).add(coverage));
            total = total.add(coverage);
        }
        Map<String, Object> p = new LinkedHashMap<>();
        if (total.signum() == 0) {
            p.put("total", "0");
            p.put("dw", "元");
        } else {
            String[] shown = shown(total);
            p.put("total", shown[0]);
            p.put("dw", shown[1]);
        }
        for (Map.Entry<String, BigDecimal> e : amounts.entrySet()) {
            String[] shown = shown(e.getValue());
            p.put(e.getKey(), shown[0] + shown[1]);
            p.put(e.getKey() + "_proportion", total.signum() == 0 ? "0"
                    : e.getValue().multiply(BigDecimal.valueOf(100)).divide(total, 2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString());
        }
        return p;
    }

    /** An amount with its unit text in yuan: 元 as it is, 万元 times ten thousand, other units 0. */
    static BigDecimal yuan(String amount, String unit) {
        if (!"元".equals(unit) && !"万元".equals(unit)) {
            return BigDecimal.ZERO;
        }
        try {
            BigDecimal value = new BigDecimal(amount.trim());
            return "万元".equals(unit) ? value.multiply(BigDecimal.valueOf(10000)) : value;
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /** An amount in yuan as shown: in 万 from ten thousand on, else in 元. */
    private static String[] shown(BigDecimal yuan) {
        if (yuan.compareTo(BigDecimal.valueOf(10000)) >= 0) {
            return new String[]{yuan.divide(BigDecimal.valueOf(10000), 2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString(), "万"};
        }
        return new String[]{yuan.stripTrailingZeros().toPlainString(), "元"};
    }

    /**
     * This year's premiums (HomeBean.BfBean) of the member's policies: the premiums of the payment
     * records dated this year, the part marked paid, its share in percent and what is still to pay.
     */
    private static Map<String, Object> premiumsThisYear(List<Map<String, Object>> policies) {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        BigDecimal total = BigDecimal.ZERO;
        BigDecimal paid = BigDecimal.ZERO;
        for (Map<String, Object> policy : policies) {
            for (Map<?, ?> record : PolicyEndpoints.maps(policy.get("record_all"))) {
                if (yearOf(record) == year) {
                    BigDecimal premium = yuan(str(policy.get("year_premium")), str(policy.get("year_premium_type_text")));
                    total = total.add(premium);
                    if (intOf(record.get("status")) == 1) {
                        paid = paid.add(premium);
                    }
                }
            }
        }
        Map<String, Object> bf = new LinkedHashMap<>();
        bf.put("bfb", total.signum() == 0 ? 0 : paid.multiply(BigDecimal.valueOf(100)).divide(total, 2, BigDecimal.ROUND_HALF_UP).doubleValue());
        bf.put("already", paid.stripTrailingZeros().toPlainString());
        bf.put("total", total.stripTrailingZeros().toPlainString() + "元");
        bf.put("wait", "待缴" + total.subtract(paid).stripTrailingZeros().toPlainString() + "元");
        return bf;
    }

    /** The hint about policies that family members shared with the user and that wait for them. */
    private String receiveText(BackendStandIn.User user) {
        int waiting = 0;
        for (Map<String, Object> share : server.shares) {
            if (user.mobile.equals(str(share.get("to_mobile"))) && "wait".equals(str(share.get("status")))) {
                waiting++;
            }
        }
        return waiting == 0 ? "" : "您有" + waiting + "份家人分享的保单待接收，点击查看";
    }

    private boolean hasUnread(BackendStandIn.User user) {
        for (Map<String, Object> message : server.messages) {
            if (user.id == intOf(message.get("user_id")) && !Boolean.TRUE.equals(message.get("read"))) {
                return true;
            }
        }
        return false;
    }

    // ---- homepage/msg_list ----

    /** The user's messages, newest first (MsgBean); fetching them marks them read. */
    Object msgList(BackendStandIn.Req req) {
        BackendStandIn.User user = req.user();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> message : server.messages) {
            if (user.id == intOf(message.get("user_id"))) {
                Map<String, Object> item = new LinkedHashMap<>(message);
                item.remove("user_id");
                item.remove("read");
                list.add(0, item);
                message.put("read", true);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        return data;
    }

    // ---- helpers ----

    static int intOf(Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            return value == null ? 0 : Integer.parseInt(value.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String str(Object value) {
        return value == null ? "" : value.toString();
    }
}
