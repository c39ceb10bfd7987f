/* Stand-in of the app's back-end servers, which are not rebuilt: moving money between the bank and the precious-metals
 * trade account (TradeHandlers' "tradeBalance"). Through the settlement centre: limits and times, transfers in and out
 * checked against the funds password, the single and daily limits and (out) the funds the account may take out, the
 * day's funds, the transfer records and their totals. Through ICBC: the I-account is the signed bank card (GI14); an
 * account with an electronic II-account ("ii_balance" on its record) has cards bound to it ("ii_cards", GI11), is
 * topped up from them (GI07), pays out to them (GI08, funds password), both listed (GI10), and its transfers (302101)
 * move money between it and the trade account. Kept in the server's State ("tradeTransfers", the account records). */
package com.ixronix.pm.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixronix.pm.backend.BackendServer.Fail;
import com.ixronix.pm.backend.BackendServer.State;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

final class TradeTransferHandlers {
    /** The seeded trade account's funds password, and the limits a transfer keeps to (yuan). */
    static final String FUND_PWD = "135790";
    static final double SINGLE_LIMIT = 50000, DAILY_LIMIT = 200000;

    private TradeTransferHandlers() {
    }

    static void register(BackendServer s) {
        JSONObject seeded = s.state.<Map<String, JSONObject>>get("tradeAccounts", HashMap::new).get(TradeHandlers.ACCOUNT);
        if (seeded != null) seeded.putIfAbsent("fund_pwd", TradeHandlers.md5(FUND_PWD).substring(8, 24));
        s.http.put("U02703", (req, st) -> new JSONObject().fluentPut("should_change_card",
                account(req, st).getOrDefault("should_change_card", "0")).fluentPut("channel_no", ""));
        s.http.put("312401", (req, st) -> {
            boolean in = "1".equals(req.getJSONObject("json").getString("access_way"));
            double left = Math.max(0, Math.min(SINGLE_LIMIT, DAILY_LIMIT - today(st, in ? "1" : "2")));
            return new JSONObject().fluentPut("limitInfo", String.format("单笔限额%s元，单日限额%s元，今日还可%s%s元",
                    money(SINGLE_LIMIT), money(DAILY_LIMIT), in ? "转入" : "转出", money(left)))
                    .fluentPut("timeInfo", "交易日 9:00-15:30、20:00-02:30 可转账").fluentPut("maxBal", money(left));
        });
        s.http.put("302101", (req, st) -> transfer(s, req, st));
        s.http.put("102001", (req, st) -> {
            JSONObject a = (JSONObject) s.http.get("102000").handle(req, st), out = new JSONObject();
            for (String k : a.keySet()) if (!k.startsWith("query_value")) out.put(k, a.get(k));
            return out.fluentPut("in_bal", money(today(st, "1"))).fluentPut("out_bal", money(today(st, "2")));
        });
        s.http.put("600292", (req, st) -> {
            JSONObject j = req.getJSONObject("json");
            JSONArray rows = "2".equals(j.getString("query_type")) ? between(st, j.getString("start_date"), j.getString("end_date"))
                    : within(st, j.getIntValue("days")), out = new JSONArray();
            int size = j.containsKey("paginal_num") ? j.getIntValue("paginal_num") : 20, from = (Math.max(1, j.getIntValue("curr_page")) - 1) * size;
            String serial = j.getString("serial_no"), after = j.getString("bk_seq_no");
            for (int i = 0; i < rows.size(); i++) { // by serial number, after a row (its bank serial number), or by page
                JSONObject r = rows.getJSONObject(i);
                if (after != null && !after.isEmpty() && after.equals(r.getString("bk_seq_no"))) from = i + 1;
            }
            for (int i = 0; i < rows.size(); i++) {
                JSONObject r = rows.getJSONObject(i);
                if (serial != null) {
                    if (serial.equals(r.getString("serial_no"))) out.add(r);
                } else if (i >= from && i < from + size) out.add(r);
            }
            return new JSONObject().fluentPut("query_value", out);
        });
        s.http.put("3134", (req, st) -> {
            double in = 0, outBal = 0;
            for (Object o : within(st, req.getJSONObject("json").getIntValue("days"))) {
                JSONObject r = (JSONObject) o;
                if ("1".equals(r.getString("access_way"))) in += r.getDoubleValue("exch_bal");
                else outBal += r.getDoubleValue("exch_bal");
            }
            return new JSONObject().fluentPut("total_in_bal", in).fluentPut("total_out_bal", outBal);
        });
        registerIcbc(s);
    }

    private static void registerIcbc(BackendServer s) {
        s.http.put("302106", (req, st) -> { // transfer times: a live trade session may transfer at any time here
            account(req, st);
            return null;
        });
        s.http.put("GI14", (req, st) -> {
            JSONObject a = account(req, st);
            return new JSONObject().fluentPut("account_no", a.getOrDefault("account_no", "6222020000000001"))
                    .fluentPut("bank_no", a.getOrDefault("bank_no", "002")).fluentPut("is_settle_account", "1").fluentPut("web_account_no", "");
        });
        s.http.put("GI11", (req, st) -> new JSONObject().fluentPut("msg_id", "GI11" + System.nanoTime())
                .fluentPut("record_detail", account(req, st).getOrDefault("ii_cards", new JSONArray())));
        s.http.put("GI09", (req, st) -> {
            JSONObject a = iiAccount(req, st);
            return new JSONObject().fluentPut("msg_id", "GI09" + System.nanoTime()).fluentPut("account_balance", money(a.getDoubleValue("ii_balance")))
                    .fluentPut("hold_balance", "0.00").fluentPut("cust_name", a.getString("cust_name")).fluentPut("medium_status", "0").fluentPut("mq_flag", "1");
        });
        s.http.put("GI07", (req, st) -> { // top-up from the first bound card
            JSONObject a = iiAccount(req, st);
            double amt = req.getJSONObject("json").getDoubleValue("amount");
            if (a.getJSONArray("ii_cards") == null || a.getJSONArray("ii_cards").isEmpty()) throw new Fail("GI0701", "未绑定银行卡");
            if (amt <= 0) throw new Fail("GI0702", "充值金额有误");
            if (amt > SINGLE_LIMIT) throw new Fail("GI0703", "超过单笔限额" + money(SINGLE_LIMIT) + "元");
            return ii(a, amt);
        });
        s.http.put("GI08", (req, st) -> { // withdrawal to the first bound card
            JSONObject j = req.getJSONObject("json"), a = iiAccount(req, st);
            checkFundPwd(a, j.getString("fund_pwd"));
            double amt = j.getDoubleValue("amount");
            if (amt <= 0) throw new Fail("GI0802", "提现金额有误");
            if (amt > a.getDoubleValue("ii_balance")) throw new Fail("GI0801", "电子账户余额不足");
            return ii(a, -amt);
        });
        s.http.put("GI10", TradeTransferHandlers::iiRecords);
    }

    /** GI10: the II-account's top-ups and withdrawals, newest first, 10 a page. */
    private static Object iiRecords(JSONObject req, State st) {
        JSONArray all = (JSONArray) iiAccount(req, st).getOrDefault("ii_records", new JSONArray()), out = new JSONArray();
        int page = Math.max(1, req.getJSONObject("json").getIntValue("page")), from = (page - 1) * 10;
        for (int i = from; i < Math.min(all.size(), from + 10); i++) out.add(all.get(i));
        return new JSONObject().fluentPut("msg_id", "GI10" + System.nanoTime()).fluentPut("page", String.valueOf(page))
                .fluentPut("record_num", String.valueOf(out.size())).fluentPut("nextpage_flag", all.size() > from + 10 ? 1 : 0)
                .fluentPut("order_detail", out);
    }

    private static JSONObject iiAccount(JSONObject req, State st) {
        JSONObject a = account(req, st);
        if (!a.containsKey("ii_balance")) throw new Fail("GI0901", "未开通工行电子账户");
        return a;
    }

    /** Moves the II-account's balance by this amount; the reply of a top-up or withdrawal. */
    private static JSONObject ii(JSONObject a, double amt) {
        a.put("ii_balance", a.getDoubleValue("ii_balance") + amt);
        Date now = new Date();
        JSONArray records = (JSONArray) a.computeIfAbsent("ii_records", k -> new JSONArray());
        records.add(0, new JSONObject().fluentPut("access_way", amt > 0 ? "1" : "2").fluentPut("amount", money(Math.abs(amt)))
                .fluentPut("busidate", new SimpleDateFormat("yyyy-MM-dd").format(now)).fluentPut("busitime", new SimpleDateFormat("HH:mm:ss").format(now))
                .fluentPut("balance", money(a.getDoubleValue("ii_balance"))).fluentPut("in_account_flag", "1").fluentPut("bk_rsp_msg", "交易成功"));
        return new JSONObject().fluentPut("msg_id", "GI" + now.getTime()).fluentPut("account_balance", money(a.getDoubleValue("ii_balance")))
                .fluentPut("icbc_work_date", new SimpleDateFormat("yyyy-MM-dd").format(now)).fluentPut("event_no", "E" + System.nanoTime())
                .fluentPut("corp_serno", "C" + System.nanoTime());
    }

    static void checkFundPwd(JSONObject acct, String pwd) {
        if (acct.getString("fund_pwd") == null || !acct.getString("fund_pwd").equalsIgnoreCase(pwd)) throw new Fail("HJ2002", "资金密码错误");
    }

    /** The trade account of the live trade session (head h_session_id, h_uid "T" + account). */
    static JSONObject account(JSONObject req, State st) {
        JSONObject head = req.getJSONObject("head");
        String uid = String.valueOf(head.getString("h_uid"));
        if (!String.valueOf(head.getString("h_session_id")).equals(st.store.get("tradeSession"))) {
            throw new Fail("KG0001", "交易登录已失效，请重新登录");
        }
        JSONObject acct = st.<Map<String, JSONObject>>get("tradeAccounts", HashMap::new).get(uid.startsWith("T") ? uid.substring(1) : uid);
        if (acct == null) throw new Fail("KG1001", "交易账号不存在");
        return acct;
    }

    /** 302101: access_way 1 in from the bank, 2 out to it; the funds password (16-byte MD5) and the limits must hold. */
    private static Object transfer(BackendServer s, JSONObject req, State st) throws Exception {
        JSONObject j = req.getJSONObject("json"), acct = account(req, st);
        checkFundPwd(acct, j.getString("fund_pwd"));
        String way = j.getString("access_way");
        double amt = j.getDoubleValue("exch_bal");
        if (amt <= 0 || !("1".equals(way) || "2".equals(way))) throw new Fail("HJ5001", "转账金额有误");
        if ("1".equals(way)) TradeHandlers.checkOpenInfo(req, st);
        if (amt > SINGLE_LIMIT) throw new Fail("HJ5002", "超过单笔限额" + money(SINGLE_LIMIT) + "元");
        if (today(st, way) + amt > DAILY_LIMIT) throw new Fail("HJ5003", "超过单日限额" + money(DAILY_LIMIT) + "元");
        double bal = (Double) st.store.get("tradeBalance");
        if ("2".equals(way)) {
            JSONObject funds = (JSONObject) s.http.get("102000").handle(req, st);
            if (amt > funds.getDoubleValue("curr_can_get")) throw new Fail("HJ5004", "可转出资金不足");
        }
        if (acct.containsKey("ii_balance")) { // settles through the ICBC electronic account
            if ("1".equals(way) && amt > acct.getDoubleValue("ii_balance")) throw new Fail("HJ5005", "工行电子账户余额不足");
            acct.put("ii_balance", acct.getDoubleValue("ii_balance") + ("1".equals(way) ? -amt : amt));
        }
        st.store.put("tradeBalance", bal + ("1".equals(way) ? amt : -amt));
        return new JSONObject().fluentPut("serial_no", record(st, way, amt).getString("serial_no"));
    }

    /** Stores a completed transfer (newest first) and returns it. */
    static JSONObject record(State st, String way, double amt) {
        Date now = new Date();
        JSONArray all = st.get("tradeTransfers", JSONArray::new);
        JSONObject r = new JSONObject(true).fluentPut("serial_no", String.format("%tY%<tm%<td%06d", now, all.size() + 1))
                .fluentPut("o_date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now))
                .fluentPut("exch_date", new SimpleDateFormat("yyyyMMdd").format(now)).fluentPut("exch_bal", money(amt))
                .fluentPut("access_way", way).fluentPut("in_account_flag", "1").fluentPut("bk_seq_no", "B" + now.getTime())
                .fluentPut("bk_rsp_msg", "交易成功").fluentPut("bk_plat_date", new SimpleDateFormat("yyyyMMdd").format(now));
        all.add(0, r);
        return r;
    }

    /** Today's transfers this way ("1" in, "2" out). */
    static double today(State st, String way) {
        double sum = 0;
        for (Object o : within(st, 1)) {
            if (way.equals(((JSONObject) o).getString("access_way"))) sum += ((JSONObject) o).getDoubleValue("exch_bal");
        }
        return sum;
    }

    /** Transfers of the last days (1: today), newest first. */
    private static JSONArray within(State st, int days) {
        return between(st, new SimpleDateFormat("yyyyMMdd").format(new Date(System.currentTimeMillis() - (Math.max(1, days) - 1) * 86400000L)), null);
    }

    /** Transfers from one date to another (yyyyMMdd or yyyy-MM-dd; no end: up to today), newest first. */
    private static JSONArray between(State st, String from, String to) {
        String f = String.valueOf(from).replace("-", ""), e = to == null ? "99999999" : to.replace("-", "");
        JSONArray out = new JSONArray();
        for (Object o : st.get("tradeTransfers", JSONArray::new)) {
            String d = ((JSONObject) o).getString("exch_date");
            if (d.compareTo(f) >= 0 && d.compareTo(e) <= 0) out.add(o);
        }
        return out;
    }

    static String money(double d) {
        return new BigDecimal(d).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
