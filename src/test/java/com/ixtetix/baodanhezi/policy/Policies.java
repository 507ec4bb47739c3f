package com.ixtetix.baodanhezi.policy;

import com.ixtetix.backend.BackendStandIn;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Puts policies into the stand-in's store directly, shaped as `policy/detail` answers them. */
final class Policies {

    private Policies() {
    }

    /**
     * A policy entered as text for the user, insuring the user's own person: yearly payments of the
     * premium from start, for the given number of years, cover for 20 years.
     */
    static Map<String, Object> add(BackendStandIn server, BackendStandIn.User user, String product, int type,
                                   String start, int years, String premium) {
        int id = server.newId();
        int self = server.selfInsuredId(user);
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("id", id);
        p.put("user_id", user.id);
        p.put("policy_number", "P" + id);
        p.put("company_id", 7);
        p.put("company_name", "平安");
        p.put("company_fullname", "平安人寿保险股份有限公司");
        p.put("company_url", "http://127.0.0.1/company/7");
        p.put("company_phone", "95511");
        p.put("product_id", 70 + type);
        p.put("product_name", product);
        p.put("product_type2", String.valueOf(type));
        p.put("policy_holder", "张三");
        Map<String, Object> person = new LinkedHashMap<>();
        person.put("id", self);
        person.put("name", server.insured.get(self).get("name"));
        person.put("image", "");
        person.put("isSelect", true);
        p.put("insured_arr", new ArrayList<>(Arrays.asList(person)));
        p.put("insured", "[" + self + "]");
        p.put("family_id", self);
        p.put("start_time", start);
        p.put("protect_time", "20");
        p.put("protect_time_type", 3);
        p.put("total_coverage", "50");
        p.put("total_coverage_type", "1");
        p.put("year_premium", premium);
        p.put("year_premium_type", "1");
        p.put("payment_type", 1);
        p.put("payment_type_time", "1");
        p.put("total_payment_period", String.valueOf(years));
        p.put("total_payment_period_type", "1");
        p.put("main", new ArrayList<>());
        p.put("add_policy", new ArrayList<>());
        p.put("beneficiary_arr", new ArrayList<>());
        server.policies.put(id, p);
        return p;
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(Map<String, Object> policy, String key) {
        return (List<Map<String, Object>>) policy.get(key);
    }
}
