/* Stand-in of the app's back-end servers, which are not rebuilt: the futures company list (MI23) and the futures
 * trade gateway (login with settlement confirmation, funds, positions, orders, bank-futures transfers), answered from
 * the requests and from the accounts, orders and transfers the server holds. */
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
                "交易结算单 " + account(req, st).getString("investorID") + "\n期初结存：" + account(req, st).getString("preBalance")));
        s.http.put("FSettleConfirm", (req, st) -> {
            account(req, st).put("confirmDate", req.getJSONObject("json").getString("confirmDate"));
            return null;
        });
        s.http.put("FQryFund", (req, st) -> fund(account(req, st)));
        s.http.put("FQryPosi", (req, st) -> new JSONObject().fluentPut("list", account(req, st).getJSONArray("positions")));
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

    /** Two companies, each trading through its own path here (fu/ and xh/), and investor accounts of both. */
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
        String[][] cs = {{"0001", "华闻期货", "fu"}, {"0002", "新湖期货", "xh"}};
        for (String[] c : cs) {
            companies.add(new JSONObject(true).fluentPut("broker_id", c[0]).fluentPut("name", c[1]).fluentPut("logo", "")
                    .fluentPut("tags", "").fluentPut("open_url", st.base + "h5/open/" + c[2])
                    .fluentPut("trade_url", st.base + c[2] + "/webgate/json").fluentPut("channel", c[2]).fluentPut("description", ""));
        }
        st.store.put("fu.companies", companies);
        Map<String, JSONObject> accounts = st.get("fu.accounts", HashMap::new);
        accounts.put("fu/81000001", newAccount("81000001", "123456", "0001", 200000));
        accounts.put("fu/81000002", newAccount("81000002", "123456", "0001", 200000));
        accounts.get("fu/81000002").getJSONArray("positions").add(new JSONObject(true).fluentPut("instrumentID", "au2412")
                .fluentPut("exchangeID", "SHFE").fluentPut("posiDirection", "2").fluentPut("hedgeFlag", "1").fluentPut("position", "2")
                .fluentPut("todayPosition", "0").fluentPut("ydPosition", "2").fluentPut("todayPositionFrozen", "0")
                .fluentPut("ydPositionFrozen", "0").fluentPut("positionCost", "1120000.00").fluentPut("openPositionCost", "1120000.00")
                .fluentPut("positionAverage", "560.00").fluentPut("openPositionAverage", "560.00").fluentPut("useMargin", "89600.00")
                .fluentPut("positionProfit", "0.00").fluentPut("closeProfit", "0.00").fluentPut("hasCloseTodayPosi", "0"));
        accounts.put("xh/82000001", newAccount("82000001", "654321", "0002", 50000));
    }

    private static JSONObject newAccount(String id, String pwd, String broker, double balance) {
        return new JSONObject(true).fluentPut("investorID", id).fluentPut("password", pwd).fluentPut("brokerID", broker)
                .fluentPut("preBalance", balance).fluentPut("confirmDate", "").fluentPut("orders", new JSONArray())
                .fluentPut("positions", new JSONArray()).fluentPut("transfers", new JSONArray());
    }

    static String today() {
        return new SimpleDateFormat("yyyyMMdd").format(new Date());
    }

    /** FUserLogin: the investor of the company whose path the request came in on, the RSA-encrypted password checked. */
    private static Object login(JSONObject req, State st) throws Exception {
        JSONObject json = req.getJSONObject("json");
        JSONObject acct = st.<Map<String, JSONObject>>get("fu.accounts", HashMap::new).get(req.getString("host") + "/" + json.getString("investorID"));
        if (acct == null) throw new Fail("FU0102", "资金账号不存在");
        Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        c.init(Cipher.DECRYPT_MODE, ((KeyPair) st.store.get("fu.keyPair")).getPrivate());
        String pwd;
        try {
            pwd = new String(c.doFinal(Base64.getMimeDecoder().decode(json.getString("password"))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            pwd = null;
        }
        if (!acct.getString("password").equals(pwd)) throw new Fail("FU0101", "密码错误");
        String session = UUID.randomUUID().toString().replace("-", "");
        st.<Map<String, JSONObject>>get("fu.sessions", HashMap::new).put(session, acct);
        return new JSONObject(true).fluentPut("brokderID", acct.getString("brokerID")).fluentPut("tradingDay", today())
                .fluentPut("sessionId", session);
    }

    /** The account of the request's sessionId; an unknown session is refused as expired. */
    static JSONObject account(JSONObject req, State st) {
        JSONObject acct = st.<Map<String, JSONObject>>get("fu.sessions", HashMap::new).get(req.getJSONObject("json").getString("sessionId"));
        if (acct == null) throw new Fail("FU0100", "会话已失效，请重新登录");
        return acct;
    }
}
