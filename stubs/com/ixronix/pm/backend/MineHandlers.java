/* Stand-in of the app's back-end servers, which are not rebuilt: the app user's account (SMS-code login, session
 * check, logout, nickname and avatar, mobile change, WeChat/QQ binding, closing, agreement record), answered from the requests and from the users, codes and
 * sessions the server holds. */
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
}
