/*
 * Part of the backend stand-in (see BackendStandIn): the endpoints of the account jobs (passwords, WeChat, phone change, log out, notifications, own profile).
 */
package com.ixtetix.backend;

import com.ixtetix.backend.BackendStandIn.Refusal;
import com.ixtetix.backend.BackendStandIn.Req;
import com.ixtetix.backend.BackendStandIn.Session;
import com.ixtetix.backend.BackendStandIn.User;

import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public final class AccountEndpoints {

    /** The app's WeChat app id and secret; the OAuth stand-in accepts only these. */
    static final String WX_APP_ID = "YOUR_WX_APP_ID";
    static final String WX_APP_SECRET = "YOUR_WX_APP_SECRET";

    private final BackendStandIn server;
    /** WeChat users by openid, as WeChat knows them (maps shaped as WeChat's userinfo answer). */
    private final Map<String, Map<String, Object>> wxUsers = new LinkedHashMap<>();
    /** One-time authorization codes WeChat handed out, to the openid that agreed. */
    private final Map<String, String> wxCodes = new LinkedHashMap<>();
    /** WeChat access tokens, to their openid. */
    private final Map<String, String> wxTokens = new LinkedHashMap<>();
    /** WeChat logins not yet bound to a phone (login_wx answered bind "no"): userwx_id to openid. */
    private final Map<String, String> pendingWx = new LinkedHashMap<>();
    /** The sig handed out after the old phone was verified, per user id. */
    private final Map<Integer, String> changeSigs = new LinkedHashMap<>();

    AccountEndpoints(BackendStandIn server) {
        this.server = server;
        server.account = this;
        server.handle("auth/login_pwd", this::loginWithPassword);
        server.handle("auth/pwd_forget", this::resetPassword);
        server.handle("oauth2/access_token", this::wxAccessToken);
        server.handle("userinfo", this::wxUserInfo);
        server.handle("auth/login_wx", this::loginWithWx);
        server.handle("auth/wx_binding_phone_send_msg", server::sendVerifyMessage);
        server.handle("auth/wx_binding_phone", this::bindWxToPhone);
        server.handle("auth/un_bind", this::unbindWx);
        server.handle("auth/change_mobile_verify_old", this::verifyOldMobile);
        server.handle("auth/change_mobile_verify_new", this::verifyNewMobile);
        server.handle("auth/logout", this::logout);
        server.handle("mine/push_status", this::pushStatus);
        server.handle("mine/push_change_status", this::changePushStatus);
        server.handle("mine/personal_data_edit", this::editProfile);
    }

    // ---- passwords ----

    Object loginWithPassword(Req req) {
        User user = server.usersByMobile.get(req.get("mobile"));
        if (user == null) {
            throw new Refusal(BackendStandIn.REFUSED, "该手机号未注册");
        }
        if (user.password.isEmpty()) {
            throw new Refusal(BackendStandIn.REFUSED, "您还未设置密码，请用验证码登录");
        }
        if (!user.password.equals(req.get("password"))) {
            throw new Refusal(BackendStandIn.REFUSED, "密码错误");
        }
        return server.loggedIn(req.session, user);
    }

    Object resetPassword(Req req) {
        String password = req.get("password");
        if (password.length() < 6 || password.length() > 20) {
            throw new Refusal(BackendStandIn.REFUSED, "密码必须是6~20位");
        }
        User user = server.usersByMobile.get(req.get("mobile"));
        if (user == null) {
            throw new Refusal(BackendStandIn.REFUSED, "该手机号未注册");
        }
        server.checkSmsCode(req.get("mobile"), req.get("code"));
        user.password = password;
        return null;
    }

    // ---- WeChat: the OAuth calls under /sns/ ----

    /**
     * What the WeChat app does when its user agrees to log in here: it knows the user (created on
     * first use, by nickname) and hands back a one-time code, which the app's WXEntryActivity
     * receives in its SendAuth response.
     */
    public synchronized String wxAuthorize(String nickname) {
        String openid = null;
        for (Map.Entry<String, Map<String, Object>> e : wxUsers.entrySet()) {
            if (nickname.equals(e.getValue().get("nickname"))) {
                openid = e.getKey();
            }
        }
        if (openid == null) {
            openid = "o" + BackendStandIn.sha1("wx:" + nickname).substring(0, 27);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("openid", openid);
            info.put("nickname", nickname);
            info.put("sex", 1);
            info.put("city", "Shenzhen");
            info.put("headimgurl", "");
            info.put("unionid", "u" + BackendStandIn.sha1("union:" + openid).substring(0, 27));
            wxUsers.put(openid, info);
        }
        String code = UUID.randomUUID().toString().replace("-", "");
        wxCodes.put(code, openid);
        return code;
    }

    /** oauth2/access_token: the code for an access token and the openid (WeChat's shape, no envelope). */
    Object wxAccessToken(Req req) {
        if (!WX_APP_ID.equals(req.get("appid")) || !WX_APP_SECRET.equals(req.get("secret"))
                || !"authorization_code".equals(req.get("grant_type"))) {
            return wxError(40013, "invalid appid");
        }
        String openid = wxCodes.remove(req.get("code"));
        if (openid == null) {
            return wxError(40029, "invalid code");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        wxTokens.put(token, openid);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("access_token", token);
        data.put("expires_in", 7200);
        data.put("refresh_token", UUID.randomUUID().toString().replace("-", ""));
        data.put("openid", openid);
        data.put("scope", "snsapi_userinfo");
        return data;
    }

    /** userinfo: the profile of the token's user. */
    Object wxUserInfo(Req req) {
        String openid = wxTokens.get(req.get("access_token"));
        if (openid == null || !openid.equals(req.get("openid"))) {
            return wxError(40003, "invalid openid");
        }
        return wxUsers.get(openid);
    }

    private Object wxError(int code, String msg) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("errcode", code);
        data.put("errmsg", msg);
        return data;
    }

    // ---- WeChat: the app server's side ----

    /**
     * auth/login_wx: a logged-in session binds the WeChat account to its user; otherwise the user
     * bound to it logs in, or, when none is, the login waits for a phone (bind "no").
     */
    Object loginWithWx(Req req) {
        String openid = req.get("openid");
        if (!wxUsers.containsKey(openid)) {
            throw new Refusal(BackendStandIn.REFUSED, "微信授权信息无效");
        }
        User owner = null;
        for (User u : server.usersByMobile.values()) {
            if (openid.equals(u.wxOpenId)) {
                owner = u;
            }
        }
        User current = req.session.user;
        if (current != null) {
            if (owner != null && owner != current) {
                throw new Refusal(BackendStandIn.REFUSED, "该微信已绑定其他账号");
            }
            current.wxOpenId = openid;
            owner = current;
        }
        String userwxId = String.valueOf(server.newId());
        Map<String, Object> data;
        if (owner == null) {
            pendingWx.put(userwxId, openid);
            data = new LinkedHashMap<>();
            data.put("access_token", req.session.token);
            data.put("login", "no");
            data.put("bind", "no");
            data.put("user_info", null);
        } else {
            data = server.loggedIn(req.session, owner);
        }
        data.put("userwx_id", userwxId);
        return data;
    }

    /** auth/wx_binding_phone: binds the waiting WeChat login to the phone's account and logs in. */
    Object bindWxToPhone(Req req) {
        String openid = pendingWx.get(req.get("userwx_id"));
        if (openid == null) {
            throw new Refusal(BackendStandIn.REFUSED, "请重新进行微信登录");
        }
        String mobile = req.get("mobile");
        User bound = server.usersByMobile.get(mobile);
        if (bound != null && bound.wxOpenId != null && !bound.wxOpenId.equals(openid)) {
            throw new Refusal(BackendStandIn.REFUSED, "该手机号已绑定其他微信");
        }
        server.checkSmsCode(mobile, req.get("code"));
        pendingWx.remove(req.get("userwx_id"));
        User user = server.userFor(mobile);
        user.wxOpenId = openid;
        return server.loggedIn(req.session, user);
    }

    Object unbindWx(Req req) {
        User user = req.user();
        if (user.wxOpenId == null) {
            throw new Refusal(BackendStandIn.REFUSED, "未绑定微信");
        }
        user.wxOpenId = null;
        return null;
    }

    // ---- phone change and log out ----

    /** Step one: the code sent to the account's own phone; answers the sig step two sends back. */
    Object verifyOldMobile(Req req) {
        User user = req.user();
        if (!user.mobile.equals(req.get("mobile"))) {
            throw new Refusal(BackendStandIn.REFUSED, "手机号与当前账号不一致");
        }
        server.checkSmsCode(user.mobile, req.get("code"));
        String sig = BackendStandIn.sha1(user.id + ":" + UUID.randomUUID());
        changeSigs.put(user.id, sig);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("sig", sig);
        return data;
    }

    /** Step two: the code sent to the new phone; the account moves to it and the session logs out. */
    Object verifyNewMobile(Req req) {
        User user = req.user();
        String sig = changeSigs.get(user.id);
        if (sig == null || !sig.equals(req.get("sig"))) {
            throw new Refusal(BackendStandIn.REFUSED, "请先验证原手机号");
        }
        String mobile = req.get("mobile");
        if (!mobile.matches("1\\d{10}")) {
            throw new Refusal(BackendStandIn.REFUSED, "手机号格式不正确");
        }
        if (server.usersByMobile.containsKey(mobile)) {
            throw new Refusal(BackendStandIn.REFUSED, "该手机号已注册");
        }
        server.checkSmsCode(mobile, req.get("code"));
        changeSigs.remove(user.id);
        server.usersByMobile.remove(user.mobile);
        user.mobile = mobile;
        server.usersByMobile.put(mobile, user);
        return endLogin(req.session);
    }

    /** auth/logout: only a logged-in session can log out. */
    Object logout(Req req) {
        req.user();
        return endLogin(req.session);
    }

    /** Ends the session's login: the device gets a new anonymous token; the old one is dropped. */
    private Object endLogin(Session session) {
        Session anonymous = new Session(UUID.randomUUID().toString().replace("-", ""), session.mobileId);
        server.sessions.put(anonymous.token, anonymous);
        server.sessions.remove(session.token);
        session.user = null;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("access_token", anonymous.token);
        data.put("login", "no");
        return data;
    }

    // ---- settings and own profile ----

    Object pushStatus(Req req) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("status", req.user().pushStatus);
        return data;
    }

    Object changePushStatus(Req req) {
        User user = req.user();
        int status = req.getInt("status", 0);
        if (status != 1 && status != 2) {
            throw new Refusal(BackendStandIn.REFUSED, "参数错误");
        }
        user.pushStatus = status;
        return null;
    }

    /** mine/personal_data_edit: nickname and sex (1 or 2), and a new avatar when one is sent (Base64). */
    Object editProfile(Req req) {
        User user = req.user();
        String nickname = req.get("nickname").trim();
        if (nickname.isEmpty()) {
            throw new Refusal(BackendStandIn.REFUSED, "昵称不能为空");
        }
        int sex = req.getInt("sex", 0);
        if (sex != 1 && sex != 2) {
            throw new Refusal(BackendStandIn.REFUSED, "请选择性别");
        }
        String avatar = req.get("avatar");
        if (!avatar.isEmpty()) {
            byte[] bytes;
            try {
                bytes = Base64.getMimeDecoder().decode(avatar);
            } catch (IllegalArgumentException e) {
                throw new Refusal(BackendStandIn.REFUSED, "头像格式错误");
            }
            String path = "files/avatar_" + user.id + "_" + server.newId() + ".jpg";
            server.files.put(path, bytes);
            user.image = server.root() + path;
        }
        user.nickname = nickname;
        user.sex = sex;
        return server.loggedIn(req.session, user);
    }
}
