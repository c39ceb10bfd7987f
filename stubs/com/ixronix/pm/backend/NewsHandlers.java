/* Stand-in of the app's back-end servers, which are not rebuilt: the news columns (IC08) and their paged lists
 * (NP0301), the front page (NP0201), an article's detail and view count (NP0401) and the flash news (topid 100514),
 * answered from the articles and flashes the server holds; VIP columns only for futures users. */
package com.ixronix.pm.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixronix.pm.backend.BackendServer.State;

import java.util.HashSet;
import java.util.Set;

final class NewsHandlers {
    private NewsHandlers() {
    }

    static void register(BackendServer s) {
        seed(s.state);
        s.http.put("IC08", (req, st) -> new JSONObject().fluentPut("list", st.store.get("newsTypes")));
        s.http.put("NP0301", NewsHandlers::list);
        s.http.put("NP0201", NewsHandlers::frontPage);
        s.http.put("NP0401", NewsHandlers::detail);
        s.ws.put("100514", NewsHandlers::flashes);
    }

    /** A flash the server publishes now (newest), as held in "flashNews" oldest first. */
    static JSONObject publishFlash(State st, String title) {
        JSONArray all = (JSONArray) st.store.get("flashNews");
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
        JSONObject f = new JSONObject(true).fluentPut("newsid", String.valueOf(500 + all.size())).fluentPut("publishtime", now)
                .fluentPut("newstitle", title).fluentPut("imptlevel", 0).fluentPut("htupdatetime", now);
        all.add(f);
        return f;
    }

    /** Columns "newsTypes" (title, type, sub-columns), the VIP column types in "vipNewsTypes", articles (type, subtype) in "news". */
    private static void seed(State st) {
        String[][] types = {{"快讯", "2"}, {"要闻", "10"}, {"新闻", "30", "国际", "1", "国内", "2"}, {"收盘点评", "53"}, {"VIP策略", "70"}};
        JSONArray list = new JSONArray();
        for (String[] t : types) {
            JSONArray subs = new JSONArray(); // sub-columns: title, subtype
            for (int i = 2; i < t.length; i += 2) subs.add(new JSONObject(true).fluentPut("title", t[i]).fluentPut("subtype", t[i + 1]));
            list.add(new JSONObject(true).fluentPut("title", t[0]).fluentPut("type", t[1]).fluentPut("list", subs));
        }
        st.store.put("newsTypes", list);
        Set<String> vip = new HashSet<>();
        vip.add("70");
        st.store.put("vipNewsTypes", vip);
        JSONArray news = new JSONArray();
        String[][] items = {{"30", "美联储议息会议前瞻", "1"}, {"30", "上海金交所成交量创年内新高", "2"}, {"53", "今日收盘点评：金价高位震荡"},
                {"70", "本周黄金交易策略"}, {"13", "金价短线回调 关注580支撑"}, {"10", "央行连续第六个月增持黄金"},
                {"10", "金价创历史新高 机构继续看多"}};
        for (int i = 0; i < items.length; i++) {
            String id = String.valueOf(200 + i);
            news.add(new JSONObject(true).fluentPut("id", id).fluentPut("type", Integer.parseInt(items[i][0]))
                    .fluentPut("subtype", items[i].length > 2 ? Integer.parseInt(items[i][2]) : 0).fluentPut("title", items[i][1])
                    .fluentPut("pubtime", "2024-05-06 16:30").fluentPut("viewcount", 10 + i).fluentPut("thumbnail", "").fluentPut("linkurl", st.base + "h5/news/" + id + "?title=详情"));
        }
        st.store.put("news", news);
        st.store.put("flashNews", new JSONArray());
        publishFlash(st, "【美国4月CPI同比上涨3.4%】");
        publishFlash(st, "【现货黄金日内上涨1%，报2380美元/盎司】");
    }

    /** NP0201: the newest flash and the newest market analysis (type 13) as articles. */
    private static Object frontPage(JSONObject req, State st) {
        JSONArray flashes = (JSONArray) st.store.get("flashNews"), news = (JSONArray) st.store.get("news");
        JSONObject f = flashes.getJSONObject(flashes.size() - 1), quotation = null;
        for (int i = 0; i < news.size(); i++) if (news.getJSONObject(i).getIntValue("type") == 13) quotation = news.getJSONObject(i);
        return new JSONObject(true).fluentPut("flash", new JSONObject(true).fluentPut("id", f.getString("newsid"))
                .fluentPut("title", f.getString("newstitle")).fluentPut("pubtime", f.getString("publishtime"))).fluentPut("quotation", quotation);
    }

    /** NP0401: the article json.id of json.type with its view count; needcontent 1 is a read, counted, with the text. */
    private static Object detail(JSONObject req, State st) {
        JSONObject q = req.getJSONObject("json");
        JSONArray news = (JSONArray) st.store.get("news");
        for (int i = 0; i < news.size(); i++) {
            JSONObject n = news.getJSONObject(i);
            if (!n.getString("id").equals(q.getString("id")) || !n.getString("type").equals(q.getString("type"))) continue;
            if (!"1".equals(q.getString("needcontent"))) return n;
            n.put("viewcount", n.getIntValue("viewcount") + 1);
            return new JSONObject(true).fluentPutAll(n).fluentPut("content", "<p>" + n.getString("title") + "</p>");
        }
        throw new BackendServer.Fail("NP0402", "资讯不存在");
    }

    /** 100514: flashes newest first; pagetag 0 the newest page, -1 older than data.newsid, 1 all newer than it. */
    private static Object flashes(JSONObject req, State st) {
        JSONObject q = req.getJSONObject("data");
        String tag = q.getString("pagetag");
        long from = q.getString("newsid") == null ? 0 : Long.parseLong(q.getString("newsid"));
        int size = Integer.parseInt(q.getString("pagesize")), count = 0;
        JSONArray all = (JSONArray) st.store.get("flashNews"), out = new JSONArray();
        boolean more = false;
        for (int i = all.size() - 1; i >= 0; i--) {
            long id = Long.parseLong(all.getJSONObject(i).getString("newsid"));
            if ("-1".equals(tag) && id >= from || "1".equals(tag) && id <= from) continue;
            if ("1".equals(tag) || count++ < size) out.add(all.getJSONObject(i));
            else more = true;
        }
        return new JSONObject(true).fluentPut("hasmore", more ? 1 : 0).fluentPut("list", out);
    }

    /** NP0301: the column's (type, and subtype when one is sent) articles newest first (higher id), pagetag -1 = older than endseqno, 1 = newer than strseqno. */
    @SuppressWarnings("unchecked")
    private static Object list(JSONObject req, State st) {
        JSONObject q = req.getJSONObject("json");
        String type = q.getString("type");
        if (((Set<String>) st.store.get("vipNewsTypes")).contains(type) && q.getString("userid").isEmpty()) {
            throw new BackendServer.Fail("NP0302", "该栏目仅对期货客户开放");
        }
        String tag = q.getString("pagetag"), sub = q.getString("subtype");
        int size = Integer.parseInt(q.getString("pagesize")), count = 0;
        JSONArray out = new JSONArray();
        boolean more = false;
        JSONArray all = (JSONArray) st.store.get("news");
        for (int i = all.size() - 1; i >= 0; i--) {
            JSONObject n = all.getJSONObject(i);
            long id = Long.parseLong(n.getString("id"));
            if (!type.equals(n.getString("type")) || sub != null && !sub.isEmpty() && !sub.equals(n.getString("subtype"))) continue;
            if ("-1".equals(tag) && id >= Long.parseLong(q.getString("endseqno"))) continue;
            if ("1".equals(tag) && id <= Long.parseLong(q.getString("strseqno"))) continue;
            if (count++ < size) out.add(n);
            else more = true;
        }
        return new JSONObject(true).fluentPut("hasmore", more ? "1" : "0").fluentPut("list", out).fluentPut("toplist", new JSONArray());
    }
}
