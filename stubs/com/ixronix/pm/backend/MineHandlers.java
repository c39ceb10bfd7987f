/* Stand-in of the app's back-end servers, which are not rebuilt: the app user's account (SMS-code login, session
 * check, logout, nickname and avatar, mobile change, WeChat/QQ binding, closing, agreement record), answered from the requests and from the users, codes and
 * sessions the server holds; and the services of the user's trade account (its information, login and funds passwords,
 * login validity time, gesture and fingerprint logins: setting, checking, logging in by them), on the accounts in
 * "tradeAccounts" and the trade session; WeChat / QQ login and phone binding, with the sign-in services' side (QQ's
 * user info, WeChat's auth codes) answered from what those services issued ("qqTokens", "wxCodes"). */
package com.ixronix.pm.backend;

import com.alibaba.fastjson.JSONObject;
import com.ixronix.pm.backend.BackendServer.Fail;
import com.ixronix.pm.backend.BackendServer.State;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class MineHandlers {
    private static final SecureRandom RANDOM = new SecureRandom();

    private MineHandlers() {
    }

    static void register(BackendServer s) {
        s.http.put("U001", MineHandlers::sendCode);
        s.http.put("U611", MineHandlers::login);
        s.http.put("U603", (req, st) -> user(st, req.getJSONObject("json").getString("sid")));
        s.http.put("U602", (req, st) -> {
            sessions(st).remove(req.getJSONObject("json").getString("sid"));
            return null;
        });
        s.http.put("U623", MineHandlers::modify);
        s.http.put("U622", MineHandlers::thirdBinds);
        // mobile change: U620 proves the current number with a code sent to it, U621 moves the account to the new one
        s.http.put("U620", (req, st) -> {
            JSONObject j = req.getJSONObject("json"), u = user(st, j.getString("sid"));
            if (!u.getString("mobile").equals(j.getString("mobile"))) throw new Fail("U62001", "手机号与当前账号不符");
            useCode(st, u.getString("mobile"), j.getString("verifycode"));
            st.<Map<String, String>>get("mobileVerified", HashMap::new).put(j.getString("sid"), u.getString("mobile"));
            return null;
        });
        s.http.put("U621", (req, st) -> {
            JSONObject j = req.getJSONObject("json");
            String sid = j.getString("sid"), old = user(st, sid).getString("mobile"), mobile = j.getString("mobile");
            if (!old.equals(st.<Map<String, String>>get("mobileVerified", HashMap::new).get(sid))) throw new Fail("U62101", "请先验证原手机号");
            if (users(st).containsKey(mobile)) throw new Fail("U62102", "该手机号已注册");
            useCode(st, mobile, j.getString("verifycode"));
            st.<Map<String, String>>get("mobileVerified", HashMap::new).remove(sid);
            users(st).put(mobile, users(st).remove(old).fluentPut("mobile", mobile));
            sessions(st).replaceAll((k, m) -> m.equals(old) ? mobile : m);
            return null;
        });
        // closing the account: the user is set aside as closed and all its sessions end
        s.http.put("U604", (req, st) -> {
            String mobile = user(st, req.getJSONObject("json").getString("sid")).getString("mobile");
            st.<Map<String, JSONObject>>get("closedUsers", HashMap::new).put(mobile, users(st).remove(mobile));
            sessions(st).values().removeIf(mobile::equals);
            return null;
        });
        // push settings of the session's user: item0 (all), item1 trade, item2 market, item3 strategy,
        // item4 subscription, item6 risk warning; "1" on, all on until changed
        s.ws.put("420001", (req, st) -> pushSet(st, req.getJSONObject("data").getString("sid")));
        s.ws.put("420002", (req, st) -> {
            JSONObject d = req.getJSONObject("data"), set = pushSet(st, d.getString("sid"));
            String item = d.getString("item");
            if (item == null || !set.containsKey("item" + item)) throw new Fail("1", "设置项不存在");
            set.put("item" + item, "1".equals(d.getString("isopen")) ? "1" : "0");
            return null;
        });
        // message centre (topids as the app's NewsCategoryPack / NewsListPack name them)
        s.ws.put("103201", MineHandlers::messageCategories);
        s.ws.put("103202", MineHandlers::messageList);
        // feedback: from a live session's user, or from a guest who leaves a contact
        s.ws.put("207201", (req, st) -> {
            JSONObject d = req.getJSONObject("data");
            String content = d.getString("content"), sid = d.getString("sid");
            if (content == null || content.trim().isEmpty()) throw new Fail("1", "请输入反馈内容");
            String from = sid == null || sid.isEmpty() ? d.getString("contact") : user(st, sid).getString("mobile");
            if (from == null || from.isEmpty()) throw new Fail("1", "请留下联系方式");
            st.<List<JSONObject>>get("feedback", ArrayList::new).add(new JSONObject(true).fluentPut("from", from)
                    .fluentPut("content", content).fluentPut("images", d.getJSONArray("imagelist") == null ? 0 : d.getJSONArray("imagelist").size()));
            return null;
        });
        // the user's trade account (user "accountno"); without one, the opening flow's answer (OpenTdHandlers) stands
        BackendServer.Handler openTd = s.http.get("U061");
        s.http.put("U061", (req, st) -> {
            String sid = req.getJSONObject("json").getString("sid"), mobile = sid == null ? null : sessions(st).get(sid);
            JSONObject u = mobile == null ? null : users(st).get(mobile);
            JSONObject acct = u == null ? null : st.<Map<String, JSONObject>>get("tradeAccounts", HashMap::new).get(u.getString("accountno"));
            if (acct == null) return openTd.handle(req, st);
            // the ID state as the information screen reads it: 1 passed, 2 refused (the login's cert_status 5), 0 with the
            // account frozen (acct_status 400) while an ID card uploaded again waits for review
            String cert = acct.getString("cert_status") == null ? "1" : acct.getString("cert_status");
            return new JSONObject(true).fluentPut("openstatus", 1).fluentPut("acctstatus", acct.getIntValue("acct_status"))
                    .fluentPut("certstatus", cert.equals("5") ? 2 : Integer.parseInt(cert))
                    .fluentPut("accountno", u.getString("accountno")).fluentPut("name", acct.getString("cust_name"))
                    .fluentPut("exchchannel", "").fluentPut("exchchannelname", "深圳金融电子结算中心")
                    .fluentPut("bankcode", acct.getString("bank_no")).fluentPut("bankcardno", acct.getString("account_no"));
        });
        // U02401 / 202201: the old login (MD5) or funds (16-byte MD5) password of the trade session's account must match
        s.http.put("U02401", (req, st) -> changePassword(tradeAccount(req, st), "password", req.getJSONObject("json").getString("old_pwd"),
                req.getJSONObject("json").getString("new_pwd"), "U02402", "原交易密码错误"));
        s.http.put("202201", (req, st) -> {
            JSONObject j = req.getJSONObject("json"), acct = tradeAccount(req, st);
            if (!j.getString("acct_no").equals(req.getJSONObject("head").getString("h_uid"))) throw new Fail("KG2201", "资金账号不符");
            return changePassword(acct, "fund_pwd", j.getString("old_fund_pwd"), j.getString("fund_pwd"), "KG2202", "原资金密码错误");
        });
        // U04101: the trade login's validity in seconds, kept with the account
        s.http.put("U04101", (req, st) -> {
            String v = req.getJSONObject("json").getString("session_valid");
            if (!java.util.Arrays.asList("1800", "7200", "21600", "43200").contains(v)) throw new Fail("U04102", "有效时间不正确");
            tradeAccount(req, st).put("session_valid", v);
            return new JSONObject();
        });
        // gesture and fingerprint logins of an app user (as StartHandlers' U03601 reads them): removing them
        s.http.put("U03902", (req, st) -> {
            st.<Map<String, String>>get("gestures", HashMap::new).remove(req.getJSONObject("json").getString("uid"));
            return null;
        });
        s.http.put("U03901", (req, st) -> {
            JSONObject j = req.getJSONObject("json");
            List<String> ids = st.<Map<String, List<String>>>get("fingerprints", HashMap::new).get(j.getString("uid"));
            if (ids == null || !ids.remove(j.getString("fp_login_id"))) throw new Fail("U03902", "指纹未绑定");
            return new JSONObject();
        });
        // resetting the funds password: U01301 the banks, U00603 texts a code once name, ID, bank and card match the
        // user's trade account, U00604 checks the code, U02403 sets the new funds password (16-byte MD5)
        s.http.put("U01301", (req, st) -> MineCardHandlers.banks());
        s.http.put("U00603", (req, st) -> {
            JSONObject j = req.getJSONObject("json"), acct = userTradeAccount(st, j.getString("uid"));
            for (String[] k : new String[][]{{"cust_name", "cust_name"}, {"cert_num", "cert_num"}, {"bank_no", "bank_no"}, {"account_no", "account_no"}}) {
                if (!String.valueOf(j.getString(k[0])).equals(acct.getString(k[1]))) throw new Fail("U00605", "身份信息与交易账户不符");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            st.<Map<String, String>>get("fundResetCodes", HashMap::new).put(j.getString("uid"), j.getString("mobile") + ":" + code);
            return new JSONObject(true).fluentPut("uid", j.getString("uid")).fluentPut("sms_verify", "");
        });
        s.http.put("U00604", (req, st) -> {
            JSONObject j = req.getJSONObject("json");
            Map<String, String> codes = st.get("fundResetCodes", HashMap::new);
            if (!(j.getString("mobile") + ":" + j.getString("sms_verify")).equals(codes.get(j.getString("uid")))) throw new Fail("U00606", "验证码错误");
            codes.put(j.getString("uid"), j.getString("mobile") + ":verified");
            return new JSONObject();
        });
        s.http.put("U02403", (req, st) -> {
            JSONObject j = req.getJSONObject("json");
            if (!(j.getString("mobile") + ":verified").equals(st.<Map<String, String>>get("fundResetCodes", HashMap::new).remove(j.getString("uid")))) {
                throw new Fail("U02404", "请先验证身份");
            }
            userTradeAccount(st, j.getString("uid")).put("fund_pwd", String.valueOf(j.getString("new_pwd")).toLowerCase());
            return new JSONObject();
        });
        // gesture login: U03701 proves the trade password for a short-lived token; U03802 sets the gesture (MD5) with
        // that token or in a live trade session; U03803 checks it in the session; U00400 with gesture_pwd logs in by it
        s.http.put("U03701", (req, st) -> {
            JSONObject j = req.getJSONObject("json");
            String acctNo = j.getString("password") == null ? tokenAccount(req, st) : j.getString("acct_no");
            JSONObject acct = st.<Map<String, JSONObject>>get("tradeAccounts", HashMap::new).get(acctNo);
            if (acct == null) throw new Fail("KG1001", "交易账号不存在");
            if (j.getString("password") != null && !acct.getString("password").equalsIgnoreCase(j.getString("password"))) throw new Fail("KG1002", "交易密码错误");
            String token = UUID.randomUUID().toString().replace("-", "");
            st.<Map<String, String>>get("loginWayTokens", HashMap::new).put(token, acctNo + ":" + (System.currentTimeMillis() + 300_000));
            return new JSONObject().fluentPut("token", token);
        });
        s.http.put("U03802", (req, st) -> {
            String acctNo = tokenAccount(req, st), gesture = req.getJSONObject("json").getString("gesture_pwd");
            if (gesture == null || gesture.isEmpty()) throw new Fail("KG1081", "手势密码不能为空");
            JSONObject acct = st.<Map<String, JSONObject>>get("tradeAccounts", HashMap::new).get(acctNo);
            acct.fluentPut("gesture_pwd", gesture.toLowerCase()).fluentPut("gesture_of", acct.getString("password"))
                    .fluentPut("gesture_fails", 0);
            st.<Map<String, String>>get("gestures", HashMap::new).put(ownerUid(st, acctNo), "1");
            return null;
        });
        s.http.put("U03803", (req, st) -> {
            String uid = String.valueOf(req.getJSONObject("head").getString("h_uid"));
            checkGesture(st, tradeAccount(req, st), uid.startsWith("T") ? uid.substring(1) : uid, req.getJSONObject("json").getString("gesture_pwd"));
            return null;
        });
        // fingerprint login: U03801 keeps the device key's public half under a new login id; U00400 with fp_login_id
        // logs in when the key signed "JyzxFingerprint&account&id&seconds&nonce" within five minutes
        s.http.put("U03801", (req, st) -> {
            JSONObject j = req.getJSONObject("json");
            String acctNo = tokenAccount(req, st), id = "FP" + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            if (j.getString("public_key") == null || j.getString("public_key").isEmpty()) throw new Fail("KG1075", "指纹公钥为空");
            st.<Map<String, String[]>>get("fingerKeys", HashMap::new).put(id, new String[]{acctNo, j.getString("public_key")});
            st.<Map<String, List<String>>>get("fingerprints", HashMap::new).computeIfAbsent(ownerUid(st, acctNo), u -> new ArrayList<>()).add(id);
            return new JSONObject().fluentPut("fp_login_id", id);
        });
        BackendServer.Handler pwdLogin = s.http.get("U00400");
        s.http.put("U00400", (req, st) -> {
            JSONObject j = req.getJSONObject("json");
            if (j.getString("gesture_pwd") != null) {
                JSONObject acct = st.<Map<String, JSONObject>>get("tradeAccounts", HashMap::new).get(j.getString("acct_no"));
                if (acct == null) throw new Fail("KG1001", "交易账号不存在");
                checkGesture(st, acct, j.getString("acct_no"), j.getString("gesture_pwd"));
                j.put("password", acct.getString("password"));
            } else if (j.getString("fp_login_id") != null) {
                String acctNo = fingerAccount(st, j);
                j.fluentPut("acct_no", acctNo).put("password", st.<Map<String, JSONObject>>get("tradeAccounts", HashMap::new).get(acctNo).getString("password"));
            }
            return pwdLogin.handle(req, st);
        });
        // WeChat / QQ login: the sign-in services' side ("qqTokens": access token to {openid, nickname} as QQ issued them,
        // "wxCodes": auth code to openid as WeChat issued them), "thirdLogins": "qq:"/"wx:" + openid to the bound mobile
        s.http.put("user/get_simple_userinfo", (req, st) -> {
            JSONObject who = st.<Map<String, JSONObject>>get("qqTokens", HashMap::new).get(req.getString("access_token"));
            if (who == null || !who.getString("openid").equals(req.getString("openid"))) return new JSONObject().fluentPut("ret", 100016).fluentPut("msg", "access token check failed");
            return new JSONObject(true).fluentPut("ret", 0).fluentPut("msg", "").fluentPut("nickname", who.getString("nickname"));
        });
        s.http.put("U617", (req, st) -> {
            String mobile = st.<Map<String, String>>get("thirdLogins", HashMap::new).get(thirdKey(st, req.getJSONObject("json")));
            return mobile == null ? new JSONObject().fluentPut("isauth", "0") : session(st, mobile, false).fluentPut("isauth", "1");
        });
        s.http.put("U618", (req, st) -> {
            JSONObject j = req.getJSONObject("json");
            String key = thirdKey(st, j), mobile = j.getString("mobile");
            if (st.<Map<String, String>>get("thirdLogins", HashMap::new).containsKey(key)) throw new Fail("U61801", "该账号已绑定其他手机号");
            useCode(st, mobile, j.getString("verifycode"));
            boolean isNew = !users(st).containsKey(mobile);
            st.<Map<String, String>>get("thirdLogins", HashMap::new).put(key, mobile);
            st.<Map<String, Map<String, String>>>get("thirdBinds", HashMap::new).computeIfAbsent(mobile, m -> new java.util.TreeMap<>())
                    .put(key.startsWith("wx:") ? "1" : "2", key.startsWith("wx:") ? "微信用户" : j.getString("qqname"));
            return session(st, mobile, isNew).fluentPut("isauth", "1");
        });
        s.http.put("U06001", (req, st) -> {
            st.<List<JSONObject>>get("agreements", ArrayList::new).add(req.getJSONObject("json"));
            return null;
        });
    }

    /** "smsCodes": mobile to the last code sent; "users": mobile to the user; "sessions": sid to mobile. */
    static Map<String, String> smsCodes(State st) {
        return st.get("smsCodes", HashMap::new);
    }

    static Map<String, JSONObject> users(State st) {
        return st.get("users", HashMap::new);
    }

    static Map<String, String> sessions(State st) {
        return st.get("sessions", HashMap::new);
    }

    /** U001: a fresh six-digit code for json.mobile (oper_flag 3: login), remembered until used. */
    private static Object sendCode(JSONObject req, State st) {
        String mobile = req.getJSONObject("json").getString("mobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) throw new Fail("U00101", "手机号码格式不正确");
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        smsCodes(st).put(mobile, code);
        return new JSONObject(true).fluentPut("isRegister", users(st).containsKey(mobile) ? "1" : "0").fluentPut("smsVerify", "");
    }

    /** A code sent by U001 to this mobile, used up once it matches. */
    private static void useCode(State st, String mobile, String code) {
        if (code == null || !code.equals(smsCodes(st).get(mobile))) throw new Fail("U61101", "验证码错误");
        smsCodes(st).remove(mobile);
    }

    /** U622 of the session's user: oper_flag 1 lists the bound accounts, 2 binds auth_type 1 (WeChat, by wecode) or 2 (QQ, qqname), 3 unbinds. */
    private static Object thirdBinds(JSONObject req, State st) {
        JSONObject j = req.getJSONObject("json");
        String mobile = user(st, j.getString("sid")).getString("mobile"), type = j.getString("auth_type");
        Map<String, String> binds = st.<Map<String, Map<String, String>>>get("thirdBinds", HashMap::new).computeIfAbsent(mobile, m -> new java.util.TreeMap<>());
        switch (String.valueOf(j.getString("oper_flag"))) {
            case "1":
                List<JSONObject> list = new ArrayList<>();
                binds.forEach((t, name) -> list.add(new JSONObject(true).fluentPut("authtype", t).fluentPut("authname", name)));
                return new JSONObject().fluentPut("authinfo", list);
            case "2": // the WeChat / QQ account then logs in as this user (U617)
                if (!"1".equals(type) && !"2".equals(type)) throw new Fail("U62201", "授权类型错误");
                String key = thirdKey(st, new JSONObject().fluentPut("oper_flag", "1".equals(type) ? "1" : "2")
                        .fluentPut("openid", j.getString("openid")).fluentPut("wecode", j.getString("wecode")));
                Map<String, String> logins = st.get("thirdLogins", HashMap::new);
                if (logins.containsKey(key) && !mobile.equals(logins.get(key))) throw new Fail("U62204", "该账号已绑定其他用户");
                logins.put(key, mobile);
                binds.put(type, "1".equals(type) ? "微信用户" : j.getString("qqname"));
                return null;
            case "3":
                if (binds.remove(type) == null) throw new Fail("U62202", "未绑定该账号");
                st.<Map<String, String>>get("thirdLogins", HashMap::new).entrySet()
                        .removeIf(e -> e.getKey().startsWith("1".equals(type) ? "wx:" : "qq:") && mobile.equals(e.getValue()));
                return null;
            default:
                throw new Fail("U62203", "操作类型错误");
        }
    }

    /** U611: the code sent to json.mobile must match; a new user is registered; a new session is opened. */
    private static Object login(JSONObject req, State st) {
        JSONObject j = req.getJSONObject("json");
        String mobile = j.getString("mobile"), code = smsCodes(st).get(mobile);
        if (code == null || !code.equals(j.getString("verifycode"))) throw new Fail("U61101", "验证码错误");
        smsCodes(st).remove(mobile);
        return session(st, mobile, !users(st).containsKey(mobile));
    }

    /** A new session of the user with this mobile, registered first when new: the login reply. */
    private static JSONObject session(State st, String mobile, boolean isNew) {
        JSONObject u = users(st).computeIfAbsent(mobile, m -> new JSONObject(true).fluentPut("uid", String.valueOf(100000 + users(st).size()))
                .fluentPut("mobile", m).fluentPut("nickname", "用户" + m.substring(7)).fluentPut("headpic", "")
                .fluentPut("accountno", "").fluentPut("openstatus", 0).fluentPut("exchchannel", ""));
        String sid = UUID.randomUUID().toString().replace("-", "");
        sessions(st).put(sid, mobile);
        return new JSONObject(true).fluentPutAll(u).fluentPut("sid", sid).fluentPut("token", "t" + sid.substring(0, 8))
                .fluentPut("isnew", isNew ? "1" : "0");
    }

    /** "qq:" + openid (oper_flag 2) or "wx:" + the openid WeChat gave for the auth code wecode (oper_flag 1). */
    private static String thirdKey(State st, JSONObject j) {
        if ("2".equals(j.getString("oper_flag"))) {
            if (j.getString("openid") == null || j.getString("openid").isEmpty()) throw new Fail("U61701", "授权信息有误");
            return "qq:" + j.getString("openid");
        }
        String openid = st.<Map<String, String>>get("wxCodes", HashMap::new).get(j.getString("wecode"));
        if (openid == null) throw new Fail("U61701", "微信授权已失效，请重新授权");
        return "wx:" + openid;
    }

    /** The user of a live session, refused with "100" (the app's login-session error) otherwise. */
    private static JSONObject user(State st, String sid) {
        String mobile = sid == null ? null : sessions(st).get(sid);
        if (mobile == null) throw new Fail("100", "登录已失效，请重新登录");
        return new JSONObject(true).fluentPutAll(users(st).get(mobile)).fluentPut("sid", sid).fluentPut("token", "t" + sid.substring(0, 8));
    }

    /** The push settings of the user of a live session (refused, as the 500 socket does, with a non-zero code). */
    private static JSONObject pushSet(State st, String sid) {
        String mobile = sid == null ? null : sessions(st).get(sid);
        if (mobile == null) throw new Fail("100", "登录已失效，请重新登录");
        Map<String, JSONObject> sets = st.get("pushSettings", HashMap::new);
        return sets.computeIfAbsent(mobile, m -> {
            JSONObject set = new JSONObject(true);
            for (String i : new String[]{"0", "1", "2", "3", "4", "6"}) set.put("item" + i, "1");
            return set;
        });
    }

    /** "messages": mobile to that user's messages (type, subtype, title, content, addtime, seqno, isread). */
    private static List<JSONObject> messages(State st, String sid) {
        String mobile = sid == null ? null : sessions(st).get(sid);
        if (mobile == null) throw new Fail("100", "登录已失效，请重新登录");
        return st.<Map<String, List<JSONObject>>>get("messages", HashMap::new).computeIfAbsent(mobile, m -> new ArrayList<>());
    }

    /** 103201: one entry per message type, with its newest message and the count not yet read. */
    private static Object messageCategories(JSONObject req, State st) {
        Map<String, JSONObject> byType = new java.util.TreeMap<>();
        for (JSONObject m : messages(st, req.getJSONObject("data").getString("sid"))) {
            JSONObject c = byType.computeIfAbsent(m.getString("type"), t -> new JSONObject(true).fluentPut("type", t).fluentPut("unreadcnt", "0"));
            if (c.getString("seqno") == null || m.getLongValue("seqno") > c.getLongValue("seqno")) {
                c.fluentPut("seqno", m.getString("seqno")).fluentPut("subtype", m.getString("subtype"))
                        .fluentPut("content", m.getString("content")).fluentPut("addtime", m.getString("addtime"));
            }
            if (!"1".equals(m.getString("isread"))) c.put("unreadcnt", String.valueOf(c.getIntValue("unreadcnt") + 1));
        }
        return new JSONObject().fluentPut("list", new ArrayList<>(byType.values()));
    }

    /** 103202: a type's messages newest first, count at a time; direction 1 newer than strseqno, -1 older than endseqno. Read once returned. */
    private static Object messageList(JSONObject req, State st) {
        JSONObject d = req.getJSONObject("data");
        String dir = d.getString("direction");
        long str = parseSeq(d.getString("strseqno")), end = parseSeq(d.getString("endseqno"));
        List<JSONObject> out = new ArrayList<>();
        messages(st, d.getString("sid")).stream()
                .filter(m -> m.getString("type").equals(d.getString("type")))
                .filter(m -> !"1".equals(dir) || m.getLongValue("seqno") > str)
                .filter(m -> !"-1".equals(dir) || m.getLongValue("seqno") < end)
                .sorted((a, b) -> Long.compare(b.getLongValue("seqno"), a.getLongValue("seqno")))
                .limit(d.getString("count") == null ? 10 : d.getIntValue("count")).forEach(out::add);
        out.forEach(m -> m.put("isread", "1"));
        return new JSONObject().fluentPut("list", out);
    }

    private static long parseSeq(String s) {
        return s == null || s.isEmpty() ? 0 : Long.parseLong(s);
    }

    /** U623: oper_flag 1 sets the nickname, otherwise the avatar (headpic_content, base64) is stored as an image, served at the address replied. */
    private static Object modify(JSONObject req, State st) {
        JSONObject j = req.getJSONObject("json"), u = users(st).get(user(st, j.getString("sid")).getString("mobile"));
        if ("1".equals(j.getString("oper_flag"))) {
            String nick = j.getString("nickname");
            if (nick == null || nick.trim().isEmpty()) throw new Fail("U62301", "昵称不能为空");
            u.put("nickname", nick);
        } else {
            String name = "head/" + u.getString("uid") + (j.getString("headpic_ext") == null ? ".jpg" : j.getString("headpic_ext"));
            byte[] image = java.util.Base64.getMimeDecoder().decode(String.valueOf(j.getString("headpic_content")));
            if (image.length == 0) throw new Fail("U62302", "头像图片为空");
            st.store.put("img:" + name, image);
            u.put("headpic", name);
            return new JSONObject().fluentPut("headpic", st.base + "img/" + name);
        }
        return null;
    }

    /** The trade account of a live trade session (head h_session_id, h_uid "T" + account or the account). */
    private static JSONObject tradeAccount(JSONObject req, State st) {
        JSONObject head = req.getJSONObject("head");
        String session = head.getString("h_session_id"), uid = String.valueOf(head.getString("h_uid"));
        if (session == null || !session.equals(st.store.get("tradeSession"))) throw new Fail("KG0001", "交易登录已失效，请重新登录");
        JSONObject acct = st.<Map<String, JSONObject>>get("tradeAccounts", HashMap::new).get(uid.startsWith("T") ? uid.substring(1) : uid);
        if (acct == null) throw new Fail("KG1001", "交易账号不存在");
        return acct;
    }

    private static Object changePassword(JSONObject acct, String key, String old, String fresh, String code, String refusal) {
        if (old == null || !old.equalsIgnoreCase(acct.getString(key))) throw new Fail(code, refusal);
        if (fresh == null || fresh.isEmpty()) throw new Fail(code, "新密码不能为空");
        acct.put(key, fresh.toLowerCase());
        return new JSONObject();
    }

    /** The account a U03701 token (5 minutes) names, or without a token the live trade session's account. */
    private static String tokenAccount(JSONObject req, State st) {
        String token = req.getJSONObject("json").getString("token");
        if (token == null || token.isEmpty()) {
            tradeAccount(req, st);
            String uid = String.valueOf(req.getJSONObject("head").getString("h_uid"));
            return uid.startsWith("T") ? uid.substring(1) : uid;
        }
        String v = st.<Map<String, String>>get("loginWayTokens", HashMap::new).get(token);
        if (v == null || Long.parseLong(v.substring(v.indexOf(':') + 1)) < System.currentTimeMillis()) throw new Fail("KG1079", "您在该页面停留过久，请重新开始设置");
        return v.substring(0, v.indexOf(':'));
    }

    /** The account of a fingerprint login whose signature the bound key verifies (KG1075 otherwise). */
    private static String fingerAccount(State st, JSONObject j) throws Exception {
        String id = j.getString("fp_login_id");
        String[] key = st.<Map<String, String[]>>get("fingerKeys", HashMap::new).get(id);
        List<String> bound = key == null ? null : st.<Map<String, List<String>>>get("fingerprints", HashMap::new).get(ownerUid(st, key[0]));
        long ts = j.getString("login_timestamp") == null ? 0 : Long.parseLong(j.getString("login_timestamp"));
        if (bound == null || !bound.contains(id) || Math.abs(System.currentTimeMillis() / 1000 - ts) > 300) throw new Fail("KG1075", "指纹登录验证失败，请重新进行指纹绑定。");
        java.security.Signature sig = java.security.Signature.getInstance("SHA256withRSA");
        sig.initVerify(java.security.KeyFactory.getInstance("RSA").generatePublic(
                new java.security.spec.X509EncodedKeySpec(java.util.Base64.getMimeDecoder().decode(key[1]))));
        sig.update(("JyzxFingerprint&" + key[0] + "&" + id + "&" + ts + "&" + j.getString("nonce")).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        if (!sig.verify(java.util.Base64.getMimeDecoder().decode(String.valueOf(j.getString("signature"))))) throw new Fail("KG1075", "指纹登录验证失败，请重新进行指纹绑定。");
        return key[0];
    }

    /** The app user holding this trade account (gesture and fingerprint logins are kept by the user's uid). */
    private static String ownerUid(State st, String acctNo) {
        return users(st).values().stream().filter(u -> acctNo.equals(u.getString("accountno"))).map(u -> u.getString("uid")).findFirst().orElse("T" + acctNo);
    }

    /** The gesture (MD5) must be the one set for the account: not set KG1077, trade password changed since KG1074,
     * wrong KG1078 with the tries left as its message, the fifth wrong one KG1080 and the gesture is cleared. */
    private static void checkGesture(State st, JSONObject acct, String acctNo, String gesture) {
        Map<String, String> gestures = st.get("gestures", HashMap::new);
        String uid = ownerUid(st, acctNo);
        if (!"1".equals(gestures.get(uid)) || acct.getString("gesture_pwd") == null) throw new Fail("KG1077", "用户未绑定手势登录");
        if (!acct.getString("password").equals(acct.getString("gesture_of"))) throw new Fail("KG1074", "交易密码已修改");
        if (acct.getString("gesture_pwd").equalsIgnoreCase(String.valueOf(gesture))) {
            acct.put("gesture_fails", 0);
            return;
        }
        int fails = acct.getIntValue("gesture_fails") + 1;
        acct.put("gesture_fails", fails);
        if (fails < 5) throw new Fail("KG1078", String.valueOf(5 - fails));
        gestures.remove(uid);
        acct.remove("gesture_pwd");
        throw new Fail("KG1080", "手势登录失败次数过多，手势密码已清除");
    }

    /** The trade account ("accountno") of the app user with this uid. */
    private static JSONObject userTradeAccount(State st, String uid) {
        JSONObject acct = openedAccount(st, uid);
        if (acct == null) throw new Fail("KG1001", "交易账号不存在");
        return acct;
    }

    /** The trade account of the app user with this uid, or null when he has none yet. */
    static JSONObject openedAccount(State st, String uid) {
        JSONObject u = users(st).values().stream().filter(x -> uid.equals(x.getString("uid"))).findFirst().orElse(null);
        return u == null ? null : st.<Map<String, JSONObject>>get("tradeAccounts", HashMap::new).get(u.getString("accountno"));
    }
}
