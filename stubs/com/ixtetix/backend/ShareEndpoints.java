/*
 * Part of the backend stand-in (see BackendStandIn): the endpoints of sharing policies with family members.
 */
package com.ixtetix.backend;

import com.ixtetix.backend.BackendStandIn.Refusal;
import com.ixtetix.backend.BackendStandIn.Req;
import com.ixtetix.backend.BackendStandIn.User;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each user keeps a list of recipients (share/receive_*, the core's `shareRecipients`) and may send policies to at most
 * {@link #DAILY_SHARES} recipients a day (share/share_count answers how many are left). A send
 * (share/share_do) is confirmed with an SMS code sent to the user's own phone and adds one entry
 * per policy and recipient to the core's {@code shares}.
 */
final class ShareEndpoints {

    /** Recipients a user may send policies to per day. */
    static final int DAILY_SHARES = 3;
    /** Recipients a user may keep. */
    static final int MAX_RECIPIENTS = 120;
    /** Days a share stays open for the recipient. */
    static final int VALID_DAYS = 7;

    private final BackendStandIn server;
    /** The core's recipients store. */
    private final Map<Integer, Map<String, Object>> recipients;

    ShareEndpoints(BackendStandIn server) {
        this.server = server;
        this.recipients = server.shareRecipients;
        server.handle("share/share_count", this::shareCount);
        server.handle("share/policy_choice_list", this::policyChoiceList);
        server.handle("share/receive_list", this::receiveList);
        server.handle("share/receive_add", this::receiveAdd);
        server.handle("share/receive_delete", this::receiveDelete);
        server.handle("share/share_do", this::shareDo);
    }

    private static String today() {
        return LocalDate.now().toString();
    }

    /** Recipients the user may still send to today. */
    private int sharesLeft(User user) {
        Set<Object> sentToday = new LinkedHashSet<>();
        for (Map<String, Object> share : server.shares) {
            if (share.get("from_user_id").equals(user.id) && today().equals(share.get("create_time"))) {
                sentToday.add(share.get("send_id") + "/" + share.get("to_mobile"));
            }
        }
        return Math.max(0, DAILY_SHARES - sentToday.size());
    }

    Object shareCount(Req req) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("count", sharesLeft(req.user()));
        return data;
    }

    /** The names of a policy's insured persons. */
    static List<String> insuredNames(Map<String, Object> policy) {
        List<String> names = new ArrayList<>();
        Object arr = policy.get("insured_arr");
        if (arr instanceof List && !((List<?>) arr).isEmpty()) {
            for (Object person : (List<?>) arr) {
                names.add(String.valueOf(((Map<?, ?>) person).get("name")));
            }
        } else if (policy.get("insured") != null && !String.valueOf(policy.get("insured")).isEmpty()) {
            for (String name : String.valueOf(policy.get("insured")).split("[,，、]")) {
                names.add(name.trim());
            }
        }
        return names;
    }

    private List<Map<String, Object>> ownPolicies(User user) {
        List<Map<String, Object>> own = new ArrayList<>();
        for (Map<String, Object> policy : server.policies.values()) {
            if (policy.get("user_id").equals(user.id)) {
                own.add(policy);
            }
        }
        return own;
    }

    /** The user's policies and, as filter tabs, "全部" and then each insured name once. */
    Object policyChoiceList(Req req) {
        User user = req.user();
        Set<String> insured = new LinkedHashSet<>();
        insured.add("全部");
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> policy : ownPolicies(user)) {
            insured.addAll(insuredNames(policy));
            items.add(PolicyEndpoints.policyItem(policy));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("insured", new ArrayList<>(insured));
        data.put("policy", items);
        return data;
    }

    private List<Map<String, Object>> ownRecipients(User user) {
        List<Map<String, Object>> own = new ArrayList<>();
        for (Map<String, Object> recipient : recipients.values()) {
            if (recipient.get("user_id").equals(user.id)) {
                own.add(recipient);
            }
        }
        return own;
    }

    /** A recipient as ShareFamilyListBean.ListBean reads it. */
    private static Map<String, Object> recipientItem(Map<String, Object> recipient) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", recipient.get("id"));
        item.put("name", recipient.get("name"));
        item.put("phone", recipient.get("phone"));
        return item;
    }

    Object receiveList(Req req) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> recipient : ownRecipients(req.user())) {
            list.add(recipientItem(recipient));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        return data;
    }

    Object receiveAdd(Req req) {
        User user = req.user();
        String phone = req.get("phone").trim();
        if (!phone.matches("1\\d{10}")) {
            throw new Refusal(BackendStandIn.REFUSED, "请填写正确的手机号");
        }
        if (phone.equals(user.mobile)) {
            throw new Refusal(BackendStandIn.REFUSED, "不能添加自己为接收人");
        }
        List<Map<String, Object>> own = ownRecipients(user);
        for (Map<String, Object> recipient : own) {
            if (phone.equals(recipient.get("phone"))) {
                throw new Refusal(BackendStandIn.REFUSED, "该接收人已添加");
            }
        }
        if (own.size() >= MAX_RECIPIENTS) {
            throw new Refusal(BackendStandIn.REFUSED, "您的接收人个数已达到上限" + MAX_RECIPIENTS + "个");
        }
        Map<String, Object> recipient = new LinkedHashMap<>();
        int id = server.newId();
        recipient.put("id", id);
        recipient.put("user_id", user.id);
        recipient.put("name", req.get("name").trim());
        recipient.put("phone", phone);
        recipients.put(id, recipient);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("info", recipientItem(recipient));
        return data;
    }

    private Map<String, Object> ownRecipient(User user, int id) {
        Map<String, Object> recipient = recipients.get(id);
        if (recipient == null || !recipient.get("user_id").equals(user.id)) {
            throw new Refusal(BackendStandIn.REFUSED, "接收人不存在");
        }
        return recipient;
    }

    Object receiveDelete(Req req) {
        User user = req.user();
        recipients.remove(ownRecipient(user, req.getInt("id", 0)).get("id"));
        return null;
    }

    /** The ids of a JSON array field such as "[3,7]", or a refusal. */
    private List<Integer> ids(Req req, String field, String missing) {
        List<?> list;
        try {
            list = server.gson.fromJson(req.get(field), List.class);
        } catch (RuntimeException e) {
            list = null;
        }
        if (list == null || list.isEmpty()) {
            throw new Refusal(BackendStandIn.REFUSED, missing);
        }
        List<Integer> ids = new ArrayList<>();
        for (Object id : list) {
            ids.add(((Number) id).intValue());
        }
        return ids;
    }

    /**
     * Sends the chosen policies to the chosen recipients, after the SMS code sent to the user's own
     * phone. Answers as ShareSubmitBean reads it.
     */
    Object shareDo(Req req) {
        User user = req.user();
        List<Integer> recipientIds = ids(req, "family_id", "请选择接收人");
        List<Integer> policyIds = ids(req, "policy_id", "请选择要分享的保单");
        List<Map<String, Object>> to = new ArrayList<>();
        for (int id : new LinkedHashSet<>(recipientIds)) {
            to.add(ownRecipient(user, id));
        }
        for (int id : policyIds) {
            Map<String, Object> policy = server.policies.get(id);
            if (policy == null || !policy.get("user_id").equals(user.id)) {
                throw new Refusal(BackendStandIn.REFUSED, "保单不存在");
            }
        }
        int left = sharesLeft(user);
        if (to.size() > left) {
            throw new Refusal(BackendStandIn.REFUSED, left == 0 ? "您今天的分享次数已用完" : "您今天还可以分享" + left + "人");
        }
        if (!req.get("mobile").equals(user.mobile)) {
            throw new Refusal(BackendStandIn.REFUSED, "验证码错误");
        }
        server.checkSmsCode(user.mobile, req.get("code"));
        int sendId = server.newId();
        String expires = LocalDate.now().plusDays(VALID_DAYS).toString();
        List<String> names = new ArrayList<>();
        for (Map<String, Object> recipient : to) {
            String name = String.valueOf(recipient.get("name"));
            names.add(name.isEmpty() ? String.valueOf(recipient.get("phone")) : name);
            for (int policyId : new LinkedHashSet<>(policyIds)) {
                Map<String, Object> share = new LinkedHashMap<>();
                share.put("id", server.newId());
                share.put("send_id", sendId);
                share.put("policy_id", policyId);
                share.put("from_user_id", user.id);
                share.put("to_mobile", recipient.get("phone"));
                share.put("to_name", recipient.get("name"));
                share.put("status", "wait");
                share.put("create_time", today());
                share.put("expires_time", expires);
                server.shares.add(share);
            }
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("name", String.join("、", names));
        info.put("expires_time", expires);
        info.put("policy_count", new LinkedHashSet<>(policyIds).size());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("info", info);
        return data;
    }
}
