/*
 * Stand-in for the app's own backend server, which can't be had here. A small in-memory server on the
 * JDK's com.sun.net.httpserver, bound to 127.0.0.1 at a free port. It answers the form-encoded POSTs of
 * api/Api.java under the two base URLs (/bdhz/ and /app/policy/) and the WeChat OAuth paths under /sns/,
 * in the app's envelope {"result_code":0,"result_msg":"...","data":...}, computing every answer from what
 * it has stored. Tests and the start point BaseUrl's three fields at it (pointAppAtMe()).
 */
package com.ixtetix.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class BackendStandIn {

    /** Secrets that the app's signing code uses; the server checks signatures with the same ones. */
    static final String HEADER_SECRET = "YOUR_SIGNATURE_SECRET";
    static final String REGISTER_SECRET = "YOUR_APP_SECRET";

    /** Paths that answer without a registered device's token. */
    static final List<String> OPEN_PATHS = Arrays.asList("auth/register", "icon");

    /** The app's result codes (MyGsonResponseBodyConverter). */
    public static final int OK = 0;
    public static final int RELOGIN = -1;
    public static final int REGISTER_AGAIN = -2;
    public static final int UPDATE_SUGGESTED = -3;
    public static final int VERSION_EXPIRED = -4;
    public static final int TIME_OUT_OF_SYNC = -5;
    public static final int REFUSED = 1;

    /** Thrown by a handler to answer with a non-zero result code. */
    public static class Refusal extends RuntimeException {
        final int code;

        public Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: its form fields, headers and the session its access_token names. */
    public static class Req {
        public final String path;
        public final Map<String, String> form;
        public final Map<String, String> headers;
        public Session session;

        Req(String path, Map<String, String> form, Map<String, String> headers) {
            this.path = path;
            this.form = form;
            this.headers = headers;
        }

        public String get(String name) {
            String v = form.get(name);
            return v == null ? "" : v;
        }

        public int getInt(String name, int def) {
            try {
                return Integer.parseInt(get(name).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The logged-in user of this request, or RELOGIN. */
        public User user() {
            if (session.user == null) {
                throw new Refusal(RELOGIN, "请先登录");
            }
            return session.user;
        }
    }

    interface Handler {
        Object handle(Req req);
    }

    /** A registered device's session: the token names it; a user is set after login. */
    public static class Session {
        public final String token;
        public final String mobileId;
        public User user;

        Session(String token, String mobileId) {
            this.token = token;
            this.mobileId = mobileId;
        }
    }

    /** A user account, created at the first login of its mobile number. */
    public static class User {
        public final int id;
        public String mobile;
        public String password = "";
        public String nickname = "";
        public String image = "";
        public int sex;
        public String wxOpenId;
        /** Push notifications: 1 on, 2 off. */
        public int pushStatus = 1;

        User(int id, String mobile) {
            this.id = id;
            this.mobile = mobile;
        }
    }

    /** Secrets the app's screens sign SMS-code requests with; any of them is accepted. */
    static final List<String> SMS_SECRETS = Arrays.asList("SMS_SECRET_PLACEHOLDER", "YOUR_SIGNING_SECRET",
            "YOUR_APP_SECRET", "YOUR_SIGN_SECRET", "YOUR_SMS_SECRET", "YOUR_API_SECRET");

    final Gson gson = new GsonBuilder().serializeNulls().create();
    final Map<String, Handler> handlers = new HashMap<>();
    final Map<String, Session> sessions = new ConcurrentHashMap<>();
    final Map<String, User> usersByMobile = new ConcurrentHashMap<>();
    /** The last SMS code "sent" to each mobile number; tests and the start read it here. */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /**
     * Insured persons by id, each a map shaped as the app reads one (FamilyDetailBean's info, MyFamilyBean's
     * list items): "id", "name", "role", ... plus "user_id" (the owner). Each user's own person is created
     * with the account (role "本人", "myself" 1). FamilyEndpoints describes the keys.
     */
    public final Map<Integer, Map<String, Object>> insured = new LinkedHashMap<>();
    /**
     * Policies by id, each a map shaped as `policy/detail` answers (PolicyDetailNewBean's JSON keys) plus
     * "user_id" (the owner). List, filter, dashboard and share answers are computed from these.
     */
    public final Map<Integer, Map<String, Object>> policies = new LinkedHashMap<>();
    /**
     * Policies shared with family members (share/share_do), one entry per policy and recipient:
     * "id", "send_id" (one per share_do), "policy_id", "from_user_id", "to_mobile" (the
     * recipient's phone), "to_name", "status" ("wait" until the recipient takes it; the receiving
     * side may set "get" or "refuse"), "create_time" and "expires_time" ("yyyy-MM-dd").
     * ShareEndpoints adds them; the receiving side reads them.
     */
    public final List<Map<String, Object>> shares = new ArrayList<>();
    /** The people users share policies with, by id: "id", "user_id" (the owner), "name", "phone". */
    public final Map<Integer, Map<String, Object>> shareRecipients = new LinkedHashMap<>();
    /**
     * Messages of the message centre (homepage/msg_list), oldest first, each shaped as MsgBean's list
     * items ("type", "code", "detail_id", "title", "content", "create_time") plus "user_id" (the
     * recipient) and "read" (false until the list was fetched). Anyone may add one.
     */
    public final List<Map<String, Object>> messages = new ArrayList<>();
    /**
     * Feedback sent with mine/opinion_add, oldest first: "id", "user_id", "content", "mobile",
     * "create_time", "img" (the URLs of its images in `files`), "reply_content", "reply_time".
     */
    public final List<Map<String, Object>> feedback = new ArrayList<>();
    /** Help documents that mine/help_list pages through, each shaped as HelpDataBean. */
    public final List<Map<String, Object>> helpDocs = new ArrayList<>();
    /**
     * Orders of the "support us" payment (auth/pay): "id", "user_id", "money", "prepayid",
     * "status" ("unpaid"; nothing here marks one paid).
     */
    public final List<Map<String, Object>> supportOrders = new ArrayList<>();
    int nextId = 1;
    /** The service tab's stores (questions, orders, interpretations) and the butler's calls. */
    public ServiceEndpoints services;
    /** Files the server hands out by GET under root() (uploaded images), by path. */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** Every event that event_add received, in order. */
    public final List<Object> events = new ArrayList<>();
    /** What a tap on the promotion after adding a policy opens (policy/end_add_show: 2 an interpretation, 1 the analysis tab). */
    public int addPromotionType = 2;
    /** What the version check answers; a test may change it. */
    public String latestVersion = "3.5.0";
    public String oldestSupportedVersion = "3.0.0";
    public boolean forceUpdate = false;
    public List<String> updateContent = new ArrayList<>(Arrays.asList("修复已知问题"));
    /** Popups the version check hands out (maps shaped as PopupBean). */
    public final List<Map<String, Object>> popups = new ArrayList<>();
    /** Tab icon settings answered by "icon" (keys as TabIconBean); none set, it answers null (the app keeps its own). */
    public final Map<String, Object> tabIcons = new LinkedHashMap<>();
    /** The opening page homepage/open_page hands out (keys as onePage.PopupBean: "image"); none when null. */
    public Map<String, Object> openingPage;
    /** How far the client's clock may be off, in seconds. */
    public long allowedClockSkewSeconds = 300;
    int nextUserId = 1;
    /** The account endpoints, where tests reach the WeChat stand-in (wxAuthorize). */
    public AccountEndpoints account;
    /** The insurers and products (PolicyAddEndpoints), where an edited policy looks up their names. */
    PolicyAddEndpoints policyAdd;
    private HttpServer server;

    public BackendStandIn() {
        handle("auth/register", this::register);
        handle("homepage/version_update", this::versionUpdate);
        handle("icon", req -> tabIcons.isEmpty() ? null : tabIcons);
        handle("event_add", this::eventAdd);
        handle("homepage/send_verify_message", this::sendVerifyMessage);
        handle("auth/login_message_verify", this::loginWithCode);
        new StartEndpoints(this);
        new AccountEndpoints(this);
        new HomeEndpoints(this);
        new PolicyEndpoints(this);
        policyAdd = new PolicyAddEndpoints(this);
        new FamilyEndpoints(this);
        new ShareEndpoints(this);
        new ServiceEndpoints(this);
        new MeEndpoints(this);
    }

    void handle(String path, Handler handler) {
        handlers.put(path, handler);
    }

    /** Starts the server on 127.0.0.1 at a free port. */
    public BackendStandIn start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
        server.start();
        return this;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    public String root() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public String newUrl() {
        return root() + "bdhz/";
    }

    public String url() {
        return root() + "app/policy/";
    }

    public String wxUrl() {
        return root() + "sns/";
    }

    /** Points the app's BaseUrl fields at this server. */
    public void pointAppAtMe() {
        com.ixtetix.baodanhezi.api.BaseUrl.Url = url();
        com.ixtetix.baodanhezi.api.BaseUrl.newUrl = newUrl();
        com.ixtetix.baodanhezi.api.BaseUrl.WxUrl = wxUrl();
    }

    /**
     * The URL of a plain placeholder image that this server hands out: one solid colour, made once and kept
     * in files under the name.
     */
    String placeholderImage(String name, int rgb) {
        String path = "img/" + name + ".png";
        files.computeIfAbsent(path, key -> {
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(96, 96, java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 96; x++) {
                for (int y = 0; y < 96; y++) {
                    image.setRGB(x, y, rgb);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                javax.imageio.ImageIO.write(image, "png", out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return out.toByteArray();
        });
        return root() + path;
    }

    public Session session(String token) {
        return sessions.get(token);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        for (String base : new String[]{"/bdhz/", "/app/policy/", "/sns/", "/"}) {
            if (path.startsWith(base)) {
                path = path.substring(base.length());
                break;
            }
        }
        if (path.equals("download/app.apk")) {
            reply(ex, "application/vnd.android.package-archive", new byte[]{'P', 'K', 3, 4});
            return;
        }
        if (files.containsKey(path)) {
            reply(ex, "image/jpeg", files.get(path));
            return;
        }
        Map<String, String> form = parseForm(readAll(ex.getRequestBody()));
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            form.putAll(parseForm(query));
        }
        Map<String, String> headers = new HashMap<>();
        for (String name : ex.getRequestHeaders().keySet()) {
            headers.put(name.toLowerCase(), ex.getRequestHeaders().getFirst(name));
        }
        Req req = new Req(path, form, headers);
        Map<String, Object> envelope = new LinkedHashMap<>();
        try {
            Handler handler = handlers.get(path);
            if (handler == null) {
                throw new Refusal(REFUSED, "接口不存在: " + path);
            }
            if (!ex.getRequestURI().getPath().startsWith("/sns/")) {
                checkHeaders(req);
                req.session = sessions.get(req.get("access_token"));
                if (!OPEN_PATHS.contains(path)) {
                    if (req.session == null) {
                        throw new Refusal(REGISTER_AGAIN, "设备未注册");
                    }
                }
            }
            Object data;
            synchronized (this) {
                data = handler.handle(req);
            }
            envelope.put("result_code", OK);
            envelope.put("result_msg", "成功");
            envelope.put("data", data);
        } catch (Refusal r) {
            envelope.put("result_code", r.code);
            envelope.put("result_msg", r.getMessage());
            envelope.put("data", null);
        }
        // WeChat's OAuth answers come without the app's envelope.
        Object body = ex.getRequestURI().getPath().startsWith("/sns/") && envelope.get("data") != null
                ? envelope.get("data") : envelope;
        reply(ex, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    /** The signed X-OAuth headers that RetrofitCreateHelper adds: signature, clock and version. */
    void checkHeaders(Req req) {
        Map<String, String> signed = new TreeMap<>();
        signed.put("version", req.headers.get("x-oauth-version"));
        signed.put("app_id", req.headers.get("x-oauth-appid"));
        signed.put("system", req.headers.get("x-oauth-system"));
        signed.put("timestamp", req.headers.get("x-oauth-timestamp"));
        signed.put("noncestr", req.headers.get("x-oauth-noncestr"));
        signed.put("secret", HEADER_SECRET);
        if (signed.containsValue(null) || !sha1(linkString(signed)).equals(req.headers.get("x-oauth-signature"))) {
            throw new Refusal(REFUSED, "签名错误");
        }
        long skew = Math.abs(System.currentTimeMillis() / 1000 - Long.parseLong(signed.get("timestamp")));
        if (skew > allowedClockSkewSeconds) {
            throw new Refusal(TIME_OUT_OF_SYNC, "手机时间与服务器时间不一致，请同步系统时间");
        }
        String version = signed.get("version");
        if (compareVersions(version, oldestSupportedVersion) < 0) {
            throw new Refusal(VERSION_EXPIRED, "当前版本已过期，请下载新版本");
        }
        if (forceUpdate && compareVersions(version, latestVersion) < 0 && !req.path.equals("homepage/version_update")) {
            throw new Refusal(UPDATE_SUGGESTED, "发现新版本，请更新");
        }
    }

    // ---- start-up jobs ----

    Object register(Req req) {
        Map<String, String> signed = new TreeMap<>(req.form);
        String signature = signed.remove("signature");
        signed.put("secret", REGISTER_SECRET);
        if (signature == null || !sha1(linkString(signed)).equals(signature)) {
            throw new Refusal(REFUSED, "设备注册签名错误");
        }
        if (req.get("mobile_id").isEmpty()) {
            throw new Refusal(REFUSED, "缺少设备标识");
        }
        Session old = sessions.get(req.get("access_token"));
        Session session = old;
        if (session == null || !session.mobileId.equals(req.get("mobile_id"))) {
            session = new Session(UUID.randomUUID().toString().replace("-", ""), req.get("mobile_id"));
            sessions.put(session.token, session);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("access_token", session.token);
        data.put("login", session.user == null ? "no" : "yes");
        return data;
    }

    Object versionUpdate(Req req) {
        Map<String, Object> data = new LinkedHashMap<>();
        String version = req.headers.get("x-oauth-version");
        data.put("version", latestVersion);
        data.put("need_update", compareVersions(version, latestVersion) < 0);
        data.put("update_type", forceUpdate ? "2" : "1");
        data.put("update_url", root() + "download/app.apk");
        data.put("content", updateContent);
        data.put("popup", popups);
        return data;
    }

    Object eventAdd(Req req) {
        List<?> list = gson.fromJson(req.get("data"), List.class);
        if (list == null) {
            throw new Refusal(REFUSED, "数据格式错误");
        }
        events.addAll(list);
        return null;
    }

    // ---- accounts ----

    /** Next id for any stored record. */
    public synchronized int newId() {
        return nextId++;
    }

    /** The account of a mobile number, created (with its own insured person) on first use. */
    public synchronized User userFor(String mobile) {
        User user = usersByMobile.get(mobile);
        if (user == null) {
            user = new User(nextUserId++, mobile);
            user.nickname = mobile.length() >= 4 ? "用户" + mobile.substring(mobile.length() - 4) : mobile;
            usersByMobile.put(mobile, user);
            Map<String, Object> self = new LinkedHashMap<>();
            int id = newId();
            self.put("id", id);
            self.put("user_id", user.id);
            self.put("myself", 1);
            self.put("name", user.nickname);
            self.put("identity", 1);
            self.put("role", "本人");
            self.put("image", "");
            self.put("default_avatar", "yes");
            self.put("birthday", "");
            self.put("work", 0);
            self.put("income", "");
            self.put("loan", 0);
            insured.put(id, self);
        }
        return user;
    }

    /** The id of the user's own insured person (the family_id the app keeps). */
    public int selfInsuredId(User user) {
        for (Map<String, Object> person : insured.values()) {
            if (person.get("user_id").equals(user.id) && Integer.valueOf(1).equals(person.get("myself"))) {
                return (Integer) person.get("id");
            }
        }
        return 0;
    }

    /** Checks the signature of an SMS-code request: SHA-1 over the sorted fields with one of the secrets. */
    void checkSmsSignature(Req req) {
        Map<String, String> signed = new TreeMap<>(req.form);
        String signature = signed.remove("signature");
        signed.remove("access_token");
        for (String secret : SMS_SECRETS) {
            signed.put("secret", secret);
            if (sha1(linkString(signed)).equals(signature)) {
                return;
            }
        }
        throw new Refusal(REFUSED, "签名错误");
    }

    Object sendVerifyMessage(Req req) {
        checkSmsSignature(req);
        String mobile = req.get("mobile");
        if (!mobile.matches("1\\d{10}")) {
            throw new Refusal(REFUSED, "手机号格式不正确");
        }
        String code = String.format("%06d", new java.util.Random().nextInt(1000000));
        smsCodes.put(mobile, code);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("sig", sha1(mobile + code));
        return data;
    }

    /** Takes the code sent to the mobile (once), or refuses. */
    public void checkSmsCode(String mobile, String code) {
        if (code.isEmpty() || !code.equals(smsCodes.get(mobile))) {
            throw new Refusal(REFUSED, "验证码错误");
        }
        smsCodes.remove(mobile);
    }

    Object loginWithCode(Req req) {
        checkSmsCode(req.get("mobile"), req.get("code"));
        return loggedIn(req.session, userFor(req.get("mobile")));
    }

    /** Binds the user to the device's session and answers as LoginBean reads it. */
    public Map<String, Object> loggedIn(Session session, User user) {
        session.user = user;
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("user_id", user.id);
        info.put("family_id", String.valueOf(selfInsuredId(user)));
        info.put("mobile", user.mobile);
        info.put("nickname", user.nickname);
        info.put("image", user.image);
        info.put("sex", user.sex);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("access_token", session.token);
        data.put("login", "yes");
        data.put("bind", user.wxOpenId == null ? "no" : "yes");
        data.put("user_info", info);
        return data;
    }

    // ---- helpers ----

    /** k1=v1&k2=v2 over the map's (sorted) entries: the string the app signs. */
    static String linkString(Map<String, String> sorted) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : sorted.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(e.getKey()).append('=').append(e.getValue() == null ? "" : e.getValue());
        }
        return sb.toString();
    }

    static String sha1(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static int compareVersions(String a, String b) {
        String[] x = (a == null ? "0" : a).split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return p < q ? -1 : 1;
            }
        }
        return 0;
    }

    static Map<String, String> parseForm(String body) throws IOException {
        Map<String, String> form = new LinkedHashMap<>();
        if (body == null || body.isEmpty()) {
            return form;
        }
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            form.put(k, v);
        }
        return form;
    }

    static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    static void reply(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().add("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
