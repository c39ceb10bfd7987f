/* Stand-in of the app's back-end servers, which are not rebuilt: resetting a trade account's login password (by a
 * face check or by the four elements), reading ID-card pictures, freezing the trade login of an expired ID card,
 * changing the bank card (with the new bank's contract and its sub-account) and binding a card to the ICBC
 * II-account, answered from the requests and from the trade accounts ("tradeAccounts"), users, face checks and codes
 * the server holds. */
package com.ixronix.pm.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixronix.pm.backend.BackendServer.Fail;
import com.ixronix.pm.backend.BackendServer.State;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

final class MineCardHandlers {
    private MineCardHandlers() {
    }

    static void register(BackendServer s) {
        // U04302: a passed face check (U04301 token, face/meglive/verify request id) sets the login password of the
        // account the token was issued for (account number, mobile or ID number)
        s.http.put("U04302", (req, st) -> {
            JSONObject j = req.getJSONObject("json");
            String requestId = j.getString("request_id"), token = j.getString("biz_token");
            Object checked = st.get("opentd:verified", HashMap::new).get(requestId);
            if (token == null || !token.equals(checked)) throw new Fail("KG4301", "人脸识别未通过");
            JSONObject acct = account(st, String.valueOf(st.get("opentd:verifiedWho", HashMap::new).get(requestId)));
            st.get("opentd:verified", HashMap::new).remove(requestId);
            acct.put("password", String.valueOf(j.getString("new_pwd")).toLowerCase());
            return new JSONObject();
        });
        // U00601: after U00603/U00604 proved name, ID, card and the code texted to the mobile, sets the login password
        s.http.put("U00601", (req, st) -> {
            JSONObject j = req.getJSONObject("json");
            String uid = j.getString("uid"), pwd = j.getString("new_pwd");
            if (pwd == null || !pwd.equalsIgnoreCase(j.getString("confirm_pwd"))) throw new Fail("U00602", "两次密码输入不一致");
            if (!(j.getString("mobile") + ":verified").equals(st.<Map<String, String>>get("fundResetCodes", HashMap::new).remove(uid))) {
                throw new Fail("U00606", "请先验证身份");
            }
            JSONObject u = MineHandlers.users(st).values().stream().filter(x -> x.getString("uid").equals(uid)).findFirst().orElse(null);
            account(st, u == null ? "" : u.getString("mobile")).put("password", pwd.toLowerCase());
            return new JSONObject();
        });
        s.http.put("face/orc/cert", MineCardHandlers::ocr);
        // the trade login of an account whose holder's ID card has expired is refused until the card is uploaded again (U20900)
        BackendServer.Handler login = s.http.get("U00400");
        s.http.put("U00400", (req, st) -> {
            JSONObject acct = st.<Map<String, JSONObject>>get("tradeAccounts", HashMap::new).get(req.getJSONObject("json").getString("acct_no"));
            if (acct != null && expired(acct.getString("cert_expired"))) throw new Fail("KG2075", "身份证已过期");
            return login.handle(req, st);
        });
        registerIcbc(s);
        // changing the bank card (json uid: the app user): U05000 whether he may (no funds moved today, assets at most 50,000),
        // U05100 the ID card uploaded is the account's, then the face check (face/meglive/*), U01501 a code to the new
        // card's mobile, U05201 (U03201 when the transfer page forces it) changes the card, or, for a card of another
        // bank, asks for the bank's contract first (KG1073), which U00804 and U05202 sign, changing the card
        s.http.put("U05000", (req, st) -> {
            String uid = req.getJSONObject("json").getString("uid"), acctNo = ownerAccount(st, uid);
            JSONObject acct = account(st, acctNo);
            boolean seeded = TradeHandlers.ACCOUNT.equals(acctNo);
            if (seeded && TradeTransferHandlers.today(st, "1") + TradeTransferHandlers.today(st, "2") > 0) throw new Fail("KG2081", "当天有出入金");
            if ((seeded ? (Double) st.store.get("tradeBalance") : acct.getDoubleValue("balance")) > 50000) throw new Fail("KG2082", "资产余额大于5万");
            return new JSONObject();
        });
        s.http.put("U05100", (req, st) -> {
            JSONObject j = req.getJSONObject("json");
            String uid = j.getString("uid");
            if (!st.store.containsKey("opentd:idpics:" + uid)) throw new Fail("KG2039", "未检测到身份证照片");
            if (!String.valueOf(j.getString("cert_num")).equalsIgnoreCase(account(st, ownerAccount(st, uid)).getString("cert_num"))) {
                throw new Fail("KG1039", "身份证信息与开户信息不一致");
            }
            return new JSONObject();
        });
        BackendServer.Handler change = (req, st) -> {
            JSONObject j = req.getJSONObject("json");
            String uid = j.getString("uid");
            JSONObject acct = account(st, ownerAccount(st, uid)), sent = (JSONObject) st.store.get("opentd:sms:bank:" + uid);
            if (req.getString("exch_code").equals("U05201") && !String.valueOf(acct.getString("cert_num")).equalsIgnoreCase(String.valueOf(st.store.get("opentd:face:" + uid)))) {
                throw new Fail("KG4301", "请先完成人脸识别");
            }
            if (sent == null || !sent.getString("code").equals(j.getString("verify_code"))
                    || !sent.getString("account_no").equals(j.getString("account_no"))) throw new Fail("KG1005", "短信验证码错误");
            st.store.remove("opentd:sms:bank:" + uid);
            if (!j.getString("bank_no").equals(acct.getString("bank_no"))) {
                st.store.put("card:pending:" + uid, j);
                throw new Fail("KG1073", "更换银行需重新签订合同").with(new JSONObject(true).fluentPut("contract_name", "《黄金交易电子合同》")
                        .fluentPut("templet", "/h5/contract_" + j.getString("bank_no") + ".htm").fluentPut("has_bank_sub_acct", subAccount(j)));
            }
            return newCard(acct, j);
        };
        s.http.put("U05201", change);
        s.http.put("U03201", change);
        s.http.put("U05202", (req, st) -> {
            JSONObject j = req.getJSONObject("json"), sent = (JSONObject) st.store.get("opentd:sms:contract:" + j.getString("uid")),
                    pending = (JSONObject) st.store.get("card:pending:" + j.getString("uid"));
            if (sent == null || !sent.getString("code").equals(j.getString("validate_code"))
                    || !sent.getString("contract_no").equals(j.getString("contract_no"))) throw new Fail("KG1005", "短信验证码错误");
            if (pending == null || !pending.getString("account_no").equals(j.getString("account_no"))
                    || !pending.getString("bank_no").equals(j.getString("bank_no"))) throw new Fail("KG1073", "银行卡与换卡申请不符");
            st.store.remove("opentd:sms:contract:" + j.getString("uid"));
            st.store.remove("card:pending:" + j.getString("uid"));
            return newCard(account(st, ownerAccount(st, j.getString("uid"))), j);
        });
        // U03301: the electronic sub-account the card's bank keeps for the user's account (opened with the account or the card)
        s.http.put("U03301", (req, st) -> {
            String uid = req.getJSONObject("json").getString("uid");
            JSONObject opened = st.<Map<String, JSONObject>>get("opentd:accounts", HashMap::new).get(uid);
            JSONObject acct = opened != null ? opened : account(st, ownerAccount(st, uid));
            if (!"1".equals(subAccount(acct))) throw new Fail("KG3301", "未开通银行子账户");
            String no = opened != null ? opened.getString("acct_no") : ownerAccount(st, uid);
            return new JSONObject(true).fluentPut("sub_acct_no", "6214" + String.format("%012d", Long.parseLong(no) % 1000000000000L))
                    .fluentPut("sub_acct_name", acct.getString("cust_name") == null ? "" : acct.getString("cust_name")).fluentPut("sette_bank_name", "招商银行");
        });
    }

    /** The banks whose cards an account may bind, with the codes and names of the app's OpenBankListEnum, and whether recommended. */
    static final String[][] BANKS = {{"002", "工商银行", "1"}, {"003", "农业银行", "0"}, {"004", "中国银行", "0"}, {"005", "建设银行", "0"}, {"015", "招商银行", "0"}};

    /** The bank list replies (U04900, U01301, U01300): bank_info_list of BANKS. */
    static JSONObject banks() {
        JSONArray banks = new JSONArray();
        for (String[] b : BANKS) banks.add(new JSONObject(true).fluentPut("bank_no", b[0]).fluentPut("bank_desc", b[1]).fluentPut("is_recommend", b[2]));
        return new JSONObject().fluentPut("bank_info_list", banks);
    }

    static String bankName(String bankNo) {
        return java.util.Arrays.stream(BANKS).filter(b -> b[0].equals(bankNo)).map(b -> b[1]).findFirst().orElse("");
    }

    /**
     * Binding a card of another bank to the ICBC II-account (TradeTransferHandlers' "ii_cards"): U01300 the banks that
     * may pay in, GI13 texts a code to the mobile given for the card, GI05 binds the card when the code matches.
     */
    private static void registerIcbc(BackendServer s) {
        s.http.put("U01300", (req, st) -> banks());
        s.http.put("GI13", (req, st) -> {
            JSONObject j = req.getJSONObject("json"), acct = account(st, String.valueOf(j.getString("acct_no")));
            if (!acct.containsKey("ii_balance")) throw new Fail("GI0901", "未开通工行电子账户");
            if ("002".equals(j.getString("bank_no"))) throw new Fail("GI1301", "请绑定他行银行卡");
            if (!String.valueOf(j.getString("account_no")).matches("\\d{12,19}")) throw new Fail("GI1302", "银行卡号有误");
            if (!String.valueOf(j.getString("mobile_phone")).matches("1\\d{10}")) throw new Fail("GI1303", "手机号码有误");
            st.store.put("icbc:bind:" + j.getString("acct_no"), j.fluentPut("code", String.format("%06d", new java.security.SecureRandom().nextInt(1000000))));
            return null;
        });
        s.http.put("GI05", (req, st) -> {
            JSONObject j = req.getJSONObject("json");
            String acctNo = ownerAccount(st, j.getString("user_id"));
            JSONObject sent = (JSONObject) st.store.get("icbc:bind:" + acctNo);
            if (sent == null || !sent.getString("code").equals(j.getString("sms_scode"))) throw new Fail("GI0501", "短信验证码错误");
            for (String k : new String[]{"bank_no", "account_no", "mobile_phone"}) {
                if (!sent.getString(k).equals(j.getString(k))) throw new Fail("GI0502", "绑卡信息与验证码不符");
            }
            st.store.remove("icbc:bind:" + acctNo);
            JSONObject acct = account(st, acctNo);
            JSONArray cards = acct.getJSONArray("ii_cards") == null ? new JSONArray() : acct.getJSONArray("ii_cards");
            cards.add(0, new JSONObject(true).fluentPut("bank_no", j.getString("bank_no")).fluentPut("account_no", j.getString("account_no"))
                    .fluentPut("bank_name", bankName(j.getString("bank_no"))));
            acct.put("ii_cards", cards);
            return null;
        });
    }

    /** Whether an ID card's expiry date (yyyy.MM.dd or yyyyMMdd; 9999.99.99 for none) lies before today. */
    static boolean expired(String expiry) {
        String d = expiry == null ? "" : expiry.replace(".", "");
        return d.matches("\\d{8}") && d.compareTo(new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date())) < 0;
    }

    static String subAccount(JSONObject card) {
        return SUB_ACCOUNT_BANKS.contains(card.getString("bank_no")) ? "1" : "0";
    }

    private static JSONObject newCard(JSONObject acct, JSONObject card) {
        acct.fluentPut("bank_no", card.getString("bank_no")).fluentPut("account_no", card.getString("account_no"));
        return new JSONObject().fluentPut("has_bank_sub_acct", subAccount(acct));
    }

    /** The trade account number of the app user with this uid. */
    static String ownerAccount(State st, String uid) {
        JSONObject u = MineHandlers.users(st).values().stream().filter(x -> x.getString("uid").equals(uid)).findFirst().orElse(null);
        if (u == null || u.getString("accountno") == null || u.getString("accountno").isEmpty()) throw new Fail("KG1001", "交易账号不存在");
        return u.getString("accountno");
    }

    /** Banks whose trade accounts settle through an electronic sub-account the bank opens with the card. */
    static final java.util.List<String> SUB_ACCOUNT_BANKS = java.util.Arrays.asList("015");

    /**
     * face/orc/cert: the ID-card reader. The printed fields are read off the picture (its PNG text chunks: side 0
     * portrait, 1 emblem; name, idcard_number, address, valid_date_start, valid_date_end); the picture is kept by the
     * user's uid and side, and once both sides are in they count as the ID pictures (U20900, U05100).
     */
    static Object ocr(JSONObject req, State st) {
        JSONObject file = req.getJSONObject("files").getJSONObject("image");
        byte[] img = file == null ? new byte[0] : (byte[]) file.get("bytes");
        JSONObject out = new JSONObject(true);
        String side = null;
        for (int p = 8; p + 8 <= img.length; ) {
            int len = (img[p] & 0xff) << 24 | (img[p + 1] & 0xff) << 16 | (img[p + 2] & 0xff) << 8 | (img[p + 3] & 0xff);
            if (len < 0 || p + 12 + len > img.length) break;
            if (new String(img, p + 4, 4, StandardCharsets.ISO_8859_1).equals("tEXt")) {
                String t = new String(img, p + 8, len, StandardCharsets.UTF_8);
                int z = t.indexOf('\0');
                if (z > 0 && t.substring(0, z).equals("side")) side = t.substring(z + 1);
                else if (z > 0) out.put(t.substring(0, z), new JSONObject().fluentPut("result", t.substring(z + 1)));
            }
            p += 12 + len;
        }
        if (side == null) return new JSONObject().fluentPut("error", "未识别到身份证");
        String uid = req.getString("uid");
        Map<String, String> pics = st.<Map<String, Map<String, String>>>get("idcard:pics", HashMap::new).computeIfAbsent(uid, k -> new HashMap<>());
        String name = "idcard/" + uid + "_" + side + ".png";
        st.store.put("img:" + name, img);
        pics.put(side, name);
        if (pics.size() == 2) st.store.put("opentd:idpics:" + uid, pics.get("0") + "," + pics.get("1"));
        return out.fluentPut("side", Integer.parseInt(side)).fluentPut("request_id", "ocr-" + Long.toHexString(System.nanoTime()));
    }

    /** The trade account named by its number, its holder's mobile or its holder's ID number. */
    static JSONObject account(State st, String who) {
        Map<String, JSONObject> accounts = st.get("tradeAccounts", HashMap::new);
        JSONObject u = MineHandlers.users(st).get(who);
        JSONObject acct = accounts.containsKey(who) ? accounts.get(who) : u != null ? accounts.get(u.getString("accountno"))
                : accounts.values().stream().filter(a -> who.equals(a.getString("cert_num"))).findFirst().orElse(null);
        if (acct == null) throw new Fail("KG1001", "交易账号不存在");
        return acct;
    }
}
