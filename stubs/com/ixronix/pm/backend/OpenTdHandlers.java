/* Stand-in of the app's back-end servers, which are not rebuilt: account opening (trade-account status, trade
 * channels, supported banks, the risk assessment, step and agreement records, ID card, bank card, contract, face
 * check and the opening itself; binding an existing account to a new mobile; redoing the risk test and supplementing
 * information by face) and the simulated futures service
 * (members, trading account, instruments, rates, orders, fills and positions), answered from the requests and from
 * what earlier requests stored. */
package com.ixronix.pm.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixronix.pm.backend.BackendServer.Fail;
import com.ixronix.pm.backend.BackendServer.Handler;
import com.ixronix.pm.backend.BackendServer.State;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class OpenTdHandlers {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String IM = "analog-trans/open/gold/v1/";
    /** Instruments of the simulated service (the quote server's futures contracts): id, name, exchange, multiplier, price tick. */
    private static final String[][] INSTRUMENTS = {{"au2506", "沪金2506", "SHFE", "1000", "0.02"}, {"ag2506", "沪银2506", "SHFE", "15", "1"}};
    /** Commission (the rates reply's): opening a lot, closing by money (of the amount), closing today's position a lot (offset flag 3). */
    private static final double OPEN_FEE = 10.0, CLOSE_FEE = 0.0001, CLOSE_TODAY_FEE = 0.0;

    private OpenTdHandlers() {
    }

    static void register(BackendServer s) {
        // ad slot 520: the two pictures the opening-success page shows
        String site = s.state.base;
        s.state.<Map<String, List<JSONObject>>>get("ads", HashMap::new).put("520", new ArrayList<>(java.util.Arrays.asList(
                new JSONObject(true).fluentPut("src", "banner_1.png").fluentPut("title", "新手开户指南").fluentPut("link", site + "h5/open_guide?title=新手开户指南"),
                new JSONObject(true).fluentPut("src", "banner_2.png").fluentPut("title", "黄金延期交易规则").fluentPut("link", site + "h5/td_rules?title=黄金延期交易规则"))));
        // U061: the user's trade account; not opened until the store says so
        s.http.putIfAbsent("U061", (req, st) -> new JSONObject(true)
                .fluentPut("openstatus", st.get("opentd:opened", () -> Boolean.FALSE) ? 1 : 0).fluentPut("acctstatus", 0)
                .fluentPut("accountno", "").fluentPut("exchchannel", "").fluentPut("exchchannelname", ""));
        s.http.put("U03501", (req, st) -> record(st, "opentd:steps", req.getJSONObject("json")));
        // binding an existing trade account to a new mobile: U00103 texts the new mobile, U02101 moves the account to it
        s.http.put("U00103", (req, st) -> {
            String mobile = req.getJSONObject("json").getString("mobile");
            if (mobile == null || !mobile.matches("1\\d{10}")) throw new Fail("U00101", "手机号码格式不正确");
            MineHandlers.smsCodes(st).put(mobile, code());
            return new JSONObject().fluentPut("is_register", MineHandlers.users(st).containsKey(mobile) ? "1" : "0");
        });
        s.http.put("U02101", (req, st) -> {
            JSONObject j = req.getJSONObject("json");
            String mobile = j.getString("mobile"), sent = MineHandlers.smsCodes(st).get(mobile), uid = String.valueOf(j.getString("uid"));
            if (sent == null || !sent.equals(j.getString("sms_verify"))) throw new Fail("U02102", "验证码错误");
            JSONObject acct = st.<Map<String, JSONObject>>get("tradeAccounts", HashMap::new).get(uid.substring(1));
            if (acct == null || !acct.getString("password").equalsIgnoreCase(j.getString("password"))) throw new Fail("KG1002", "交易密码错误");
            MineHandlers.smsCodes(st).remove(mobile);
            acct.put("mobile", mobile);
            return new JSONObject();
        });
        // redoing the risk test (a trade-logged-in user, named by the head's uid): a pass is confirmed by a code texted for the e-contract
        s.http.put("U05801", (req, st) -> {
            JSONObject j = req.getJSONObject("json");
            if (j.getIntValue("risk_score") <= 70) throw new Fail("U01101", "风险评测未达到开户要求");
            String uid = req.getJSONObject("head").getString("h_uid");
            st.store.put("opentd:sms:risk:" + uid, j.fluentPut("esp_user_id", "E" + uid).fluentPut("contract_no", "R" + uid.hashCode()).fluentPut("code", code()));
            return new JSONObject(true).fluentPut("esp_user_id", "E" + uid).fluentPut("contract_no", "R" + uid.hashCode());
        });
        s.http.put("U05802", (req, st) -> {
            JSONObject j = req.getJSONObject("json");
            String uid = req.getJSONObject("head").getString("h_uid");
            JSONObject sent = (JSONObject) st.store.get("opentd:sms:risk:" + uid);
            if (sent == null || !sent.getString("code").equals(j.getString("validate_code"))
                    || !sent.getString("contract_no").equals(j.getString("contract_no"))) throw new Fail("KG1005", "短信验证码错误");
            st.store.remove("opentd:sms:risk:" + uid);
            st.store.put("opentd:risk:" + uid, sent);
            JSONObject acct = st.<Map<String, JSONObject>>get("tradeAccounts", HashMap::new).get(String.valueOf(uid).substring(1));
            if (acct != null) acct.put("risk_finish", "1"); // the account's opening no longer lacks it (TradeHandlers.openInfo)
            return new JSONObject();
        });
        // supplementing account information by face: a biz token for the account, the liveness check, then the submission
        s.http.put("U04301", (req, st) -> {
            JSONObject j = req.getJSONObject("json");
            String who = j.getString("acct_no") != null ? j.getString("acct_no") : j.getString("mobile") != null ? j.getString("mobile") : j.getString("cert_num");
            if (who == null || who.isEmpty()) throw new Fail("KG1001", "账号不能为空");
            String token = "biz-" + Long.toHexString(System.nanoTime());
            st.get("opentd:biztokens", HashMap::new).put(token, who);
            return new JSONObject(true).fluentPut("biz_token", token).fluentPut("request_id", token);
        });
        s.http.put("U05601", (req, st) -> {
            JSONObject j = req.getJSONObject("json");
            String who = j.getString("acct_no") != null ? j.getString("acct_no") : j.getString("mobile");
            Object checked = st.get("opentd:verified", HashMap::new).get(j.getString("request_id"));
            if (checked == null || !checked.equals(j.getString("biz_token"))) throw new Fail("KG4301", "人脸识别未通过");
            st.store.put("opentd:addface:" + who, j);
            MineCardHandlers.account(st, who).put("face_finish", "1");
            return null; // the app reads no data here (ResultBean<Void>)
        });
        // U05602: a failed check is counted; from the second failure on, the user may upload ID-card pictures instead
        s.http.put("U05602", (req, st) -> {
            Map<String, Integer> fails = st.get("opentd:facefails", HashMap::new);
            int n = fails.merge(String.valueOf(req.getJSONObject("head").getString("h_uid")), 1, Integer::sum);
            return new JSONObject().fluentPut("support_upload_photo", n >= 2 ? "1" : "0");
        });
        // ID card: both pictures must have reached the ID-card reader (face/orc/cert, MineCardHandlers; behind the scan's licence
        // check); U00700 keeps the identity
        // (an ID card past its expiry, cert_expired yyyy.MM.dd, is refused; a trade account's holder who uploads it again
        // has its new expiry kept with the account, which lifts MineCardHandlers' login freeze)
        s.http.put("U20900", (req, st) -> {
            if (!st.store.containsKey("opentd:idpics:" + uid(req))) throw new Fail("KG2039", "未检测到身份证照片");
            String expiry = req.getJSONObject("json").getString("cert_expired");
            if (MineCardHandlers.expired(expiry)) throw new Fail("KG2075", "身份证已过期");
            JSONObject acct = MineHandlers.openedAccount(st, uid(req));
            if (acct != null) acct.put("cert_expired", expiry);
            // an ID card the review refused (cert_status 5) is reviewed again, the account frozen meanwhile
            if (acct != null && "5".equals(acct.getString("cert_status"))) acct.fluentPut("cert_status", "0").put("acct_status", 400);
            return new JSONObject();
        });
        s.http.put("U00700", (req, st) -> {
            JSONObject j = req.getJSONObject("json");
            if (j.getString("cert_num") == null || j.getString("cert_num").length() != 18) throw new Fail("KG1001", "身份证号码不正确");
            st.store.put("opentd:identity:" + uid(req), j);
            return new JSONObject();
        });
        // bank card: U01501 texts a code to the card's reserved mobile; U01502 binds the card when the code matches
        s.http.put("U01501", (req, st) -> {
            JSONObject j = req.getJSONObject("json");
            st.store.put("opentd:sms:bank:" + uid(req), j.fluentPut("code", code()));
            return new JSONObject();
        });
        s.http.put("U01502", (req, st) -> {
            JSONObject j = req.getJSONObject("json"), sent = (JSONObject) st.store.get("opentd:sms:bank:" + uid(req));
            if (sent == null || !sent.getString("code").equals(j.getString("verify_code"))
                    || !sent.getString("account_no").equals(j.getString("account_no"))) throw new Fail("KG1005", "短信验证码错误");
            st.store.remove("opentd:sms:bank:" + uid(req));
            st.store.put("opentd:bank:" + uid(req), j);
            return new JSONObject();
        });
        // contract: the template for the card's bank, a signing code, and the signature (U03202 also binds the card)
        s.http.put("U00805", (req, st) -> new JSONObject(true).fluentPut("contract_name", "《黄金交易电子合同》")
                .fluentPut("templet", "/h5/contract_" + req.getJSONObject("json").getString("bank_no") + ".htm")
                .fluentPut("has_bank_sub_acct", MineCardHandlers.subAccount(req.getJSONObject("json"))));
        s.http.put("U00804", (req, st) -> {
            String uid = uid(req), no = "C" + uid.hashCode();
            st.store.put("opentd:sms:contract:" + uid, new JSONObject(true).fluentPut("esp_user_id", "E" + uid)
                    .fluentPut("contract_no", no).fluentPut("code", code()));
            return new JSONObject(true).fluentPut("esp_user_id", "E" + uid).fluentPut("contract_no", no).fluentPut("validate_code", "");
        });
        Handler sign = (req, st) -> {
            JSONObject j = req.getJSONObject("json"), sent = (JSONObject) st.store.get("opentd:sms:contract:" + uid(req));
            if (sent == null || !sent.getString("code").equals(j.getString("validate_code"))
                    || !sent.getString("contract_no").equals(j.getString("contract_no"))) throw new Fail("KG1005", "短信验证码错误");
            st.store.remove("opentd:sms:contract:" + uid(req));
            st.store.put("opentd:contract:" + uid(req), j);
            if (j.containsKey("account_no")) st.store.put("opentd:bank:" + uid(req), j);
            JSONObject acct = MineHandlers.openedAccount(st, uid(req)); // signed to supplement an opened account: so is its card, when bound here
            if (acct != null) acct.put("contract_finish", "1");
            if (acct != null && j.containsKey("account_no")) acct.fluentPut("card_finish", "1").fluentPut("bank_no", j.getString("bank_no")).put("account_no", j.getString("account_no"));
            return new JSONObject();
        };
        s.http.put("U00802", sign);
        s.http.put("U03202", sign);
        // face check: a biz token for the named identity; the liveness record must carry that token
        s.http.put("face/meglive/get_biz_token", (req, st) -> {
            if (req.getString("idcard_name") == null || req.getString("idcard_number") == null) return new JSONObject().fluentPut("error", "MISSING_ARGUMENTS");
            String token = "biz-" + Long.toHexString(System.nanoTime());
            st.get("opentd:biztokens", HashMap::new).put(token, req.getString("idcard_number"));
            return new JSONObject(true).fluentPut("biz_token", token).fluentPut("request_id", token);
        });
        s.http.put("face/meglive/verify", (req, st) -> {
            String token = req.getString("biz_token");
            JSONObject file = req.getJSONObject("files").getJSONObject("meglive_data");
            JSONObject data = file == null ? null : JSON.parseObject(new String(Base64.getDecoder().decode((byte[]) file.get("bytes")), StandardCharsets.UTF_8));
            Object id = st.get("opentd:biztokens", HashMap::new).remove(token);
            if (id == null || data == null || !token.equals(data.getString("biz_token"))) return new JSONObject().fluentPut("result_code", 3000).fluentPut("error", "实人验证失败");
            // a face checked for a trade account is compared with the holder's ID-card photo on file: one marked unusable
            // fails the comparison until the user (uid) has uploaded the ID card again
            JSONObject holder = st.<Map<String, JSONObject>>get("tradeAccounts", HashMap::new).get(String.valueOf(id));
            if (holder != null && "unclear".equals(holder.getString("photo")) && !st.store.containsKey("opentd:idpics:" + req.getString("uid"))) {
                return new JSONObject().fluentPut("result_code", 3000).fluentPut("error", "人脸比对失败");
            }
            st.store.put("opentd:face:" + req.getString("uid"), id);
            String requestId = "req-" + token;
            st.get("opentd:verified", HashMap::new).put(requestId, token);
            st.get("opentd:verifiedWho", HashMap::new).put(requestId, id); // whom the check's token was issued for
            return new JSONObject().fluentPut("result_code", 1000).fluentPut("request_id", requestId);
        });
        // U01600: opens the TD account once identity, card, contract and face check are on record, with both passwords; the
        // account can then log in as the user's (tradeAccounts, the user's accountno), its risk test on record or lacking
        s.http.put("U01600", (req, st) -> {
            String uid = uid(req);
            JSONObject j = req.getJSONObject("json");
            for (String k : new String[]{"identity", "bank", "contract", "face"}) {
                if (!st.store.containsKey("opentd:" + k + ":" + uid)) throw new Fail("KG1601", "开户资料不完整");
            }
            if (j.getString("password") == null || j.getString("password").isEmpty() || j.getString("fund_pwd") == null || j.getString("fund_pwd").isEmpty()) {
                throw new Fail("KG1602", "请设置交易密码和资金密码");
            }
            Map<String, JSONObject> accounts = st.get("opentd:accounts", HashMap::new);
            JSONObject acct = new JSONObject(true).fluentPut("acct_no", String.valueOf(1080000001L + accounts.size()))
                    .fluentPut("create_num", 100001 + accounts.size()).fluentPut("create_date", new SimpleDateFormat("yyyy-MM-dd").format(new Date()))
                    .fluentPut("has_bank_sub_acct", MineCardHandlers.SUB_ACCOUNT_BANKS.contains(j.getString("bank_no")) ? "1" : "0").fluentPut("bank_no", j.getString("bank_no")).fluentPut("account_no", j.getString("account_no"))
                    .fluentPut("password", j.getString("password")).fluentPut("fund_pwd", j.getString("fund_pwd"));
            accounts.put(uid, acct);
            JSONObject identity = (JSONObject) st.store.get("opentd:identity:" + uid), user = MineHandlers.users(st).values().stream()
                    .filter(u -> uid.equals(u.getString("uid"))).findFirst().orElse(null);
            st.<Map<String, JSONObject>>get("tradeAccounts", HashMap::new).put(acct.getString("acct_no"), new JSONObject(true)
                    .fluentPut("password", j.getString("password")).fluentPut("fund_pwd", j.getString("fund_pwd"))
                    .fluentPut("cust_name", identity.getString("cust_name")).fluentPut("cert_num", identity.getString("cert_num"))
                    .fluentPut("bank_no", j.getString("bank_no")).fluentPut("account_no", j.getString("account_no"))
                    .fluentPut("risk_finish", st.store.containsKey("opentd:risk:" + uid) ? "1" : "0"));
            if (user != null) user.fluentPut("accountno", acct.getString("acct_no")).put("openstatus", 1);
            return acct;
        });
        s.http.put("U06001", (req, st) -> record(st, "opentd:agreements", req.getJSONObject("json")));
        s.http.put("U40101", (req, st) -> new JSONObject(true).fluentPut("in_opentime", "1").fluentPut("alm_result",
                new JSONArray().fluentAdd(new JSONObject(true).fluentPut("area_code", "").fluentPut("channel_name", "深圳金融电子结算中心")
                        .fluentPut("allow_open", "1").fluentPut("in_opentime", "1").fluentPut("opentime_desc", "交易日 9:00-16:00")
                        .fluentPut("openbank_desc", "支持工行、建行、招行等").fluentPut("open_url", "").fluentPut("fund_url", ""))));
        s.http.put("U04900", (req, st) -> MineCardHandlers.banks());
        // U01100: a score of 70 or less is a cautious investor, whom the TD market does not take
        s.http.put("U01100", (req, st) -> {
            JSONObject j = req.getJSONObject("json");
            if (j.getIntValue("risk_score") <= 70) throw new Fail("U01101", "风险评测未达到开户要求");
            st.store.put("opentd:risk:" + j.getString("uid"), j);
            return new JSONObject();
        });

        s.http.put("analog-user/open/member/v1/getMemberBaseInfoByMobile", (req, st) -> {
            JSONObject m = members(st).get(req.getJSONObject("body").getString("mobile"));
            return ok(m == null ? new JSONObject() : new JSONObject(true).fluentPut("mobile", m.getString("mobile"))
                    .fluentPut("tradeCode", m.getString("tradeCode")).fluentPut("status", 1));
        });
        s.http.put("analog-user/open/member/v1/loginAndRegister", OpenTdHandlers::loginAndRegister);
        s.http.put(IM + "qryTradingAccount", (req, st) -> ok(account(st, member(req, st))));
        s.http.put(IM + "qryInstrument", (req, st) -> {
            member(req, st);
            JSONArray out = new JSONArray();
            for (String[] i : INSTRUMENTS) {
                out.add(new JSONObject(true).fluentPut("instrumentID", i[0]).fluentPut("instrumentName", i[1]).fluentPut("exchangeID", i[2])
                        .fluentPut("volumeMultiple", i[3]).fluentPut("priceTick", i[4]).fluentPut("isTrading", "1")
                        .fluentPut("minLimitOrderVolume", "1").fluentPut("maxLimitOrderVolume", "500")
                        .fluentPut("longMarginRatio", "0.1").fluentPut("shortMarginRatio", "0.1"));
            }
            return ok(out);
        });
        s.http.put(IM + "qryInstrumentCommissionRate", (req, st) -> ok(rates(req, st, false)));
        s.http.put(IM + "qryInstrumentMarginRate", (req, st) -> ok(rates(req, st, true)));
        s.http.put(IM + "orderInsert", OpenTdHandlers::orderInsert);
        s.http.put(IM + "qryOrder", (req, st) -> ok(member(req, st).getJSONArray("orders")));
        s.http.put(IM + "qryTrade", (req, st) -> ok(member(req, st).getJSONArray("trades")));
        s.http.put(IM + "qryInvestorPositionDetail", (req, st) -> ok(member(req, st).getJSONArray("positions")));
        s.http.put(IM + "orderAction", (req, st) -> {
            JSONObject m = member(req, st), body = req.getJSONObject("body");
            for (Object o : m.getJSONArray("orders")) {
                JSONObject order = (JSONObject) o;
                if (order.getString("orderRef").equals(body.getString("orderRef")) || order.getString("orderSysID").equals(body.getString("orderSysID"))) {
                    if (!"3".equals(order.getString("orderStatus"))) throw new Fail("500", "委托已成交，不能撤单");
                    order.put("orderStatus", "5");
                    return ok(new JSONObject().fluentPut("orderRef", order.getString("orderRef")));
                }
            }
            throw new Fail("500", "委托不存在");
        });
    }

    /** The caller: the uid the request's json names. */
    private static String uid(JSONObject req) {
        return String.valueOf(req.getJSONObject("json").getString("uid"));
    }

    private static String code() {
        return String.format("%06d", RANDOM.nextInt(1000000));
    }

    private static Object record(State st, String key, JSONObject json) {
        st.get(key, ArrayList::new).add(json);
        return "";
    }

    private static JSONObject ok(Object data) {
        return new JSONObject(true).fluentPut("code", 200).fluentPut("message", "成功").fluentPut("data", data);
    }

    private static Map<String, JSONObject> members(State st) {
        return st.get("imitate:members", HashMap::new);
    }

    /** loginAndRegister: an unknown mobile is registered with the password sent; a known one must send the same. */
    private static Object loginAndRegister(JSONObject req, State st) {
        JSONObject body = req.getJSONObject("body");
        String mobile = body.getString("mobile"), pwd = body.getString("password");
        if (mobile == null || mobile.isEmpty()) throw new Fail("400", "手机号不能为空");
        JSONObject m = members(st).get(mobile);
        boolean isNew = m == null;
        if (isNew) {
            m = new JSONObject(true).fluentPut("mobile", mobile).fluentPut("password", pwd)
                    .fluentPut("tradeCode", "M" + (100000 + members(st).size())).fluentPut("balance", 1000000.0)
                    .fluentPut("orders", new JSONArray()).fluentPut("trades", new JSONArray()).fluentPut("positions", new JSONArray());
            members(st).put(mobile, m);
        } else if (!m.getString("password").equals(pwd)) {
            throw new Fail("401", "密码错误");
        }
        String token = "im-" + Long.toHexString(System.nanoTime());
        st.get("imitate:tokens", HashMap::new).put(token, mobile);
        return ok(new JSONObject(true).fluentPut("token", token).fluentPut("mobile", mobile).fluentPut("isNew", isNew ? 1 : 0)
                .fluentPut("isBind", 1).fluentPut("tradeCode", m.getString("tradeCode")).fluentPut("mechanism", body.getString("mechanism")));
    }

    /** The member whose token the request's sessionID carries; others are refused as not logged in. */
    private static JSONObject member(JSONObject req, State st) {
        Map<String, String> tokens = st.get("imitate:tokens", HashMap::new);
        String mobile = tokens.get(req.getJSONObject("body").getString("sessionID"));
        if (mobile == null) throw new Fail("401", "登录已失效，请重新登录");
        return members(st).get(mobile);
    }

    private static String[] instrument(String id) {
        for (String[] i : INSTRUMENTS) if (i[0].equals(id)) return i;
        throw new Fail("500", "合约不存在");
    }

    private static JSONArray rates(JSONObject req, State st, boolean margin) {
        member(req, st);
        JSONArray out = new JSONArray();
        for (String[] i : INSTRUMENTS) {
            out.add(margin ? new JSONObject(true).fluentPut("instrumentID", i[0]).fluentPut("longMarginRatioByMoney", 0.1)
                    .fluentPut("shortMarginRatioByMoney", 0.1).fluentPut("hedgeFlag", "1")
                    : new JSONObject(true).fluentPut("instrumentID", i[0]).fluentPut("openRatioByVolume", OPEN_FEE)
                    .fluentPut("closeRatioByMoney", CLOSE_FEE).fluentPut("closeTodayRatioByVolume", CLOSE_TODAY_FEE));
        }
        return out;
    }

    /** The market stand-in's price series of the instrument: the previous settlement first, the last price last. */
    @SuppressWarnings("unchecked")
    private static List<Double> prices(State st, String id) {
        return ((Map<String, MarketHandlers.Product>) st.store.get("market.products")).get(id).series;
    }

    /**
     * Margin is 10% of price x volume x multiplier; the day's close profit is what closing moved the member's balance by
     * since the day began (preBalance); the position profit is the positions' (last price - average price) x volume x
     * multiplier (short: the other way round); commission is what the fills were charged; a resting opening order
     * freezes its margin and commission (frozenCash, all of it, which the app takes off what is available); available is
     * the balance (with the position profit, less commission) less the margin held and frozen; all of it may be
     * withdrawn (quota 1).
     */
    private static JSONObject account(State st, JSONObject m) {
        double margin = 0, profit = 0, frozenMargin = 0, frozenFee = 0;
        for (Object o : m.getJSONArray("positions")) {
            JSONObject p = (JSONObject) o;
            List<Double> prices = prices(st, p.getString("instrumentID"));
            margin += p.getDoubleValue("margin");
            profit += (prices.get(prices.size() - 1) - p.getDoubleValue("posiAvgPrice")) * p.getIntValue("volume")
                    * Integer.parseInt(instrument(p.getString("instrumentID"))[3]) * ("0".equals(p.getString("direction")) ? 1 : -1);
        }
        for (Object o : m.getJSONArray("orders")) {
            JSONObject r = (JSONObject) o;
            if (!"3".equals(r.getString("orderStatus")) || !"0".equals(r.getString("combOffsetFlag"))) continue;
            int lots = r.getIntValue("volumeTotalOriginal");
            frozenMargin += r.getDoubleValue("limitPrice") * lots * Integer.parseInt(instrument(r.getString("instrumentID"))[3]) * 0.1;
            frozenFee += lots * OPEN_FEE;
        }
        double commission = m.getDoubleValue("commission"), balance = m.getDoubleValue("balance") + profit - commission, pre = 1000000.0;
        return new JSONObject(true).fluentPut("accountID", m.getString("tradeCode")).fluentPut("preBalance", pre).fluentPut("balance", balance)
                .fluentPut("currMargin", margin).fluentPut("available", balance - margin - frozenMargin - frozenFee).fluentPut("withdrawQuota", 1.0)
                .fluentPut("frozenMargin", frozenMargin).fluentPut("frozenCommission", frozenFee).fluentPut("frozenCash", frozenMargin + frozenFee)
                .fluentPut("closeProfit", m.getDoubleValue("balance") - pre)
                .fluentPut("deposit", 0.0).fluentPut("withdraw", 0.0)
                .fluentPut("positionProfit", profit).fluentPut("commission", commission).fluentPut("tradingDay", day());
    }

    /**
     * orderInsert: a limit order at or better than the last price (the market stand-in's) fills at once (order status 0,
     * a fill charged its commission and an open position, or a close of an open one); any other price rests unfilled
     * (status 3, its volumeTotal the lots left) until cancelled.
     */
    private static Object orderInsert(JSONObject req, State st) {
        JSONObject m = member(req, st), b = req.getJSONObject("body");
        String[] ins = instrument(b.getString("instrumentID"));
        int volume = b.getIntValue("volumeTotalOriginal");
        if (volume <= 0) throw new Fail("500", "委托数量不正确");
        List<Double> prices = prices(st, ins[0]);
        double price = b.getDoubleValue("limitPrice"), last = prices.get(prices.size() - 1);
        boolean buy = "0".equals(b.getString("direction")), open = "0".equals(b.getString("combOffsetFlag"));
        double margin = price * volume * Integer.parseInt(ins[3]) * 0.1;
        if (open && margin > account(st, m).getDoubleValue("available")) throw new Fail("500", "可用资金不足");
        List<JSONObject> positions = m.getJSONArray("positions").toJavaList(JSONObject.class);
        String posDirection = buy == open ? "0" : "1";
        int held = 0;
        for (JSONObject p : positions) if (p.getString("instrumentID").equals(ins[0]) && p.getString("direction").equals(posDirection)) held += p.getIntValue("volume");
        if (!open && held < volume) throw new Fail("500", "可平仓位不足");
        boolean filled = buy ? price >= last : price <= last;
        String ref = String.valueOf(1 + m.getJSONArray("orders").size()), now = new SimpleDateFormat("HH:mm:ss").format(new Date());
        m.getJSONArray("orders").add(0, new JSONObject(true).fluentPut("orderRef", ref).fluentPut("orderSysID", "S" + ref)
                .fluentPut("instrumentID", ins[0]).fluentPut("exchangeID", ins[2]).fluentPut("direction", b.getString("direction"))
                .fluentPut("combOffsetFlag", b.getString("combOffsetFlag")).fluentPut("limitPrice", price)
                .fluentPut("volumeTotalOriginal", volume).fluentPut("volumeTraded", filled ? volume : 0)
                .fluentPut("volumeTotal", String.valueOf(filled ? 0 : volume))
                .fluentPut("orderStatus", filled ? "0" : "3").fluentPut("insertTime", now).fluentPut("tradingDay", day())
                .fluentPut("updateTime", now).fluentPut("cancelTime", ""));
        if (filled) {
            String tradeId = "T" + ref, offset = b.getString("combOffsetFlag");
            m.put("commission", m.getDoubleValue("commission") + volume * (open ? OPEN_FEE : "3".equals(offset) ? CLOSE_TODAY_FEE : price * Integer.parseInt(ins[3]) * CLOSE_FEE));
            m.getJSONArray("trades").add(0, new JSONObject(true).fluentPut("tradeID", tradeId).fluentPut("orderRef", ref)
                    .fluentPut("orderSysID", "S" + ref).fluentPut("instrumentID", ins[0]).fluentPut("exchangeID", ins[2])
                    .fluentPut("direction", b.getString("direction")).fluentPut("offsetFlag", b.getString("combOffsetFlag"))
                    .fluentPut("price", price).fluentPut("volume", volume).fluentPut("tradeTime", now).fluentPut("tradeDate", day())
                    .fluentPut("tradingDay", day()));
            JSONArray pos = m.getJSONArray("positions");
            if (open) {
                pos.add(new JSONObject(true).fluentPut("instrumentID", ins[0]).fluentPut("exchangeID", ins[2]).fluentPut("direction", posDirection)
                        .fluentPut("tradeID", tradeId).fluentPut("openDate", day()).fluentPut("tradingDay", day()).fluentPut("volume", volume)
                        .fluentPut("canVolume", volume).fluentPut("openPrice", price).fluentPut("openAvgPrice", price)
                        .fluentPut("posiAvgPrice", price).fluentPut("lastSettlementPrice", prices.get(0)).fluentPut("settlementPrice", last)
                        .fluentPut("margin", margin).fluentPut("hedgeFlag", "1"));
            } else {
                int left = volume;
                for (int i = 0; i < pos.size() && left > 0; i++) {
                    JSONObject p = pos.getJSONObject(i);
                    if (!p.getString("instrumentID").equals(ins[0]) || !p.getString("direction").equals(posDirection)) continue;
                    int v = p.getIntValue("volume"), take = Math.min(v, left);
                    left -= take;
                    double profit = (price - p.getDoubleValue("openPrice")) * take * Integer.parseInt(ins[3]) * (posDirection.equals("0") ? 1 : -1);
                    m.put("balance", m.getDoubleValue("balance") + profit);
                    if (take == v) pos.remove(i--);
                    else p.fluentPut("volume", v - take).fluentPut("canVolume", v - take).fluentPut("margin", p.getDoubleValue("margin") * (v - take) / v);
                }
            }
        }
        return ok(new JSONObject().fluentPut("orderRef", ref));
    }

    private static String day() {
        return new SimpleDateFormat("yyyyMMdd").format(new Date());
    }
}
