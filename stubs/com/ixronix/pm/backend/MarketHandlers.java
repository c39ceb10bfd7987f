/* Stand-in of the app's back-end servers, which are not rebuilt: the quote server's messages (register, subscribe and
 * heartbeat on the long link, quotes, recommended products, futures contracts, market and product-type lists), the
 * price alerts kept per user (HTTP QW0101 save, QW0102 read) and the 9414 pushes to subscribers, all computed from
 * one price series per product that the server holds and moves every few seconds. */
package com.ixronix.pm.backend;

import com.alibaba.fastjson.JSONObject;
import com.ixronix.pm.backend.BackendServer.MarketLink;
import com.ixronix.pm.backend.BackendServer.State;
import com.ylink.transfer.mobilemsg.common.msg.ArrayListMsg;
import com.ylink.transfer.mobilemsg.common.msg.HashtableMsg;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Field layouts (LFV field numbers, as the app's marketsevice.transfer req/rsp classes number their fields):
 * 9401 req 1 m_cUser, rsp 1 m_cUser; 9402 req 1 user_id 2 prod_code 3 alm_view_field, rsp 1 prod_code;
 * 9403 req/rsp 1 test_msg; 9203 req 1 prod_code 2 alm_view_field, rsp 1 htm_quotation_info; 9414 push 1
 * htm_quotation_info; 9209 rsp 1 hlm_result; 9210 req/rsp 1 alm_prod_code; 9211 rsp 1 htm_result; 9212 req 1
 * m_usMarketCode, rsp 1 hlm_result; 9213 rsp 1 hlm_result. Product rows use the MarketEntity field names.
 */
final class MarketHandlers {
    private static final long TICK_MS = 3000;

    private MarketHandlers() {
    }

    /** One product and its price series; the first price is the previous settlement. */
    static final class Product {
        final String code, name, marketCode, marketType, varieties, top;
        final int accuracy;
        final List<Double> series = new ArrayList<>();
        final Random random;
        long volume;

        Product(String code, String name, int accuracy, double settle, String marketCode, String marketType, String varieties, String top) {
            this.code = code;
            this.name = name;
            this.accuracy = accuracy;
            this.marketCode = marketCode;
            this.marketType = marketType;
            this.varieties = varieties;
            this.top = top;
            random = new Random(code.hashCode());
            series.add(settle);
            step();
        }

        boolean isFutures() {
            return varieties != null;
        }

        /** Moves the price by a small random step, rounded to the product's accuracy, and adds some volume. */
        void step() {
            double last = series.get(series.size() - 1);
            series.add(round(last * (1 + random.nextGaussian() * 0.0008)));
            volume += 1 + random.nextInt(50);
        }

        double round(double v) {
            return BigDecimal.valueOf(v).setScale(accuracy, RoundingMode.HALF_UP).doubleValue();
        }

        String text(double v) {
            return BigDecimal.valueOf(v).setScale(accuracy, RoundingMode.HALF_UP).toPlainString();
        }

        /** Every quote field of MarketServiceUtil's lists, from the series. */
        Hashtable<String, String> quote() {
            double settle = series.get(0), last = series.get(series.size() - 1), high = last, low = last, sum = 0;
            for (int i = 1; i < series.size(); i++) {
                double p = series.get(i);
                high = Math.max(high, p);
                low = Math.min(low, p);
                sum += p;
            }
            double average = sum / (series.size() - 1), tick = Math.pow(10, -accuracy);
            Date now = new Date();
            Hashtable<String, String> q = new Hashtable<>();
            q.put("instID", code);
            q.put("lastClose", text(settle));
            q.put("lastSettle", text(settle));
            q.put("quoteDate", new SimpleDateFormat("yyyyMMdd").format(now));
            q.put("quoteDateW", q.get("quoteDate"));
            q.put("quoteTime", new SimpleDateFormat("HHmmss").format(now));
            q.put("sequenceNo", String.valueOf(series.size() - 1));
            q.put("tradeState", "2");
            q.put("last", text(last));
            q.put("open", text(series.get(1)));
            q.put("high", text(high));
            q.put("low", text(low));
            q.put("upDown", text(last - settle));
            q.put("upDownRate", BigDecimal.valueOf((last - settle) / settle * 100).setScale(2, RoundingMode.HALF_UP).toPlainString());
            q.put("volume", String.valueOf(volume));
            q.put("highLimit", text(settle * 1.07));
            q.put("lowLimit", text(settle * 0.93));
            for (int k = 1; k <= 5; k++) {
                q.put("bid" + k, text(last - k * tick));
                q.put("ask" + k, text(last + k * tick));
                q.put("bidLot" + k, String.valueOf(1 + (volume * k + 7) % 97));
                q.put("askLot" + k, String.valueOf(1 + (volume * k + 31) % 89));
            }
            q.put("average", text(average));
            q.put("settle", text(average));
            q.put("turnOver", BigDecimal.valueOf(average * volume).setScale(0, RoundingMode.HALF_UP).toPlainString());
            q.put("weight", String.valueOf(volume));
            q.put("lastPosi", "20000");
            q.put("Posi", String.valueOf(20000 + volume / 3));
            q.put("outSide", String.valueOf(volume / 2 + volume % 2));
            q.put("inSide", String.valueOf(volume / 2));
            return q;
        }

        /** The product as a list row (MarketEntity field names) with its quote. */
        Hashtable<String, String> row() {
            Hashtable<String, String> r = quote();
            r.put("name", name);
            r.put("alternativeName", name);
            r.put("accuracy", String.valueOf(accuracy));
            if (marketCode != null) r.put("marketCode", marketCode);
            if (marketType != null) r.put("marketType", marketType);
            if (varieties != null) r.put("varietiesCode", varieties);
            if (top != null) r.put("top", top);
            return r;
        }
    }

    static void register(BackendServer s) {
        Map<String, Product> products = s.state.get("market.products", MarketHandlers::products);
        s.market.put("9401", (req, st) -> fields("1", field(req, "1")));
        s.market.put("9402", MarketHandlers::subscribe);
        s.market.put("9403", (req, st) -> fields("1", field(req, "1")));
        s.market.put("9203", (req, st) -> fields("1", quotes(products, field(req, "1"), field(req, "2"))));
        s.market.put("9213", (req, st) -> fields("1", rows(products, false)));
        s.market.put("9209", (req, st) -> fields("1", rows(products, true)));
        s.market.put("9210", (req, st) -> {
            ArrayListMsg exist = new ArrayListMsg();
            for (String code : ArrayListMsg.decode(field(req, "1"))) if (products.containsKey(code)) exist.add(code);
            return fields("1", exist);
        });
        s.market.put("9211", (req, st) -> fields("1", table(new String[]{"market_code", "market_short_name", "sort"},
                "24832", "上海金", "1", "25344", "国际贵金属", "2", "33024", "外汇", "3", "SHFE", "上期所", "4", "DCE", "大商所", "5")));
        s.market.put("9212", (req, st) -> fields("1", productTypes(field(req, "1"))));
        s.http.put("QW0101", (req, st) -> {
            JSONObject j = req.getJSONObject("json"), alert = new JSONObject(true);
            for (String k : new String[]{"prod_code", "up_limit", "switch_up", "low_limit", "switch_low"}) alert.put(k, j.getString(k));
            if (!products.containsKey(alert.getString("prod_code"))) throw new BackendServer.Fail("QW0001", "品种不存在");
            for (String side : new String[]{"up", "low"}) {
                if ("1".equals(alert.getString("switch_" + side)) && !String.valueOf(alert.get(side + "_limit")).matches("\\d+(\\.\\d+)?")) {
                    throw new BackendServer.Fail("QW0002", "请输入正确的提醒价格");
                }
            }
            alerts(st, j.getString("sid")).put(alert.getString("prod_code"), alert);
            return null;
        });
        s.http.put("QW0102", (req, st) -> {
            JSONObject j = req.getJSONObject("json");
            JSONObject alert = alerts(st, j.getString("sid")).get(j.getString("prod_code"));
            return alert != null ? alert : new JSONObject(true).fluentPut("prod_code", j.getString("prod_code")).fluentPut("up_limit", "")
                    .fluentPut("switch_up", "0").fluentPut("low_limit", "").fluentPut("switch_low", "0");
        });
        ChartHandlers.register(s, products);
        Thread pusher = new Thread(() -> tick(s), "backend-market-push");
        pusher.setDaemon(true);
        pusher.start();
    }

    /** The products the server quotes: the home page's precious metals, spot gold and silver, the dollar index, and some futures. */
    private static Map<String, Product> products() {
        Map<String, Product> m = new LinkedHashMap<>();
        for (Product p : Arrays.asList(
                new Product("Au(T+D)", "黄金延期", 2, 560.00, "24832", null, null, null),
                new Product("Ag(T+D)", "白银延期", 0, 7500, "24832", null, null, null),
                new Product("mAu(T+D)", "迷你黄金延期", 2, 560.00, "24832", null, null, null),
                new Product("Au99.99", "黄金99.99", 2, 558.50, "24832", null, null, null),
                new Product("5120", "现货黄金", 2, 2650.00, "25344", null, null, null),
                new Product("5121", "现货白银", 3, 31.000, "25344", null, null, null),
                new Product("USD", "美元指数", 4, 104.0000, "33024", null, null, null),
                new Product("au2506", "沪金2506", 2, 620.00, "SHFE", "1", "au", "1"),
                new Product("au2412", "沪金2412", 2, 560.00, "SHFE", "1", "au", "1"),
                new Product("ag2506", "沪银2506", 0, 7800, "SHFE", "1", "ag", "1"),
                new Product("cu2506", "沪铜2506", 0, 78000, "SHFE", "2", "cu", "0"),
                new Product("i2509", "铁矿石2509", 1, 760.0, "DCE", "3", "i", "1"))) {
            m.put(p.code, p);
        }
        return m;
    }

    static String field(JSONObject req, String number) {
        String v = req.getJSONObject("fields").getString(number);
        return v == null ? "" : v;
    }

    static Map<String, Object> fields(Object... numberValue) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < numberValue.length; i += 2) m.put(numberValue[i].toString(), numberValue[i + 1]);
        return m;
    }

    /** One row per known code of the comma-separated list, holding the asked fields (all when none are asked). */
    private static HashtableMsg quotes(Map<String, Product> products, String codes, String viewFields) {
        ArrayListMsg wanted = ArrayListMsg.decode(viewFields);
        HashtableMsg rows = new HashtableMsg();
        for (String code : codes.split(",")) {
            Product p = products.get(code.trim());
            if (p == null) continue;
            Hashtable<String, String> q = p.quote();
            if (!wanted.isEmpty()) q.keySet().retainAll(new LinkedHashSet<>(wanted));
            q.put("instID", p.code);
            rows.add(q);
        }
        return rows;
    }

    /** The futures contracts (9209) or the recommended precious metals (9213), as rows. */
    private static HashtableMsg rows(Map<String, Product> products, boolean futures) {
        HashtableMsg rows = new HashtableMsg();
        for (Product p : products.values()) {
            if (p.isFutures() == futures) rows.add(p.row());
        }
        return rows;
    }

    private static HashtableMsg productTypes(String marketCode) {
        String[] keys = {"id", "name", "sort"};
        switch (marketCode) {
            case "SHFE":
                return table(keys, "1", "贵金属", "1", "2", "有色金属", "2");
            case "DCE":
                return table(keys, "3", "黑色系", "1");
            default:
                return new HashtableMsg();
        }
    }

    private static HashtableMsg table(String[] keys, String... values) {
        HashtableMsg rows = new HashtableMsg();
        for (int i = 0; i < values.length; i += keys.length) {
            Hashtable<String, String> r = new Hashtable<>();
            for (int k = 0; k < keys.length; k++) r.put(keys[k], values[i + k]);
            rows.add(r);
        }
        return rows;
    }

    /** The price alerts (QW0101 fields) of the session's user, by product code, kept in "market.alerts" by mobile. */
    static Map<String, JSONObject> alerts(State st, String sid) {
        String mobile = sid == null ? null : MineHandlers.sessions(st).get(sid);
        if (mobile == null) throw new BackendServer.Fail("100", "登录已失效，请重新登录");
        return st.<Map<String, Map<String, JSONObject>>>get("market.alerts", HashMap::new).computeIfAbsent(mobile, m -> new HashMap<>());
    }

    /** 9402: the link's subscription (codes, fields, screen id) replaces its earlier one; no codes cancels it. */
    private static Object subscribe(JSONObject req, State st) {
        MarketLink link = (MarketLink) req.get("conn");
        link.subscription.put("9402", req.getJSONObject("fields"));
        link.subscription.put("9402.screenId", req.getString("screenId"));
        Set<MarketLink> links = st.get("market.links", LinkedHashSet::new);
        links.add(link);
        return fields("1", field(req, "2"));
    }

    /** Every TICK_MS: moves every product one step and pushes 9414 to each subscribed link, until the server stops. */
    private static void tick(BackendServer s) {
        State st = s.state;
        while (BackendServer.get() == s) {
            try {
                Thread.sleep(TICK_MS);
            } catch (InterruptedException e) {
                return;
            }
            synchronized (st) {
                Map<String, Product> products = st.get("market.products", MarketHandlers::products);
                for (Product p : products.values()) p.step();
                Set<MarketLink> links = st.get("market.links", LinkedHashSet::new);
                for (Iterator<MarketLink> it = links.iterator(); it.hasNext(); ) {
                    MarketLink link = it.next();
                    JSONObject sub = (JSONObject) link.subscription.get("9402");
                    String codes = sub == null ? null : sub.getString("2");
                    if (codes == null || codes.isEmpty()) continue;
                    HashtableMsg rows = quotes(products, codes, sub.getString("3"));
                    if (rows.isEmpty()) continue;
                    String screen = String.valueOf(link.subscription.get("9402.screenId"));
                    try {
                        link.push("9414", screen.matches("-?\\d+") ? Integer.parseInt(screen) : 0, fields("1", rows));
                    } catch (IOException e) {
                        it.remove(); // the app closed the link
                    }
                }
            }
        }
    }
}
