/*
 * Part of the backend stand-in (see BackendStandIn): the endpoints of adding a policy (by hand, insurer and product picker, supplement).
 *
 * Insurers and products are maps {"id", "name", "pinyin", ("type", "company_id" for a product), "user_id"}:
 * user_id 0 for the few the stand-in knows from the start, else the user who added it (seen only by that
 * user). A new policy goes into server.policies with the fields the user entered, under PolicyDetailNewBean's
 * keys, plus "user_id"; PolicyEndpoints.detail computes the rest (status, texts, records) on every read, and
 * PolicyEndpoints answers `policy/detail`, `policy/edit_policy_other` and `policy/end_add_show`.
 */
package com.ixtetix.backend;

import com.google.gson.reflect.TypeToken;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class PolicyAddEndpoints {

    /** Product types: code = index + 1, as `policy/my_policy_option` lists them. */
    static final List<String> PRODUCT_TYPES = PolicyEndpoints.PRODUCT_TYPES;

    private final BackendStandIn server;
    final Map<Integer, Map<String, Object>> companies = new LinkedHashMap<>();
    final Map<Integer, Map<String, Object>> products = new LinkedHashMap<>();

    PolicyAddEndpoints(BackendStandIn server) {
        this.server = server;
        int a = company("安康人寿", "ankangrenshou");
        product(a, "安康重疾保障计划", "ankangzhongji", 2);
        product(a, "安康百万医疗", "ankangbaiwanyiliao", 3);
        int b = company("北辰财产保险", "beichencaichanbaoxian");
        product(b, "北辰综合意外险", "beichenzongheyiwai", 4);
        product(b, "北辰家财险", "beichenjiacai", 6);
        int h = company("和泰人寿", "hetairenshou");
        product(h, "和泰定期寿险", "hetaidingqishouxian", 1);
        product(h, "和泰养老年金", "hetaiyanglaonianjin", 5);
        server.handle("policy/get_company", this::getCompany);
        server.handle("policy/get_product", this::getProduct);
        server.handle("policy/add_company", this::addCompany);
        server.handle("policy/add_product", this::addProduct);
        server.handle("policy/add", this::add);
        server.handle("policy/add_three", this::addThree);
        server.handle("policy/add_other", this::addOther);
    }

    // ---- insurers and products ----

    private int company(String name, String pinyin) {
        Map<String, Object> c = entry(name, pinyin, 0);
        companies.put((Integer) c.get("id"), c);
        return (Integer) c.get("id");
    }

    private void product(int companyId, String name, String pinyin, int type) {
        Map<String, Object> p = entry(name, pinyin, 0);
        p.put("type", String.valueOf(type));
        p.put("company_id", companyId);
        products.put((Integer) p.get("id"), p);
    }

    private Map<String, Object> entry(String name, String pinyin, int userId) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("id", server.newId());
        e.put("name", name);
        e.put("pinyin", pinyin);
        e.put("user_id", userId);
        return e;
    }

    private static boolean visible(Map<String, Object> e, BackendStandIn.User user) {
        return e.get("user_id").equals(0) || e.get("user_id").equals(user.id);
    }

    /** The picker's City as the app reads it. */
    private static Map<String, Object> city(Map<String, Object> e) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("id", e.get("id"));
        c.put("name", e.get("name"));
        c.put("pinyin", e.get("pinyin"));
        if (e.containsKey("type")) {
            c.put("type", e.get("type"));
        }
        return c;
    }

    /**
     * The picker's answer: "list" (known entries by the initial of their pinyin), "other" (those the
     * user added) and "history" (the ones of the user's own policies, latest first).
     */
    private Map<String, Object> pickerAnswer(List<Map<String, Object>> entries, List<Integer> usedIds) {
        Map<String, List<Map<String, Object>>> list = new TreeMap<>();
        List<Map<String, Object>> other = new ArrayList<>();
        List<Map<String, Object>> history = new ArrayList<>();
        entries.sort((x, y) -> ((String) x.get("pinyin")).compareTo((String) y.get("pinyin")));
        for (Map<String, Object> e : entries) {
            if (e.get("user_id").equals(0)) {
                String letter = ((String) e.get("pinyin")).substring(0, 1).toUpperCase();
                list.computeIfAbsent(letter, k -> new ArrayList<>()).add(city(e));
            } else {
                other.add(city(e));
            }
        }
        for (Integer id : usedIds) {
            for (Map<String, Object> e : entries) {
                if (e.get("id").equals(id)) {
                    history.add(city(e));
                }
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        data.put("other", other);
        data.put("history", history);
        return data;
    }

    /** Ids under the key in the user's policies, latest policy first, each once. */
    private List<Integer> usedBy(BackendStandIn.User user, String key) {
        List<Integer> ids = new ArrayList<>();
        List<Map<String, Object>> own = new ArrayList<>(server.policies.values());
        for (int i = own.size() - 1; i >= 0; i--) {
            Object id = own.get(i).get(key);
            if (own.get(i).get("user_id").equals(user.id) && id != null && !ids.contains(id)) {
                ids.add((Integer) id);
            }
        }
        return ids;
    }

    Object getCompany(BackendStandIn.Req req) {
        BackendStandIn.User user = req.user();
        List<Map<String, Object>> entries = new ArrayList<>();
        for (Map<String, Object> c : companies.values()) {
            if (visible(c, user)) {
                entries.add(c);
            }
        }
        return pickerAnswer(entries, usedBy(user, "company_id"));
    }

    Object getProduct(BackendStandIn.Req req) {
        BackendStandIn.User user = req.user();
        Map<String, Object> company = visibleCompany(req.getInt("company_id", 0), user);
        List<Map<String, Object>> entries = new ArrayList<>();
        for (Map<String, Object> p : products.values()) {
            if (p.get("company_id").equals(company.get("id")) && visible(p, user)) {
                entries.add(p);
            }
        }
        return pickerAnswer(entries, usedBy(user, "product_id"));
    }

    private Map<String, Object> visibleCompany(int id, BackendStandIn.User user) {
        Map<String, Object> company = companies.get(id);
        if (company == null || !visible(company, user)) {
            throw new BackendStandIn.Refusal(BackendStandIn.REFUSED, "保险公司不存在");
        }
        return company;
    }

    private static Map<String, Object> dataId(Object id) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", String.valueOf(id));
        return data;
    }

    Object addCompany(BackendStandIn.Req req) {
        BackendStandIn.User user = req.user();
        String name = req.get("name").trim();
        if (name.isEmpty()) {
            throw new BackendStandIn.Refusal(BackendStandIn.REFUSED, "请填写保险公司名称");
        }
        for (Map<String, Object> c : companies.values()) {
            if (visible(c, user) && c.get("name").equals(name)) {
                throw new BackendStandIn.Refusal(BackendStandIn.REFUSED, "该保险公司已存在");
            }
        }
        Map<String, Object> c = entry(name, "#" + name, user.id);
        companies.put((Integer) c.get("id"), c);
        return dataId(c.get("id"));
    }

    Object addProduct(BackendStandIn.Req req) {
        BackendStandIn.User user = req.user();
        Map<String, Object> company = visibleCompany(req.getInt("company_id", 0), user);
        String name = req.get("name").trim();
        if (name.isEmpty()) {
            throw new BackendStandIn.Refusal(BackendStandIn.REFUSED, "请填写保险产品名称");
        }
        int type = req.getInt("type", 0);
        if (type < 1 || type > PRODUCT_TYPES.size()) {
            throw new BackendStandIn.Refusal(BackendStandIn.REFUSED, "请选择产品类型");
        }
        for (Map<String, Object> p : products.values()) {
            if (p.get("company_id").equals(company.get("id")) && visible(p, user) && p.get("name").equals(name)) {
                throw new BackendStandIn.Refusal(BackendStandIn.REFUSED, "该保险产品已存在");
            }
        }
        Map<String, Object> p = entry(name, "#" + name, user.id);
        p.put("type", String.valueOf(type));
        p.put("company_id", company.get("id"));
        products.put((Integer) p.get("id"), p);
        return dataId(p.get("id"));
    }

    // ---- policies ----

    /** Step one / two of an add (or its repeat with "id"): checks the form and stores the policy. */
    Object add(BackendStandIn.Req req) {
        BackendStandIn.User user = req.user();
        Map<String, Object> policy;
        if (req.get("id").isEmpty()) {
            policy = newPolicy(user);
        } else {
            policy = owned(req);
        }
        Map<String, Object> company = visibleCompany(req.getInt("company_id", 0), user);
        Map<String, Object> product = products.get(req.getInt("product_id", 0));
        if (product == null || !visible(product, user) || !product.get("company_id").equals(company.get("id"))) {
            throw new BackendStandIn.Refusal(BackendStandIn.REFUSED, "请选择保险产品");
        }
        int type = req.getInt("product_type", 0);
        if (type < 1 || type > PRODUCT_TYPES.size()) {
            throw new BackendStandIn.Refusal(BackendStandIn.REFUSED, "请选择产品类型");
        }
        String holder = req.get("policy_holder").trim();
        if (holder.isEmpty()) {
            throw new BackendStandIn.Refusal(BackendStandIn.REFUSED, "请填写投保人");
        }
        List<Map<String, Object>> insuredArr = new ArrayList<>();
        List<Double> insuredIds = parse(req.get("insured"), new TypeToken<List<Double>>() {});
        for (Double id : insuredIds == null ? new ArrayList<Double>() : insuredIds) {
            Map<String, Object> person = server.insured.get(id.intValue());
            if (person == null || !person.get("user_id").equals(user.id)) {
                throw new BackendStandIn.Refusal(BackendStandIn.REFUSED, "被保险人不存在");
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", person.get("id"));
            item.put("name", person.get("name"));
            item.put("image", person.get("image"));
            insuredArr.add(item);
        }
        if (insuredArr.isEmpty()) {
            throw new BackendStandIn.Refusal(BackendStandIn.REFUSED, "请至少添加一个被保险人");
        }
        String start = req.get("start_time");
        String end = req.get("end_time");
        if (!isDate(start)) {
            throw new BackendStandIn.Refusal(BackendStandIn.REFUSED, "请填写保险开始时间");
        }
        if (!end.isEmpty() && (!isDate(end) || end.compareTo(start) <= 0)) {
            throw new BackendStandIn.Refusal(BackendStandIn.REFUSED, "保险结束时间不能大于开始时间");
        }
        String birthday = req.get("insured_birthday");
        if (!birthday.isEmpty() && !isDate(birthday)) {
            throw new BackendStandIn.Refusal(BackendStandIn.REFUSED, "被保人出生日期格式错误");
        }
        List<Map<String, Object>> beneficiaryArr = req.form.containsKey("beneficiary")
                ? beneficiaries(req.get("beneficiary")) : null;
        List<Map<String, Object>> main = req.form.containsKey("main_policy") ? items(req.get("main_policy"), false) : null;
        List<Map<String, Object>> riders = req.form.containsKey("add_policy") ? items(req.get("add_policy"), true) : null;
        int familyId = req.getInt("family_id", 0);
        Map<String, Object> owner = server.insured.get(familyId);
        if (owner == null || !owner.get("user_id").equals(user.id)) {
            familyId = (Integer) insuredArr.get(0).get("id");
            owner = server.insured.get(familyId);
        }
        policy.put("family_id", familyId);
        policy.put("family_name", owner.get("name"));
        policy.put("policy_number", req.get("policy_number"));
        policy.put("company_id", company.get("id"));
        policy.put("company_name", company.get("name"));
        policy.put("company_fullname", company.get("name"));
        policy.put("product_id", product.get("id"));
        policy.put("product_name", product.get("name"));
        policy.put("product_type2", String.valueOf(type));
        policy.put("policy_holder", holder);
        policy.put("insured_arr", insuredArr);
        policy.put("insured", req.get("insured"));
        policy.put("protect_time", req.get("protect_time"));
        policy.put("protect_time_type", req.getInt("protect_time_type", 3));
        policy.put("start_time", start);
        policy.put("end_time", end);
        policy.put("insured_birthday", birthday);
        policy.put("total_coverage", req.get("total_coverage"));
        policy.put("total_coverage_type", String.valueOf(req.getInt("total_coverage_type", 1)));
        policy.put("year_premium", req.get("year_premium"));
        policy.put("year_premium_type", String.valueOf(req.getInt("year_premium_type", 1)));
        policy.put("total_payment_period", req.get("total_payment_period"));
        policy.put("total_payment_period_type", String.valueOf(req.getInt("total_payment_period_type", 1)));
        policy.put("payment_type", req.getInt("payment_type", 1));
        policy.put("payment_type_time", req.get("payment_type_time"));
        if (beneficiaryArr != null) {
            policy.put("beneficiary_arr", beneficiaryArr);
        }
        if (main != null) {
            policy.put("main", main);
        }
        if (riders != null) {
            policy.put("add_policy", riders);
        }
        server.policies.put((Integer) policy.get("id"), policy);
        return dataId(policy.get("id"));
    }

    /** Step three: coverage items and riders. */
    Object addThree(BackendStandIn.Req req) {
        Map<String, Object> policy = owned(req);
        List<Map<String, Object>> main = items(req.get("main_policy"), false);
        List<Map<String, Object>> riders = items(req.get("add_policy"), true);
        policy.put("main", main);
        policy.put("add_policy", riders);
        return null;
    }

    /** Step five: payment account, broker and notes. */
    Object addOther(BackendStandIn.Req req) {
        Map<String, Object> policy = owned(req);
        other(policy, req);
        return null;
    }

    // ---- helpers ----

    private Map<String, Object> newPolicy(BackendStandIn.User user) {
        Map<String, Object> p = new LinkedHashMap<>();
        int id = server.newId();
        p.put("id", id);
        p.put("user_id", user.id);
        for (String key : new String[]{"add_policy", "main", "beneficiary_arr"}) {
            p.put(key, new ArrayList<>());
        }
        return p;
    }

    /** The policy named by "id", if it is the user's. */
    private Map<String, Object> owned(BackendStandIn.Req req) {
        BackendStandIn.User user = req.user();
        Map<String, Object> policy = server.policies.get(req.getInt("id", 0));
        if (policy == null || !policy.get("user_id").equals(user.id)) {
            throw new BackendStandIn.Refusal(BackendStandIn.REFUSED, "保单不存在");
        }
        return policy;
    }

    private void other(Map<String, Object> policy, BackendStandIn.Req req) {
        String mobile = req.get("broker_mobile");
        if (!mobile.isEmpty() && !mobile.matches("[0-9 _]{1,20}")) {
            throw new BackendStandIn.Refusal(BackendStandIn.REFUSED, "手机号只能是包含空格和_的20位数字");
        }
        for (String key : new String[]{"payment_bank", "payment_card", "broker_name", "broker_mobile", "content"}) {
            policy.put(key, req.get(key));
        }
    }

    private <T> T parse(String json, TypeToken<T> type) {
        try {
            return server.gson.fromJson(json, type.getType());
        } catch (RuntimeException e) {
            throw new BackendStandIn.Refusal(BackendStandIn.REFUSED, "数据格式错误");
        }
    }

    /** Beneficiaries from the form's JSON; each share 0..100 and all together at most 100. */
    private List<Map<String, Object>> beneficiaries(String json) {
        List<Map<String, Object>> list = parse(json.isEmpty() ? "[]" : json,
                new TypeToken<List<Map<String, Object>>>() {});
        List<Map<String, Object>> result = new ArrayList<>();
        int total = 0;
        for (Map<String, Object> b : list == null ? new ArrayList<Map<String, Object>>() : list) {
            String name = b.get("name") == null ? "" : b.get("name").toString().trim();
            String proportion = b.get("proportion") == null ? "" : b.get("proportion").toString().trim();
            if (name.isEmpty()) {
                continue;
            }
            if (!proportion.isEmpty()) {
                int share;
                try {
                    share = Integer.parseInt(proportion);
                } catch (NumberFormatException e) {
                    throw new BackendStandIn.Refusal(BackendStandIn.REFUSED, "受益比例格式错误");
                }
                if (share < 0 || share > 100) {
                    throw new BackendStandIn.Refusal(BackendStandIn.REFUSED, "受益人百分比不能大于100");
                }
                total += share;
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", String.valueOf(server.newId()));
            item.put("name", name);
            item.put("proportion", proportion);
            result.add(item);
        }
        if (total > 100) {
            throw new BackendStandIn.Refusal(BackendStandIn.REFUSED, "受益比例合计不能超过100%");
        }
        return result;
    }

    /** Coverage items (MainPolicyBean) or riders (AddPolicyBean) from the form's JSON; unnamed rows are dropped. */
    private List<Map<String, Object>> items(String json, boolean riders) {
        List<Map<String, Object>> list = parse(json.isEmpty() ? "[]" : json,
                new TypeToken<List<Map<String, Object>>>() {});
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> row : list == null ? new ArrayList<Map<String, Object>>() : list) {
            String name = row.get("name") == null ? "" : row.get("name").toString().trim();
            if (name.isEmpty()) {
                continue;
            }
            int coverageType = row.get("coverage_type") instanceof Number
                    ? ((Number) row.get("coverage_type")).intValue() : 1;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", String.valueOf(server.newId()));
            item.put("name", name);
            if (riders) {
                int type = 0;
                try {
                    type = Integer.parseInt(String.valueOf(row.get("type")));
                } catch (NumberFormatException e) {
                    type = 0;
                }
                if (type < 1 || type > PRODUCT_TYPES.size()) {
                    throw new BackendStandIn.Refusal(BackendStandIn.REFUSED, "请选择附加险类型");
                }
                item.put("type", String.valueOf(type));
                item.put("type_name", PRODUCT_TYPES.get(type - 1));
            }
            item.put("coverage", text(row.get("coverage")));
            item.put("coverage_type", coverageType);
            item.put("coverage_type_detail", coverageType >= 1 && coverageType <= PolicyEndpoints.COVERAGE_UNITS.size()
                    ? PolicyEndpoints.COVERAGE_UNITS.get(coverageType - 1) : "");
            item.put("insured", text(row.get("insured")));
            item.put("premium", text(row.get("premium")));
            if (!riders) {
                item.put("content", text(row.get("content")));
            }
            result.add(item);
        }
        return result;
    }

    private static String text(Object value) {
        return value == null ? "" : value.toString();
    }

    private static boolean isDate(String text) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        format.setLenient(false);
        try {
            return text.length() == 10 && format.parse(text) != null;
        } catch (ParseException e) {
            return false;
        }
    }
}
