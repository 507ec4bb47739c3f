package com.ixtetix.baodanhezi;

import com.ixtetix.backend.BackendStandIn;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Puts policies into the stand-in's store the way the policy endpoints keep them (the fields a user
 * enters, plus "user_id"; `policy/detail` computes status, texts and payment records from them).
 */
public final class Policies {

    /** Product type codes (product_type2). */
    public static final int LIFE = 1;
    public static final int CRITICAL_ILLNESS = 2;
    public static final int MEDICAL = 3;
    public static final int ACCIDENT = 4;

    private Policies() {
    }

    /**
     * A policy of the user insuring one person, from start to end (yyyy-MM-dd), coverage and yearly
     * premium in 元, paid every year from the start for 20 years.
     */
    public static Map<String, Object> add(BackendStandIn server, BackendStandIn.User user, int insuredId, int productType,
                                          String productName, String start, String end, String coverage, String premium) {
        int id = server.newId();
        Map<String, Object> person = server.insured.get(insuredId);
        Map<String, Object> insured = new LinkedHashMap<>();
        insured.put("id", insuredId);
        insured.put("name", person.get("name"));
        Map<String, Object> policy = new LinkedHashMap<>();
        policy.put("id", id);
        policy.put("user_id", user.id);
        policy.put("product_type2", productType);
        policy.put("product_name", productName);
        policy.put("company_name", "测试人寿");
        policy.put("policy_holder", person.get("name"));
        policy.put("insured", person.get("name"));
        policy.put("insured_arr", new ArrayList<>(Collections.singletonList(insured)));
        policy.put("family_id", server.selfInsuredId(user));
        policy.put("start_time", start);
        policy.put("protect_time_type", 6);
        policy.put("end_time", end);
        policy.put("total_coverage", coverage);
        policy.put("total_coverage_type", 2);
        policy.put("year_premium", premium);
        policy.put("year_premium_type", 1);
        policy.put("payment_type", 1);
        policy.put("payment_type_time", 1);
        policy.put("total_payment_period", 20);
        policy.put("total_payment_period_type", 1);
        synchronized (server) {
            server.policies.put(id, policy);
        }
        return policy;
    }

    /**
     * A policy entered as text for the user, insuring the user's own person, with insurer, product and
     * empty item lists: yearly payments of the premium from start, for the given number of years, cover
     * for 20 years.
     */
    public static Map<String, Object> add(BackendStandIn server, BackendStandIn.User user, String product, int type,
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
        synchronized (server) {
            server.policies.put(id, p);
        }
        return p;
    }

    /** A policy in force from 2020 to 2040. */
    public static Map<String, Object> inForce(BackendStandIn server, BackendStandIn.User user, int insuredId, int productType,
                                              String productName, String coverage, String premium) {
        return add(server, user, insuredId, productType, productName, "2020-01-01", "2040-01-01", coverage, premium);
    }

    /** Today moved by years, as yyyy-MM-dd. */
    public static String yearsFromToday(int years) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, years);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /** Marks the payment of that date as not paid, as the user can (the payment records keep it). */
    public static void unpaid(Map<String, Object> policy, String date) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("year", date);
        record.put("status", "2");
        List<Map<String, Object>> records = new ArrayList<>();
        records.add(record);
        policy.put("record_all", records);
    }

    /** The stored payment record of that date, or null. */
    public static Map<String, Object> record(Map<String, Object> policy, String date) {
        for (Map<String, Object> record : list(policy, "record_all")) {
            if (date.equals(record.get("year"))) {
                return record;
            }
        }
        return null;
    }

    /** The policy's list under the key (items, insured persons, beneficiaries, payment records). */
    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> list(Map<String, Object> policy, String key) {
        return (List<Map<String, Object>>) policy.get(key);
    }
}
