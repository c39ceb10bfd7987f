/* Stand-in of the app's back-end servers, which are not rebuilt: the app user's account (SMS-code login, session
 * check, logout, nickname and avatar, mobile change, WeChat/QQ binding, closing, agreement record), answered from the requests and from the users, codes and
 * sessions the server holds; and the services of the user's trade account (its information, login and funds passwords,
 * login validity time, gesture and fingerprint logins), on the accounts in "tradeAccounts" and the trade session. */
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
            return new JSONObject(true).fluentPut("openstatus", 1).fluentPut("acctstatus", 0).fluentPut("certstatus", 0)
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
        s.http.put("U01301", (req, st) -> new JSONObject().fluentPut("bank_info_list", java.util.Arrays.asList(
                new JSONObject(true).fluentPut("bank_no", "002").fluentPut("bank_desc", "工商银行").fluentPut("is_recommend", "1"),
                new JSONObject(true).fluentPut("bank_no", "003").fluentPut("bank_desc", "农业银行").fluentPut("is_recommend", "0"))));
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
            case "2":
                if (!"1".equals(type) && !"2".equals(type)) throw new Fail("U62201", "授权类型错误");
                binds.put(type, "1".equals(type) ? "微信用户" : j.getString("qqname"));
                return null;
            case "3":
                if (binds.remove(type) == null) throw new Fail("U62202", "未绑定该账号");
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
        boolean isNew = !users(st).containsKey(mobile);
        JSONObject u = users(st).computeIfAbsent(mobile, m -> new JSONObject(true).fluentPut("uid", String.valueOf(100000 + users(st).size()))
                .fluentPut("mobile", m).fluentPut("nickname", "用户" + m.substring(7)).fluentPut("headpic", "")
                .fluentPut("accountno", "").fluentPut("openstatus", 0).fluentPut("exchchannel", ""));
        String sid = UUID.randomUUID().toString().replace("-", "");
        sessions(st).put(sid, mobile);
        return new JSONObject(true).fluentPutAll(u).fluentPut("sid", sid).fluentPut("token", "t" + sid.substring(0, 8))
                .fluentPut("isnew", isNew ? "1" : "0");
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

    /** U623: oper_flag 1 sets the nickname, otherwise the avatar (headpic_content, base64) is stored as an image. */
    private static Object modify(JSONObject req, State st) {
        JSONObject j = req.getJSONObject("json"), u = users(st).get(user(st, j.getString("sid")).getString("mobile"));
        if ("1".equals(j.getString("oper_flag"))) {
            String nick = j.getString("nickname");
            if (nick == null || nick.trim().isEmpty()) throw new Fail("U62301", "昵称不能为空");
            u.put("nickname", nick);
        } else {
            String name = "head/" + u.getString("uid") + (j.getString("headpic_ext") == null ? ".jpg" : j.getString("headpic_ext"));
            st.store.put("img:" + name, java.util.Base64.getMimeDecoder().decode(j.getString("headpic_content")));
            u.put("headpic", name);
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

    /** The trade account ("accountno") of the app user with this uid. */
    private static JSONObject userTradeAccount(State st, String uid) {
        JSONObject u = users(st).values().stream().filter(x -> x.getString("uid").equals(uid)).findFirst().orElse(null);
        JSONObject acct = u == null ? null : st.<Map<String, JSONObject>>get("tradeAccounts", HashMap::new).get(u.getString("accountno"));
        if (acct == null) throw new Fail("KG1001", "交易账号不存在");
        return acct;
    }
}
