/* Stand-in of the app's back-end servers, which are not rebuilt: the news columns (IC08) and their paged lists
 * (NP0301), answered from a small set of articles the server holds; VIP columns only for futures users. */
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
    }

    /** Columns "newsTypes" (title, type, sub-columns), the VIP column types in "vipNewsTypes", articles in "news". */
    private static void seed(State st) {
        String[][] types = {{"要闻", "30"}, {"收盘点评", "53"}, {"VIP策略", "70"}};
        JSONArray list = new JSONArray();
        for (String[] t : types) list.add(new JSONObject(true).fluentPut("title", t[0]).fluentPut("type", t[1]).fluentPut("list", new JSONArray()));
        st.store.put("newsTypes", list);
        Set<String> vip = new HashSet<>();
        vip.add("70");
        st.store.put("vipNewsTypes", vip);
        JSONArray news = new JSONArray();
        String[][] items = {{"30", "美联储议息会议前瞻"}, {"30", "上海金交所成交量创年内新高"}, {"53", "今日收盘点评：金价高位震荡"},
                {"70", "本周黄金交易策略"}};
        for (int i = 0; i < items.length; i++) {
            String id = String.valueOf(200 + i);
            news.add(new JSONObject(true).fluentPut("id", id).fluentPut("type", Integer.parseInt(items[i][0])).fluentPut("subtype", 0)
                    .fluentPut("title", items[i][1]).fluentPut("pubtime", "2024-05-06 16:30").fluentPut("viewcount", 10 + i)
                    .fluentPut("thumbnail", "").fluentPut("linkurl", st.base + "h5/news/" + id + "?title=详情"));
        }
        st.store.put("news", news);
    }

    /** NP0301: the column's articles newest first (higher id), pagetag -1 = older than endseqno, 1 = newer than strseqno. */
    @SuppressWarnings("unchecked")
    private static Object list(JSONObject req, State st) {
        JSONObject q = req.getJSONObject("json");
        String type = q.getString("type");
        if (((Set<String>) st.store.get("vipNewsTypes")).contains(type) && q.getString("userid").isEmpty()) {
            throw new BackendServer.Fail("NP0302", "该栏目仅对期货客户开放");
        }
        String tag = q.getString("pagetag");
        int size = Integer.parseInt(q.getString("pagesize")), count = 0;
        JSONArray out = new JSONArray();
        boolean more = false;
        JSONArray all = (JSONArray) st.store.get("news");
        for (int i = all.size() - 1; i >= 0; i--) {
            JSONObject n = all.getJSONObject(i);
            long id = Long.parseLong(n.getString("id"));
            if (!type.equals(n.getString("type"))) continue;
            if ("-1".equals(tag) && id >= Long.parseLong(q.getString("endseqno"))) continue;
            if ("1".equals(tag) && id <= Long.parseLong(q.getString("strseqno"))) continue;
            if (count++ < size) out.add(n);
            else more = true;
        }
        return new JSONObject(true).fluentPut("hasmore", more ? "1" : "0").fluentPut("list", out).fluentPut("toplist", new JSONArray());
    }
}
