/* Stand-in of the app's back-end servers, which are not rebuilt: what the app's start asks for (TLS pins, update check,
 * login way, launch ad, home menu, H5 site links, device registration, quote-link register and heartbeat), answered
 * from the requests and from a small data set the server holds. */
package com.ixronix.pm.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixronix.pm.backend.BackendServer.State;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

final class StartHandlers {
    private StartHandlers() {
    }

    static void register(BackendServer s) throws IOException {
        seed(s.state);
        s.http.put("FB0097", StartHandlers::certKeys);
        s.http.put("SS01", StartHandlers::checkVersion);
        s.http.put("U03601", StartHandlers::loginWay);
        for (String code : new String[]{"E001", "EC02", "EC03"}) s.http.put(code, StartHandlers::event);
        s.ws.put("100000", (req, st) -> new JSONObject());
        s.ws.put("103104", StartHandlers::ads);
        s.ws.put("103105", (req, st) -> new JSONObject().fluentPut("list", st.store.get("shortcuts")));
        s.ws.put("103106", StartHandlers::siteLinks);
        s.ws.put("420010", StartHandlers::device);
        s.market.put("9401", StartHandlers::quoteLink);
        s.market.put("9402", StartHandlers::quoteLink);
        s.market.put("9403", (req, st) -> req.getJSONObject("fields"));
    }

    /** The data the start screens show: site settings, ads by slot, home shortcuts, and their images. */
    private static void seed(State st) throws IOException {
        String b = st.base;
        Map<String, String> sites = new HashMap<>();
        sites.put("IMG_SERVER", b + "img/");
        sites.put("CONFIG_CUSTOMER_PHONE", "4008008888"); // digits only: the app puts in the dashes (CustomerServiceUtil)
        // the H5 sites the app appends an article id or a page name to (NewsUtil, CacheManager) end with "/"
        for (String k : new String[]{"TOUCH_NEWS", "TOUCH_SUBJECT", "TOUCH_EDUCATION", "TOUCH_PROTOCOL_DETAIL"}) sites.put(k, b + "h5/" + k.toLowerCase() + "/");
        sites.put("FUTURES_CUSTOMER_PHONE", "400-800-6666");
        sites.put("OPEN_ACCOUNT_TIME", "开户时间：交易日 9:00-16:00\\n其他时间提交的申请将在下一交易日处理");
        sites.put("KEFU_ANDROID", "0");
        sites.put("SHOW_TD_LOGIN", "0");
        sites.put("FUTURES_WHITE_LIST_LOGIN_SWITCH", "0");
        sites.put("FUTURES_NOT_ALLOWED_LOGIN_HINT", "期货登录暂未对您开放");
        sites.put("HOME_PAGE_BANNER_INTERVAL_TIME", "5");
        sites.put("COMMUNITY_INTERVAL_TIME", "5");
        sites.put("HUAXIA_ACCOUNT_TOAST_CONTENT", "请使用交易账号登录");
        sites.put("HUA_XIA_TRANSFER_HINT_1", "单笔转入金额较大，请确认银行卡限额");
        sites.put("HUA_XIA_TRANSFER_HINT_2", "当日转账总额较大，请注意资金安全");
        st.store.put("sites", sites);

        Map<String, List<JSONObject>> ads = new HashMap<>();
        ads.put("300", list(ad("launch_ad.png", "金市早知道", "app://?type=40102")));
        ads.put("150", list(ad("banner_1.png", "新手开户指南", b + "h5/open_guide?title=新手开户指南"),
                ad("banner_2.png", "黄金延期交易规则", b + "h5/td_rules?title=黄金延期交易规则")));
        ads.put("650", list(ad("my_ad.png", "邀请好友", b + "h5/invite?title=邀请好友")));
        st.store.put("ads", ads);

        JSONArray shortcuts = new JSONArray();
        String[][] items = {{"行情", "icon_market.png", "app://?type=40102"}, {"交易", "icon_trade.png", "app://?type=50101"},
                {"资讯", "icon_news.png", "app://?type=60101"}, {"商城", "icon_mall.png", "app://?type=30201"}};
        for (String[] i : items) {
            shortcuts.add(new JSONObject(true).fluentPut("title", i[0]).fluentPut("src", i[1]).fluentPut("nightsrc", "")
                    .fluentPut("link", i[2]).fluentPut("type", 0).fluentPut("share", 0).fluentPut("notify", 0).fluentPut("notifytext", ""));
        }
        st.store.put("shortcuts", shortcuts);

        st.store.put("img:launch_ad.png", png(720, 1080, 0xC9A063));
        st.store.put("img:banner_1.png", png(750, 300, 0xD4493C));
        st.store.put("img:banner_2.png", png(750, 300, 0x3C6ED4));
        st.store.put("img:my_ad.png", png(690, 180, 0xE0A030));
        int[] icons = {0xE65C4F, 0x3D8BE8, 0x35B07A, 0xF0A030};
        for (int i = 0; i < items.length; i++) st.store.put("img:" + items[i][1], png(96, 96, icons[i]));
    }

    private static List<JSONObject> list(JSONObject... items) {
        return new ArrayList<>(java.util.Arrays.asList(items));
    }

    private static JSONObject ad(String src, String title, String link) {
        return new JSONObject(true).fluentPut("src", src).fluentPut("nightsrc", "").fluentPut("title", title)
                .fluentPut("link", link).fluentPut("share", 0).fluentPut("type", 0);
    }

    /** FB0097: the pins of the three TLS hosts, 3DES-encrypted as SplashActivity decrypts them (DES3Util); check 0 = pins off. */
    private static Object certKeys(JSONObject req, State st) throws Exception {
        JSONObject pins = st.get("certPins", () -> new JSONObject(true).fluentPut("gold", "").fluentPut("jyonline", "")
                .fluentPut("hwqh", "").fluentPut("check", 0));
        Cipher c = Cipher.getInstance("DESede/CBC/PKCS5Padding");
        c.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DESede")
                        .generateSecret(new DESedeKeySpec("DESEDE_KEY_PLACEHOLDER_2".getBytes(StandardCharsets.UTF_8))),
                new IvParameterSpec("01234567".getBytes(StandardCharsets.UTF_8)));
        String sign = Base64.getEncoder().encodeToString(c.doFinal(pins.toJSONString().getBytes(StandardCharsets.UTF_8)));
        return new JSONObject().fluentPut("result", new JSONObject().fluentPut("signJson", sign));
    }

    /** SS01: the release held in "release" (VersionInfo fields) when newer than the version asked about, else "no update". */
    private static Object checkVersion(JSONObject req, State st) {
        String version = req.getJSONObject("json").getString("version");
        JSONObject release = (JSONObject) st.store.get("release");
        if (release != null && compareVersions(release.getString("version"), version) > 0) return release;
        return new JSONObject(true).fluentPut("version", version).fluentPut("updatetype", 0).fluentPut("description", "当前已是最新版本")
                .fluentPut("link", "").fluentPut("updateperiod", 0).fluentPut("maxtimes", 0);
    }

    static int compareVersions(String a, String b) {
        String[] x = String.valueOf(a).split("\\D+"), y = String.valueOf(b).split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0, q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != q) return Long.compare(p, q);
        }
        return 0;
    }

    /** U03601: whether the user set a gesture password, and the fingerprint logins bound to the account. */
    private static Object loginWay(JSONObject req, State st) {
        String uid = req.getJSONObject("json").getString("uid");
        if (uid == null || uid.isEmpty()) uid = req.getJSONObject("head").getString("h_uid");
        Map<String, String> gestures = st.get("gestures", HashMap::new);
        Map<String, List<String>> fingers = st.get("fingerprints", HashMap::new);
        return new JSONObject(true).fluentPut("gesture", gestures.getOrDefault(uid, "0"))
                .fluentPut("fp_login_id_list", String.join(",", fingers.getOrDefault(uid, new ArrayList<>())));
    }

    /** E001 / EC02 / EC03: analytics events, kept in "events". */
    private static Object event(JSONObject req, State st) {
        List<JSONObject> events = st.get("events", ArrayList::new);
        events.add(new JSONObject(true).fluentPut("exch_code", req.getString("exch_code")).fluentPut("json", req.get("json")));
        return new JSONObject();
    }

    /** 103104: "list" + slot for every slot asked for (data.position, comma-separated), empty when none is held. */
    private static Object ads(JSONObject req, State st) {
        Map<String, List<JSONObject>> ads = st.get("ads", HashMap::new);
        JSONObject out = new JSONObject(true);
        for (String pos : String.valueOf(req.getJSONObject("data").getString("position")).split(",")) {
            if (!pos.trim().isEmpty()) out.put("list" + pos.trim(), ads.getOrDefault(pos.trim(), new ArrayList<>()));
        }
        return out;
    }

    /** 103106: a value for every site key asked for (data.key, comma-separated); H5 pages are served by the stand-in. */
    private static Object siteLinks(JSONObject req, State st) {
        Map<String, String> sites = st.get("sites", HashMap::new);
        JSONObject out = new JSONObject(true);
        for (String key : String.valueOf(req.getJSONObject("data").getString("key")).split(",")) {
            boolean page = key.contains("TOUCH") || key.contains("GUIDE") || key.contains("DOWNLOAD");
            out.put(key, sites.getOrDefault(key, page ? st.base + "h5/" + key.toLowerCase() : ""));
        }
        return out;
    }

    /** 420010: the device record (push registration id, model, versions, session), kept in "devices" by machine id. */
    private static Object device(JSONObject req, State st) {
        JSONObject data = req.getJSONObject("data");
        Map<String, JSONObject> devices = st.get("devices", HashMap::new);
        String id = data.getString("machineid");
        devices.put(id == null || id.isEmpty() ? data.getString("deviceid") : id,
                new JSONObject(true).fluentPutAll(data).fluentPut("time", LocalDateTime.now().toString()));
        return new JSONObject();
    }

    /** 9401 register / 9402 subscribe: remembered on the link (for pushes the market handlers send) and echoed. */
    private static Object quoteLink(JSONObject req, State st) {
        BackendServer.MarketLink link = (BackendServer.MarketLink) req.get("conn");
        link.subscription.put(req.getString("exchCode"), req.getJSONObject("fields"));
        link.subscription.put(req.getString("exchCode") + ".screenId", req.getString("screenId"));
        return req.getJSONObject("fields");
    }

    /** A w x h PNG shading from rgb at the top to a darker tone at the bottom. */
    static byte[] png(int w, int h, int rgb) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            byte[] row = new byte[1 + 3 * w];
            for (int y = 0; y < h; y++) {
                double f = 1 - 0.35 * y / h;
                for (int x = 0; x < w; x++) {
                    row[1 + 3 * x] = (byte) (((rgb >> 16) & 0xff) * f);
                    row[2 + 3 * x] = (byte) (((rgb >> 8) & 0xff) * f);
                    row[3 + 3 * x] = (byte) ((rgb & 0xff) * f);
                }
                z.write(row);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", new byte[]{(byte) (w >> 24), (byte) (w >> 16), (byte) (w >> 8), (byte) w,
                (byte) (h >> 24), (byte) (h >> 16), (byte) (h >> 8), (byte) h, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", raw.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        int n = data.length;
        out.write(new byte[]{(byte) (n >> 24), (byte) (n >> 16), (byte) (n >> 8), (byte) n});
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(t);
        out.write(data);
        long c = crc.getValue();
        out.write(new byte[]{(byte) (c >> 24), (byte) (c >> 16), (byte) (c >> 8), (byte) c});
    }
}
