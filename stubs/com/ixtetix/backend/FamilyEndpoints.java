/*
 * Part of the backend stand-in (see BackendStandIn): the endpoints of the insured persons.
 *
 * A person in server.insured is a map with these keys:
 *   "id" (int), "user_id" (int, the owner), "myself" (int, 1 for the account's own person, else 0),
 *   "name", "identity" (int, an id of IDENTITY), "role" (that option's name, e.g. "本人"),
 *   "image" (avatar URL, "" for the default avatar), "default_avatar" ("yes" / "no"),
 *   "birthday" ("yyyy-MM-dd" or ""), "work" (int, an id of WORK, 0 = none), "income" (text, as typed),
 *   "loan" (int, an id of LOAN, 0 = none).
 * BackendStandIn.userFor creates the own person with the same keys.
 */
package com.ixtetix.backend;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class FamilyEndpoints {

    /** Relationship options: id and name, in the order the app's role grid shows them. */
    static final Object[][] IDENTITY = {
            {1, "本人"}, {2, "妻子"}, {6, "丈夫"}, {4, "儿子"}, {7, "女儿"}, {3, "父亲"}, {8, "母亲"},
            {9, "宠物"}, {10, "未出世"}, {5, "其他"}};
    /** Occupation classes. */
    static final Object[][] WORK = {
            {1, "一类职业（机关、内勤）"}, {2, "二类职业（外勤、技术）"}, {3, "三类职业（轻体力）"},
            {4, "四类职业（重体力）"}, {5, "五类职业（高空、井下）"}, {6, "六类职业（高危）"}, {7, "学生"},
            {8, "退休、无业"}};
    /** Yearly income ranges. */
    static final Object[][] INCOME = {
            {1, "5万以下"}, {2, "5-10万"}, {3, "10-20万"}, {4, "20-50万"}, {5, "50万以上"}};
    /** Loans. */
    static final Object[][] LOAN = {{1, "无贷款"}, {2, "房贷"}, {3, "车贷"}, {4, "房贷和车贷"}, {5, "其他贷款"}};

    /** Most insured persons one account may keep (the app stops adding at this count). */
    static final int MAX_PERSONS = 101;

    private final BackendStandIn server;

    FamilyEndpoints(BackendStandIn server) {
        this.server = server;
        server.handle("insured/option", this::option);
        server.handle("insured/list", this::list);
        server.handle("insured/list_small", this::listSmall);
        server.handle("insured/add", this::add);
        server.handle("insured/detail", this::detail);
        server.handle("insured/edit", this::edit);
        server.handle("insured/del", this::delete);
    }

    /** The option lists the family screens read (InsSelectBean). */
    Object option(BackendStandIn.Req req) {
        req.user();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("identity", options(IDENTITY));
        data.put("work", options(WORK));
        data.put("income", options(INCOME));
        data.put("loan", options(LOAN));
        return data;
    }

    /** The user's persons (MyFamilyBean), the own person first; identity "0" means all. */
    Object list(BackendStandIn.Req req) {
        BackendStandIn.User user = req.user();
        int identity = req.getInt("identity", 0);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> person : personsOf(user)) {
            if (identity != 0 && !person.get("identity").equals(identity)) {
                continue;
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", person.get("id"));
            item.put("myself", person.get("myself"));
            item.put("name", person.get("name"));
            item.put("portrait", person.get("image"));
            item.put("identity_text", person.get("role"));
            List<Map<String, Object>> policies = policiesOf(person);
            item.put("count", policies.size());
            item.put("total_v21000", totalCoverage(policies));
            list.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        return data;
    }

    /** The user's persons as a short list (HistoryNameBean: id, name, image), as the policy screens pick them. */
    Object listSmall(BackendStandIn.Req req) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> person : personsOf(req.user())) {
            list.add(small(person));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        return data;
    }

    /**
     * Adds a person. Answers its id (AddFamilyBean) with its name and avatar (the DropBean that the
     * policy screens' quick-add reads).
     */
    Object add(BackendStandIn.Req req) {
        BackendStandIn.User user = req.user();
        if (personsOf(user).size() >= MAX_PERSONS) {
            throw new BackendStandIn.Refusal(BackendStandIn.REFUSED, "您的被保险人数量已到达上限");
        }
        Map<String, Object> person = new LinkedHashMap<>();
        int id = server.newId();
        person.put("id", id);
        person.put("user_id", user.id);
        person.put("myself", 0);
        person.put("image", "");
        person.put("default_avatar", "yes");
        fill(person, req);
        server.insured.put(id, person);
        return small(person);
    }

    /** One person (FamilyDetailBean: the head fields and the info the form shows). */
    Object detail(BackendStandIn.Req req) {
        Map<String, Object> person = owned(req);
        Map<String, Object> info = new LinkedHashMap<>();
        for (String key : new String[]{"name", "image", "default_avatar", "birthday", "identity", "income",
                "work", "loan"}) {
            info.put(key, person.get(key));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("name", person.get("name"));
        data.put("identity", person.get("identity"));
        data.put("portrait", person.get("image"));
        data.put("info", info);
        return data;
    }

    /** Saves the form; an empty avatar keeps the current one. The own person stays "本人". */
    Object edit(BackendStandIn.Req req) {
        Map<String, Object> person = owned(req);
        if (person.get("myself").equals(1) && req.getInt("identity", 0) != 1) {
            throw new BackendStandIn.Refusal(BackendStandIn.REFUSED, "本人的关系不可修改");
        }
        fill(person, req);
        return null;
    }

    /** Deletes a person; the account's own person can't be deleted. */
    Object delete(BackendStandIn.Req req) {
        Map<String, Object> person = owned(req);
        if (person.get("myself").equals(1)) {
            throw new BackendStandIn.Refusal(BackendStandIn.REFUSED, "当前登录用户不可删除");
        }
        server.insured.remove(person.get("id"));
        return null;
    }

    // ---- helpers ----

    /** Checks the form fields of add / edit and stores them in the person. */
    private void fill(Map<String, Object> person, BackendStandIn.Req req) {
        String name = req.get("name").trim();
        if (name.isEmpty()) {
            throw new BackendStandIn.Refusal(BackendStandIn.REFUSED, "您还没有填写被保人姓名");
        }
        int identity = req.getInt("identity", 0);
        String role = optionName(IDENTITY, identity);
        if (role == null) {
            throw new BackendStandIn.Refusal(BackendStandIn.REFUSED, "请选择与被保人的关系");
        }
        int work = optionId(WORK, req.get("work"), "职业");
        int loan = optionId(LOAN, req.get("loan"), "贷款");
        String birthday = req.get("birthday").trim();
        if (!birthday.isEmpty()) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            format.setLenient(false);
            try {
                format.parse(birthday);
            } catch (ParseException e) {
                throw new BackendStandIn.Refusal(BackendStandIn.REFUSED, "生日格式不正确");
            }
        }
        String income = req.get("income").trim();
        if (!income.isEmpty() && !income.matches("\\d+(\\.\\d*)?")) {
            throw new BackendStandIn.Refusal(BackendStandIn.REFUSED, "收入格式不正确");
        }
        String avatar = req.get("avatar");
        if (!avatar.isEmpty()) {
            byte[] bytes;
            try {
                bytes = Base64.getMimeDecoder().decode(avatar);
            } catch (IllegalArgumentException e) {
                throw new BackendStandIn.Refusal(BackendStandIn.REFUSED, "头像格式不正确");
            }
            String path = "files/insured_" + person.get("id") + "_" + server.newId() + ".jpg";
            server.files.put(path, bytes);
            person.put("image", server.root() + path);
            person.put("default_avatar", "no");
        }
        person.put("name", name);
        person.put("identity", identity);
        person.put("role", role);
        person.put("birthday", birthday);
        person.put("work", work);
        person.put("income", income);
        person.put("loan", loan);
    }

    /** The person the form's "id" names, if the user owns it. */
    private Map<String, Object> owned(BackendStandIn.Req req) {
        BackendStandIn.User user = req.user();
        Map<String, Object> person = server.insured.get(req.getInt("id", 0));
        if (person == null || !person.get("user_id").equals(user.id)) {
            throw new BackendStandIn.Refusal(BackendStandIn.REFUSED, "被保险人不存在");
        }
        return person;
    }

    /** The user's persons: the own person first, the others in the order they were added. */
    private List<Map<String, Object>> personsOf(BackendStandIn.User user) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> person : server.insured.values()) {
            if (person.get("user_id").equals(user.id)) {
                if (person.get("myself").equals(1)) {
                    list.add(0, person);
                } else {
                    list.add(person);
                }
            }
        }
        return list;
    }

    /** The owner's policies that insure this person (by insured_arr, else by family_id). */
    private List<Map<String, Object>> policiesOf(Map<String, Object> person) {
        int id = (Integer) person.get("id");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> policy : server.policies.values()) {
            if (!person.get("user_id").equals(policy.get("user_id"))) {
                continue;
            }
            boolean insures = false;
            Object arr = policy.get("insured_arr");
            if (arr instanceof List && !((List<?>) arr).isEmpty()) {
                for (Object item : (List<?>) arr) {
                    if (item instanceof Map && number(((Map<?, ?>) item).get("id")) == id) {
                        insures = true;
                    }
                }
            } else {
                insures = number(policy.get("family_id")) == id;
            }
            if (insures) {
                list.add(policy);
            }
        }
        return list;
    }

    /** Sum of the coverages given in 万元 (type "1") or 元 (type "2"), as text in 万. */
    private static String totalCoverage(List<Map<String, Object>> policies) {
        double total = 0;
        for (Map<String, Object> policy : policies) {
            double amount;
            try {
                amount = Double.parseDouble(String.valueOf(policy.get("total_coverage")));
            } catch (NumberFormatException e) {
                continue;
            }
            String type = String.valueOf(policy.get("total_coverage_type"));
            if ("1".equals(type)) {
                total += amount;
            } else if ("2".equals(type)) {
                total += amount / 10000;
            }
        }
        String text = String.format("%.2f", total).replaceAll("\\.?0+$", "");
        return text + "万";
    }

    private static double number(Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        try {
            return Double.parseDouble(String.valueOf(value));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static Map<String, Object> small(Map<String, Object> person) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", person.get("id"));
        item.put("name", person.get("name"));
        item.put("image", person.get("image"));
        return item;
    }

    private static List<Map<String, Object>> options(Object[][] table) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object[] row : table) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", row[0]);
            item.put("name", row[1]);
            list.add(item);
        }
        return list;
    }

    private static String optionName(Object[][] table, int id) {
        for (Object[] row : table) {
            if (row[0].equals(id)) {
                return (String) row[1];
            }
        }
        return null;
    }

    /** An optional option id: "" or "0" is none (0); any other value must be in the table. */
    private static int optionId(Object[][] table, String value, String what) {
        value = value.trim();
        if (value.isEmpty() || value.equals("0")) {
            return 0;
        }
        int id;
        try {
            id = Integer.parseInt(value);
        } catch (NumberFormatException e) {
            id = -1;
        }
        if (optionName(table, id) == null) {
            throw new BackendStandIn.Refusal(BackendStandIn.REFUSED, what + "选项不存在");
        }
        return id;
    }
}
