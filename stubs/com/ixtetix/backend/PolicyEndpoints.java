/*
 * Part of the backend stand-in (see BackendStandIn): the endpoints of the policy list, detail, photos, shared policies and the edit screens.
 */
package com.ixtetix.backend;

import com.google.gson.reflect.TypeToken;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The policy store's semantics. A stored policy is a map shaped as `policy/detail` answers (PolicyDetailNewBean's
 * keys) plus "user_id"; a policy added by photo only also carries "up_time" and "img_refuse" (the reason the photos
 * could not be read, "" while they are being read). The fields a user enters are stored as sent; what the app shows
 * from them (status, texts, end date, payment records and counts) is computed by {@link #detail} on every read.
 */
final class PolicyEndpoints {

    /** Product types: code (product_type2, the list's "cate" and "type" filter) to name. */
    static final List<String> PRODUCT_TYPES = Arrays.asList("人寿保险", "重疾保险", "医疗保险", "意外保险", "年金保险", "财产保险", "其他");
    static final List<String> STATUSES = Arrays.asList("保障中", "未生效", "已失效");
    static final List<String> TIME_ORDERS = Arrays.asList("生效时间从近到远", "生效时间从远到近", "添加时间从近到远");
    static final List<String> COVERAGE_UNITS = Arrays.asList("万元", "元", "美元", "份");
    static final List<String> PREMIUM_UNITS = Arrays.asList("元", "美元");
    static final List<String> PERIOD_UNITS = Arrays.asList("年", "月", "天", "岁");

    private final BackendStandIn server;

    PolicyEndpoints(BackendStandIn server) {
        this.server = server;
        server.handle("policy/my_policy_option", this::option);
        server.handle("policy/my_policy", this::list);
        server.handle("policy/delete", req -> server.policies.remove(own(req).get("id")));
        server.handle("policy/detail", req -> withInterpretation(detail(own(req))));
        server.handle("policy/update_pay_status", this::updatePayStatus);
        server.handle("policy/delete_img", req -> setImages(own(req), new ArrayList<String>()));
        server.handle("mine/photo_album", this::photoAlbum);
        server.handle("policy/add_image", this::addImage);
        server.handle("policy/edit_image", req -> setImages(own(req), images(req)));
        server.handle("policy/end_add_show", this::endAddShow);
        server.handle("share/policy_get_list", this::receiveList);
        server.handle("share/policy_get", this::receive);
        server.handle("share/policy_refuse", this::refuse);
        server.handle("policy/edit_policy", this::editPolicy);
        server.handle("policy/edit_policy_main", req -> put(own(req), "main", items(req, "main_policy", true)));
        server.handle("policy/edit_policy_add", req -> put(own(req), "add_policy", items(req, "add_policy", true)));
        server.handle("policy/edit_policy_beneficiary", req -> put(own(req), "beneficiary_arr", beneficiaries(req)));
        server.handle("policy/edit_policy_other", this::editOther);
        server.handle("policy/edit_payment_type_get", req -> {
            own(req);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", schedule(paymentFields(req)));
            return data;
        });
        server.handle("policy/edit_payment_type_sub", this::editPayment);
    }

    // ---- list and filters ----

    Object option(BackendStandIn.Req req) {
        BackendStandIn.User user = req.user();
        List<Map<String, Object>> insured = new ArrayList<>();
        insured.add(drop(0, "全部", true));
        for (Map<String, Object> person : server.insured.values()) {
            if (person.get("user_id").equals(user.id)) {
                insured.add(drop((Integer) person.get("id"), String.valueOf(person.get("name")), false));
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("insured", insured);
        data.put("type", table("全部", PRODUCT_TYPES));
        data.put("status", table("全部", STATUSES));
        data.put("type_large", table("全部", PRODUCT_TYPES));
        List<Map<String, Object>> order = table(null, TIME_ORDERS);
        data.put("time_order", order);
        return data;
    }

    /** The user's policies, filtered by insured/type/status (JSON id lists, 0 = all) or by cate/family_id/status. */
    Object list(BackendStandIn.Req req) {
        BackendStandIn.User user = req.user();
        List<Integer> insured = ids(req, "insured");
        List<Integer> types = ids(req, "type");
        List<Integer> statuses = ids(req, "status");
        if (!req.get("cate").isEmpty() && req.getInt("cate", 0) != 0) {
            types.add(req.getInt("cate", 0));
        }
        if (req.getInt("family_id", 0) != 0) {
            insured.add(req.getInt("family_id", 0));
        }
        List<Integer> order = ids(req, "time_order");
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> p : server.policies.values()) {
            if (p.get("user_id").equals(user.id)) {
                all.add(detail(p));
            }
        }
        List<Map<String, Object>> hits = new ArrayList<>();
        Set<Integer> people = new LinkedHashSet<>();
        for (Map<String, Object> p : all) {
            boolean text = isText(p);
            if (!types.isEmpty() && !(text && types.contains(p.get("product_type2") == null ? 0 : num(p.get("product_type2"))))) {
                continue;
            }
            if (!statuses.isEmpty() && !(text && statuses.contains((Integer) p.get("status")))) {
                continue;
            }
            List<Integer> ofPolicy = insuredIds(p);
            if (!insured.isEmpty() && !containsAny(insured, ofPolicy)) {
                continue;
            }
            hits.add(p);
            people.addAll(ofPolicy);
        }
        int how = order.isEmpty() ? 3 : order.get(0);
        if (how != 3) {
            hits.sort((a, b) -> (how == 1 ? -1 : 1) * str(a.get("start_time")).compareTo(str(b.get("start_time"))));
        } else {
            java.util.Collections.reverse(hits);
        }
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> p : hits) {
            items.add(listItem(p));
        }
        List<Map<String, Object>> cates = new ArrayList<>();
        for (Map<String, Object> t : table("全部", PRODUCT_TYPES)) {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("key", t.get("id"));
            c.put("text", t.get("name"));
            cates.add(c);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("policy_count", hits.size());
        data.put("family_count", people.size());
        data.put("policy_type", cates);
        data.put("list", items);
        return data;
    }

    /** A list row (MyPolicyBeanNew.ListBean) from a computed detail. */
    static Map<String, Object> listItem(Map<String, Object> p) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", p.get("id"));
        item.put("type", isText(p) ? 1 : 0);
        item.put("product_type_name", p.get("product_type"));
        item.put("product_type_img", "");
        item.put("product_name", p.get("product_name"));
        item.put("insured", p.get("insured_str"));
        item.put("duration_time", p.get("duration_time"));
        item.put("year_premium", p.get("year_premium_text"));
        item.put("total_coverage", p.get("total_coverage_text"));
        item.put("next_text1", p.get("pay_time_text"));
        item.put("next_text2", p.get("pay_time"));
        item.put("next_text3", "");
        item.put("protect_text1", p.get("status_text"));
        item.put("protect_text2", "");
        item.put("protect_text3", "");
        item.put("img", p.get("img"));
        item.put("img_small", p.get("img_small"));
        item.put("img_refuse", p.get("img_refuse") == null ? "" : p.get("img_refuse"));
        item.put("up_time", p.get("up_time") == null ? "" : p.get("up_time"));
        return item;
    }

    /** A policy entered as text (a product is named), not one added by photo that nobody has read yet. */
    static boolean isText(Map<String, Object> p) {
        return !str(p.get("product_name")).isEmpty();
    }

    // ---- detail ----

    /** The stored policy of the given id owned by the request's user, or a refusal. */
    Map<String, Object> own(BackendStandIn.Req req) {
        BackendStandIn.User user = req.user();
        Map<String, Object> p = server.policies.get(req.getInt("id", -1));
        if (p == null) {
            throw new BackendStandIn.Refusal(BackendStandIn.REFUSED, "保单不存在");
        }
        if (!p.get("user_id").equals(user.id)) {
            throw new BackendStandIn.Refusal(BackendStandIn.REFUSED, "无权操作此保单");
        }
        return p;
    }

    /**
     * The policy as `policy/detail` answers it: the stored fields (absent ones as "" / 0 / []), plus what is
     * computed from them. Payment records are stored in the policy (their paid state is the user's) and rebuilt
     * when the schedule changes.
     */
    static Map<String, Object> detail(Map<String, Object> p) {
        for (String k : Arrays.asList("status_text", "is_pay_text", "total_coverage_type", "year_premium_type",
                "insured_birthday", "next_pay", "payment_period", "total_coverage", "year_premium", "share_url",
                "is_extend", "extend_time", "extend_time_type", "payment_type_time", "start_time", "end_time",
                "protect_time", "product_type2", "product_name", "company_name", "company_fullname", "company_url",
                "company_phone", "broker_name", "broker_mobile", "policy_holder", "policy_number", "insured",
                "family_name", "total_payment_period", "payment_bank", "payment_card", "content",
                "total_payment_period_type")) {
            if (p.get(k) == null) {
                p.put(k, "");
            }
        }
        for (String k : Arrays.asList("img", "img_small", "image", "add_policy", "insured_arr", "beneficiary_arr", "main")) {
            if (p.get(k) == null) {
                p.put(k, new ArrayList<>());
            }
        }
        for (String k : Arrays.asList("product_id", "company_id", "family_id", "protect_time_type", "payment_type")) {
            p.put(k, num(p.get(k)));
        }
        Map<String, Object> d = new LinkedHashMap<>(p);
        String start = str(p.get("start_time"));
        String end = endTime(p);
        d.put("duration_start_time", start);
        d.put("duration_end_time", end);
        d.put("duration_time", start.isEmpty() ? "" : start + "至" + (num(p.get("protect_time_type")) == 5 ? "终身" : end));
        String today = today();
        int status = start.compareTo(today) > 0 ? 2 : (!end.isEmpty() && end.compareTo(today) < 0 ? 3 : 1);
        d.put("status", status);
        d.put("status_text", STATUSES.get(status - 1));
        int typeCode = num(p.get("product_type2"));
        String typeName = typeCode >= 1 && typeCode <= PRODUCT_TYPES.size() ? PRODUCT_TYPES.get(typeCode - 1) : "";
        d.put("product_type", typeName);
        d.put("product_type_large", typeName);
        String coverage = str(p.get("total_coverage")) + unit(COVERAGE_UNITS, p.get("total_coverage_type"));
        String premium = str(p.get("year_premium")) + unit(PREMIUM_UNITS, p.get("year_premium_type"));
        d.put("total_coverage_text", coverage);
        d.put("total_coverage_detail_text", coverage);
        d.put("total_coverage_type_text", unit(COVERAGE_UNITS, p.get("total_coverage_type")));
        d.put("year_premium_text", premium);
        d.put("year_premium_detail_text", premium);
        d.put("year_premium_type_text", unit(PREMIUM_UNITS, p.get("year_premium_type")));
        StringBuilder insured = new StringBuilder();
        for (Map<?, ?> person : maps(p.get("insured_arr"))) {
            insured.append(insured.length() > 0 ? "、" : "").append(person.get("name"));
        }
        d.put("insured_str", insured.toString());
        StringBuilder beneficiaries = new StringBuilder();
        for (Map<?, ?> b : maps(p.get("beneficiary_arr"))) {
            beneficiaries.append(beneficiaries.length() > 0 ? "，" : "").append(b.get("name"));
            if (!str(b.get("proportion")).isEmpty()) {
                beneficiaries.append(" ").append(b.get("proportion")).append("%");
            }
        }
        d.put("beneficiary_str", beneficiaries.toString());
        // payment records
        List<Map<String, Object>> records = records(p);
        int paid = 0;
        String next = "";
        double paidMoney = 0;
        for (Map<String, Object> r : records) {
            if ("1".equals(r.get("status"))) {
                paid++;
                paidMoney += money(p.get("year_premium"));
            } else if (next.isEmpty()) {
                next = str(r.get("year"));
            }
        }
        d.put("record_all", records);
        d.put("record_small", records.size() > 4 ? new ArrayList<>(records.subList(0, 4)) : records);
        d.put("record_is_zhedie", records.size() > 4);
        d.put("already_year", String.valueOf(paid));
        d.put("unpay_year", records.size() - paid);
        d.put("is_pay", !next.isEmpty() && next.compareTo(today) <= 0 ? 0 : 1);
        d.put("is_pay_text", !next.isEmpty() && next.compareTo(today) <= 0 ? "待缴费" : "");
        d.put("next_pay_status", !next.isEmpty());
        d.put("next_pay", next);
        d.put("next_pay_text", next.isEmpty() ? "" : "下次缴费");
        d.put("pay_time_text", next.isEmpty() ? "" : "下次缴费时间");
        d.put("pay_time", next);
        d.put("bf_text", "已缴保费");
        d.put("bf", trim(paidMoney) + unit(PREMIUM_UNITS, p.get("year_premium_type")));
        d.put("bf_total_text", "总保费");
        d.put("bf_total", trim(money(p.get("year_premium")) * records.size()) + unit(PREMIUM_UNITS, p.get("year_premium_type")));
        d.remove("user_id");
        d.remove("record_key");
        d.remove("img_refuse");
        d.remove("up_time");
        return d;
    }

    /**
     * policy/detail's interpretation entry (JieDuBean): an ordered one as the service tab keeps it, else 3 (add
     * the policy's photos first) while the policy has none, and 5 (buy one, at its price) once it has some.
     */
    Map<String, Object> withInterpretation(Map<String, Object> d) {
        if (d.get("jiedu") == null) {
            Map<String, Object> jiedu = new LinkedHashMap<>();
            jiedu.put("type", ((List<?>) d.get("img")).isEmpty() ? 3 : 5);
            jiedu.put("image", server.services.interpretationImage());
            jiedu.put("price", server.services.interpretationPrice);
            d.put("jiedu", jiedu);
        }
        return d;
    }

    /** The end of cover: by protect_time and its unit (1 days, 2 months, 3 years, 4 up to an age, 5 for life, 6 the given end_time). */
    static String endTime(Map<String, Object> p) {
        int type = num(p.get("protect_time_type"));
        int n = num(p.get("protect_time"));
        if (type == 6 || type == 0) {
            return str(p.get("end_time"));
        }
        if (type == 5) {
            return "";
        }
        Calendar c = date(type == 4 ? str(p.get("insured_birthday")) : str(p.get("start_time")));
        if (c == null) {
            return "";
        }
        c.add(type == 1 ? Calendar.DAY_OF_MONTH : type == 2 ? Calendar.MONTH : Calendar.YEAR, n);
        return format(c);
    }

    /**
     * The stored payment records, rebuilt from the schedule when it changed (a record keeps its paid state by
     * date). A new record is paid when its date has come.
     */
    static List<Map<String, Object>> records(Map<String, Object> p) {
        List<Map<String, Object>> schedule = schedule(p);
        String key = schedule.toString();
        if (!key.equals(p.get("record_key"))) {
            Map<String, Object> old = new LinkedHashMap<>();
            for (Map<?, ?> r : maps(p.get("record_all"))) {
                old.put(str(r.get("year")), r.get("status"));
            }
            List<Map<String, Object>> records = new ArrayList<>();
            int base = num(p.get("id")) * 1000;
            for (int i = 0; i < schedule.size(); i++) {
                String year = str(schedule.get(i).get("year"));
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("id", base + i + 1);
                r.put("year", year);
                r.put("status", old.containsKey(year) ? old.get(year) : year.compareTo(today()) <= 0 ? "1" : "2");
                r.put("is_click", 1);
                records.add(r);
            }
            p.put("record_all", records);
            p.put("record_key", key);
        }
        List<Map<String, Object>> records = new ArrayList<>();
        for (Map<?, ?> r : maps(p.get("record_all"))) {
            records.add(new LinkedHashMap<String, Object>((Map<String, Object>) r));
        }
        return records;
    }

    /**
     * The payment dates of a schedule (ExtendListBean rows): from start_time every payment_type_time years (type 1),
     * months (2), days (5) or once (3), while inside total_payment_period (unit 1 years, 2 months, 3 days, 4 up to an age).
     */
    static List<Map<String, Object>> schedule(Map<String, Object> p) {
        List<Map<String, Object>> rows = new ArrayList<>();
        Calendar start = date(str(p.get("start_time")));
        int type = num(p.get("payment_type"));
        if (start == null || type == 0) {
            return rows;
        }
        String money = str(p.get("year_premium")) + unit(PREMIUM_UNITS, p.get("year_premium_type"));
        if (type == 3) {
            rows.add(row(format(start), money));
            return rows;
        }
        int period = num(p.get("total_payment_period"));
        int periodType = num(p.get("total_payment_period_type"));
        Calendar last = date(periodType == 4 ? str(p.get("insured_birthday")) : format(start));
        if (last == null) {
            return rows;
        }
        last.add(periodType == 2 ? Calendar.MONTH : periodType == 3 ? Calendar.DAY_OF_MONTH : Calendar.YEAR, period);
        int every = Math.max(1, num(p.get("payment_type_time")));
        Calendar at = (Calendar) start.clone();
        while (at.before(last) && rows.size() < 1200) {
            rows.add(row(format(at), money));
            at.add(type == 2 ? Calendar.MONTH : type == 5 ? Calendar.DAY_OF_MONTH : Calendar.YEAR, every);
        }
        return rows;
    }

    static Map<String, Object> row(String year, String money) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("year", year);
        r.put("pay_money", money);
        return r;
    }

    Object updatePayStatus(BackendStandIn.Req req) {
        BackendStandIn.User user = req.user();
        int id = req.getInt("id", -1);
        String status = req.get("status");
        if (!status.equals("1") && !status.equals("2")) {
            throw new BackendStandIn.Refusal(BackendStandIn.REFUSED, "缴费状态不正确");
        }
        for (Map<String, Object> p : server.policies.values()) {
            if (!p.get("user_id").equals(user.id)) {
                continue;
            }
            records(p);
            for (Map<?, ?> r : maps(p.get("record_all"))) {
                if (num(r.get("id")) == id) {
                    ((Map<String, Object>) r).put("status", status);
                    return null;
                }
            }
        }
        throw new BackendStandIn.Refusal(BackendStandIn.REFUSED, "缴费记录不存在");
    }

    // ---- photos ----

    /** The images of a request ("image": Base64 images joined by ";"), stored and answered as URLs. */
    List<String> images(BackendStandIn.Req req) {
        List<String> urls = new ArrayList<>();
        for (String b64 : req.get("image").split(";")) {
            if (b64.trim().isEmpty()) {
                continue;
            }
            byte[] bytes;
            try {
                bytes = java.util.Base64.getMimeDecoder().decode(b64.trim());
            } catch (IllegalArgumentException e) {
                throw new BackendStandIn.Refusal(BackendStandIn.REFUSED, "图片格式错误");
            }
            String path = "img/" + server.newId() + ".jpg";
            server.files.put(path, bytes);
            urls.add(server.root() + path);
        }
        return urls;
    }

    Object setImages(Map<String, Object> p, List<String> urls) {
        p.put("img", urls);
        p.put("img_small", new ArrayList<>(urls));
        p.put("image", new ArrayList<>(urls));
        return null;
    }

    Object addImage(BackendStandIn.Req req) {
        BackendStandIn.User user = req.user();
        List<String> urls = images(req);
        if (urls.isEmpty()) {
            throw new BackendStandIn.Refusal(BackendStandIn.REFUSED, "请上传保单照片");
        }
        int id = server.newId();
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("id", id);
        p.put("user_id", user.id);
        setImages(p, urls);
        p.put("up_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        p.put("img_refuse", "");
        server.policies.put(id, p);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", String.valueOf(id));
        return data;
    }

    /** The photo album: the user's policies with photos, grouped by the month they were added or started. */
    Object photoAlbum(BackendStandIn.Req req) {
        BackendStandIn.User user = req.user();
        Map<String, List<Map<String, Object>>> byTime = new LinkedHashMap<>();
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> p : server.policies.values()) {
            if (p.get("user_id").equals(user.id) && p.get("img") instanceof List && !((List<?>) p.get("img")).isEmpty()) {
                mine.add(p);
            }
        }
        java.util.Collections.reverse(mine);
        for (Map<String, Object> p : mine) {
            String when = str(p.get("up_time")).isEmpty() ? str(p.get("start_time")) : str(p.get("up_time"));
            String month = when.length() >= 7 ? when.substring(0, 7) : when;
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("img_arr", p.get("img"));
            d.put("imgArr_small", p.get("img_small"));
            d.put("portrait", "");
            d.put("product_name", isText(p) ? p.get("product_name") : "待识别保单");
            byTime.computeIfAbsent(month, k -> new ArrayList<>()).add(d);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> e : byTime.entrySet()) {
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("time", e.getKey());
            group.put("data", e.getValue());
            list.add(group);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        return data;
    }

    /** The promotion after adding a policy: offered (addPromotionType) while the user has ordered no interpretation. */
    Object endAddShow(BackendStandIn.Req req) {
        boolean show = ServiceEndpoints.owned(server.services.interpretations, req.user()).isEmpty();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("show", show);
        data.put("img", show ? server.placeholderImage("promotion", 0xFF8A00) : "");
        data.put("type", show ? server.addPromotionType : 0);
        return data;
    }

    // ---- shared policies ----

    /** The shares to the user (matched by mobile), split into waiting and taken, rows as SharePolicyBean.PolicyBean. */
    Object receiveList(BackendStandIn.Req req) {
        BackendStandIn.User user = req.user();
        List<Map<String, Object>> wait = new ArrayList<>();
        List<Map<String, Object>> got = new ArrayList<>();
        for (Map<String, Object> share : server.shares) {
            Map<String, Object> p = server.policies.get(num(share.get("policy_id")));
            if (!user.mobile.equals(share.get("to_mobile")) || p == null || "refuse".equals(share.get("status"))
                    || "wait".equals(share.get("status")) && str(share.get("expires_time")).compareTo(today()) < 0) {
                continue;
            }
            Map<String, Object> row = policyItem(p);
            row.put("isSelect", false);
            ("get".equals(share.get("status")) ? got : wait).add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("already_get", got);
        data.put("wait_get", wait);
        return data;
    }

    /**
     * A policy as the share, receive and interpretation lists show it (SharePolicyBean.PolicyBean), from its
     * computed detail.
     */
    static Map<String, Object> policyItem(Map<String, Object> p) {
        Map<String, Object> d = detail(p);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", p.get("id"));
        row.put("product_name", d.get("product_name"));
        row.put("product_type_name", d.get("product_type"));
        row.put("insured", d.get("insured_str"));
        List<Object> names = new ArrayList<>();
        for (Map<?, ?> person : maps(d.get("insured_arr"))) {
            names.add(person.get("name"));
        }
        row.put("insured_array", names);
        row.put("duration_time", d.get("duration_time"));
        row.put("year_premium", d.get("year_premium"));
        row.put("year_premium_type", d.get("year_premium_type_text"));
        row.put("total_coverage", d.get("total_coverage"));
        row.put("total_coverage_type", d.get("total_coverage_type_text"));
        return row;
    }

    /** Takes the shared policies of the given ids: each becomes a copy owned by the user. */
    Object receive(BackendStandIn.Req req) {
        BackendStandIn.User user = req.user();
        List<Integer> ids = ids(req, "ids");
        if (ids.isEmpty()) {
            throw new BackendStandIn.Refusal(BackendStandIn.REFUSED, "请选择保单");
        }
        for (Integer id : ids) {
            Map<String, Object> share = waitingShare(user, id);
            if (share == null) {
                throw new BackendStandIn.Refusal(BackendStandIn.REFUSED, "保单不存在或已领取");
            }
            Map<String, Object> copy = server.gson.fromJson(server.gson.toJson(server.policies.get(id)),
                    new TypeToken<LinkedHashMap<String, Object>>() { }.getType());
            int newId = server.newId();
            for (Map.Entry<String, Object> e : copy.entrySet()) {
                if (e.getValue() instanceof Double && ((Double) e.getValue()) % 1 == 0) {
                    e.setValue(((Double) e.getValue()).intValue());
                }
            }
            copy.put("id", newId);
            copy.put("user_id", user.id);
            copy.remove("record_key");
            server.policies.put(newId, copy);
            share.put("status", "get");
        }
        return null;
    }

    /** Refuses every policy still waiting for the user. */
    Object refuse(BackendStandIn.Req req) {
        BackendStandIn.User user = req.user();
        for (Map<String, Object> share : server.shares) {
            if (user.mobile.equals(share.get("to_mobile")) && "wait".equals(share.get("status"))) {
                share.put("status", "refuse");
            }
        }
        return null;
    }

    Map<String, Object> waitingShare(BackendStandIn.User user, int policyId) {
        for (Map<String, Object> share : server.shares) {
            if (user.mobile.equals(share.get("to_mobile")) && num(share.get("policy_id")) == policyId
                    && "wait".equals(share.get("status"))) {
                return share;
            }
        }
        return null;
    }

    // ---- edits ----

    Object editPolicy(BackendStandIn.Req req) {
        BackendStandIn.User user = req.user();
        Map<String, Object> p = own(req);
        for (String k : Arrays.asList("company_id", "product_id", "policy_holder", "start_time")) {
            if (req.get(k).isEmpty() || "0".equals(req.get(k))) {
                throw new BackendStandIn.Refusal(BackendStandIn.REFUSED, "请填写完整保单信息");
            }
        }
        List<Map<String, Object>> insured = new ArrayList<>();
        for (Integer id : ids(req, "insured")) {
            Map<String, Object> person = server.insured.get(id);
            if (person == null || !person.get("user_id").equals(user.id)) {
                throw new BackendStandIn.Refusal(BackendStandIn.REFUSED, "被保险人不存在");
            }
            Map<String, Object> drop = new LinkedHashMap<>();
            drop.put("id", id);
            drop.put("name", person.get("name"));
            drop.put("image", str(person.get("image")));
            drop.put("isSelect", true);
            insured.add(drop);
        }
        if (insured.isEmpty()) {
            throw new BackendStandIn.Refusal(BackendStandIn.REFUSED, "请至少添加一个被保险人");
        }
        p.put("insured_arr", insured);
        p.put("family_id", insured.get(0).get("id"));
        p.put("family_name", insured.get(0).get("name"));
        p.put("insured", req.get("insured"));
        for (String k : Arrays.asList("policy_number", "policy_holder", "protect_time", "insured_birthday", "start_time",
                "end_time", "total_coverage", "total_coverage_type")) {
            p.put(k, req.get(k));
        }
        if (!req.get("total_payment_period").isEmpty()) {
            p.put("total_payment_period", req.get("total_payment_period"));
            p.put("total_payment_period_type", req.get("total_payment_period_type"));
        }
        if (!req.get("product_type").isEmpty()) {
            p.put("product_type2", req.get("product_type"));
        }
        p.put("protect_time_type", req.getInt("protect_time_type", 3));
        int company = req.getInt("company_id", 0);
        int product = req.getInt("product_id", 0);
        if (company != num(p.get("company_id"))) {
            Map<String, Object> c = server.policyAdd.companies.get(company);
            if (c == null) {
                throw new BackendStandIn.Refusal(BackendStandIn.REFUSED, "保险公司不存在");
            }
            p.put("company_id", company);
            p.put("company_name", c.get("name"));
            p.put("company_fullname", c.get("name"));
            p.put("company_url", "");
            p.put("company_phone", "");
        }
        if (product != num(p.get("product_id"))) {
            Map<String, Object> prod = server.policyAdd.products.get(product);
            if (prod == null || num(prod.get("company_id")) != company) {
                throw new BackendStandIn.Refusal(BackendStandIn.REFUSED, "保险产品不存在");
            }
            p.put("product_id", product);
            p.put("product_name", prod.get("name"));
            if (req.get("product_type").isEmpty()) {
                p.put("product_type2", prod.get("type"));
            }
        }
        return null;
    }

    /** Coverage items (main_policy) or riders (add_policy) as sent, each with an id. */
    List<Map<String, Object>> items(BackendStandIn.Req req, String field, boolean named) {
        List<Map<String, Object>> list = server.gson.fromJson(req.get(field),
                new TypeToken<List<LinkedHashMap<String, Object>>>() { }.getType());
        if (list == null) {
            throw new BackendStandIn.Refusal(BackendStandIn.REFUSED, "数据格式错误");
        }
        // a row left blank on the screen is no item
        list.removeIf(item -> str(item.get("name")).isEmpty() && str(item.get("coverage")).isEmpty()
                && str(item.get("proportion")).isEmpty() && str(item.get("content")).isEmpty()
                && str(item.get("premium")).isEmpty());
        for (Map<String, Object> item : list) {
            if (named && str(item.get("name")).isEmpty()) {
                throw new BackendStandIn.Refusal(BackendStandIn.REFUSED, "请填写名称");
            }
            if (str(item.get("id")).isEmpty()) {
                item.put("id", String.valueOf(server.newId()));
            }
            if (item.get("coverage_type") != null) {
                item.put("coverage_type", num(item.get("coverage_type")));
                if (item.get("coverage_type_detail") == null) {
                    item.put("coverage_type_detail", unit(COVERAGE_UNITS, item.get("coverage_type")));
                }
            }
            if (item.get("type") != null) {
                item.put("type", String.valueOf(num(item.get("type"))));
                item.put("type_name", unit(PRODUCT_TYPES, item.get("type")));
            }
        }
        return list;
    }

    List<Map<String, Object>> beneficiaries(BackendStandIn.Req req) {
        List<Map<String, Object>> list = items(req, "beneficiary", true);
        int total = 0;
        for (Map<String, Object> b : list) {
            int share = num(b.get("proportion"));
            if (share < 0 || share > 100) {
                throw new BackendStandIn.Refusal(BackendStandIn.REFUSED, "受益人百分比不能大于100");
            }
            total += share;
        }
        if (total > 100) {
            throw new BackendStandIn.Refusal(BackendStandIn.REFUSED, "受益比例之和不能大于100%");
        }
        return list;
    }

    /** Bank, broker and notes; from the after-add screen also beneficiaries, coverage items and riders. */
    Object editOther(BackendStandIn.Req req) {
        Map<String, Object> p = own(req);
        if (!req.get("broker_mobile").isEmpty() && !req.get("broker_mobile").matches("1\\d{10}")) {
            throw new BackendStandIn.Refusal(BackendStandIn.REFUSED, "经纪人手机号格式不正确");
        }
        if (req.form.containsKey("beneficiary")) {
            p.put("beneficiary_arr", beneficiaries(req));
        }
        if (req.form.containsKey("main_policy")) {
            p.put("main", items(req, "main_policy", true));
        }
        if (req.form.containsKey("add_policy")) {
            p.put("add_policy", items(req, "add_policy", true));
        }
        for (String k : Arrays.asList("payment_bank", "payment_card", "broker_name", "broker_mobile", "content")) {
            p.put(k, req.get(k));
        }
        return null;
    }

    Map<String, Object> paymentFields(BackendStandIn.Req req) {
        Map<String, Object> p = new LinkedHashMap<>(own(req));
        if (date(req.get("start_time")) == null) {
            throw new BackendStandIn.Refusal(BackendStandIn.REFUSED, "请选择缴费开始时间");
        }
        int type = req.getInt("payment_type", 0);
        if (type < 1 || type > 5) {
            throw new BackendStandIn.Refusal(BackendStandIn.REFUSED, "请选择缴费方式");
        }
        if (type != 3 && req.getInt("total_payment_period", 0) <= 0) {
            throw new BackendStandIn.Refusal(BackendStandIn.REFUSED, "请填写缴费期限");
        }
        for (String k : Arrays.asList("start_time", "payment_type_time", "total_payment_period",
                "total_payment_period_type", "year_premium", "year_premium_type")) {
            p.put(k, req.get(k));
        }
        p.put("payment_type", type);
        return p;
    }

    Object editPayment(BackendStandIn.Req req) {
        Map<String, Object> fields = paymentFields(req);
        Map<String, Object> p = own(req);
        for (String k : Arrays.asList("start_time", "payment_type_time", "total_payment_period",
                "total_payment_period_type", "year_premium", "year_premium_type", "payment_type")) {
            p.put(k, fields.get(k));
        }
        records(p);
        return null;
    }

    // ---- helpers ----

    static Object put(Map<String, Object> p, String key, Object value) {
        p.put(key, value);
        return null;
    }

    static Map<String, Object> drop(int id, String name, boolean selected) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("name", name);
        m.put("image", "");
        m.put("isSelect", selected);
        return m;
    }

    /** Rows id/name from a table; with a first "all" row of id 0 when all is given. */
    static List<Map<String, Object>> table(String all, List<String> names) {
        List<Map<String, Object>> rows = new ArrayList<>();
        if (all != null) {
            rows.add(drop(0, all, true));
        }
        for (int i = 0; i < names.size(); i++) {
            rows.add(drop(i + 1, names.get(i), false));
        }
        return rows;
    }

    /** A JSON id list of the request, without the "all" id 0. */
    List<Integer> ids(BackendStandIn.Req req, String field) {
        List<Integer> ids = new ArrayList<>();
        if (req.get(field).trim().startsWith("[")) {
            List<Double> raw = server.gson.fromJson(req.get(field), new TypeToken<List<Double>>() { }.getType());
            for (Double d : raw) {
                if (d != null && d.intValue() != 0) {
                    ids.add(d.intValue());
                }
            }
        }
        return ids;
    }

    static List<Integer> insuredIds(Map<String, Object> p) {
        List<Integer> ids = new ArrayList<>();
        for (Map<?, ?> person : maps(p.get("insured_arr"))) {
            ids.add(num(person.get("id")));
        }
        return ids;
    }

    static boolean containsAny(List<Integer> a, List<Integer> b) {
        for (Integer x : b) {
            if (a.contains(x)) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    static List<Map<?, ?>> maps(Object list) {
        List<Map<?, ?>> out = new ArrayList<>();
        if (list instanceof List) {
            for (Object o : (List<Object>) list) {
                if (o instanceof Map) {
                    out.add((Map<?, ?>) o);
                }
            }
        }
        return out;
    }

    static String unit(List<String> units, Object code) {
        int i = num(code);
        return i >= 1 && i <= units.size() ? units.get(i - 1) : "";
    }

    static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    static int num(Object o) {
        if (o instanceof Number) {
            return ((Number) o).intValue();
        }
        try {
            return (int) Double.parseDouble(str(o).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double money(Object o) {
        try {
            return Double.parseDouble(str(o).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String trim(double d) {
        return d % 1 == 0 ? String.valueOf((long) d) : String.format("%.2f", d);
    }

    static Calendar date(String s) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            f.setLenient(false);
            Calendar c = Calendar.getInstance();
            c.setTime(f.parse(s));
            return c;
        } catch (ParseException e) {
            return null;
        }
    }

    static String format(Calendar c) {
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }
}
