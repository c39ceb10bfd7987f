/* Stand-in of the app's back-end servers, which are not rebuilt: the precious-metals trade account (login with the
 * account's login way, validity, bank card, ID state and what its opening still lacks; rates), its funds, positions
 * and inventory, and orders: a declaration rests as a today's order and fills at once when its price reaches the
 * server's reference price, moving funds and positions at each product's unit, fee and margin; a resting order can be
 * cancelled; order and fill records over a date window, day statements and their detail, the trading record by
 * product, the deferral-fee direction and the account analysis (income, balances, new positions by day or month) come
 * from the same stored orders, fills and transfers; the risk degree from margin and balance; take-profit/stop-loss
 * condition bills behind a knowledge test and an SMS-confirmed risk notice whose pass the account keeps; pick-up
 * applications taken from the inventory. All of it held in the server's State. */
package com.ixronix.pm.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixronix.pm.backend.BackendServer.Fail;
import com.ixronix.pm.backend.BackendServer.State;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

final class TradeHandlers {
    /** Trade accounts seeded in "tradeAccounts": acct_no to {password (md5, lower case), cust_name, mobile, bank_no, account_no, ...}. */
    static final String ACCOUNT = "1020000001", PASSWORD = "123456";
    /** The variety ids inventory rows carry for spot products. */
    private static final Map<String, String> VARIETY_IDS = Map.of("Au99.99", "201");

    private TradeHandlers() {
    }

    static void register(BackendServer s) {
        seed(s.state);
        s.http.put("U00400", TradeHandlers::login);
        s.http.put("204101", TradeHandlers::rates);
        s.http.put("3502", TradeHandlers::maxStopNum);
        s.http.put("3500", TradeHandlers::conditionBills);
        s.http.put("3501", (req, st) -> new JSONObject().fluentPut("result", "1".equals(account(st).getString("profit_loss_valid")) ? "1" : "0"));
        s.http.put("902001", (req, st) -> new JSONObject().fluentPut("exch_date", new SimpleDateFormat("yyyyMMdd").format(new Date())));
        s.http.put("U05401", (req, st) -> new JSONObject().fluentPut("version", "1").fluentPut("questions", QUESTIONS));
        s.http.put("U05402", TradeHandlers::answers);
        s.http.put("U05501", (req, st) -> new JSONObject().fluentPut("sms_verify", sms(req, st)));
        s.http.put("U05502", TradeHandlers::confirmNotice);
        s.http.put("100701", TradeHandlers::pickUpCities);
        s.http.put("100601", (req, st) -> new JSONObject().fluentPut("htm_stor_info", JSONArray.parseArray(WAREHOUSES)));
        s.http.put("510101", TradeHandlers::pickUp);
        s.http.put("3130", (req, st) -> new JSONObject().fluentPut("is_recovery", "0"));
        s.http.put("102000", TradeHandlers::asset);
        s.http.put("309901", TradeHandlers::risk);
        s.http.put("600299", TradeHandlers::stability);
        s.http.put("102003", (req, st) -> new JSONObject().fluentPut("query_value", positions(st)));
        s.http.put("102002", (req, st) -> new JSONObject().fluentPut("query_value", inventory(st)));
        s.http.put("400101", TradeHandlers::declare);
        s.http.put("600203", TradeHandlers::orders);
        s.http.put("406101", TradeHandlers::cancel);
        s.http.put("600205", (req, st) -> new JSONObject().fluentPut("query_value", st.get("tradeFills", JSONArray::new)));
        s.http.put("600294", TradeHandlers::orderHistory);
        s.http.put("600208", TradeHandlers::dayStatements);
        s.http.put("600711", TradeHandlers::dayStatement);
        s.http.put("409101", TradeHandlers::deferDirections);
        s.http.put("600206", (req, st) -> new JSONObject().fluentPut("query_value",
                page(new JSONObject(req.getJSONObject("json")).fluentPut("query_type", "2"), st.get("tradeFills", JSONArray::new), "exch_date")));
        s.http.put("600296", (req, st) -> new JSONObject().fluentPut("query_value",
                page(req.getJSONObject("json"), st.get("tradeFills", JSONArray::new), "exch_date")));
        s.http.put("3132", TradeHandlers::income);
        s.http.put("600295", TradeHandlers::termEndBalances);
        s.http.put("3133", TradeHandlers::openings);
    }

    private static void seed(State st) {
        Map<String, JSONObject> accounts = st.get("tradeAccounts", HashMap::new);
        accounts.put(ACCOUNT, new JSONObject().fluentPut("password", md5(PASSWORD)).fluentPut("cust_name", "张三")
                .fluentPut("mobile", "13800000000").fluentPut("bank_no", "002").fluentPut("account_no", "6222020000000001")
                .fluentPut("profit_loss_valid", "0").fluentPut("profit_loss_pass", "0"));
        // reference prices orders are matched against, and each product's unit (grams or kilograms a lot, as the app's
        // ProdCodeDetailEnum has them)
        Map<String, Double> prices = st.get("tradePrices", LinkedHashMap::new);
        prices.put("Au(T+D)", 560.0);
        prices.put("mAu(T+D)", 560.0);
        prices.put("Ag(T+D)", 7500.0);
        prices.put("Au99.99", 558.5);
        Map<String, Double> units = st.get("tradeUnits", HashMap::new);
        units.put("Au(T+D)", 1000.0);
        units.put("mAu(T+D)", 100.0);
        units.put("Ag(T+D)", 1.0);
        units.put("Au99.99", 10.0);
        // each product's fee rate and margin ratio (1: spot, paid in full), the large-side margin group of the deferred
        // ones and the most lots one condition bill may take of them (3502)
        Map<String, double[]> rates = st.get("tradeRates", HashMap::new);
        rates.put("Au(T+D)", new double[]{0.0008, 0.10});
        rates.put("mAu(T+D)", new double[]{0.0008, 0.10});
        rates.put("Ag(T+D)", new double[]{0.0008, 0.11});
        rates.put("Au99.99", new double[]{0.0008, 1});
        Map<String, String> groups = st.get("tradeLargeSideGroups", LinkedHashMap::new);
        groups.put("Au(T+D)", "AU");
        groups.put("mAu(T+D)", "AU");
        groups.put("Ag(T+D)", "AG");
        Map<String, Integer> stopMax = st.get("tradeStopMax", LinkedHashMap::new);
        stopMax.put("Au(T+D)", 50);
        stopMax.put("mAu(T+D)", 500);
        stopMax.put("Ag(T+D)", 200);
        st.store.put("tradeBalance", 100000.0);
    }

    static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * U00400: the MD5 password must match the account's; a session is opened and remembered as "tradeSession". The reply
     * carries the account's own login validity (U04101; 30 minutes until set), bank card, mobile (the holder's when the
     * account keeps none), bank sub-account, ID state (cert_status: 1 passed, 5 refused, 0 waiting for review) and what
     * its opening still lacks.
     */
    private static Object login(JSONObject req, State st) {
        JSONObject j = req.getJSONObject("json");
        Map<String, JSONObject> accounts = st.get("tradeAccounts", HashMap::new);
        String acctNo = j.getString("acct_no");
        JSONObject acct = accounts.get(acctNo);
        if (acct == null) throw new Fail("KG1001", "交易账号不存在");
        if (!acct.getString("password").equalsIgnoreCase(String.valueOf(j.getString("password")))) {
            throw new Fail("KG1002", "交易密码错误");
        }
        String session = Long.toHexString(System.nanoTime());
        st.store.put("tradeSession", session);
        JSONObject td = new JSONObject().fluentPut("acct_no", acctNo).fluentPut("bank_no", acct.getString("bank_no"))
                .fluentPut("account_no", acct.getString("account_no")).fluentPut("bank_name", MineCardHandlers.bankName(acct.getString("bank_no")))
                .fluentPut("area_code", acct.getOrDefault("area_code", "")).fluentPut("area_name", "深圳金融电子结算中心").fluentPut("fund_url", st.base + "h5/fund");
        String mobile = acct.getString("mobile") != null ? acct.getString("mobile") : MineHandlers.users(st).values().stream()
                .filter(u -> acctNo.equals(u.getString("accountno"))).map(u -> u.getString("mobile")).findFirst().orElse("");
        return new JSONObject().fluentPut("uid", "T" + acctNo).fluentPut("session_id", session)
                .fluentPut("branch_id", "BJ00000").fluentPut("cust_name", acct.getString("cust_name"))
                .fluentPut("mobile", mobile).fluentPut("has_bank_sub_acct", MineCardHandlers.subAccount(acct))
                .fluentPut("session_valid", field(acct, "session_valid", "1800"))
                .fluentPut("is_profit_loss_valid", acct.getOrDefault("profit_loss_valid", "0")).fluentPut("cert_status", field(acct, "cert_status", "1"))
                .fluentPut("profit_loss_pass", acct.getOrDefault("profit_loss_pass", "0")).fluentPut("add_openinfo", openInfo(st, acctNo, acct))
                .fluentPut("module", new JSONObject().fluentPut("td", td));
    }

    /**
     * What the account's opening still lacks, as the login's add_openinfo, or null when nothing: its risk test
     * (risk_finish 0 not taken, 1 passed), the signed authorisation (contract_finish 0 not signed, 1 signed, 2 not needed)
     * and with it the bank card (card_finish 0 none bound, 1 bound), and the face check (face_finish 0: opened without
     * one, which AddOpenInfoActivity's face check supplies); pop_force 1 when the account's supplement page may not be
     * closed; support_upload_photo 1 once two of its face checks failed (U05602). Unset fields count as done.
     */
    static JSONObject openInfo(State st, String acctNo, JSONObject acct) {
        String risk = field(acct, "risk_finish", "1"), contract = field(acct, "contract_finish", "1");
        if (risk.equals("1") && !contract.equals("0") && !"0".equals(acct.getString("face_finish"))) return null;
        return new JSONObject(true).fluentPut("pop_alert", "1").fluentPut("pop_force", field(acct, "pop_force", "0"))
                .fluentPut("risk_finish", risk).fluentPut("contract_finish", contract).fluentPut("card_finish", field(acct, "card_finish", "1"))
                .fluentPut("certimg_finish", field(acct, "certimg_finish", "1"))
                .fluentPut("support_upload_photo", st.<Map<String, Integer>>get("opentd:facefails", HashMap::new).getOrDefault("T" + acctNo, 0) >= 2 ? "1" : "0");
    }

    /**
     * Opening positions, buying and paying in are refused with HJ9998 (on which the app offers AddOpenInfoActivity) while
     * the opening of the request's account (head h_uid, "T" + account) lacks something.
     */
    static void checkOpenInfo(JSONObject req, State st) {
        JSONObject head = req.getJSONObject("head");
        String uid = head == null || head.getString("h_uid") == null ? ACCOUNT : head.getString("h_uid"), acctNo = uid.startsWith("T") ? uid.substring(1) : uid;
        JSONObject acct = st.<Map<String, JSONObject>>get("tradeAccounts", HashMap::new).get(acctNo);
        if (acct != null && openInfo(st, acctNo, acct) != null) throw new Fail("HJ9998", "您有信息资料待完善，请提交资料后再交易");
    }

    private static String field(JSONObject o, String key, String unset) {
        return o.getString(key) == null ? unset : o.getString(key);
    }

    /** The logged-in trade account's stored record. */
    private static JSONObject account(State st) {
        return st.<Map<String, JSONObject>>get("tradeAccounts", HashMap::new).get(ACCOUNT);
    }

    /** U05401's questions (an escaped JSON string, as the app expects); the right answer is B. */
    static final String QUESTIONS = "[{\\\"index\\\":\\\"1\\\",\\\"question\\\":\\\"止盈止损单触发后是否一定能成交？\\\",\\\"answers\\\":["
            + "{\\\"index\\\":\\\"A\\\",\\\"answer\\\":\\\"一定成交\\\"},{\\\"index\\\":\\\"B\\\",\\\"answer\\\":\\\"不一定成交\\\"}]}]";

    /** U05402: the right answer ("1-B") passes and opens a notice record (doc_num) for the SMS and the confirmation. */
    private static Object answers(JSONObject req, State st) {
        boolean pass = "1-B".equals(req.getJSONObject("json").getString("answers"));
        String doc = pass ? "D" + Long.toHexString(System.nanoTime()) : "";
        if (pass) st.store.put("tradeNoticeDoc", doc);
        return new JSONObject().fluentPut("pass", pass ? "1" : "0").fluentPut("doc_num", doc);
    }

    /** U05501: a code for the notice record, kept to be checked by U05502. */
    private static String sms(JSONObject req, State st) {
        String doc = req.getJSONObject("json").getString("doc_num");
        if (doc == null || !doc.equals(st.store.get("tradeNoticeDoc"))) throw new Fail("TP1001", "告知书编号有误");
        String code = String.format("%06d", (int) (System.nanoTime() % 1000000));
        st.store.put("tradeNoticeCode", code);
        return code;
    }

    /** U05502: with the right code the account has passed: remembered for its later logins. */
    private static Object confirmNotice(JSONObject req, State st) {
        JSONObject j = req.getJSONObject("json");
        if (!String.valueOf(j.getString("sms_verify")).equals(st.store.get("tradeNoticeCode"))) throw new Fail("TP1002", "验证码错误");
        account(st).put("profit_loss_pass", "1");
        return null; // the app reads no data here (ResultBean<Void>)
    }

    /** Pick-up cities and their warehouses (100601), which varieties each keeps and whether it is open for pick-up. */
    static final String CITIES = "[{city_code:'SH',city_name:'上海'},{city_code:'SZ',city_name:'深圳'}]";
    static final String WAREHOUSES = "[{stor_id:'SH01',stor_name:'上海中心金库',addr:'上海市浦东新区1号',is_take:'1',use_variety_type:'201,202',city_code:'SH'},"
            + "{stor_id:'SH02',stor_name:'上海白银库',addr:'上海市闵行区2号',is_take:'1',use_variety_type:'501',city_code:'SH'},"
            + "{stor_id:'SZ01',stor_name:'深圳金库',addr:'深圳市福田区3号',is_take:'1',use_variety_type:'201',city_code:'SZ'}]";

    /** 100701: the cities with a warehouse open for pick-up that keeps the asked variety, each with those warehouses' ids. */
    private static Object pickUpCities(JSONObject req, State st) {
        String variety = req.getJSONObject("json").getString("variety_type");
        JSONArray out = new JSONArray();
        for (Object c : JSONArray.parseArray(CITIES)) {
            StringBuilder ids = new StringBuilder();
            for (Object w : JSONArray.parseArray(WAREHOUSES)) {
                JSONObject h = (JSONObject) w;
                if (h.getString("city_code").equals(((JSONObject) c).getString("city_code")) && "1".equals(h.getString("is_take"))
                        && java.util.Arrays.asList(h.getString("use_variety_type").split(",")).contains(variety)) {
                    ids.append(ids.length() > 0 ? "," : "").append(h.getString("stor_id"));
                }
            }
            if (ids.length() > 0) out.add(((JSONObject) c).fluentPut("all_stor_id", ids.toString()));
        }
        return new JSONObject().fluentPut("htm_code_list", out);
    }

    /**
     * 510101 by oper_flag: 2 applies to pick up goods, taken from the inventory (stat 1, open to cancel); 3 cancels an open
     * application by local_sheet_no (stat Q, the goods back in the inventory); 1 lists the applications made from start_date
     * to end_date, newest first.
     */
    private static Object pickUp(JSONObject req, State st) {
        JSONObject j = req.getJSONObject("json");
        JSONArray sheets = st.get("tradePickUps", JSONArray::new);
        Map<String, Integer> stock = st.get("tradeStock", LinkedHashMap::new);
        Date now = new Date();
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd"), time = new SimpleDateFormat("HH:mm:ss"), cancelTime = new SimpleDateFormat("HHmmss");
        if ("2".equals(j.getString("oper_flag"))) {
            String prod = null;
            for (Map.Entry<String, String> e : VARIETY_IDS.entrySet()) if (e.getValue().equals(j.getString("variety_id"))) prod = e.getKey();
            int amt = j.getIntValue("app_amount");
            if (prod == null || amt <= 0 || stock.getOrDefault(prod, 0) < amt) throw new Fail("TH2001", "可提库存不足");
            stock.put(prod, stock.get(prod) - amt);
            String no = String.format("T%07d", sheets.size() + 1);
            JSONObject sheet = new JSONObject(true).fluentPut("sheet_no", no).fluentPut("local_sheet_no", "L" + no).fluentPut("stat", "1")
                    .fluentPut("app_date", day.format(now)).fluentPut("app_time", time.format(now)).fluentPut("take_margin", "0.00")
                    .fluentPut("app_end_date", day.format(new Date(now.getTime() + 30 * 86400000L)));
            for (String k : new String[]{"acct_no", "variety_id", "app_amount", "city_code", "stor_id", "take_man", "cert_type_id", "cert_num"}) sheet.put(k, j.getString(k));
            sheets.add(sheet);
            return new JSONObject().fluentPut("htm_take_sheet_detail", new JSONArray().fluentAdd(sheet));
        }
        if ("3".equals(j.getString("oper_flag"))) {
            for (Object o : sheets) {
                JSONObject sheet = (JSONObject) o;
                if (!sheet.getString("local_sheet_no").equals(j.getString("local_sheet_no"))) continue;
                if (!"1".equals(sheet.getString("stat"))) throw new Fail("TH2002", "该提货单不可撤销");
                String prod = VARIETY_IDS.entrySet().stream().filter(e -> e.getValue().equals(sheet.getString("variety_id"))).findFirst().get().getKey();
                stock.merge(prod, sheet.getIntValue("app_amount"), Integer::sum);
                sheet.fluentPut("stat", "Q").fluentPut("cancel_date", day.format(now)).fluentPut("cancel_time", cancelTime.format(now));
                return new JSONObject().fluentPut("htm_take_sheet_detail", new JSONArray().fluentAdd(sheet));
            }
            throw new Fail("TH2003", "提货单不存在");
        }
        return new JSONObject().fluentPut("htm_take_sheet_detail",
                page(new JSONObject(j).fluentPut("query_type", "2").fluentPut("paginal_num", 9999), sheets, "app_date"));
    }

    /**
     * 3500: condition bills (take-profit/stop-loss) by oper_flag: 1 set, 2 delete (state 6), 3 modify, 4 query: the pending
     * ones (state 0) when query_state is 1, else a page of all but the deleted ones set within the asked window.
     */
    private static Object conditionBills(JSONObject req, State st) {
        JSONObject j = req.getJSONObject("json");
        JSONArray bills = st.get("tradeConditionBills", JSONArray::new);
        String flag = String.valueOf(j.getString("oper_flag")), no = j.getString("pre_order_no");
        if (flag.equals("1")) {
            JSONObject p = posMap(st).get(j.getString("prod_code"));
            String side = "s".equals(j.getString("bs")) ? "long_amt" : "short_amt";
            if (p == null || p.getIntValue(side) < j.getIntValue("entr_amount")) throw new Fail("HJ2002", "可平仓数量不足");
            if (j.getIntValue("entr_amount") > st.<Map<String, Integer>>get("tradeStopMax", LinkedHashMap::new).getOrDefault(j.getString("prod_code"), 0)) {
                throw new Fail("HJ2004", "超过最大可设置手数");
            }
            no = "P" + String.format("%06d", bills.size() + 1);
            Date now = new Date();
            JSONObject b = new JSONObject(true).fluentPut("pre_order_no", no).fluentPut("state", "0")
                    .fluentPut("pre_date", new SimpleDateFormat("yyyyMMdd").format(now)).fluentPut("pre_time", new SimpleDateFormat("HHmmss").format(now))
                    .fluentPut("fail_date", new SimpleDateFormat("yyyyMMdd").format(new Date(now.getTime() + 30 * 86400000L)));
            for (String k : new String[]{"prod_code", "bs", "entr_amount", "fixed_profit_price", "fixed_loss_price", "trig_cond", "offset_flag", "cond_price_type"}) b.put(k, j.getString(k));
            bills.add(b);
            return new JSONObject().fluentPut("pre_order_no", no);
        }
        if (flag.equals("2") || flag.equals("3")) {
            for (Object o : bills) {
                JSONObject b = (JSONObject) o;
                if (!b.getString("pre_order_no").equals(no) || !"0".equals(b.getString("state"))) continue;
                if (flag.equals("2")) b.put("state", "6");
                else for (String k : new String[]{"entr_amount", "fixed_profit_price", "fixed_loss_price"}) b.put(k, j.getString(k));
                return new JSONObject().fluentPut("pre_order_no", no);
            }
            throw new Fail("HJ3001", "条件单不存在");
        }
        JSONArray out = new JSONArray();
        boolean pending = "1".equals(j.getString("query_state"));
        for (Object o : bills) if (pending ? "0".equals(((JSONObject) o).getString("state")) : !"6".equals(((JSONObject) o).getString("state"))) out.add(o);
        return new JSONObject().fluentPut("query_value", pending ? out : page(j, out, "pre_date"));
    }

    /**
     * 204101: each product's rates as the app's CalcTradeRate reads them: a spot product's fee (fare type 101), a deferred
     * one's opening fee (103) and its 平多/平空 rates (105, 125), which CalcTradeRate adds to the opening fee as what a lot holds; and the deferred products' large-side groups.
     */
    private static Object rates(JSONObject req, State st) {
        JSONArray fares = new JSONArray(), groups = new JSONArray();
        for (Map.Entry<String, double[]> e : st.<Map<String, double[]>>get("tradeRates", HashMap::new).entrySet()) {
            double[] r = e.getValue();
            String fee = BigDecimal.valueOf(r[0]).toPlainString(), margin = BigDecimal.valueOf(r[1]).toPlainString();
            String[][] types = r[1] >= 1 ? new String[][]{{"101", fee}} : new String[][]{{"103", fee}, {"105", margin}, {"125", margin}};
            for (String[] t : types) {
                fares.add(new JSONObject().fluentPut("prod_code", e.getKey()).fluentPut("fare_type", t[0]).fluentPut("fare_mode", "1")
                        .fluentPut("fare_model_type", "1").fluentPut("fare_value", t[1]));
            }
        }
        st.<Map<String, String>>get("tradeLargeSideGroups", LinkedHashMap::new).forEach((prod, group) ->
                groups.add(new JSONObject().fluentPut("group_id", group).fluentPut("prod_code", prod)));
        return new JSONObject().fluentPut("htm_fare_info", fares).fluentPut("htm_largeside_inst_group", groups);
    }

    /** 3502: the most lots one condition bill may take of each deferred product, either side. */
    private static Object maxStopNum(JSONObject req, State st) {
        JSONArray list = new JSONArray();
        st.<Map<String, Integer>>get("tradeStopMax", LinkedHashMap::new).forEach((prod, max) -> list.add(new JSONObject()
                .fluentPut("prod_code", prod).fluentPut("max_long_amount", String.valueOf(max)).fluentPut("max_short_amount", String.valueOf(max))));
        return new JSONObject().fluentPut("oper_flag", "1").fluentPut("alm_result", list);
    }

    /** A product's fee rate and margin ratio. */
    private static double[] rate(State st, String prod) {
        return st.<Map<String, double[]>>get("tradeRates", HashMap::new).getOrDefault(prod, new double[]{0.0008, 0.1});
    }

    private static Map<String, JSONObject> posMap(State st) {
        return st.get("tradePositions", LinkedHashMap::new);
    }

    private static JSONArray positions(State st) {
        JSONArray out = new JSONArray();
        for (JSONObject p : posMap(st).values()) if (p.getIntValue("long_amt") > 0 || p.getIntValue("short_amt") > 0) out.add(p);
        return out;
    }

    /** The goods held, in grams (curr_amt), at their average buying price a gram. */
    private static JSONArray inventory(State st) {
        JSONArray out = new JSONArray();
        for (Map.Entry<String, Integer> e : st.<Map<String, Integer>>get("tradeStock", LinkedHashMap::new).entrySet()) {
            if (e.getValue() <= 0) continue;
            out.add(new JSONObject().fluentPut("variety_id", VARIETY_IDS.getOrDefault(e.getKey(), e.getKey()))
                    .fluentPut("curr_amt", e.getValue()).fluentPut("curr_can_use", e.getValue()).fluentPut("curr_can_get", e.getValue())
                    .fluentPut("storage_price", money(st.<Map<String, Double>>get("tradeStockCost", HashMap::new).getOrDefault(e.getKey(), 0.0))));
        }
        return out;
    }

    private static double value(State st, String prod, double price, int amt) {
        return price * grams(st, prod, amt);
    }

    /** The grams (kilograms for silver) of this many lots of the product. */
    private static int grams(State st, String prod, int amt) {
        return (int) Math.round(amt * st.<Map<String, Double>>get("tradeUnits", HashMap::new).getOrDefault(prod, 1.0));
    }

    /** Margin of open positions (at each product's ratio) plus funds frozen by resting orders that open or buy. */
    private static double[] marginAndFrozen(State st) {
        double margin = 0, frozen = 0;
        Map<String, Double> prices = st.get("tradePrices", LinkedHashMap::new);
        for (JSONObject p : posMap(st).values()) {
            String prod = p.getString("prod_code");
            margin += value(st, prod, prices.getOrDefault(prod, 0.0), p.getIntValue("long_amt") + p.getIntValue("short_amt")) * rate(st, prod)[1];
        }
        for (JSONObject o : st.<JSONArray>get("tradeOrders", JSONArray::new).toJavaList(JSONObject.class)) {
            if (!"o".equals(o.getString("entr_stat"))) continue;
            String type = o.getString("exch_type");
            double v = value(st, o.getString("prod_code"), o.getDoubleValue("entr_price"), o.getIntValue("unmatch_amt"));
            if (type.equals("4041") || type.equals("4042")) frozen += v * rate(st, o.getString("prod_code"))[1];
            else if (type.equals("4011")) frozen += v;
        }
        return new double[]{margin, frozen};
    }

    private static double canUse(State st) {
        double[] mf = marginAndFrozen(st);
        return (Double) st.store.get("tradeBalance") - mf[0] - mf[1];
    }

    /** 102000: funds, positions and inventory of the logged-in account. */
    private static Object asset(JSONObject req, State st) {
        double[] mf = marginAndFrozen(st);
        double bal = (Double) st.store.get("tradeBalance");
        return new JSONObject().fluentPut("curr_bal", money(bal)).fluentPut("curr_can_use", money(bal - mf[0] - mf[1]))
                .fluentPut("curr_can_get", money(bal - mf[0] - mf[1])).fluentPut("posi_margin", money(mf[0]))
                .fluentPut("exch_froz_bal", money(mf[1])).fluentPut("float_surplus", "0.00").fluentPut("currency_id", "1")
                .fluentPut("query_value_defer", positions(st)).fluentPut("query_value_stor", inventory(st))
                .fluentPut("query_value_ls_margin", new JSONArray());
    }

    /**
     * 309901: risk degree = margin / balance in percent; risk_degree2 maps a degree of 80 % to 0 and 100 % to 1 (above 1 the
     * account faces forced closing, above 0 a margin call: debt_call brings it back to 80 %); labels name what drives the risk.
     */
    private static Object risk(JSONObject req, State st) {
        double[] mf = marginAndFrozen(st);
        double bal = (Double) st.store.get("tradeBalance");
        double deg = bal <= 0 ? (mf[0] > 0 ? 1000 : 0) : mf[0] * 100 / bal, deg2 = (deg - 80) / 20;
        JSONArray labels = new JSONArray();
        if (deg2 > -0.6) labels.add(new JSONArray().fluentAdd("MEM01").fluentAdd("持仓保证金占用过高"));
        if (positions(st).size() == 1) labels.add(new JSONArray().fluentAdd("MEM02").fluentAdd("持仓集中于单一品种"));
        return new JSONObject().fluentPut("risk_degree", money(deg)).fluentPut("risk_degree2", money(deg2)).fluentPut("risk_grade", deg < 80 ? "1" : "2")
                .fluentPut("risk_deg_yda", "0.00").fluentPut("margin_mem", money(mf[0])).fluentPut("margin_exch", money(mf[0] * 0.8))
                .fluentPut("debt_call", money(Math.max(0, mf[0] / 0.8 - bal))).fluentPut("debt_call_yda", "0.00").fluentPut("risk_days", "0")
                .fluentPut("surplus", "0.00").fluentPut("risk_curr_can_use", money(bal <= 0 ? 0 : canUse(st) * 100 / bal))
                .fluentPut("risk_label", "1".equals(req.getJSONObject("json").getString("label_flag")) ? labels : new JSONArray());
    }

    /** 600299: each product's fills over the last 1, 3, 6 or 12 months (data_type 1-4): lots, closing profit, win rate, fills a day. */
    private static Object stability(JSONObject req, State st) {
        int months = new int[]{1, 3, 6, 12}[Math.max(1, Math.min(4, req.getJSONObject("json").getIntValue("data_type"))) - 1];
        java.util.Calendar c = java.util.Calendar.getInstance();
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd"), shown = new SimpleDateFormat("yyyy-MM-dd");
        Date to = c.getTime();
        c.add(java.util.Calendar.MONTH, -months);
        String from = day.format(c.getTime());
        Map<String, double[]> prods = new LinkedHashMap<>(); // lots, profit, closings, wins, fills
        Map<String, java.util.Set<String>> days = new HashMap<>();
        for (Object o : st.<JSONArray>get("tradeFills", JSONArray::new)) {
            JSONObject f = (JSONObject) o;
            if (f.getString("exch_date").compareTo(from) < 0) continue;
            double[] d = prods.computeIfAbsent(f.getString("prod_code"), k -> new double[5]);
            d[4]++;
            days.computeIfAbsent(f.getString("prod_code"), k -> new java.util.HashSet<>()).add(f.getString("exch_date"));
            d[0] += f.getIntValue("match_amount");
            d[1] += f.getDoubleValue("surplus");
            String t = f.getString("exch_type");
            if (t.equals("4043") || t.equals("4044")) {
                d[2]++;
                if (f.getDoubleValue("surplus") > 0) d[3]++;
            }
        }
        JSONArray rows = new JSONArray();
        for (Map.Entry<String, double[]> e : prods.entrySet()) {
            double[] d = e.getValue();
            rows.add(new JSONObject().fluentPut("prod_code", e.getKey()).fluentPut("total_trade_amount", String.valueOf((int) d[0]))
                    .fluentPut("profit_amount", money(d[1])).fluentPut("win_rate", money(d[2] == 0 ? 0 : d[3] * 100 / d[2]))
                    .fluentPut("avg_trade_times", money(d[4] / days.get(e.getKey()).size())));
        }
        return new JSONObject().fluentPut("date_between", shown.format(c.getTime()) + "至" + shown.format(to)).fluentPut("query_value", rows);
    }

    /** The first day (yyyyMMdd) of the last 1, 3, 6 or 12 months that data_type 1-4 of the account analysis asks for. */
    private static String analysisStart(JSONObject req) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.add(java.util.Calendar.MONTH, -new int[]{1, 3, 6, 12}[Math.max(1, Math.min(4, req.getJSONObject("json").getIntValue("data_type"))) - 1]);
        return new SimpleDateFormat("yyyyMMdd").format(c.getTime());
    }

    /**
     * Each day's (yyyyMMdd) moves, from the fills and the transfers: [0] the day's income (closing profit less fees),
     * [1] the balance's whole change (with goods bought and sold, money paid in and out), [2] the turnover of new
     * deferred positions, [3] and [4] the lots opened long and short.
     */
    private static java.util.TreeMap<String, double[]> days(State st) {
        java.util.TreeMap<String, double[]> days = new java.util.TreeMap<>();
        for (Object o : st.<JSONArray>get("tradeFills", JSONArray::new)) {
            JSONObject f = (JSONObject) o;
            double[] d = days.computeIfAbsent(f.getString("exch_date"), k -> new double[5]);
            String t = f.getString("exch_type");
            double income = f.getDoubleValue("surplus") - f.getDoubleValue("exch_fare");
            d[0] += income;
            d[1] += income + (t.equals("4011") ? -1 : t.equals("4012") ? 1 : 0) * f.getDoubleValue("exch_bal");
            if (t.equals("4041") || t.equals("4042")) {
                d[2] += f.getDoubleValue("exch_bal");
                d[t.equals("4041") ? 3 : 4] += f.getIntValue("match_amount");
            }
        }
        for (Object o : st.<JSONArray>get("tradeTransfers", JSONArray::new)) {
            JSONObject t = (JSONObject) o;
            days.computeIfAbsent(t.getString("exch_date"), k -> new double[5])[1] += ("1".equals(t.getString("access_way")) ? 1 : -1) * t.getDoubleValue("exch_bal");
        }
        return days;
    }

    /** The balance at the end of a day: today's less every later day's change. */
    private static double balanceAt(State st, java.util.TreeMap<String, double[]> days, String day) {
        double bal = (Double) st.store.get("tradeBalance");
        for (double[] d : days.tailMap(day, false).values()) bal -= d[1];
        return bal;
    }

    /**
     * 3132: the income of each day (each month for half a year and a year, sum_date yyyyMM) of the asked period, newest
     * first, with its total and the total's rate (percent) on the balance the period began with.
     */
    private static Object income(JSONObject req, State st) {
        String from = analysisStart(req);
        boolean monthly = req.getJSONObject("json").getIntValue("data_type") >= 3;
        java.util.TreeMap<String, double[]> days = days(st);
        java.util.TreeMap<String, Double> sums = new java.util.TreeMap<>(java.util.Comparator.reverseOrder());
        double total = 0;
        for (Map.Entry<String, double[]> d : days.tailMap(from, true).entrySet()) {
            sums.merge(monthly ? d.getKey().substring(0, 6) : d.getKey(), d.getValue()[0], Double::sum);
            total += d.getValue()[0];
        }
        JSONArray rows = new JSONArray();
        sums.forEach((date, profit) -> rows.add(new JSONObject().fluentPut("sum_date", date).fluentPut("profit", money(profit))));
        double start = (Double) st.store.get("tradeBalance");
        for (double[] d : days.tailMap(from, true).values()) start -= d[1];
        return new JSONObject().fluentPut("query_value", rows).fluentPut("total_profit", money(total))
                .fluentPut("rate", money(start <= 0 ? 0 : total * 100 / start));
    }

    /** 600295: the balance at the end of each day of the asked period that moved it, and of today, newest first. */
    private static Object termEndBalances(JSONObject req, State st) {
        java.util.TreeMap<String, double[]> days = days(st);
        java.util.TreeSet<String> dates = new java.util.TreeSet<>(java.util.Comparator.reverseOrder());
        dates.addAll(days.tailMap(analysisStart(req), true).keySet());
        dates.add(new SimpleDateFormat("yyyyMMdd").format(new Date()));
        JSONArray rows = new JSONArray();
        for (String d : dates) rows.add(new JSONObject().fluentPut("exch_date", d).fluentPut("curr_bal", money(balanceAt(st, days, d))));
        return new JSONObject().fluentPut("query_value", rows);
    }

    /**
     * 3133: the new deferred positions of each day (each month for half a year and a year) of the asked period that
     * opened any, newest first: their turnover and the lots opened long, short and in all.
     */
    private static Object openings(JSONObject req, State st) {
        boolean monthly = req.getJSONObject("json").getIntValue("data_type") >= 3;
        java.util.TreeMap<String, double[]> sums = new java.util.TreeMap<>(java.util.Comparator.reverseOrder());
        for (Map.Entry<String, double[]> d : days(st).tailMap(analysisStart(req), true).entrySet()) {
            if (d.getValue()[3] + d.getValue()[4] == 0) continue;
            double[] m = sums.computeIfAbsent(monthly ? d.getKey().substring(0, 6) : d.getKey(), k -> new double[3]);
            for (int i = 0; i < 3; i++) m[i] += d.getValue()[i + 2];
        }
        JSONArray rows = new JSONArray();
        sums.forEach((date, m) -> rows.add(new JSONObject().fluentPut("sum_date", date).fluentPut("open_bal", money(m[0]))
                .fluentPut("long_amount", (int) m[1]).fluentPut("short_amount", (int) m[2]).fluentPut("total_amount", (int) (m[1] + m[2]))));
        return new JSONObject().fluentPut("query_value", rows);
    }

    /** 400101: checks funds or holdings, stores the order, and fills it when its price reaches the reference price. */
    private static Object declare(JSONObject req, State st) {
        JSONObject j = req.getJSONObject("json");
        String prod = j.getString("prod_code"), type = j.getString("exch_type");
        Double ref = st.<Map<String, Double>>get("tradePrices", LinkedHashMap::new).get(prod);
        if (ref == null) throw new Fail("HJ1001", "合约不存在");
        int amt;
        double price;
        try {
            amt = Integer.parseInt(j.getString("entr_amount").trim());
            price = Double.parseDouble(j.getString("entr_price").trim());
        } catch (RuntimeException e) {
            throw new Fail("HJ1002", "委托价格或数量有误");
        }
        if (amt <= 0 || price <= 0) throw new Fail("HJ1002", "委托价格或数量有误");
        JSONObject pos = posMap(st).get(prod);
        Map<String, Integer> stock = st.get("tradeStock", LinkedHashMap::new);
        if (type.equals("4041") || type.equals("4042") || type.equals("4011")) checkOpenInfo(req, st);
        switch (type) {
            case "4041": case "4042":
                if (value(st, prod, price, amt) * rate(st, prod)[1] > canUse(st)) throw new Fail("HJ2001", "可用资金不足");
                break;
            case "4011":
                if (value(st, prod, price, amt) > canUse(st)) throw new Fail("HJ2001", "可用资金不足");
                break;
            case "4043": case "4044":
                String side = type.equals("4043") ? "can_use_long" : "can_use_short";
                if (pos == null || pos.getIntValue(side) < amt) throw new Fail("HJ2002", "可平仓数量不足");
                pos.put(side, pos.getIntValue(side) - amt);
                break;
            case "4012":
                if (stock.getOrDefault(prod, 0) < grams(st, prod, amt)) throw new Fail("HJ2003", "可用库存不足");
                break;
            default:
                throw new Fail("HJ1003", "交易类型有误");
        }
        JSONArray orders = st.get("tradeOrders", JSONArray::new);
        Date now = new Date();
        String no = String.format("%08d", orders.size() + 1), local = "L" + no;
        JSONObject o = new JSONObject(true).fluentPut("order_no", no).fluentPut("local_order_no", local).fluentPut("prod_code", prod)
                .fluentPut("market_id", j.getString("b_market_id")).fluentPut("exch_type", type)
                .fluentPut("offset_flag", j.getString("offset_flag")).fluentPut("bs", j.getString("bs"))
                .fluentPut("entr_price", j.getString("entr_price")).fluentPut("entr_amt", String.valueOf(amt))
                .fluentPut("unmatch_amt", String.valueOf(amt)).fluentPut("entr_stat", "o")
                .fluentPut("entr_date", new SimpleDateFormat("yyyyMMdd").format(now))
                .fluentPut("entr_time", new SimpleDateFormat("HH:mm:ss").format(now)).fluentPut("entr_term_type", "80");
        orders.add(o);
        boolean buy = type.equals("4041") || type.equals("4044") || type.equals("4011");
        if (buy ? price >= ref : price <= ref) fill(st, o, ref, now);
        return new JSONObject().fluentPut("local_order_no", local);
    }

    private static void fill(State st, JSONObject o, double price, Date now) {
        String prod = o.getString("prod_code"), type = o.getString("exch_type");
        int amt = o.getIntValue("unmatch_amt");
        o.put("unmatch_amt", "0");
        o.put("entr_stat", "c");
        o.put("e_exch_time", new SimpleDateFormat("HH:mm:ss").format(now));
        double v = value(st, prod, price, amt), fare = v * rate(st, prod)[0];
        st.store.put("tradeBalance", (Double) st.store.get("tradeBalance") - fare);
        Map<String, Integer> stock = st.get("tradeStock", LinkedHashMap::new);
        if (type.equals("4011") || type.equals("4012")) {
            int sign = type.equals("4011") ? 1 : -1, held = stock.getOrDefault(prod, 0), g = grams(st, prod, amt);
            if (sign > 0) { // the inventory's cost price is the average buying price
                Map<String, Double> cost = st.get("tradeStockCost", HashMap::new);
                cost.put(prod, (cost.getOrDefault(prod, 0.0) * held + price * g) / (held + g));
            }
            stock.put(prod, held + sign * g);
            st.store.put("tradeBalance", (Double) st.store.get("tradeBalance") - sign * v);
        } else {
            JSONObject p = posMap(st).computeIfAbsent(prod, k -> new JSONObject(true).fluentPut("prod_code", k)
                    .fluentPut("long_amt", "0").fluentPut("short_amt", "0").fluentPut("can_use_long", "0").fluentPut("can_use_short", "0")
                    .fluentPut("long_posi_price", "0").fluentPut("short_posi_price", "0")
                    .fluentPut("long_open_price", "0").fluentPut("short_open_price", "0"));
            String side = type.equals("4041") || type.equals("4043") ? "long" : "short";
            int held = p.getIntValue(side + "_amt");
            if (type.equals("4041") || type.equals("4042")) {
                double avg = (p.getDoubleValue(side + "_posi_price") * held + price * amt) / (held + amt);
                p.put(side + "_posi_price", money(avg));
                p.put(side + "_open_price", money(avg));
                p.put(side + "_amt", String.valueOf(held + amt));
                p.put("can_use_" + side, String.valueOf(p.getIntValue("can_use_" + side) + amt));
            } else { // closing: the can-use amount was taken when the order was declared
                double gain = (price - p.getDoubleValue(side + "_posi_price")) * amt
                        * st.<Map<String, Double>>get("tradeUnits", HashMap::new).getOrDefault(prod, 1.0) * (side.equals("long") ? 1 : -1);
                st.store.put("tradeBalance", (Double) st.store.get("tradeBalance") + gain);
                o.put("surplus", money(gain));
                p.put(side + "_amt", String.valueOf(held - amt));
            }
        }
        st.<JSONArray>get("tradeFills", JSONArray::new).add(new JSONObject(true).fluentPut("match_no", "M" + o.getString("order_no"))
                .fluentPut("order_no", o.getString("order_no")).fluentPut("local_order_no", o.getString("local_order_no"))
                .fluentPut("prod_code", prod).fluentPut("exch_type", type).fluentPut("market_id", o.getString("market_id"))
                .fluentPut("match_price", money(price)).fluentPut("match_amount", String.valueOf(amt)).fluentPut("bs", o.getString("bs"))
                .fluentPut("offset_flag", o.getString("offset_flag")).fluentPut("exch_bal", money(v)).fluentPut("exch_fare", money(fare))
                .fluentPut("exch_date", o.getString("entr_date")).fluentPut("exch_time", o.getString("e_exch_time")).fluentPut("term_type", "80")
                .fluentPut("surplus", o.getOrDefault("surplus", "0.00")));
    }

    /** 600203: today's orders, newest first. */
    private static Object orders(JSONObject req, State st) {
        JSONArray all = st.get("tradeOrders", JSONArray::new), out = new JSONArray();
        for (int i = all.size() - 1; i >= 0; i--) out.add(all.get(i));
        return new JSONObject().fluentPut("query_value", out);
    }

    /** 406101: cancels a resting order; a filled or cancelled one is refused. */
    private static Object cancel(JSONObject req, State st) {
        String no = req.getJSONObject("json").getString("order_no");
        for (JSONObject o : st.<JSONArray>get("tradeOrders", JSONArray::new).toJavaList(JSONObject.class)) {
            if (!o.getString("order_no").equals(no)) continue;
            if (!"o".equals(o.getString("entr_stat"))) throw new Fail("HJ3002", "该委托已成交或已撤销，不可撤单");
            o.put("entr_stat", "d");
            o.put("cancel_time", new SimpleDateFormat("HH:mm:ss").format(new Date()));
            o.put("cancel_term_type", "80");
            String type = o.getString("exch_type");
            if (type.equals("4043") || type.equals("4044")) { // give the closable amount back
                JSONObject p = posMap(st).get(o.getString("prod_code"));
                String side = type.equals("4043") ? "can_use_long" : "can_use_short";
                p.put(side, String.valueOf(p.getIntValue(side) + o.getIntValue("unmatch_amt")));
            }
            return new JSONObject().fluentPut("order_no", no);
        }
        throw new Fail("HJ3001", "委托单不存在");
    }

    /** 600294: orders (history and today) in the asked window, newest first, with the history's field names. */
    private static Object orderHistory(JSONObject req, State st) {
        JSONArray out = new JSONArray();
        for (Object row : page(req.getJSONObject("json"), st.get("tradeOrders", JSONArray::new), "entr_date")) {
            JSONObject o = (JSONObject) row;
            out.add(new JSONObject(new LinkedHashMap<>(o)).fluentPut("entr_amount", o.getString("entr_amt")).fluentPut("remain_amount", o.getString("unmatch_amt"))
                    .fluentPut("e_exch_time", o.getString(o.containsKey("e_exch_time") ? "e_exch_time" : "entr_time")));
        }
        return new JSONObject().fluentPut("query_value", out);
    }

    /** 600208: one statement a trading day, from that day's fills: closing profit and fees (charged, so negative). */
    private static Object dayStatements(JSONObject req, State st) {
        Map<String, double[]> days = new LinkedHashMap<>();
        for (Object f : st.<JSONArray>get("tradeFills", JSONArray::new)) {
            double[] d = days.computeIfAbsent(((JSONObject) f).getString("exch_date"), k -> new double[2]);
            d[0] += ((JSONObject) f).getDoubleValue("surplus");
            d[1] -= ((JSONObject) f).getDoubleValue("exch_fare");
        }
        JSONArray rows = new JSONArray();
        for (Map.Entry<String, double[]> e : days.entrySet()) {
            rows.add(new JSONObject().fluentPut("exch_date", e.getKey()).fluentPut("mark_surplus", money(e.getValue()[0]))
                    .fluentPut("real_exch_fare", money(e.getValue()[1])).fluentPut("defer_fee", "0.00").fluentPut("other_fare", "0.00")
                    .fluentPut("day_incr_inte", "0.00").fluentPut("curr_bal", money((Double) st.store.get("tradeBalance"))));
        }
        return new JSONObject().fluentPut("query_value", page(req.getJSONObject("json"), rows, "exch_date"));
    }

    /**
     * 600711: one day's statement, the data sets asked in alm_ds_list: funds now, the day's transfers, closing profit and fees,
     * margin call, each product's profit at its reference price and each position's opened and covered lots that day.
     */
    private static Object dayStatement(JSONObject req, State st) {
        JSONObject j = req.getJSONObject("json");
        String date = j.getString("exch_date");
        double in = 0, out = 0, surplus = 0, fare = 0, buy = 0, sell = 0;
        for (Object o : st.<JSONArray>get("tradeTransfers", JSONArray::new)) {
            JSONObject t = (JSONObject) o;
            if (date.equals(t.getString("exch_date"))) {
                if ("1".equals(t.getString("access_way"))) in += t.getDoubleValue("exch_bal");
                else out += t.getDoubleValue("exch_bal");
            }
        }
        Map<String, double[]> prodSurplus = new LinkedHashMap<>();
        Map<String, int[]> moves = new LinkedHashMap<>(); // prod + side: opened, covered
        for (Object o : st.<JSONArray>get("tradeFills", JSONArray::new)) {
            JSONObject f = (JSONObject) o;
            if (!date.equals(f.getString("exch_date"))) continue;
            String t = f.getString("exch_type"), prod = f.getString("prod_code");
            surplus += f.getDoubleValue("surplus");
            fare -= f.getDoubleValue("exch_fare");
            if (t.equals("4041") || t.equals("4044") || t.equals("4011")) buy += f.getDoubleValue("exch_bal");
            else sell += f.getDoubleValue("exch_bal");
            prodSurplus.computeIfAbsent(prod, k -> new double[1])[0] += f.getDoubleValue("surplus");
            if (t.equals("4011") || t.equals("4012")) continue;
            int[] m = moves.computeIfAbsent(prod + (t.equals("4041") || t.equals("4043") ? "|long" : "|short"), k -> new int[2]);
            m[t.equals("4041") || t.equals("4042") ? 0 : 1] += f.getIntValue("match_amount");
        }
        Map<String, Double> prices = st.get("tradePrices", LinkedHashMap::new);
        boolean today = date.equals(new SimpleDateFormat("yyyyMMdd").format(new Date()));
        for (JSONObject p : today ? posMap(st).values() : new java.util.ArrayList<JSONObject>()) { // open positions' float profit at the price
            String prod = p.getString("prod_code");
            double price = prices.getOrDefault(prod, 0.0);
            prodSurplus.computeIfAbsent(prod, k -> new double[1])[0] += value(st, prod, price - p.getDoubleValue("long_posi_price"), p.getIntValue("long_amt"))
                    + value(st, prod, p.getDoubleValue("short_posi_price") - price, p.getIntValue("short_amt"));
            for (String side : new String[]{"long", "short"}) if (p.getIntValue(side + "_amt") > 0) moves.computeIfAbsent(prod + "|" + side, k -> new int[2]);
        }
        JSONObject risk = (JSONObject) risk(new JSONObject().fluentPut("json", new JSONObject()), st), asset = (JSONObject) asset(req, st);
        JSONArray surplusRows = new JSONArray(), deferRows = new JSONArray();
        prodSurplus.forEach((prod, v) -> surplusRows.add(new JSONObject().fluentPut("prod_code", prod)
                .fluentPut("settle_price", money(prices.getOrDefault(prod, 0.0))).fluentPut("market_surplus", money(v[0]))));
        moves.forEach((k, m) -> {
            String prod = k.substring(0, k.indexOf('|')), side = k.substring(k.indexOf('|') + 1);
            JSONObject p = posMap(st).get(prod);
            int curr = p == null ? 0 : p.getIntValue(side + "_amt");
            deferRows.add(new JSONObject().fluentPut("prod_code", prod).fluentPut("long_short", side.equals("long") ? "多" : "空")
                    .fluentPut("last_amt", String.valueOf(curr - m[0] + m[1])).fluentPut("open_amt", String.valueOf(m[0]))
                    .fluentPut("cov_amt", String.valueOf(m[1])).fluentPut("curr_amt", String.valueOf(curr)));
        });
        JSONObject all = new JSONObject()
                .fluentPut("AcctSettleFund", new JSONArray().fluentAdd(new JSONObject().fluentPut("curr_bal", asset.getString("curr_bal"))
                        .fluentPut("curr_can_use", asset.getString("curr_can_use")).fluentPut("margin", asset.getString("posi_margin"))))
                .fluentPut("AcctSettleFundDetail", new JSONArray().fluentAdd(new JSONObject().fluentPut("in_bal", money(in)).fluentPut("out_bal", money(out))
                        .fluentPut("surplus", money(surplus)).fluentPut("exch_fare", money(fare)).fluentPut("defer_fee", "0.00")
                        .fluentPut("buy_bal", money(buy)).fluentPut("sell_bal", money(sell))))
                .fluentPut("AcctSettleRisk", new JSONArray().fluentAdd(new JSONObject().fluentPut("need_bal", risk.getString("debt_call"))))
                .fluentPut("AcctSettleSurplus", surplusRows).fluentPut("AcctSettleDefer", deferRows);
        JSONObject reply = new JSONObject();
        for (Object ds : j.getJSONArray("alm_ds_list")) reply.put((String) ds, all.get(ds));
        return reply;
    }

    /**
     * 409101: each trading day's deferral-fee direction of the asked products from start_date to end_date, newest first: the
     * side that opened more that day pays the other (1 longs pay shorts, 2 shorts pay longs, 3 none when even).
     */
    private static Object deferDirections(JSONObject req, State st) {
        JSONObject j = req.getJSONObject("json");
        String a = j.getString("start_date"), b = j.getString("end_date");
        String from = a.compareTo(b) < 0 ? a : b, to = a.compareTo(b) < 0 ? b : a;
        java.util.List<String> prods = java.util.Arrays.asList(j.getString("prod_code").split(","));
        java.util.TreeMap<String, Map<String, Integer>> days = new java.util.TreeMap<>(java.util.Comparator.reverseOrder());
        for (Object o : st.<JSONArray>get("tradeFills", JSONArray::new)) {
            JSONObject f = (JSONObject) o;
            String d = f.getString("exch_date"), t = f.getString("exch_type");
            if (d.compareTo(from) < 0 || d.compareTo(to) > 0 || !prods.contains(f.getString("prod_code"))) continue;
            if (!t.equals("4041") && !t.equals("4042")) continue;
            days.computeIfAbsent(d, k -> new LinkedHashMap<>()).merge(f.getString("prod_code"), (t.equals("4041") ? 1 : -1) * f.getIntValue("match_amount"), Integer::sum);
        }
        JSONArray rows = new JSONArray();
        days.forEach((d, net) -> net.forEach((prod, n) -> rows.add(new JSONObject().fluentPut("exch_date", d).fluentPut("prod_code", prod)
                .fluentPut("pay_direction", n > 0 ? "1" : n < 0 ? "2" : "3"))));
        return new JSONObject().fluentPut("htm_result", rows);
    }

    /**
     * One page (curr_page of paginal_num rows) of the stored rows dated within the asked window: the last "days" days, or
     * start_date to end_date when query_type is 2; newest first.
     */
    private static JSONArray page(JSONObject j, JSONArray all, String dateKey) {
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd");
        String from, to;
        if ("2".equals(j.getString("query_type"))) {
            from = j.getString("start_date").replace("-", "");
            to = j.getString("end_date").replace("-", "");
        } else {
            int days = Math.max(1, j.getIntValue("days"));
            from = day.format(new Date(System.currentTimeMillis() - (days - 1) * 86400000L));
            to = day.format(new Date());
        }
        JSONArray in = new JSONArray();
        for (int i = all.size() - 1; i >= 0; i--) {
            String d = all.getJSONObject(i).getString(dateKey);
            if (d.compareTo(from) >= 0 && d.compareTo(to) <= 0) in.add(all.get(i));
        }
        int size = j.getIntValue("paginal_num") > 0 ? j.getIntValue("paginal_num") : 20, first = (Math.max(1, j.getIntValue("curr_page")) - 1) * size;
        return new JSONArray(in.subList(Math.min(first, in.size()), Math.min(first + size, in.size())));
    }

    private static String money(double d) {
        return new BigDecimal(d).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
