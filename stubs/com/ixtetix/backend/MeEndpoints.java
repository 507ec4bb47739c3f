/*
 * Part of the backend stand-in (see BackendStandIn): the endpoints of the Me tab (feedback, help, support us).
 */
package com.ixtetix.backend;

import com.ixtetix.backend.BackendStandIn.Refusal;
import com.ixtetix.backend.BackendStandIn.Req;
import com.ixtetix.backend.BackendStandIn.User;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Feedback with up to three Base64 images (kept in the core's `feedback`, the images in `files`),
 * its history, the help documents (the core's `helpDocs`, paged and searched) and the orders of
 * the "support us" payment (the core's `supportOrders`).
 */
final class MeEndpoints {

    /** Items per page of the feedback history and the help documents. */
    static final int PAGE_SIZE = 10;
    static final int MAX_FEEDBACK_LENGTH = 150;
    static final int MAX_FEEDBACK_IMAGES = 3;
    /** The WeChat app id the payment orders are made for. */
    static final String WX_APP_ID = "YOUR_WX_APP_ID";

    private final BackendStandIn server;

    MeEndpoints(BackendStandIn server) {
        this.server = server;
        server.handle("mine/opinion_add", this::opinionAdd);
        server.handle("mine/opinion_list", this::opinionList);
        server.handle("mine/help_list", this::helpList);
        server.handle("auth/pay", this::pay);
    }

    Object opinionAdd(Req req) {
        User user = req.user();
        String content = req.get("content").trim();
        if (content.isEmpty()) {
            throw new Refusal(BackendStandIn.REFUSED, "反馈内容不能为空");
        }
        if (content.length() > MAX_FEEDBACK_LENGTH) {
            throw new Refusal(BackendStandIn.REFUSED, "反馈内容不能超过" + MAX_FEEDBACK_LENGTH + "字");
        }
        String mobile = req.get("mobile").trim();
        if (!mobile.isEmpty() && !mobile.matches("1\\d{10}")) {
            throw new Refusal(BackendStandIn.REFUSED, "请填写正确的手机号");
        }
        List<byte[]> images = new ArrayList<>();
        for (String part : req.get("image").split(";")) {
            if (part.isEmpty()) {
                continue;
            }
            try {
                images.add(Base64.getMimeDecoder().decode(part));
            } catch (IllegalArgumentException e) {
                throw new Refusal(BackendStandIn.REFUSED, "图片格式错误");
            }
        }
        if (images.size() > MAX_FEEDBACK_IMAGES) {
            throw new Refusal(BackendStandIn.REFUSED, "最多上传" + MAX_FEEDBACK_IMAGES + "张图片");
        }
        int id = server.newId();
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            String path = "files/feedback/" + id + "_" + (i + 1) + ".jpg";
            server.files.put(path, images.get(i));
            urls.add(server.root() + path);
        }
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("id", id);
        entry.put("user_id", user.id);
        entry.put("content", content);
        entry.put("mobile", mobile);
        entry.put("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        entry.put("img", urls);
        entry.put("reply_content", "");
        entry.put("reply_time", "");
        server.feedback.add(entry);
        return null;
    }

    /** One page (from 1) of a list; an empty list past the end. */
    private static <T> List<T> page(List<T> all, int page) {
        int from = Math.max(0, (page - 1) * PAGE_SIZE);
        return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + PAGE_SIZE, all.size())));
    }

    /** The user's feedback, newest first, as FeedBackListBean reads it. */
    Object opinionList(Req req) {
        User user = req.user();
        List<Map<String, Object>> own = new ArrayList<>();
        for (Map<String, Object> entry : server.feedback) {
            if (entry.get("user_id").equals(user.id)) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("content", entry.get("content"));
                item.put("create_time", entry.get("create_time"));
                item.put("img", entry.get("img"));
                item.put("reply_content", entry.get("reply_content"));
                item.put("reply_time", entry.get("reply_time"));
                own.add(0, item);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", page(own, req.getInt("page", 1)));
        return data;
    }

    /** The help documents whose title or text holds the search words, one page of them. */
    Object helpList(Req req) {
        String search = req.get("search").trim();
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> doc : server.helpDocs) {
            if (String.valueOf(doc.get("parentTitle")).contains(search)
                    || String.valueOf(doc.get("childContent")).contains(search)) {
                found.add(doc);
            }
        }
        int current = Math.max(1, req.getInt("page", 1));
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("total", (found.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        page.put("current", current);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", page(found, current));
        data.put("page", page);
        return data;
    }

    /** Creates an unpaid order for the amount and answers what the app hands to WeChat Pay (WeiXinPay). */
    Object pay(Req req) {
        User user = req.user();
        int money = req.getInt("money", 0);
        if (money <= 0) {
            throw new Refusal(BackendStandIn.REFUSED, "支付金额错误");
        }
        int id = server.newId();
        String prepayId = "wx" + UUID.randomUUID().toString().replace("-", "");
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("id", id);
        order.put("user_id", user.id);
        order.put("money", money);
        order.put("prepayid", prepayId);
        order.put("status", "unpaid");
        server.supportOrders.add(order);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("appid", WX_APP_ID);
        data.put("partnerid", "stand-in");
        data.put("prepayid", prepayId);
        data.put("noncestr", UUID.randomUUID().toString().replace("-", "").substring(0, 16));
        data.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        data.put("sign", BackendStandIn.sha1("appid=" + WX_APP_ID + "&prepayid=" + prepayId + "&money=" + money));
        return data;
    }
}
