/*
 * Part of the backend stand-in (see BackendStandIn): the endpoints of the service tab (services, questions, policy interpretation, payments).
 */
package com.ixtetix.backend;

import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The butler (服务) tab: the service cards and adverts (butler/index), insurance questions (question/*), the
 * service survey (question/need_service) and paid policy interpretations (diagnosis/*). An interpretation
 * order is paid only when WeChat's payment notice arrives (wxPayNotify, which only a test calls); the
 * butler's work (answering a question, finishing an interpretation) is likewise a call on this object.
 */
public final class ServiceEndpoints {

    /** The tags a question may carry. */
    public static final List<String> QUESTION_TAGS = Arrays.asList("重疾险", "医疗险", "意外险", "寿险", "理赔", "投保");
    static final int PAGE_SIZE = 10;

    private final BackendStandIn server;
    /** The service cards of the "服务项目" tab, shaped as GuanJiaTabBean; the operator's content. */
    public final List<Map<String, Object>> serviceCards = new ArrayList<>();
    /** The banner adverts, shaped as BulterListBean.AdvertBean. */
    public final List<Map<String, Object>> adverts = new ArrayList<>();
    /** The price of interpreting one policy, in yuan; "0" makes interpretations free. */
    public String interpretationPrice = "9.90";
    /** Interpretations taken per day. */
    public int dailyQuota = 50;
    public String servicerName = "王管家";
    public String servicerWx = "bdhz_guanjia";
    /** Questions by id: question, tag (list), create_time, status (1 waiting, 2 answered), answer, answer_time, user_id. */
    public final Map<Integer, Map<String, Object>> questions = new LinkedHashMap<>();
    /** Survey answers as sent, with "user_id". */
    public final List<Map<String, Object>> surveys = new ArrayList<>();
    /** Interpretation orders by id: user_id, policy_ids, amount, need_pay, paid, prepay_id, wx. */
    public final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();
    /** Interpretations by id: policy_id, user_id, order_id, status (1 in progress, 2 done), time, content, propose. */
    public final Map<Integer, Map<String, Object>> interpretations = new LinkedHashMap<>();
    /** Users with news in "我的服务" they have not opened yet. */
    final List<Integer> unseen = new ArrayList<>();

    ServiceEndpoints(BackendStandIn server) {
        this.server = server;
        server.services = this;
        serviceCards.add(card(1, "保险问答", "专业管家在线解答您的保险疑问", "", ""));
        serviceCards.add(card(2, "方案定制", "根据家庭情况定制保障方案", "", "https://web.policybox.example/plan"));
        serviceCards.add(card(3, "保单解读", "管家逐条解读保单条款", interpretationPrice, ""));
        Map<String, Object> advert = new LinkedHashMap<>();
        advert.put("image", "https://web.policybox.example/banner/butler.png");
        advert.put("type", "url");
        advert.put("respond", "https://web.policybox.example/activity/butler");
        adverts.add(advert);
        server.handle("butler/index", this::index);
        server.handle("question/tag", req -> {
            req.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (String name : QUESTION_TAGS) {
                Map<String, Object> tag = new LinkedHashMap<>();
                tag.put("name", name);
                list.add(tag);
            }
            return one("list", list);
        });
        server.handle("question/add", this::addQuestion);
        server.handle("question/list", this::questionList);
        server.handle("question/need_service", this::needService);
        server.handle("diagnosis/policy_list", this::policyList);
        server.handle("diagnosis/poster", this::poster);
        server.handle("diagnosis/make_order", this::makeOrder);
        server.handle("diagnosis/pay_after", this::payAfter);
        server.handle("diagnosis/list", this::interpretationList);
        server.handle("diagnosis/detail", this::interpretationDetail);
    }

    static Map<String, Object> card(int type, String title, String content, String price, String url) {
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("type", type);
        card.put("title", title);
        card.put("content", content);
        card.put("image", "");
        card.put("url", url);
        card.put("price", price);
        card.put("original_price", "");
        card.put("label_text", "");
        card.put("label_colour", "");
        card.put("label_background_colour", "");
        return card;
    }

    // ---- the tab ----

    Object index(BackendStandIn.Req req) {
        BackendStandIn.User user = req.user();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("advert", adverts);
        if ("my_service".equals(req.get("type"))) {
            data.put("list", myServices(user));
            unseen.remove(Integer.valueOf(user.id));
        } else {
            for (Map<String, Object> card : serviceCards) {
                if (Integer.valueOf(3).equals(card.get("type"))) {
                    card.put("price", interpretationPrice);
                }
            }
            data.put("list", serviceCards);
        }
        data.put("show_red_dot", unseen.contains(user.id));
        return data;
    }

    /** The services the user has used: questions (type 1) and interpretations (type 3), newest news first. */
    private List<Map<String, Object>> myServices(BackendStandIn.User user) {
        List<Map<String, Object>> list = new ArrayList<>();
        List<Map<String, Object>> asked = owned(questions, user);
        if (!asked.isEmpty()) {
            int answered = 0;
            for (Map<String, Object> q : asked) {
                answered += (Integer) q.get("status") == 2 ? 1 : 0;
            }
            Map<String, Object> item = card(1, "保险问答", "已提问" + asked.size() + "个，已回答" + answered + "个", "", "");
            item.put("label_text", answered == asked.size() ? "已回答" : "待回答");
            item.put("label_colour", answered == asked.size() ? "#5C83F5" : "#FF8A00");
            item.put("time", asked.get(asked.size() - 1).get("create_time"));
            item.put("show_red_dot", unseen.contains(user.id) && answered > 0);
            list.add(item);
        }
        List<Map<String, Object>> mine = owned(interpretations, user);
        if (!mine.isEmpty()) {
            int done = 0;
            for (Map<String, Object> i : mine) {
                done += (Integer) i.get("status") == 2 ? 1 : 0;
            }
            Map<String, Object> item = card(3, "保单解读", "已预约" + mine.size() + "份，已解读" + done + "份", "", "");
            item.put("label_text", done == mine.size() ? "已解读" : "解读中");
            item.put("label_colour", done == mine.size() ? "#5C83F5" : "#FF8A00");
            item.put("time", mine.get(mine.size() - 1).get("time"));
            item.put("show_red_dot", unseen.contains(user.id) && done > 0);
            list.add(item);
        }
        return list;
    }

    // ---- questions ----

    Object addQuestion(BackendStandIn.Req req) {
        BackendStandIn.User user = req.user();
        String text = req.get("question").trim();
        if (text.isEmpty()) {
            throw new BackendStandIn.Refusal(BackendStandIn.REFUSED, "请填写您的问题");
        }
        if (text.length() > 1000) {
            throw new BackendStandIn.Refusal(BackendStandIn.REFUSED, "问题不能超过1000字");
        }
        List<String> tags = parse(req.get("tag").isEmpty() ? "[]" : req.get("tag"), new TypeToken<List<String>>() {});
        for (String tag : tags) {
            if (!QUESTION_TAGS.contains(tag)) {
                throw new BackendStandIn.Refusal(BackendStandIn.REFUSED, "标签不存在: " + tag);
            }
        }
        Map<String, Object> q = new LinkedHashMap<>();
        int id = server.newId();
        q.put("id", id);
        q.put("user_id", user.id);
        q.put("question", req.get("question"));
        q.put("tag", tags);
        q.put("create_time", now());
        q.put("status", 1);
        q.put("answer", "");
        q.put("answer_time", "");
        questions.put(id, q);
        return null;
    }

    /** The butler answers a question. */
    public void answerQuestion(int id, String answer) {
        synchronized (server) {
            Map<String, Object> q = questions.get(id);
            q.put("status", 2);
            q.put("answer", answer);
            q.put("answer_time", now());
            markUnseen((Integer) q.get("user_id"));
        }
    }

    Object questionList(BackendStandIn.Req req) {
        List<Map<String, Object>> mine = owned(questions, req.user());
        List<Map<String, Object>> newestFirst = new ArrayList<>();
        for (int i = mine.size() - 1; i >= 0; i--) {
            Map<String, Object> item = new LinkedHashMap<>(mine.get(i));
            item.remove("user_id");
            newestFirst.add(item);
        }
        return page(newestFirst, req.getInt("page", 1));
    }

    Object needService(BackendStandIn.Req req) {
        BackendStandIn.User user = req.user();
        List<Map<String, Object>> answers = parse(req.get("answer"), new TypeToken<List<Map<String, Object>>>() {});
        boolean any = false;
        for (Map<String, Object> a : answers) {
            any |= a.get("answer") != null && !a.get("answer").toString().trim().isEmpty();
        }
        if (!any) {
            throw new BackendStandIn.Refusal(BackendStandIn.REFUSED, "请填写您期待的服务");
        }
        Map<String, Object> survey = new LinkedHashMap<>();
        survey.put("user_id", user.id);
        survey.put("answer", answers);
        surveys.add(survey);
        return null;
    }

    // ---- policy interpretation ----

    Object policyList(BackendStandIn.Req req) {
        BackendStandIn.User user = req.user();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> p : owned(server.policies, user)) {
            Map<String, Object> item = PolicyEndpoints.policyItem(p);
            boolean interpreted = false;
            for (Map<String, Object> i : interpretations.values()) {
                interpreted |= i.get("policy_id").equals(p.get("id"));
            }
            item.put("is_diagnosis", interpreted);
            list.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("price", interpretationPrice);
        data.put("list", list);
        return data;
    }

    Object poster(BackendStandIn.Req req) {
        req.user();
        int today = 0;
        String day = now().substring(0, 10);
        for (Map<String, Object> i : interpretations.values()) {
            today += str(i.get("time")).startsWith(day) ? 1 : 0;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("quota", "今日剩余名额：" + Math.max(0, dailyQuota - today));
        data.put("text", price(interpretationPrice).signum() == 0 ? "免费解读" : "￥" + interpretationPrice + " 立即解读");
        return data;
    }

    Object makeOrder(BackendStandIn.Req req) {
        BackendStandIn.User user = req.user();
        List<String> ids = parse(req.get("policy_ids").isEmpty() ? "[]" : req.get("policy_ids"), new TypeToken<List<String>>() {});
        if (ids.isEmpty()) {
            throw new BackendStandIn.Refusal(BackendStandIn.REFUSED, "请选择要解读的保单");
        }
        List<Integer> policyIds = new ArrayList<>();
        for (String id : ids) {
            Map<String, Object> p;
            try {
                p = server.policies.get(Integer.parseInt(id));
            } catch (NumberFormatException e) {
                p = null;
            }
            if (p == null || !p.get("user_id").equals(user.id)) {
                throw new BackendStandIn.Refusal(BackendStandIn.REFUSED, "保单不存在");
            }
            if (!policyIds.contains(p.get("id"))) {
                policyIds.add((Integer) p.get("id"));
            }
        }
        BigDecimal amount = price(interpretationPrice).multiply(new BigDecimal(policyIds.size()));
        Map<String, Object> order = new LinkedHashMap<>();
        String id = String.valueOf(server.newId());
        order.put("id", id);
        order.put("user_id", user.id);
        order.put("policy_ids", policyIds);
        order.put("amount", amount.toPlainString());
        order.put("need_pay", amount.signum() > 0);
        order.put("paid", amount.signum() == 0);
        order.put("prepay_id", "wx" + UUID.randomUUID().toString().replace("-", ""));
        order.put("wx", "");
        orders.put(id, order);
        if (amount.signum() == 0) {
            startInterpretations(order);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", id);
        data.put("need_pay", amount.signum() > 0);
        data.put("pay", amount.signum() > 0 ? payRequest(order) : null);
        data.put("servicer_name", servicerName);
        data.put("servicer_wx", servicerWx);
        return data;
    }

    /** The signed app-pay fields (WeiXinPay) for the order's prepay id. */
    private static Map<String, Object> payRequest(Map<String, Object> order) {
        Map<String, String> pay = new java.util.TreeMap<>();
        pay.put("appid", "YOUR_WX_APP_ID");
        pay.put("partnerid", "1900000000");
        pay.put("prepayid", (String) order.get("prepay_id"));
        pay.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        pay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        pay.put("package", "Sign=WXPay");
        // The sign here is an upper-cased SHA-1 of the sorted fields with no merchant key, next to
        // a fixed app id and partner id. WeChat Pay instead signs app payment fields with the
        // merchant's secret key and checks them against a registered app, so these fields only
        // take the shape of a payment request.
        String sign = BackendStandIn.sha1(BackendStandIn.linkString(pay)).toUpperCase();
        pay.remove("package");
        Map<String, Object> result = new LinkedHashMap<>(pay);
        result.put("sign", sign);
        return result;
    }

    /**
     * WeChat Pay's notice that the order of this prepay id was paid (or not). Only a test calls it: nothing
     * in the app or this server marks an order paid by itself.
     */
    public void wxPayNotify(String prepayId, boolean success) {
        synchronized (server) {
            for (Map<String, Object> order : orders.values()) {
                if (order.get("prepay_id").equals(prepayId) && success && !(Boolean) order.get("paid")) {
                    order.put("paid", true);
                    startInterpretations(order);
                }
            }
        }
    }

    /** A paid order puts each of its policies in the butler's hands (status 1) and shows on the policy. */
    private void startInterpretations(Map<String, Object> order) {
        for (Object policyId : (List<?>) order.get("policy_ids")) {
            Map<String, Object> i = new LinkedHashMap<>();
            int id = server.newId();
            i.put("id", id);
            i.put("policy_id", policyId);
            i.put("user_id", order.get("user_id"));
            i.put("order_id", order.get("id"));
            i.put("status", 1);
            i.put("time", now());
            i.put("content", "");
            i.put("propose", "");
            interpretations.put(id, i);
            jiedu(i);
        }
    }

    /** The policy's interpretation state as policy/detail shows it (JieDuBean: 12 in progress, 2 done). */
    private void jiedu(Map<String, Object> i) {
        Map<String, Object> policy = server.policies.get(i.get("policy_id"));
        if (policy == null) {
            return;
        }
        Map<String, Object> jiedu = new LinkedHashMap<>();
        jiedu.put("type", (Integer) i.get("status") == 2 ? 2 : 12);
        jiedu.put("jiedu_id", i.get("id"));
        jiedu.put("image", interpretationImage());
        jiedu.put("price", interpretationPrice);
        jiedu.put("servicer_name", servicerName);
        jiedu.put("servicer_wx", servicerWx);
        jiedu.put("servicer_qrcode", "");
        policy.put("jiedu", jiedu);
    }

    /** The image of a policy's interpretation entry, ordered or not: a placeholder the stand-in serves. */
    String interpretationImage() {
        return server.placeholderImage("interpretation", 0x5C83F5);
    }

    Object payAfter(BackendStandIn.Req req) {
        BackendStandIn.User user = req.user();
        Map<String, Object> order = orders.get(req.get("id"));
        if (order == null || !order.get("user_id").equals(user.id)) {
            throw new BackendStandIn.Refusal(BackendStandIn.REFUSED, "订单不存在");
        }
        if (!(Boolean) order.get("paid")) {
            throw new BackendStandIn.Refusal(BackendStandIn.REFUSED, "订单未支付");
        }
        if (req.get("wx").trim().isEmpty()) {
            throw new BackendStandIn.Refusal(BackendStandIn.REFUSED, "请填写您的微信号");
        }
        order.put("wx", req.get("wx").trim());
        return null;
    }

    /** The butler finishes an interpretation with notes and advice. */
    public void finishInterpretation(int id, String content, String propose) {
        synchronized (server) {
            Map<String, Object> i = interpretations.get(id);
            i.put("status", 2);
            i.put("time", now());
            i.put("content", content);
            i.put("propose", propose);
            jiedu(i);
            markUnseen((Integer) i.get("user_id"));
        }
    }

    Object interpretationList(BackendStandIn.Req req) {
        List<Map<String, Object>> mine = owned(interpretations, req.user());
        List<Map<String, Object>> list = new ArrayList<>();
        for (int k = mine.size() - 1; k >= 0; k--) {
            Map<String, Object> i = mine.get(k);
            Map<String, Object> policy = server.policies.get(i.get("policy_id"));
            Map<String, Object> item = PolicyEndpoints.policyItem(policy == null ? new LinkedHashMap<String, Object>() : policy);
            item.put("id", i.get("id"));
            item.put("status", i.get("status"));
            item.put("time_text", (Integer) i.get("status") == 2 ? "解读时间" : "预约时间");
            item.put("time", i.get("time"));
            list.add(item);
        }
        return page(list, req.getInt("page", 1));
    }

    Object interpretationDetail(BackendStandIn.Req req) {
        BackendStandIn.User user = req.user();
        Map<String, Object> i = interpretations.get(req.getInt("id", 0));
        if (i == null || !i.get("user_id").equals(user.id)) {
            throw new BackendStandIn.Refusal(BackendStandIn.REFUSED, "解读不存在");
        }
        if ((Integer) i.get("status") != 2) {
            throw new BackendStandIn.Refusal(BackendStandIn.REFUSED, "管家正在解读中，请耐心等待");
        }
        Map<String, Object> policy = server.policies.get(i.get("policy_id"));
        Map<String, Object> head = new LinkedHashMap<>();
        head.put("company_name", str(policy.get("company_name")));
        head.put("product_name", str(policy.get("product_name")));
        List<Map<String, Object>> main = new ArrayList<>();
        main.add(section(str(policy.get("product_name")), str(PolicyEndpoints.detail(policy).get("product_type")), (List<?>) policy.get("main")));
        List<Map<String, Object>> add = new ArrayList<>();
        if (policy.get("add_policy") instanceof List) {
            for (Object o : (List<?>) policy.get("add_policy")) {
                Map<?, ?> rider = (Map<?, ?>) o;
                add.add(section(str(rider.get("name")), str(rider.get("type_name")), Arrays.asList(rider)));
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", i.get("id"));
        data.put("policy", head);
        data.put("time", i.get("time"));
        data.put("main", main);
        data.put("add", add);
        data.put("content", i.get("content"));
        data.put("propose", i.get("propose"));
        data.put("score_status", false);
        data.put("score", null);
        data.put("servicer_wx", servicerWx);
        return data;
    }

    /** One interpreted part (JieDuMainBean): a title, its kind and one row per coverage item. */
    private static Map<String, Object> section(String title, String basicInfo, List<?> items) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("title", title);
        info.put("basic_info", basicInfo);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Object o : items == null ? new ArrayList<>() : items) {
            Map<?, ?> item = (Map<?, ?>) o;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("name", str(item.get("name")));
            row.put("info", str(item.get("coverage")) + str(item.get("coverage_type_detail")));
            row.put("bg", false);
            rows.add(row);
        }
        Map<String, Object> section = new LinkedHashMap<>();
        section.put("info", info);
        section.put("list", rows);
        return section;
    }

    // ---- helpers ----

    private void markUnseen(int userId) {
        if (!unseen.contains(userId)) {
            unseen.add(userId);
        }
    }

    static List<Map<String, Object>> owned(Map<Integer, Map<String, Object>> store, BackendStandIn.User user) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> row : store.values()) {
            if (row.get("user_id").equals(user.id)) {
                list.add(row);
            }
        }
        return list;
    }

    /** One page (QuestionListBean / DiagPolicySuccessList shape): list and page{current, total}. */
    private static Map<String, Object> page(List<Map<String, Object>> all, int current) {
        int total = Math.max(1, (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        current = Math.min(Math.max(1, current), total);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("current", current);
        page.put("total", total);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", all.subList((current - 1) * PAGE_SIZE, Math.min(all.size(), current * PAGE_SIZE)));
        data.put("page", page);
        return data;
    }

    private <T> T parse(String json, TypeToken<T> type) {
        try {
            T value = server.gson.fromJson(json, type.getType());
            if (value == null) {
                throw new JsonParseException("empty");
            }
            return value;
        } catch (JsonParseException | IllegalStateException e) {
            throw new BackendStandIn.Refusal(BackendStandIn.REFUSED, "数据格式错误");
        }
    }

    private static Map<String, Object> one(String key, Object value) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(key, value);
        return data;
    }

    private static BigDecimal price(String price) {
        return new BigDecimal(price);
    }

    static String str(Object o) {
        return o == null ? "" : o.toString();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
