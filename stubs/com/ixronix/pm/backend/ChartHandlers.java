/* Stand-in of the quote server's chart messages: K-line (9201), the day's minutes (9202) and earlier days' minutes
 * (9214), ticks (9205) and trading sessions (9207, 9208), all computed from the price series MarketHandlers holds
 * for each product (its previous settlement and every step since) and a walk back from that settlement for the
 * days before. */
package com.ixronix.pm.backend;

import static com.ixronix.pm.backend.MarketHandlers.field;
import static com.ixronix.pm.backend.MarketHandlers.fields;

import com.alibaba.fastjson.JSONObject;
import com.ixronix.pm.backend.MarketHandlers.Product;
import com.ylink.transfer.mobilemsg.common.msg.HashtableMsg;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Field layouts: 9201 req 1 m_cCode 2 m_cPeriod (1 minute, 2 day, 3 week, 4 month) 3 m_nPeriodNum 4 m_lBeginPosition
 * 5 m_nDay 6 m_lPageBegin, rsp 1 hlm_result; 9202 req 1 m_cCode 2 m_lBeginPosition, rsp 1 lastSettle 2 m_nHisLen
 * 3 hlm_result; 9214 req 1 m_cCode 2 m_IPos, rsp 1 m_cCode 2 date 3 lastSettle 4 hlm_result; 9205 req 1 m_cCode
 * 2 m_count, rsp 1 hlm_result; 9207 rsp 1 hlm_24832; 9208 req 1 m_usMarketCode 2 m_usMarketType, rsp 1 hlm_result.
 * The day's n-th minute is the product's n-th step; the session opens at 9:00.
 */
final class ChartHandlers {
    static final int OPEN = 540;

    private ChartHandlers() {
    }

    static void register(BackendServer s, Map<String, Product> products) {
        s.market.put("9201", (req, st) -> fields("1", kLine(product(products, field(req, "1")), req)));
        s.market.put("9202", (req, st) -> {
            Product p = product(products, field(req, "1"));
            List<Double> day = p.series.subList(1, p.series.size());
            int from = Math.max(0, parse(field(req, "2")));
            return fields("1", p.text(p.series.get(0)), "2", String.valueOf(day.size()), "3", minutes(p, day, from, 0));
        });
        s.market.put("9214", (req, st) -> {
            Product p = product(products, field(req, "1"));
            int back = parse(field(req, "2")) + 1;
            List<Double> day = new ArrayList<>();
            double settle = closeDaysBack(p, back + 1), close = closeDaysBack(p, back);
            Random r = new Random(p.code.hashCode() * 31L + back);
            for (int i = 0; i < 120; i++) day.add(p.round(settle + (close - settle) * (i + 1) / 120 + r.nextGaussian() * settle * 0.001));
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DAY_OF_MONTH, -back);
            return fields("1", p.code, "2", new SimpleDateFormat("yyyyMMdd").format(c.getTime()), "3", p.text(settle),
                    "4", minutes(p, day, 0, back));
        });
        s.market.put("9205", (req, st) -> {
            Product p = product(products, field(req, "1"));
            int count = parse(field(req, "2")), n = p.series.size();
            HashtableMsg rows = new HashtableMsg();
            Calendar c = Calendar.getInstance();
            for (int i = n - 1; i >= 1 && rows.size() < (count > 0 ? count : 20); i--, c.add(Calendar.SECOND, -3)) {
                double price = p.series.get(i), before = p.series.get(i - 1);
                Hashtable<String, String> t = new Hashtable<>();
                t.put("m_nTime", new SimpleDateFormat("HH:mm").format(c.getTime()));
                t.put("m_nSTime", new SimpleDateFormat("HH:mm:ss").format(c.getTime()));
                t.put("m_lNewPrice", p.text(price));
                t.put("m_lCurrent", String.valueOf(1 + (i * 7) % 23));
                t.put("m_lBuyPrice", p.text(price - Math.pow(10, -p.accuracy)));
                t.put("m_lSellPrice", p.text(price + Math.pow(10, -p.accuracy)));
                t.put("AddVol", String.valueOf((i * 3) % 5 - 2));
                t.put("KaiPingValue", String.valueOf(i % 4));
                t.put("KaiPingName", price >= before ? "多开" : "空平");
                rows.add(t);
            }
            return fields("1", rows);
        });
        s.market.put("9207", (req, st) -> fields("1", sessions(OPEN, 690, 810, 930, 1200, 1440)));
        s.market.put("9208", (req, st) -> fields("1", "DCE".equals(field(req, "1"))
                ? sessions(OPEN, 615, 630, 690, 810, 900) : sessions(OPEN, 615, 630, 690, 810, 900, 1260, 1380)));
    }

    private static Product product(Map<String, Product> products, String code) {
        Product p = products.get(code);
        if (p == null) throw new BackendServer.Fail("HJ0001", "品种不存在：" + code);
        return p;
    }

    private static int parse(String v) {
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static HashtableMsg sessions(int... openClose) {
        HashtableMsg rows = new HashtableMsg();
        for (int i = 0; i < openClose.length; i += 2) {
            Hashtable<String, String> r = new Hashtable<>();
            r.put("m_nOpenTime", String.valueOf(openClose[i]));
            r.put("m_nCloseTime", String.valueOf(openClose[i + 1]));
            rows.add(r);
        }
        return rows;
    }

    /** Minute rows of one day's prices from index from on: time (from the 9:00 open), price, running average, volume. */
    private static HashtableMsg minutes(Product p, List<Double> day, int from, long seed) {
        HashtableMsg rows = new HashtableMsg();
        double sum = 0;
        for (int i = 0; i < day.size(); i++) {
            sum += day.get(i);
            if (i < from) continue;
            int m = OPEN + i;
            Hashtable<String, String> r = new Hashtable<>();
            r.put("m_lTime", String.format("%02d:%02d", m / 60 % 24, m % 60));
            r.put("m_lNewPrice", p.text(day.get(i)));
            r.put("m_lAvgPrice", p.text(sum / (i + 1)));
            r.put("m_lTotal", String.valueOf(1 + (Math.abs(p.code.hashCode()) + i * 13 + seed) % 60));
            rows.add(r);
        }
        return rows;
    }

    /** The close a number of days back: 0 is today's last price, 1 the previous settlement, then a walk backwards. */
    static double closeDaysBack(Product p, int back) {
        if (back == 0) return p.series.get(p.series.size() - 1);
        double c = p.series.get(0);
        Random r = new Random(p.code.hashCode());
        for (int i = 1; i < back; i++) c = c / (1 + r.nextGaussian() * 0.01);
        return p.round(c);
    }

    /**
     * Bars of m_nPeriodNum units (minutes, days, weeks or months), newest last, skipping m_lBeginPosition of the newest;
     * a page of m_nDay units (its bar count for minutes), or with m_lPageBegin the bars from that date on.
     */
    private static HashtableMsg kLine(Product p, JSONObject req) {
        int period = parse(field(req, "2")), num = Math.max(1, parse(field(req, "3"))), skip = parse(field(req, "4"));
        int units = parse(field(req, "5")), count = Math.min(500, Math.max(1, period == 1 ? units / num : units));
        String pageBegin = field(req, "6");
        if (!pageBegin.isEmpty()) {
            skip = 0;
            count = 500;
        }
        int field = period == 1 ? Calendar.MINUTE : period == 3 ? Calendar.WEEK_OF_YEAR : period == 4 ? Calendar.MONTH : Calendar.DAY_OF_MONTH;
        String format = period == 1 ? "yyyyMMddHHmm" : "yyyyMMdd";
        int days = period == 1 ? 1 : period == 3 ? 7 : period == 4 ? 30 : 1;
        List<Hashtable<String, String>> bars = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        c.add(field, -skip * num);
        for (int k = skip; k < skip + count; k++, c.add(field, -num)) {
            String date = new SimpleDateFormat(format).format(c.getTime());
            if (!pageBegin.isEmpty() && date.compareTo(pageBegin) < 0) break;
            double close, open;
            if (period == 1) { // minute bars: the walk within today's range, ending at the last price
                double last = closeDaysBack(p, 0), settle = p.series.get(0);
                Random r = new Random(p.code.hashCode() * 7L + k);
                close = k == 0 ? last : p.round(settle + (last - settle) * Math.exp(-k / 50.0) + r.nextGaussian() * settle * 0.001);
                open = p.round(close * (1 + r.nextGaussian() * 0.0008));
            } else {
                close = closeDaysBack(p, k * num * days);
                open = k == 0 ? p.series.get(1) : closeDaysBack(p, (k + 1) * num * days);
            }
            double spread = Math.abs(close - open) + close * 0.002, prev = period == 1 ? open : closeDaysBack(p, (k + 1) * num * days);
            long volume = 1000 + Math.abs((p.code.hashCode() + k * 977L) % 5000);
            Hashtable<String, String> b = new Hashtable<>();
            b.put("m_lDate", date);
            b.put("m_lOpenPrice", p.text(open));
            b.put("m_lClosePrice", p.text(close));
            b.put("m_lMaxPrice", p.text(Math.max(open, close) + spread / 2));
            b.put("m_lMinPrice", p.text(Math.min(open, close) - spread / 2));
            b.put("m_lTotal", String.valueOf(volume));
            b.put("m_lMoney", String.valueOf((long) Math.min(Integer.MAX_VALUE, volume * close)));
            b.put("m_lUpdown", p.text(close - prev));
            b.put("m_lUpdownRate", String.format("%.2f", (close - prev) / prev * 100));
            bars.add(0, b);
        }
        HashtableMsg rows = new HashtableMsg();
        for (Hashtable<String, String> b : bars) rows.add(b);
        return rows;
    }
}
