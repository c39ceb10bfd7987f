/* Stand-in of the app's back-end servers, which are not rebuilt: the futures company list (MI23) and the futures
 * trade gateway (login with settlement confirmation, funds, positions, contracts and rates, orders with their fills and
 * cancels, password changes, bank-futures transfers, settlement statements) and the account analysis (agreement, profit
 * calendar and figures), answered from the requests and from the accounts, positions, orders and fills the server
 * holds; orders fill against the market stand-in's latest prices. */
package com.ixronix.pm.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixronix.pm.backend.BackendServer.Fail;
import com.ixronix.pm.backend.BackendServer.State;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;

final class FuturesHandlers {
    private FuturesHandlers() {
    }

    static void register(BackendServer s) throws java.io.IOException {
        seed(s.state);
        s.http.put("MI23", (req, st) -> new JSONObject().fluentPut("list", st.store.get("fu.companies")));
        s.http.put("FUserLogin", FuturesHandlers::login);
        // FQrySettleC: the day the investor last confirmed a settlement statement, empty when not today
        s.http.put("FQrySettleC", (req, st) -> new JSONObject().fluentPut("confirmDate",
                today().equals(account(req, st).getString("confirmDate")) ? today() : ""));
        s.http.put("FQrySettle", (req, st) -> new JSONObject().fluentPut("content",
                statement(account(req, st), req.getJSONObject("json").getString("tradingDay"))));
        s.http.put("FSettleConfirm", (req, st) -> {
            account(req, st).put("confirmDate", req.getJSONObject("json").getString("confirmDate"));
            return null;
        });
        s.http.put("FQryFund", (req, st) -> fund(account(req, st)));
        s.http.put("FQryPosi", (req, st) -> new JSONObject().fluentPut("list", account(req, st).getJSONArray("positions")));
        s.http.put("FQryInstrument", (req, st) -> list(instrument(req.getJSONObject("json").getString("instrumentID"))));
        s.http.put("FQryMarginRate", (req, st) -> list(rate(req, "longMarginRatioByMoney", "shortMarginRatioByMoney")));
        s.http.put("FQryCommRate", (req, st) -> list(rate(req, "openRatioByMoney", "closeRatioByMoney", "closeTodayRatioByMoney")));
        s.http.put("FOrderInsert", FuturesHandlers::insertOrder);
        s.http.put("FOrderAction", FuturesHandlers::cancelOrder);
        s.http.put("FQryOrder", (req, st) -> new JSONObject().fluentPut("list", account(req, st).getJSONArray("orders")));
        s.http.put("FQryTrade", (req, st) -> {
            String inst = req.getJSONObject("json").getString("instrumentID");
            JSONArray out = new JSONArray();
            for (Object t : account(req, st).getJSONArray("trades")) {
                if (inst == null || inst.isEmpty() || inst.equals(((JSONObject) t).getString("instrumentID"))) out.add(t);
            }
            return new JSONObject().fluentPut("list", out);
        });
        s.http.put("FPwdUpdate", (req, st) -> changePassword(req, st, "password"));
        s.http.put("FAcctPwdUpdate", (req, st) -> changePassword(req, st, "fundsPassword"));
        // bank-futures transfers: the signed bank card, limits, whether the bank wants its password, transfers and records
        s.http.put("FQryAcctReg", (req, st) -> list(new JSONObject(true).fluentPut("bankID", "1").fluentPut("bankBranchID", "0000")
                .fluentPut("bankAccount", account(req, st).getString("bankAccount"))));
        s.http.put("FQryFundLimit", (req, st) -> new JSONObject(true).fluentPut("maxBal", money(TRANSFER_LIMIT))
                .fluentPut("limitInfo", "单笔限额" + money(TRANSFER_LIMIT) + "元").fluentPut("timeInfo", "交易日 9:00-15:30"));
        s.http.put("FB0010", (req, st) -> new JSONObject(true).fluentPut("bank_id", req.getJSONObject("json").getString("bank_id"))
                .fluentPut("in_fund_param", "0").fluentPut("out_fund_param", "0"));
        s.http.put("FFundIn", (req, st) -> transfer(req, st, true));
        s.http.put("FFundOut", (req, st) -> transfer(req, st, false));
        s.http.put("FQryBankSerial", (req, st) -> new JSONObject().fluentPut("list", account(req, st).getJSONArray("transfers")));
        // account analysis (on the app's own server, by investor id): the agreement, the month's daily profits, the period's figures
        s.http.put("FU0006", (req, st) -> new JSONObject(true).fluentPut("sign_compound", investor(req, st).getBooleanValue("analysisSigned") ? "1" : "0")
                .fluentPut("jyline_uid", req.getJSONObject("json").getString("uid")));
        s.http.put("FU0003", (req, st) -> {
            investor(req, st).put("analysisSigned", true);
            return new JSONObject();
        });
        s.http.put("FU0005", FuturesHandlers::fundCalendar);
        s.http.put("FU0004", FuturesHandlers::analysis);
    }

    /** The investor json.uid of any company; analysis is refused until the agreement is signed (but asking whether it is). */
    private static JSONObject investor(JSONObject req, State st) {
        String uid = req.getJSONObject("json").getString("uid");
        for (JSONObject a : st.<Map<String, JSONObject>>get("fu.accounts", HashMap::new).values()) {
            if (a.getString("investorID").equals(uid)) {
                if (!"FU0006".equals(req.getString("exch_code")) && !"FU0003".equals(req.getString("exch_code"))
                        && !a.getBooleanValue("analysisSigned")) throw new Fail("FU0501", "请先签署账户分析协议");
                return a;
            }
        }
        throw new Fail("FU0102", "资金账号不存在");
    }

    /** Each trading day's net profit (close profit less commission) of the fills, oldest first. */
    private static java.util.TreeMap<String, Double> dailyProfit(JSONObject a) {
        java.util.TreeMap<String, Double> days = new java.util.TreeMap<>();
        for (Object o : a.getJSONArray("trades")) {
            JSONObject t = (JSONObject) o;
            days.merge(t.getString("tradingDay"), t.getDoubleValue("closeProfit") - t.getDoubleValue("commission"), Double::sum);
        }
        return days;
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** FU0005: the profit of each trading day of the month json.date (yyyyMM) and the month's total. */
    private static Object fundCalendar(JSONObject req, State st) {
        String month = req.getJSONObject("json").getString("date");
        JSONObject a = investor(req, st);
        JSONArray days = new JSONArray();
        double total = 0;
        for (Map.Entry<String, Double> d : dailyProfit(a).entrySet()) {
            if (!d.getKey().startsWith(month)) continue;
            total += d.getValue();
            days.add(new JSONObject(true).fluentPut("date", d.getKey()).fluentPut("profit", round(d.getValue()))
                    .fluentPut("profit_rate", d.getValue() / a.getDoubleValue("preBalance")));
        }
        return new JSONObject(true).fluentPut("total_profit", round(total)).fluentPut("his_profit", days);
    }

    /**
     * FU0004: the last week (flag 1) or month (flag 2): profit and its rate on the equity at the start, winning days'
     * share, the deepest fall of equity from a high, margin use, the profit rate day by day, and turnover by product.
     */
    private static Object analysis(JSONObject req, State st) {
        JSONObject a = investor(req, st), f = fund(a);
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.add(java.util.Calendar.DATE, "2".equals(req.getJSONObject("json").getString("flag")) ? -30 : -7);
        String from = new SimpleDateFormat("yyyyMMdd").format(c.getTime());
        java.util.SortedMap<String, Double> days = dailyProfit(a).tailMap(from);
        double winloss = 0;
        int won = 0;
        for (double d : days.values()) {
            winloss += d;
            if (d > 0) won++;
        }
        double start = f.getDoubleValue("balance") - winloss - a.getDoubleValue("deposit") + a.getDoubleValue("withdraw");
        double equity = start, high = start, fall = 0, fallRate = 0, sum = 0;
        JSONArray history = new JSONArray();
        for (Map.Entry<String, Double> d : days.entrySet()) {
            equity += d.getValue();
            sum += d.getValue();
            high = Math.max(high, equity);
            if (high - equity > fall) {
                fall = high - equity;
                fallRate = fall / high;
            }
            history.add(new JSONObject(true).fluentPut("date", d.getKey()).fluentPut("profit_rate", sum / start));
        }
        Map<String, JSONObject> products = new java.util.LinkedHashMap<>();
        for (Object o : a.getJSONArray("trades")) {
            JSONObject t = (JSONObject) o;
            if (t.getString("tradingDay").compareTo(from) < 0) continue;
            String code = t.getString("instrumentID").replaceAll("\\d", "");
            JSONObject p = products.computeIfAbsent(code, k -> new JSONObject(true).fluentPut("product_code", k).fluentPut("match_num", 0).fluentPut("exch_bal", "0"));
            p.put("match_num", p.getDoubleValue("match_num") + t.getDoubleValue("volume"));
            p.put("exch_bal", money(p.getDoubleValue("exch_bal")
                    + t.getDoubleValue("price") * t.getDoubleValue("volume") * instrument(t.getString("instrumentID")).getDoubleValue("volumeMultiple")));
        }
        return new JSONObject(true).fluentPut("winloss", round(winloss)).fluentPut("profit_rate", winloss / start)
                .fluentPut("winloss_ratio", days.isEmpty() ? 0 : won / (double) days.size()).fluentPut("max_continue_loss", round(fall))
                .fluentPut("max_continue_loss_rate", fallRate).fluentPut("max_use_rate", f.getDoubleValue("currMargin") / f.getDoubleValue("balance"))
                .fluentPut("his_profit", history).fluentPut("product_match", new JSONArray(new java.util.ArrayList<>(products.values())));
    }

    /**
     * FQrySettle: the statement of a trading day (today when none is asked): the day's funds, transfers and fills. The
     * server keeps no days before today's, so an earlier or later day has no statement.
     */
    private static String statement(JSONObject a, String day) {
        if (day != null && !day.isEmpty() && !day.equals(today())) throw new Fail("FU0401", day + "无结算单");
        JSONObject f = fund(a);
        StringBuilder out = new StringBuilder("交易结算单\n投资者：" + a.getString("investorID") + "  交易日：" + today())
                .append("\n期初结存：").append(f.getString("preBalance")).append("\n入金：").append(f.getString("deposit"))
                .append("\n出金：").append(f.getString("withdraw")).append("\n平仓盈亏：").append(f.getString("closeProfit"))
                .append("\n手续费：").append(f.getString("commission")).append("\n保证金占用：").append(f.getString("currMargin"))
                .append("\n客户权益：").append(f.getString("balance")).append("\n可用资金：").append(f.getString("available"))
                .append("\n成交记录：");
        for (Object o : a.getJSONArray("trades")) {
            JSONObject t = (JSONObject) o;
            if (!today().equals(t.getString("tradingDay"))) continue;
            out.append("\n").append(t.getString("tradeTime")).append(' ').append(t.getString("instrumentID"))
                    .append("0".equals(t.getString("direction")) ? " 买" : " 卖").append("0".equals(t.getString("offsetFlag")) ? "开 " : "平 ")
                    .append(t.getString("volume")).append("手 @").append(t.getString("price"));
        }
        return out.toString();
    }

    /** The most one transfer may move. */
    private static final double TRANSFER_LIMIT = 500000;

    /**
     * FFundIn / FFundOut: the funds password (RSA-encrypted) must match, the amount be within the single limit and, going
     * out, within what may be withdrawn; the day's deposits or withdrawals grow and the transfer is recorded.
     */
    private static Object transfer(JSONObject req, State st, boolean in) throws Exception {
        JSONObject a = account(req, st), j = req.getJSONObject("json");
        if (!a.getString("fundsPassword").equals(decrypt(st, j.getString("password")))) throw new Fail("FU0301", "FU0301|资金密码错误");
        double amount = j.getDoubleValue("tradeAmount");
        if (amount <= 0 || amount > TRANSFER_LIMIT) throw new Fail("FU0302", "FU0302|转账金额超出限额");
        if (!in && amount > fund(a).getDoubleValue("withdrawQuota")) throw new Fail("FU0303", "FU0303|可取资金不足");
        a.put(in ? "deposit" : "withdraw", a.getDoubleValue(in ? "deposit" : "withdraw") + amount);
        Date now = new Date();
        String serial = String.valueOf(700001 + a.getJSONArray("transfers").size());
        JSONObject t = new JSONObject(true).fluentPut("futureSerial", serial).fluentPut("bankSerial", "B" + serial).fluentPut("plateSerial", "P" + serial)
                .fluentPut("tradeCode", in ? "202001" : "202002").fluentPut("direction", in ? "1" : "2").fluentPut("tradeAmount", money(amount))
                .fluentPut("tradingDay", today()).fluentPut("tradeDate", today()).fluentPut("tradeTime", new SimpleDateFormat("HH:mm:ss").format(now))
                .fluentPut("bankID", j.getString("bankID")).fluentPut("bankBranchID", j.getString("bankBranchID")).fluentPut("bankAccount", a.getString("bankAccount"))
                .fluentPut("investorID", a.getString("investorID")).fluentPut("accountID", a.getString("investorID")).fluentPut("status", "0")
                .fluentPut("errorID", "0").fluentPut("errorMsg", "");
        a.getJSONArray("transfers").add(t);
        return new JSONObject(true).fluentPut("transferStatus", "0").fluentPut("futureSerial", serial).fluentPut("bankSerial", "B" + serial)
                .fluentPut("plateSerial", "P" + serial).fluentPut("tradeDate", today()).fluentPut("tradeTime", t.getString("tradeTime"));
    }

    /** Contracts the gateway trades: code, exchange, name, lot size (volume multiple), price tick. */
    private static final String[][] INSTRUMENTS = {{"au2412", "SHFE", "沪金2412", "1000", "0.02"},
            {"au2506", "SHFE", "沪金2506", "1000", "0.02"}, {"ag2506", "SHFE", "沪银2506", "15", "1"},
            {"cu2506", "SHFE", "沪铜2506", "5", "10"}, {"i2509", "DCE", "铁矿石2509", "100", "0.5"}};
    /** Margin is 10% of the contract value, commission 0.01% of it (closing today: 0.02%). */
    private static final double MARGIN_RATIO = 0.10, COMM_RATIO = 0.0001;

    static JSONObject instrument(String id) {
        for (String[] i : INSTRUMENTS) {
            if (i[0].equals(id)) {
                return new JSONObject(true).fluentPut("instrumentID", i[0]).fluentPut("exchangeID", i[1]).fluentPut("instrumentName", i[2])
                        .fluentPut("exchangeInstID", i[0]).fluentPut("productID", i[0].replaceAll("\\d", "")).fluentPut("productClass", "1")
                        .fluentPut("volumeMultiple", i[3]).fluentPut("priceTick", i[4]).fluentPut("isTrading", "1")
                        .fluentPut("maxLimitOrderVolume", "500").fluentPut("minLimitOrderVolume", "1")
                        .fluentPut("maxMarketOrderVolume", "100").fluentPut("minMarketOrderVolume", "1")
                        .fluentPut("longMarginRatio", String.valueOf(MARGIN_RATIO)).fluentPut("shortMarginRatio", String.valueOf(MARGIN_RATIO));
            }
        }
        throw new Fail("FU0201", "合约不存在");
    }

    private static JSONObject list(JSONObject item) {
        return new JSONObject().fluentPut("list", new JSONArray().fluentAdd(item));
    }

    /** A rate reply of the asked contract: the named by-money ratios, nothing by volume. */
    private static JSONObject rate(JSONObject req, String... byMoney) {
        JSONObject r = new JSONObject(true).fluentPut("instrumentID", instrument(req.getJSONObject("json").getString("instrumentID")).getString("instrumentID"));
        for (String k : byMoney) {
            double v = k.startsWith("closeToday") ? 2 * COMM_RATIO : k.contains("Margin") ? MARGIN_RATIO : COMM_RATIO;
            r.put(k, String.valueOf(v));
            r.put(k.replace("ByMoney", "ByVolume"), "0");
        }
        return r;
    }

    /** The latest price the market server quotes for a contract, else its held average, else none. */
    private static double lastPrice(State st, JSONObject a, String inst) {
        @SuppressWarnings("unchecked")
        Map<String, MarketHandlers.Product> products = (Map<String, MarketHandlers.Product>) st.store.get("market.products");
        MarketHandlers.Product p = products == null ? null : products.get(inst);
        if (p != null) return p.series.get(p.series.size() - 1);
        for (Object o : a.getJSONArray("positions")) {
            if (inst.equals(((JSONObject) o).getString("instrumentID"))) return ((JSONObject) o).getDoubleValue("positionAverage");
        }
        return 0;
    }

    /**
     * FOrderInsert: direction 0 buy / 1 sell, combOffsetFlag 0 open, 3 close today, otherwise close. An opening order needs
     * its margin and commission available, a closing one the free lots of the opposite position. A limit order at or
     * beyond the latest price (or a market order) fills at the latest price; any other waits (status 3) holding its
     * margin or lots until cancelled.
     */
    private static Object insertOrder(JSONObject req, State st) {
        JSONObject j = req.getJSONObject("json"), a = account(req, st), inst = instrument(j.getString("instrumentID"));
        int vol = j.getIntValue("volumeTotalOriginal");
        if (vol <= 0) throw new Fail("FU0205", "报单手数错误");
        boolean buy = "0".equals(j.getString("direction")), open = "0".equals(j.getString("combOffsetFlag"));
        double mult = inst.getDoubleValue("volumeMultiple"), last = lastPrice(st, a, inst.getString("instrumentID"));
        String limit = j.getString("limitPrice");
        boolean market = limit == null || limit.isEmpty() || "1".equals(j.getString("orderPriceType"));
        double price = market ? last : Double.parseDouble(limit);
        if (price <= 0) throw new Fail("FU0206", "报单价格错误");
        boolean fills = market || (buy ? price >= last : price <= last);
        double margin = price * mult * vol * MARGIN_RATIO;
        JSONObject pos = position(a, inst, buy == open ? "2" : "3", open && fills); // a position comes from a fill
        if (open) {
            if (margin + price * mult * vol * COMM_RATIO > fund(a).getDoubleValue("available")) throw new Fail("FU0202", "可用资金不足");
        } else if (pos == null || vol > free(pos, "3".equals(j.getString("combOffsetFlag")))) {
            throw new Fail("FU0203", "可平仓位不足");
        }
        JSONArray orders = a.getJSONArray("orders");
        String id = String.valueOf(100001 + st.<java.util.concurrent.atomic.AtomicInteger>get("fu.orderSeq",
                java.util.concurrent.atomic.AtomicInteger::new).getAndIncrement());
        Date now = new Date();
        JSONObject o = new JSONObject(true).fluentPut("orderSysID", id).fluentPut("orderLocalID", id)
                .fluentPut("investorID", a.getString("investorID")).fluentPut("userID", a.getString("investorID"))
                .fluentPut("instrumentID", inst.getString("instrumentID")).fluentPut("exchangeID", inst.getString("exchangeID"))
                .fluentPut("direction", j.getString("direction")).fluentPut("combOffsetFlag", j.getString("combOffsetFlag"))
                .fluentPut("limitPrice", money(price)).fluentPut("volumeTotalOriginal", String.valueOf(vol))
                .fluentPut("insertDate", today()).fluentPut("insertTime", new SimpleDateFormat("HH:mm:ss").format(now))
                .fluentPut("tradingDay", today()).fluentPut("orderType", "0").fluentPut("cancelTime", "");
        orders.add(o);
        if (fills) {
            o.fluentPut("orderStatus", "0").fluentPut("statusMsg", "全部成交").fluentPut("volumeTotal", "0");
            trade(a, o, inst, last > 0 && !market ? (buy ? Math.min(price, last) : Math.max(price, last)) : price, vol, pos);
        } else {
            o.fluentPut("orderStatus", "3").fluentPut("statusMsg", "未成交").fluentPut("volumeTotal", String.valueOf(vol));
            if (open) {
                o.put("frozenMargin", margin);
                a.put("frozenMargin", a.getDoubleValue("frozenMargin") + margin);
            } else {
                freeze(pos, "3".equals(j.getString("combOffsetFlag")), vol);
            }
        }
        return new JSONObject().fluentPut("local_order_no", id);
    }

    /** The investor's position of the contract in the direction (2 long, 3 short); a new empty one for an opening fill. */
    private static JSONObject position(JSONObject a, JSONObject inst, String dir, boolean create) {
        for (Object o : a.getJSONArray("positions")) {
            JSONObject p = (JSONObject) o;
            if (p.getString("instrumentID").equals(inst.getString("instrumentID")) && dir.equals(p.getString("posiDirection"))) return p;
        }
        if (!create) return null;
        JSONObject p = new JSONObject(true).fluentPut("instrumentID", inst.getString("instrumentID")).fluentPut("exchangeID", inst.getString("exchangeID"))
                .fluentPut("posiDirection", dir).fluentPut("hedgeFlag", "1").fluentPut("position", "0").fluentPut("todayPosition", "0")
                .fluentPut("ydPosition", "0").fluentPut("todayPositionFrozen", "0").fluentPut("ydPositionFrozen", "0")
                .fluentPut("positionCost", "0.00").fluentPut("openPositionCost", "0.00").fluentPut("positionAverage", "0.00")
                .fluentPut("openPositionAverage", "0.00").fluentPut("useMargin", "0.00").fluentPut("positionProfit", "0.00")
                .fluentPut("closeProfit", "0.00").fluentPut("hasCloseTodayPosi", "SHFE".equals(inst.getString("exchangeID")) ? "1" : "0");
        a.getJSONArray("positions").add(p);
        return p;
    }

    /** Lots of a position not held by waiting close orders: today's only, or all when the exchange has no close-today. */
    private static int free(JSONObject p, boolean today) {
        int t = p.getIntValue("todayPosition") - p.getIntValue("todayPositionFrozen"), y = p.getIntValue("ydPosition") - p.getIntValue("ydPositionFrozen");
        return today ? t : "1".equals(p.getString("hasCloseTodayPosi")) ? y : y + t;
    }

    /** Holds (lots > 0) or releases (lots < 0) lots of a position for a waiting close order, yesterday's first. */
    private static void freeze(JSONObject p, boolean today, int lots) {
        if (!today) {
            int y = Math.max(Math.min(lots, p.getIntValue("ydPosition") - p.getIntValue("ydPositionFrozen")), -p.getIntValue("ydPositionFrozen"));
            p.put("ydPositionFrozen", String.valueOf(p.getIntValue("ydPositionFrozen") + y));
            lots -= y;
        }
        p.put("todayPositionFrozen", String.valueOf(p.getIntValue("todayPositionFrozen") + lots));
    }

    /** A fill: the trade record, the commission, and the position opened or closed (with its close profit). */
    private static void trade(JSONObject a, JSONObject o, JSONObject inst, double price, int vol, JSONObject p) {
        double mult = inst.getDoubleValue("volumeMultiple"), value = price * mult * vol;
        boolean open = "0".equals(o.getString("combOffsetFlag")), today = "3".equals(o.getString("combOffsetFlag"));
        double commission = value * (today ? 2 * COMM_RATIO : COMM_RATIO);
        a.put("commission", a.getDoubleValue("commission") + commission);
        JSONObject fill = new JSONObject(true).fluentPut("tradeID", "T" + o.getString("orderSysID"));
        a.getJSONArray("trades").add(fill.fluentPut("commission", money(commission))
                .fluentPut("orderSysID", o.getString("orderSysID")).fluentPut("orderLocalID", o.getString("orderLocalID"))
                .fluentPut("investorID", o.getString("investorID")).fluentPut("instrumentID", o.getString("instrumentID"))
                .fluentPut("exchangeID", o.getString("exchangeID")).fluentPut("direction", o.getString("direction"))
                .fluentPut("offsetFlag", open ? "0" : today ? "3" : "1").fluentPut("hedgeFlag", "1").fluentPut("price", money(price))
                .fluentPut("volume", String.valueOf(vol)).fluentPut("tradeDate", today()).fluentPut("tradingDay", today())
                .fluentPut("tradeTime", new SimpleDateFormat("HH:mm:ss").format(new Date())).fluentPut("tradeType", "0"));
        int held = p.getIntValue("position");
        double cost = p.getDoubleValue("positionCost"), margin = p.getDoubleValue("useMargin");
        if (open) {
            p.put("todayPosition", String.valueOf(p.getIntValue("todayPosition") + vol));
            cost += value;
            margin += value * MARGIN_RATIO;
            held += vol;
        } else {
            int fromYd = today ? 0 : Math.min(vol, p.getIntValue("ydPosition"));
            p.put("ydPosition", String.valueOf(p.getIntValue("ydPosition") - fromYd));
            p.put("todayPosition", String.valueOf(p.getIntValue("todayPosition") - (vol - fromYd)));
            double average = cost / (held * mult), profit = (price - average) * mult * vol * ("2".equals(p.getString("posiDirection")) ? 1 : -1);
            a.put("closeProfit", a.getDoubleValue("closeProfit") + profit);
            fill.put("closeProfit", money(profit));
            p.put("closeProfit", money(p.getDoubleValue("closeProfit") + profit));
            cost -= average * mult * vol;
            margin -= margin * vol / held;
            held -= vol;
        }
        if (held == 0) {
            a.getJSONArray("positions").remove(p);
            return;
        }
        String average = money(cost / (held * mult));
        p.fluentPut("position", String.valueOf(held)).fluentPut("positionCost", money(cost)).fluentPut("openPositionCost", money(cost))
                .fluentPut("positionAverage", average).fluentPut("openPositionAverage", average).fluentPut("useMargin", money(margin));
    }

    /** FOrderAction: cancels a waiting order of the investor, releasing what it held. */
    private static Object cancelOrder(JSONObject req, State st) {
        JSONObject a = account(req, st);
        for (Object x : a.getJSONArray("orders")) {
            JSONObject o = (JSONObject) x;
            if (!o.getString("orderSysID").equals(req.getJSONObject("json").getString("orderSysID"))) continue;
            if (!"3".equals(o.getString("orderStatus")) && !"1".equals(o.getString("orderStatus"))) throw new Fail("FU0204", "该委托已不可撤");
            o.fluentPut("orderStatus", "5").fluentPut("statusMsg", "已撤单").fluentPut("cancelTime", new SimpleDateFormat("HH:mm:ss").format(new Date()));
            if ("0".equals(o.getString("combOffsetFlag"))) {
                a.put("frozenMargin", a.getDoubleValue("frozenMargin") - o.getDoubleValue("frozenMargin"));
            } else {
                JSONObject p = position(a, instrument(o.getString("instrumentID")), "1".equals(o.getString("direction")) ? "2" : "3", false);
                if (p != null) freeze(p, "3".equals(o.getString("combOffsetFlag")), -o.getIntValue("volumeTotal"));
            }
            return new JSONObject();
        }
        throw new Fail("FU0207", "委托不存在");
    }

    /** FPwdUpdate / FAcctPwdUpdate: the old password (RSA-encrypted, as at login) must match before the new one is kept. */
    private static Object changePassword(JSONObject req, State st, String field) throws Exception {
        JSONObject a = account(req, st), j = req.getJSONObject("json");
        if (!a.getString(field).equals(decrypt(st, j.getString("oldPassword")))) throw new Fail("FU0103", "原密码错误");
        String pwd = decrypt(st, j.getString("newPassword"));
        if (pwd == null || pwd.length() < 6) throw new Fail("FU0104", "新密码格式错误");
        a.put(field, pwd);
        return new JSONObject();
    }

    /** A password the app encrypted with the broker's public key, or null when it does not decrypt. */
    private static String decrypt(State st, String text) throws Exception {
        Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        c.init(Cipher.DECRYPT_MODE, ((KeyPair) st.store.get("fu.keyPair")).getPrivate());
        try {
            return new String(c.doFinal(Base64.getMimeDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** FQryFund: the day's funds; available = pre-balance + deposits - withdrawals + close profit - margins - commission. */
    static JSONObject fund(JSONObject a) {
        double margin = 0;
        for (Object p : a.getJSONArray("positions")) margin += ((JSONObject) p).getDoubleValue("useMargin");
        double available = a.getDoubleValue("preBalance") + a.getDoubleValue("deposit") - a.getDoubleValue("withdraw")
                + a.getDoubleValue("closeProfit") - a.getDoubleValue("commission") - margin - a.getDoubleValue("frozenMargin");
        JSONObject f = new JSONObject(true);
        for (String k : new String[]{"preBalance", "deposit", "withdraw", "closeProfit", "commission", "frozenMargin"}) {
            f.put(k, money(a.getDoubleValue(k)));
        }
        f.put("currMargin", money(margin));
        f.put("frozenCommission", "0.00");
        f.put("positionProfit", "0.00");
        f.put("available", money(available));
        f.put("withdrawQuota", money(Math.max(0, available)));
        f.put("balance", money(available + margin + a.getDoubleValue("frozenMargin")));
        f.put("tradingDay", today());
        f.put("currencyID", "CNY");
        return f;
    }

    static String money(double v) {
        return String.format(java.util.Locale.US, "%.2f", v);
    }

    /** Two companies, each trading and opening accounts through its own path here (fu/ and xh/), and investor accounts of both. */
    private static void seed(State st) throws java.io.IOException {
        try {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(2048);
            KeyPair kp = g.generateKeyPair();
            st.store.put("fu.keyPair", kp);
            // the broker's key the app encrypts passwords with; a test hands this one to the app instead
            st.store.put("fu.publicKey", Base64.getEncoder().encodeToString(kp.getPublic().getEncoded()));
        } catch (Exception e) {
            throw new java.io.IOException(e);
        }
        JSONArray companies = new JSONArray();
        String[][] cs = {{"0076", "华闻期货", "fu"}, {"0209", "新湖期货", "xh"}}; // the broker ids TimeUtil.isOpeningPeriod knows
        for (String[] c : cs) {
            companies.add(new JSONObject(true).fluentPut("broker_id", c[0]).fluentPut("name", c[1]).fluentPut("logo", "")
                    .fluentPut("tags", "").fluentPut("open_url", st.base + c[2] + "/open")
                    .fluentPut("trade_url", st.base + c[2] + "/webgate/json").fluentPut("channel", c[2]).fluentPut("description", ""));
        }
        st.store.put("fu.companies", companies);
        Map<String, JSONObject> accounts = st.get("fu.accounts", HashMap::new);
        accounts.put("fu/81000001", newAccount("81000001", "123456", "0076", 200000));
        accounts.put("fu/81000002", newAccount("81000002", "123456", "0076", 200000));
        accounts.get("fu/81000002").getJSONArray("positions").add(new JSONObject(true).fluentPut("instrumentID", "au2412")
                .fluentPut("exchangeID", "SHFE").fluentPut("posiDirection", "2").fluentPut("hedgeFlag", "1").fluentPut("position", "2")
                .fluentPut("todayPosition", "0").fluentPut("ydPosition", "2").fluentPut("todayPositionFrozen", "0")
                .fluentPut("ydPositionFrozen", "0").fluentPut("positionCost", "1120000.00").fluentPut("openPositionCost", "1120000.00")
                .fluentPut("positionAverage", "560.00").fluentPut("openPositionAverage", "560.00").fluentPut("useMargin", "89600.00")
                .fluentPut("positionProfit", "0.00").fluentPut("closeProfit", "0.00").fluentPut("hasCloseTodayPosi", "0"));
        for (int i = 3; i <= 6; i++) accounts.put("fu/8100000" + i, newAccount("8100000" + i, "123456", "0076", 200000));
        // 81000004 holds 3 lots of silver long since yesterday, bought at 7500
        position(accounts.get("fu/81000004"), instrument("ag2506"), "2", true).fluentPut("position", "3").fluentPut("ydPosition", "3")
                .fluentPut("positionCost", "337500.00").fluentPut("openPositionCost", "337500.00").fluentPut("positionAverage", "7500.00")
                .fluentPut("openPositionAverage", "7500.00").fluentPut("useMargin", "33750.00");
        accounts.put("xh/82000001", newAccount("82000001", "654321", "0209", 50000));
        // 81000007 bought and sold 1 lot of au2506 on each of the 3 days before today; its balance carries the profits
        JSONObject h = newAccount("81000007", "123456", "0076", 200000);
        accounts.put("fu/81000007", h);
        double[][] rounds = {{3, 560, 563}, {2, 563, 562}, {1, 561, 563}}; // days ago, bought at, sold at
        for (double[] r : rounds) {
            String day = new SimpleDateFormat("yyyyMMdd").format(new Date(System.currentTimeMillis() - (long) r[0] * 86400000L));
            for (int i = 1; i <= 2; i++) {
                double price = r[i], commission = price * 1000 * COMM_RATIO, profit = i == 2 ? (r[2] - r[1]) * 1000 : 0;
                h.getJSONArray("trades").add(new JSONObject(true).fluentPut("tradeID", "H" + day + i).fluentPut("investorID", "81000007")
                        .fluentPut("instrumentID", "au2506").fluentPut("exchangeID", "SHFE").fluentPut("direction", i == 1 ? "0" : "1")
                        .fluentPut("offsetFlag", i == 1 ? "0" : "1").fluentPut("hedgeFlag", "1").fluentPut("price", money(price)).fluentPut("volume", "1")
                        .fluentPut("tradeDate", day).fluentPut("tradingDay", day).fluentPut("tradeTime", i == 1 ? "09:30:00" : "14:30:00")
                        .fluentPut("tradeType", "0").fluentPut("commission", money(commission)).fluentPut("closeProfit", money(profit)));
                h.put("preBalance", h.getDoubleValue("preBalance") + profit - commission);
            }
        }
    }

    private static JSONObject newAccount(String id, String pwd, String broker, double balance) {
        return new JSONObject(true).fluentPut("investorID", id).fluentPut("password", pwd).fluentPut("brokerID", broker)
                .fluentPut("fundsPassword", "888888").fluentPut("preBalance", balance).fluentPut("confirmDate", "").fluentPut("orders", new JSONArray()).fluentPut("trades", new JSONArray())
                .fluentPut("positions", new JSONArray()).fluentPut("transfers", new JSONArray()).fluentPut("bankAccount", "62220202" + id);
    }

    static String today() {
        return new SimpleDateFormat("yyyyMMdd").format(new Date());
    }

    /** FUserLogin: the investor of the company whose path the request came in on, the RSA-encrypted password checked. */
    private static Object login(JSONObject req, State st) throws Exception {
        JSONObject json = req.getJSONObject("json");
        JSONObject acct = st.<Map<String, JSONObject>>get("fu.accounts", HashMap::new).get(req.getString("host") + "/" + json.getString("investorID"));
        if (acct == null) throw new Fail("FU0102", "资金账号不存在");
        if (!acct.getString("password").equals(decrypt(st, json.getString("password")))) throw new Fail("FU0101", "密码错误");
        String session = UUID.randomUUID().toString().replace("-", "");
        st.<Map<String, JSONObject>>get("fu.sessions", HashMap::new).put(session, acct);
        return new JSONObject(true).fluentPut("brokderID", acct.getString("brokerID")).fluentPut("tradingDay", today())
                .fluentPut("sessionId", session);
    }

    /** The account of the request's sessionId; an unknown session is refused as expired (SE0001, the app's session error). */
    static JSONObject account(JSONObject req, State st) {
        JSONObject acct = st.<Map<String, JSONObject>>get("fu.sessions", HashMap::new).get(req.getJSONObject("json").getString("sessionId"));
        if (acct == null) throw new Fail("SE0001", "会话已失效，请重新登录");
        return acct;
    }
}
