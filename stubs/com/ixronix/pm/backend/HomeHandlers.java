/* Stand-in of the app's back-end servers, which are not rebuilt: what the home page asks for (pop-up ad, notices,
 * headlines, discussions, master ranking and community opinions, the community switch and the futures-customer
 * check), the trade user's details a page asks for (U00900) and the mall login (topid 101201: a shop token for the
 * signed-in user), answered from the requests and from a small data set the server holds. */
package com.ixronix.pm.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixronix.pm.backend.BackendServer.State;

import java.util.HashMap;
import java.util.Map;

final class HomeHandlers {
    private HomeHandlers() {
    }

    static void register(BackendServer s) {
        seed(s.state);
        // AH02: the pop-up ad held in "dialogAd" (DialogAdEntity fields), none by default
        s.http.put("AH02", (req, st) -> new JSONObject().fluentPut("list",
                st.store.containsKey("dialogAd") ? new JSONArray().fluentAdd(st.store.get("dialogAd")) : new JSONArray()));
        s.http.put("IC04", (req, st) -> new JSONObject().fluentPut("list", st.store.get("notices")));
        s.http.put("IC05", (req, st) -> new JSONObject().fluentPut("list", st.store.get("headlines")));
        s.http.put("IC06", (req, st) -> new JSONObject().fluentPut("systime", System.currentTimeMillis() / 1000)
                .fluentPut("list", new JSONArray()));
        s.http.put("AH03", (req, st) -> new JSONObject(true).fluentPut("rank_champion", new JSONArray())
                .fluentPut("community_opinion", st.store.get("communityOpinion")));
        s.http.put("FB0006", HomeHandlers::siteValue);
        s.http.put("FU0001", HomeHandlers::futuresInfo);
        s.ws.put("101201", HomeHandlers::storeLogin);
        s.http.put("U00900", HomeHandlers::userInfo);
    }

    /** U00900: the personal details (name, ID number, contact) of the trade user json.uid, held in "userInfos"; others refused. */
    private static Object userInfo(JSONObject req, State st) {
        JSONObject info = st.<Map<String, JSONObject>>get("userInfos", HashMap::new).get(req.getJSONObject("json").getString("uid"));
        if (info == null) throw new BackendServer.Fail("U00901", "用户信息不存在");
        return info;
    }

    /** 101201: the shop token of the user whose session is data.sid (one per user, kept in "storeTokens"); no session, refused. */
    private static Object storeLogin(JSONObject req, State st) {
        String mobile = MineHandlers.sessions(st).get(req.getJSONObject("data").getString("sid"));
        if (mobile == null) throw new BackendServer.Fail("1", "请先登录");
        Map<String, String> tokens = st.get("storeTokens", HashMap::new);
        String token = tokens.computeIfAbsent(mobile, m -> "yz" + Integer.toHexString((m + tokens.size()).hashCode()));
        return new JSONObject(true).fluentPut("access_token", token).fluentPut("cookie_key", "open_cookie_pm")
                .fluentPut("cookie_value", "YZ" + token);
    }

    /** Notices, headlines (one of them a close comment, type 53) and community opinions; the home page's site keys. */
    private static void seed(State st) {
        String b = st.base;
        st.<Map<String, JSONObject>>get("userInfos", HashMap::new).put("T" + TradeHandlers.ACCOUNT, new JSONObject(true)
                .fluentPut("cust_name", "张三").fluentPut("cert_num", "110101199001011234").fluentPut("tel", "13800000000")
                .fluentPut("nick_name", "张三").fluentPut("risk_score", "60"));
        st.store.put("notices", new JSONArray().fluentAdd(new JSONObject(true).fluentPut("id", "1")
                .fluentPut("title", "关于调整黄金延期交易保证金比例的公告").fluentPut("pubtime", "2024-05-06 09:00").fluentPut("showinterval", 0))
                .fluentAdd(new JSONObject(true).fluentPut("id", "2").fluentPut("title", "端午节休市安排的公告")
                        .fluentPut("pubtime", "2024-06-03 09:00").fluentPut("showinterval", 0)));
        JSONArray headlines = new JSONArray();
        String[][] news = {{"101", "53", "今日收盘点评：金价高位震荡", "收盘点评"}, {"102", "30", "美联储议息会议前瞻", "新闻资讯"},
                {"103", "30", "上海金交所成交量创年内新高", "新闻资讯"}};
        for (String[] n : news) {
            headlines.add(new JSONObject(true).fluentPut("id", n[0]).fluentPut("type", n[1]).fluentPut("title", n[2])
                    .fluentPut("resource", n[3]).fluentPut("pubtime", "2024-05-06 16:30").fluentPut("viewcount", 128)
                    .fluentPut("subtype", 0).fluentPut("image", "").fluentPut("linkurl", b + "h5/news/" + n[0] + "?title=详情"));
        }
        st.store.put("headlines", headlines);
        JSONArray opinions = new JSONArray().fluentAdd(new JSONObject(true).fluentPut("shareid", "s1").fluentPut("id", "o1")
                .fluentPut("quotenum", "36").fluentPut("headpic", "").fluentPut("content", "金价回踩支撑位，短线可轻仓试多")
                .fluentPut(" master_view_info_url", b + "h5/community/opinion/o1?title=观点详情"));
        st.store.put("communityOpinion", new JSONObject(true).fluentPut("active", "1")
                .fluentPut("master_community_url", b + "h5/community?title=社区").fluentPut("opinions", opinions));
        Map<String, String> sites = st.get("sites", HashMap::new);
        sites.put("HOME_NEWS_CLASSNAME", "收盘点评");
        sites.put("FUTURE_COMMUNITY_VISITOR", "0");
    }

    /** FB0006: the site setting named by json.sitekey, empty when the server holds none. */
    private static Object siteValue(JSONObject req, State st) {
        Map<String, String> sites = st.get("sites", HashMap::new);
        return new JSONObject().fluentPut("sitevalue", sites.getOrDefault(req.getJSONObject("json").getString("sitekey"), ""));
    }

    /** FU0001: the futures account of the user json.jyline_uid from "futuresCustomers", no info when there is none. */
    private static Object futuresInfo(JSONObject req, State st) {
        Map<String, JSONObject> customers = st.get("futuresCustomers", HashMap::new);
        return new JSONObject().fluentPut("info", customers.get(req.getJSONObject("json").getString("jyline_uid")));
    }
}
